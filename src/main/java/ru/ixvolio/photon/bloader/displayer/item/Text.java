/*
 * A text item drawn with a TrueType font whose size scales with the GUI scale factor. The
 * displayer replaces the text of PERCENT and CENTERED items every frame, while STANDART items keep
 * the text they were built with.
 */
package ru.ixvolio.photon.bloader.displayer.item;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import ru.ixvolio.photon.bloader.truetyper.FontHelper;
import ru.ixvolio.photon.bloader.truetyper.FontLoader;
import ru.ixvolio.photon.bloader.truetyper.TrueTypeFont;

public class Text extends DisplayedItem {

	private String text;
	private final TextType textType;
	private final Color color;
	
	public Text(TextType textType, String text, Color color, int x, int y) {
		super(DisplayedItem.RenderType.TEXT, x, y);
		this.text = text;
		this.textType = textType;
		this.color = color;
	}
	
	public TextType getTextType() {
		return textType;
	}
	public void setText(String value) {
		this.text = value;
	}
	
	public void setPercent(double percent) {
		// For example, 0.456 becomes 46 after rounding, giving "46%".
		this.setText(Math.round(percent*100) + "%");
	}
	
	@Override
	public void draw() {
		Minecraft mc = Minecraft.func_71410_x();
		ScaledResolution resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
		// Eight pixels per scale unit, so a scale factor of 2 gives size 16.
		int size = (8 * resolution.func_78325_e());
		
		TrueTypeFont font = FontLoader.getFont(size);
		// Nothing is drawn when the loader has no font for this size.
		if (font == null) return;
		
		switch (textType) {
			case CENTERED:
				// Shifts left by a quarter of the measured width and down by 6; PERCENT and
				// STANDART texts are drawn 4 units to the right of x.
				FontHelper.drawString(text, x - (font.getWidth(text) / 4F), y + 6, font, color.getRGB());
			break;
			case PERCENT:
			case STANDART:
				FontHelper.drawString(text, x + 4, y, font, color.getRGB());
			break;
		}
		
	}
	
	public static enum TextType {
		STANDART,
		CENTERED,
		PERCENT;
	}

}
