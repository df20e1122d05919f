// Stand-in for the cocos2d-android engine (org.cocos2d.actions.interval.CCAnimate): shows a
// CCAnimation's frames on a CCSprite, evenly over the duration (frames x delay unless given).
package org.cocos2d.actions.interval;

import java.util.ArrayList;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

public class CCAnimate extends CCIntervalAction {
	private final ArrayList<CCSpriteFrame> frames;
	private final boolean restoreOriginalFrame;
	private CCSpriteFrame origFrame;

	protected CCAnimate(float duration, CCAnimation anim, boolean restoreOriginalFrame) {
		super(duration);
		this.frames = new ArrayList<CCSpriteFrame>(anim.frames());
		this.restoreOriginalFrame = restoreOriginalFrame;
	}

	public static CCAnimate action(CCAnimation anim, boolean restoreOriginalFrame) {
		return new CCAnimate(anim.frames().size() * anim.delay(), anim, restoreOriginalFrame);
	}

	public static CCAnimate action(float duration, CCAnimation anim, boolean restoreOriginalFrame) {
		return new CCAnimate(duration, anim, restoreOriginalFrame);
	}

	@Override
	public void startWithTarget(org.cocos2d.nodes.CCNode target) {
		super.startWithTarget(target);
		if (target instanceof CCSprite)
			origFrame = ((CCSprite) target).displayedFrame();
	}

	@Override
	public void update(float t) {
		int n = frames.size();
		if (n == 0 || !(target instanceof CCSprite))
			return;
		int i = Math.min(n - 1, (int) (t * n));
		CCSpriteFrame f = frames.get(i);
		CCSprite s = (CCSprite) target;
		if (f != null && s.displayedFrame() != f)
			s.setDisplayFrame(f);
	}

	@Override
	public void stop() {
		if (restoreOriginalFrame && origFrame != null && target instanceof CCSprite)
			((CCSprite) target).setDisplayFrame(origFrame);
	}
}
