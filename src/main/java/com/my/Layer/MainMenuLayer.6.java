package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;

/**
 * Main menu layer. MainMenuProc drives several independent timed state machines (intro, logo,
 * wind, clouds, lightning, slide frames and messages), each with its own tick and mode.
 */
public class MainMenuLayer extends MLayerBase
{
	// message
	public int m_iWhatsNewPage ;
	public CCLabel[] m_lbWhatsNew ;
	public int m_iWhatsNewMaxPage ;
	int m_giftGem ;
	int m_iMsgMode ;
	public boolean m_bShowWhatsNew ;
	
	public float m_fTickSlide ;
	public float m_fPlusSlide ;
	public int m_iSlideMode ;
	public float m_fTickSlideForOption ;
	public float m_fPlusSlideForOption ;
	public int m_iSlideModeForOption ;
	float m_fTickSlideForOT ;
	float m_fPlusSlideForOT ;
	int m_iSlideModeForOT ;
	/**
	 * Sized 3 to match the three save slots looped over in MainMenuProc.
	 */
	public float[] m_fSlotTickSlide = new float[3] ;
	public float[] m_fSlotPlusSlide = new float[3] ;
	public int[] m_iSlotSlideMode = new int[3] ;
	public float m_fTickSlideForGMode ;
	public float m_fPlusSlideForGMode ;
	public int m_iSlideModeForGMode ;
	
	public float m_fTickGalrovio ;
	public float m_fTickMul ;
	
	public int m_iNeedMove ;
	
	public int m_iModeGalrovio ;
	
	public CCLabel m_lbVersion ;
	
	public float m_fTickWind ;
	public float m_fTickWindNext ;
	public int m_iModeWind ;
	
	public float m_fTickCloud ;
	public int m_iModeCloud ;
	
	public float m_fTickLightning ;
	public int m_iModeLightning ;
	
	float m_fTickLogo ;
	int m_iModeLogo ;
	
	public int m_iSnd02 ;
	public int m_iSnd03 ;
	
	int m_iIDBack ;
	int m_iIDGalrovio ;
	int m_iIDDarkdog ;
	
	
	/**
	 * Per-frame update, where t is the elapsed time. Each machine checks its tick, may reset it to
	 * 0 and change mode, and then adds m_fTickMul * t to it.
	 */
	public void MainMenuProc(float t)
	{
		// After a forced dealloc, no manager or UI call may run from this layer.
		if (m_bAfterDeallocForce) return ;
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process( t ) ;
		
		// A pending scene change takes priority over everything else this frame. Setting the field
		// back to -1 stops the replace from firing again on later frames.
		if( m_iNeedMove >= 0 )
		{
			AppDelegate.sharedAppDelegate().ProcBeforeReplace() ;
			
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove ;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9 ;
			AppDelegate.sharedAppDelegate().ReplaceScene( 0 ) ;
			
			m_iNeedMove = -1 ;
		}
		else
		{
			// The message sequence moves one step per frame. Modes 4, 6, 7, 8 and 12 have no
			// branch here, so the sequence stays in those states until other code changes
			// m_iMsgMode. A negative checkGemGift result goes straight to 12 and skips the notice.
			if( m_iMsgMode == 1 )
			{
				m_iMsgMode = 2 ;
				MsgBox( m_iMsgMode, true ) ;
			}
			else if( m_iMsgMode == 2 )
			{
				int rVal = checkGemGift() ;
				if( rVal > 0 )
				{
					// Gems are capped at 9999 after a gift. For example, 9990 held plus a gift of
					// 20 gives 10010, which goes to mode 8 instead of claiming. A total of exactly
					// 9999 is still allowed.
					if( ( m_giftGem + AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem ) > 9999 )
					{
						m_iMsgMode = 8 ;
						MsgBox( m_iMsgMode, true ) ;
					}
					else
					{
						m_iMsgMode = 3 ;
					}
				}
				else if( rVal == 0 )
				{
					m_iMsgMode = 9 ;
				}
				else
				{
					m_iMsgMode = 12 ;
					MsgBox( m_iMsgMode, true ) ;
				}
			}
			else if( m_iMsgMode == 3 )
			{
				MsgBox( m_iMsgMode, true ) ;
				m_iMsgMode = 4 ;
			}
			else if( m_iMsgMode == 5 )
			{
				int iCheck = recvGiftGem() ;
				if( iCheck > 0 )
				{
					m_iMsgMode = 6 ;
					MsgBox( m_iMsgMode, true ) ;
				}
				else
				{
					m_iMsgMode = 7 ;
					MsgBox( m_iMsgMode, true ) ;
				}
			}
			else if( m_iMsgMode == 9 )
			{
				m_iMsgMode = 10 ;
				MsgBox( m_iMsgMode, true ) ;
			}
			else if( m_iMsgMode == 10 )
			{
				m_iMsgMode = 11 ;
				recvNotice() ;
				
				if( m_iWhatsNewMaxPage == 0 )
				{
					m_iMsgMode = 12 ;
					MsgBox( m_iMsgMode, true ) ;
				}
			}
			else if( m_iMsgMode == 11 )
			{
				int lc_i ;
				m_iMsgMode = 0 ;
				MsgBox( m_iMsgMode, false ) ;

				// Disables UI 121 to 125 while the notice pages are shown.
				for( lc_i=121; lc_i<=125; lc_i++ )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 ) ;
				}
				// Assumes m_lbWhatsNew holds at least 8 labels.
				for( lc_i=0; lc_i<8; lc_i++ )
				{
					m_lbWhatsNew[lc_i].setVisible( true ) ;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 2 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 2 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 36, 2 ) ;
				
				m_bShowWhatsNew = true ;
				// The notice opens on the last page. This needs m_iWhatsNewMaxPage >= 1, which is
				// why mode 10 goes to 12 when recvNotice leaves it at 0.
				m_iWhatsNewPage = m_iWhatsNewMaxPage - 1 ;
				ChangeWhatsnewMsg( m_iWhatsNewPage ) ;
			}
			
