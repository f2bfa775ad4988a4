/*
 * FML coremod plugin that registers CPGTransformer as its only class transformer and supplies no
 * mod container, setup class or access transformer. When FML hands it its data map, it starts the
 * ProgressDisplayer with the coremod's location.
 */
package ru.ixvolio.photon.bloader.patch;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.File;
import java.util.Map;

import ru.ixvolio.photon.bloader.displayer.ProgressDisplayer;

@IFMLLoadingPlugin.MCVersion("1.7.10")
@IFMLLoadingPlugin.TransformerExclusions("ru.ixvolio.photon.bloader.patch")
@IFMLLoadingPlugin.SortingIndex(Integer.MAX_VALUE)
public class BLoaderLoadPlugin implements IFMLLoadingPlugin {
    @Override
    public String[] getASMTransformerClass() {
        return new String[]{CPGTransformer.class.getCanonicalName()};
    }

    @Override
    public String getModContainerClass() {
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data) {
        // The cast assumes FML stored a File under the coremodLocation key.
        File coremodLocation = (File) data.get("coremodLocation");
        ProgressDisplayer.start(coremodLocation);
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }

}
