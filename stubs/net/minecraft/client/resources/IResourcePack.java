// Stand-in for the host (Minecraft 1.7.10 client): a resource pack.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public interface IResourcePack {
    /** The stream of assets/DOMAIN/PATH, or null when this pack lacks it. */
    InputStream getInputStream(ResourceLocation location) throws IOException;
}
