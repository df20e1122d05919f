// Stand-in for the cocos2d-android engine (org.cocos2d.actions.interval.CCSequence): runs its actions
// one after the other; the next one starts in the frame the previous one ends.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction {
	private final CCFiniteTimeAction[] actions;
	private int current;

	protected CCSequence(CCFiniteTimeAction[] actions) {
		super(0);
		this.actions = actions;
		for (CCFiniteTimeAction a : actions)
			duration += a.getDuration();
	}

	public static CCSequence actions(CCFiniteTimeAction action1, CCFiniteTimeAction... others) {
		CCFiniteTimeAction[] all = new CCFiniteTimeAction[others.length + 1];
		all[0] = action1;
		System.arraycopy(others, 0, all, 1, others.length);
		return new CCSequence(all);
	}

	@Override
	public void startWithTarget(CCNode target) {
		super.startWithTarget(target);
		current = 0;
		actions[0].startWithTarget(target);
	}

	@Override
	public void step(float dt) {
		if (current >= actions.length)
			return;
		actions[current].step(dt);
		while (current < actions.length && actions[current].isDone()) {
			actions[current].stop();
			current++;
			if (current < actions.length) {
				actions[current].startWithTarget(target);
				actions[current].step(0);
			}
		}
	}

	/**
	 * Empty in this stub, so the sequence advances only through step. In cocos2d, update(t) itself
	 * picks the sub-action for progress t and drives it.
	 */
	@Override
	public void update(float t) {
	}

	@Override
	public boolean isDone() {
		return current >= actions.length;
	}

	@Override
	public void stop() {
		if (current < actions.length)
			actions[current].stop();
	}
}
