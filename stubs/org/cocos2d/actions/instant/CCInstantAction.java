// Stand-in for the cocos2d-android engine (org.cocos2d.actions.instant.CCInstantAction): an action
// done in the frame it first runs.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public abstract class CCInstantAction extends CCFiniteTimeAction {
	private boolean done;

	@Override
	public void startWithTarget(org.cocos2d.nodes.CCNode target) {
		super.startWithTarget(target);
		done = false;
	}

	@Override
	public void step(float dt) {
		if (!done) {
			done = true;
			execute();
		}
	}

	@Override
	public boolean isDone() {
		return done;
	}

	protected abstract void execute();
}
