// Stand-in for the Facebook Android SDK (2011 API, not available as a jar). No network and no real
// account: login always succeeds with a local session, and the Graph paths "me" and "me/friends"
// answer JSON from the local account and friend list below (static, a run or test may change them).
// The players' pictures are fetched by the game itself from http://graph.facebook.com/<id>/picture,
// which the game-server stand-in answers.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Facebook
{
	/** The local account: id and name. */
	public static String s_strMyID = "100000000000001";
	public static String s_strMyName = "Me";
	/** The local account's friends: { id, name } each. */
	public static String[][] s_pFriends = {
		{ "100000000000002", "Alice" },
		{ "100000000000003", "Bob" },
		{ "100000000000004", "Carol" },
	};

	public static interface DialogListener
	{
		public void onComplete(Bundle values);
		public void onFacebookError(FacebookError e);
		public void onError(DialogError e);
		public void onCancel();
	}

	private String m_strAccessToken = null;

	public Facebook(String appId)
	{
	}

	public boolean isSessionValid()
	{
		return m_strAccessToken != null;
	}

	/** Opens a local session and answers onComplete on the main looper, as the login dialog would. */
	public void authorize(Activity activity, String[] permissions, int activityCode, final DialogListener listener)
	{
		m_strAccessToken = "local-" + s_strMyID;
		final Bundle lc_pValues = new Bundle();
		lc_pValues.putString("access_token", m_strAccessToken);
		lc_pValues.putString("expires_in", "0");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onComplete(lc_pValues);
			}
		});
	}

	/** Ends the session; answers "true" as the REST logout did. */
	String logout(Context context)
	{
		m_strAccessToken = null;
		return "true";
	}

	/** Answers a Graph path from the local data; an error object when there is no session or the path is unknown. */
	String request(String graphPath)
	{
		String lc_strPath = graphPath.startsWith("/") ? graphPath.substring(1) : graphPath;
		try {
			if( !isSessionValid() )
				return error("OAuthException", "An active access token must be used to query information about the current user.");
			if( lc_strPath.equals("me") )
			{
				JSONObject lc_pMe = new JSONObject();
				lc_pMe.put("id", s_strMyID);
				lc_pMe.put("name", s_strMyName);
				return lc_pMe.toString();
			}
			if( lc_strPath.equals("me/friends") )
			{
				JSONArray lc_pData = new JSONArray();
				for( String[] lc_pF : s_pFriends )
				{
					JSONObject lc_pO = new JSONObject();
					lc_pO.put("name", lc_pF[1]);
					lc_pO.put("id", lc_pF[0]);
					lc_pData.put(lc_pO);
				}
				JSONObject lc_pRes = new JSONObject();
				lc_pRes.put("data", lc_pData);
				return lc_pRes.toString();
			}
			return error("GraphMethodException", "Unsupported get request.");
		} catch( JSONException e ) {
			return "false";
		}
	}

	private static String error(String type, String message) throws JSONException
	{
		JSONObject lc_pErr = new JSONObject();
		lc_pErr.put("type", type);
		lc_pErr.put("message", message);
		JSONObject lc_pRes = new JSONObject();
		lc_pRes.put("error", lc_pErr);
		return lc_pRes.toString();
	}
}
