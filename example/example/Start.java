// The start: does the host's part (FML's launch and loader) around the mod, with the stand-ins of stubs/.
// Arguments: mod ids to load beside bloader, or "server" for a dedicated server.
package example;

import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.FMLModContainer;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerAboutToStartEvent;
import cpw.mods.fml.relauncher.FMLLaunchHandler;
import cpw.mods.fml.relauncher.IFMLLoadingPlugin;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

import ru.ixvolio.photon.bloader.BLoader;
import ru.ixvolio.photon.bloader.patch.BLoaderLoadPlugin;

public class Start {
    public static void main(String[] args) throws Exception {
        boolean server = args.length > 0 && args[0].equals("server");
        FMLLaunchHandler.configureForLaunch(server ? Side.SERVER : Side.CLIENT);
        File location = modLocation();
        List<IClassTransformer> transformers = loadCoremod(new BLoaderLoadPlugin(), location);
        Minecraft mc = null;
        if (!server) {
            mc = new Minecraft(854, 480);
            loadTransformed("cpw.mods.fml.client.SplashProgress", transformers).getMethod("start").invoke(null);
        }
        List<ModContainer> mods = Loader.instance().getActiveModList();
        mods.add(new FMLModContainer(new BLoader(), BLoader.MODID, "bloader", location));
        for (int i = server ? 1 : 0; i < args.length; i++) mods.add(new FMLModContainer(new Object(), args[i], args[i], location));
        load(server ? 0 : 1000);
        if (server) {
            post(new FMLServerAboutToStartEvent());
            System.out.println("Server started");
            return;
        }
        Client.openMainMenu(mc);
        Thread.sleep(1000);
        Display.destroy();
    }

    /** Where the mod's classes are: a folder or the mod jar. */
    public static File modLocation() throws Exception {
        return new File(BLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    }

    /** As FML does with a coremod: hands it its data and makes its class transformers. */
    public static List<IClassTransformer> loadCoremod(IFMLLoadingPlugin plugin, File location) throws Exception {
        plugin.injectData(Collections.singletonMap("coremodLocation", location));
        List<IClassTransformer> transformers = new ArrayList<>();
        for (String name : plugin.getASMTransformerClass()) {
            transformers.add((IClassTransformer) Class.forName(name).newInstance());
        }
        return transformers;
    }

    /** Loads one class with the transformers applied to its bytes, as LaunchWrapper does. */
    public static Class<?> loadTransformed(String name, List<IClassTransformer> transformers) throws Exception {
        byte[] bytes;
        try (InputStream in = Start.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")) {
            bytes = ByteStreams.toByteArray(in);
        }
        for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
        return new TransformedClassLoader().define(name, bytes);
    }

    /** Sends each loading stage in turn to every mod, pausing after each. */
    public static void load(long pause) throws InterruptedException {
        for (Object stage : new Object[] {new FMLConstructionEvent(), new FMLPreInitializationEvent(),
                new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLLoadCompleteEvent()}) {
            post(stage);
            Thread.sleep(pause);
        }
    }

    /** Sends one loading stage to every mod, as FML's loader does. */
    public static void post(Object stage) {
        for (ModContainer mod : Loader.instance().getActiveModList()) ((FMLModContainer) mod).post(stage);
    }

    /** Apart, so that a server never loads a client class. */
    public static class Client {
        public static void openMainMenu(Minecraft mc) {
            MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiMainMenu()));
            // The main menu draws on the main thread again.
            GL11.glClearColor(0.2F, 0.6F, 0.2F, 1.0F);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
            mc.func_147120_f();
            System.out.println("Main menu shown");
        }
    }

    private static class TransformedClassLoader extends ClassLoader {
        TransformedClassLoader() {
            super(Start.class.getClassLoader());
        }

        Class<?> define(String name, byte[] bytes) {
            return defineClass(name, bytes, 0, bytes.length);
        }
    }
}
