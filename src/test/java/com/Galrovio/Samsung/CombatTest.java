package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.my.Char.CharInfo;
import com.my.Game.ItemManager;

import org.junit.Test;

/** The combat rules of maces, rings, auras, the shout, swords, critical hits and the transform. */
public class CombatTest extends BattleRun {
	long[] equip = null;
	int[] skills = new int[0];		// pairs: skill, level

	@Override
	protected void beforeStage() {
		if (equip != null)
			System.arraycopy(equip, 0, ad().g_GI.dwEquip, 0, 6);
		for (int i = 0; i < skills.length; i += 2)
			ad().g_GI.iSkillLevelCur[skills[i]] = skills[i + 1];
	}

	/** An enemy of the first kind dx in front of the hero, with that much HP. */
	private static CharInfo foe(float dx, float hp) {
		return foe(CharInfo.KIND_ENEMY_FIRST, dx, hp);
	}

	private static CharInfo foe(long kind, float dx, float hp) {
		CharInfo p = gm().m_pPlayer;
		CharInfo c = ad().CreateZombi(ad().g_GI.iIDCount++, kind, "", p.m_vPos.x + dx, p.m_vPos.y, -1, ad().g_GI.fScaleAll, 1, -1, null);
		c.m_fHPMax = c.m_fHPCur = hp;
		c.m_fMoveSpeed = 0;
		return c;
	}

	/** The mace or sword of slot s, with mana enough, its action played. */
	private void strike(int s) {
		for (int i = 0; i < 20 && gm().m_pPlayer.m_iState > 1; i++)
			Play.frames(0.1f);
		gm().m_fManaCur = gm().m_fManaMax;
		untilEnabled(s + 1);
		tapUI(s + 1);
		Play.frames(0.3f);
	}

	@Test
	public void maceExtrasLimitFreezeKnockDownAndFell() {
		equip = new long[] { ItemManager.KIND_MACE | (3 << 16) | 1, ItemManager.KIND_MACE | 4, ItemManager.KIND_MACE | (3 << 16) | 8, 0, 0, 0 };
		toBattle(1);
		CharInfo a = foe(25, 10000), b = foe(35, 10000);
		// the fist strikes each foe in reach its HP's times (2 at grade 3)
		strike(0);
		assertEquals(2, gm().GetMaceFistHP(0));
		assertEquals(10000 - 2 * gm().GetMaceFistAtk(0), a.m_fHPCur, 0);
		assertEquals(a.m_fHPCur, b.m_fHPCur, 0);
		// ice freezes (state 10) for its seconds, wind knocks down (9) for its time
		strike(1);
		assertEquals(10, a.m_iState);
		assertEquals(gm().GetMaceIceSec(1), a.m_fKnockDownMul, 0);
		// who falls is NeedToSlideBack's: Darkdog does, though he carries the boss bit; a boss and enemy 12 stand
		CharInfo c = foe(30, 10000), boss = foe(CharInfo.KIND_BOSS_FIRST, 30, 10000), darkdog = foe(CharInfo.KIND_DARKDOG, 30, 10000), e12 = foe(CharInfo.KIND_ENEMY_FIRST + 11, 30, 10000);
		strike(2);
		assertEquals(9, c.m_iState);
		assertEquals(2, gm().GetMaceWindKnockdown(2));
		assertEquals(2, c.m_fKnockDownMul, 0);
		assertEquals(9, darkdog.m_iState);
		assertNotEquals(9, boss.m_iState);
		assertNotEquals(9, e12.m_iState);
		// turn undead at grade 200: 1010 per mille, every foe hit falls whatever its HP
		ad().g_GI.dwEquip[0] = ItemManager.KIND_MACE | (200 << 16) | 3;
		gm().m_fManaMax = 1000;			// its mana cost grows with the grade
		strike(0);
		assertEquals(0, a.m_fHPCur, 0);
		assertEquals(0, b.m_fHPCur, 0);
	}

