// Stand-in for the host (FML 1.7.10): a mod's resources read from its jar.
package cpw.mods.fml.client;

import cpw.mods.fml.common.ModContainer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.client.resources.IResourcePack;
import net.minecraft.util.ResourceLocation;

public class FMLFileResourcePack implements IResourcePack {
    private final File jar;

    public FMLFileResourcePack(ModContainer container) {
        jar = container.getSource();
    }

    @Override
    public InputStream getInputStream(ResourceLocation location) throws IOException {
        ZipFile zip = new ZipFile(jar);
        ZipEntry entry = zip.getEntry(location.getAssetPath());
        // A missing entry gives null in this stub, unlike Minecraft, which throws
        // ResourcePackFileNotFoundException.
        if (entry != null) return zip.getInputStream(entry);
        zip.close();
        return null;
    }
}
