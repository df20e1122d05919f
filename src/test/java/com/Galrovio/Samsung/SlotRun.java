package com.Galrovio.Samsung;

/** Test base for the jobs after the title: a played campaign slot and the way to stage select. */
public abstract class SlotRun extends GameRun {
	// Slot rows of the title's slot panel (game coordinates).
	protected static final float SLOT_X = 300, SLOT0_Y = 320 - 88, SLOT1_Y = 320 - 179;

	/** Title → New game → Galrovio → Campaign: the slot panel. */
	protected void openSlots() {
		tapUI(30);
		Play.frames(1);
		tapUI(103);
		Play.frames(1);
		tapUI(105);
		Play.frames(1);
	}

	/** Galrovio's slot 1 already played: stage 1 cleared with 3 stars, stage 2 open, 500 gold, Hard. */
	protected void playedSlot1() {
		ad().g_GI.iCurSlot = 1;
		ad().g_GI.iDifficulty = 2;
		ad().ResetForNewGame();
		ad().g_GISaved.SlotInfo[1].iStartSlot = 1;
		ad().g_GI.iStageStar[0] = 3;
		ad().g_GI.iStageStar[1] = 0;
		ad().g_GI.iCurGold = 500;
		ad().SaveSlot(1);
		ad().g_GI.iCurSlot = -1;
		ad().g_GI.iCurGold = 0;
	}

	/** From the start to stage select by continuing slot 1 (set up by playedSlot1). */
	protected void toStageSelect() {
		launchToTitle();
		playedSlot1();
		openSlots();
		tap(SLOT_X, SLOT1_Y);
		Play.frames(1);
		tapUI(55);
		Play.frames(1);
	}
}
