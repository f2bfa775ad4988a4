/*
 * Draws TrueTypeFont text at GUI-scaled coordinates by swapping in a pixel-space orthographic
 * projection with its origin at the bottom-left corner. The caller's x and y are in scaled GUI
 * units with y growing downward, so both are multiplied by the GUI scale factor and y is flipped.
 * The projection and modelview matrices are pushed and popped so the caller's matrices come back
 * unchanged.
 */
package ru.ixvolio.photon.bloader.truetyper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.opengl.GL11;

public class FontHelper {
    public static void drawString(String text, float x, float y, TrueTypeFont font, int color) {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution scaledResolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);

        int w = mc.field_71443_c; //Size x
        int h = mc.field_71440_d; //Size y

        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        {
            GL11.glLoadIdentity();
            // One unit per window pixel, with y growing upward from the bottom edge.
            GL11.glOrtho(0, w, 0, h, -1, 1);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glPushMatrix();
            GL11.glLoadIdentity();

            GL11.glEnable(GL11.GL_BLEND);

            // With scale factor 2 in a 480-pixel-high window, (10, 20) lands at pixel (20, 440).
            GL11.glTranslatef(x * scaledResolution.func_78325_e(), h - ((y * scaledResolution.func_78325_e())), 0f);

            // A z scale of 0 flattens any glyph depth.
            GL11.glScaled(1, 1, 0);

            font.drawString(text, color);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
            GL11.glMatrixMode(GL11.GL_PROJECTION);
        }
        GL11.glPopMatrix();
        // Leaves modelview as the current matrix mode, whatever mode the caller was in.
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
    }
}
