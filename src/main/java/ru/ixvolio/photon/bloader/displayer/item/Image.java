/*
 * A textured item: the constructor loads the texture at path and registers it under that path, and
 * draw() binds it and draws a rectangle. STATIC images use the whole texture, while DYNAMIC ones
 * use the x2 and u set by setDynamicWidth to crop the texture horizontally to a progress fraction.
 */
package ru.ixvolio.photon.bloader.displayer.item;

import org.lwjgl.opengl.GL11;

import ru.ixvolio.photon.bloader.util.RenderUtils;
import ru.ixvolio.photon.bloader.util.Texture;
import ru.ixvolio.photon.bloader.util.TextureRegistry;

public class Image extends DisplayedItem{
	private int x2;
	private final int y2;
	private final ImageType imageType;
	private float u;
	private final float v;
	private final String path;
	
	public Image(String path, ImageType imageType, int x1, int y1, int width, int height) {
		super(DisplayedItem.RenderType.IMAGE, x1, y1);
		this.path = path;
		// u and v of 1 cover the full texture on both axes.
		this.u = this.v = 1F;
		
		// x2 and y2 take the width and height arguments.
		this.x2 = width;
		this.y2 = height;
		this.imageType = imageType;
		
		Texture texture = new Texture(path);
		TextureRegistry.registerTexture(path, texture);
	}
	
	public void setDynamicWidth(int x2, float percent) {
		this.x2 = x2;
		this.u = percent;
	}
	
	public  ImageType getImageType() {
		return imageType;
	}

	@Override
	public void draw() {
		// Looked up by path, so it relies on the registration done in the constructor.
		int textureID = TextureRegistry.getTexture(this.path).func_110552_b();
		
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureID);
		switch (imageType) {
		case DYNAMIC:
			RenderUtils.drawRectWithUV(this.x, this.y, this.x2, this.y2, this.u, this.v);
			break;
		case STATIC:
			RenderUtils.drawRect(this.x, this.y, this.x2, this.y2);
			break;
		default:
			break;
		}
	}
	public static enum ImageType {
		STATIC,
		DYNAMIC;
	}
}
