/*
 * Reports mod loading progress from a Forge mod entry point. During construction it uses
 * reflection to reach each FML mod container's private event bus and subscribes a ModLoadingEvents
 * listener for that mod. It then reports the CONSTRUCT state through this mod's own listener.
 * Pre-init registers a GuiEvent on both the Forge and FML buses, and on a dedicated server the
 * progress display is closed just before the server starts.
 */
package ru.ixvolio.photon.bloader;

import com.google.common.eventbus.EventBus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLModContainer;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerAboutToStartEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;

import net.minecraftforge.common.MinecraftForge;

import ru.ixvolio.photon.bloader.displayer.ProgressDisplayer;
import ru.ixvolio.photon.bloader.event.GuiEvent;
import ru.ixvolio.photon.bloader.event.ModLoadingEvents;

@Mod(modid = BLoader.MODID, name = "bloader", version = BLoader.VERSION, acceptableRemoteVersions = "*")
public class BLoader {
	public static final String MODID = "bloader";

	public static final String VERSION = "1.0";

	@Mod.Instance(MODID)
	public static BLoader instance;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		this.registerEvents(new GuiEvent());
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
	}

	@Mod.EventHandler
	public void construct(FMLConstructionEvent event) {
		ModLoadingEvents theListener = null;
		for (ModContainer mod : Loader.instance().getActiveModList()) {
			if (mod instanceof FMLModContainer == false) continue;
			EventBus bus = null;
			try {
				// "eventBus" is a private field of FMLModContainer, so reflection is needed to
				// reach it; any failure is printed and the mod is skipped by the null check below.
				Field f = FMLModContainer.class.getDeclaredField("eventBus");
				f.setAccessible(true);
				bus = (EventBus)f.get(mod);
			} catch (Throwable t) {
				t.printStackTrace();
			}
			
			if (bus == null) continue;
			// Only this mod's listener is kept, so construction progress is reported once rather
			// than once per mod.
			if (mod.getModId().equals(MODID)) {
				theListener = new ModLoadingEvents(mod);
				bus.register(theListener);
			} else bus.register(new ModLoadingEvents(mod));
		}
		// If this mod was not found among the active FML containers, no construction progress is
		// reported.
		if (theListener != null) ModLoadingEvents.doProgress(ModLoadingEvents.State.CONSTRUCT, theListener);
	}

	@Mod.EventHandler
	@SideOnly(Side.SERVER) 
	public void serverAboutToStart(FMLServerAboutToStartEvent event) {
		ProgressDisplayer.close();
	}

	/**
	 * Each object goes on both buses so its handlers receive Forge events and FML events alike.
	 */
	private void registerEvents(Object... objects) {
		for (Object o : objects) {
			MinecraftForge.EVENT_BUS.register(o);
			FMLCommonHandler.instance().bus().register(o);
		}
	}

}
