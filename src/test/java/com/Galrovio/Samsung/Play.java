package com.Galrovio.Samsung;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * The start: runs Galrovio under Robolectric from a script (-Dplay=FILE), one command a line:
 * wait SECONDS, tap X Y (game coordinates, 480x320, origin bottom-left), back, and while another
 * activity is open, type TEXT and press VIEW_ID. After each command it prints the screen as text: the
 * scene, its visible nodes, and each UI id as id:state@x,y with the centre of its hit box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class Play {
	Galrovio game;
	ActivityController<? extends Activity> other;
	Intent otherIntent;

	@Test
	public void play() throws Exception {
		GameServer server = GameServer.start();
		game = Robolectric.buildActivity(Galrovio.class).setup().get();
		System.out.println("> start");
		print();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
			String[] w = line.trim().split("\\s+", 2);
			if (w[0].isEmpty() || w[0].startsWith("#"))
				continue;
			System.out.println("> " + line.trim());
			run(w[0], w.length > 1 ? w[1] : "");
			print();
			if (game.isFinishing()) {
				System.out.println("Galrovio finished: the run ends");
				break;
			}
		}
		server.stop();
	}

	/** One command of the script. */
	void run(String cmd, String arg) {
		switch (cmd) {
		case "wait":
			frames(Float.parseFloat(arg));
			break;
		case "tap":
			String[] xy = arg.split("\\s+");
			View v = CCDirector.sharedDirector().getOpenGLView();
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
		case "type":
			find(other.get().getWindow().getDecorView(), EditText.class).setText(arg);
			break;
		case "press":
			Activity a = other.get();
			a.findViewById(a.getResources().getIdentifier(arg, "id", a.getPackageName())).performClick();
			frames(0.05f);
			break;
		default:
			throw new IllegalArgumentException("unknown command: " + cmd);
		}
		pollActivities();
	}

	/** Runs the main Looper (the engine's frames) for that much time. */
	static void frames(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static void touch(View v, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** Opens an activity that Galrovio started, and hands a finished one's result back. */
	void pollActivities() {
		if (other != null && other.get().isFinishing()) {
			Activity a = other.get();
			shadowOf(game).receiveResult(otherIntent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
			other.pause().stop().destroy();
			other = null;
			frames(0.05f);
		}
		if (other == null) {
			ShadowActivity.IntentForResult r = shadowOf(game).getNextStartedActivityForResult();
			if (r != null) {
				Intent i = otherIntent = r.intent;
				try {
					other = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
		}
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
				b.append(' ').append(u.m_iID).append(':').append(u.m_iCurState).append(String.format("@%.0f,%.0f", u.m_v2Pos.x + u.m_v2Size.x / 2, 320 - u.m_v2Pos.y - u.m_v2Size.y / 2));
			}
			b.append('\n');
		}
		if (other != null) {
			Activity a = other.get();
			b.append("activity ").append(a.getClass().getSimpleName()).append(' ').append(a.getIntent().getExtras()).append('\n');
			views(a.getWindow().getDecorView(), b);
		}
		System.out.print(b);
	}

	static void node(CCNode n, Map<CCSpriteFrame, String> names, String indent, StringBuilder b) {
		if (!n.getVisible())
			return;
		String at = String.format(" at %.0f,%.0f", n.getPosition().x, n.getPosition().y);
		if (n instanceof CCLabel)
			b.append(indent).append("label \"").append(((CCLabel) n).getString()).append('"').append(at).append('\n');
		else if (n instanceof CCLabelAtlas)
			b.append(indent).append("number \"").append(((CCLabelAtlas) n).getString()).append('"').append(at).append('\n');
		else if (n instanceof CCSprite) {
			if (((CCSprite) n).getOpacity() > 0) {
				CCSpriteFrame f = ((CCSprite) n).displayedFrame();
				String name = f == null ? null : names.get(f);
				b.append(indent).append("sprite ").append(name != null ? name : f != null ? f.getTexture() : "-").append(at)
					.append(String.format(" size %.0fx%.0f", n.getContentSize().width, n.getContentSize().height)).append('\n');
			}
		} else if (n.getParent() != null)
			b.append(indent).append(n.getClass().getSimpleName()).append('\n');
		for (CCNode c : n.getChildren())
			node(c, names, indent + "  ", b);
	}

	@SuppressWarnings("unchecked")
	static Map<CCSpriteFrame, String> frameNames() throws Exception {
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
			String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
			b.append("  ").append(id).append(" \"").append(((TextView) v).getText()).append("\"\n");
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				views(((ViewGroup) v).getChildAt(i), b);
	}
}
