package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** J4: choose hero and mode on the title (New game 30 → hero 103/104 → Campaign 105 / Survival 106). */
public class HeroModeTest extends GameRun {
	/** Title → New game → a hero. */
	private void chooseHero(int heroButton) {
		tapUI(30);
		Play.frames(1);
		tapUI(heroButton);
		Play.frames(1);
	}

	@Test
	public void galrovioCampaignOpensTheSaveSlots() {
		launchToTitle();
		chooseHero(103);
		tapUI(105);
		Play.frames(1);
		assertEquals(0, ad().g_GI.hkHeroKind);
		assertEquals(1, ad().g_GI.gkGameKind);
		// the slot panel has slid in: its close button takes taps
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(52));
		assertEquals("MainMenuLayer", screen());
	}

	@Test
	public void galrovioSurvivalStartsASurvivalBattleOnSlot3() {
		launchToTitle();
		ad().g_GISaved.Info.iAllowSurvival = 1;
		chooseHero(103);
		tapUI(106);
		Play.frames(2);
		assertEquals("GameUILayer", screen());
		assertEquals(2, ad().g_GI.gkGameKind);
		assertEquals(5, ad().m_pGameManager.m_iGamePlayKind);
		assertEquals(3, ad().g_GI.iCurSlot);
		assertEquals(1, ad().g_GISaved.SlotInfo[3].iStartSlot);
	}

	@Test
	public void darkdogStaysLockedUntilAllowed() {
		launchToTitle();
		chooseHero(104);
		assertEquals(2, ad().g_GI.hkHeroKind);
		int slot = ad().g_GI.iCurSlot;
		tapUI(105);
		Play.frames(1);
		tapUI(106);
		Play.frames(2);
		// neither the slot panel nor a survival battle: still the title, no slot taken
		assertEquals("MainMenuLayer", screen());
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(52));
		assertEquals(slot, ad().g_GI.iCurSlot);
		assertEquals(0, ad().g_GISaved.SlotInfo[7].iStartSlot);
	}
}
