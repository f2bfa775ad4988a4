// Stand-in for the host (Minecraft 1.7.10 client): a texture with a GL id made on first use.
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.client.resources.IResourceManager;

import org.lwjgl.opengl.GL11;

public abstract class AbstractTexture {
    protected int glTextureId = -1;

    public int func_110552_b() {
        if (glTextureId == -1) glTextureId = GL11.glGenTextures();
        return glTextureId;
    }

    public void func_147631_c() {
        if (glTextureId != -1) {
            GL11.glDeleteTextures(glTextureId);
            glTextureId = -1;
        }
    }

    public abstract void func_110551_a(IResourceManager resourceManager) throws IOException;
}
