// Stand-in for the Facebook Android SDK (2011 API, not available as a jar): error reported by the login dialog.
package com.facebook.android;

public class DialogError extends Throwable
{
	private static final long serialVersionUID = 1L;

	public DialogError(String message)
	{
		super(message);
	}
}
