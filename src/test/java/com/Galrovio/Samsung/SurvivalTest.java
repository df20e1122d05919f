package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.my.Char.CharInfo;
import com.my.Layer.GameScene;

import org.junit.Test;

/** Play survival: waves, the wave's tally and save, and the run's end in the ranking scene (9). */
public class SurvivalTest extends BattleRun {
	/** Title → New game → Galrovio → Survival: wave 1, played at three times the speed (buttons 9, 10). */
	private void toSurvival() {
		launchToTitle();
		newSurvivalRun();
	}

	private void newSurvivalRun() {
		ad().g_GISaved.Info.iAllowSurvival = 1;
		tapUI(30);
		Play.frames(1);
		tapUI(103);
		Play.frames(1);
		tapUI(106);
		Play.frames(1);
		assertEquals("GameUILayer", screen());
		assertEquals(1, gm().m_iSVVCurWave);
		tapUI(9);
		tapUI(10);
		assertEquals(3, ad().g_GI.fTimeMul, 0);
	}

	/** The game-over screen of a fallen hero: its buttons fade in, then the ranking scene. */
	private void toRanking() {
		Play.frames(10);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(81));
		tapField(81);
		Play.frames(3);
		assertEquals("LoginLayer", screen());
	}

	/** Fights wave 1 with every unit and mace: true when wave 2 came, false when the hero fell. */
	private boolean fightTheFirstWave() {
		for (int u = 0; u < 9; u++)			// every unit for this run (its slot was made by the start)
			ad().g_GI.iUnitLevel[u] = 1;
		for (int i = 0; i < 2400 && gm().m_iSVVCurWave == 1 && gm().m_iGameStep != 20; i++) {
			if (((GameScene) ad().m_pLastScene).m_pSkillLevelUpLayer != null)
				tap(80, 160);
			else
				for (int b = 1; b <= 20; b++)		// maces 1-3, units 12-20
					if ((b <= 3 || b >= 12) && gm().m_iGameStep == 5 && ad().m_pUIManager.GetCurStateByID(b) == 0)
						tapUI(b);
			Play.frames(0.5f);
		}
		return gm().m_iSVVCurWave == 2;
	}

	@Test
	public void aClearedWaveIsSavedAndTheNextWaveComes() {
		toSurvival();
		// the enemies' draws are random: a fallen hero goes to the ranking, the title and a new run
		for (int run = 1; run < 5 && !fightTheFirstWave(); run++) {
			toRanking();
			tapUI(2);
			Play.frames(3);
			newSurvivalRun();
		}
		assertEquals(2, gm().m_iSVVCurWave);
		Play.frames(1);		// the wave's field: the second background
		assertEquals(org.cocos2d.nodes.CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName("battle_bg_02.png"), ((GameScene) ad().m_pLastScene).m_pSpJumpBG.displayedFrame());
		assertTrue(gm().m_iKillCount > 0);
		// the wave's end was saved: a start now would offer wave 2 of this run
		assertTrue(ad().CheckNeedLoadBattle());
		assertEquals(2, ad().g_GISavedBattle.iGameKind);
		assertEquals(2, ad().g_GISavedBattle.iSVVCurWave);
	}

	/** From wave 1's fight the run goes on at wave 4's start (mode 1 loads a wave): Darkdog walks in and talks (mode 9), a tap a line. */
	private void toTheDarkEvent() {
		for (int i = 0; i < 20 && gm().m_iSVVMode != 4; i++)
			Play.frames(0.5f);
		ad().AddWave(3);
		gm().m_iSVVMode = 1;
		gm().m_fSVVModeTick = 0;
		for (int i = 0; i < 200 && gm().m_iSVVMode != 9; i++)
			Play.frames(0.5f);
		for (int i = 0; i < 200 && gm().m_iSVVMode == 9; i++) {
			tap(240, 200);
			Play.frames(0.5f);
		}
		assertEquals(4, gm().m_iSVVCurWave);
	}

	@Test
	public void aRunThatEndsInTheDarkEventGoesToTheRankingAndTheNextRunStartsWithoutIt() {
		toSurvival();
		toTheDarkEvent();
		assertTrue(ad().g_GI.bDarkdogEvent);
		gm().m_pPlayer.m_fHPCur = 0;		// the hero falls in the event's fight
		waitUntil(20, 60);
		toRanking();
		assertEquals(9, ad().g_GI.iCurLayer);
		tapUI(2);
		Play.frames(3);
		newSurvivalRun();
		for (int i = 0; i < 20 && gm().m_iSVVMode < 4; i++)
			Play.frames(0.5f);
		assertEquals(4, gm().m_iSVVMode);
		assertFalse(ad().g_GI.bDarkdogEvent);
	}

	@Test
	public void aBossFallenInARunWinsAStoneThatTheGameOverOffersAsARebirth() {
		toSurvival();
		for (int i = 0; i < 20 && gm().m_iSVVMode != 4; i++)
			Play.frames(0.5f);
		gm().ItemDropAndPick(true);		// a boss falls in wave 1: one reward, a stone
		assertEquals(1, ad().g_GISaved.Info.iCurRebirth);
		waitUntil(20, 900);
		Play.frames(10);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(79));
		tapField(79);
		assertEquals(0, ad().g_GISaved.Info.iCurRebirth);
		Play.frames(1);
		assertEquals(5, gm().m_iGameStep);
		assertTrue(gm().m_pPlayer.m_fHPCur > 0);
	}

	@Test
	public void aWaveWhoseBossFellEndsAndTheNextWaveComes() {
		toSurvival();
		for (int i = 0; i < 20 && gm().m_iSVVMode != 4; i++)
			Play.frames(0.5f);
		CharInfo boss = ad().m_pStageManager.CreateEnemy(101);		// the first boss walks into wave 1
		// every foe of the wave falls as it comes, the boss first
		for (int i = 0; i < 600 && gm().m_iSVVCurWave == 1; i++) {
			for (int e = 0; e < ad().m_pCharManager.GetCount(false); e++)
				ad().m_pCharManager.GetCharInfoByIndex(e, false).m_fHPCur = 0;
			Play.frames(0.5f);
		}
		assertEquals(2, gm().m_iSVVCurWave);
		assertEquals(null, ad().m_pCharManager.GetCharInfo(boss.m_iID, false));
	}

	@Test
	public void darkdogFallenInTheWaveFourEventUnlocksHim() {
		toSurvival();
		for (int u = 0; u < 9; u++)
			ad().g_GI.iUnitLevel[u] = 20;
		toTheDarkEvent();
		assertEquals(0, ad().g_GISaved.Info.iDarkdogAllow);
		CharInfo darkdog = ad().m_pCharManager.GetCharInfo(gm().m_iDarkEventCharID, false);
		darkdog.m_fHPCur = 0;		// he falls in the wave's fight
		Play.frames(0.1f);
		assertEquals(10, gm().m_iSVVMode);
		assertEquals(1, ad().g_GISaved.Info.iDarkdogAllow);
		// the second event: the hero strikes him, he talks (a tap a line) and leaves; the wave goes on
		for (int i = 0; i < 200 && gm().m_iSVVMode == 10; i++) {
			tap(240, 200);
			Play.frames(0.5f);
		}
		assertEquals(4, gm().m_iSVVMode);
		assertEquals(-1, gm().m_iDarkEventCharID);
		assertEquals(null, ad().m_pCharManager.GetCharInfo(darkdog.m_iID, false));
	}
}
