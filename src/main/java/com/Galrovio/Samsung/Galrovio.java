/*
 * Hosts the cocos2d game in a full-screen landscape GL view and connects it to Android for
 * startup, lifecycle, saving, and the child activities for text input, purchases, message boxes
 * and Facebook. onCreate verifies the signing certificate and fills the shared AppDelegate state
 * (language, phone info, screen size). It then either shows an install-error dialog or loads saved
 * data and runs the loading scene. Lifecycle callbacks pause and resume the director, the
 * background music and the in-battle pause flag, and onResume runs the cheat-app check. Each Open,
 * Buy and MessageBox method launches an activity with its own request code, and onActivityResult
 * uses that code to route the result to the login layer, the Facebook state or finish().
 */
package com.Galrovio.Samsung;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.MIVIVIO.LoadingScene;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.BaseRequestListener;
import com.facebook.android.FacebookError;
import com.my.Char.FriendInfo;
import com.my.Game.GameManager;
import com.my.Layer.GameScene;
import com.my.Layer.LoginLayer;
import com.my.Layer.ShopEquipLayer;
import com.samsung.zirconia.LicenseCheckListener;
import com.samsung.zirconia.Zirconia;

import dalvik.system.VMRuntime;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Galrovio extends Activity{
	    
	/**
	 * GL view that CCDirector is attached to in onCreate; it is the activity's whole content view.
	 */
	private CCGLSurfaceView mGLSurfaceView;

	/**
	 * Layer that opened the last input activity; onActivityResult hands typed text back to it for
	 * request codes 0 to 13 and resets its Facebook step when request 17 is cancelled.
	 */
	public LoginLayer m_LoginLayer;
	/**
	 * Layer that started the last purchase, recorded by BuyItemActivity.
	 */
	public ShopEquipLayer m_ShopEquipLayer;

	// 삼성 zirconia 라이센스 
	public Zirconia zirconia;
	/**
	 * Sent as the AID extra with each purchase request started by BuyItemActivity.
	 */
	public String AID = "OA00149950";

	public String m_pstrIAP_Item01 = "000000017681";
	public String m_pstrIAP_Item02 = "000000017683";
	public String m_pstrIAP_Item03 = "000000017682";

	// 페이스북 핸들러
	private  Handler m_Handler;

	// 앱 시그너처 검사: 서명이 다르면 프로세스 종료
    private void checkAppSignature() {		
    	
    	// Expected hex form of the signing certificate, compared to Signature.toCharsString() of
    	// each certificate the package reports.
    	String	sig = "3082024d308201b6020900e40b12fbd1c5d6f5300d06092a864886f70d0101050500306b310b300906035504061302434e310b300906035504081302626a310b300906035504071302626a310b3009060355040a13027363310b3009060355040b13027363310b3009060355040313027363311b301906092a864886f70d010901160c736340676d61696c2e636f6d301e170d3131313230323032313032395a170d3339303431383032313032395a306b310b300906035504061302434e310b300906035504081302626a310b300906035504071302626a310b3009060355040a13027363310b3009060355040b13027363310b3009060355040313027363311b301906092a864886f70d010901160c736340676d61696c2e636f6d30819f300d06092a864886f70d010101050003818d0030818902818100ac059a3fcbe1cba6aeba3ce8daeec3cb7fd2707d6f2fb83a591558cf843ae96e9c8a4df2da28487309a0ef0a48d45e35e04b99ee3b47454639d27181de8ea22738a769efaa9331cec940a8ad0aa9a7f39a0149ffd19a1b2f25a3c88ae413028a99b2764a34da0b11411929a23cd9e5b8f910309fd80f24a1b6069595445b91090203010001300d06092a864886f70d01010505000381810083636688bb623b001db110d03b9ace093b4b7fec8a5c55874e978b9ae9ec1ff74f0f4c8ab404d5aaec0ea7fbcf6fc2c4cb18abba2e50c84096c2146084eb83547ea1daa7cc2be020880de962aa9d1ae44219e032edaacebc208341fbc487db61a87b4b1a3d830829c91a62e28590baf19f4dc26e990d95491d72b5a73f05b3ac";
        
        try {
            // A lookup failure is caught below and only logged, so startup continues; only a
            // readable certificate that differs ends the process.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;

            for (Signature sign : signs) {
                // Every certificate must match; the first one that does not kills this process at
                // once, so with several signers each has to equal the same string.
                if (sign.toCharsString().equals(sig) == false) {
                    android.os.Process.killProcess(android.os.Process.myPid());  
                    return;
                }
            }
        } catch(Throwable e) {
            e.printStackTrace();
        }
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) { 

    	// 앱 시그너처 검사
        checkAppSignature();

        // Runs after the signature check, so a build with a mismatching certificate is killed
        // before the activity is set up.
        super.onCreate(savedInstanceState);
        
		// Aims the heap at 70% utilization and runs pending finalizers and a GC before the GL view
		// and game objects are allocated.
		VMRuntime.getRuntime().setTargetHeapUtilization(0.70f);
		VMRuntime.getRuntime().runFinalizationSync();
		System.gc();
		
		// Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
		this.requestWindowFeature(1);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        this.mGLSurfaceView = new CCGLSurfaceView(this);
        setContentView(this.mGLSurfaceView);
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        this.setRequestedOrientation(0);

        CCDirector.sharedDirector().attachInView(this.mGLSurfaceView);
        CCDirector.sharedDirector().setDeviceOrientation(2);
        CCDirector.sharedDirector().setDisplayFPS(false);

        // Cleared before Initialize; SaveDataFile writes only while this flag is true and clears
        // it again on each call.
        AppDelegate.sharedAppDelegate().g_bLoad = false;
		// 60 fps
		CCDirector.sharedDirector().setAnimationInterval(1/60f);

        AppDelegate.sharedAppDelegate().Initialize(this, this);
        
		//============================================================//
		//                        기본 설정 작업
		//============================================================//               
        
		m_Handler = new Handler(); // 페이스북 핸들러

		// Screen size in pixels read here is stored below as fScreenW_NEW and fScreenH_NEW.
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		AppDelegate.sharedAppDelegate().CheckLanguage();
		
		// From here on, language code 4 is stored as 2, so texts chosen for code 2 are used in its
		// place.
		if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind==4) // China
			AppDelegate.sharedAppDelegate().g_GI.iLanguageKind = 2;
		
		
		// Default hero kind
		AppDelegate.sharedAppDelegate().g_GI.hkHeroKind = 0;
		
		//☆★☆★ Phone Info Save ★☆★☆
		TelephonyManager mTelephonyMgr;
		mTelephonyMgr = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);		
		// getLine1Number can return null; that case is handled below.
		AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum =  mTelephonyMgr.getLine1Number();
		AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneModel = android.os.Build.MODEL;
		AppDelegate.sharedAppDelegate().g_GISavedAndroid.strAppVersion = "201";
		AppDelegate.sharedAppDelegate().g_GISavedAndroid.strDispAppVersion = "2.0.1";

		AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneSKT = "s";
		
		// A +82 prefix is swapped for a leading 0, e.g. +821012345678 becomes 01012345678; a null
		// number gets that fixed placeholder instead.
		if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum!=null)
		{
			if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum.startsWith("+82"))
			{
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum = AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum.replaceFirst("\\+82", "0");
			}
		}
		else
		{
			AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum = "01012345678";
		}
		
		AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW = dm.widthPixels; // 가로사이즈
		AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW = dm.heightPixels; //세로사이즈

		
		AppDelegate.sharedAppDelegate().g_GI.fAccelX = 0; //가속 센서 X
		AppDelegate.sharedAppDelegate().g_GI.fAccelY = 0; //가속 센서 Y
		AppDelegate.sharedAppDelegate().g_GI.fAccelZ = 0; //가속 센서 Z
				 			
		//============================================================//
		//                        기본 게임 시작
		//============================================================//
				

		AppDelegate.sharedAppDelegate().g_GI.iLeft = 1;
		// A failed checksum shows a dialog whose Okay button finishes the activity; no scene is
		// started in that branch.
		if(AppDelegate.sharedAppDelegate().DBInfoCheckSum() == false)
		{
			AlertDialog.Builder adb = new AlertDialog.Builder(this); 		
			
			// Language codes outside 1 to 4 leave the dialog with no title or message, showing
			// only the button.
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{			
			case 1:
				adb.setTitle("오류"); 
				adb.setMessage("게임이 정상적으로 설치되지 않았습니다"); 
				break;
			case 2:
				adb.setTitle("Error"); 
				adb.setMessage("Game is not installed properly."); 
				break;
			case 3:
				adb.setTitle("エラー"); 
				adb.setMessage("ゲームが正常にインストールされていません。"); 
				break;
			case 4:
				adb.setTitle("错误"); 
				adb.setMessage("游戏安装错误"); 
				break;
			}
			adb.setPositiveButton("Okay", new DialogInterface.OnClickListener() 
			{ 
				public void onClick(DialogInterface arg0, int arg1)
				{ 
					finish();
				} 
			}); 
			adb.show(); 
		} 
		else
		{
			AppDelegate.sharedAppDelegate().LoadSavedAndoridInfoFromFile();
			
			// Set before the saved data is read so the loaders can override them; the value left
			// afterwards decides whether CheckNeedLoadBattle is consulted.
			AppDelegate.sharedAppDelegate().g_GI.bNeedCheckBattleLoad = true;
			AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = false;
			AppDelegate.sharedAppDelegate().LoadSavedInfoFromFile();
			AppDelegate.sharedAppDelegate().LoadLocalRankFromFile(); // 로컬 랭킹 로드
						
			if(AppDelegate.sharedAppDelegate().g_GI.bNeedCheckBattleLoad == true)
				AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = AppDelegate.sharedAppDelegate().CheckNeedLoadBattle();
			else
				AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
			
			// Slots 4 and above select hero kind 2; lower slots keep the default 0 set earlier.
			AppDelegate.sharedAppDelegate().g_GI.iCurSlot = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastSlot;

			if(AppDelegate.sharedAppDelegate().g_GI.iCurSlot >= 4)
				AppDelegate.sharedAppDelegate().g_GI.hkHeroKind =2;
			
			AppDelegate.sharedAppDelegate().g_GI.hkLastFBLoginKind = 3;
			AppDelegate.sharedAppDelegate().g_GI.hkLastFBRankKind = 3;
						
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival = 1;
			
			// The checksum is recomputed after iAllowSurvival is changed; its result is not used
			// here.
			AppDelegate.sharedAppDelegate().DBInfoCheckSum();
			
			AppDelegate.sharedAppDelegate().InitJustOne();
			AppDelegate.sharedAppDelegate().InitBeforeDB();
						
			
			AppDelegate.sharedAppDelegate().g_GI.iCurLayer = 0;
			AppDelegate.sharedAppDelegate().g_GI.iLastLayer = 0;	
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 17;
			
			// Kept in m_pLastScene so onBackPressed can forward the hardware back key to it.
			AppDelegate.sharedAppDelegate().m_pLastScene = new LoadingScene();
			CCDirector.sharedDirector().runWithScene(AppDelegate.sharedAppDelegate().m_pLastScene);
		} 
          
    }
    
    
    @Override
    public void onStart()
    {
        super.onStart();
    }
    
    @Override
    public void onStop()
    {
        super.onStop();
    }
    
    /**
     * Losing focus pauses the director and then the activity; regaining it resumes the activity
     * before the director, the reverse order of the pause.
     */
    public void onWindowFocusChanged(boolean hasFocus)
    {
    	if(!hasFocus)
    	{
    		CCDirector.sharedDirector().onPause();
            super.onPause();
    	} else
    	{
    		super.onResume();
    		CCDirector.sharedDirector().onResume();
    	}
    }
    
    public void onPause()
    {
        CCDirector.sharedDirector().onPause();
        super.onPause();
        
        // At game step 5 with no pause yet, the in-game UI is shown, UI elements 70 to 74 are set
        // to state 0 and element 6 to state 2, all before bPause is set.
        if ( (AppDelegate.sharedAppDelegate().m_pGameManager != null) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5)  )
        {
        	if(!AppDelegate.sharedAppDelegate().g_GI.bPause)
        	{
				// Assumes the current layer's parent is a GameScene while the game step is 5.
				GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
        		lc_pGameScene.ShowGameUILayer(true);

				for(int i=70;i<=74;i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 0);

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);

        	}

        }
        
        if (AppDelegate.sharedAppDelegate().m_pSoundManager != null)
        {
        	AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
        }

        // Set on every pause; onResume uses it to recognise a game that is already paused at step
        // 5.
        AppDelegate.sharedAppDelegate().g_GI.bPause = true;       
    }
    
    public void onResume()
    {
    	super.onResume();
        CCDirector.sharedDirector().onResume();
		
		// 해킹 체크 
		if(AppDelegate.sharedAppDelegate().checkCheatApp())
		{
			// Stays empty if the language code is outside 1 to 4.
			String lc_Msg ="";
			
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{
			case 1: lc_Msg = "해킹을 시도하는 어플 사용이 감지되어 팔라독을 강제 종료합니다."+"(-1)"; break;
			case 2: lc_Msg = "Game modulating attempt detected. Galrovio will be closed.(-1)"; break;
			case 3: lc_Msg = "ハッキングのアプリケーションが検知され、Paladogを強制終了します。"+"(-1)"; break;
			case 4: lc_Msg = "【报警提示】检测到有程序视图修改您的游戏数据，客户端即将关闭。"+"(-1)"; break;
			}
			
			
			// When the animation manager exists, the mode is set to 16 and the scene is replaced
			// with scene 0 before the message box opens.
			if(AppDelegate.sharedAppDelegate().m_pAniManager != null)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 16;
				AppDelegate.sharedAppDelegate().ProcBeforeReplace(); 						
				AppDelegate.sharedAppDelegate().ReplaceScene(0); 						
											
				
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenARM_ErrorMessageBoxActivity(lc_Msg);			
			}
			else
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenARM_ErrorMessageBoxActivity(lc_Msg);		
		}
		

		// True only when the game step is 5 and the game was already paused; bPause then stays
		// true so play does not resume by itself. Example: pausing mid-battle at step 5 leaves
		// bPause true after onResume, while at any other step it is cleared.
		boolean lc_bSet = false;
		
        if (AppDelegate.sharedAppDelegate().m_pSoundManager!= null)
        	AppDelegate.sharedAppDelegate().m_pSoundManager.BGMResume();
        
		if ( (AppDelegate.sharedAppDelegate().m_pGameManager != null) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) )
			if(AppDelegate.sharedAppDelegate().g_GI.bPause == true)
			{
				lc_bSet = true;
			}
        
        if(!lc_bSet)
        	AppDelegate.sharedAppDelegate().g_GI.bPause = false;        
    }
    
    @Override
    protected void onDestroy()
    {    	    	    	    	
    	GameManager lc_G = AppDelegate.sharedAppDelegate().m_pGameManager;

    	
        // When finishing, the process is ended with System.exit(0) after super.onDestroy; a
        // destroy that is not finishing only calls super.
        if(this.isFinishing())
        {
            super.onDestroy();
            System.exit(0);
        }
        else
        {
            super.onDestroy();
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }
    
    
    
    /**
     * Back is forwarded to the last scene; when there is none the key is ignored, since super is
     * never called.
     */
    public void onBackPressed()
    {
    	if( AppDelegate.sharedAppDelegate().m_pLastScene != null)
    		AppDelegate.sharedAppDelegate().m_pLastScene.onMyHardKeyPressed();
    }        
    
  
    /**
     * Writes battle info and then general save info only when a load has happened (g_bLoad),
     * saving is allowed and, in game kind 2, the game step is not 6, 20 or 26. g_bLoad is cleared
     * either way, so a repeat call writes nothing until the flag is set again.
     */
    public void SaveDataFile()
    {    	
    	boolean lc_bNeedSave = true;
    		
    	if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind  == 2 )
    	{
    		// m_pGameManager is read without a null check, so in game kind 2 it has to exist when
    		// this runs.
    		if(    ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 6 ) ||
    				( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep ==  20 ) ||
    				( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep ==  26 ) 
    				)
    		{
    			lc_bNeedSave = false;
    		}
    		
    	}
    	
    	if(AppDelegate.sharedAppDelegate().g_GI.bSaveAllow  == false)
    		lc_bNeedSave = false;

        if (AppDelegate.sharedAppDelegate().g_bLoad == true)
        {
        	if(lc_bNeedSave == true)
        	{
        		AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
        		AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
        		
        		
        	}
        	
        	AppDelegate.sharedAppDelegate().g_bLoad = false;
        }


    }
    
    //삼성 zirconia 호출 메서드
    public boolean Samsung_Zirconia()
    {	 	    	
    	// A new checker and listener are made on every call; the result arrives later through
    	// MyLicenseCheckListener, and this method returns true without waiting for it.
    	zirconia = new Zirconia(this);     
        MyLicenseCheckListener listener = new MyLicenseCheckListener();
        zirconia.setLicenseCheckListener(listener);        
        zirconia.checkLicense(false,false);
    	        
        return true;
    }
    
    // 삼성 zirconia 라이센스 리스너
    class MyLicenseCheckListener implements LicenseCheckListener
    {
        /**
         * Valid and invalid results run the same steps: iARM_Res is reset to 0, a new iCalcOne in
         * 0 to 9999 is drawn and passed with iCalc to CalcForHack, and game mode 18 advances to
         * 19.
         */
        public void licenseCheckedAsValid()
        {
        	AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res = 0;
        	// Math.random() times 10000 lies in 0 to just under 10000; the cast truncates, e.g.
        	// 0.4237 gives 4237, and % 10000 keeps the result in 0 to 9999.
        	AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalcOne = ((int)(Math.random()*10000.0f))%10000;

        	AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalcOne, AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalc);

			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 18)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 19;
			}
        }
        public void licenseCheckedAsInvalid()
        {
        	AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res = 0;
        	AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalcOne = ((int)(Math.random()*10000.0f))%10000;
			AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalcOne, AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalc);
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 18)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 19;
			}
        }        
    }
    
    /**
     * g_bBuying stays true until onActivityResult clears it, which it does for any returning
     * request code.
     */
    public void BuyItemActivity(ShopEquipLayer aLayer, String PID)
    {
    	
    	AppDelegate.sharedAppDelegate().g_bBuying = true;
    	
    	m_ShopEquipLayer = aLayer;
    	
		Intent i = new Intent(this, InPurchaseActivity.class);
		i.putExtra("AID", AID);
		i.putExtra("PID", PID);
		startActivityForResult(i, 15);
    }
    /**
     * Request code 14 has no branch in onActivityResult, so only g_bBuying is cleared when this
     * box returns.
     */
    public void MessageBoxActivity(String atitle, String amessage)
    {
		Intent i = new Intent(this, MessageBoxActivity.class);
		i.putExtra("TITLE", atitle); // 타이틀 
		i.putExtra("MESSAGE", amessage); // 메세지 
		startActivityForResult(i, 14);
    }
    
    /**
     * Only MESSAGE is sent, no TITLE; request code 21 makes onActivityResult finish this activity
     * when the box returns RESULT_OK.
     */
    public void OpenARM_ErrorMessageBoxActivity(String amessage)
    {
		Intent i = new Intent(this, MessageBoxActivity.class);
		i.putExtra("MESSAGE", amessage); // 메세지 
		startActivityForResult(i, 21);
    }
    
    
    
    /**
     * Kinds 16 and 17 open the Facebook activity with the kind as request code; 18 logs out
     * asynchronously; 20 requests the friend list only while the session is valid; other kinds do
     * nothing.
     */
    public void OpenFacebookActivity(int aKind) // 페이스북 호출 
    {
    	switch(aKind)
    	{
    	case 16:
    	case 17:
			Intent i = new Intent(this, FaceBookActivity.class);
			startActivityForResult(i, aKind);
    		break;
    		
    	case 18: // Logout    		    		
    		AsyncFacebookRunner asyncRunner = new AsyncFacebookRunner(AppDelegate.sharedAppDelegate().gFacebook.getFaceBook());    		
			asyncRunner.logout(AppDelegate.sharedAppDelegate().m_context, new LogoutRequestListener());    		
    		break;
    	case 20:
    		if (AppDelegate.sharedAppDelegate().gFacebook.getFaceBook().isSessionValid()) 
    		{    			    			    			    			
    			AppDelegate.sharedAppDelegate().gFacebook.getFaceBookRunner().request("me/friends",new FriendsRequestListener());
    		}
    		break;
    	}

    }
    
    /** 
     * A listener class for the logout requests after the app user
     * has successfully logged out from the Facebook session.
     */
    private class LogoutRequestListener extends BaseRequestListener {
        /**
         * m_Handler is created in onCreate, so that step must come before any logout completes;
         * the posted task clears iFBLogin, flags a state update and tells the shared Facebook
         * object it is logged out.
         */
        public void onComplete(String response, final Object state) {
            // callback should be run in the original thread, 
            // not the background thread
            m_Handler.post(new Runnable() {
                public void run() {
        			AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin = 0;
        			
        			
        			AppDelegate.sharedAppDelegate().gFacebook.setStateUpdate(true);
        			
        			AppDelegate.sharedAppDelegate().gFacebook.FacebookLogouted();

                }
            });
        }
    }
    
    /**
     * The kind doubles as the request code, so onActivityResult hands OUTPUTBOX back to this layer
     * with the same kind (0 to 13). TITLE names the field and PASSWORD is YES exactly for the
     * password fields; a kind outside 0 to 13 gets neither extra, but INPUTBOX is still sent.
     */
    public void OpenInputActivity(LoginLayer aLayer, int aKind, String aInputString)
    {
		m_LoginLayer = aLayer;
		
		Intent i = new Intent(this, InputActivity.class);

		switch(aKind)
		{
		case 0:
			i.putExtra("TITLE", "NICK");
			i.putExtra("PASSWORD", "NO");
			break;
		case 1:
			i.putExtra("TITLE", "E-MAIL");
			i.putExtra("PASSWORD", "NO");
			break;
		case 2:
			i.putExtra("TITLE", "Password");
			i.putExtra("PASSWORD", "YES");
			break;
		case 3:
			i.putExtra("TITLE", "Confirm Password");
			i.putExtra("PASSWORD", "YES");
			break;
		case 4:
			i.putExtra("TITLE", "E-MAIL");
			i.putExtra("PASSWORD", "NO");
			break;
		case 5:
			i.putExtra("TITLE", "Password");
			i.putExtra("PASSWORD", "YES");
			break;		
		case 6:
			i.putExtra("TITLE", "E-MAIL");
			i.putExtra("PASSWORD", "NO");
			break;
		case 7:
			i.putExtra("TITLE", "E-MAIL");
			i.putExtra("PASSWORD", "NO");
			break;
		case 8:
			i.putExtra("TITLE", "Old Password");
			i.putExtra("PASSWORD", "YES");
			break;
		case 9:
			i.putExtra("TITLE", "new Password");
			i.putExtra("PASSWORD", "YES");
			break;
		case 10:
			i.putExtra("TITLE", "Confirm Password");
			i.putExtra("PASSWORD", "YES");
			break;
		case 11:
			i.putExtra("TITLE", "NICK");
			i.putExtra("PASSWORD", "NO");
			break;
		case 12:
			i.putExtra("TITLE", "E-MAIL");
			i.putExtra("PASSWORD", "NO");
			break;
		case 13:
			i.putExtra("TITLE", "Password");
			i.putExtra("PASSWORD", "YES");
			break;
		}

		i.putExtra("INPUTBOX", aInputString);
		startActivityForResult(i, aKind);
    }
    
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared for every returning request, not only for purchases.
        AppDelegate.sharedAppDelegate().g_bBuying = false;     
        
        
        
        if(resultCode==RESULT_OK)
        {
        	      	
        	// Codes 0 to 13 are the input kinds from OpenInputActivity; data must carry OUTPUTBOX
        	// and m_LoginLayer must already be set.
        	if(0<= requestCode && requestCode <= 13)
        	{
			    String text = data.getStringExtra("OUTPUTBOX");
				m_LoginLayer.textFieldDidBeginEditing(requestCode, text);
        	}
        	else if (requestCode == 15)
        	{			     			
        	}			        	
        	else if ( (requestCode == 16) || (requestCode == 17) )
        	{        		
     			// Either Facebook request code counts as a login; m_pGameManager must exist at
     			// this point.
     			AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin = 1; 
     			// the Facebook login achievement of the hero played (15 Galrovio, 30 Darkdog)
     			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(15);
     			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(30);
     			
     			
				AppDelegate.sharedAppDelegate().gFacebook.setStateUpdate(true);
					
        	} else if(requestCode == 21) // ARM 경고
        	{
        		finish();
        	}

        }
        else
        {
        	if (requestCode == 15) // a failed or cancelled purchase ends the stage-select wait
        		AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 3;
        	// Only a cancelled request 17 resets the login layer's Facebook step and shows message
        	// box 2; a cancelled 16 changes nothing here.
        	if ( (requestCode == 17) && (resultCode == RESULT_CANCELED) )
        	{        		
        		m_LoginLayer.m_iFBProc = 0;
        		m_LoginLayer.MsgBox(2,true);        		        		
			}
		}
                
    }
    
    public class FriendsRequestListener implements AsyncFacebookRunner.RequestListener {
    
        /**
         * The old friend list is removed only after the data array is read, so a response without
         * it throws from getJSONArray and leaves the list as it was. An error partway through the
         * loop keeps the friends added so far. FacebookResetRequestKind runs at the end in every
         * case, as it does in each error callback below.
         */
        public void onComplete(String response, Object state) {
            int l = 0;
            try {
                JSONObject json = new JSONObject(response);
                JSONArray d = json.getJSONArray("data");
                if (d != null) {
                     l = d.length();
                }
                              
                AppDelegate.sharedAppDelegate().gFacebook.RemoveFriendList();
                               
                for (int i=0; i<l; i++) 
                {
                    JSONObject o = d.getJSONObject(i);
                    String fname = o.getString("name");
                    String fid = o.getString("id");
                    FriendInfo lc_pFI = new FriendInfo();
                    lc_pFI.SetUID(fid);
                    lc_pFI.SetName(fname);
                    lc_pFI.SavePicNameFromURL();
                    AppDelegate.sharedAppDelegate().gFacebook.addFriend(lc_pFI);
                       
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppDelegate.sharedAppDelegate().gFacebook.FacebookResetRequestKind();
        }

		/**
		 * Each failure path only resets the request kind and leaves the friend list unchanged.
		 */
		@Override
		public void onIOException(IOException e, Object state) {
			AppDelegate.sharedAppDelegate().gFacebook.FacebookResetRequestKind();
		}

		@Override
		public void onFileNotFoundException(FileNotFoundException e,
				Object state) {
			AppDelegate.sharedAppDelegate().gFacebook.FacebookResetRequestKind();
		}

		@Override
		public void onMalformedURLException(MalformedURLException e,
				Object state) {
			AppDelegate.sharedAppDelegate().gFacebook.FacebookResetRequestKind();
		}

		@Override
		public void onFacebookError(FacebookError e, Object state) {
			AppDelegate.sharedAppDelegate().gFacebook.FacebookResetRequestKind();
		}
	}
    
}
