package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.io.IOException;

import com.facebook.android.AsyncFacebookRunner;

import org.junit.Test;

/** The survival ranking / account screen (hero panel 32 → scene 9), its fields typed in through InputActivity. */
public class LoginTest extends GameRun {
	/** Title → New game → Galrovio → ranking. */
	private void toRanking() {
		launchToTitle();
		tapUI(30);
		Play.frames(1);
		tapUI(103);
		Play.frames(1);
		tapUI(32);
		Play.frames(1);
	}

	/** Taps field row 0 (NICK), 1 (E-MAIL) or 2 (Password): the text input opens. */
	private InputActivity openField(int row, String title) {
		tap(240, 100 - row * 25);
		InputActivity a = started(InputActivity.class).get();
		assertEquals(title, a.getIntent().getStringExtra("TITLE"));
		return a;
	}

	private void answer(InputActivity a, String text, int button) {
		if (text != null)
			((EditText) a.findViewById(R.id.ET_INPUT)).setText(text);
		a.findViewById(button).performClick();
		returnResult(a);
		Play.frames(0.1f);
	}

	@Test
	public void aTypedNickIsShownAndExitGoesToTheTitle() {
		toRanking();
		assertEquals("LoginLayer", screen());
		assertEquals(9, ad().g_GI.iCurLayer);
		InputActivity a = openField(0, "NICK");
		assertEquals("", a.getIntent().getStringExtra("INPUTBOX"));
		answer(a, "Hero", R.id.BTN_OK);
		assertEquals("Hero", ad().g_GI.szSVVMyNick);
		assertTrue(labels(), labels().contains("NICK : Hero"));
		a = openField(2, "Password");
		assertEquals("YES", a.getIntent().getStringExtra("PASSWORD"));
		answer(a, "abc", R.id.BTN_OK);
		assertTrue(labels(), labels().contains("Password : ***"));
		tapUI(2);
		Play.frames(1);
		assertEquals("MainMenuLayer", screen());
	}

	@Test
	public void aClosedFacebookLoginIsReportedAndTheButtonStaysUsable() {
		toRanking();
		tapUI(3);
		FaceBookActivity a = started(FaceBookActivity.class).get();
		a.findViewById(R.id.main_facebook_Close).performClick();
		returnResult(a);
		Play.frames(0.1f);
		assertEquals(0, ((com.my.Layer.LoginLayer) ad().m_pLastScene.m_pLayer).m_iFBProc);
		assertEquals(0, ad().m_pUIManager.GetCurStateByID(56));
		assertTrue(labels(), labels().contains("Facebook login was cancelled."));
		tapUI(56);
		Play.frames(0.1f);
		assertEquals(2, ad().m_pUIManager.GetCurStateByID(56));
		tapUI(3);		// a new try opens the login again
		started(FaceBookActivity.class);
	}

	@Test
	public void aFailedFacebookRequestEndsTheLoginAndTheFriendListWait() {
		toRanking();
		tapUI(3);
		FaceBookActivity a = started(FaceBookActivity.class).get();
		a.new MyInfoRequestListener().onIOException(new IOException("offline"), null);
		assertTrue(a.isFinishing());
		returnResult(a);
		Play.frames(0.1f);
		assertTrue(labels(), labels().contains("Facebook login was cancelled."));
		// an unreadable or failed friend list ends the wait for it
		ad().gFacebook.FacebookGetFriendsList();
		game.new FriendsRequestListener().onComplete("{}", null);
		assertEquals(0, ad().gFacebook.FacebookGetRequestKind());
		ad().gFacebook.FacebookGetFriendsList();
		game.new FriendsRequestListener().onIOException(new IOException("offline"), null);
		assertEquals(0, ad().gFacebook.FacebookGetRequestKind());
	}

	@Test
	public void anEmptyFieldIsKeptEmptyAndACancelKeepsTheOldText() {
		toRanking();
		InputActivity a = openField(0, "NICK");
		answer(a, "Hero", R.id.BTN_OK);
		// the field now opens with its text; cancelled after clearing it, the nick stays
		a = openField(0, "NICK");
		assertEquals("Hero", a.getIntent().getStringExtra("INPUTBOX"));
		answer(a, "", R.id.BTN_CANCEL);
		assertEquals("Hero", ad().g_GI.szSVVMyNick);
		// OK on an empty field empties it
		a = openField(0, "NICK");
		answer(a, "", R.id.BTN_OK);
		assertEquals("", ad().g_GI.szSVVMyNick);
		assertTrue(labels(), labels().contains("NICK : "));
		// an untouched empty field gives an empty text too
		a = openField(1, "E-MAIL");
		answer(a, null, R.id.BTN_OK);
		assertTrue(labels(), labels().contains("E-MAIL : "));
		assertEquals("LoginLayer", screen());
	}

	@Test
	public void aLoginFromTheRankingGivesTheLoginAndFriendsAchievements() {
		AsyncFacebookRunner.testSynchronous = true;
		try {
			toRanking();
			tapUI(3);
			facebookLogin();
			Play.frames(0.2f);
		} finally {
			AsyncFacebookRunner.testSynchronous = false;
		}
		assertEquals(3, ad().GetFriendInfoCnt());
		byte[] earned = ad().g_GISaved.Info.cAchieve;
		assertEquals(1, earned[15]);		// logged in as Galrovio
		assertEquals(0, earned[30]);		// Darkdog's
		for (int kind = 31; kind <= 33; kind++)		// three friends
			assertEquals(1, earned[kind]);
		assertEquals(0, earned[34]);
	}
}
