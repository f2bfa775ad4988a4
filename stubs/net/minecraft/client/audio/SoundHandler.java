// Stand-in for the host (Minecraft 1.7.10 client) and its sound device: prints each sound it plays.
package net.minecraft.client.audio;

public class SoundHandler {
    public void func_147682_a(ISound sound) {
        System.out.println("Playing sound " + sound.getSoundLocation());
    }
}
