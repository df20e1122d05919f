// Stand-in for the cocos2d-android engine (org.cocos2d.nodes.CCLabelAtlas): a label drawn from a
// character-map image; keeps its text. Content size is len * cell width by cell height.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabelAtlas extends CCNode {
	private String text;
	private final CCTexture2D charMap;
	private final char startChar;
	private int itemWidth;
	private int itemHeight;
	private int opacity = 255;

	protected CCLabelAtlas(String text, String charMapFile, int itemWidth, int itemHeight, char startChar) {
		this.charMap = CCTexture2D.forFile(charMapFile);
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
		this.startChar = startChar;
		setString(text);
	}

	public static CCLabelAtlas label(String text, String charMapFile, int itemWidth, int itemHeight, char startChar) {
		return new CCLabelAtlas(text, charMapFile, itemWidth, itemHeight, startChar);
	}

	/** The size each character is drawn at (the map's cells stay as given). */
	public void SetCustomSize(int w, int h) {
		itemWidth = w;
		itemHeight = h;
		setString(text);
	}

	public void setString(String text) {
		this.text = text == null ? "" : text;
		setContentSize(CGSize.make(this.text.length() * itemWidth, itemHeight));
	}

	public String getString() {
		return text;
	}

	public void setOpacity(int o) {
		opacity = o;
	}
}
