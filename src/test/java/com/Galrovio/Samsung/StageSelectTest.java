package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.my.Layer.StageSelectLayer;
import com.samsungapps.plasma.Plasma;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Choose a stage (pages, tap a stage, back, exit), unlock a chapter with 200 gems (and not
 * without them), buy gems from stage select's gem shop (unpaid and, set by the test, paid).
 */
public class StageSelectTest extends SlotRun {
	@After
	public void unpaid() {
		Plasma.testPurchaseStatus = Plasma.STATUS_NOT_PAID;
	}

	private StageSelectLayer layer() {
		return (StageSelectLayer) ad().m_pLastScene.m_pLayer;
	}

	/** Stage select, turned to page 2 (stages 25-48), whose chapter is still locked. */
	private void toLockedPage(int gems) {
		toStageSelect();
		ad().g_GISaved.Info.iCurGem = gems;
		tapUI(29);
		Play.frames(1.5f);
		assertEquals(1, layer().m_iPageCur);
		assertFalse(ad().IsAllowDarkStage(1));
	}

	@Test
	public void aLockedStageDoesNotStart() {
		toStageSelect();
		tap(75 + 2 * 65, 320 - 92);	// the third stage: not open yet
		Play.frames(1);
		assertEquals("StageSelectLayer", screen());
	}

	@Test
	public void pagesTurnBothWays() {
		toLockedPage(0);
		tapUI(42);				// the unlock panel's cancel turns back
		Play.frames(1.5f);
		assertEquals(0, layer().m_iPageCur);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(28));	// no page before the first
	}

	@Test
	public void exitGoesToTheTitle() {
		toStageSelect();
		tapUI(31);
		Play.frames(1);
		assertEquals("MainMenuLayer", screen());
	}

	@Test
	public void aChapterUnlocksFor200Gems() {
		toLockedPage(250);
		tapUI(41);
		Play.frames(0.5f);
		assertTrue(ad().IsAllowDarkStage(1));
		assertEquals(50, ad().g_GISaved.Info.iCurGem);
		// the page's stages now take taps: its panel is gone
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(41));
		// and it was saved
		ad().g_GISaved.Info.iCurGem = 0;
		ad().LoadSavedInfoFromFile();
		assertEquals(50, ad().g_GISaved.Info.iCurGem);
		assertTrue(ad().IsAllowDarkStage(1));
	}

	@Test
	public void withoutEnoughGemsTheChapterStaysLockedAndTheGemShopOpens() {
		toLockedPage(199);
		tapUI(41);
		Play.frames(0.5f);
		assertFalse(ad().IsAllowDarkStage(1));
		assertEquals(199, ad().g_GISaved.Info.iCurGem);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(48));	// the gem shop
	}

	/** From the gem shop: buy the 1000 pack, confirm in the purchase screen; returns that screen. */
	private InPurchaseActivity buy1000() {
		tapUI(48);
		Play.frames(0.2f);
		ActivityController<InPurchaseActivity> c = started(InPurchaseActivity.class);
		InPurchaseActivity a = c.get();
		Intent i = a.getIntent();
		assertEquals(game.AID, i.getStringExtra("AID"));
		assertEquals(game.m_pstrIAP_Item01, i.getStringExtra("PID"));
		a.findViewById(R.id.main_purchase_OK).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Play.frames(0.2f);	// the store answers
		return a;
	}

	@Test
	public void anUnpaidPurchaseShowsTheFailureAndEndsTheWait() {
		toLockedPage(100);
		tapUI(41);
		Play.frames(0.5f);
		InPurchaseActivity a = buy1000();
		assertEquals(2, ad().g_GI.iIAPMode);	// stage select waits and takes no taps
		AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(error.isShowing());
		assertEquals("Failed to purchase the item (1)", shadowMessage(error));
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		a.findViewById(R.id.main_purchase_CLOSE).performClick();
		assertTrue(a.isFinishing());
		returnResult(a);
		Play.frames(0.2f);
		assertEquals(0, ad().g_GI.iIAPMode);
		assertEquals(100, ad().g_GISaved.Info.iCurGem);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(48));	// the shop is closed
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(41));	// the unlock panel is back
	}

	@Test
	public void aPaidPurchaseAddsTheGems() {
		toLockedPage(100);
		tapUI(41);
		Play.frames(0.5f);
		Plasma.testPurchaseStatus = 0;
		InPurchaseActivity a = buy1000();
		assertTrue(a.isFinishing());
		returnResult(a);
		Play.frames(0.2f);
		assertEquals(1100, ad().g_GISaved.Info.iCurGem);
		assertEquals(0, ad().g_GI.iIAPMode);
		ad().g_GISaved.Info.iCurGem = 0;
		ad().LoadSavedInfoFromFile();		// saved at once
		assertEquals(1100, ad().g_GISaved.Info.iCurGem);
		// now the chapter can be bought
		tapUI(41);
		Play.frames(0.5f);
		assertTrue(ad().IsAllowDarkStage(1));
		assertEquals(900, ad().g_GISaved.Info.iCurGem);
	}

	private static String shadowMessage(AlertDialog d) {
		return String.valueOf(org.robolectric.Shadows.shadowOf(d).getMessage());
	}
}
