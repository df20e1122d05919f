package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Resume an interrupted battle: a battle left by quitting is offered at the next start. */
public class ResumeBattleTest extends BattleRun {
	/** Stage 4 fought until a kill, then the app quit from the battle (back key, yes). */
	private void quitInBattle() {
		toBattle(4);
		for (int i = 0; i < 1200 && gm().m_iKillCount == 0; i++) {
			if (ad().m_pUIManager.GetCurStateByID(12) == 0)
				tapUI(12);
			Play.frames(0.5f);
		}
		assertTrue(gm().m_iKillCount > 0);
		game.onBackPressed();
		Play.frames(0.1f);
		tapUI(1002);
		assertTrue(game.isFinishing());
	}

	/** The next start, to its question "resume the last battle?". */
	private void restart() throws Exception {
		controller.pause();
		server.stop();
		startServer();
		launch();
		Play.frames(9);
		assertEquals("LoadingLayer", screen());
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(1002));
	}

	@Test
	public void yesResumesTheBattleWithItsStageKillsAndGold() throws Exception {
		quitInBattle();
		int kills = gm().m_iKillCount, gold = ad().g_GI.iCurGold;
		restart();
		tapUI(1002);
		Play.frames(3);
		assertEquals("GameUILayer", screen());
		assertEquals(4, ad().m_pStageManager.m_iCurStage);
		assertEquals(1, ad().g_GI.iCurSlot);
		assertEquals(kills, gm().m_iKillCount);
		assertEquals(gold, ad().g_GI.iCurGold);
		assertEquals(5, gm().m_iGameStep);
	}

	@Test
	public void noGoesToTheTitleInstead() throws Exception {
		quitInBattle();
		restart();
		tapUI(1003);
		Play.frames(3);
		assertEquals("MainMenuLayer", screen());
		assertEquals(false, ad().g_GI.bNeedLoadBattle);
	}
}
