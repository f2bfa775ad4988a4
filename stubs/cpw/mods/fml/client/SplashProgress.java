// Stand-in for the host (Forge 1.7.10): Forge's own loading screen, which only says that it started.
package cpw.mods.fml.client;

public class SplashProgress {
    public static void start() {
        System.out.println("Forge's loading screen started");
    }
}
