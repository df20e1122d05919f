package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;

import com.my.Layer.GameScene;
import com.my.Layer.StoryLayer;

import org.junit.Test;

/** AppDelegate.ReplaceScene: each scene id builds its screen (reached through the loading scene, as every screen leaves). */
public class SceneMapTest extends SlotRun {
	private void moveTo(int n) {
		ad().ProcBeforeReplace();
		ad().g_GI.iReservedScene = n;
		ad().g_GI.gmGameMode = 9;
		ad().ReplaceScene(0);
		Play.frames(0.5f);
	}

	private void assertScene(int n, String layer, int curLayer) {
		moveTo(n);
		assertEquals("scene " + n, layer, screen());
		assertEquals("scene " + n, curLayer, ad().g_GI.iCurLayer);
		if (!(ad().m_pLastScene instanceof GameScene))
			assertEquals(ad().m_pLastScene.m_pLayer, ad().m_pCurLayer);
	}

	private int storyKind() {
		return ((StoryLayer) ad().m_pLastScene.m_pLayer).m_iKind;
	}

	@Test
	public void eachScreenIdBuildsItsScreen() {
		launchToTitle();
		playedSlot1();
		ad().LoadSlot(1);
		assertScene(3, "StageSelectLayer", 3);
		assertScene(4, "ShopEquipLayer", 4);
		assertScene(6, "StoryLayer", 6);
		assertEquals(0, storyKind());
		assertScene(7, "StoryLayer", 7);
		assertEquals(1, storyKind());
		assertScene(11, "StoryLayer", 11);
		assertEquals(2, storyKind());
		assertScene(9, "LoginLayer", 9);
		assertScene(10, "AchieveLayer", 10);
		assertScene(1, "MainMenuLayer", 1);
	}

	@Test
	public void theBattleIdsBuildABattle() {
		launchToTitle();
		playedSlot1();
		ad().LoadSlot(1);
		ad().m_pStageManager.m_iNextStage = 1;
		assertScene(2, "GameUILayer", 2);
		assertEquals(ad().m_pDBManager.GetDBInfoS(0).m_iPlayKind, ad().m_pGameManager.m_iGamePlayKind);
		assertScene(5, "GameUILayer", 2);	// the same stage again
		assertScene(8, "GameUILayer", 2);	// survival
		assertEquals(2, ad().g_GI.gkGameKind);
		assertEquals(5, ad().m_pGameManager.m_iGamePlayKind);
	}
}
