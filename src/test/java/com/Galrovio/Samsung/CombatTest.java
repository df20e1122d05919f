package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

	/** An enemy of the first kind p_fDX in front of the hero, with that much HP. */
	private static CharInfo foe(float dx, float hp) {
		CharInfo p = gm().m_pPlayer;
		CharInfo c = ad().CreateZombi(ad().g_GI.iIDCount++, CharInfo.KIND_ENEMY_FIRST, "", p.m_vPos.x + dx, p.m_vPos.y, -1, ad().g_GI.fScaleAll, 1, -1, null);
		c.m_fHPMax = c.m_fHPCur = hp;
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
		equip = new long[] { ItemManager.KIND_MACE | 1, ItemManager.KIND_MACE | 4, ItemManager.KIND_MACE | (3 << 16) | 8, 0, 0, 0 };
		toBattle(1);
		CharInfo a = foe(25, 10000), b = foe(35, 10000);
		// the fist hits as many foes as its HP (1 at grade 0)
		strike(0);
		assertEquals(1, gm().GetMaceFistHP(0));
		assertTrue((a.m_fHPCur < 10000) != (b.m_fHPCur < 10000));
		// ice freezes (state 10) for its seconds, wind knocks down (9) for its time
		strike(1);
		assertEquals(10, a.m_iState);
		assertEquals(gm().GetMaceIceSec(1), a.m_fKnockDownMul, 0);
		strike(2);
		assertEquals(9, b.m_iState);
		assertEquals(2, gm().GetMaceWindKnockdown(2));
		assertEquals(2, b.m_fKnockDownMul, 0);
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
		assertEquals(gm().GetMoveSpeed() + gm().GetRingSpeed(5), gm().m_pPlayer.m_fMoveSpeed, 0);
		CharInfo a = foe(25, 1);
		int gold = ad().g_GI.iCurGold, exp = ad().g_GI.iCurExp;
		strike(0);
		assertEquals(0, a.m_fHPCur, 0);
		assertEquals((int) (a.m_pDBI.m_iGold * gm().GetMulVal_Gold_Dfct() * (1.0f + gm().GetRingRich(4))), ad().g_GI.iCurGold - gold);
		assertEquals((int) (a.m_pDBI.m_iExp * gm().GetMulVal_Exp_Dfct() * (1.0f + gm().GetRingExp(3))), ad().g_GI.iCurExp - exp);
		assertTrue(gm().GetRingExp(3) > 0 && gm().GetRingRich(4) > 0);
	}
}
