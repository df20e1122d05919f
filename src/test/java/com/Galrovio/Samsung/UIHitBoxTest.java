package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import com.my.Layer.StageSelectLayer;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;

/** UIInfo hit boxes and states, on stage select's page arrows (28 left, 29 right). */
public class UIHitBoxTest extends SlotRun {
	private StageSelectLayer layer() {
		return (StageSelectLayer) ad().m_pLastScene.m_pLayer;
	}

	/** A touch down at one point and up at another (view coordinates: origin top-left). */
	private void press(float x0, float y0, float x1, float y1) {
		View v = CCDirector.sharedDirector().getOpenGLView();
		Play.touch(v, MotionEvent.ACTION_DOWN, x0, y0);
		Play.frames(0.05f);
		Play.touch(v, MotionEvent.ACTION_UP, x1, y1);
		Play.frames(1.5f);
	}

	@Test
	public void aTapJustOutsideTheBoxMissesAndOnTheBoxHits() {
		toStageSelect();
		UIInfo right = ad().m_pUIManager.GetUIInfoByID(29);
		float x = right.m_v2Pos.x + right.m_v2Size.x, y = right.m_v2Pos.y + right.m_v2Size.y / 2;
		press(x + 2, y, x + 2, y);
		assertEquals(0, layer().m_iPageCur);
		assertEquals(0, right.m_iCurState);
		press(x - 2, y, x - 2, y);
		assertEquals(1, layer().m_iPageCur);
	}

	@Test
	public void aReleaseOutsideTheBoxDoesNotFire() {
		toStageSelect();
		UIInfo right = ad().m_pUIManager.GetUIInfoByID(29);
		float x = right.m_v2Pos.x + right.m_v2Size.x / 2, y = right.m_v2Pos.y + right.m_v2Size.y / 2;
		press(x, y, x, y + right.m_v2Size.y);
		assertEquals(0, layer().m_iPageCur);
		assertEquals(0, right.m_iCurState);	// no longer held down
	}
}
