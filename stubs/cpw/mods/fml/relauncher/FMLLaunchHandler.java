// Stand-in for the host (FML 1.7.10): knows the side that the launch set.
package cpw.mods.fml.relauncher;

public class FMLLaunchHandler {
    private static Side side = Side.CLIENT;

    public static void configureForLaunch(Side launchSide) {
        side = launchSide;
    }

    public static Side side() {
        return side;
    }
}
