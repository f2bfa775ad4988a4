/*
 * Immediate-mode rectangle helpers, each drawn through a new Tessellator. drawRectWithUV draws a
 * textured quad with adjustable far-edge texture coordinates, drawRect is its full-texture
 * shortcut, and drawColorRect draws a flat colored quad, changing blending, alpha test and
 * texturing around the draw.
 */
package ru.ixvolio.photon.bloader.util;

import java.awt.Color;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

public class RenderUtils {

    /**
     * u and v are the texture coordinates at the x2 and y2 edges. Passing 1,1 spans the whole
     * texture once.
     */
    public static void drawRectWithUV(int x1, int y1, int x2, int y2, float u, float v) {
        // Each call gets its own Tessellator, whose buffer lasts only for this draw.
        Tessellator tessellator = new Tessellator();
        tessellator.func_78382_b();

        // With y1 above y2, the corners go bottom-left, bottom-right, top-right, top-left, and
        // each is paired with the matching corner of the 0..u by 0..v texture region.
        tessellator.func_78374_a(x1, y2, 0, 0.0, v);
        tessellator.func_78374_a(x2, y2, 0, u, v);
        tessellator.func_78374_a(x2, y1, 0, u, 0.0);
        tessellator.func_78374_a(x1, y1, 0, 0.0, 0.0);

        tessellator.func_78381_a();
    }

    public static void drawRect(int x1, int y1, int x2, int y2) {
        drawRectWithUV(x1, y1, x2, y2, 1, 1);
    }

    public static void drawColorRect(int x1, int y1, int x2, int y2, Color color) {
        // Channels scale from 0-255 to 0-1; for example, red 128 becomes about 0.502.
        float red = color.getRed() / 255.0F;
        float green = color.getGreen() / 255.0F;
        float blue = color.getBlue() / 255.0F;
        float alpha = color.getAlpha() / 255.0F;

        // With texturing off, the quad shows only the vertex color, and with alpha test off,
        // low-alpha colors still draw and blend.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO); // blend func with separate alpha factors

        Tessellator tessellator = new Tessellator();
        tessellator.func_78382_b();
        // Set before the vertices, the color applies to all four.
        tessellator.func_78369_a(red, green, blue, alpha);

        tessellator.func_78377_a(x1, y2, 0);
        tessellator.func_78377_a(x2, y2, 0);
        tessellator.func_78377_a(x2, y1, 0);
        tessellator.func_78377_a(x1, y1, 0);

        tessellator.func_78381_a();

        // Restores fixed states (blend off, alpha test on, texturing on), not the caller's earlier
        // ones, so a caller that had blending on must turn it on again.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
