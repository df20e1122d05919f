/*
 * Runs a single in-app purchase through the Plasma library for the product id passed in the "PID"
 * extra, and reports the outcome as the activity result. onCreate creates the Plasma client for a
 * fixed item group, registers this activity as its listener and sets localized labels. The buy
 * button opens a localized confirmation dialog, and confirming calls requestPurchaseItem. The
 * library answers through onPurchaseItemFinished, which either finishes with RESULT_OK, finishes
 * with RESULT_CANCELED, or shows an error dialog. The close button finishes with RESULT_CANCELED
 * at any time.
 */
package com.Galrovio.Samsung;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.samsungapps.plasma.ItemInformation;
import com.samsungapps.plasma.Plasma;
import com.samsungapps.plasma.PlasmaListener;
import com.samsungapps.plasma.PurchasedItemInformation;

import java.util.ArrayList;

public class InPurchaseActivity extends Activity implements PlasmaListener
{
    /**
     * Item group that every request in this activity is made against; passed to the Plasma
     * constructor.
     */
    private static final String __ITEM_GROUP_ID = "100000009381";
    /**
     * Post-incremented per purchase request, so the first confirm sends 0, the next 1, and so on
     * for the life of this activity instance.
     */
    private int __transactionId = 0;
    private Plasma __plasma = null;
    
    String strTitle="";
    String strOK="";
    /**
     * strClose also labels the button of the error dialog.
     */
    String strClose="";
    
