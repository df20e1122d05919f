/*
 * Drives the title's notice button against the GameServer, which each test seeds with notices or a
 * gift for PHONE before toTitle so the answer is ready when UI 36 is tapped. The tests then check
 * the text shown, the scripts the server was asked for, the gem count and the save file.
 */
package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Notices and the gem gift from the title's notice button (UI 36); the server's answers and its failure. */
public class NoticeGiftTest extends TitleRun {
	/**
	 * The number the game sends as gPhoneNo; setGift registers the gift under it, so the two must
	 * match for a gift to be offered.
	 */
	static final String PHONE = "01012345678";

	/**
	 * True when any logged request contains script as a substring, so a bare script name such as
	 * getNotice.php matches whatever query follows it.
	 */
	private boolean asked(String script) {
		return server.requests().toString().contains(script);
	}

	@Test
	public void noticesAreShownPageByPageAndClose() {
		server.setNotices("Event", "Double gold\nall week", "Update", "New stages");
		toTitle();
		tapUI(36);
		Play.frames(0.2f);
		// The gift check carries the phone number even when only notices are set.
		assertTrue(asked("checkGem.php?gPhoneNo=" + PHONE));
		assertTrue(shown(), shown().contains("Event\nDouble gold\nall week\n"));
		tapUI(123);
		assertTrue(shown(), shown().contains("Update\nNew stages\n"));
		tapUI(125);
		assertFalse(shown().contains("Update"));
		assertEquals(0, state(36));
	}

	@Test
	public void aGemGiftIsOfferedReceivedSavedAndThenGone() {
		server.setGift(PHONE, 300);
		toTitle();
		ad().g_GISaved.Info.iCurGem = 50;
		// Nothing is saved yet, so the file existing afterwards shows that receiving the gift
		// wrote a save.
		assertFalse(saveFile().exists());
		tapUI(36);
		Play.frames(0.2f);
		assertTrue(shown(), shown().contains("GEM[300] is presented."));
		tapUI(335);
		Play.frames(0.1f);
		assertTrue(shown(), shown().contains("Gift was successfully received."));
		// 50 held plus the 300 gift.
		assertEquals(350, ad().g_GISaved.Info.iCurGem);
		assertTrue(saveFile().exists());
		tapUI(337);
		assertFalse(shown().contains("Gift"));

		// While a gift is pending, the notices are not requested; once it is taken, the next tap
		// asks for them instead of offering the gift again.
		assertFalse(asked("getNotice.php"));
		tapUI(36);
		Play.frames(0.2f);
		assertFalse(shown().contains("presented"));
		assertTrue(asked("getNotice.php"));
		assertEquals(350, ad().g_GISaved.Info.iCurGem);
	}

	@Test
	public void aGiftOverTheGemCapIsNotTaken() {
		server.setGift(PHONE, 100);
		toTitle();
		// 9950 + 100 = 10050 passes the cap, so the gift is refused, recvGem.php is never called
		// and the count stays.
		ad().g_GISaved.Info.iCurGem = 9950;
		tapUI(36);
		Play.frames(0.2f);
		assertTrue(shown(), shown().contains("Please try again after using"));
		tapUI(337);
		assertFalse(asked("recvGem.php"));
		assertEquals(9950, ad().g_GISaved.Info.iCurGem);
	}

	@Test
	public void noNoticePagesShowTheNetworkErrorBox() {
		// An empty notice list ends in the same error box as a failed request.
		server.setNotices();
		toTitle();
		tapUI(36);
		Play.frames(0.2f);
		assertTrue(asked("getNotice.php"));
		assertTrue(shown(), shown().contains("Server network error."));
	}

	@Test
	public void aStoppedServerShowsTheNetworkErrorBoxWhichCloses() {
		toTitle();
		// With the server stopped, the request fails; the box closes and shows again on the next
		// tap.
		server.stop();
		tapUI(36);
		Play.frames(0.2f);
		assertTrue(shown(), shown().contains("Server network error."));
		tapUI(337);
		assertFalse(shown().contains("Server network error."));
		tapUI(36);
		Play.frames(0.2f);
		assertTrue(shown().contains("Server network error."));
	}
}
