package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.my.Layer.GameScene;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;

/**
 * The run stage (stage 11, play kind 7): its holes, passed sliding, take hearts and send the
 * hero back to a restart tile; its stars are the hearts left; the hero's speed by difficulty; the
 * field's background that goes with the scroll.
 */
public class RunStageTest extends BattleRun {
	private static final int W = 64;	// tile width of the track

	private static float x() {
		return gm().m_pPlayer.m_vPos.x;
	}

	private static void runTo(float x) {
		for (int i = 0; i < 3000 && x() < x && gm().m_iGameStep == 5; i++)
			Play.frames(0.02f);
	}

	/** Holds the slide button (7) from just before the hole tile into it; let go there, the slide lasts to its end. */
	private void slideThrough(int tile) {
		UIInfo u = ad().m_pUIManager.GetUIInfoByID(7);
		float ux = u.m_v2Pos.x + u.m_v2Size.x / 2, uy = u.m_v2Pos.y + u.m_v2Size.y / 2;
		View v = CCDirector.sharedDirector().getOpenGLView();
		runTo(tile * W - 6);
		Play.touch(v, MotionEvent.ACTION_DOWN, ux, uy);
		runTo(tile * W + 6);
		Play.touch(v, MotionEvent.ACTION_UP, ux, uy);
		runTo((tile + 1) * W + 2);
		assertFalse(gm().m_pPlayer.IsSlide());
	}

	@Test
	public void aHoleMetUprightTakesAHeartAndTheRunRestartsAndEndsWithTheStarsOfItsHearts() {
		toBattle(11);
		assertEquals(7, gm().m_iGamePlayKind);
		assertEquals(3, ad().g_GI.iJumpHeart);
		// Hard: the run's speed is 1.05 times the hero's
		float t0 = ad().m_pStageManager.m_fPlayTime, x0 = x();
		runTo(x0 + 30);
		assertEquals(gm().m_pPlayer.m_fMoveSpeed * 1.05f, (x() - x0) / (ad().m_pStageManager.m_fPlayTime - t0), 0.2f);
		float x = x();
		tapUI(8);				// jump
		assertTrue(gm().m_pPlayer.IsJump());
		assertTrue(x() > x);
		// the slide button held while in the air: the slide starts on landing and ends on letting go
		UIInfo u = ad().m_pUIManager.GetUIInfoByID(7);
		View v = CCDirector.sharedDirector().getOpenGLView();
		Play.touch(v, MotionEvent.ACTION_DOWN, u.m_v2Pos.x + u.m_v2Size.x / 2, u.m_v2Pos.y + u.m_v2Size.y / 2);
		assertFalse(gm().m_pPlayer.IsSlide());
		Play.frames(0.6f);
		assertFalse(gm().m_pPlayer.IsJump());
		assertTrue(gm().m_pPlayer.IsSlide());
		Play.touch(v, MotionEvent.ACTION_UP, u.m_v2Pos.x + u.m_v2Size.x / 2, u.m_v2Pos.y + u.m_v2Size.y / 2);
		assertFalse(gm().m_pPlayer.IsSlide());

		// the background goes with the field
		runTo(200);
		CCSprite bg = ((GameScene) ad().m_pLastScene).m_pSpJumpBG;
		assertTrue(ad().g_GI.iScrollLayerX < 0);
		assertEquals(ad().g_GI.iScrollLayerX, bg.getPosition().x, 0);

		// holes mid-way between the restart tiles of the stage (0, 8, 16, 24, 32) and the end (40)
		slideThrough(4);
		assertEquals(3, ad().g_GI.iJumpHeart);
		for (int i = 0; i < 3000 && ad().g_GI.iJumpHeart == 3; i++)	// upright into the hole at tile 12
			Play.frames(0.02f);
		assertEquals(2, ad().g_GI.iJumpHeart);
		assertEquals(1, ad().m_pUIManager.GetCurStateByID(40));
		assertTrue(x() >= 50 + 8 * W && x() < 50 + 8 * W + 5);	// back on restart tile 8
		for (int tile = 12; tile < 40; tile += 8)
			slideThrough(tile);
		waitUntil(15, 80);		// over the Darkdog (jumped by itself when close) to the goal
		assertFalse(gm().m_pBoss.m_pSprite.getVisible());
		assertEquals(2, ad().g_GI.iStageStar[10]);
	}

	@Test
	public void theLastHeartLostEndsTheRunInDefeat() {
		toBattle(11);
		waitUntil(20, 60);		// never sliding: three times into the first hole
		assertEquals(0, ad().g_GI.iJumpHeart);
		assertEquals(0, ad().g_GI.iStageStar[10]);
	}
}
