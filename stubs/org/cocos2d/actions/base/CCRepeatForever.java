// Stand-in for the cocos2d-android engine (org.cocos2d.actions.base.CCRepeatForever): restarts its
// inner action whenever it ends; never done (stopAllActions removes it).
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private final CCIntervalAction other;

	protected CCRepeatForever(CCIntervalAction other) {
		this.other = other;
	}

	public static CCRepeatForever action(CCIntervalAction other) {
		return new CCRepeatForever(other);
	}

	@Override
	public void startWithTarget(CCNode target) {
		super.startWithTarget(target);
		other.startWithTarget(target);
	}

	@Override
	public void step(float dt) {
		other.step(dt);
		if (other.isDone()) {
			float left = other.getElapsed() - other.getDuration();
			other.stop();
			other.startWithTarget(target);
			other.step(0);
			if (left > 0 && other.getDuration() > 0)
				other.step(left);
		}
	}

	@Override
	public boolean isDone() {
		return false;
	}

	@Override
	public void stop() {
		other.stop();
	}
}
