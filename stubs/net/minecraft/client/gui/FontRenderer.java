// Stand-in for the host (Minecraft 1.7.10 client): a font renderer for one font texture.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class FontRenderer {
    public FontRenderer(GameSettings settings, ResourceLocation texture, TextureManager textureManager, boolean unicode) {
    }

    public void func_110549_a(IResourceManager resourceManager) {
    }
}
