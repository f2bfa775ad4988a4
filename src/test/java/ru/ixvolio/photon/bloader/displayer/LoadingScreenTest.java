/*
 * Runs a full client load twice, once closed by a GuiMainMenu and once by a GuiConnecting. Each
 * round resets the active mod list to bloader alone, loads the coremod and posts every stage with
 * no pause. It then checks that the mod's resource pack and font are in place. Opening a null
 * screen must leave the renderer thread running, while the closing screen must play the level-up
 * sound once, stop the thread and hand the GL context back with depth testing on and the pack
 * removed.
 */
package ru.ixvolio.photon.bloader.displayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLModContainer;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.FMLLaunchHandler;
import cpw.mods.fml.relauncher.Side;

import example.Start;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

import ru.ixvolio.photon.bloader.BLoader;
import ru.ixvolio.photon.bloader.GameWindow;
import ru.ixvolio.photon.bloader.patch.BLoaderLoadPlugin;

public class LoadingScreenTest {
    private static final ResourceLocation FONT = new ResourceLocation("bloader", "SegUIVar.ttf");

    @Test
    public void splashShowsFromTheFirstReportUntilAMainMenuOrConnectingScreenOpens() throws Exception {
        Minecraft mc = GameWindow.open();
        // Only the CLIENT side makes ProgressDisplayer create a displayer.
        FMLLaunchHandler.configureForLaunch(Side.CLIENT);
        File location = Start.modLocation();
        List<?> packs = (List<?>) GameWindow.field(Minecraft.class, "resourcePacks").get(mc);
        int before = packs.size();
        for (GuiScreen closing : new GuiScreen[] {new GuiMainMenu(), new GuiConnecting()}) {
            // Clearing the list drops the mods left from the previous round, so bloader is the
            // only mod reported.
            Loader.instance().getActiveModList().clear();
            Loader.instance().getActiveModList().add(new FMLModContainer(new BLoader(), BLoader.MODID, "bloader", location));
            // This is repeated each round because close() clears the displayer, and the coremod's
            // data injection is what sets ProgressDisplayer up.
            Start.loadCoremod(new BLoaderLoadPlugin(), location);
            Start.load(0);
            // This gives the renderer thread time to start and draw before the checks.
            Thread.sleep(500);
            assertEquals(before + 1, packs.size());
            assertNotNull(mc.func_110442_L().func_110536_a(FONT));

            // A null screen must not count as the end of loading.
            MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(null));
            assertTrue(renderer().isAlive());

            ByteArrayOutputStream printed = new ByteArrayOutputStream();
            PrintStream out = System.out;
            // Standard output is captured to see the finished sound, which is printed.
            System.setOut(new PrintStream(printed));
            try {
                MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(closing));
            } finally {
                System.setOut(out);
            }
            // Exact equality proves the sound plays once and nothing else is printed.
            assertEquals("Playing sound minecraft:random.levelup\n", printed.toString());
            Thread renderer = renderer();
            renderer.join(1000);
            assertFalse(renderer.isAlive());
            // After closing, the GL context must be current on this thread again.
            assertTrue(Display.isCurrent());
            assertTrue(GL11.glIsEnabled(GL11.GL_DEPTH_TEST));
            // (427, 240) is the centre of the 854×480 window.
            assertEquals(0x2f4f7f, GameWindow.pixel(427, 240));
            assertEquals(before, packs.size());
        }
    }

    /**
     * When no thread has that name, an unstarted Thread is returned, so isAlive() reads false
     * instead of failing on null.
     */
    private static Thread renderer() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Loading Screen Renderer")) return thread;
        }
        return new Thread();
    }
}
