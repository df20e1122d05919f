/*
 * Runs the start-up and loading screen as a per-frame state machine driven by the shared game mode
 * in the app delegate's global info. The constructor picks the artwork for the mode it finds,
 * advances the rotating picture index, and schedules LoadingProc. Each tick, LoadingProc reads the
 * mode, does that step's work and writes the next mode. Message-box prompts are shown through the
 * shared UI manager with IDs 1000 to 1004, and taps on them come back through the touch handlers
 * into TouchEndUIProc, which sets the mode the next tick acts on. deallocForce tears the screen
 * down and resets the shared UI and sound managers.
 */
package com.MIVIVIO;

import android.view.MotionEvent;

import com.Galrovio.Samsung.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Layer.MLayerBase;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

/**
 * Layer whose behaviour depends on the global mode value rather than on its own state, so the same
 * instance serves the start-up path (modes 17 to 32, 1, 3, 14, 15, 4) and the scene-switch path
 * (modes 7, 9, 10, 13).
 */
public class LoadingLayer extends MLayerBase
{	
	/**
	 * Slot 0 is the progress bar, slot 1 the full-screen or rotating picture, and slot 2 the save
	 * indicator; each stays null unless a constructor branch or LoadingProc fills it.
	 */
	public CCSprite[] m_SpData = new CCSprite[3];
	public CCLabel m_lbVersion = null;
	
	/**
	 * Four reusable text lines shared by every prompt; resMsg holds the strings last written to
	 * them, and a prompt fills only as many slots as it shows.
	 */
	public CCLabel[] m_lbMsgboxText = new CCLabel[4];
	public String[] resMsg = new String[4];
	
	/**
	 * Tick counter used by modes 9, 10 and 13; it counts scheduler calls, not seconds, so its
	 * waits vary with frame rate.
	 */
	public int     m_iReservedCnt;
    
	/**
	 * Seconds accumulated from the scheduler delta, used for the timed splash steps in modes 14
	 * and 15.
	 */
	public float   m_fLoadingTick;
	
	public LoadingLayer() 
	{
		// Touch must be on for the yes, no and OK buttons to reach ccTouchesBegan and
		// ccTouchesEnded.
		isTouchEnabled_ = true;
		
		// The message-box and option atlases are loaded here so the UI manager can build its
		// sprites by frame name when LoadingProc adds IDs 1000 to 1004.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		
		// Labels default to size 12; a phone model whose name contains the given model string gets
		// 14 instead.
		int nFontSize = 12;
		if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneModel.indexOf("SHW-M110S")>=0)
			nFontSize = 14;
		
