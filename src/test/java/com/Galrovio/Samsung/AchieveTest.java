package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import com.my.Layer.AchieveLayer;
import com.my.Layer.GameScene;
import com.my.Layer.GameUILayer;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;

/** See the achievements (hero panel 33 → scene 10), turn a page, and go back to the title; earn one in battle. */
public class AchieveTest extends BattleRun {
	private static int iconOpacity(AchieveLayer layer, int slot) throws Exception {
		Field f = AchieveLayer.class.getDeclaredField("m_SpIcon");
		f.setAccessible(true);
		return ((CCSprite[]) f.get(layer))[slot].getOpacity();
	}

	/** From the title: New game → Galrovio → the achievements (33). */
	private void toAchievements() {
		tapUI(30);
		Play.frames(1);
		tapUI(103);
		Play.frames(1);
		tapUI(33);
		Play.frames(1);
		assertEquals("AchieveLayer", screen());
	}

	@Test
	public void achievementsShowWhatWasEarnedAndExitToTheTitle() throws Exception {
		launchToTitle();
		ad().g_GISaved.Info.cAchieve[13] = 1;	// earned earlier: page 2, second icon
		toAchievements();
		assertEquals(10, ad().g_GI.iCurLayer);
		AchieveLayer layer = (AchieveLayer) ad().m_pLastScene.m_pLayer;
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(3));	// no page before the first
		tapUI(4);
		Play.frames(0.2f);
		assertEquals(1, layer.m_iPageCur);
		assertEquals(255, iconOpacity(layer, 1));
		assertEquals(80, iconOpacity(layer, 0));
		tapUI(2);
		Play.frames(1);
		assertEquals("MainMenuLayer", screen());
	}

	@Test
	public void theHundredthKillShowsItsAchievementInBattleAndThenOnTheScreen() throws Exception {
		toBattle(1);
		ad().g_GI.iKillCntForAchieve = 99;		// the kills of earlier battles
		int gem = ad().g_GISaved.Info.iCurGem;
		GameUILayer ui = ((GameScene) ad().m_pLastScene).m_pGameUILayer;
		// (another achievement, such as two level-ups, may come first: its gems count too)
		for (int i = 0; i < 2400 && !(ad().g_GISaved.Info.cAchieve[2] == 1 && ui.m_SpData[52].getVisible()); i++) {
			if (gm().m_iGameStep == 5 && ad().m_pUIManager.GetCurStateByID(12) == 0)
				tapUI(12);
			Play.frames(0.25f);
		}
		assertEquals(true, ui.m_SpData[52].getVisible());
		assertEquals(1, ad().g_GISaved.Info.cAchieve[2]);
		assertTrue(ad().g_GISaved.Info.iCurGem >= gem + 10);
		tapUI(6);		// pause, quit to the shop, stage select, the title, the achievements
		tapUI(73);
		Play.frames(3);
		tapUI(6);
		Play.frames(1);
		tapUI(31);
		Play.frames(1);
		assertEquals("MainMenuLayer", screen());
		toAchievements();
		assertEquals(255, iconOpacity((AchieveLayer) ad().m_pLastScene.m_pLayer, 2));
		assertEquals(80, iconOpacity((AchieveLayer) ad().m_pLastScene.m_pLayer, 3));
	}
}
