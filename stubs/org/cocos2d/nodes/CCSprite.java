// Stand-in for the cocos2d-android engine (org.cocos2d.nodes.CCSprite): a node showing a frame or an
// image (rect); keeps what it is given, draws nothing. Its size comes from the frame, the rect or the image.
package org.cocos2d.nodes;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class CCSprite extends CCNode {
	private CCSpriteFrame displayFrame;
	CCTexture2D texture;
	private int opacity = 255;
	private ccColor3B color = ccColor3B.ccc3(255, 255, 255);
	private ccBlendFunc blendFunc = new ccBlendFunc(1, 0x0303);

	protected CCSprite() {
		setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	}

	/** A whole image from assets. */
	public static CCSprite sprite(String file) {
		CCSprite s = new CCSprite();
		s.texture = CCTexture2D.forFile(file);
		s.setContentSize(CGSize.make(s.texture.width, s.texture.height));
		return s;
	}

	/** A rect (texture pixels) of an image from assets. */
	public static CCSprite sprite(String file, CGRect rect) {
		CCSprite s = new CCSprite();
		s.texture = CCTexture2D.forFile(file);
		s.setContentSize(rect.size);
		return s;
	}

	/** A frame of CCSpriteFrameCache when isFrame (an empty sprite if no sheet has it), else an image. */
	public static CCSprite sprite(String name, boolean isFrame) {
		if (!isFrame)
			return sprite(name);
		CCSpriteFrame f = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(name);
		CCSprite s = new CCSprite();
		if (f != null)
			s.setDisplayFrame(f);
		return s;
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		displayFrame = frame;
		texture = frame.texture;
		setContentSize(frame.getOriginalSize());
	}

	public CCSpriteFrame displayedFrame() {
		return displayFrame;
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	public void setOpacity(int o) {
		opacity = o;
	}

	public int getOpacity() {
		return opacity;
	}

	public void setColor(ccColor3B c) {
		color = ccColor3B.ccc3(c.r, c.g, c.b);
	}

	public void setBlendFunc(ccBlendFunc f) {
		blendFunc = new ccBlendFunc(f.src, f.dst);
	}
}
