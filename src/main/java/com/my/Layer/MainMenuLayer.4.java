package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;

/**
 * Main menu layer: draws the menu's message box in several languages and routes the hardware key
 * to whichever panel is open.
 */
public class MainMenuLayer extends MLayerBase {

	public boolean  m_bShowMsgboxExit;	
	public boolean  m_bShowWhatsNew;
	
	public int      m_iSlideMode;
	/**
	 * One slide state per slot, for three slots. onMyHardKeyPressed treats 2 as the state to leave
	 * and moves it to 3.
	 */
	public int[]    m_iSlotSlideMode = new int[3];
	int		m_iSlideModeForOT;
	public int      m_iSlideModeForOption; 
	public int      m_iSlideModeForGMode; 
	
	public float   m_fTickSlideForGMode;
	/**
	 * These reserved indexes use -1 for none; onMyHardKeyPressed counts any value of 0 or more as
	 * set.
	 */
	public int		m_iReservedStartSlot; 
	public int		m_iReservedDfct;
	public int		m_iReservedDelSlot;
	
	public CCLabel[]  m_lbMsgboxText;	
	CCLabel[]  m_pLabelForMainMenuMsgBox;
	boolean  m_bShowMsgBox;
	int   m_iMsgMode;
	int m_giftGem;

	/**
	 * Shows or hides the main menu message box, with p_iMode picking the text. Modes other than 2,
	 * 3, 6, 7, 8, 10 and 12 show only 333 and 334, with all three lines hidden.
	 * m_pLabelForMainMenuMsgBox must hold three labels even when only hiding.
	 */
	public void MsgBox(int  p_iMode, boolean p_bShow)
	{
		int lc_i;
		m_bShowMsgBox = p_bShow;
		
		// state 2 hides a UI element, state 0 shows it
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(333, 2); 
		
		// Every box element and all three labels are hidden first, so a box that switches modes
		// never keeps the previous mode's buttons or text. With p_bShow false, this is the whole
		// effect.
		for (lc_i=334; lc_i<=338; ++lc_i) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);   
		
		for (lc_i=0; lc_i <3; ++lc_i) m_pLabelForMainMenuMsgBox[lc_i].setVisible(false); 
		
