// Stand-in for the host (Minecraft 1.7.10 client): plain settings.
package net.minecraft.client.settings;

public class GameSettings {
}
