/*
 * Swaps ProgressDisplayer's private displayer for a recorder, loads bloader plus one plain mod,
 * and checks every report's text and percent. bloader, at index 0 of 2, reports Constructing first
 * at (0 + 0.5) / 5 = 0.1. After that, each later stage reports bloader then Mod A, so 1 + 4 × 2 =
 * 9 reports in all, ending with Mod A's Finishing at (4 + 1) / 5 = 1.
 */
package ru.ixvolio.photon.bloader.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLModContainer;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;

import example.Start;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import ru.ixvolio.photon.bloader.BLoader;
import ru.ixvolio.photon.bloader.GameWindow;
import ru.ixvolio.photon.bloader.displayer.ProgressDisplayer;

public class ModLoadingEventsTest {
    private final List<String> texts = new ArrayList<>();
    private final List<Float> percents = new ArrayList<>();
    /**
     * This is the Loader's shared list, the same one doProgress indexes.
     */
    private final List<ModContainer> mods = Loader.instance().getActiveModList();
    private final FMLModContainer bloader = new FMLModContainer(new BLoader(), BLoader.MODID, "bloader", new File("."));

    @Test
    public void everyStageOfEveryModIsReportedOnceWithAGrowingPercent() throws Exception {
        mods.clear();
        mods.add(bloader);
        // The field is set by reflection because it is private. started is still false, so the
        // first report calls start() on the recorder.
        GameWindow.field(ProgressDisplayer.class, "displayer").set(null, new ProgressDisplayer.IDisplayer() {
            public void start() {
            }

            public void displayProgress(String text, float percent) {
                texts.add(text);
                percents.add(percent);
            }

            public void close() {
            }
        });
        // Mod A is added second, so it gets index 1 and the higher share of each state.
        mods.add(new FMLModContainer(new Object(), "modA", "Mod A", new File(".")));
        Start.load(0);
        assertSame(bloader, ProgressDisplayer.modContainer);
        assertEquals("Constructing bloader", texts.get(0));
        assertEquals(9, texts.size());
        // Index 2 falls after Constructing bloader and Pre-initializing bloader.
        assertEquals("Pre-initializing Mod A", texts.get(2));
        assertEquals("Finishing Mod A", texts.get(8));
        // Each report must be strictly larger than the one before.
        for (int i = 1; i < percents.size(); i++) assertTrue(percents.get(i) > percents.get(i - 1));
        assertEquals(0.1F, percents.get(0), 1e-6F);
        // The delta is 0 because 5 / 5 in float is exactly 1.
        assertEquals(1F, percents.get(8), 0F);
    }
}
