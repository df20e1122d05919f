/*
 * Gives the four error callbacks of AsyncFacebookRunner.RequestListener one shared body that logs
 * the exception under the "Facebook" tag and ignores the state object.
 */
package com.facebook.android;

import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Request listener that only logs the error callbacks; subclasses supply onComplete.
 */
public abstract class BaseRequestListener implements AsyncFacebookRunner.RequestListener
{
	public void onFacebookError(FacebookError e, final Object state)
	{
		// The error is only logged; nothing is retried or passed on to the caller.
		Log.e("Facebook", "request failed", e);
	}

	public void onFileNotFoundException(FileNotFoundException e, final Object state)
	{
		Log.e("Facebook", "request failed", e);
	}

	public void onIOException(IOException e, final Object state)
	{
		Log.e("Facebook", "request failed", e);
	}

	public void onMalformedURLException(MalformedURLException e, final Object state)
	{
		Log.e("Facebook", "request failed", e);
	}
}
