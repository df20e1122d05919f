// Stand-in for the cocos2d-android engine (org.cocos2d.nodes.CCDirector): runs the scene, ticks it on
// the Android main Looper at the animation interval and hands touches to its layers. Draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

public class CCDirector {
	private static final float WIN_W = 480;
	private static final float WIN_H = 320;

	private static CCDirector s_director;

	private CCGLSurfaceView openGLView;
	private Handler handler;
	private double intervalMs = 1000.0 / 60;
	private boolean animating;
	private boolean paused;
	private boolean nextDeltaZero = true;
	private long lastTime;
	private double nextFrameTime;

	private CCScene runningScene;
	private CCScene nextScene;

	/** Nodes that have selectors or actions, in the order they got their first one. */
	private final LinkedHashSet<CCNode> active = new LinkedHashSet<CCNode>();

	private final Runnable frame = new Runnable() {
		public void run() {
			mainLoop();
		}
	};

	public static CCDirector sharedDirector() {
		if (s_director == null)
			s_director = new CCDirector();
		return s_director;
	}

	public void attachInView(CCGLSurfaceView view) {
		stopAnimation();
		openGLView = view;
		handler = new Handler(Looper.getMainLooper());
		startAnimation();
	}

	public CCGLSurfaceView getOpenGLView() {
		return openGLView;
	}

	public void setDeviceOrientation(int orientation) {
	}

	public void setDisplayFPS(boolean display) {
	}

	public void setAnimationInterval(double seconds) {
		intervalMs = seconds * 1000.0;
		if (animating) {
			stopAnimation();
			startAnimation();
		}
	}

	public CGSize winSize() {
		return CGSize.make(WIN_W, WIN_H);
	}

	/** View coordinates (top-left origin, view pixels) to the 480x320 bottom-left space. */
	public CGPoint convertToGL(CGPoint p) {
		float w = openGLView != null ? openGLView.getWidth() : 0;
		float h = openGLView != null ? openGLView.getHeight() : 0;
		if (w <= 0 || h <= 0) {
			w = WIN_W;
			h = WIN_H;
		}
		return CGPoint.make(p.x * WIN_W / w, WIN_H - p.y * WIN_H / h);
	}

	// ---- scenes ----

	public void runWithScene(CCScene scene) {
		nextScene = null;
		setScene(scene);
	}

	/** The switch happens at the end of the current frame (at once when nothing runs yet). */
	public void replaceScene(CCScene scene) {
		if (runningScene == null)
			setScene(scene);
		else
			nextScene = scene;
	}

	private void setScene(CCScene scene) {
		CCScene old = runningScene;
		if (old != null) {
			old.onExit();
			old.cleanup();
		}
		runningScene = scene;
		if (scene != null)
			scene.onEnter();
	}

	// ---- pause / resume ----

	/** Stops selectors and actions; frames and touches go on. */
	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
		nextDeltaZero = true;
	}

	/** The view goes away: no frames until onResume. */
	public void onPause() {
		stopAnimation();
	}

	/** Frames start again and a pause() is lifted. */
	public void onResume() {
		resume();
		startAnimation();
	}

	// ---- frames ----

	private void startAnimation() {
		if (animating || handler == null)
			return;
		animating = true;
		nextDeltaZero = true;
		nextFrameTime = SystemClock.uptimeMillis() + intervalMs;
		handler.postAtTime(frame, (long) Math.ceil(nextFrameTime));
	}

	private void stopAnimation() {
		animating = false;
		if (handler != null)
			handler.removeCallbacks(frame);
	}

	private void mainLoop() {
		if (!animating)
			return;
		long now = SystemClock.uptimeMillis();
		float dt = nextDeltaZero ? 0 : (now - lastTime) / 1000f;
		nextDeltaZero = false;
		lastTime = now;

		if (!paused)
			tick(dt);
		if (nextScene != null) {
			CCScene s = nextScene;
			nextScene = null;
			setScene(s);
		}

		if (!animating)
			return;
		nextFrameTime += intervalMs;
		if (nextFrameTime <= now)
			nextFrameTime = now + intervalMs;
		handler.postAtTime(frame, (long) Math.ceil(nextFrameTime));
	}

	/** One frame: actions, then scheduled selectors, of nodes that are running. */
	private void tick(float dt) {
		ArrayList<CCNode> nodes = new ArrayList<CCNode>(active);
		for (CCNode n : nodes)
			if (n.isRunning())
				n.stepActions(dt);
		for (CCNode n : nodes)
			if (n.isRunning())
				n.stepTimers(dt);
		for (CCNode n : nodes)
			if (!n.hasWork())
				active.remove(n);
	}

	void register(CCNode node) {
		active.add(node);
	}

	// ---- touches ----

	/**
	 * Hands the event to the touch-enabled, visible layers of the running scene, top-most first
	 * (higher z, then later added). A layer that returns true stops the event.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (runningScene == null)
			return false;
		ArrayList<CCLayer> layers = new ArrayList<CCLayer>();
		collectLayers(runningScene, layers);
		int action = event.getActionMasked();
		for (int i = layers.size() - 1; i >= 0; i--) {
			CCLayer l = layers.get(i);
			if (!l.isRunning() || !l.isTouchEnabled())
				continue;
			boolean used;
			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				used = l.ccTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				used = l.ccTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				used = l.ccTouchesEnded(event);
				break;
			default:
				return false;
			}
			if (used)
				break;
		}
		return true;
	}

	/** In drawing order: children with z < 0, the node, then the others; hidden branches skipped. */
	private static void collectLayers(CCNode node, ArrayList<CCLayer> out) {
		if (!node.getVisible())
			return;
		ArrayList<CCNode> kids = new ArrayList<CCNode>(node.getChildren());
		int i = 0;
		for (; i < kids.size() && kids.get(i).getZOrder() < 0; i++)
			collectLayers(kids.get(i), out);
		if (node instanceof CCLayer)
			out.add((CCLayer) node);
		for (; i < kids.size(); i++)
			collectLayers(kids.get(i), out);
	}
}
