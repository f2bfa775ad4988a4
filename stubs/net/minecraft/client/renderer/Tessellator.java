// Stand-in for the host (Minecraft 1.7.10 client): draws quads in GL immediate mode.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class Tessellator {
    /**
     * The game instead buffers vertices and draws them in func_78381_a.
     */
    public void func_78382_b() {
        GL11.glBegin(GL11.GL_QUADS);
    }

    public void func_78369_a(float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        GL11.glTexCoord2d(u, v);
        func_78377_a(x, y, z);
    }

    public void func_78377_a(double x, double y, double z) {
        GL11.glVertex3d(x, y, z);
    }

    public void func_78381_a() {
        GL11.glEnd();
    }
}
