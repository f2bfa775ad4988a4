/*
 * Builds TrueTypeFont instances from AWT fonts, either from a bundled TTF read through Minecraft's
 * resource manager or from an installed system font. getFont keeps one bundled-font instance per
 * integer size in the shared fonts map, so repeated requests for a size reuse the same object.
 * Every loader catches exceptions, prints the trace and returns null.
 */
package ru.ixvolio.photon.bloader.truetyper;

import java.awt.Font;
import java.io.InputStream;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class FontLoader {
    private static final ResourceLocation resourceLocation = new ResourceLocation("bloader", "SegUIVar.ttf");

    public static final HashMap<Integer, TrueTypeFont> fonts = new HashMap<>();

    public static TrueTypeFont getFont(int size) {
        TrueTypeFont font = fonts.get(size);
        // A failed load returns null and stores it; because a null entry reads the same as a
        // missing one, the next call for that size tries the load again.
        if(font == null) {
            font = createFont(resourceLocation, size);
            fonts.put(size, font);
        }
        return font;
    }

    public static TrueTypeFont loadSystemFont(String name, float defSize) {
        return loadSystemFont(name, defSize, Font.PLAIN);
    }

    public static TrueTypeFont loadSystemFont(String name, float defSize, int type) {
        TrueTypeFont out = null;
        try {
            // The constructor only takes an int size, so deriveFont restores fractional sizes such
            // as 11.5.
            Font font = new Font(name, type, (int) defSize);
            font = font.deriveFont(defSize);
            out = new TrueTypeFont(font);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return out;
    }

    public static TrueTypeFont createFont(ResourceLocation res, float defSize) {
        return createFont(res, defSize, Font.PLAIN);
    }

    public static TrueTypeFont createFont(ResourceLocation res, float defSize, int type) {
        TrueTypeFont out = null;
        // Try-with-resources closes the resource stream once the font is parsed.
        try (InputStream stream = Minecraft.func_71410_x().func_110442_L().func_110536_a(res).func_110527_b()) {
            // Font.createFont reads its first argument as a font format; the default Font.PLAIN
            // has the same value, 0, as Font.TRUETYPE_FONT.
            Font font = Font.createFont(type, stream);
            font = font.deriveFont(defSize);
            out = new TrueTypeFont(font);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return out;
    }
}
