/*
 * Global map from path to texture. registerTexture loads each texture once with a null resource
 * manager and stores it under its path, and later registrations of the same path are ignored, so
 * the first texture stays in place.
 */
package ru.ixvolio.photon.bloader.util;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Map;

import net.minecraft.client.renderer.texture.AbstractTexture;

public class TextureRegistry {
    private static final Map<String, AbstractTexture> textures = Maps.newHashMap();

    public static boolean isContains(String path) {
        return textures.containsKey(path);
    }

    public static void registerTexture(String path, AbstractTexture texture) {
        if(isContains(path))
            return;

        try {
            // Only IOException is caught, and the texture is stored even when its load failed.
            texture.func_110551_a(null);
        } catch (IOException e) {
            e.printStackTrace();
        }

        textures.put(path, texture);
    }

    public static AbstractTexture getTexture(String path) {
        return textures.get(path);
    }
}
