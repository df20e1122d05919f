package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.facebook.android.AsyncFacebookRunner;
import com.my.Layer.GameLayer;

import org.junit.After;
import org.junit.Test;

/** The survival ranking: the account and the results on the game server, the ranking and the rank board. */
public class RankTest extends BattleRun {
	/** From the title: New game → Galrovio → the ranking (32) or survival (106, three times the speed). */
	private void fromTitle(int id) {
		tapUI(30);
		Play.frames(1);
		tapUI(103);
		Play.frames(1);
		tapUI(id);
		Play.frames(1);
		if (id == 106) {
			tapUI(9);
			tapUI(10);
		}
	}

	/** Types a text into field row 0 (NICK), 1 (E-MAIL) or 2 (Password) of the ranking. */
	private void field(int row, String text) {
		tap(240, 100 - row * 25);
		InputActivity a = started(InputActivity.class).get();
		((EditText) a.findViewById(R.id.ET_INPUT)).setText(text);
		a.findViewById(R.id.BTN_OK).performClick();
		returnResult(a);
		Play.frames(0.1f);
	}

	@After
	public void asyncFacebook() {
		AsyncFacebookRunner.testSynchronous = false;
	}

	@Test
	public void aRegisteredNicksRunIsRankedAndTheNextRunsBoardShowsIt() {
		launchToTitle();
		fromTitle(32);
		field(0, "Hero");
		field(1, "hero@example.com");
		field(2, "secret");
		assertTrue(ad().g_GI.iSVVUserID >= 0);

		// run 1: units sent until the hero falls, then given up: the result goes to the server
		// (the enemies' draws are random: a run that ends before any kill is played again)
		int kills = 0;
		for (int run = 0; run < 5 && kills == 0; run++) {
			tapUI(2);
			Play.frames(12);
			fromTitle(106);
			fightUntil(20, 1800);
			kills = ad().g_GI.iSVVLastScoreKill;
			Play.frames(10);
			tapField(81);
			Play.frames(3);
		}
		assertTrue(kills > 0);
		assertEquals("LoginLayer", screen());
		assertTrue(labels(), labels().contains("Hero  RANK 1  KILL " + kills + "  WAVE"));
		assertTrue(labels(), labels().contains("1ST  KILL " + kills));
		assertEquals(kills, ad().g_GI.iSVVKill1st);

		// Facebook: the friends' rows by name; an emptied nick is noname
		AsyncFacebookRunner.testSynchronous = true;
		tapUI(3);
		facebookLogin();
		Play.frames(0.5f);
		assertTrue(labels(), labels().contains("Alice  KILL 0"));
		field(0, "");
		assertTrue(labels(), labels().contains("noname  KILL"));

		// run 2: the board puts the first run at the top, as first place and my best; no kills yet at the bottom
		tapUI(2);
		Play.frames(12);
		fromTitle(106);
		for (int i = 0; i < 40 && gm().m_iSVVMode < 3; i++)		// the wave's banner places the marks
			Play.frames(0.25f);
		GameLayer board = (GameLayer) ad().m_pCurLayer;
		assertTrue(board.m_pSpSVVRankMyBest.getVisible() && board.m_pSpSVVRank1st.getVisible());
		assertEquals(120, board.m_pSpSVVRankMyBest.getPosition().y, 0);
		assertEquals(120, board.m_pSpSVVRank1st.getPosition().y, 0);
		assertEquals(0, board.m_pSpSVVRankYou.getPosition().y, 0);
		assertFalse(board.m_pSpSVVRankNewRecord.getVisible());
	}
}
