// Stand-in for the Facebook Android SDK (2011 API, not available as a jar): runs Facebook's (local)
// requests on a new background thread and answers through the listener, as the SDK did. The start
// driver's wait lets them finish (awaitAnswers) so that a run goes the same way each time.
package com.facebook.android;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

public class AsyncFacebookRunner
{
	/** Test hook only: answer on the calling thread instead of a new thread. */
	public static boolean testSynchronous = false;

	public static interface RequestListener
	{
		public void onComplete(String response, Object state);
		public void onIOException(IOException e, Object state);
		public void onFileNotFoundException(FileNotFoundException e, Object state);
		public void onMalformedURLException(MalformedURLException e, Object state);
		public void onFacebookError(FacebookError e, Object state);
	}

	private Facebook m_pFacebook;

	/** The requests' threads that have not been awaited yet. */
	private static final List<Thread> s_pThreads = new ArrayList<Thread>();

	public AsyncFacebookRunner(Facebook fb)
	{
		m_pFacebook = fb;
	}

	public void request(final String graphPath, final RequestListener listener)
	{
		run(new Runnable() {
			public void run() {
				listener.onComplete(m_pFacebook.request(graphPath), null);
			}
		});
	}

	public void logout(final Context context, final RequestListener listener)
	{
		run(new Runnable() {
			public void run() {
				listener.onComplete(m_pFacebook.logout(context), null);
			}
		});
	}

	private static void run(Runnable r)
	{
		if( testSynchronous )
			r.run();
		else
		{
			Thread lc_pT = new Thread(r);
			synchronized( s_pThreads )
			{
				s_pThreads.add(lc_pT);
			}
			lc_pT.start();
		}
	}

	/** Waits until every request started so far has answered through its listener. */
	public static void awaitAnswers() throws InterruptedException
	{
		while( true )
		{
			Thread lc_pT;
			synchronized( s_pThreads )
			{
				if( s_pThreads.isEmpty() )
					return;
				lc_pT = s_pThreads.remove(0);
			}
			lc_pT.join();
		}
	}
}
