package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;

import com.my.Game.ItemManager;

import org.junit.Test;

/**
 * The campaign save slots (new game with a difficulty, continue, delete) and the story's opening: the
 * first new game shows the opening story (the back key skips it), then stage select.
 */
public class SaveSlotTest extends SlotRun {
	/** A new game on slot 0, Hard: the opening story. */
	private void toOpening() {
		launchToTitle();
		openSlots();
		tap(SLOT_X, SLOT0_Y);	// the slot slides out
		Play.frames(1);
		tapUI(53);				// start: an empty slot asks for the difficulty
		Play.frames(0.5f);
		tap(290, 320 - 150);	// the Hard column
		Play.frames(0.2f);
		tapUI(120);				// OK
		Play.frames(1);
	}

	@Test
	public void firstNewGameShowsTheOpeningThenStageSelect() {
		toOpening();
		assertEquals(0, ad().g_GI.iCurSlot);
		assertEquals(2, ad().g_GI.iDifficulty);
		assertEquals(1, ad().g_GISaved.SlotInfo[0].iStartSlot);
		assertEquals(2, ad().g_GISaved.SlotInfo[0].iDifficulty);
		assertEquals(1, ad().g_GI.iTutorialState[0]);
		for (int i = 0; i < 6; i++)		// Galrovio's first three maces, no ring
			assertEquals(i < 3 ? ItemManager.KIND_MACE | (i + 1) : 0, ad().g_GI.dwEquip[i]);
		assertEquals("StoryLayer", screen());
		// the opening: each tap turns a page once it has faded in
		for (int i = 0; i < 3; i++) {
			Play.frames(1.2f);
			tap(240, 160);
		}
		Play.frames(1);
		assertEquals("StageSelectLayer", screen());
		assertEquals(0, ad().g_GI.iStageStar[0]);
		assertEquals(-1, ad().g_GI.iStageStar[1]);
	}

	@Test
	public void theBackKeySkipsTheOpeningToStageSelect() {
		toOpening();
		game.onBackPressed();
		Play.frames(1);
		assertEquals("StageSelectLayer", screen());
	}

	@Test
	public void continuingAUsedSlotGoesToStageSelectWithItsProgress() {
		toStageSelect();	// slot 1 played, then continued
		assertEquals("StageSelectLayer", screen());
		assertEquals(1, ad().g_GI.iCurSlot);
		assertEquals(2, ad().g_GI.iDifficulty);
		assertEquals(500, ad().g_GI.iCurGold);
		assertEquals(3, ad().g_GI.iStageStar[0]);
		assertEquals(2, ad().m_pStageManager.m_iCurStage);
	}

	@Test
	public void deletingASlotAsksFirstThenEmptiesIt() {
		launchToTitle();
		playedSlot1();
		openSlots();
		tap(SLOT_X, SLOT1_Y);
		Play.frames(1);
		tapUI(56);				// delete: the confirmation
		Play.frames(0.2f);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(111));
		assertEquals(1, ad().g_GISaved.SlotInfo[1].iStartSlot);
		tapUI(111);				// yes
		Play.frames(0.2f);
		assertEquals(0, ad().g_GISaved.SlotInfo[1].iStartSlot);
		assertEquals(0, ad().g_GISaved.SlotInfo[1].iCurGold);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(44));	// the slot shows as empty
		// starting it now asks for a difficulty, as a new slot does
		tapUI(55);
		Play.frames(0.5f);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(120));
		assertEquals("MainMenuLayer", screen());
	}
}
