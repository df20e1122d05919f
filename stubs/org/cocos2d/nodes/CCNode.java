// Stand-in for the cocos2d-android engine (org.cocos2d.nodes.CCNode): the node tree, its per-frame
// selectors and actions. Draws nothing; CCDirector ticks it.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	private CCNode parent;
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private int zOrder;
	private int tag = -1;
	private boolean isRunning;

	private boolean visible = true;
	private final CGPoint position = new CGPoint();
	private final CGPoint anchorPoint = new CGPoint();
	private float scaleX = 1;
	private float scaleY = 1;
	private float rotation;
	private final CGSize contentSize = new CGSize();

	private final ArrayList<Timer> timers = new ArrayList<Timer>();
	private final ArrayList<CCAction> actions = new ArrayList<CCAction>();

	/** A scheduled selector: public void name(float dt). */
	private static class Timer {
		final String name;
		final Method method;

		Timer(String name, Method method) {
			this.name = name;
			this.method = method;
		}
	}

	public CCNode() {
	}

	// ---- tree ----

	public CCNode addChild(CCNode child) {
		return addChild(child, child.zOrder);
	}

	public CCNode addChild(CCNode child, int z) {
		return addChild(child, z, child.tag);
	}

	public CCNode addChild(CCNode child, int z, int tag) {
		// This stub only logs a warning here, where cocos2d asserts that the child has no parent.
		// The child then also stays in its old parent's children list, because that list is never
		// touched.
		if (child.parent != null)
			android.util.Log.w("cocos2d", "addChild: child already has a parent");
		child.zOrder = z;
		child.tag = tag;
		insertChild(child, z);
		child.parent = this;
		if (isRunning)
			child.onEnter();
		return this;
	}

	/** After every child whose z is <= z (same z keeps the order of adding). */
	private void insertChild(CCNode child, int z) {
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z)
			i++;
		children.add(i, child);
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (child == null || !children.contains(child))
			return;
		if (isRunning)
			child.onExit();
		if (cleanup)
			child.cleanup();
		child.parent = null;
		children.remove(child);
	}

	public void reorderChild(CCNode child, int z) {
		if (child == null || !children.remove(child))
			return;
		child.zOrder = z;
		insertChild(child, z);
	}

	public CCNode getParent() {
		return parent;
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public int getZOrder() {
		return zOrder;
	}

	public boolean isRunning() {
		return isRunning;
	}

	public void onEnter() {
		isRunning = true;
		for (CCNode c : new ArrayList<CCNode>(children))
			c.onEnter();
	}

	public void onExit() {
		isRunning = false;
		for (CCNode c : new ArrayList<CCNode>(children))
			c.onExit();
	}

	/** Stops actions and selectors of this node and its children. */
	public void cleanup() {
		stopAllActions();
		unscheduleAllSelectors();
		for (CCNode c : new ArrayList<CCNode>(children))
			c.cleanup();
	}

	// ---- properties (read back as set) ----

	public void setPosition(CGPoint p) {
		position.x = p.x;
		position.y = p.y;
	}

	public CGPoint getPosition() {
		return CGPoint.make(position.x, position.y);
	}

	public void setAnchorPoint(CGPoint p) {
		anchorPoint.x = p.x;
		anchorPoint.y = p.y;
	}

	public void setScale(float s) {
		scaleX = s;
		scaleY = s;
	}

	public float getScale() {
		return scaleX;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public void setRotation(float r) {
		rotation = r;
	}

	public void setVisible(boolean v) {
		visible = v;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setContentSize(CGSize s) {
		contentSize.width = s.width;
		contentSize.height = s.height;
	}

	public CGSize getContentSize() {
		return CGSize.make(contentSize.width, contentSize.height);
	}

	// ---- scheduler ----

	/** Calls public void name(float dt) every frame while this node is running. */
	public void schedule(String name) {
		for (Timer t : timers)
			if (t.name.equals(name))
				return;
		Method m;
		try {
			m = getClass().getMethod(name, float.class);
			m.setAccessible(true);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("schedule: no public void " + name + "(float) in " + getClass().getName());
		}
		timers.add(new Timer(name, m));
		CCDirector.sharedDirector().register(this);
	}

	public void unscheduleAllSelectors() {
		timers.clear();
	}

	void stepTimers(float dt) {
		for (Timer t : new ArrayList<Timer>(timers)) {
			if (!timers.contains(t) || !isRunning)
				continue;
			try {
				t.method.invoke(this, dt);
			} catch (InvocationTargetException e) {
				throw rethrow(e);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** The exception a called method threw, unwrapped so it surfaces as it would on a device. */
	public static RuntimeException rethrow(InvocationTargetException e) {
		Throwable c = e.getCause();
		if (c instanceof RuntimeException)
			return (RuntimeException) c;
		if (c instanceof Error)
			throw (Error) c;
		return new RuntimeException(c);
	}

	// ---- actions ----

	public CCAction runAction(CCAction action) {
		actions.add(action);
		action.startWithTarget(this);
		CCDirector.sharedDirector().register(this);
		return action;
	}

	public void stopAllActions() {
		ArrayList<CCAction> old = new ArrayList<CCAction>(actions);
		actions.clear();
		for (CCAction a : old)
			a.stop();
	}

	void stepActions(float dt) {
		for (CCAction a : new ArrayList<CCAction>(actions)) {
			if (!actions.contains(a) || !isRunning)
				continue;
			a.step(dt);
			if (a.isDone() && actions.remove(a))
				a.stop();
		}
	}

	boolean hasWork() {
		return !timers.isEmpty() || !actions.isEmpty();
	}
}
