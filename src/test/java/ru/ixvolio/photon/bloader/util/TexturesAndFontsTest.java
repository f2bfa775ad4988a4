/*
 * Checks two caches on the shared window. FontUtils.fontRenderer returns one renderer per texture
 * location, and TextureRegistry keeps the first Texture registered for a path.
 */
package ru.ixvolio.photon.bloader.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

import ru.ixvolio.photon.bloader.GameWindow;

public class TexturesAndFontsTest {
    @Test
    public void fontRendererIsBuiltOncePerTexture() throws Exception {
        GameWindow.open();
        FontRenderer ascii = FontUtils.fontRenderer(new ResourceLocation("textures/font/ascii.png"));
        // The two ResourceLocations are separate but equal objects, so the cache must look them up
        // by equality.
        assertSame(ascii, FontUtils.fontRenderer(new ResourceLocation("textures/font/ascii.png")));
        assertNotSame(ascii, FontUtils.fontRenderer(new ResourceLocation("textures/font/other.png")));
    }

    @Test
    public void registryKeepsTheFirstTextureLoadedForAPath() throws Exception {
        GameWindow.open();
        Texture first = new Texture("/texture.png");
        TextureRegistry.registerTexture("/texture.png", first);
        // Registering a second Texture under the same path must not replace the first.
        TextureRegistry.registerTexture("/texture.png", new Texture("/texture.png"));
        assertSame(first, TextureRegistry.getTexture("/texture.png"));
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, first.func_110552_b());
        // A width of 4 at level 0 shows that the first texture's image really reached GL.
        assertEquals(4, GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH));
    }
}
