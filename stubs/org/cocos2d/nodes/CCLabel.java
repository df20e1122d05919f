// Stand-in for the cocos2d-android engine (org.cocos2d.nodes.CCLabel): a text label that keeps its
// text; no font is loaded. Content size is about len * size * 0.6 by size.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabel extends CCSprite {
	private String text;
	private final float fontSize;

	protected CCLabel(String text, String fontName, float fontSize) {
		this.fontSize = fontSize;
		setString(text);
		texture = new CCTexture2D("label:" + fontName, 0, 0);
	}

	public static CCLabel makeLabel(String text, String fontName, float fontSize) {
		return new CCLabel(text, fontName, fontSize);
	}

	public void setString(String text) {
		this.text = text == null ? "" : text;
		setContentSize(CGSize.make(this.text.length() * fontSize * 0.6f, fontSize));
	}

	public String getString() {
		return text;
	}
}
