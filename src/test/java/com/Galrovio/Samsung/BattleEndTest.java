package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;

/**
 * Collect a victory, handle a defeat: the end steps of the battle step machine (castle down
 * 7 → 12-14 result and save → 15 Next → 16-18 shop; defeat 6 → 20 game over → 19 retry or 18 give up).
 */
public class BattleEndTest extends BattleRun {
	@Test
	public void aWonStageGivesStarsGoldAndTheNextStageAndNextGoesToTheShop() {
		toBattle(2);
		int gold = ad().g_GI.iCurGold;
		fightUntil(15, 1800);
		int stars = ad().g_GI.iStageStar[1];
		assertTrue(stars >= 1 && stars <= 3);
		assertEquals(stars, ad().m_pStageManager.m_iCurStar);
		assertEquals(0, ad().g_GI.iStageStar[2]);		// stage 3 is open
		assertTrue(ad().m_pStageManager.m_iReward > 0);
		assertTrue(ad().g_GI.iCurGold >= gold + ad().m_pStageManager.m_iReward);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(50));
		tapUI(50);			// Next
		Play.frames(3);
		assertEquals("ShopEquipLayer", screen());
		// the slot was saved, to the file too
		ad().g_GISaved.SlotInfo[1].iStageStar[1] = 0;
		ad().LoadSavedInfoFromFile();
		assertEquals(stars, ad().g_GISaved.SlotInfo[1].iStageStar[1]);
		assertEquals(0, ad().g_GISaved.SlotInfo[1].iStageStar[2]);
		assertEquals(ad().g_GI.iCurGold, ad().g_GISaved.SlotInfo[1].iCurGold);
	}

	/** Stage 5 escorts a wagon: sent no units, the wagon falls and the game-over screen opens. */
	private void toGameOver() {
		toBattle(5);
		assertEquals(2, gm().m_iGamePlayKind);
		waitUntil(20, 900);
		Play.frames(10);	// the spot and the buttons fade in
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(77));
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(81));
	}

	@Test
	public void retryAfterADefeatStartsTheSameStageAgain() {
		toGameOver();
		tapField(77);
		Play.frames(3);
		assertEquals("GameUILayer", screen());
		assertEquals(5, ad().m_pStageManager.m_iCurStage);
		assertEquals(2, gm().m_iGamePlayKind);
		Play.frames(3);
		assertEquals(5, gm().m_iGameStep);
		assertTrue(gm().m_pWagon.m_fHPCur > 0);
	}

	@Test
	public void givingUpGoesToTheShopWithTheStageStillUnwon() {
		toGameOver();
		// pressed, then let go off the button: it comes up, and the next tap on it still counts
		touchField(MotionEvent.ACTION_DOWN, 81);
		Play.frames(0.05f);
		assertEquals(1, ad().m_pUIManager.GetCurStateByID(81));
		Play.touch(CCDirector.sharedDirector().getOpenGLView(), MotionEvent.ACTION_UP, 470, 10);
		Play.frames(0.05f);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(81));
		assertEquals(20, gm().m_iGameStep);
		tapField(81);
		Play.frames(3);
		assertEquals("ShopEquipLayer", screen());
		assertEquals(0, ad().g_GI.iStageStar[4]);
		assertEquals(-1, ad().g_GI.iStageStar[5]);
	}
}
