// Stand-in for the cocos2d-android engine (org.cocos2d.actions.interval.CCIntervalAction): an action
// over duration seconds; update(t) gets the progress 0..1. The first frame after start counts as 0 s.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCIntervalAction extends CCFiniteTimeAction {
	protected float elapsed;
	private boolean firstTick = true;

	protected CCIntervalAction(float duration) {
		this.duration = duration;
	}

	public float getElapsed() {
		return elapsed;
	}

	@Override
	public void startWithTarget(CCNode target) {
		super.startWithTarget(target);
		elapsed = 0;
		firstTick = true;
	}

	@Override
	public void step(float dt) {
		if (firstTick) {
			firstTick = false;
			elapsed = 0;
		} else {
			elapsed += dt;
		}
		update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
	}

	@Override
	public boolean isDone() {
		return elapsed >= duration;
	}

	/** t: progress 0..1. */
	public abstract void update(float t);
}
