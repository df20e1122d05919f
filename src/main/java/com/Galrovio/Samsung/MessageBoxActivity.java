/*
 * Shows a message screen. onCreate reads the TITLE and MESSAGE extras from the launching intent
 * and fills the two text views. It hides the title when its extra is absent. The OK button
 * finishes the activity with a result.
 */
package com.Galrovio.Samsung;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Message box opened by Galrovio (request 14 with TITLE and MESSAGE, request 21 with MESSAGE only).
 * OK returns RESULT_OK; Back keeps the default (RESULT_CANCELED).
 */
public class MessageBoxActivity extends Activity
{
	private TextView TV_title;
	private TextView TV_message;
	
	public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_box);
        
		Intent intent = getIntent();
		
		String strTitle = intent.getStringExtra( "TITLE" );
		String strMessage = intent.getStringExtra( "MESSAGE" );
		
		TV_title = (TextView)findViewById(R.id.TV_MSG_TITLE);
		TV_title.setText( strTitle );
		// A missing TITLE extra yields null, and GONE drops the view from the layout, so the
		// message sits at the top with no blank gap.
		if( strTitle == null )
			TV_title.setVisibility( View.GONE );
		
		TV_message = (TextView)findViewById(R.id.TV_MSG_MESSAGE);
		TV_message.setText( strMessage );
		
		Button Btn_Ok = (Button)findViewById(R.id.BTN_MSG_OK);
		Btn_Ok.setOnClickListener(new View.OnClickListener() 
    	{            		
            public void onClick(View view) 
            {                 
            	// An empty intent comes back, so the caller learns only the result code.
            	Intent intent = new Intent();
        	 	setResult(RESULT_OK, intent);
            	finish();
            }
        });
	}
}
