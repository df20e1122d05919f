package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;

import com.my.Game.ItemManager;
import com.my.Layer.ShopEquipLayer;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;

/**
 * J15: the between-battle screen shows the equipment and goes on to stage select; its gem shop (J14)
 * refuses a pack that would pass the 9999 gem cap.
 */
public class ShopEquipTest extends SlotRun {
	private static CCSprite[] sprites(ShopEquipLayer layer, String field) throws Exception {
		Field f = ShopEquipLayer.class.getDeclaredField(field);
		f.setAccessible(true);
		return (CCSprite[]) f.get(layer);
	}

	@Test
	public void theEquipmentIsShownAndNextGoesToStageSelect() throws Exception {
		toStageSelect();
		// a new game has maces 1-3 in slots 0-2; now a grade 2 mace (no. 3) in the first, a ring in the fourth
		ad().g_GI.dwEquip[0] = ItemManager.KIND_MACE | (2 << 16) | 3;
		ad().g_GI.dwEquip[3] = ItemManager.KIND_RING | 1;
		tapUI(30);		// stage select's back
		Play.frames(1);
		assertEquals("ShopEquipLayer", screen());
		assertEquals(4, ad().g_GI.iCurLayer);
		ShopEquipLayer layer = (ShopEquipLayer) ad().m_pLastScene.m_pLayer;
		CCSprite[] items = sprites(layer, "m_SpItem"), grades = sprites(layer, "m_SpGrade");
		assertNotNull(items[0]);
		assertEquals(90, items[0].getPosition().x, 0);
		assertNotNull(grades[0]);
		assertNotNull(items[1]);
		assertNull(grades[1]);		// grade 0 shows no badge
		assertNotNull(items[3]);
		assertNull(items[4]);		// an empty slot
		tapUI(6);		// next
		Play.frames(1);
		assertEquals("StageSelectLayer", screen());
	}

	@Test
	public void aPackOverTheGemCapIsRefused() {
		toStageSelect();
		tapUI(30);
		Play.frames(1);
		ad().g_GISaved.Info.iCurGem = 9000;
		tapUI(7);		// the gem shop
		Play.frames(0.1f);
		tapUI(48);		// 1000 gems: 10000 would pass the cap
		Play.frames(0.1f);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(56));	// the message
		assertNull(org.robolectric.Shadows.shadowOf(game).getNextStartedActivityForResult());
		assertEquals(9000, ad().g_GISaved.Info.iCurGem);
		tapUI(56);
		Play.frames(0.1f);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(56));
	}
}
