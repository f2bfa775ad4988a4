/*
 * Draws a solid-color rectangle through RenderUtils.drawColorRect, using its position, the second
 * coordinate pair and the color.
 */
package ru.ixvolio.photon.bloader.displayer.item;

import java.awt.Color;

import ru.ixvolio.photon.bloader.util.RenderUtils;

public class ColorRect extends DisplayedItem {

	private final int x2, y2;
	private final Color color;

	public ColorRect(Color color, int x, int y, int x2, int y2) {
		super(RenderType.RECT, x, y);
		this.color = color;
		this.x2 = x2;
		this.y2 = y2;
	}

	@Override
	public void draw() {
		RenderUtils.drawColorRect(x, y, x2, y2, color);
	}

}
