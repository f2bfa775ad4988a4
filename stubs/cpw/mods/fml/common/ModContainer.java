// Stand-in for the host (FML 1.7.10): one loaded mod.
package cpw.mods.fml.common;

import java.io.File;

public interface ModContainer {
    String getModId();

    String getName();

    File getSource();
}
