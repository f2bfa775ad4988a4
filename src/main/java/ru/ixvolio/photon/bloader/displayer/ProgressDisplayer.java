package ru.ixvolio.photon.bloader.displayer;

import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.relauncher.FMLLaunchHandler;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

/**
 * Made by the coremod before the game has a window, so the displayer starts with the first
 * progress report. A dedicated server gets no displayer and touches no client class.
 */
public class ProgressDisplayer {

	public static File coreModLocation;

	public static ModContainer modContainer;

	private static IDisplayer displayer;

	private static boolean started = false;

	public static void start(File coremodLocation) {
		coreModLocation = coremodLocation;
		if (FMLLaunchHandler.side() == Side.CLIENT) {
			displayer = new MinecraftDisplayer();
			started = false;
		}
	}

	public static void displayProgress(String text, float percent) {
		if (displayer == null) return;
		if (!started) {
			started = true;
			displayer.start();
		}
		displayer.displayProgress(text, percent);
	}

	/**
	 * Closes a started displayer once, then plays the finished sound.
	 */
	public static void close() {
		if (displayer == null || !started) return;
		displayer.close();
		displayer = null;
		MinecraftDisplayer.playFinishedSound();
	}

	public interface IDisplayer {
		void start();

		void displayProgress(String text, float percent);

		void close();
	}
}
