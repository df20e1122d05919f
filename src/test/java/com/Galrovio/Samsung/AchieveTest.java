package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import com.my.Layer.AchieveLayer;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;

/** J11: see the achievements (hero panel 33 → scene 10), turn a page, and go back to the title. */
public class AchieveTest extends GameRun {
	private static int iconOpacity(AchieveLayer layer, int slot) throws Exception {
		Field f = AchieveLayer.class.getDeclaredField("m_SpIcon");
		f.setAccessible(true);
		return ((CCSprite[]) f.get(layer))[slot].getOpacity();
	}

	@Test
	public void achievementsShowWhatWasEarnedAndExitToTheTitle() throws Exception {
		launchToTitle();
		ad().g_GISaved.Info.cAchieve[13] = 1;	// earned earlier: page 2, second icon
		tapUI(30);
		Play.frames(1);
		tapUI(103);
		Play.frames(1);
		tapUI(33);
		Play.frames(1);
		assertEquals("AchieveLayer", screen());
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
}
