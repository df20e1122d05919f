// Stand-in for the cocos2d-android engine (org.cocos2d.types.CGSize): a plain width/height pair.
package org.cocos2d.types;

public class CGSize {
	public float width;
	public float height;

	public CGSize() {
	}

	public CGSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public static CGSize make(float width, float height) {
		return new CGSize(width, height);
	}
}
