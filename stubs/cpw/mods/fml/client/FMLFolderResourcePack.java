// Stand-in for the host (FML 1.7.10): a mod's resources read from its source folder.
package cpw.mods.fml.client;

import cpw.mods.fml.common.ModContainer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.resources.IResourcePack;
import net.minecraft.util.ResourceLocation;

public class FMLFolderResourcePack implements IResourcePack {
    private final File folder;

    public FMLFolderResourcePack(ModContainer container) {
        folder = container.getSource();
    }

    @Override
    public InputStream getInputStream(ResourceLocation location) throws IOException {
        File file = new File(folder, location.getAssetPath());
        // A missing file gives null in this stub; Minecraft's folder pack throws
        // FileNotFoundException.
        return file.isFile() ? new FileInputStream(file) : null;
    }
}
