/*
 * Runs the game under Robolectric from a script and prints the screen as text after each command,
 * so a session can be driven and read without a device. play starts the GameServer and Galrovio,
 * then for each non-blank line not starting with # calls run, which performs the command and ends
 * in pollActivities; print then walks the cocos2d scene, the UIManager, any second activity and
 * the open dialogs. The fields carry state between commands; newProcess, frames and touch are
 * static and are also used by the test base.
 */
package com.Galrovio.Samsung;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.android.AsyncFacebookRunner;
import com.my.UI.UIInfo;
import com.my.UI.UIManager;

import gameserver.GameServer;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.IdentityHashMap;
import java.util.Map;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs Galrovio under Robolectric from a script (-Dplay=FILE), one command a line:
 * wait SECONDS, tap X Y (game coordinates, 480x320, origin bottom-left), back, pause, resume, install
 * PACKAGE, restart, dialog yes|no, and while another activity is open, type TEXT and press VIEW_ID.
 * After each command it prints the screen as text: the scene, its visible nodes, each UI id as
 * id:state@x,y with the centre of its hit box, the open activity and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class Play {
	ActivityController<Galrovio> controller;
	Galrovio game;
	/**
	 * Set by pause and cleared by resume and restart, so restart does not pause an activity that
	 * is already paused.
	 */
	boolean paused;
	/**
	 * The activity Galrovio started for a result, built by pollActivities; null while none is
	 * open. back, type and press act on it.
	 */
	ActivityController<? extends Activity> other;
	/**
	 * The intent other came from, handed back with its result so Galrovio can match it to its
	 * request.
	 */
	Intent otherIntent;

	@Test
	public void play() throws Exception {
		GameServer server = GameServer.start();
		game = (controller = Robolectric.buildActivity(Galrovio.class).setup()).get();
		System.out.println("> start");
		print();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
			// The line splits once, into the command and the rest, so tap's two numbers stay
			// together in arg; a blank line gives an empty command and is skipped.
			String[] w = line.trim().split("\\s+", 2);
			if (w[0].isEmpty() || w[0].startsWith("#"))
				continue;
			System.out.println("> " + line.trim());
			run(w[0], w.length > 1 ? w[1] : "");
			print();
			// A finishing Galrovio is only reported; the script goes on.
			if (game.isFinishing())
				System.out.println("Galrovio finished");
		}
		server.stop();
	}

	/** One command of the script. */
	void run(String cmd, String arg) throws Exception {
		switch (cmd) {
		case "wait": // frame by frame, each time letting the Facebook stand-in's requests answer
			// Steps of at most 10 ms: wait 0.025 runs 10, 10 and 5 ms, with Facebook answers
			// awaited between steps; frames(0) then runs what is already due.
			for (int ms = (int) (Float.parseFloat(arg) * 1000); ms > 0; ms -= 10) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 10)));
				AsyncFacebookRunner.awaitAnswers();
			}
			frames(0);
			break;
		case "tap":
			String[] xy = arg.split("\\s+");
			View v = CCDirector.sharedDirector().getOpenGLView();
			// Scales to the view's size, falling back to 480x320 before layout, and flips y to the
			// view's top-left origin: tap 240 80 on a 960x640 view touches 480,480.
			float w = v.getWidth() > 0 ? v.getWidth() : 480, h = v.getHeight() > 0 ? v.getHeight() : 320;
			float x = Float.parseFloat(xy[0]) * w / 480, y = (320 - Float.parseFloat(xy[1])) * h / 320;
			touch(v, MotionEvent.ACTION_DOWN, x, y);
			frames(0.05f);
			touch(v, MotionEvent.ACTION_UP, x, y);
			frames(0.05f);
			break;
		case "back":
			(other != null ? other.get() : game).onBackPressed();
			frames(0.05f);
			break;
		case "pause": // the window loses focus and the activity pauses
			// Focus is lost before onPause and comes back after onResume, as on a device.
			controller.windowFocusChanged(false).pause();
			paused = true;
			break;
		case "resume":
			controller.resume().windowFocusChanged(true);
			paused = false;
			frames(0.05f);
			break;
		case "install": // a package appears on the device
			PackageInfo p = new PackageInfo();
			p.packageName = arg;
			// Registers the package with Robolectric's package manager so the game's lookups find
			// it.
			shadowOf(game.getPackageManager()).installPackage(p);
			break;
		case "restart": // the process ends; a new one starts Galrovio on the same files
			if (other != null)
				other.pause().stop().destroy();
			other = null;
			// a finishing Galrovio's onDestroy would end the process itself (System.exit)
			Field fin = Activity.class.getDeclaredField("mFinished");
			fin.setAccessible(true);
			fin.set(game, false);
			(paused ? controller : controller.pause()).stop().destroy();
			newProcess();
			game = (controller = Robolectric.buildActivity(Galrovio.class).setup()).get();
			paused = false;
			frames(0.1f);
			break;
		case "dialog": // the positive (yes) or negative (no) button of the last open dialog
			// Takes the dialog shown last among those still open, cast to AlertDialog for its
			// buttons.
			Dialog d = dialogs().get(dialogs().size() - 1);
			((AlertDialog) d).getButton(arg.equals("yes") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			frames(0.05f);
			break;
		case "type":
			// Sets the first EditText found depth-first in the other activity; other must be open.
			find(other.get().getWindow().getDecorView(), EditText.class).setText(arg);
			break;
		case "press":
			Activity a = other.get();
			// Resolves the id by its resource name in the activity's package, e.g. press BTN_OK.
			a.findViewById(a.getResources().getIdentifier(arg, "id", a.getPackageName())).performClick();
			frames(0.05f);
			break;
		default:
			throw new IllegalArgumentException("unknown command: " + cmd);
		}
		// Every command, including one that opens or finishes an activity, ends by syncing other
		// with Galrovio.
		pollActivities();
	}

	/** The engine, the delegate and the frame cache are singletons: a new process starts without them. */
	static void newProcess() throws Exception {
		// Clears each static field typed as its own class, the singleton instances, so nothing
		// from the previous run is reused.
		for (Class<?> c : new Class<?>[] { AppDelegate.class, CCDirector.class, CCSpriteFrameCache.class })
			for (Field f : c.getDeclaredFields())
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
					f.setAccessible(true);
					f.set(null, null);
				}
	}

	/** Runs the main Looper (the engine's frames) for that much time. */
	static void frames(float seconds) {
		// Virtual time: the Looper runs every task due in the span at once, and the milliseconds
		// are truncated, so 0.0555 s runs 55 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static void touch(View v, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// Down time and event time are the same instant; the event is recycled after dispatch.
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** Opens an activity that Galrovio started, and hands a finished one's result back. */
	void pollActivities() {
		// A finished activity's result goes back first and it is destroyed, so the check below can
		// pick up an activity started meanwhile.
		if (other != null && other.get().isFinishing()) {
			Activity a = other.get();
			shadowOf(game).receiveResult(otherIntent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
			other.pause().stop().destroy();
			other = null;
			frames(0.05f);
		}
		if (other == null) {
			// Only one other activity is tracked; Galrovio's queue is read only while none is
			// open.
			ShadowActivity.IntentForResult r = shadowOf(game).getNextStartedActivityForResult();
			if (r != null) {
				Intent i = otherIntent = r.intent;
				try {
					// The class comes from the intent's component name, so any activity the game
					// starts can be built with its intent.
					other = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/** The dialogs open on activities that are not destroyed. */
	static java.util.List<Dialog> dialogs() {
		java.util.List<Dialog> l = new java.util.ArrayList<Dialog>();
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			Context c = d.getContext();
			// Unwraps ContextWrapper layers down to the owning Activity, so dialogs of destroyed
			// activities, as after restart, are left out.
			while (!(c instanceof Activity))
				c = ((ContextWrapper) c).getBaseContext();
			if (d.isShowing() && !((Activity) c).isDestroyed())
				l.add(d);
		}
		return l;
	}

	@SuppressWarnings("unchecked")
	static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v))
			return (T) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = find(((ViewGroup) v).getChildAt(i), type);
				if (t != null)
					return t;
			}
		return null;
	}

	// ---- the screen as text ----

	void print() throws Exception {
		StringBuilder b = new StringBuilder();
		CCNode scene = AppDelegate.sharedAppDelegate().m_pLastScene;
		b.append("scene ").append(scene == null ? "-" : scene.getClass().getSimpleName()).append('\n');
		if (scene != null)
			node(scene, frameNames(), "  ", b);
		UIManager ui = AppDelegate.sharedAppDelegate().m_pUIManager;
		if (ui != null) {
			b.append("  ui");
			for (int i = 0; i < ui.GetCount(); i++) {
				UIInfo u = ui.GetUIInfoByIndex(i);
				// Each hit box centre is flipped into tap's coordinates: a box at 100,20 of size
				// 40x20 prints @120,290.
				b.append(' ').append(u.m_iID).append(':').append(u.m_iCurState).append(String.format("@%.0f,%.0f", u.m_v2Pos.x + u.m_v2Size.x / 2, 320 - u.m_v2Pos.y - u.m_v2Size.y / 2));
			}
			b.append('\n');
		}
		if (other != null) {
			Activity a = other.get();
			b.append("activity ").append(a.getClass().getSimpleName()).append(' ').append(a.getIntent().getExtras()).append('\n');
			views(a.getWindow().getDecorView(), b);
		}
		for (Dialog d : dialogs()) {
			b.append("dialog\n");
			views(d.getWindow().getDecorView(), b);
		}
		System.out.print(b);
	}

	static void node(CCNode n, Map<CCSpriteFrame, String> names, String indent, StringBuilder b) {
		// An invisible node is skipped with its whole subtree.
		if (!n.getVisible())
			return;
		String at = String.format(" at %.0f,%.0f", n.getPosition().x, n.getPosition().y);
		if (n instanceof CCLabel)
			b.append(indent).append("label \"").append(((CCLabel) n).getString()).append('"').append(at).append('\n');
		else if (n instanceof CCLabelAtlas)
			b.append(indent).append("number \"").append(((CCLabelAtlas) n).getString()).append('"').append(at).append('\n');
		else if (n instanceof CCSprite) {
			// Fully transparent sprites are left out; a frame prints by its cache name when
			// cached, else by its texture.
			if (((CCSprite) n).getOpacity() > 0) {
				CCSpriteFrame f = ((CCSprite) n).displayedFrame();
				String name = f == null ? null : names.get(f);
				b.append(indent).append("sprite ").append(name != null ? name : f != null ? f.getTexture() : "-").append(at)
					.append(String.format(" size %.0fx%.0f", n.getContentSize().width, n.getContentSize().height))
					.append(((CCSprite) n).getOpacity() < 255 ? " opacity " + ((CCSprite) n).getOpacity() : "").append('\n');
			}
		} else if (n.getParent() != null)
			b.append(indent).append(n.getClass().getSimpleName()).append('\n');
		for (CCNode c : n.getChildren())
			node(c, names, indent + "  ", b);
	}

	@SuppressWarnings("unchecked")
	static Map<CCSpriteFrame, String> frameNames() throws Exception {
		// Inverts the cache's private frames map; IdentityHashMap keys on the frame objects,
		// matching the instance a sprite displays, and of two names for one frame the later kept
		// wins.
		Field f = CCSpriteFrameCache.class.getDeclaredField("frames");
		f.setAccessible(true);
		Map<CCSpriteFrame, String> names = new IdentityHashMap<CCSpriteFrame, String>();
		for (Map.Entry<String, CCSpriteFrame> e : ((Map<String, CCSpriteFrame>) f.get(CCSpriteFrameCache.sharedSpriteFrameCache())).entrySet())
			names.put(e.getValue(), e.getKey());
		return names;
	}

	static void views(View v, StringBuilder b) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView) {
			// Text views print with their id's entry name, or - when they have none.
			String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
			b.append("  ").append(id).append(" \"").append(((TextView) v).getText()).append("\"\n");
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				views(((ViewGroup) v).getChildAt(i), b);
	}
}
