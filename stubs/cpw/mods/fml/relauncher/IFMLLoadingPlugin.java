// Stand-in for the host (FML 1.7.10): a coremod's loading plugin.
package cpw.mods.fml.relauncher;

import java.util.Map;

public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    void injectData(Map<String, Object> data);

    String getAccessTransformerClass();

    /**
     * Unlike FML's annotations, these are not kept at run time.
     */
    @interface MCVersion {
        String value();
    }

    @interface TransformerExclusions {
        String[] value();
    }

    @interface SortingIndex {
        int value();
    }
}
