/*
 * Opens the options from the title and checks the volume buttons, the help pages and Facebook
 * login and logout through UI states and saved Info fields. The volumes are read again after
 * restart, so they must reach the saved info and not only memory. The login test runs Facebook
 * calls synchronously, and the @After hook turns that off again.
 */
package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.android.AsyncFacebookRunner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Options (volumes), help pages, Facebook login / logout, all from the title's options. */
public class OptionsTest extends TitleRun {

	private void openOptions() {
		toTitle();
		tapUI(31);
		Play.frames(1);
	}

	@Test
	public void volumeButtonsChangeTheVolumesAndTheyAreSaved() throws Exception {
		openOptions();
		// Three taps on 62 and one on 65 leave music at 6 and effects at 3, with button states 78
		// at 0 and 82 at 2.
		tapUI(62);
		tapUI(62);
		tapUI(62);
		tapUI(65);
		assertEquals(6, ad().g_GISaved.Info.iMusicVol);
		assertEquals(3, ad().g_GISaved.Info.iEffVol);
		assertEquals(0, state(78));
		assertEquals(2, state(82));

		// Leaves the options, then the back key and UI 1002 on the title, before restart reloads
		// the volumes from the saved files.
		tapUI(67);
		Play.frames(1);
		assertEquals(0, state(31));
		game.onBackPressed();
		Play.frames(0.1f);
		tapUI(1002);

		restart();
		assertEquals(6, ad().g_GISaved.Info.iMusicVol);
		assertEquals(3, ad().g_GISaved.Info.iEffVol);
	}

	@Test
	public void helpPagesFollowEachOtherAndClose() {
		openOptions();
		tapUI(66);
		Play.frames(1);
		tapUI(90);
		assertEquals(0, state(129));
		tapUI(128);
		assertEquals(2, state(131));
		assertEquals(0, state(134));
		// Four more taps on 128 step through the rest of the pages; after them every id from 128
		// to 153 is in state 2.
		for (int i = 0; i < 4; i++)
			tapUI(128);
		for (int id = 128; id <= 153; id++)
			assertEquals("UI " + id, 2, state(id));
		tapUI(100);
		Play.frames(1);
		tapUI(67);
		Play.frames(1);
		assertEquals(0, state(30));
	}

	/**
	 * The flag is static, so it is reset after every test, even a failed one, or it would carry
	 * into the next test.
	 */
	@After
	public void asyncFacebook() {
		AsyncFacebookRunner.testSynchronous = false;
	}

	@Test
	public void facebookLoginFromTheOptionsFetchesFriendsForTheRankingAndLogoutEndsIt() {
		AsyncFacebookRunner.testSynchronous = true;
		openOptions();
		tapUI(71);
		ActivityController<FaceBookActivity> fb = started(FaceBookActivity.class);
		fb.get().findViewById(R.id.main_facebook_Login).performClick();
		Play.frames(0.1f);
		assertTrue(fb.get().isFinishing());
		returnResult(fb.get());
		// The login result sets iFBLogin and the profile name Me; then 71 is in state 2 and 72 in
		// state 0, the reverse of after logout.
		assertEquals(1, ad().g_GISaved.Info.iFBLogin);
		assertEquals("Me", ad().GetMyInfo().m_szName);
		assertEquals(2, state(71));
		assertEquals(0, state(72));

		tapUI(67);
		Play.frames(1);
		tapUI(30);
		Play.frames(1);
		tapUI(32);
		Play.frames(1);
		assertEquals("LoginLayer", screen());
		// The friends fetched at login are there when the ranking opens.
		assertEquals(3, ad().GetFriendInfoCnt());

		game.onBackPressed();
		Play.frames(1);
		assertEquals("MainMenuLayer", screen());
		Play.frames(6);
		tapUI(31);
		Play.frames(1);
		tapUI(72);
		Play.frames(0.1f);
		// Logout clears the flag and the friend list, and the two buttons swap states back.
		assertEquals(0, ad().g_GISaved.Info.iFBLogin);
		assertEquals(0, ad().GetFriendInfoCnt());
		assertEquals(0, state(71));
		assertEquals(2, state(72));
	}
}
