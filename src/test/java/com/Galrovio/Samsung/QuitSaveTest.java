/*
 * Checks that quitting through the title's quit box writes the save file and that its values
 * return after a restart, and that a slot whose gold was changed behind its check code is emptied
 * on load while the other slot and the shared gems stay. writeSavedGame fills slots 0 and 1
 * through ResetForNewGame and SaveSlot, then writes once with WriteSaveInfoToFile.
 */
package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Quit from the title (back key, quit box) saves; the slots' check codes. */
public class QuitSaveTest extends TitleRun {

	@Test
	public void quitFromTheTitleSavesAndTheValuesSurviveARestart() throws Exception {
		toTitle();
		ad().g_GISaved.Info.iCurGem = 1234;
		assertFalse(saveFile().exists());

		game.onBackPressed();
		Play.frames(0.1f);
		assertTrue(shown().contains("Are you sure to quit?"));
		// 1003 answers no: the box closes (1002 back at state 2) and the app keeps running.
		tapUI(1003);
		assertEquals(2, state(1002));
		assertFalse(game.isFinishing());

		game.onBackPressed();
		Play.frames(0.1f);
		tapUI(1002);
		assertTrue(game.isFinishing());
		assertTrue(saveFile().exists());

		restart();
		assertEquals(1234, ad().g_GISaved.Info.iCurGem);
	}

	/** Values a player could have: gems, volumes, and Galrovio's slots 0 and 1 with gold. */
	private void writeSavedGame() {
		ad().g_GISaved.Info.iCurGem = 777;
		ad().g_GISaved.Info.iMusicVol = 1;
		for (int slot = 0; slot < 2; slot++) {
			ad().g_GI.iCurSlot = slot;
			ad().ResetForNewGame();
			ad().g_GISaved.SlotInfo[slot].iStartSlot = 1;
			ad().g_GI.iCurGold = 500 + slot;
			ad().SaveSlot(slot);
		}
		ad().WriteSaveInfoToFile();
	}

	@Test
	public void aSlotWhoseGoldWasChangedWithoutItsCheckCodeIsEmptiedAndTheOthersKept() throws Exception {
		launch();
		writeSavedGame();
		// Changed directly rather than through SaveSlot, so slot 0's stored check code no longer
		// matches its gold.
		ad().g_GISaved.SlotInfo[0].iCurGold = 999999;
		ad().WriteSaveInfoToFile();

		restart();
		assertEquals(0, ad().g_GISaved.SlotInfo[0].iStartSlot);
		assertEquals(0, ad().g_GISaved.SlotInfo[0].iCurGold);
		assertEquals(1, ad().g_GISaved.SlotInfo[1].iStartSlot);
		assertEquals(501, ad().g_GISaved.SlotInfo[1].iCurGold);
		assertEquals(777, ad().g_GISaved.Info.iCurGem);
	}
}
