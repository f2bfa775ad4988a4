// Stand-in for the host (Minecraft 1.7.10 client): one found resource.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {
    InputStream func_110527_b();
}
