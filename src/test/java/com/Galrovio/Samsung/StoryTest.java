package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;

import com.my.Layer.StoryLayer;

import org.junit.Test;

/** An ending (scene 7, after stage 120) plays its pages and leads to the between-battle screen. */
public class StoryTest extends SlotRun {
	/** Leaves the current screen for scene n the way every screen does (through the loading scene). */
	private void moveTo(int n) {
		ad().ProcBeforeReplace();
		ad().g_GI.iReservedScene = n;
		ad().g_GI.gmGameMode = 9;
		ad().ReplaceScene(0);
		Play.frames(0.5f);
	}

	@Test
	public void theEndingTurnsItsPagesThenGoesToTheBetweenBattleScreen() {
		launchToTitle();
		playedSlot1();
		ad().LoadSlot(1);
		moveTo(7);				// as a cleared stage 120 of Galrovio leaves its battle
		assertEquals("StoryLayer", screen());
		StoryLayer story = (StoryLayer) ad().m_pLastScene.m_pLayer;
		assertEquals(1, story.m_iKind);
		tap(240, 160);			// not yet faded in: the page stays
		assertEquals(0, story.m_iPageCur);
		for (int page = 1; page < 5; page++) {
			Play.frames(1.1f);
			tap(240, 160);
			assertEquals(page, story.m_iPageCur);
		}
		Play.frames(1.1f);
		tap(240, 160);			// after the last page
		Play.frames(1);
		assertEquals("ShopEquipLayer", screen());
	}
}
