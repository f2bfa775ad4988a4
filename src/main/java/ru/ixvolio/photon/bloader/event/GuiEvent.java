/*
 * Listens for client screen-open events and closes the ProgressDisplayer when the main menu or the
 * server-connecting screen is about to open, ending the loading display at either point.
 */
package ru.ixvolio.photon.bloader.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraftforge.client.event.GuiOpenEvent;

import ru.ixvolio.photon.bloader.displayer.ProgressDisplayer;

public class GuiEvent {
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void guiOpen(final GuiOpenEvent event) {
        if(event.gui != null) {
            if(event.gui instanceof GuiMainMenu) {
                ProgressDisplayer.close();
            }
        }



        // Both checks close the same displayer, so the main menu and the connecting screen each
        // count as the end of loading.
        if(event.gui != null) {
            if(event.gui instanceof GuiConnecting) {
                ProgressDisplayer.close();
            }
        }
    }
}
