/*
 * Caches one vanilla FontRenderer per font texture ResourceLocation. On the first request it
 * builds the renderer from the game settings and texture manager with the last constructor flag
 * false, runs its resource-manager load before and after a client-wide call, stores it and then
 * returns the cached one for that texture.
 */
package ru.ixvolio.photon.bloader.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

public class FontUtils {
    private static final Map<ResourceLocation, FontRenderer> fontRenderers = new HashMap<>();

    public static FontRenderer fontRenderer(ResourceLocation fontTexture) {
        if (fontRenderers.containsKey(fontTexture)) {
            return fontRenderers.get(fontTexture);
        }
        else {
            Minecraft mc = Minecraft.func_71410_x();
            TextureManager textureManager = mc.field_71446_o;

            FontRenderer font = new FontRenderer(mc.field_71474_y, fontTexture, textureManager, false);
            font.func_110549_a(mc.func_110442_L());

            mc.func_110436_a();

            font.func_110549_a(mc.func_110442_L());

            // The renderer is cached only after both loads have run, so a renderer handed out
            // later has already gone through both loads.
            fontRenderers.put(fontTexture, font);

            return font;
        }
    }
}
