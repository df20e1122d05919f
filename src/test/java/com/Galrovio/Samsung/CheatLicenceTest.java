/*
 * Drives the game activity under Robolectric through two start-up paths: a package installed after
 * the title is reached, which stops the game behind a message box whose OK finishes the activity,
 * and a refused licence prompt, after which New game still opens its panel.
 */
package com.Galrovio.Samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The cheat stop; the licence refusal at the start. */
public class CheatLicenceTest extends TitleRun {

	@Test
	public void aCheatAppStopsTheGameWithAMessageWhoseOkFinishesIt() {
		toTitle();
		PackageInfo p = new PackageInfo();
		p.packageName = "com.cih.gamecih";
		shadowOf(game.getPackageManager()).installPackage(p);
		// Pause then resume runs the activity's lifecycle again with the package now in the shadow
		// package manager.
		controller.pause().resume();
		Play.frames(0.1f);

		ActivityController<MessageBoxActivity> box = started(MessageBoxActivity.class);
		assertEquals(View.GONE, box.get().findViewById(R.id.TV_MSG_TITLE).getVisibility());
		assertEquals("Game modulating attempt detected. Galrovio will be closed.(-1)",
				((TextView) box.get().findViewById(R.id.TV_MSG_MESSAGE)).getText().toString());
		box.get().findViewById(R.id.BTN_MSG_OK).performClick();
		// The box's result is handed back to the game, which then finishes.
		returnResult(box.get());
		assertTrue(game.isFinishing());
	}

	@Test
	public void theRefusedLicenceLetsTheStartGoOnAndPassesTheTamperCheck() {
		launch();
		Play.frames(3);
		assertEquals(0, ad().g_GISavedAndroid.iARM_Res);
		assertTrue(shown(), shown().contains("Do you want to authenticate?"));
		// Button 1004 refuses the prompt; twelve seconds let the start go on to the title.
		tapUI(1004);
		Play.frames(12);
		tapUI(30);
		Play.frames(1);
		// No activity was started for a result, and button 103 reads state 0, which the battle
		// tests treat as taking taps.
		assertNull(shadowOf(game).getNextStartedActivityForResult());
		assertEquals(0, state(103));
	}
}
