package ru.ixvolio.photon.bloader;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import net.minecraft.client.Minecraft;

import org.junit.Assume;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** The stand-in game window that the window tests share, and their few reads of it. */
public class GameWindow {
    public static Minecraft open() throws Exception {
        Assume.assumeTrue("LWJGL 2.9.3 ships Linux natives for x86 only", System.getProperty("os.arch").matches("amd64|x86_64|x86|i386"));
        return Minecraft.func_71410_x() != null ? Minecraft.func_71410_x() : new Minecraft(854, 480);
    }

    /** The RGB of each pixel of a window area, counted from the top left, in the back buffer. */
    public static int[] read(int x, int y, int width, int height) {
        ByteBuffer rgb = BufferUtils.createByteBuffer(4 * width * height).order(ByteOrder.BIG_ENDIAN);
        GL11.glReadPixels(x, 480 - y - height, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, rgb);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) pixels[i] = rgb.getInt(4 * i) >>> 8;
        return pixels;
    }

    public static int pixel(int x, int y) {
        return read(x, y, 1, 1)[0];
    }

    /** How many pixels of the area in the back buffer have the colour given. */
    public static long count(int color, int x, int y, int width, int height) {
        return Arrays.stream(read(x, y, width, height)).filter(pixel -> pixel == color).count();
    }

    public static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
