/*
 * Reports loading progress for one mod at a time: each instance holds one mod's container, and its
 * four subscribed handlers (pre-init, init, post-init, load complete) each pass their State to
 * doProgress. doProgress turns the mod's place in the Loader's active list and the state's ordinal
 * into a fraction, then hands a text such as "Initializing Mod A" to
 * ProgressDisplayer.displayProgress. The constructor also stores bloader's own container in
 * ProgressDisplayer.modContainer.
 */
package ru.ixvolio.photon.bloader.event;

import com.google.common.eventbus.Subscribe;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.List;

import ru.ixvolio.photon.bloader.BLoader;
import ru.ixvolio.photon.bloader.displayer.ProgressDisplayer;

/**
 * Listens on one mod's own bus and reports each loading stage of that mod.
 */
public class ModLoadingEvents {
    private final ModContainer mod;

    public ModLoadingEvents(ModContainer mod) {
        this.mod = mod;
        // Only the container whose id equals BLoader.MODID is stored; if a second such listener is
        // made, it replaces the first.
        if (mod.getModId().equals(BLoader.MODID)) ProgressDisplayer.modContainer = mod;
    }

    @Subscribe
    public void preInit(FMLPreInitializationEvent event) {
        doProgress(State.PRE_INIT, this);
    }

    @Subscribe
    public void init(FMLInitializationEvent event) {
        doProgress(State.INIT, this);
    }

    @Subscribe
    public void postInit(FMLPostInitializationEvent event) {
        doProgress(State.POST_INIT, this);
    }

    @Subscribe
    public void loadComplete(FMLLoadCompleteEvent event) {
        doProgress(State.LOAD_COMPLETE, this);
    }

    /**
     * The percent grows through the states and, within a state, through the active mods: the last
     * mod's LOAD_COMPLETE gives 1.
     */
    public static void doProgress(State state, ModLoadingEvents listener) {
        List<ModContainer> mods = Loader.instance().getActiveModList();
        // Example with two active mods: the mod at index 1 gives (1 + 1) / 2 = 1. A mod missing
        // from a non-empty list gets indexOf -1, so its part is 0.
        float modPart = (mods.indexOf(listener.mod) + 1) / (float) mods.size();
        // Each state covers one fifth of the bar. The first of two mods in CONSTRUCT gives (0 +
        // 0.5) / 5 = 0.1, and the last mod in LOAD_COMPLETE gives (4 + 1) / 5 = 1.
        float percent = (state.ordinal() + modPart) / State.values().length;
        ProgressDisplayer.displayProgress(state.text + " " + listener.mod.getName(), percent);
    }

    /**
     * The ordinals set each state's place in the bar, so reordering the constants changes every
     * percent reported.
     */
    public static enum State {
        CONSTRUCT("Constructing"),
        PRE_INIT("Pre-initializing"),
        INIT("Initializing"),
        POST_INIT("Post-initializing"),
        LOAD_COMPLETE("Finishing");

        private final String text;

        State(String text) {
            this.text = text;
        }
    }
}