			if( m_iModeGalrovio == 0 )
			{
				if( m_fTickGalrovio >= 2.0f )
				{
					m_fTickGalrovio = 0 ;
					m_iModeGalrovio = 1 ;

					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDBack, true ) ;
					if( lc_pCI != null )
					{
						lc_pCI.PartAniChange( 1, false, -1 ) ;
					}
				}
			}
			else if( m_iModeGalrovio == 1 )
			{
				if( m_fTickGalrovio >= 2.0f )
				{
					m_fTickGalrovio = 0 ;
					m_iModeGalrovio = 2 ;
					
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDBack, true  ) ;
					if( lc_pCI != null )
					{
						lc_pCI.PartAniChange( 2, true, -1 ) ;
					}
					
					// The tick is checked before it is advanced, so it usually passes 2.0 by a
					// fraction of a frame. These fixed positions snap everything to the exact end
					// of the slide instead of leaving the overshoot.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 1, 91.0f, 160.0f ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 2, 461.0f, 160.0f ) ;
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDGalrovio, true  ) ;
						if( lc_pCIP != null )
						{
							lc_pCIP.SetPos( -16.0f, -59.0f, lc_pCIP.m_vPos.z ) ;
							lc_pCIP.PartAniChange( 1, false, 3001 ) ;
						}
						
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSnd02, false ) ;
					}
					else
					{
						CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDDarkdog, true  ) ;
						if( lc_pCID != null )
						{
							lc_pCID.SetPos( -43.0f, -59.0f, lc_pCID.m_vPos.z ) ;
							lc_pCID.PartAniChange( 1, false, 3002 ) ;
						}
						
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSnd03, false ) ;
						
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 3 ) ;
						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 6 ) ;
	
						if( lc_pUI != null && pAI != null )
						{
							lc_pUI.m_pSpUp.stopAllActions() ;
							lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) ) ;
						}
					}
				}
				else
				{
					// Each offset runs from 0 to its full size (171, 82) as the tick goes from 0
					// to 2.0, so these start points end exactly on the snap positions set when
					// mode 1 finishes. For example, 262 - 171 = 91 and 242 - 82 = 160 for UI 1,
					// and 155 - 171 = -16 for Galrovio. Changing a start point or a span without
					// changing the matching snap makes the sprite jump on the last frame.
					float lc_fCalcX = 171 * m_fTickGalrovio / 2.0f ;
					float lc_fCalcY = 82 * m_fTickGalrovio / 2.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 1, 262-lc_fCalcX, 242-lc_fCalcY ) ;
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDGalrovio, true  ) ;
						if( lc_pCIP != null )
						{
							lc_pCIP.SetPos( 155-lc_fCalcX, 23-lc_fCalcY, lc_pCIP.m_vPos.z ) ;
						}
					}
					else
					{
						CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDDarkdog, true  ) ;
						if( lc_pCID != null )
						{
							lc_pCID.SetPos( 128-lc_fCalcX, 23-lc_fCalcY, lc_pCID.m_vPos.z ) ;
						}
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 3, 240-lc_fCalcX, 113-lc_fCalcY ) ;
					}
					
					lc_fCalcX = 450 * m_fTickGalrovio / 2.0f ;
					lc_fCalcY = 110 * m_fTickGalrovio / 2.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 2, 11+lc_fCalcX, 270-lc_fCalcY ) ;
				}
			}
			else if( m_iModeGalrovio == 2 )
			{
				if( m_fTickGalrovio >= 1.0f )
				{
					m_fTickGalrovio = 0 ;
					m_iModeGalrovio = 3 ;
					
					m_fTickLogo = 0 ;
					m_iModeLogo = 1 ;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 5, 255 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 7, 255 ) ;	
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 9, 255 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, 255 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 11, 255 ) ;
					
			    	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 10 ) ;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 0 ) ;
					
					if( pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) ) ;
					}
					
			    	lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 11 ) ;
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 8 ) ;
					
					if( pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) ) ;
					}
					m_iModeLightning = 1 ;

					// Buttons 30, 31 and 36 are enabled while fully transparent, and mode 3 then
					// fades them in.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 36, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 30, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 31, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 36, 0 ) ;
				}
				else
				{
					// Fades 0 to 255 over one tick; for example, a tick of 0.5 gives opacity 127.
					// UI 11 is not faded here and appears at full opacity when the mode ends.
					float lc_fCalc = 255 * m_fTickGalrovio / 1.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 5, (short)lc_fCalc ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 7, (short)lc_fCalc ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 9, (short)lc_fCalc ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, (short)lc_fCalc ) ;
				}
			}
			else if( m_iModeGalrovio == 3 )
			{
				if( m_fTickGalrovio >= 1.0f )
				{
					m_fTickGalrovio = 0 ;
					m_iModeGalrovio = 4 ;
				}
				else
				{
					float lc_fCalc = 255 * m_fTickGalrovio / 1.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 30, (short)lc_fCalc ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 31, (short)lc_fCalc ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 36, (short)lc_fCalc ) ;
				}
			}
			else if( m_iModeGalrovio == 4 )
			{
				// Runs once, because mode 5 has no branch. It reapplies the end positions,
				// opacities and loops from modes 1 to 3. It then places clouds 23 to 26 offscreen,
				// starts the menu BGM and checks achievements.
				m_fTickGalrovio = 0 ;
				m_iModeGalrovio = 5 ;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 1, 91.0f, 160.0f ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 2, 461.0f, 160.0f ) ;
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
					CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDGalrovio, true  ) ;
					if( lc_pCIP != null )
					{
						lc_pCIP.SetPos( -16.0f, -59.0f, lc_pCIP.m_vPos.z ) ;
					}
				}
				else
				{
					CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDDarkdog, true  ) ;
					if( lc_pCID != null )
					{
						lc_pCID.SetPos( -43.0f, -59.0f, lc_pCID.m_vPos.z ) ;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 3, 69.0f, 31.0f ) ;
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 3 ) ;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 7 ) ;

					if( lc_pUI != null && pAI != null )
					{
						lc_pUI.m_pSpUp.stopAllActions() ;
						lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) ) ;
					}
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 5, 255 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 7, 255 ) ;	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 9, 255 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, 255 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 11, 255 ) ;
				
		    	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 10 ) ;
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 0 ) ;
				
				if( pAI != null )
				{
					lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) ) ;
				}
				
		    	lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 11 ) ;
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 8 ) ;
				
				if( pAI != null )
				{
					lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) ) ;
				}
				m_iModeLightning = 1 ;

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 0 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 0 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 36, 0 ) ;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 30, 255 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 31, 255 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 36, 255 ) ;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 23, -50.0f, 160.0f ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 25, -110.0f, 160.0f ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 24, 530.0f, 160.0f ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 26, 590.0f, 160.0f ) ;
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 0 ) ;
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay( true ) ;
				
				AchieveCheckForSavedSlot() ;
			}
			
			// Every timer advances by m_fTickMul * t, so m_fTickMul scales the speed of all these
			// animations. A value of 0 freezes them.
			m_fTickGalrovio += m_fTickMul * t ;
			
			if( m_iModeLogo == 0 )
			{
			}
			else if( m_iModeLogo == 1 )
			{
				if( m_fTickLogo >= 1.0f )
				{
					m_fTickLogo = 0 ;
					m_iModeLogo = 2 ;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 12, 255 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID( 12, 0.7f ) ;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 186, -27 ) ;
				}
				else
				{
					if( m_fTickLogo < 0.6f )
					{
						// UI 13 fades to at most 0.2 × 255 = 51 and shrinks from scale 1.2 to 0.8
						// during the first 0.6 ticks. After that it is hidden.
						float lc_fCalc = 0.2f * m_fTickLogo / 0.6f * 255 ;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 13, (short)lc_fCalc ) ;
						
						lc_fCalc = 0.4f * m_fTickLogo / 0.6f ;
						lc_fCalc = 1.2f - lc_fCalc ;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID( 13, lc_fCalc ) ; 
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 13, 2 ) ;
					}
					
					if( m_fTickLogo < 0.2f )
					{
					}
					else
					{
						if( m_fTickLogo >= 0.2f && m_fTickLogo < 0.7f )
						{
							// UI 12 fades in fully and shrinks from 0.8 to 0.6 between 0.2 and
							// 0.7. It then grows back to 0.7 by 0.9, which is the scale held from
							// then on.
							float lc_fCalc = 1.0f * ( m_fTickLogo - 0.2f ) / 0.5f * 255 ;
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 12, (short)lc_fCalc ) ;
							
							lc_fCalc = 0.2f * ( m_fTickLogo - 0.2f ) / 0.5f ;
							lc_fCalc = 0.8f - lc_fCalc ;
							AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID( 12, lc_fCalc ) ;
						}
						else if( m_fTickLogo >= 0.7f && m_fTickLogo < 0.9f )
						{
							float lc_fCalc = 0.6f + 0.1f * ( m_fTickLogo - 0.7f ) / 0.2f ;
							AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID( 12, lc_fCalc ) ;
						}
						else
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 12, 255 ) ;
							AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID( 12, 0.7f ) ;
						}
					}
				}
			}
			else if( m_iModeLogo == 2 )
			{
				if( m_fTickLogo >= 0.7f )
				{
					m_fTickLogo = 0 ;
					m_iModeLogo = 3 ;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 186, 28 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID( 14, 0 ) ;
				}
				else
				{
					if( m_fTickLogo < 0.2f )
					{
						// Logo part 14 drops 55 px, from y = -27 to y = 28, during the first 0.2
						// ticks.
						float lc_fCalc = 55 * m_fTickLogo / 0.2f ;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 186, 28-( 55 - lc_fCalc ) ) ;
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 186, 28 ) ;
						
						float lc_fCalc = 0.0f ;
 
						if( m_fTickLogo >= 0.2f && m_fTickLogo <= 0.3f )
						{
							// Wobble of logo part 14: 0 to -30 over 0.2–0.3, -30 to +30 over
							// 0.3–0.5, then +30 to 0 over 0.5–0.6. At each shared boundary the two
							// formulas give the same angle. After 0.6 the angle stays at 0.
							lc_fCalc = -( 30.0f * ( m_fTickLogo - 0.2f ) ) / 0.1f ;
						}
						else if( m_fTickLogo >= 0.3f && m_fTickLogo <= 0.5f )
						{
							lc_fCalc = -30.0f + 60.0f * ( m_fTickLogo - 0.3f ) / 0.2f ;
						}
						else if( m_fTickLogo >= 0.5f && m_fTickLogo <= 0.6f )
						{
							lc_fCalc = 30.0f - 30.0f * ( m_fTickLogo - 0.5f ) / 0.1f ;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID( 14, lc_fCalc ) ;
					}
				}
			}
			else if( m_iModeLogo == 3 )
			{
				m_fTickLogo = 0 ;
				m_iModeLogo = 4 ;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 12, 255 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID( 12, 0.7f ) ;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 13, 2 ) ;
		
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 186, 28 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID( 14, 0 ) ;
			}
			else if( m_iModeLogo == 4 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 16, 0 ) ;
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 16 ) ;
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 9 ) ;
				
				if( lc_pUI != null && lc_pAI != null )
				{
                    // The callback is given as a method name string, and cocos2d finds the method
                    // by that name. Renaming AniEndHide breaks every sequence here without any
                    // compile error.
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false),
							 												CCCallFuncN.action_2(this, "AniEndHide")));
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 15, 0 ) ;
				
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 15 ) ;
				lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 2 ) ;
				
				if( lc_pUI != null && lc_pAI != null )
				{
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false),
																CCCallFuncN.action_2(this, "AniEndHide")));
				}
				
				m_fTickLogo = 0 ;
				m_iModeLogo = 5 ;
			}
			else if( m_iModeLogo == 5 )
			{
				// A 0.3-tick gap separates the start of the 16/15 animations from 17, and another
				// separates 17 from 18. Mode 9 waits 3.0 ticks before the cycle repeats.
				if( m_fTickLogo >= 0.3f )
				{
					m_fTickLogo = 0 ;
					m_iModeLogo = 6 ;
				}
			}
			else if( m_iModeLogo == 6 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 17, 0 ) ;
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 17 ) ;
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 10 ) ;
				
				if( lc_pUI != null && lc_pAI != null )
				{
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false),
																CCCallFuncN.action_2(this, "AniEndHide")));
				}

				m_fTickLogo = 0 ;
				m_iModeLogo = 7 ;
			}
			else if( m_iModeLogo == 7 )
			{
				if( m_fTickLogo >= 0.3f )
				{
					m_fTickLogo = 0 ;
					m_iModeLogo = 8 ;
				}
			}
			else if( m_iModeLogo == 8 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 18, 0 ) ;
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 18 ) ;
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 11 ) ;
				
				if( lc_pUI != null && lc_pAI != null )
				{
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false),
																CCCallFuncN.action_2(this, "AniEndHide")));
				}

				m_fTickLogo = 0 ;
				m_iModeLogo = 9 ;
			}
			else if( m_iModeLogo == 9 )
			{
				if( m_fTickLogo >= 3.0f )
				{
					m_fTickLogo = 0 ;
					m_iModeLogo = 4 ;
				}
			}
			
			m_fTickLogo += m_fTickMul * t ;

			if( m_iModeWind == 0 )
			{
				if( m_fTickWind >= 0.7f )
				{
					m_fTickWind = 0 ;
					m_iModeWind = 1 ;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 21, 0 ) ;
					
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 21 ) ;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 4 ) ;

					if( lc_pUI != null && pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ),
																	  CCCallFuncN.action_2(this, "AniEndHide") ) ) ;
					}
				}
			}
			else if( m_iModeWind == 1 )
			{
				if( m_fTickWind >= 0.7f )
				{
					m_fTickWind = 0 ;
					m_iModeWind = 2 ;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 22, 0 ) ;
					
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 22 ) ;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 5 ) ;

					if( lc_pUI != null && pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ),
																	  CCCallFuncN.action_2(this, "AniEndHide") ) ) ;
					}
				}
			}
			else if( m_iModeWind == 2 )
			{
				if( m_fTickWind >= 0.7f )
				{
					m_fTickWind = 0 ;
					m_iModeWind = 3 ;
					
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 20 ) ;
					lc_pUI.m_pSpUp.setVisible( true ) ;
					
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 3 ) ;

					if( lc_pUI != null && pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ),
																	  CCCallFuncN.action_2(this, "AniEndHide") ) ) ;
					}
				}
			}
			else if( m_iModeWind == 3 )
			{
				if( m_fTickWind >= 0.7f )
				{
					m_fTickWind = 0 ;
					m_iModeWind = 4 ;
					
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 21 ) ;
					lc_pUI.m_pSpUp.setVisible( true ) ;
					
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 4 ) ;

					if( lc_pUI != null && pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ),
																	  CCCallFuncN.action_2(this, "AniEndHide") ) ) ;
					}
				}
			}
			else if( m_iModeWind == 4 )
			{
				m_fTickWind = 0 ;
				m_iModeWind = 5 ;
				// Picks a whole-number pause of 3, 4, 5 or 6 ticks before the next random gust.
				// The value 10000 only spreads the random value before the modulo.
				m_fTickWindNext = ( (int)( Math.random() * 10000 ) )%4+3 ;
			}
			else if( m_iModeWind == 5 )
			{
				if( m_fTickWind >= m_fTickWindNext )
				{
					m_fTickWind = 0 ;
					m_iModeWind = 4 ;
					
					int lc_iWind = ( (int)( Math.random() * 10000 ) )%3 ;
					
					// A gust index of 0 to 2 selects UI 20 to 22 and animation 3 to 5 with the
					// same offset. Modes 0 to 3 above use the same pairs (21 with 4, 22 with 5, 20
					// with 3), so the two ranges must stay aligned.
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( lc_iWind+20 ) ;
					lc_pUI.m_pSpUp.setVisible( true ) ;
					
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iWind+3 ) ;

					if( lc_pUI != null && pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ),
																	  CCCallFuncN.action_2(this, "AniEndHide") ) ) ;
					}
				}
			}
			
			m_fTickWind += m_fTickMul * t ;
			
			if( m_iModeCloud == 0 )
			{
				if( m_fTickCloud < 2.0f )
				{
					// The first 2 ticks drift the clouds 10 px apart. From 2.0 to 3.5 they slide
					// off to 230 - 290 = -60, 230 - 350 = -120, 250 + 290 = 540 and 250 + 350 =
					// 600.
					float lc_fCalcX = 10 * m_fTickCloud / 2.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 23, 240-lc_fCalcX, 160 ) ;
					
					lc_fCalcX = 10 * m_fTickCloud / 2.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 25, 240-lc_fCalcX, 160 ) ;
					
					lc_fCalcX = 10 * m_fTickCloud / 2.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 24, 240+lc_fCalcX, 160 ) ;
					
					lc_fCalcX = 10 * m_fTickCloud / 2.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 26, 240+lc_fCalcX, 160 ) ;
				}
				else if( m_fTickCloud >= 2.0f && m_fTickCloud <= 3.5f )
				{
					float lc_fCalcX = 290 * ( m_fTickCloud - 2.0f ) / 1.5f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 23, 230-lc_fCalcX, 160 ) ;
					
					lc_fCalcX = 350 * ( m_fTickCloud - 2.0f ) / 1.5f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 25, 230-lc_fCalcX, 160 ) ;
					
					lc_fCalcX = 290 * ( m_fTickCloud - 2.0f ) / 1.5f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 24, 250+lc_fCalcX, 160 ) ;
					
					lc_fCalcX = 350 * ( m_fTickCloud - 2.0f ) / 1.5f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 26, 250+lc_fCalcX, 160 ) ;
				}
				else
				{
					m_fTickCloud = 0 ;
					m_iModeCloud = 1 ;
				}
			}
			else if( m_iModeCloud == 1 )
			{
				// The background only starts scrolling once the intro has reached the logo and
				// button fade (Galrovio mode 3 or later).
				if( m_iModeGalrovio >= 3 )
				{
					m_fTickCloud = 0 ;
					m_iModeCloud = 2 ;
				}
			}
			else if( m_iModeCloud == 2 )
			{
				if( m_fTickCloud > 15.0f )
				{
					m_fTickCloud = 0 ;
				}
				
				// Loops every 15 ticks across 480 px. UI 5 goes from 240 to -240 while UI 6 goes
				// from 720 to 240, so one strip takes over where the other left. UI 7 and UI 8 do
				// the same in the opposite direction.
				float lc_fCalc = 480 * m_fTickCloud / 15.0f ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 5, 240-lc_fCalc, 160 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 6, 720-lc_fCalc, 160 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 7, 240+lc_fCalc, 160 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 8, -240+lc_fCalc, 160 ) ;
			}
			
			m_fTickCloud += m_fTickMul * t ;
			
			if( m_iModeLightning == 0 )
			{
			}
			else if( m_iModeLightning == 1 )
			{
				// Repeating flash cycle: wait 2.5, show 27 for 0.3, wait 1.2, show 28 for 0.3,
				// wait 2.0, show 29 for 0.3. That is 6.6 ticks per round, and only one of 27, 28
				// and 29 is shown at a time.
				if( m_fTickLightning >= 2.5f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 2 ) ;
					
					m_fTickLightning = 0 ;
					m_iModeLightning = 2 ;
				}
			}
			else if( m_iModeLightning == 2 )
			{
				if( m_fTickLightning >= 0.3f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 2 ) ;
					
					m_fTickLightning = 0 ;
					m_iModeLightning = 3 ;
				}
			}
			else if( m_iModeLightning == 3 )
			{
				if( m_fTickLightning >= 1.2f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 2 ) ;
					
					m_fTickLightning = 0 ;
					m_iModeLightning = 4 ;
				}
			}
			else if( m_iModeLightning == 4 )
			{
				if( m_fTickLightning >= 0.3f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 2 ) ;

					m_fTickLightning = 0 ;
					m_iModeLightning = 5 ;
				}
			}
			else if( m_iModeLightning == 5 )
			{
				if( m_fTickLightning >= 2.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 0 ) ;
					
					m_fTickLightning = 0 ;
					m_iModeLightning = 6 ;
				}
			}
			else if( m_iModeLightning == 6 )
			{
				if( m_fTickLightning >= 0.3f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 2 ) ;
					
					m_fTickLightning = 0 ;
					m_iModeLightning = 1 ;
				}
			}
			
			m_fTickLightning += m_fTickMul * t ;
			
			if( m_iSlideMode == 1 )
			{
				float lc_fNeedTick = 0.5f ;
				// The frame covers 342 px in 0.5 ticks; for example, a tick of 0.25 gives 171. The
				// offset is measured from m_fTickSlide, which only grows here, so it must be
				// zeroed when the mode is set.
				float lc_fPlusX = ( 342 * m_fTickSlide ) / lc_fNeedTick ;
				
				// The stop check reads m_fPlusSlide, not the value passed in. The slide only ends
				// if SaveSlotFramePlusX stores the offset in that field. The final call with true
				// places the frame at exactly 0 after any overshoot.
				SaveSlotFramePlusX( -lc_fPlusX, false ) ;
				
				if( m_fPlusSlide <= 0.0f )
				{
					SaveSlotFramePlusX( 0.0f, true ) ;
					
					m_iSlideMode = 2 ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 52, 0 ) ;
				}
			}
			else if( m_iSlideMode == 3 )
			{
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( 342 * m_fTickSlide ) / lc_fNeedTick ;
				
				SaveSlotFramePlusX( lc_fPlusX, false ) ;
				
				if( m_fPlusSlide >= 342.0f )
				{
					SaveSlotFramePlusX( 342.0f, true ) ;
					
					m_iSlideMode = 0 ;
					// The buttons hidden while the frame was out come back only after it has fully
					// left.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 36, 0 ) ;
				}
			}

			m_fTickSlide += m_fTickMul * t ;
			
			if( m_iSlideMode == 2 )
			{
				// Slots slide only while the save frame is fully in (mode 2), and their ticks
				// advance only then. Slot i uses UI 53 + 2i and 54 + 2i as its buttons, UI 43 + i
				// as its state check and UI 40 + i as its sprite. Each slot moves 65 px in 0.5
				// ticks.
				for( int lc_i=0; lc_i<3; lc_i++ )
				{
					if( m_iSlotSlideMode[lc_i] == 1 )
					{
						float lc_fNeedTick = 0.5f ;
						float lc_fPlusX = ( 65 * m_fSlotTickSlide[lc_i] ) / lc_fNeedTick ;
						
						SaveSlotPlusX( lc_i, -lc_fPlusX, false ) ;
						
						if( m_fSlotPlusSlide[lc_i] <= 0.0f )
						{
							SaveSlotPlusX( lc_i, 0.0f, true ) ;
							
							m_iSlotSlideMode[lc_i] = 2 ;
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( (lc_i*2)+53, 0 ) ;
							// The second button of a slot is enabled only when UI 43 + i is in
							// state 0.
							if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( lc_i+43 ) == 0 )
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( (lc_i*2)+54, 0 ) ;
							}
						}
					}
					else if( m_iSlotSlideMode[lc_i] == 3 )
					{
						float lc_fNeedTick = 0.5f ;
						float lc_fPlusX = ( 65 * m_fSlotTickSlide[lc_i] ) / lc_fNeedTick ;
						
						SaveSlotPlusX( lc_i, lc_fPlusX, false ) ;
						
						if( m_fSlotPlusSlide[lc_i] >= 65.0f )
						{
							SaveSlotPlusX( lc_i, 65.0f, true ) ;
							
							m_iSlotSlideMode[lc_i] = 0 ;
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( (lc_i*2)+53, 2 ) ;
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( (lc_i*2)+54, 2 ) ;
							
							UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( lc_i+40 ) ;
							// A slot that has slid back out is left dimmed at opacity 178 of 255.
							lc_pUI.m_pSpUp.setOpacity( 178 ) ;
						}
					}
					
					m_fSlotTickSlide[lc_i] += m_fTickMul * t ;
				}
			}
			
			if( m_iSlideModeForOption == 1 )
			{
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( 342 * m_fTickSlideForOption ) / lc_fNeedTick ;
				
				OptionFramePlusX( -lc_fPlusX, false ) ;
				
				if( m_fPlusSlideForOption <= 0.0f )
				{
					OptionFramePlusX( 0.0f, true ) ;
					
					m_iSlideModeForOption = 2 ;
					// The version label is shown only once the option frame has fully arrived.
					m_lbVersion.setVisible( true ) ;
				}
			}
			else if( m_iSlideModeForOption == 3 )
			{
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( 342 * m_fTickSlideForOption ) / lc_fNeedTick ;
				
				OptionFramePlusX( lc_fPlusX, false ) ;
				
				if( m_fPlusSlideForOption >= 342.0f )
				{
					OptionFramePlusX( 342.0f, true ) ;
					
					m_iSlideModeForOption = 0 ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 36, 0 ) ;
				}
			}
			
			m_fTickSlideForOption += m_fTickMul * t ;
			
			if( m_iSlideModeForOT == 1 )
			{
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( 342 * m_fTickSlideForOT ) / lc_fNeedTick ;
				
				OTFramePlusX( -lc_fPlusX, false ) ;
				
				if( m_fPlusSlideForOT <= 0.0f )
				{
					OTFramePlusX( 0.0f, true ) ;
					
					m_iSlideModeForOT = 2 ;
				}
			}
			else if( m_iSlideModeForOT == 3 )
			{
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( 342 * m_fTickSlideForOT ) / lc_fNeedTick ;
				
				OTFramePlusX( lc_fPlusX, false ) ;
				
				if( m_fPlusSlideForOT >= 342.0f )
				{
					OTFramePlusX( 342.0f, true ) ;
					
					m_iSlideModeForOT = 0 ;
				}
			}
			
			m_fTickSlideForOT += m_fTickMul * t ;
			
			if( m_iSlideModeForGMode == 1 )
			{
				float lc_fNeedTick = 0.5f ;
				// This frame moves along a negative range, with -260 meaning fully out and 0
				// meaning fully in. Mode 1 passes -lc_fPlusX, which counts up from -260 toward 0,
				// and stops at >= 0. Mode 3 counts down and stops at <= -260. The comparison signs
				// are the reverse of the other frames.
				float lc_fPlusX = ( -260 * m_fTickSlideForGMode ) / lc_fNeedTick ;
				
				GModeFramePlusX( -lc_fPlusX, false ) ;
				
				if( m_fPlusSlideForGMode >= 0 )
				{
					GModeFramePlusX( 0.0f, true ) ;
					
					m_iSlideModeForGMode = 2 ;
					
					// The four mode buttons are enabled unless hkHeroKind is 2 and iDarkdogAllow
					// is 0 or below.
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind != 2 || AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow > 0 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 32, 0 ) ;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 33, 0 ) ;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 34, 0 ) ;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 35, 0 ) ;
					}
				}
			}
			else if( m_iSlideModeForGMode == 3 )
			{
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( -260 * m_fTickSlideForGMode ) / lc_fNeedTick ;
				
				GModeFramePlusX( lc_fPlusX, false ) ;
				
				if( m_fPlusSlideForGMode <= -260.0f )
				{
					GModeFramePlusX( -260.0f, true ) ;
					
					m_iSlideModeForGMode = 0 ;
				}
			}
			
			m_fTickSlideForGMode += m_fTickMul * t ;
			
			TutorialProc( t ) ;
			
			GModeProc( t ) ;
			
			if( AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelGet() )
			{
				// The cancel flag is cleared so the login buttons are reset once per cancel.
				AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelReset() ;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 0 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 72, 2 ) ;
			}
			
			// The login state is read again only when flagged, and the flag is cleared after UI 71
			// and 72 are switched to match.
			if( AppDelegate.sharedAppDelegate().gFacebook.isStateUpdate() )
			{
				AppDelegate.sharedAppDelegate().g_GI.bFBLogin = AppDelegate.sharedAppDelegate().FacebookIsLogined() ;
				
				if( !AppDelegate.sharedAppDelegate().g_GI.bFBLogin )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 72, 2 ) ;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 72, 0 ) ;
				}
				
				AppDelegate.sharedAppDelegate().gFacebook.setStateUpdate( false ) ;
			}
			
			// Characters and objects are processed after all positions for this frame are set.
			AppDelegate.sharedAppDelegate().m_pCharManager.Process( t ) ;
			AppDelegate.sharedAppDelegate().m_pObjManager.Process( t ) ;
		}
	}
}