    public String strPID;
    
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.in_app);
        
        Intent intent = this.getIntent();
        // Read once here; showPopUp picks its message by this id and mYesClick sends it as the
        // item to buy.
        strPID = intent.getStringExtra("PID");        
        
        this.__plasma = new Plasma(InPurchaseActivity.__ITEM_GROUP_ID, this);
        // Registering this activity routes the library's results to onPurchaseItemFinished and the
        // other PlasmaListener callbacks.
        this.__plasma.setPlasmaListener( this );
        
        // Any language value other than 1 to 4 leaves the three labels empty.
        switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
        {
            case 1:
            	strTitle = "아이템 구매";
                strOK = "구매하기";
                strClose = "닫기";
                break;
                
            case 2:
            	strTitle = "Purchase Item";
                strOK = "Buy";
                strClose = "Exit";
                break;
                
            case 3:
            	strTitle = "アイテム購入";
                strOK = "購入する";
                strClose = "閉じる";
                break;
                
            case 4:
            	strTitle = "购买道具";
                strOK = "购买";
                strClose = "关闭";
                break;
        }				

		TextView TV_purchase_Title = (TextView)findViewById(R.id.main_Title);
		TV_purchase_Title.setText( strTitle );
		
		Button Btn_purchase_OK = (Button)findViewById(R.id.main_purchase_OK);
		Btn_purchase_OK.setText( strOK );
		Btn_purchase_OK.setOnClickListener(new View.OnClickListener() 
    	{            		
            public void onClick(View view) 
            {                 
            	showPopUp();
            }
        });
		
		Button Btn_Close = (Button)findViewById(R.id.main_purchase_CLOSE);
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
	 * Builds the confirmation text from the language setting and the product id, matched exactly
	 * against three ids. An id matching none of them, or a language outside 1 to 4, shows the
	 * dialog with an empty message. The title, yes and no labels are locals that shadow the
	 * screen's strTitle field.
	 */
	public void showPopUp()
	{
		String msg="";
		String strTitle="";
		String strYes="";
		String strNo="";
    	
    	switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
    	{
	    	case 1:
	    		strTitle="알림";
	    		strYes="예";
	    		strNo="아니오";
	    		
	    		if( strPID.equals("000000017681") )
	    		{
	    			msg="GEM 1,000\n\r1,000원에 구매하시겠습니까?";
	    		}
	    		else if( strPID.equals("000000017683") )
	    		{
	    			msg="GEM 2,200\n\r2,000원에 구매하시겠습니까?";
	    		}
	    		else if( strPID.equals("000000017682") )
	    		{
	    			msg="GEM 3,600\n\r3,000원에 구매하시겠습니까?";
	    		}
	    		break;
	    		
	    	case 2:
	    		strTitle="Notice";
    			strYes="Yes";
    			strNo="No";
    			
	    		if( strPID.equals("000000017681") )
	    		{
	    			msg="GEM 1,000\n\rBuy at 0.99$?";
	    		}
	    		else if( strPID.equals("000000017683") )
	    		{
	    			msg="GEM 2,200\n\rBuy at 1.98$ ?";
	    		}
	    		else if( strPID.equals("000000017682") )
	    		{
	    			msg="GEM 3,600\n\rBuy at 2.97$ ?";
	    		}
    			break;
	    	
	    	case 3:
    			strTitle="お知らせ";
        		strYes="はい";
        		strNo="いいえ";    
        		
	    		if( strPID.equals("000000017681") )
	    		{
	    			msg="GEM 1,000\n\r0.99$で購入しますか？";
	    		}
	    		else if( strPID.equals("000000017683") )
	    		{
	    			msg="GEM 2,200\n\r1.98$で購入しますか？";
	    		}
	    		else if( strPID.equals("000000017682") )
	    		{
	    			msg="GEM 3,600\n\r2.97$で購入しますか？";
	    		}
	    		break;
	    		
	    	case 4:
    			strTitle="提示";
        		strYes="同意";
        		strNo="不同意";           
        		
	    		if( strPID.equals("000000017681") )
	    		{
	    			msg="GEM 1,000\n\r您要以0.99$购买该道具吗？";
	    		}
	    		else if( strPID.equals("000000017683") )
	    		{
	    			msg="GEM 2,200\n\r您要以1.98$购买该道具吗？";
	    		}
	    		else if( strPID.equals("000000017682") )
	    		{
	    			msg="GEM 3,600\n\r您要以2.97$购买该道具吗？";
	    		}
	    		break;
    	}
    	
    	new AlertDialog.Builder(this)
        .setTitle( strTitle )
        .setMessage( msg )
        .setIcon( R.drawable.icon )
        .setPositiveButton( strYes, mYesClick )
        .setNegativeButton( strNo, mNoClick )
        .show();
 	}
	
	/**
	 * Confirming only starts the purchase; its result arrives later through
	 * onPurchaseItemFinished.
	 */
	DialogInterface.OnClickListener mYesClick = new DialogInterface.OnClickListener() 
    {
        public void onClick(DialogInterface dialog, int whichButton) 
        {
        	InPurchaseActivity.this.__plasma.requestPurchaseItem(InPurchaseActivity.this.__transactionId++, InPurchaseActivity.this.strPID);
        }
    };
    
    /**
     * Declining only dismisses the dialog, leaving the purchase screen open.
     */
    DialogInterface.OnClickListener mNoClick = new DialogInterface.OnClickListener() 
    {
        public void onClick(DialogInterface dialog, int whichButton) 
        {
            dialog.cancel();
        }
    };
    
	/**
	 * Item lists are never requested in this activity, so this callback and
	 * onPurchasedItemInformationListReceived are left empty.
	 */
	@Override
    public void onItemInformationListReceived(int transactionId, int statusCode,	ArrayList<ItemInformation> itemInformationList) 
	{
    }

	@Override
    public void onPurchaseItemFinished(int transactionId, int statusCode,
                final PurchasedItemInformation purchasedItemInformation) 
	{
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        
       switch (statusCode) {
       // Status 0 notifies the app delegate through purchaseOk before finishing with RESULT_OK.
       case 0:
    	    AppDelegate.sharedAppDelegate().purchaseOk();    	   
    	    
    	    Intent intent = new Intent();
        	setResult(RESULT_OK, intent);
        	finish();	    
            break;			
		 // Status 100 finishes with RESULT_CANCELED without notifying the delegate.
		 case 100:{
		     Intent intent1 = new Intent();
        	 setResult(RESULT_CANCELED, intent1);
        	 finish();    	    
             break;			
		 }
   	    // Any other status keeps the screen open and shows the code, so the user can retry or
   	    // close.
   	    default:
                String errorMessage = "Failed to purchase the item";
                this.showErrorDialog(statusCode, errorMessage);    	   
        }			
    }
    
    @Override
    public void onPurchasedItemInformationListReceived(int transactionId, int statusCode, ArrayList<PurchasedItemInformation> purchasedItemInformationList) 
    {
    }
    
    /**
     * Appends the code in parentheses; status 200 gives "Failed to purchase the item (200)".
     */
    private void showErrorDialog(int errorCode, String errorMessage) 
    {
    	String errorMessageWithCode = String.format("%s (%d)", errorMessage, errorCode);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        
        alertDialogBuilder.setTitle("Error");
        alertDialogBuilder.setMessage(errorMessageWithCode);
        alertDialogBuilder.setPositiveButton( strClose, mCloseClick );
        alertDialogBuilder.show();
    }
    
    /**
     * Closing the error dialog only dismisses it, and the activity stays open.
     */
    DialogInterface.OnClickListener mCloseClick = new DialogInterface.OnClickListener() 
    {
        public void onClick(DialogInterface dialog, int whichButton) 
        {
            dialog.cancel();
        }
    };
}
