/*
 * Shows a one-field text prompt whose title, starting text and masking come from the "TITLE",
 * "INPUTBOX" and "PASSWORD" extras, and returns the typed text in the "OUTPUTBOX" extra. OK
 * finishes with RESULT_OK and the field's contents. Cancel finishes with RESULT_CANCELED and an
 * empty string.
 */
package com.Galrovio.Samsung;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class InputActivity extends Activity
{
	private Context context;
	
	private TextView TV_title;
	private EditText ET_InputBox;
	
	public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input);
        
        context = this;
                        
		Intent intent = getIntent();
		
		String strTitle = intent.getStringExtra( "TITLE" );
		String strInputData = intent.getStringExtra( "INPUTBOX" );
		String strPassword = intent.getStringExtra( "PASSWORD" );
		
		TV_title = (TextView)findViewById(R.id.TV_TITLE);
		TV_title.setText( strTitle );
		
		ET_InputBox = (EditText)findViewById(R.id.ET_INPUT);
		ET_InputBox.setText( strInputData );
		ET_InputBox.requestFocus();
		ET_InputBox.setImeOptions( 0x10000000 );	// IME_FLAG_NO_EXTRACT_UI
		// Only the exact string "YES" masks the field; any other value leaves it as plain text.
		if( strPassword.equals("YES") )
		{
			PasswordTransformationMethod passwdtm = new PasswordTransformationMethod();
			ET_InputBox.setTransformationMethod( passwdtm );
		}
		
		
		InputMethodManager imm = (InputMethodManager)this.context.getSystemService( Context.INPUT_METHOD_SERVICE );
		// Toggles the soft keyboard's visibility as the screen opens, to go with the focus
		// requested on the field above.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			
		Button Btn_Ok = (Button)findViewById(R.id.BTN_OK);
		Btn_Ok.setOnClickListener(new View.OnClickListener() 
    	{            		
            public void onClick(View view) 
            {                 
            	Intent intent = new Intent();
            	// The text is read at click time, so any edits made after the screen opened are
            	// returned.
            	intent.putExtra( "OUTPUTBOX", ET_InputBox.getText().toString() );
        	 	setResult(RESULT_OK, intent);
            	finish();
            }
        });								    
		
		Button Btn_Cancel = (Button)findViewById(R.id.BTN_CANCEL);
		Btn_Cancel.setOnClickListener(new View.OnClickListener() 
    	{            		
            public void onClick(View view) 
            {                 
            	Intent intent = new Intent();
            	intent.putExtra( "OUTPUTBOX", "" );
            	setResult(RESULT_CANCELED, intent);
            	finish();
            }
        });	
	}
}
