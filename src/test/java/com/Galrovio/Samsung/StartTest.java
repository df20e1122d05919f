/*
 * Starts the app against the test server and checks that it reaches the title, with the download
 * result stored and the server asked. After a pause and a fresh server, a second start skips the
 * authentication question.
 */
package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Start the game. */
public class StartTest extends GameRun {
	@Test
	public void startReachesTheTitleAfterTheStartUpScreens() {
		launchToTitle();
		assertEquals("MainMenuLayer", screen());
		assertEquals(1, ad().g_GISavedAndroid.iReal_DownRes);
		assertTrue(server.requests().toString(), server.requests().toString().contains("Samsung001A.php"));
	}

	@Test
	public void theAnsweredAuthenticationIsNotAskedAgainAtTheNextStart() throws Exception {
		launchToTitle();
		controller.pause();
		server.stop();
		startServer();
		launch();
		Play.frames(3);
		assertEquals(1, ad().g_GISavedAndroid.iReal_DownRes);
		// State 2 of box 1004: the authentication question stays hidden.
		assertEquals(2, ad().m_pUIManager.GetUIInfoByID(1004).GetCurState());
		Play.frames(6);
		assertEquals("MainMenuLayer", screen());
	}
}
