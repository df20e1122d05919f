// Stand-in for the Facebook Android SDK (2011 API, not available as a jar): error reported by a request.
package com.facebook.android;

public class FacebookError extends Throwable
{
	private static final long serialVersionUID = 1L;

	public FacebookError(String message)
	{
		super(message);
	}
}
