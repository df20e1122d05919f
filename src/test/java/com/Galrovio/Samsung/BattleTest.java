package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.my.Char.CharInfo;

import org.cocos2d.nodes.CCSpriteFrameCache;
import org.junit.Test;

/**
 * Fight a campaign stage, by play kind (stages 1-12 hold every kind): the castle stage's unit,
 * mace and move buttons; the destiny boxes; the wagon escort; the tower's lanes; the dungeon's 60
 * kills; the castle that lets its boss out (the run stage: RunStageTest).
 */
public class BattleTest extends BattleRun {
	private static int allies() {
		return ad().m_pCharManager.GetCount(true);
	}

	private static int boxes() {
		int n = 0;
		for (long box : ad().g_GI.dwDestinyBox)
			if (box != 0)
				n++;
		return n;
	}

	/** The newest ally on the field. */
	private static CharInfo lastAlly() {
		return ad().m_pCharManager.GetCharInfoByIndex(allies() - 1, true);
	}

	@Test
	public void aCastleStageIsFoughtWithUnitsMacesAndMoving() {
		toBattle(1);
		assertEquals(0, gm().m_iGamePlayKind);
		// a unit: it walks out, its food is paid and its button cools down (the wipe animation)
		untilEnabled(12);
		int n = allies();
		float food = gm().m_fFoodCur;
		tapUI(12);
		assertEquals(n + 1, allies());
		assertTrue(gm().m_fFoodCur < food);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(21));
		Play.frames(1);
		assertTrue(ad().m_pUIManager.GetUIInfoByID(21).m_pSpUp.displayedFrame()
				!= CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("cooltime_gauge_00.png"));
		// moving: the hero walks right while the right half of the move strip (button 5) is held
		float x = gm().m_pPlayer.m_vPos.x;
		hold(175, 296, 1);
		assertTrue(gm().m_pPlayer.m_vPos.x > x + 20);
		// a mace: the equipped heal mace (slot 2) costs mana once there is enough
		untilEnabled(2);
		float mana = gm().m_fManaCur;
		tapUI(2);
		assertTrue(gm().m_fManaCur < mana);
	}

	@Test
	public void theWagonEscortedToTheCastleWinsItsStage() {
		toBattle(5);
		assertEquals(2, gm().m_iGamePlayKind);
		fightUntil(15, 1800);
		assertTrue(ad().g_GI.iStageStar[4] > 0);
		assertEquals(0, ad().g_GI.iStageStar[5]);
	}

	@Test
	public void aDestinyBoxFillsAndIsUsedByATap() {
		toBattle(3);
		assertEquals(1, gm().m_iGamePlayKind);
		// a box every 2 s, into the first empty box and the row's last place, slides in from the right; a
		// tap on the first place (order 0), 1 s after a fill, uses that box: a mace's is used up, until a
		// unit's box sends its unit
		Play.frames(4);
		for (int i = 0; i < 200; i++) {
			int boxes = boxes();
			for (int t = 0; t < 50 && boxes() == boxes; t++)
				Play.frames(0.05f);
			Play.frames(1);
			int first = 0;
			while (ad().g_GI.iDestinyOrder[first] != 0)
				first++;
			long box = ad().g_GI.dwDestinyBox[first];
			assertTrue(box > 0);
			int n = allies();
			tap(43, 320 - 269);		// the first place
			assertEquals(0, ad().g_GI.dwDestinyBox[first]);
			assertEquals(-1, ad().g_GI.iDestinyOrder[first]);
			if (box < 10) {
				assertEquals(n + 1, allies());
				return;
			}
		}
		fail("no unit's box came");
	}

	@Test
	public void aTowerUnitGoesIntoTheTappedLane() {
		toBattle(7);
		assertEquals(3, gm().m_iGamePlayKind);
		untilEnabled(12);
		int n = allies();
		tapUI(12);				// the unit, then its lane
		Play.frames(0.2f);
		assertEquals(3, ad().g_GI.iTowerCreateUnitMode);
		tap(240, 320 - (54 + 34 * 2 + 17));	// the third lane
		Play.frames(0.2f);
		assertEquals(n + 1, allies());
		assertEquals(3, lastAlly().m_iLine);
		assertEquals(0, ad().g_GI.iTowerCreateUnitMode);
	}

	@Test
	public void aDungeonStageIsWonBy60Kills() {
		toBattle(9);
		assertEquals(6, gm().m_iGamePlayKind);
		fightUntil(15, 1800);
		assertTrue(gm().m_iKillCount >= 60);
		assertTrue(ad().g_GI.iStageStar[8] > 0);
	}

	@Test
	public void theCastleOfABossStageLetsItsBossOutAndTheBossDecides() {
		toBattle(12);
		assertEquals(4, gm().m_iGamePlayKind);
		for (int i = 0; i < 3600 && !ad().g_GI.bBossEvent; i++) {
			if (retryIfLost())
				continue;
			if (((com.my.Layer.GameScene) ad().m_pLastScene).m_pSkillLevelUpLayer != null)
				tap(80, 160);		// one tap a turn: a pick made after the banner came would end its pause
			else if (ad().m_pUIManager.GetCurStateByID(12) == 0)
				tapUI(12);
			Play.frames(0.5f);
		}
		// the boss banner holds the battle
		assertTrue(ad().g_GI.bPause);
		assertNotNull(gm().m_pBoss);
		assertEquals(5, gm().m_iGameStep);
		fightUntil(15, 1800);
		assertTrue(gm().m_pBoss == null || gm().m_pBoss.m_fHPCur <= 0);
		assertTrue(ad().g_GI.iStageStar[11] > 0);
	}
}
