package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

/**
 * Main menu layer. Each touch handler returns false on every path, so the return value never
 * reports whether a touch was consumed; routing is done through the modal flags in a fixed
 * priority order.
 */
public class MainMenuLayer extends MLayerBase
{
	public int[] m_iSlotSlideMode = new int[3];	  public float[] m_fSlotTickSlide = new float[3];
	public	 int m_iSlideMode;	  
	public	 boolean m_bShowMsgboxExit;	 
	int m_iMsgMode;
	public	 boolean m_bShowWhatsNew;	  public int m_iSlideModeForOption;	  int m_iSlideModeForOT;	  public int m_iSlideModeForGMode;
	public float m_fTickSlideForGMode;
	int m_iGModeSelect;
	public	 int m_iReservedDelSlot;  	  	  
	public	 int m_iReservedStartSlot;	  public int m_iReservedDfct;  public int m_iReservedHelp;  
	public	 boolean m_bShowAchieveMsg;
	public int  m_iModeGalrovio, m_iModeCloud;	 float m_fTickLogo;		int m_iModeLogo;		int m_iIDBack;

	@Override
    public boolean ccTouchesBegan(MotionEvent event)
	{
        // convertToGL turns the view's top-left origin into cocos2d's bottom-left origin. The
        // manual hit boxes further down flip it back with fScreenH - y, so their y ranges are
        // measured from the top edge.
        CGPoint lc_pos = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX() , event.getY() ) );
		
		boolean lc_bProc = false;
		// /////////////////////////////////////////////////////////////////////////////////////////////////
		if( m_bShowMsgboxExit )
		{
			for( int i = 1002 ; i <=  1003 ; i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
	                {
						TouchBeginUIProc( i );
	                    return false;
	                }
				}
			}
			return false;
		}
		
		// While help is shown, every listed button is tested with no early return. If hit areas
		// overlap, one touch can start several buttons.
		if( m_iReservedHelp >= 0 )
		{
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 128 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 128 );
				}
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 154 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 154 );
				}
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 167 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 167 );
				}
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 177 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 177 );
				}
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 196 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 196 );
				}
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 203 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 203 );
				}
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 209 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 209 );
				}
			}
		
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 218 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 128 );
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 245 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 154 );
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 266 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 167 );
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 286 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 177 );
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 310 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 310 );
					}
				}
										lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 317 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 317 );
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 323 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 323 );
					}
				}
	
			
			return false;
		}  
	
		// When m_iSlideModeForOT is 2, only buttons 90 to 100 respond; the first hit wins.
		if( m_iSlideModeForOT == 2 )
		{
			for( int i = 90 ; i <=  100 ; i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
	                {
						TouchBeginUIProc( i );
	                    return false;
	                }
				}
			}
			return false;
		}
		
		// /////////////////////////////////////////////////////////////////////////////////////////////////
		if( m_iReservedDfct >= 0 )
		{
			int lc_iX = (int)lc_pos.x;
			// Top-origin y, as used by the difficulty boxes below.
			int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_pos.y);
			
			// 난이도 설정 처리
			for( int i = 119 ; i <=  120 ; i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i );
				if( lc_pUI != null )
				{
					lc_bProc = lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this );
					if( lc_bProc )
					{
						TouchBeginUIProc( i );
						break;
					}
				}
			}

			// Only reached when neither 119 nor 120 took the touch. There are four 97 px columns
			// (45-141, 144-240, 242-338, 341-437) over rows 102-198. For example, x=200, y=150
			// selects difficulty 1 and ends UI 116, since 115 plus the difficulty gives 115 to
			// 118. A touch in a gap such as x=142 changes nothing and keeps the previous
			// m_iReservedDfct.
			if( !lc_bProc )
			{
				int lc_iDfct = 0;
				// 난이도 선택
				if( lc_iX >= 45 && lc_iX <= 141 )
				{
					if( lc_iY >= 102 && lc_iY <= 198 )
					{
						lc_iDfct = 0;
						m_iReservedDfct = lc_iDfct;
						TouchEndUIProc( 115 + lc_iDfct );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
					}
				}else if( lc_iX >= 144 && lc_iX <= 240 )
				{
					if( lc_iY >= 102 && lc_iY <= 198 )
					{
						lc_iDfct = 1;
						m_iReservedDfct = lc_iDfct;
						TouchEndUIProc( 115 + lc_iDfct );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
					}
				}else if( lc_iX >= 242 && lc_iX <= 338 )
				{
					if( lc_iY >= 102 && lc_iY <= 198 )
					{
						lc_iDfct = 2;
						m_iReservedDfct = lc_iDfct;
						TouchEndUIProc( 115 + lc_iDfct );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
					}
				}else if( lc_iX >= 341 && lc_iX <= 437 )
				{
					if( lc_iY >= 102 && lc_iY <= 198 )
					{
						lc_iDfct = 3;
						m_iReservedDfct = lc_iDfct;
						TouchEndUIProc( 115 + lc_iDfct );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
					}
				}
			}

			return false;
		}
		// /////////////////////////////////////////////////////////////////////////////////////////////////
		if( m_iReservedDelSlot >= 0 )
		{
			// While a slot delete is pending, only 111 and 112 respond.
			for( int i = 111 ; i <=  112 ; i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
	                {
						TouchBeginUIProc( i );
	                    return false;
	                }
				}
			}
			return false;
		}
		// /////////////////////////////////////////////////////////////////////////////////////////////////
		if( m_iReservedStartSlot >= 0 )
		{
			for( int i = 119 ; i <=  120 ; i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i );
				if( lc_pUI != null )
				{
					 if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
	                {
						TouchBeginUIProc( i );
	                    return false;
	                }
				}
			}
			return false;
		}
				
		
		if( m_bShowAchieveMsg )
		{
			for( int i = 127 ; i <=  127 ; i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
	                {
						TouchBeginUIProc( i );
	                    return false;
	                }
				}
			}
			return false;
		}
		

		
		// /////////////////////////////////////////////////////////////////////////////////////////////////
 
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// This is the general pass over all UI, in index order, and the first hit stops it.
		// Buttons 104 to 106 are skipped only when hero kind is 2, iDarkdogAllow is 0 and
		// m_iGModeSelect is 2.
		for( int i = 0 ; i < lc_iMax ; i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0 && 
				m_iGModeSelect == 2 )
			{
		    	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex( i );
				if( lc_pUI != null )
				{
					if( lc_pUI.GetID() == 104 || lc_pUI.GetID() == 105 || lc_pUI.GetID() == 106 )
						continue;
				}
			}
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin( i , (int)lc_pos.x , (int)lc_pos.y , this );
			if( lc_iRet >= 0 )
			{
				TouchBeginUIProc( lc_iRet );
				lc_bProc = true;
				break;
			}
		}	
		// /////////////////////////////////////////////////////////////////////////////////////////////////

		int lc_iX = (int)lc_pos.x;
		// The y value is recomputed here because the earlier lc_iY was scoped to the difficulty
		// block.
		int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_pos.y);
		
		// /////////////////////////////////////////////////////////////////////////////////////////////////
		if( !lc_bProc && m_iSlideMode == 2 )
		{
			boolean lc_bSelected = false;
			boolean lc_bSelSlot[] = { false , false , false };
			// There are three slot rows of 91 px each between x 140 and 450: 43-133, 134-224 and
			// 225-315. For example, y=200 selects slot 1. Touches outside these rows are swallowed
			// while m_iSlideMode is 2.
			if( lc_iX >= 140 && lc_iX <= 450 )
			{
				if( lc_iY >= 43 && lc_iY <= 133 )
				{
					lc_bSelSlot[0] = true;
					lc_bSelected = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
				}else if( lc_iY >= 134 && lc_iY <= 224 )
				{
					lc_bSelSlot[1] = true;
					lc_bSelected = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
				}else if( lc_iY >= 225 && lc_iY <= 315 )
				{
					lc_bSelSlot[2] = true;
					lc_bSelected = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
				}
			}
			
			if( lc_bSelected )
			{
				// Every slot's tick is reset. The touched slot goes to mode 1 and its UI (ID 40 +
				// slot) is made fully opaque. Other slots that are not idle (0) go to mode 3.
				for( int i = 0 ; i < 3 ; i++ )
				{
					m_fSlotTickSlide[i] = 0.0f;
					if( lc_bSelSlot[i] )
					{
						m_iSlotSlideMode[i] = 1;
						
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i + 40 );
						lc_pUI.m_pSpUp.setOpacity( 255 );
					}else if( m_iSlotSlideMode[i] != 0 )
						m_iSlotSlideMode[i] = 3;  
				}
				return false;
			}
			return false;
		}
		
		// /////////////////////////////////////////////////////////////////////////////////////////////////
		if( !lc_bProc && m_iSlideModeForOption == 2 )
		{
			if( lc_iX >= 306 && lc_iX <= 470 )
			{
				if( lc_iY >= 228 && lc_iY <= 303 )
				{
					if( AppDelegate.sharedAppDelegate().m_lib.IsPhone() )//폰에서만 동작하게
					{
						// (v + 1) % 2 toggles between 0 and 1. This only happens on a phone.
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate = (short) (( AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate + 1 ) % 2);
						ApplyOptionToUI();
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
					}
				}
			}
			return false;
		}
		// ///////////////////////////////////////////////////////////////////////////////////////////////// 
		if( !lc_bProc && m_iSlideModeForGMode == 2 )
		{
			int lc_iGModeY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_pos.y);
			
			// When m_iGModeSelect is 2, the first touch only advances it to 3. The panel closes on
			// a later touch, once the select value is no longer 2.
			if( m_iGModeSelect == 2 )
			{
				m_iGModeSelect = 3;
				return false;
			}else
			{  
				m_iSlideModeForGMode = 3;
				m_fTickSlideForGMode = 0.0f;

				// Closing the panel puts 30, 31 and 36 into state 0 and 32 to 35 into state 2.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30 , 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31 , 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 36 , 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 32 , 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 33 , 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 34 , 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 35 , 2 );
			}
			return false;
		}
		
		return false;
	}

	@Override
    public boolean ccTouchesEnded(MotionEvent event)
	{
		boolean lc_bProc = false;
        CGPoint lc_pos = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX() , event.getY() ) );
 
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// There is no break, so every UI that reports an end for this touch is processed.
		for( int i = 0 ; i < lc_iMax ; i++ )
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd( i , (int)lc_pos.x , (int)lc_pos.y , this );
			if( lc_iRet >= 0 )
			{
				TouchEndUIProc( lc_iRet );
				lc_bProc = true;
			}
		}

		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// This runs after the end checks. Any kind-1 UI still in state 1 is returned to state 0,
		// so a press released off the button does not stay shown as held.
		for( int i = 0 ; i < lc_iMax ; i++ )
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex( i );
			if( lc_iRet == 1 )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex( i );
				if( lc_pUI != null )
				{
					if( lc_pUI.GetKind() == 1 )
						lc_pUI.ChangeState( 0 );
				}
			}
		}
 
		// 아무 곳이나 눌렀을때 Logo 애니로 넘어간다
		if( !lc_bProc && m_iSlideMode == 0 && m_iSlideModeForOption == 0 && 
				m_iSlideModeForOT == 0 && m_iSlideModeForGMode == 0 && !m_bShowWhatsNew && m_iModeGalrovio != 5 )
		{
			// The touch jumps straight to the cloud stage of the logo animation and restarts BGM.
			// If the back character is not found, the part animation is skipped.
			m_iModeGalrovio = 4;//회사로고 처리 안 하고 Logo 구름만 처리한다
			m_iModeCloud = 1;
			m_fTickLogo = 0;
			m_iModeLogo = 3;
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay( true );
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDBack , true );
			if( lc_pCI != null )
				lc_pCI.PartAniChange( 2 , true , -1 );
		}
		
		return false;
	}
	
	/**
	 * Plays the touch-down sound for a UI ID. 111, 120 and 332 play the same sound as the default
	 * case. 36 plays sound 54 only when m_iMsgMode is 0, and is otherwise silent.
	 */
	public void TouchBeginUIProc( int p_iUIID )// 효과음 
	{
		switch( p_iUIID )
		{
		case 30:
		case 53:
		case 55:
		case 57:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 7 );
			break;
		case 36:
			if( m_iMsgMode == 0 )
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 54 );
			break;
		case 111:
		case 120:
		case 332:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 9 );
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 9 );//9번 효과음 실행
			break;
		}
	}
	

}
