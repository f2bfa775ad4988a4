/*
 * Draws a loading screen on its own thread while the client loads. start() adds the mod's resource
 * pack to the client's pack list and creates a SharedDrawable. It releases the main display
 * context so a renderer thread can take it and redraw the splash, using the text and percent last
 * stored by displayProgress. close() removes the pack, clears isActive and waits on the latch
 * until the renderer thread has released the context, then takes the context back and restores GL
 * state for the game. start() must run before close(), because only the renderer thread counts the
 * latch down.
 */
package ru.ixvolio.photon.bloader.displayer;

import cpw.mods.fml.client.FMLFileResourcePack;
import cpw.mods.fml.client.FMLFolderResourcePack;

import java.awt.SplashScreen;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.Drawable;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.SharedDrawable;

import ru.ixvolio.photon.bloader.displayer.item.ColorRect;
import ru.ixvolio.photon.bloader.displayer.item.DisplayedItem;
import ru.ixvolio.photon.bloader.displayer.item.Image;
import ru.ixvolio.photon.bloader.displayer.item.Text;
import ru.ixvolio.photon.bloader.util.OperationController;

public class MinecraftDisplayer implements ProgressDisplayer.IDisplayer {

	/**
	 * Rebuilt every frame from the client's current display size; drives the orthographic
	 * projection and item layout.
	 */
	private ScaledResolution resolution;
	/**
	 * Counted down once, by the renderer thread on exit, telling close() that the display context
	 * has been released.
	 */
	private final CountDownLatch latch = new CountDownLatch(1);
	private Drawable draw;
	private DisplayedItem[] images;
	private Minecraft mc;
	private IResourcePack myPack;
	/**
	 * Volatile because close() clears it on one thread while the renderer loop reads it on
	 * another.
	 */
	private volatile boolean isActive = false;
	private String text;
	private float percent;

	/**
	 * Scans the client's declared fields and returns the first non-static List field whose read
	 * succeeds; returns null if none does.
	 */
	private List<IResourcePack> getResourcePackList() {
		for(Field f : mc.getClass().getDeclaredFields()) {
			if(f.getType().equals(List.class) && !Modifier.isStatic(f.getModifiers())) {
				f.setAccessible(true);
				try {
					return (List<IResourcePack>) f.get(mc);
				} catch(Throwable e ) {e.printStackTrace();}
			}
		}
		return null;
	}
	
	@Override
	public void start() {
		mc = Minecraft.func_71410_x();
		
		// A folder-based pack when the core mod location is a directory, otherwise a file-based
		// one.
		myPack = ProgressDisplayer.coreModLocation.isDirectory() ?
				new FMLFolderResourcePack(ProgressDisplayer.modContainer) :
				new FMLFileResourcePack(ProgressDisplayer.modContainer);
		getResourcePackList().add(myPack);
		// Reloads resources so assets from the newly added pack, such as the splash texture, can
		// be found.
		mc.func_110436_a(); //refresh resources
			
		try {
			// The main display context is released here so the renderer thread can make it current
			// in changeScreen, while the shared drawable becomes current on this thread.
			draw = new SharedDrawable(Display.getDrawable());
			Display.getDrawable().releaseContext();
			draw.makeCurrent();
		} catch (LWJGLException e) {
			e.printStackTrace();
		}

		// The renderer's constructor sets isActive before the thread starts, so the loop cannot
		// see false before close() runs.
		new Thread(new LoadingScreenRenderer(this), "Loading Screen Renderer").start();
		
		// Closes the JVM's AWT splash screen if one is showing.
		SplashScreen splashScreen = SplashScreen.getSplashScreen();
		if(splashScreen != null) {
			splashScreen.close();
		}
	}

	/**
	 * Only stores the values; the renderer thread picks them up on its next frame.
	 */
	@Override
	public void displayProgress(String text, float percent) {
		this.text = text;
		this.percent = percent;
	}
	
