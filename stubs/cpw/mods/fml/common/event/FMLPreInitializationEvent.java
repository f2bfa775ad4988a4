// Stand-in for the host (FML 1.7.10): a mod loading stage.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
