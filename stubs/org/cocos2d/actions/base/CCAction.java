// Stand-in for the cocos2d-android engine (org.cocos2d.actions.base.CCAction): something a node runs
// frame by frame (CCNode.runAction) until it is done.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode target;

	public void startWithTarget(CCNode target) {
		this.target = target;
	}

	/** dt: seconds since the last frame. */
	public abstract void step(float dt);

	public abstract boolean isDone();

	public void stop() {
	}
}
