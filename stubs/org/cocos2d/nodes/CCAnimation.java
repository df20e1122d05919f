// Stand-in for the cocos2d-android engine (org.cocos2d.nodes.CCAnimation): a named list of sprite
// frames shown delay seconds each (CCAnimate reads the delay when it is created).
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation {
	private final String name;
	private final float delay;
	private final ArrayList<CCSpriteFrame> frames = new ArrayList<CCSpriteFrame>();

	protected CCAnimation(String name, float delay) {
		this.name = name;
		this.delay = delay;
	}

	public static CCAnimation animation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		CCAnimation a = new CCAnimation(name, delay);
		a.frames.addAll(frames);
		return a;
	}

	public float delay() {
		return delay;
	}

	public ArrayList<CCSpriteFrame> frames() {
		return frames;
	}
}