		if (p_bShow)
		{
			// Sound 51 plays on every show, whatever the mode.
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(333, 0); 
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(334, 0);   
			
			if (p_iMode == 2) 
			{   // Loading...
				 for (lc_i=0; lc_i <3; ++lc_i) {
					
					 String lc_pStrWN = " ";
					 // A language kind with no case here leaves every line as a single space, so
					 // the box shows blank text.
					 switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1 : { // Korean
						                				switch(lc_i) {
								                    	case 0 :  lc_pStrWN = " "; break;	         				                    	
														case 1 :  lc_pStrWN = "서버에서 데이타를 수신중 입니다."; break;
														default : lc_pStrWN = " "; break;                   	
						                				}
						                				break;
												   }
						case 2 : { // English
														switch(lc_i) {
														case 0 :  lc_pStrWN = " "; break;	         				                    	
														case 1 :  lc_pStrWN = "Loading data from Server."; break; 
														default : lc_pStrWN = " "; break;                   	
														}
														break;
												   } 
						case 3 : { // Japanese
														switch(lc_i) {
														case 0 :  lc_pStrWN = " "; break;	         				                    	
														case 1 :  lc_pStrWN = "サーバーのデータを受信中です。";break; 
														default : lc_pStrWN = " "; break;                   	
														}
														break;
													}
						case 4 : { // Chinese
														switch(lc_i) {
														case 0 :  lc_pStrWN = " "; break;	         				                    	
														case 1 :  lc_pStrWN = "服务器正在接收数据中."; break; 
														default : lc_pStrWN = " "; break;                   	
														}
														break;
													}
						} 
					 m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					 // Lines stack 20 units apart, starting 125 below the top of the screen. With
					 // fScreenH 320, the rows sit at y 195, 175 and 155.
					 m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -( (20*lc_i)+125)));   
					 m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
				   }
			}
			else if (p_iMode == 3)  
			{	// ask to receive the gift
				
				for (lc_i=0; lc_i <3; ++lc_i) {
					
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1 : { // Korean
												switch(lc_i) {
													// m_giftGem has to be set before MsgBox(3) is
													// called, or the previous amount is shown.
													case 0 :  lc_pStrWN =String.format("GEM[%d]이 선물되었습니다",m_giftGem); break;
													case 1 :  lc_pStrWN = " "; break;
													default : lc_pStrWN = "받으시겠습니까?"; break;
												}
												break;
											   }
						case 2 : { // English
												switch(lc_i) {
													case 0 :  lc_pStrWN =String.format("GEM[%d] is presented.",m_giftGem); break;												
													case 1 :  lc_pStrWN = " "; break;
													default : lc_pStrWN = "Receive the gift?"; break;
												}
												break;
											   } 
						case 3 : { // Japanese
												switch(lc_i) { 
													case 0 :  lc_pStrWN =String.format("GEM[%d] がプレゼントされています。",m_giftGem);break;
													case 1 :  lc_pStrWN = " ";break;
													default : lc_pStrWN = "受けますか？";break;
												}
												break;
											}
					} 
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125)));  
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
					
					// The gift question shows 335 and 336 instead of the single 337 used by the
					// notice modes. Repeating the call for each line gives the same result as
					// calling it once.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(335, 0); 
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(336, 0); 
				}		
			}
			else if (p_iMode == 6)  
			{	// gift successful
				
				for (lc_i=0; lc_i <3; ++lc_i) {
					
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case	1 : { // Korean
												switch(lc_i) {
                    	case 0 :  lc_pStrWN = " "; break;
                    	case 1 :  lc_pStrWN = "선물받기에 성공했습니다."; break;
						default : lc_pStrWN = " "; break;
												}
												break;
											   }
						case	2 : { // English
												switch(lc_i) { 
													case 0 :  lc_pStrWN = " "; break;
													case 1 :  lc_pStrWN ="Gift was successfully received."; break;
													default : lc_pStrWN = " "; break;
												}
												break;
											   } 
						case	3 : { // Japanese
												switch(lc_i) {
													case 0 :  lc_pStrWN = " "; break;
													case 1 :  lc_pStrWN = "プレゼントを受けるに成功しました。";break;
													default : lc_pStrWN = " ";break;
												}
												break;
											}
					} 
					 m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					 m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125))); 
					 m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
					
					// 337 is moved to a fixed spot each time because modes 6, 7, 8 and 12 all use
					// that same element.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(337, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(337,295.0f,160.0f);
				}		
			}
			else if (p_iMode == 7)  
			{	// gift failed
				
				for (lc_i=0; lc_i <3; ++lc_i) {
					
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case	1 :  { // Korean
												switch(lc_i) {
                    	case 0 :  lc_pStrWN = " "; break;
                    	case 1 :  lc_pStrWN = "선물받기에 실패했습니다."; break;
						default : lc_pStrWN = " "; break;
												}
												break;
											   }
						case	2 :  {// English
												switch(lc_i) { 
													case 0 : 	lc_pStrWN = " "; break;
													case 1 : 	lc_pStrWN = "Failed receiving the gift."; break;
													default : lc_pStrWN = " "; break;
												}
												break;
											   } 
						case	3 :  { // Japanese
												switch(lc_i) {
													case 0 :  lc_pStrWN = " ";break;
													case 1 :  lc_pStrWN = "プレゼントを受けるに失敗しました。";break;
													default : lc_pStrWN = " ";break;
												}
												break;
											}
					} 
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125)));  
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 		
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(337, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(337,295.0f,160.0f);
				}		
			}
			else if (p_iMode == 10)  {
				 for (lc_i=0; lc_i <3; ++lc_i) {
					
					 String lc_pStrWN = " ";
					 switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1 : { // Korean
														switch(lc_i) {
								                    	case 0 :  lc_pStrWN = " ";  break;	         				                    	
														case 1 :  lc_pStrWN="서버에서 데이타를 수신중 입니다.";break;
														default :  lc_pStrWN = " ";break;                   	
						                				}
						                				break;
												   }
						case 2 : { // English
														switch(lc_i) {
														case 0 :  lc_pStrWN = " "; break;	         				                    	
														case 1 :  lc_pStrWN = "Downloading data from the server."; break; 
														default :  lc_pStrWN = " "; break;                   	
														}
														break;
												   } 
						case 3 : { // Japanese
														switch(lc_i) {
														case 0 :   lc_pStrWN = " "; break;	         				                    	
														case 1 :   lc_pStrWN = "サーバーからデータを受信中です。";break; 
														default :   lc_pStrWN = " "; break;                   	
														}
														break;
													}
					} 
					 m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					 m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125)));  
					 m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
				   }	
			}
			else if (p_iMode == 7)  
			{	// gift failed
				
				for (lc_i=0; lc_i <3; ++lc_i) {
					
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1 : { // Korean
												switch(lc_i) {
						case 0 :  lc_pStrWN = " ";  break;
						case 1 :  lc_pStrWN = "선물받기에 실패했습니다."; break;
						default : lc_pStrWN = " ";  break;
												}
												break;
											   }
						case 2 : { // English
												switch(lc_i) {
													case 0 :  lc_pStrWN = " "; break;
													case 1 :  lc_pStrWN = "Failed receiving the gift."; break;
													default : lc_pStrWN = " ";  break;
												}
												break;
											   } 
						case 3 : { // Japanese
												switch(lc_i) {
													case 0 : lc_pStrWN = " ";  break;
													case 1 : lc_pStrWN = "プレゼントを受けるに失敗しました。";break;
													default :lc_pStrWN  = " "; break;
												}
												break;
											}
					} 
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125))); 
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(337, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(337,295.0f,160.0f);
				}		
			}
			else if (p_iMode == 12) 
			{	//network err
				
				for (lc_i=0; lc_i <3; ++lc_i) {
					
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1 : { // Korean
												switch(lc_i) {
						case 0 :  lc_pStrWN = "서버 통신오류 ";  break;	         				                    	
						case 1 :  lc_pStrWN = " "; break;
						default : lc_pStrWN = "잠시후 다시 시도하십시오";break;                   	
												}
												break;
											   }
						case 2 : { // English
												switch(lc_i) {
													case 0 : lc_pStrWN = "Server network error. ";  break;	         				                    	
													case 1 : lc_pStrWN = " ";break;
													default : lc_pStrWN = "Please try again after awhile.";break;                   	
												}
												break;
											   } 
						case 3 : { // Japanese
												switch(lc_i) {
													case 0 : lc_pStrWN = "サーバー通信エラー。 ";  break;	         				                    	
													case 1 : lc_pStrWN = "しばらくしてもう一度";break;
													default : lc_pStrWN = "やり直してください。";break;                   	
												}
												break;
											}
					} 
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125)));  
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(337, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(337,295.0f,160.0f);
				}		
			}
			else if (p_iMode == 8)  
			{	// gem reach max
				for (lc_i=0; lc_i <3; ++lc_i) {
					
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1 : { // Korean
												switch(lc_i) {
						// The cap is written into the text as a fixed 9999, not read from a stored
						// limit.
						case 0 :  lc_pStrWN = String.format("최대 GEM은 보유량은 %d입니다",9999);  break;	         				                    	
						case 1 :  lc_pStrWN = "보유하신 GEM을 사용 후";break;
						default : lc_pStrWN = "다시 시도해주세요."; break;                   	
												}
												break;
											   }
						case 2 : { // English
												switch(lc_i) {
													case 0 : lc_pStrWN =  String.format("The maximum GEM you can have is %d",9999);  break;	         				                    	
													case 1 : lc_pStrWN = "Please try again after using";break;
													default :lc_pStrWN =  "the GEM you have."; break;                   	
												}
												break;
											  } 
						case 3 : { // Japanese
												switch(lc_i) {
													case 0 :  lc_pStrWN = String.format("GEMの最大保有可能量は%dです。",9999); break;	         				                    	
													case 1 :  lc_pStrWN = "お持ちのGEMを使用して";break;
													default : lc_pStrWN = "再試行してください。";break;                   	
												}
												break;
											}
					} 
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125)));  
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(337, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(337,295.0f,160.0f);
				}		
			}
		}
	}



	@Override
	public boolean onMyHardKeyPressed()
	{
		// The order of these checks sets the priority when several panels are open at once; true
		// means the key was handled here, false leaves it to the caller.
		if (m_iMsgMode!=0) {
			return true;
		}
		else if (m_iReservedDelSlot >= 0) {
			return false;
		}
		else if (m_iReservedDfct >= 0) {
			TouchEndUIProc(119);
			return true;
		}
		else if (m_iSlideModeForGMode == 2) {
			// The tick restarts at zero, so state 3 is timed from this key press.
			m_iSlideModeForGMode = 3; 
			m_fTickSlideForGMode = 0.0f;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32,2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33,2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34,2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35,2);
			return true;
		}
		else if (m_iSlideMode == 2)
		{
			int lc_i ,lc_id=-1;
			// Only the first slot found in state 2 is moved to 3. With no slot in state 2, the key
			// is passed on as UI event 52.
			for (lc_i=0; lc_i<3;++lc_i)
			{
				if (m_iSlotSlideMode[lc_i] == 2)
				{
					lc_id = lc_i;
					break;
				}
			}
			if (lc_id>=0)
			{
				// -1 clears any start slot reserved while the slot panel was open.
				m_iReservedStartSlot = -1;
				m_iSlotSlideMode[lc_id] = 3;
			}
			else TouchEndUIProc(52);
			return true;
		}
		else if (m_bShowWhatsNew) {
			TouchEndUIProc(125);
			return true;
		}
		else if (m_iSlideModeForOption == 2)
		{
			// An m_iSlideModeForOT value other than 0 or 2 still consumes the key, with no action
			// taken.
			if (m_iSlideModeForOT == 2) TouchEndUIProc(100);
			else if (m_iSlideModeForOT == 0)  TouchEndUIProc(67);
			return true;
		}
		else if (!m_bShowMsgboxExit)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
			// Only the first line of m_lbMsgboxText is made visible for the exit box.
			m_lbMsgboxText[0].setVisible(true);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);
			m_bShowMsgboxExit = true;
			return true;
		}
		
		return false;
	}

}
