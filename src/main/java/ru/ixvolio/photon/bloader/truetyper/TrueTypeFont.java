/*
 * Builds a glyph atlas from an AWT font. The constructor measures each character from 32 to 255,
 * draws the ones that can be shown into a BufferedImage grid of equal cells, and uploads the image
 * as a GL texture. drawString then puts out one textured quad per glyph through a Tessellator.
 * getWidth adds up the same per-character widths that drawString advances by, so a measured string
 * matches the width it is drawn at.
 */
package ru.ixvolio.photon.bloader.truetyper;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureUtil;

import org.lwjgl.opengl.GL11;

/**
 * Characters 32 to 255 drawn white on transparent into one texture, 16 to a row. drawString draws
 * from the current origin with y pointing up, so the text hangs below the origin.
 */
public class TrueTypeFont {
    private static final int FIRST = 32, LAST = 255, COLUMNS = 16;

    private final int[] widths = new int[LAST + 1];
    private final int cellWidth, cellHeight, imageWidth, imageHeight;
    private final int textureId;

    public TrueTypeFont(Font font) {
        // The 1x1 image is only there to get FontMetrics for the font before the real image size
        // is known.
        Graphics2D probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        probe.setFont(font);
        FontMetrics metrics = probe.getFontMetrics();
        probe.dispose();
        // Starting at 1 keeps the cells non-empty even if the font can show none of the
        // characters.
        int widest = 1;
        for (int c = FIRST; c <= LAST; c++) {
            // Characters the font cannot show keep width 0, and has() then treats them as absent
            // everywhere.
            if (font.canDisplay(c)) widths[c] = metrics.charWidth(c);
            widest = Math.max(widest, widths[c]);
        }
        // Two spare pixel columns go past the widest glyph in every cell.
        cellWidth = widest + 2;
        cellHeight = metrics.getHeight();
        imageWidth = COLUMNS * cellWidth;
        // (255 - 32) / 16 + 1 = 14 rows, and 14 × 16 = 224 exactly covers the 224 characters.
        imageHeight = ((LAST - FIRST) / COLUMNS + 1) * cellHeight;

        BufferedImage image = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setFont(font);
        graphics.setColor(Color.WHITE);
        for (int c = FIRST; c <= LAST; c++) {
            // Graphics2D.drawString takes the baseline as y, so adding the ascent puts each
            // glyph's top at its cell's top.
            if (widths[c] > 0) graphics.drawString(String.valueOf((char) c), cellX(c), cellY(c) + metrics.getAscent());
        }
        graphics.dispose();
        // The image goes to TextureUtil.func_110989_a together with a freshly generated GL texture
        // name, and the returned value is the id that drawString binds.
        textureId = TextureUtil.func_110989_a(GL11.glGenTextures(), image, true, true);
    }

    private int cellX(int c) {
        // Example: 'A' (65) is 33 past FIRST, which gives column 1 and row 2, so x = cellWidth and
        // y = 2 × cellHeight.
        return (c - FIRST) % COLUMNS * cellWidth;
    }

    private int cellY(int c) {
        return (c - FIRST) / COLUMNS * cellHeight;
    }

    private boolean has(char c) {
        // The range check also keeps widths[c] inside the 256-entry array.
        return c >= FIRST && c <= LAST && widths[c] > 0;
    }

    public int getWidth(String text) {
        int width = 0;
        for (char c : text.toCharArray()) {
            if (has(c)) width += widths[c];
        }
        return width;
    }

    public void drawString(String text, int color) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        Tessellator tessellator = new Tessellator();
        tessellator.func_78382_b();
        // The colour is ARGB. >>> keeps alpha unsigned, so 0xff0000ff gives red 0, green 0, blue 1
        // and alpha 1.
        tessellator.func_78369_a((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F);
        int x = 0;
        for (char c : text.toCharArray()) {
            if (!has(c)) continue;
            // u2 uses the glyph's own width, not cellWidth, so the spare columns are never
            // sampled.
            float u1 = (float) cellX(c) / imageWidth, u2 = (float) (cellX(c) + widths[c]) / imageWidth;
            float v1 = (float) cellY(c) / imageHeight, v2 = (float) (cellY(c) + cellHeight) / imageHeight;
            // Corners run counterclockwise from the bottom left with y up. The cell's bottom (v2)
            // sits at -cellHeight, which is why the text hangs below the origin.
            tessellator.func_78374_a(x, -cellHeight, 0, u1, v2);
            tessellator.func_78374_a(x + widths[c], -cellHeight, 0, u2, v2);
            tessellator.func_78374_a(x + widths[c], 0, 0, u2, v1);
            tessellator.func_78374_a(x, 0, 0, u1, v1);
            // The pen moves by the plain glyph width; there is no kerning.
            x += widths[c];
        }
        tessellator.func_78381_a();
    }
}