		// Each label starts with a single space rather than an empty string, is white, hidden and
		// at z 252, which keeps text above the message box that the UI manager adds at 250.
		for(int lc_i=0;lc_i<4;lc_i++)
		{
			m_lbMsgboxText[lc_i] = null;
			resMsg[lc_i] = null;
					
			resMsg[lc_i] = " ";
			m_lbMsgboxText[lc_i] = CCLabel.makeLabel(resMsg[lc_i],"DroidSans",nFontSize);
			m_lbMsgboxText[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
			m_lbMsgboxText[lc_i].setVisible(false);
			addChild(m_lbMsgboxText[lc_i], 252);
		}
		
		for(int lc_i=0;lc_i<3;lc_i++)
			m_SpData[lc_i] = null;
		
		// Modes 17, 1 and 3 are the entry points that show the full-screen splash with the version
		// label; every other mode gets the loading-bar layout.
		if( AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 17
			||AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 1
			||AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 3)
		{
			// start-up screen with the version label
			String lc_pnsStringImg = "Default.png";
			// Cuts a 480 by 320 region and centres it at (240, 160), filling the design screen.
			m_SpData[1] = RscToSprite2(lc_pnsStringImg, 0, 0, 480, 320, 240, 160, -1);
			
			m_lbVersion = CCLabel.makeLabel(" ","DroidSans", 14.0f);
			// The label is centred horizontally at 10 points from the bottom and stays hidden
			// until mode 14 switches to the age-rating image.
			m_lbVersion.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2.0f,10));
			m_lbVersion.setColor(ccColor3B.ccc3(0x00,0x00,0xff));
			m_lbVersion.setVisible(false);
			addChild(m_lbVersion, 212);
		}
		else
		{
			// loading screen: bar, one of the rotating pictures and the hidden save indicator
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				String lc_pnsStringImgloading = "nowloading_galrovio.png";
				// Bar is a 225 by 24 region centred at (354, 20).
				m_SpData[0] = RscToSprite2(lc_pnsStringImgloading, 0, 324,  225, 24, 354, 20, -1);
				// Picks the picture from the iLoading entry at the current rotation index; values
				// 1 to 11 map to their own rectangles, and any other value falls back to the same
				// rectangle as case 11.
				switch(AppDelegate.sharedAppDelegate().g_GI.iLoading[AppDelegate.sharedAppDelegate().g_GI.iLoadingCur])
				{
				case 1:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 0,  172, 110, 354, 40, -1);
					break;
				case 2:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 211,115,  167, 120, 354, 40, -1);
					break;	
				case 3:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 338,243,  168, 124, 354, 40, -1);
					break;	
				case 4:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 112,  211, 102, 354, 40, -1);
					break;
				case 5:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 229,  202, 90, 354, 40, -1);
					break;	
				case 6:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 367,0,  145, 115, 354, 40, -1);
					break;
				case 7:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 207, 376,  167, 134, 354, 40, -1);
					break;
				case 8:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 172,0,  193, 114, 354, 40, -1);
					break;
				case 9:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 353,  205, 157, 354, 40, -1);
					break;
				case 10:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 379, 370,  131, 140, 354, 40, -1);
					break;
				case 11:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 383, 116,  128, 126, 354, 40, -1);
					break;	
				default:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 383, 116,  128, 126, 354, 40, -1);
					break;					
				}
				// The bar is centred on its point, while the picture uses a bottom-centre anchor
				// so pictures of different heights all rest on y = 40 above the bar.
				m_SpData[0].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
				m_SpData[1].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
			
				// The 100 by 90 save indicator sits hidden at (242, 148) until mode 13 shows it.
				m_SpData[2] = RscToSprite2(lc_pnsStringImgloading, 232, 251, 100, 90, 242, 148, -1);
				m_SpData[2].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
				m_SpData[2].setVisible(false);
			}
			else
			{
				String lc_pnsStringImgloading = "nowloading_darkdog.png";
			
				// Same bar size and placement as the other atlas, cut from a different region.
				m_SpData[0] = RscToSprite2(lc_pnsStringImgloading, 234, 394,  225, 24, 354, 20, -1);
				// Same value-to-rectangle selection as the other atlas; here value 11 reuses case
				// 3's rectangle and the fallback reuses case 6's.
				switch(AppDelegate.sharedAppDelegate().g_GI.iLoading[AppDelegate.sharedAppDelegate().g_GI.iLoadingCur])
				{
				case 1:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 9, 3,  188, 134, 354, 40, -1);
					break;
				case 2:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 202, 2,  142, 141, 354, 40, -1);
					break;	
				case 3:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 396, 2,  98, 144, 354, 40, -1);
					break;	
				case 4:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 7, 143,  170, 115, 354, 40, -1);
					break;
				case 5:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 192, 152,  141, 115, 354, 40, -1);
					break;	
				case 6:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 355,153,  135, 111, 354, 40, -1);
					break;
				case 7:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 13, 266,  172, 87, 354, 40, -1);
					break;
				case 8:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 236, 269,  107, 122, 354, 40, -1);
					break;
				case 9:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 368, 274,  114, 105, 354, 40, -1);
					break;
				case 10:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 8, 362,  220, 144, 354, 40, -1);
					break;
				case 11:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 396, 2,  98, 144, 354, 40, -1);
					break;			
					default:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 355,153,  135, 111, 354, 40, -1);
					break;
				
				}				
				m_SpData[0].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
				m_SpData[1].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));		
		
				// Save indicator from this atlas, same size and position as in the other branch.
				m_SpData[2] = RscToSprite2(lc_pnsStringImgloading, 411, 421,  100, 90, 242, 148, -1);
				m_SpData[2].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));		
				m_SpData[2].setVisible(false);		
			}
		}	
		
		// Advances the rotation so the next loading screen shows the next iLoading entry; the
		// modulo keeps the index in 0 to 11, for example 11 + 1 = 12 and 12 % 12 = 0, so iLoading
		// must have at least 12 entries.
		AppDelegate.sharedAppDelegate().g_GI.iLoadingCur++;
		AppDelegate.sharedAppDelegate().g_GI.iLoadingCur = AppDelegate.sharedAppDelegate().g_GI.iLoadingCur%12;
		
		m_iReservedCnt = 0;
		m_fLoadingTick = 0;
		
		// Loads background music 0 unless the sound manager is missing or mode is 9 with reserved
		// scene 5, 7 or 11; in those three scene switches the call is skipped.
		if( (AppDelegate.sharedAppDelegate().g_GI.gmGameMode != 9 || (AppDelegate.sharedAppDelegate().g_GI.iReservedScene != 5 && AppDelegate.sharedAppDelegate().g_GI.iReservedScene != 7 && AppDelegate.sharedAppDelegate().g_GI.iReservedScene != 11))
			&&AppDelegate.sharedAppDelegate().m_pSoundManager != null)
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);			
		
		
		// LoadingProc then runs every frame with the elapsed delta until the scene is replaced or
		// the layer is torn down.
		schedule("LoadingProc");
	}
	
	
	/**
	 * Calls the base teardown first, then detaches every sprite and label still held; labels also
	 * release their texture loaders and are nulled, but the sprite slots keep their references.
	 */
	@Override public void deallocForce() 
	{
		super.deallocForce();
		
		for(int lc_i=0;lc_i<3;lc_i++)
		{
			if(m_SpData[lc_i]!=null)
			{
				removeChild(m_SpData[lc_i], true);
			}
		}
	
		for(int lc_i=0;lc_i<4;lc_i++)
		{
			if(m_lbMsgboxText[lc_i]!=null)
			{
				removeChild(m_lbMsgboxText[lc_i], true);
				if(m_lbMsgboxText[lc_i].getTexture()!=null)
					m_lbMsgboxText[lc_i].getTexture().removeLoaderForce();
				m_lbMsgboxText[lc_i] = null;
			}
		}
		if(m_lbVersion!=null)
		{
			removeChild(m_lbVersion, true);
			if(m_lbVersion.getTexture()!=null)
				m_lbVersion.getTexture().removeLoaderForce();
			m_lbVersion = null;
		}
		
		// Resetting the shared managers drops the message-box elements this layer registered, so a
		// later screen starts with no leftover IDs 1000 to 1004.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}
	
	/**
	 * Empty; all release work is in deallocForce.
	 */
	void dealloc() 
	{
	}

	/**
	 * Reports false for every hardware key; this layer adds no key handling of its own.
	 */
	@Override public boolean onMyHardKeyPressed()
	{
		return false;
	}
	
	/**
	 * The m_bAfterDeallocForce guard makes ticks that arrive after teardown do nothing, since the
	 * labels and sprites they would touch are gone.
	 */
	public void LoadingProc(float lc_fD)
	{
		if(m_bAfterDeallocForce==false)
		{
			// First tick after launch: mode 18 is set before the heavy initialisation so a later
			// tick never repeats it. If the licence check call returns false, the result code is
			// forced to -998 and mode 19 shows the outcome; otherwise the screen waits in mode 18.
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 17)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 18;
				AppDelegate.sharedAppDelegate().InitAfterDB();
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(0);
				
            	if(AppDelegate.sharedAppDelegate().m_Galrovio.Samsung_Zirconia()==false)
            	{
                	AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res = -998;
                	AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 19;
                }		
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 18){}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 19)
            {
				// show the license check result
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 20;
				
				// Used as the third line for any unlisted result code, for example -998 from the
				// failed check call shows "ErrorCode=-998".
				String errorCodeText = String.format("ErrorCode=%d", AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res);
				
				// Only the first two slots are reset; for a language kind outside 1 to 3, slot 2
				// keeps whatever an earlier prompt left there.
				resMsg[0] = " ";
				resMsg[1] = " ";
				// Language kinds 1, 2 and 3 select Korean, English and Japanese text for each
				// result code; codes 50, 61, 62 and 71 share wording in some languages, and code 0
				// shows three blank lines.
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				case 1:
					switch(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res)
			        {
					case 0:
							resMsg[0] = " ";
			                resMsg[1] = " ";
			                resMsg[2] = " ";
			                break;
					case 11:
			                resMsg[0] = " ";
			                resMsg[1] = "정상적으로 구매하지 않았습니다.";
			                resMsg[2] = " ";
			                break;
		                case 50:
			                resMsg[0] = "서버 이상이나 저장장치 오류로 인해,";
			                resMsg[1] = " ";
			                resMsg[2] = "라이선스를 검증하거나 조회할 수 없음";
			                break;
		                case 61:
			                resMsg[0] = "서버 이상이나 저장장치 오류로 인해,";
			                resMsg[1] = " ";
			                resMsg[2] = "라이선스를 검증하거나 조회할 수 없음";
			                break;
		                case 62:
			                resMsg[0] = "서버 이상이나 저장장치 오류로 인해,";
			                resMsg[1] = " ";
			                resMsg[2] = "라이선스를 검증하거나 조회할 수 없음";
			                break;
		                case 71:
			                resMsg[0] = "서버의 이상으로 서버로부터";
			                resMsg[1] = " ";
			                resMsg[2] = "라이선스를 조회할 수 없음.";
			                break;	
			            case 81:
			            	resMsg[0] = "디바이스에 라이선스를 저장할 수 없음.";
			                resMsg[1] = " ";
			                resMsg[2] = "저장장치나 라이선스 오류.";
			                break;
		                default:    
			                resMsg[0] = " ";
		                	resMsg[1] = "알수없는 오류";
		                	resMsg[2] = errorCodeText;
        	                break;
			        }
					break;
				case 2:
					switch(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res)
			        {
					case 0:
							resMsg[0] = " ";
			                resMsg[1] = " ";
			                resMsg[2] = " ";
			                break;
					case 11:
			                resMsg[0] = " ";
			                resMsg[1] = "Application purchase record is not found.";
			                resMsg[2] = " ";
			                break;
		                case 50:
			                resMsg[0] = "Unable to check or authenticate";
			                resMsg[1] = "the license due to error of";
			                resMsg[2] = "server or device.";
			                break;
		                case 61:
			                resMsg[0] = "License cannot be authenticated";
			                resMsg[1] = " ";
			                resMsg[2] = "due to error of network or server.";
			                break;
		                case 62:
			                resMsg[0] = "License cannot be authenticated";
			                resMsg[1] = " ";
			                resMsg[2] = "due to error of network or server.";
			                break;
		                case 71:
			                resMsg[0] = "License cannot be authenticated";
			                resMsg[1] = " ";
			                resMsg[2] = "due to error of network or server.";
			                break;	
			            case 81:
			            	resMsg[0] = "Unable to save the license on the device.";
			                resMsg[1] = " ";
			                resMsg[2] = "There is an error on the device or license.";
			                break;
		                default:    
			                resMsg[0] = " ";
		                	resMsg[1] = "Unknown Error Occurred.";
		                	resMsg[2] = errorCodeText;
        	                break;
			        }    
					break;
				case 3:
					switch(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res)
			        {
					case 0:
							resMsg[0] = " ";
			                resMsg[1] = " ";
			                resMsg[2] = " ";
			               break;
					case 11:
			                resMsg[0] = "アプリケーションの購入履歴を";
			                resMsg[1] = " ";
			                resMsg[2] = "確認することができません。";
			                break;
		                case 50:
			                resMsg[0] = "サーバーの異常やデバイスのエラーが原因で、";
			                resMsg[1] = "ライセンスを検証したり";
			                resMsg[2] = "検索することができません。";
			                break;
		                case 61:
			                resMsg[0] = "ネットワークやサーバーの異常で、";
			                resMsg[1] = "サーバーからライセンスを";
			                resMsg[2] = "検索することはできません。";
			                break;
		                case 62:
			                resMsg[0] = "ネットワークやサーバーの異常で、";
			                resMsg[1] = "サーバーからライセンスを";
			                resMsg[2] = "検索することはできません。";
			                break;
		                case 71:
			                resMsg[0] = "ネットワークやサーバーの異常で、";
			                resMsg[1] = "サーバーからライセンスを";
			                resMsg[2] = "検索することはできません。";
			                break;
			            case 81:
			            	resMsg[0] = "デバイスにライセンスを";
			                resMsg[1] = "保存することができません。";
			                resMsg[2] = "デバイスやライセンスにエラーがあります。";
			                break;
		                default:    
			                resMsg[0] = "確認されていない";
		                	resMsg[1] = "エラーが発生しました。";
		                	resMsg[2] = errorCodeText;
        	                break;
			        }  
					break;
				default:
					break;
				}
				
				// Three lines centred at x 240 and spaced 20 points apart, from y 200 down to 160.
				m_lbMsgboxText[0].setString(resMsg[0]);
				m_lbMsgboxText[0].setPosition(CGPoint.ccp(240,200));
				m_lbMsgboxText[0].setVisible(true);
				m_lbMsgboxText[1].setString(resMsg[1]);
				m_lbMsgboxText[1].setPosition(CGPoint.ccp(240,200-20));
				m_lbMsgboxText[1].setVisible(true);
				
				m_lbMsgboxText[2].setString(resMsg[2]);
				m_lbMsgboxText[2].setPosition(CGPoint.ccp(240,200-40));
				m_lbMsgboxText[2].setVisible(true);
				
				// Registers the message box (1000), OK button (1004), yes (1002) and no (1003),
				// all at z 250 under the labels; they are created here once and later prompts only
				// change their states.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1000, 0, 480.0f/2.0f, 320.0f/2.0f, 250, "msg_box_01.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1004, 1, 480.0f/2.0f + 60.0f, 320.0f/2.0f - 20.0f, 250, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
				
				// Yes and no are created at the box centre now; later prompts show them through
				// ChangeStateByID.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1002, 1, 480.0f/2.0f, 320.0f/2.0f, 250, "btn_msgbox_yes_up.png", "btn_msgbox_yes_down.png", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1003, 1, 480.0f/2.0f, 320.0f/2.0f, 250, "btn_msgbox_no_up.png", "btn_msgbox_no_down.png", "", this);
    			
				// State 2 is applied to all four right after creation, and state 0 is what later
				// prompts use to display them.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1004, 2);			
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
				
				// 확인 할 필요 없이 자동적으로 다음으로
				if( AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res == 0)
				{
					// With a result of 0 the box is never shown: iReal_DownRes of 0 leads to the
					// authentication prompt in mode 21, and any other value goes straight on to
					// mode 1.
					if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iReal_DownRes==0)
						AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 21;
					else
						AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;
					
				}
				else
				{
					// On a failure code, only the box and OK are shown, and OK in mode 20 closes
					// the activity.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1004, 0);				
				}
            }
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 21)
			{
				// Mode 22 waits for the OK tap, which records iReal_DownRes as 1, saves and moves
				// to 23.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 22;
				
				
				// Only language kinds 1 to 3 have text here; for any other kind the labels repeat
				// the last strings in resMsg.
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			    {
			    case 1:
			        resMsg[0] = "게임의 안정적인 실행을 위해 인증을 시작합니다.";
			        resMsg[1] = " ";			        
			        resMsg[2] = "인증을 진행하시겠습니까?";
			        		        
			        break;
			    case 2:
			    	resMsg[0] = "Authentication is needed for stable game play.";
			    	resMsg[1] = " ";			    	
			    	resMsg[2] = "Do you want to authenticate?";
			        
			        break;
			    case 3:
			    	resMsg[0] = "ゲームの安定的な実行のため認証を開始します。";
			    	resMsg[1] = " ";			    	
			    	resMsg[2] = "認証をしますか？";
			        break;
			    }
			    m_lbMsgboxText[0].setString(resMsg[0]);
				m_lbMsgboxText[0].setPosition(CGPoint.ccp(240,200));
				m_lbMsgboxText[0].setVisible(true);
				m_lbMsgboxText[1].setString(resMsg[1]);
				m_lbMsgboxText[1].setPosition(CGPoint.ccp(240,200-20));
				m_lbMsgboxText[1].setVisible(true);
				
				m_lbMsgboxText[2].setString(resMsg[2]);
				m_lbMsgboxText[2].setPosition(CGPoint.ccp(240,200-40));
				m_lbMsgboxText[2].setVisible(true);
				
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1004, 0);
				
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 23)
			{
				// Mode 23 only passes to 24, giving one frame in which the hidden prompt is drawn
				// before the request in 24 runs.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 24;	
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 24)
			{
				// Sends the phone number, model and app version as query parameters through
				// DownloadHtml, then continues to the splash in mode 1 without reading a reply
				// here.
				String SERVER_ADRESS_SAMSUNG_CERTIFY = String.format("http://%s%s", "game.server.example", "/app/Samsung001A.php");
				String strDownload = SERVER_ADRESS_SAMSUNG_CERTIFY + "?PhoneNumer=" + AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum + "&PhoneModel=" + AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneModel + "&AppVersion=" + AppDelegate.sharedAppDelegate().g_GISavedAndroid.strAppVersion;
		   		AppDelegate.sharedAppDelegate().m_lib.DownloadHtml(strDownload);	
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 25)
			{
				// SMS consent prompt
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 26;	
				
			    // The consent text is in Korean only and uses all four slots, spaced 20 points
			    // from y 210 down to 150.
			    resMsg[0] = "경품 및 할인 이벤트 등 다양한 혜택이 제공되는";
			    resMsg[1] = "SMS 수신을 동의하시겠습니까?";
			    resMsg[2] = "(이외의 목적으로 사용되거나 임의로 타사에";
			    resMsg[3] = "정보를 제공하지 않습니다.)";
			    m_lbMsgboxText[0].setString(resMsg[0]);
				m_lbMsgboxText[0].setPosition(CGPoint.ccp(240,200+10));
				m_lbMsgboxText[0].setVisible(true);
				m_lbMsgboxText[1].setString(resMsg[1]);
				m_lbMsgboxText[1].setPosition(CGPoint.ccp(240,200-10));
				m_lbMsgboxText[1].setVisible(true);
				
				m_lbMsgboxText[2].setString(resMsg[2]);
				m_lbMsgboxText[2].setPosition(CGPoint.ccp(240,200-30));
				m_lbMsgboxText[2].setVisible(true);
				
				m_lbMsgboxText[3].setString(resMsg[3]);
				m_lbMsgboxText[3].setPosition(CGPoint.ccp(240,200-50));
				m_lbMsgboxText[3].setVisible(true);
				
				
				// This prompt shows the box with yes and no; OK stays hidden.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);				
			}	
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 27)
			{
				// Mode 27 only passes to 28, delaying the request by one frame after the box is
				// hidden.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 28;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 28)
			{
				// Reports the consent with both stored phone values in the query string and then
				// continues to mode 1.
				String SERVER_ADRESS_SEOUL2 = String.format("https://www.promo.example:9001/marketing/attestation/smart/DB_process.php?p=2&g=A02&t=%s&h=%s&s=y", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneSKT , AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
				AppDelegate.sharedAppDelegate().m_lib.DownloadHtml(SERVER_ADRESS_SEOUL2);
    			
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;
				
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 1)
			{
				// Modes 1 and 3 each take one frame, and entering 14 resets the timer so the
				// splash is timed from zero.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 3;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 3)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 14;
				m_fLoadingTick = 0.0f;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 14)
			{
				// After 3 seconds of splash, the picture in slot 1 is swapped for the age-rating
				// image and the version label is shown. This step relies on the layer having been
				// built in mode 17, 1 or 3, the only case in which m_lbVersion exists.
				m_fLoadingTick += lc_fD;
				if(m_fLoadingTick>=3.0f)
				{
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 15;
					m_fLoadingTick = 0.0f;
					
					// The old sprite is removed from the layer before the slot is reused, so only
					// one full-screen image is attached at a time.
					removeChild(m_SpData[1], true);
					m_SpData[1] = null;
					String lc_pnsStringImg = "15age.png";
					m_SpData[1] = RscToSprite2(lc_pnsStringImg, 0, 0, 480, 320, 240, 160, -1);
					
					m_lbVersion.setVisible(true);
				}
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 15)
			{
				// The age-rating image stays for 2 seconds before data loading is polled in mode
				// 4.
				m_fLoadingTick += lc_fD;
				if(m_fLoadingTick>=2.0f)
				{
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 4;
					m_fLoadingTick = 0.0f;
				}
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 4)
			{
				// Polls the data controller each frame and moves on only when CheckComplete
				// reports true; until then the screen stays in mode 4.
				if(AppDelegate.sharedAppDelegate().m_pDataController.CheckComplete())
				{
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 6;
					// DBInfo at index 0 supplies the database version kept in global info.
					DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(0);
					AppDelegate.sharedAppDelegate().g_GI.fDBVer = lc_pDBI.m_fDBVer;
					
					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					
					// g_bLoad is set only after both value tables have loaded from the database.
					AppDelegate.sharedAppDelegate().g_bLoad = true;
					
					// With a saved battle pending, mode 5 shows the resume prompt, where yes leads
					// to 29 and no to 31; otherwise saving is allowed and scene 1 replaces this
					// one.
					if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle)
					{
						AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 5;
						// Kinds 1, 3 and 4 have their own text and every other kind, including 2,
						// gets the English line; the two lines sit at y 200 and 160.
						switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					    {
					    case 1:
					        resMsg[0] = "진행중이던 전투가 있습니다.";
					        resMsg[1] = "계속 이어서 하시겠습니까?";
					  
					        break;
					    case 3:
					    	resMsg[0] = "以前の戦闘をロードしますか？";
					    	resMsg[1] = " ";
					    	break;
					    case 4:
					    	resMsg[0] = "是否要继续？";
					    	resMsg[1] = " ";
					    	break;
					    default:
				        	resMsg[0] = "Resume Last Battle?";
				        	resMsg[1] = " ";
				        	break;
					    }
					    m_lbMsgboxText[0].setString(resMsg[0]);
						m_lbMsgboxText[0].setPosition(CGPoint.ccp(240,200));
						m_lbMsgboxText[0].setVisible(true);
						m_lbMsgboxText[1].setString(resMsg[1]);
						m_lbMsgboxText[1].setPosition(CGPoint.ccp(240,200-40));
						m_lbMsgboxText[1].setVisible(true);
						
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);
					}
					else
					{
						AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
						AppDelegate.sharedAppDelegate().ProcBeforeReplace();
						AppDelegate.sharedAppDelegate().ReplaceScene(1);
					}					
				}
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 29)
			{
				// Mode 29 only passes to 30, one frame after the resume prompt is hidden.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 30;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 30)
			{
				// resume the saved battle
				AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastSlot);
				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage  = AppDelegate.sharedAppDelegate().g_GISavedBattle.iCurStage-1;
				AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = AppDelegate.sharedAppDelegate().g_GISavedBattle.iNextStage-1;
				AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iLastSkillUpNum[0];
				AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iLastSkillUpNum[1];
				AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iLastSkillUpNum[2];
				// A saved game kind of 2 also sets game kind 2 and level-2 permission and
				// recomputes maximum values; for any other kind only saving is allowed.
				if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iGameKind==2)
				{
					AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 2;
					AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 1;
				
					AppDelegate.sharedAppDelegate().DefineMaxValue(true);
				}
				else
					AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
				
				// Reserved scene 2 is entered through mode 9, which saves first if a save is
				// pending and then switches scenes.
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 2;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 31)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 32;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 32)
			{
				// Declining the resume clears the pending battle and goes to scene 1 by the same
				// mode-9 path.
				AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 7)
			{
				// Mode 8 is held only during EndProc and InitBeforeDB, and mode 3 then rejoins the
				// splash sequence at 14.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 8;
				AppDelegate.sharedAppDelegate().EndProc(true);
				AppDelegate.sharedAppDelegate().InitBeforeDB();
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 3;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 9)
			{
				// The need-save flag is cleared as mode 13 is chosen, so the file write is
				// scheduled once; either way the tick counter restarts.
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile)
				{
					AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = false;
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 13;
				}
				else
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 10;
				
				m_iReservedCnt = 0;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 10)
			{    
				// Waits 10 frames before switching to iReservedScene; the count is not reset here,
				// so every later tick in mode 10 also meets the condition.
				m_iReservedCnt++;
				if(m_iReservedCnt>=10)
				{
					AppDelegate.sharedAppDelegate().ProcBeforeReplace();
					AppDelegate.sharedAppDelegate().ReplaceScene(AppDelegate.sharedAppDelegate().g_GI.iReservedScene);
				}
			}			
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 13)
			{
				// save to file while the save indicator is shown
				m_iReservedCnt++;
				// Frame 1 shows the indicator so it is drawn before the blocking writes on frame
				// 2; frame 3 does nothing, and the indicator stays up until frame 60, then mode 10
				// waits 10 more frames.
				if(m_iReservedCnt==1)
				{
					m_SpData[2].setVisible(true);
				}
				else if(m_iReservedCnt==2)
				{
					// The battle info is written before the general save info.
					AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
					AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
				}
				else if(m_iReservedCnt==3)
				{
				}
				else
				{
					if(m_iReservedCnt>=60)
					{
						m_SpData[2].setVisible(false);
						AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 10;
						m_iReservedCnt = 0;
					}
				}
			}
		}
	}

	/**
	 * Tests only the yes, no and OK buttons, in ID order 1002, 1003, 1004; the first hit shows its
	 * pressed sprite and plays the press sound, and the rest are skipped.
	 */
	@Override public boolean ccTouchesBegan(MotionEvent event) 
	{			    
    	// Touch coordinates are converted to the GL origin at bottom-left to match the positions
    	// used when the buttons were added.
    	CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
    	
    	for(int lc_i=1002;lc_i<=1004;lc_i++)
    	{			
    		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
    		if(lc_pUI!=null)
    		{
    			if(lc_pUI.CheckTouchBegin((int)location.x, (int)location.y, this))
    			{
    				lc_pUI.m_pSpUp.setVisible(false);
    				lc_pUI.m_pSpDn.setVisible(true);
    				TouchBeginUIProc(lc_i);    				
    				break;
    			}
    		}
    	}
		// Returns false in both touch handlers whether or not a button was hit.
		return false;
	}
	
	/**
	 * Asks the UI manager, by index, whether the release lands on an element; a result of 0 or
	 * more is that element's ID and goes to TouchEndUIProc.
	 */
	@Override public boolean ccTouchesEnded(MotionEvent event) 
	{
	   	CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
	   	int lc_iCnt = 0;
    	lc_iCnt = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
    	
    	int lc_iRet;
    	for(int lc_i=0;lc_i<lc_iCnt;lc_i++)
    	{
    		lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)location.x, (int)location.y, this);
    		if(lc_iRet>=0)
    			TouchEndUIProc(lc_iRet);
    	}
    	
		// The count is read again after the handlers run; any element left in state 1 whose kind
		// is 1 is put back to state 0, so a button pressed and then released outside it does not
		// stay pressed.
		lc_iCnt = 0;
    	lc_iCnt = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int lc_i=0;lc_i<lc_iCnt;lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if(lc_iRet==1)
			{    				    			
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if(lc_pUI!=null)
					{
					if(lc_pUI.GetKind()==1)
						lc_pUI.ChangeState(0);
					}
			}
		}  	
		return false;
	}

	/**
	 * Yes, no and OK play common sound 9 and any other ID plays 8; ccTouchesBegan only passes 1002
	 * to 1004.
	 */
	public void TouchBeginUIProc(int p_iUIID)
	{
		switch(p_iUIID)
    	{
    	case 1002:
    	case 1003:
    	case 1004:    	
    		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
    		break;
    	default:
		    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
	    	break;	
    	}
		
	}
	
	/**
	 * Only three IDs act. Yes and no hide every label and the box and move the mode on from the
	 * prompt they answer, and OK acts only in modes 20 and 22.
	 */
	public void TouchEndUIProc(int p_iUIID)
	{	
		switch(p_iUIID)
    	{
    	case 1002: 
    		// Yes moves consent mode 26 to 27 and resume mode 5 to 29; in any other mode the box
    		// still closes and the mode is unchanged.
    		for(int lc_i=0;lc_i<4;lc_i++) m_lbMsgboxText[lc_i].setVisible(false);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 26)
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 27;
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 5)
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 29;
			// Both yes and no write the saved Android info after each answer, whatever the mode.
			AppDelegate.sharedAppDelegate().WriteSaveAndroidInfoToFile();			
    		break;
    		
    	case 1003: 
    		for(int lc_i=0;lc_i<4;lc_i++) m_lbMsgboxText[lc_i].setVisible(false);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
			// No in consent mode 26 skips the report and goes to mode 1; in every other mode it
			// goes to 31, which drops the saved battle.
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 26)
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;
			else
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 31;
			AppDelegate.sharedAppDelegate().WriteSaveAndroidInfoToFile();
    		break;    		

    	case 1004: 
    		// On the licence error box, OK closes the activity.
    		if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 20)
    		{
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();	
				break;
    		}
    		if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 22)
    		{
    			for(int lc_i=0;lc_i<4;lc_i++) m_lbMsgboxText[lc_i].setVisible(false);				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1004, 2);

				// Marks authentication as accepted and saves it, so a later run with a result code
				// of 0 skips the prompt and goes to mode 1.
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.iReal_DownRes = 1;
				AppDelegate.sharedAppDelegate().WriteSaveAndroidInfoToFile();
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 23;
    		}
    		break;	

    	default:
    		break;
    	}
	}
	
	/**
	 * Cuts a rectangle (x, y, width, height) from the named image, places it at the given point
	 * with the default anchor, attaches it at the given z and returns it; the caller then owns the
	 * slot and must remove it from the layer before replacing it.
	 */
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		
		return lc_sSp;
	}
}
