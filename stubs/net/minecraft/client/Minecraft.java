// Stand-in for the host (Minecraft 1.7.10 client): the game window, its resource packs and managers.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.settings.GameSettings;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class Minecraft {
    private static Minecraft theMinecraft;
    private final List<IResourcePack> resourcePacks = new ArrayList<>();
    private IResourceManager resourceManager;
    private final SoundHandler soundHandler = new SoundHandler();
    public int field_71443_c;
    public int field_71440_d;
    public TextureManager field_71446_o = new TextureManager();
    public GameSettings field_71474_y = new GameSettings();

    public Minecraft(int width, int height) throws LWJGLException {
        Display.setDisplayMode(new DisplayMode(width, height));
        Display.setResizable(true);
        Display.create();
        field_71443_c = width;
        field_71440_d = height;
        func_110436_a();
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    /** The manager looks in the packs listed now, the last added first. */
    public void func_110436_a() {
        // Nothing here ever adds to resourcePacks, so every lookup throws FileNotFoundException,
        // whereas the game also searches its default pack.
        List<IResourcePack> packs = new ArrayList<>(resourcePacks);
        resourceManager = location -> {
            for (int i = packs.size() - 1; i >= 0; i--) {
                InputStream stream = packs.get(i).getInputStream(location);
                if (stream != null) return () -> stream;
            }
            throw new FileNotFoundException(location.toString());
        };
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public void func_147120_f() {
        Display.update();
    }

    public void func_71370_a(int width, int height) {
        field_71443_c = Math.max(1, width);
        field_71440_d = Math.max(1, height);
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }
}
