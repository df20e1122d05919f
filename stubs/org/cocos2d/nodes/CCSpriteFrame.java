// Stand-in for the cocos2d-android engine (org.cocos2d.nodes.CCSpriteFrame): a rect of a texture with
// its offset and untrimmed size.
package org.cocos2d.nodes;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCSpriteFrame {
	final CCTexture2D texture;
	private final CGRect rect;
	private final CGPoint offset;
	private final CGSize originalSize;

	CCSpriteFrame(CCTexture2D texture, CGRect rect, CGPoint offset, CGSize originalSize) {
		this.texture = texture;
		this.rect = CGRect.make(rect.origin.x, rect.origin.y, rect.size.width, rect.size.height);
		this.offset = CGPoint.make(offset.x, offset.y);
		this.originalSize = CGSize.make(originalSize.width, originalSize.height);
	}

	public CGRect getRect() {
		return CGRect.make(rect.origin.x, rect.origin.y, rect.size.width, rect.size.height);
	}

	public CGPoint getOffset() {
		return CGPoint.make(offset.x, offset.y);
	}

	public CGSize getOriginalSize() {
		return CGSize.make(originalSize.width, originalSize.height);
	}

	public CCTexture2D getTexture() {
		return texture;
	}
}
