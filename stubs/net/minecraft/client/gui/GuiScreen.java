// Stand-in for the host (Minecraft 1.7.10 client): a game screen.
package net.minecraft.client.gui;

public class GuiScreen {
}
