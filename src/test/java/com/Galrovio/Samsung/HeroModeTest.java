package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Choose hero and mode on the title (New game 30 → hero 103/104 → Campaign 105 / Survival 106). */
public class HeroModeTest extends GameRun {
	/** Title → New game → a hero. */
	private void chooseHero(int heroButton) {
		tapUI(30);
		Play.frames(1);
		tapUI(heroButton);
		Play.frames(1);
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
