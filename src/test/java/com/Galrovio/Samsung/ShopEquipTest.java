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
 * The between-battle screen shows the equipment and goes on to stage select; its gold buys unit
 * levels and items, equips and takes off, and refuses what the gold does not cover; its gem shop
 * refuses a pack that would pass the 9999 gem cap.
 */
public class ShopEquipTest extends BattleRun {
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

	@Test
	public void goldOpensAUnitAndBuysAMaceThatIsEquippedForTheNextBattle() {
		toStageSelect();		// 500 gold
		tapUI(30);
		Play.frames(1);
		int unitCost = ad().m_pDBManager.GetDBInfo(88).m_iPrice;	// unit 2 from level 0
		long mace1 = ItemManager.KIND_MACE | 1, mace3 = ItemManager.KIND_MACE | 3;
		tapUI(15);		// unit 2
		assertEquals(1, gm().GetUnitLevel(2));
		tapUI(23);		// the first goods: mace 1
		assertEquals(500 - unitCost - ad().m_pItemManager.m_iMacePrice[0], ad().g_GI.iCurGold);
		assertEquals(mace1, ad().m_pItemManager.InvenGetItem(0));
		tapUI(10);		// slot 3's mace 3 off, into the inventory
		assertEquals(0, ad().g_GI.dwEquip[2]);
		assertEquals(mace3, ad().m_pItemManager.InvenGetItem(1));
		tapUI(29);		// the bought mace into the free slot
		assertEquals(mace1, ad().g_GI.dwEquip[2]);
		assertEquals(0, ad().m_pItemManager.InvenGetItem(0));
		assertEquals(mace1, ad().g_GISaved.SlotInfo[1].dwEquip[2]);	// saved
		tapUI(6);
		Play.frames(1);
		tutorialsSeen();
		tapStage(2);
		Play.frames(3.5f);
		assertEquals("GameUILayer", screen());
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(31));	// unit 2's lock is off
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(32));	// unit 3 stays locked
		assertEquals(mace1, ad().m_pItemManager.EquipGetItem(2));
	}

	@Test
	public void shortOfGoldTheMessageRefusesAndNothingChanges() {
		toStageSelect();
		tapUI(30);
		Play.frames(1);
		tapUI(25);		// mace 3: 600 of 500 gold
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(56));	// the message
		assertEquals(500, ad().g_GI.iCurGold);
		assertEquals(0, ad().m_pItemManager.InvenGetItem(0));
		tapUI(14);		// the box takes the taps: no level for unit 1
		assertEquals(1, gm().GetUnitLevel(1));
		tapUI(56);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(56));
		assertEquals(500, ad().g_GI.iCurGold);
	}
}
