/*
 * Texture whose image comes from the classpath and not from the resource manager passed to its
 * load method. The path goes to Class.getResourceAsStream, so it resolves relative to this class's
 * package unless it starts with a slash, and the image is uploaded to the texture's GL id with
 * blur and clamp enabled.
 */
package ru.ixvolio.photon.bloader.util;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;

public class Texture extends AbstractTexture {
    private final String path;

    public Texture(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public void func_110551_a(IResourceManager resourceManager) throws IOException {
        this.func_147631_c();
        // A missing path yields a null stream, and ImageIO.read then throws
        // IllegalArgumentException, not IOException.
        try (InputStream inputStream = getClass().getResourceAsStream(path)) {
            BufferedImage bufferedImage = ImageIO.read(inputStream);

            boolean blur = true;
            boolean clamp = true;
            TextureUtil.func_110989_a(this.func_110552_b(), bufferedImage, blur, clamp);
        }
    }
}
