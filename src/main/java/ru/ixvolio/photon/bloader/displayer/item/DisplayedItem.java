/*
 * Base class for loading-screen items, holding a render type and a position; subclasses supply
 * draw(), and the type tells the displayer which subclass to cast to.
 */
package ru.ixvolio.photon.bloader.displayer.item;

public abstract class DisplayedItem {

	protected RenderType type;
	
	protected int x;
	
	protected int y;
	
	public DisplayedItem(RenderType type, int x, int y) {
		this.type = type;
		this.x = x;
		this.y = y;
	}
	
	public int getPosX() {
		return x;
		
	}
	
	public int getPosY() {
		return y;
	}	
	
	public RenderType getRenderType() {
		return type;
	}
	
	public abstract void draw();
	
	/**
	 * GIF and LOADINGBAR have no case in the displayer's drawImageRender, so items of those types
	 * are not drawn there.
	 */
	public static enum RenderType {
     RECT,IMAGE,TEXT,GIF,LOADINGBAR;
	}
}
