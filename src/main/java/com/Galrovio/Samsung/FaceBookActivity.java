/*
 * Shows a localized Facebook login screen and reports the outcome to the calling activity through
 * its result code. The login button returns RESULT_OK at once when the shared Facebook session is
 * already valid; otherwise it starts authorization with LoginDialogListener. A successful login
 * hides both buttons and asks the shared async runner for "/me". MyInfoRequestListener then turns
 * that reply into a FriendInfo, stores it on the shared Facebook holder and finishes with
 * RESULT_OK. A failed "/me" request or the close button finishes with RESULT_CANCELED, while login
 * errors only go to SessionEvents and leave the screen open.
 */
package com.Galrovio.Samsung;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionEvents;
import com.my.Char.FriendInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceBookActivity extends Activity
{
	private Context mContext;
	/**
	 * Filled in on each login attempt that finds no valid session, then handed to authorize.
	 */
	private String[] mPermissions;
	
	Activity myActivity;
	
	String strTitle="";
	String strOK="";
	String strClose="";
	
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate( savedInstanceState);
        
        setContentView(R.layout.facebook);
    
        mContext = this;
        
        myActivity = this;
        
        // Label text follows the shared language setting; any value other than 1 to 4 leaves all
        // three labels empty.
        switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
        {
            case 1:
            	strTitle = "Facebook";
                strOK = "로그인";
                strClose = "닫기";
                break;
                
            case 2:
            	strTitle = "Facebook";
                strOK = "Login";
                strClose = "Exit";
                break;
                
            case 3:
            	strTitle = "Facebook";
                strOK = "ログイン";
                strClose = "閉じる";
                break;
                
            case 4:
            	strTitle = "Facebook";
                strOK = "登陆";
                strClose = "关闭";
                break;
        }				

		TextView TV_purchase_Title = (TextView)findViewById(R.id.main_facebook_Title);
		TV_purchase_Title.setText( strTitle );
		
		Button Btn_purchase_OK = (Button)findViewById(R.id.main_facebook_Login);
		Btn_purchase_OK.setText( strOK );
		Btn_purchase_OK.setOnClickListener(new View.OnClickListener() 
    	{            		
            public void onClick(View view) 
            {
            	// A session that is still valid skips the login dialog and counts as success
            	// straight away.
            	if( AppDelegate.sharedAppDelegate().gFacebook.getFaceBook().isSessionValid() )
            	{
            		Intent intent = new Intent();
            	 	setResult(RESULT_OK, intent);
                	finish();
            	}
            	else
            	{
            		mPermissions = new String[] { "publish_stream, user_photos, email" };

            		// activity code -1 forces the dialog-based login
            		AppDelegate.sharedAppDelegate().gFacebook.getFaceBook().authorize(myActivity, mPermissions, 
            				-1, new LoginDialogListener());
            	}
            }
        });
		
		Button Btn_Close = (Button)findViewById(R.id.main_facebook_Close);
		Btn_Close.setText( strClose );
		Btn_Close.setOnClickListener(new View.OnClickListener() 
    	{            		
            public void onClick(View view) 
            {                 
            	Intent intent = new Intent();
            	setResult(RESULT_CANCELED, intent);
            	finish();
            }
        });			    
	}
    
    /**
     * Receives the authorization outcome; only onComplete moves on, while the other callbacks
     * report to SessionEvents and leave both buttons visible so the user can retry or close.
     */
    private final class LoginDialogListener implements Facebook.DialogListener 
    {
        public void onComplete(Bundle values) 
        {
        	((TextView)findViewById(R.id.main_facebook_Title)).setText( "Wait..." );
        
    		// Both buttons are hidden while the profile request runs, so from here the activity
    		// ends only through MyInfoRequestListener.
    		Button Btn_purchase_OK = (Button)findViewById(R.id.main_facebook_Login);
    		Btn_purchase_OK.setVisibility( View.INVISIBLE );
    		
    		Button Btn_Close = (Button)findViewById(R.id.main_facebook_Close);
    		Btn_Close.setVisibility( View.INVISIBLE );
    		
    		AppDelegate.sharedAppDelegate().gFacebook.getFaceBookRunner().request("/me", new MyInfoRequestListener());
        }
        
        public void onFacebookError(FacebookError error) 
        {
            SessionEvents.onLoginError(error.getMessage());
        }
        
        public void onError(DialogError error) 
        {
            SessionEvents.onLoginError(error.getMessage());
        }
    
        public void onCancel() 
        {
            SessionEvents.onLoginError("Action Canceled");
        }
    }	
	
	/**
	 * Handles the reply to the "/me" request; every path finishes the activity, with RESULT_OK
	 * only when the reply parses as JSON.
	 */
	public class MyInfoRequestListener implements AsyncFacebookRunner.RequestListener
	{
	    public void onComplete(final String response, final Object state) 
	    {
	    	try 
	    	{
	    		JSONObject jObject = new JSONObject(response);
	    		// optString yields an empty string for a missing key, so a reply such as
	    		// {"id":"42"} still succeeds, with an empty name.
	    		String fid = jObject.optString("id");
	    		String fname = jObject.optString("name");
	    		
	    		FriendInfo lc_pFI = new FriendInfo();
	    		
	    		lc_pFI.SetUID( fid );
	    		lc_pFI.SetName( fname );
	    		lc_pFI.SavePicNameFromURL();
	    		
	    		// Stored before finish, so the profile is already in place when the result reaches
	    		// the caller.
	    		AppDelegate.sharedAppDelegate().gFacebook.setMyInfo( lc_pFI );
	    		
	    		Intent intent = new Intent();
            	setResult(RESULT_OK, intent);
            	finish();
	    	}
	    	catch ( JSONException e) 
	    	{
	    		Log.w("Facebook-Example", "JSON Error in response");
	    		onRequestFailed();
	    	}
	    }
	
	    public void onIOException(final IOException e, final Object state){ onRequestFailed(); }
	
	    public void onFileNotFoundException(final FileNotFoundException e, 	final Object state){ onRequestFailed(); }
	
	    public void onMalformedURLException(final MalformedURLException e, final Object state){ onRequestFailed(); }
	
	    public void onFacebookError(final FacebookError e, final Object state){ onRequestFailed(); }
	
	    /**
	     * Shared by every failure callback and the JSON error path, so each failed request ends
	     * the screen the same way.
	     */
	    private void onRequestFailed()
	    {
	    	Intent intent = new Intent();
	    	setResult(RESULT_CANCELED, intent);
	    	finish();
	    }
	}
}
