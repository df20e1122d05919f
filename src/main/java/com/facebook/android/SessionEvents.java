package com.facebook.android;

import android.util.Log;

/**
 * Sink for Facebook session events; the app registers no listeners, so a login error is only logged.
 */
public class SessionEvents
{
	public static void onLoginError(String error)
	{
		Log.w("Facebook", "Login error: " + error);
	}
}
