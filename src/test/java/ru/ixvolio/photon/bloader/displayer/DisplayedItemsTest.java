/*
 * Draws items through a MinecraftDisplayer on the shared window and reads back pixels of the back
 * buffer. Setup adds a folder resource pack for bloader and calls func_110436_a on the game. It
 * then sets the displayer's private mc field and invokes its private preDisplayScreen by
 * reflection, because the displayer is never started here. The pixel checks show that item
 * coordinates are doubled on screen: text at y = 50 draws from pixel row 100 down. The last part
 * checks FontLoader's cache and a system TrueTypeFont drawn through FontHelper.
 */
package ru.ixvolio.photon.bloader.displayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.FMLFolderResourcePack;
import cpw.mods.fml.common.FMLModContainer;

import example.Start;

import java.awt.Color;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourcePack;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

import ru.ixvolio.photon.bloader.GameWindow;
import ru.ixvolio.photon.bloader.displayer.item.ColorRect;
import ru.ixvolio.photon.bloader.displayer.item.Image;
import ru.ixvolio.photon.bloader.displayer.item.Text;
import ru.ixvolio.photon.bloader.truetyper.FontHelper;
import ru.ixvolio.photon.bloader.truetyper.FontLoader;
import ru.ixvolio.photon.bloader.truetyper.TrueTypeFont;

public class DisplayedItemsTest {
    private static final String SPLASH = "/assets/bloader/textures/gui/splash.png";
    /**
     * These are 24-bit RGB because GameWindow.read drops the alpha byte.
     */
    private static final int WHITE = 0xffffff, SPLASH_COLOR = 0x2f4f7f, BLUE = 0x0000ff;

    @Test
    public void itemsDrawWhereTheyAreToldInScaledUnits() throws Exception {
        Minecraft mc = GameWindow.open();
        ((List<IResourcePack>) GameWindow.field(Minecraft.class, "resourcePacks").get(mc))
                .add(new FMLFolderResourcePack(new FMLModContainer(new Object(), "bloader", "bloader", Start.modLocation())));
        mc.func_110436_a();
        MinecraftDisplayer displayer = new MinecraftDisplayer();
        GameWindow.field(MinecraftDisplayer.class, "mc").set(displayer, mc);
        Method preDisplayScreen = MinecraftDisplayer.class.getDeclaredMethod("preDisplayScreen");
        preDisplayScreen.setAccessible(true);
        preDisplayScreen.invoke(displayer);

        displayer.drawImageRender(new Image(SPLASH, Image.ImageType.STATIC, 20, 0, 30, 10), "", 0);
        displayer.drawImageRender(new Image(SPLASH, Image.ImageType.DYNAMIC, 0, 20, 0, 30), "", 0.5);
        displayer.drawImageRender(new ColorRect(Color.RED, 0, 0, 10, 10), "", 0);
        // The red rectangle is 10 by 10 units, so pixel (10, 10) sits inside its doubled 20 by 20
        // area.
        assertEquals(0xff0000, GameWindow.pixel(10, 10));
        assertEquals(SPLASH_COLOR, GameWindow.pixel(50, 10));
        assertEquals(WHITE, GameWindow.pixel(70, 10));
        assertEquals(SPLASH_COLOR, GameWindow.pixel(420, 50));
        assertEquals(WHITE, GameWindow.pixel(432, 50));

        // CENTERED and PERCENT draw the text handed in, STANDART its own; all hang below their y.
        Text.TextType[] types = Text.TextType.values();
        for (int i = 0; i < types.length; i++) {
            int y = 50 + 30 * i;
            displayer.drawImageRender(new Text(types[i], i == 0 ? "Loading" : "", Color.BLUE, 100, y), "Loading", 0);
            // No blue in the 12 rows just above 2y shows that the text does not rise above its y.
            assertEquals(0, GameWindow.count(BLUE, 0, 2 * y - 12, 854, 12));
            // Some blue within 40 rows from 2y shows that the text hangs below it.
            assertTrue(types[i].name(), GameWindow.count(BLUE, 0, 2 * y, 854, 40) > 0);
        }

        // Asking twice for size 16 returns the very same font object.
        assertSame(FontLoader.getFont(16), FontLoader.getFont(16));
        TrueTypeFont system = FontLoader.loadSystemFont("SansSerif", 12);
        assertNotNull(system);
        assertTrue(system.getWidth("Loadin") < system.getWidth("Loading"));
        // 0xff0000ff is opaque blue in ARGB. At y = 200 it should show from pixel row 400, the
        // same doubling as the items.
        FontHelper.drawString("Loading", 0, 200, system, 0xff0000ff);
        assertTrue(GameWindow.count(BLUE, 0, 400, 854, 30) > 0);
    }
}
