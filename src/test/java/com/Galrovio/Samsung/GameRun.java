package com.Galrovio.Samsung;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.my.UI.UIInfo;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Base of the tests: starts Galrovio as Android would, with the game server stand-in, and drives it
 * by frames and touches as a player would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public abstract class GameRun {
	protected GameServer server;
	protected ActivityController<Galrovio> controller;
	protected Galrovio game;

	@Before
	public void startServer() throws Exception {
		// The engine, the delegate and the frame cache are singletons: each test starts a new program.
		Play.newProcess();
		server = GameServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	protected static AppDelegate ad() {
		return AppDelegate.sharedAppDelegate();
	}

	/** Starts Galrovio (onCreate … onResume) and runs its first frame. */
	protected void launch() {
		controller = Robolectric.buildActivity(Galrovio.class).setup();
		game = controller.get();
		Play.frames(0.1f);
	}

	/** From the start to the title: the start-up screens and the authentication prompt. */
	protected void launchToTitle() {
		launch();
		Play.frames(3);
		tapUI(1004);
		Play.frames(8);
	}

	/** A touch down and up at the centre of a UI item's hit box. */
	protected void tapUI(int id) {
		UIInfo u = ad().m_pUIManager.GetUIInfoByID(id);
		if (u == null)
			throw new AssertionError("no UI " + id);
		tapView(u.m_v2Pos.x + u.m_v2Size.x / 2, u.m_v2Pos.y + u.m_v2Size.y / 2);
	}

	/** A tap at game coordinates (480x320, origin bottom-left). */
	protected void tap(float x, float y) {
		tapView(x, 320 - y);
	}

	private void tapView(float x, float y) {
		View v = CCDirector.sharedDirector().getOpenGLView();
		Play.touch(v, MotionEvent.ACTION_DOWN, x, y);
		Play.frames(0.05f);
		Play.touch(v, MotionEvent.ACTION_UP, x, y);
		Play.frames(0.05f);
	}

	/** The activity that Galrovio started last, built from its intent. */
	protected <T extends Activity> ActivityController<T> started(Class<T> type) {
		ShadowActivity.IntentForResult r = shadowOf(game).getNextStartedActivityForResult();
		if (r == null || !r.intent.getComponent().getClassName().equals(type.getName()))
			throw new AssertionError("not started: " + type.getSimpleName());
		return Robolectric.buildActivity(type, r.intent).setup();
	}

	/** Logs in on the Facebook activity that Galrovio started, and hands its result back. */
	protected void facebookLogin() {
		FaceBookActivity a = started(FaceBookActivity.class).get();
		a.findViewById(R.id.main_facebook_Login).performClick();
		Play.frames(0.1f);
		returnResult(a);
	}

	/** Hands a finished activity's result back to Galrovio, as Android would. */
	protected void returnResult(Activity a) {
		shadowOf(game).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
		Play.frames(0.05f);
	}

	private static void labels(CCNode n, List<String> out) {
		if (n instanceof CCLabel && n.getVisible())
			out.add(((CCLabel) n).getString());
		for (CCNode c : n.getChildren())
			labels(c, out);
	}

	/** The texts of the scene's visible labels. */
	protected static String labels() {
		List<String> out = new ArrayList<String>();
		labels(ad().m_pLastScene, out);
		return out.toString();
	}

	protected String screen() {
		return ad().m_pLastScene == null ? "-" : ad().m_pLastScene.m_pLayer == null ? ad().m_pLastScene.getClass().getSimpleName()
				: ad().m_pLastScene.m_pLayer.getClass().getSimpleName();
	}
}
