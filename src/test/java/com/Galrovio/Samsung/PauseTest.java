/*
 * Pauses a battle three ways (the back key, the pause button 6, and the activity losing focus) and
 * checks bPause and the UI states of the box or menu that opens. assertStillThenRuns is the shared
 * end of each path: it measures the stage's m_fPlayTime over one second paused, then over one
 * second after tapping the given resume button.
 */
package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Pause and back in battle: the back key's quit box, the pause button's menu, and the app losing focus. */
public class PauseTest extends BattleRun {
	private float playTime() {
		return ad().m_pStageManager.m_fPlayTime;
	}

	/** While paused the battle stands still; after resuming it runs on. */
	private void assertStillThenRuns(int resumeUI) {
		// A second of frames while paused must leave the play time exactly equal.
		float t = playTime();
		Play.frames(1);
		assertEquals(t, playTime(), 0);
		tapUI(resumeUI);
		assertFalse(ad().g_GI.bPause);
		Play.frames(1);
		// After resuming, more than half of the next second must count; game step 5, button 70 at
		// 2 and button 6 at 0 are the states the resumed battle shows.
		assertTrue(playTime() > t + 0.5f);
		assertEquals(5, gm().m_iGameStep);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(70));
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(6));
	}

	@Test
	public void theBackKeyOpensTheQuitBoxAndNoGoesBackToTheBattle() {
		toBattle(1);
		game.onBackPressed();
		Play.frames(0.1f);
		assertTrue(ad().g_GI.bPause);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(1000));
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(1002));
		assertStillThenRuns(1003);
		// After No, 1000 is in state 2 again.
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(1000));
	}

	@Test
	public void thePauseButtonOpensTheMenuAndResumeGoesOn() {
		toBattle(1);
		tapUI(6);
		assertTrue(ad().g_GI.bPause);
		for (int i = 70; i <= 74; i++)
			assertEquals(0, ad().m_pUIManager.GetCurStateByID(i));
		assertStillThenRuns(74);
	}

	@Test
	public void quitInThePauseMenuLeavesTheStageForTheShop() {
		toBattle(1);
		tapUI(6);
		tapUI(73);
		Play.frames(3);
		assertEquals("ShopEquipLayer", screen());
		// Quitting records no star in the first entry.
		assertEquals(0, ad().g_GI.iStageStar[0]);
	}

	@Test
	public void losingFocusShowsThePauseMenuThatWaitsForResume() {
		toBattle(1);
		// The pause alone sets bPause; after resume the menu 70 to 74 is in state 0, as after the
		// pause button, so the battle waits for 74.
		controller.pause();
		assertTrue(ad().g_GI.bPause);
		controller.resume();
		Play.frames(0.1f);
		for (int i = 70; i <= 74; i++)
			assertEquals(0, ad().m_pUIManager.GetCurStateByID(i));
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(6));
		assertStillThenRuns(74);
	}
}
