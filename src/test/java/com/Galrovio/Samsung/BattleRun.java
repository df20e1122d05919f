package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import com.my.Game.GameManager;
import com.my.Layer.GameScene;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;

/** Test base for the battle jobs: a campaign stage started from stage select, and fighting by taps. */
public abstract class BattleRun extends SlotRun {
	protected static GameManager gm() {
		return ad().m_pGameManager;
	}

	/** The tutorials of every play kind already seen (a tutorial waits in step 21 for its taps). */
	protected static void tutorialsSeen() {
		ad().g_GI.iTutorialState[1] = 13;
		ad().g_GI.iTutorialState[2] = 11;
		ad().g_GI.iTutorialState[3] = 9;
		ad().g_GI.iTutorialState[4] = 9;
	}

	/** Tap on stage n's box of stage select's first page. */
	protected void tapStage(int n) {
		tap(75 + (n - 1) % 6 * 65, 320 - (92 + (n - 1) / 6 * 52));
	}

	/**
	 * From the start to stage n (1-24) of slot 1: the stages before it cleared, the tutorials seen,
	 * the first unit at level 20; the stage tapped in stage select, and its intro banners over.
	 */
	protected void toBattle(int n) {
		toStageSelect();
		for (int i = 0; i < n - 1; i++)
			ad().g_GI.iStageStar[i] = 3;
		ad().g_GI.iStageStar[n - 1] = 0;
		ad().g_GI.iUnitLevel[0] = 20;
		tutorialsSeen();
		beforeStage();
		tapStage(n);
		Play.frames(1);
		assertEquals("GameUILayer", screen());
		Play.frames(2.5f);
		assertEquals(5, gm().m_iGameStep);
	}

	/** The test's own setting before the stage starts (equipment, skills). */
	protected void beforeStage() {
	}

	/** Plays on, sending the first unit whenever its button takes a tap, until the step is reached. */
	protected void fightUntil(int step, float maxSeconds) {
		playUntil(step, maxSeconds, true);
	}

	/** Plays on, sending nobody, until the step is reached. */
	protected void waitUntil(int step, float maxSeconds) {
		playUntil(step, maxSeconds, false);
	}

	/**
	 * Each half second: a level-up's skill pick takes the first offer (a tap on the screen's left third).
	 * The enemies' draws are random: a battle lost on the way to another step is retried (button 77).
	 */
	private void playUntil(int step, float maxSeconds, boolean send) {
		for (float t = 0; t < maxSeconds && gm().m_iGameStep != step; t += 0.5f) {
			if (step != 20 && retryIfLost())
				continue;
			if (((GameScene) ad().m_pLastScene).m_pSkillLevelUpLayer != null)
				tap(80, 160);
			else if (send && gm().m_iGameStep == 5 && ad().m_pUIManager.GetCurStateByID(12) == 0)
				tapUI(12);
			Play.frames(0.4f);
		}
		assertEquals(step, gm().m_iGameStep);
	}

	/** On the game-over screen (step 20): waits for its buttons, taps retry and waits for the stage's start. */
	protected boolean retryIfLost() {
		if (gm().m_iGameStep != 20)
			return false;
		untilEnabled(77);
		tapField(77);
		for (int i = 0; i < 60 && (!(ad().m_pLastScene instanceof GameScene) || gm().m_iGameStep != 5); i++)
			Play.frames(0.5f);
		return true;
	}

	/** Plays on until a button takes taps (state 0: its food, mana or cooldown allows it). */
	protected void untilEnabled(int id) {
		for (int i = 0; i < 60 && ad().m_pUIManager.GetCurStateByID(id) != 0; i++)
			Play.frames(0.5f);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(id));
	}

	/** A tap on a UI item of the scrolling field (GameLayer), which sits in field coordinates. */
	protected void tapField(int id) {
		touchField(MotionEvent.ACTION_DOWN, id);
		Play.frames(0.05f);
		touchField(MotionEvent.ACTION_UP, id);
		Play.frames(0.05f);
	}

	/** A touch going down or up on the centre of a UI item of the scrolling field. */
	protected void touchField(int action, int id) {
		UIInfo u = ad().m_pUIManager.GetUIInfoByID(id);
		Play.touch(CCDirector.sharedDirector().getOpenGLView(), action,
				u.m_v2Pos.x + u.m_v2Size.x / 2 + ad().g_GI.iScrollLayerX, u.m_v2Pos.y + u.m_v2Size.y / 2);
	}

	/** A touch held at (x, y) from the top left for that long, then let go. */
	protected void hold(float x, float y, float seconds) {
		View v = CCDirector.sharedDirector().getOpenGLView();
		Play.touch(v, MotionEvent.ACTION_DOWN, x, y);
		Play.frames(seconds);
		Play.touch(v, MotionEvent.ACTION_UP, x, y);
		Play.frames(0.05f);
	}
}