	@Test
	public void ringsAddExpGoldAndSpeed() {
		equip = new long[] { ItemManager.KIND_MACE | 1, 0, 0, ItemManager.KIND_RING | (10 << 16) | 1, ItemManager.KIND_RING | (10 << 16) | 2, ItemManager.KIND_RING | 6 };
		toBattle(1);
		// the hero walks at the speed ring's speed more, also after a skill-6 pick sets his speed again
		ad().g_GI.iSkillLevelCur[6]++;
		gm().ApplySkill();
		float x = gm().m_pPlayer.m_vPos.x;
		hold(175, 296, 2);
		assertEquals(2 * (gm().GetMoveSpeed() + gm().GetRingSpeed(5)), gm().m_pPlayer.m_vPos.x - x, 3);
		CharInfo a = foe(25, 1);
		int gold = ad().g_GI.iCurGold, exp = ad().g_GI.iCurExp;
		strike(0);
		assertEquals(0, a.m_fHPCur, 0);
		assertEquals((int) (a.m_pDBI.m_iGold * gm().GetMulVal_Gold_Dfct() * (1.0f + gm().GetRingRich(4))), ad().g_GI.iCurGold - gold);
		assertEquals((int) (a.m_pDBI.m_iExp * gm().GetMulVal_Exp_Dfct() * (1.0f + gm().GetRingExp(3))), ad().g_GI.iCurExp - exp);
		assertTrue(gm().GetRingExp(3) > 0 && gm().GetRingRich(4) > 0);
	}

	@Test
	public void theAuraSpeedsHealsArmsAndShieldsAlliesNearTheHero() {
		skills = new int[] { 14, 1, 15, 2, 16, 5, 19, 2, 20, 4 };
		toBattle(1);
		assertEquals(ad().g_GI.fScaleAll * gm().GetAuraSpriteScale(), gm().m_pPlayer.m_pSpEffAura.getScale(), 0.001f);
		untilEnabled(12);
		tapUI(12);
		CharInfo u = ad().m_pCharManager.GetCharInfoByIndex(ad().m_pCharManager.GetCount(true) - 1, true);
		Play.frames(0.1f);
		assertEquals(1, gm().m_iAuraCount);
		// twice as fast (aura move 2.0), healed by 4 a second
		float x = u.m_vPos.x;
		u.m_fHPCur = u.m_fHPMax - 100;
		Play.frames(0.5f);
		assertEquals(u.m_fMoveSpeed * gm().GetMulVal_AuraMove() * 0.5f, u.m_vPos.x - x, 2);
		assertEquals(u.m_fHPMax - 98, u.m_fHPCur, 0.2f);
		// a fight: the unit hits 1.6 times as hard and takes half
		ad().g_GI.iSkillLevelCur[20] = 0;
		CharInfo e = foe(u.m_vPos.x + 30 - gm().m_pPlayer.m_vPos.x, 10000);
		float hp = u.m_fHPCur;
		for (int i = 0; i < 100 && (e.m_fHPCur == 10000 || u.m_fHPCur == hp); i++)
			Play.frames(0.05f);
		assertEquals(10000 - u.m_fAttackPower * gm().GetMulVal_AuraWar(), e.m_fHPCur, 0.01f);
		assertEquals(hp - e.m_fAttackPower * gm().GetMulVal_AuraDefense(), u.m_fHPCur, 0.01f);
	}

	@Test
	public void theShoutKnocksDownItsCountForItsTime() {
		toBattle(1);
		ad().g_GI.iUnitLevel[1] = 5;
		gm().m_fFoodCur = gm().m_fFoodMax;
		untilEnabled(13);
		tapUI(13);
		CharInfo u = ad().m_pCharManager.GetCharInfoByIndex(ad().m_pCharManager.GetCount(true) - 1, true);
		CharInfo a = foe(u.m_vPos.x + 20 - gm().m_pPlayer.m_vPos.x, 10000), b = foe(u.m_vPos.x + 25 - gm().m_pPlayer.m_vPos.x, 10000);
		for (int i = 0; i < 100 && a.m_iState != 9; i++)
			Play.frames(0.05f);
		assertEquals(2, gm().GetShoutKnockdownCnt(false));
		assertEquals(9, a.m_iState);
		assertEquals(9, b.m_iState);
		assertEquals(1.5f, a.m_fKnockDownMul, 0.001f);
	}

	/** Title → New game → hero button → Survival, until its wave runs (units may be sent). */
	private void toSurvival(int heroButton) {
		launchToTitle();
		ad().g_GISaved.Info.iDarkdogAllow = ad().g_GISaved.Info.iDarkdogAllowSurvival = ad().g_GISaved.Info.iAllowSurvival = 1;
		tapUI(30);
		Play.frames(1);
		tapUI(heroButton);
		Play.frames(1);
		tapUI(106);
		Play.frames(2);
		for (int i = 0; i < 60 && gm().m_iSVVMode != 4; i++)
			Play.frames(0.5f);
	}