	private static final String defaultSound = "random.levelup";

	
	public static void playFinishedSound() {
		Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(defaultSound), 1.0F));
	}

	/**
	 * Makes the main display context current on the calling thread if it is not already, releasing
	 * the shared drawable's context first; both the renderer thread and close() call this.
	 */
	private synchronized void changeScreen() {
		try {
			if (!Display.isCurrent()) {
				draw.releaseContext();
				Display.getDrawable().makeCurrent();
			}
		} catch (LWJGLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sizes the splash image to the full scaled width and height; it is called again after a
	 * window resize.
	 */
	private void loadDisplayedItems() {
		int width = resolution.func_78326_a();
		int height =resolution.func_78328_b();
		
		
		images = new DisplayedItem[] { 
				new Image("/assets/bloader/textures/gui/splash.png", Image.ImageType.STATIC, 0, 0, width, height),
		};
	}
	
	/**
	 * A DYNAMIC image is cut to a fraction of the screen width: with percent 0.5 on a 427-wide
	 * scaled screen it gets width 213 and u 0.5. PERCENT and CENTERED texts receive the current
	 * text.
	 */
	public void drawImageRender(DisplayedItem render, String text, double percent) {
		switch (render.getRenderType()) {
		case IMAGE:
			Image imageRender = (Image) render;
			if ((imageRender.getImageType() == Image.ImageType.DYNAMIC)) imageRender.setDynamicWidth((int)(percent * resolution.func_78326_a()), (float)percent);
			render.draw();
			break;
		case TEXT:
			Text textRender = (Text) render;
			if (textRender.getTextType() == Text.TextType.PERCENT) textRender.setText(text);
			if (textRender.getTextType() == Text.TextType.CENTERED) textRender.setText(text);
			textRender.draw();
			break;
		case RECT:
			ColorRect colorRect = (ColorRect) render;
			colorRect.draw();
			break;
		default:
			break;
		}
	}

	private void preDisplayScreen() {
		resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);

 		GL11.glMatrixMode(GL11.GL_PROJECTION);

		GL11.glLoadIdentity();

		// Ortho projection in scaled pixels with y growing downward; the 1000 to 3000 depth range
		// and the -2000 translation below put 2D drawing inside it.
		GL11.glOrtho(0.0D, resolution.func_78326_a(), resolution.func_78328_b(), 0.0D, 1000.0D, 3000.0D);

	      GL11.glMatrixMode(GL11.GL_MODELVIEW);

	      GL11.glLoadIdentity();

	      GL11.glTranslatef(0.0F, 0.0F, -2000.0F);

	      GL11.glDisable(GL11.GL_LIGHTING);

	      GL11.glDisable(GL11.GL_FOG);

	      GL11.glDisable(GL11.GL_DEPTH_TEST);
	      GL11.glEnable(GL11.GL_TEXTURE_2D);
	      GL11.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
	      GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
	      GL11.glEnable(GL11.GL_BLEND);
	      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	      GL11.glEnable(GL11.GL_ALPHA_TEST);
	      // A threshold of 0 discards only fully transparent pixels.
	      GL11.glAlphaFunc(GL11.GL_GREATER, 0.0F);
	      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

	}

	private void postDisplayScreen() {
		mc.func_147120_f();
	}

	/**
	 * Order matters: the renderer must stop and release the context, signalled by the latch,
	 * before this thread takes the display context back.
	 */
	@Override
	public void close() {
		
		getResourcePackList().remove(myPack);
		
		isActive = false;
		try {
			latch.await();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		changeScreen();
		
		initGL();
	}

	/**
	 * Syncs the client's stored width and height with the actual display and calls its resize
	 * routine, then resets depth testing and an alpha threshold of 0.1 for normal game rendering.
	 */
	private void initGL() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71443_c = Display.getWidth();
		mc.field_71440_d = Display.getHeight();
		mc.func_71370_a(mc.field_71443_c, mc.field_71440_d);

		GL11.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
	}

	private static class LoadingScreenRenderer implements Runnable {

		private final MinecraftDisplayer parent;

		public LoadingScreenRenderer(MinecraftDisplayer parent) {
			this.parent = parent;

			this.parent.isActive = true;
		}

		@Override
		public void run() {
			// Paces the loop: each iteration records a tick time and sleeps for the time the
			// controller computes.
			OperationController controller = new OperationController(30);

			try {
			parent.changeScreen();
			while (this.parent.isActive) {
				controller.updateLastTickTime();
				// When no shared drawable exists, the loop sleeps one extra period, but drawing
				// below still happens.
				if (this.parent.draw == null) {
					long sleepTime = controller.calculateSleepTime();
					try {
						sleep(controller, sleepTime);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				try {
					long sleepTime = controller.calculateSleepTime();
					this.draw();
					sleep(controller, sleepTime);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			} finally {
			// Runs even if drawing throws, so the context is released and close() never waits
			// forever on the latch.
			try {
				Display.getDrawable().releaseContext();
			} catch (LWJGLException e) {
				e.printStackTrace();
			}

			this.parent.latch.countDown();
			}
		}

		private void draw() {
			parent.resolution = new ScaledResolution(parent.mc, parent.mc.field_71443_c, parent.mc.field_71440_d);

			parent.preDisplayScreen();
			// Items are built on the first frame and rebuilt whenever the window is resized.
			if(Display.wasResized() || parent.images == null)
			parent.loadDisplayedItems();
			for (DisplayedItem image : parent.images) {
				parent.drawImageRender(image, parent.text, parent.percent);
			}

			parent.postDisplayScreen();
		}

		private void sleep(OperationController controller, long sleepTime) throws InterruptedException {
			// A negative sleep time means the frame overran its slot, so no sleep happens.
			if (sleepTime >= 0L) Thread.sleep(sleepTime);
		}
	}

}