	@Test
	public void survivalEnemiesGrowWithTheLoopedWaves() {
		toSurvival(103);
		gm().m_iSVVCurWave = ad().g_GI.iSVVWavePreCnt + 1;
		assertTrue(gm().GetMulVal_SVVScale() > 1);
		int n = ad().m_pCharManager.GetCount(false);
		for (int i = 0; i < 100 && ad().m_pCharManager.GetCount(false) == n; i++)
			Play.frames(0.2f);
		assertEquals(gm().GetMulVal_SVVScale(), ad().m_pCharManager.GetCharInfoByIndex(n, false).GetMulScale(), 0);
	}

	@Test
	public void darkdogsSwordsReachCritWindPoisonAndTheTransform() {
		toSurvival(104);
		assertEquals(2, ad().g_GI.hkHeroKind);
		ad().g_GI.dwEquip[1] = ItemManager.KIND_SWORD | (3 << 16) | 2;
		ad().g_GI.dwEquip[2] = ItemManager.KIND_SWORD | 4;
		ad().g_GI.iSkillLevelCur[13] = 20;		// every attack on the hero misses
		ad().g_GI.iSkillLevelCur[14] = 14;		// every strike is critical
		ad().g_GI.iSkillLevelCur[19] = 1;		// plus attack by the allies in the aura
		ad().g_GI.iUnitLevel[0] = ad().g_GI.iUnitLevel[8] = 1;
		gm().m_fFoodCur = gm().m_fFoodMax;
		untilEnabled(12);
		tapUI(12);
		CharInfo u = ad().m_pCharManager.GetCharInfoByIndex(ad().m_pCharManager.GetCount(true) - 1, true);
		u.m_fAttackPower = 0;
		CharInfo a = foe(40, 100000), b = foe(70, 100000);
		// the dark sword's reach is 62: b stands; a takes the critical, aura-raised hit
		strike(0);
		assertEquals(100, gm().GetCriticalPercent());
		assertTrue(gm().m_iAuraCount > 0);
		float hit = gm().GetSwordDarkAtk(0) * gm().GetMulVal_AuraPlusAtk() * gm().GetMulVal_CriticalPlus();
		assertEquals(100000 - hit, a.m_fHPCur, 0.01f);
		assertEquals(100000, b.m_fHPCur, 0);
		assertEquals(gm().m_pPlayer.m_fHPMax, gm().m_pPlayer.m_fHPCur, 0);
		// the wind sword strikes its HP's times (2 at grade 3)
		CharInfo c = foe(30, 100000);
		strike(1);
		assertEquals(2, gm().GetSwordWindHP(1));
		assertEquals(100000 - 2 * gm().GetSwordWindAtk(1) * gm().GetMulVal_AuraPlusAtk() * gm().GetMulVal_CriticalPlus(), c.m_fHPCur, 0.05f);
		// poison goes on hurting after the strike
		strike(2);
		float hp = c.m_fHPCur;
		Play.frames(0.3f);
		assertTrue(c.m_fHPCur < hp);
		// the ninth unit button transforms the hero: it holds, then strikes harder for 30 s
		Play.frames(1);
		gm().m_fFoodCur = gm().m_fFoodMax;
		untilEnabled(20);
		gm().m_fManaCur = gm().m_fManaMax;
		untilEnabled(1);
		tapUI(20);
		assertEquals(39, gm().m_pPlayer.m_iState);
		Play.frames(0.6f);
		assertTrue(gm().m_pPlayer.m_bTransformed);
		hp = a.m_fHPCur;
		strike(0);
		assertEquals(hp - hit * gm().GetMulVal_TransformedAttack(false), a.m_fHPCur, 0.05f);
		Play.frames(30);
		assertFalse(gm().m_pPlayer.m_bTransformed);
		// the hero dodges every blow (skill 13 at 20: 100 %)
		u.m_fHPCur = 0;
		foe(20, 100).m_fAttackPower = 1000000;
		Play.frames(3);
		assertTrue(gm().m_pPlayer.m_fHPCur > 0);
	}
}
