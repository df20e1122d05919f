package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

/**
 * Main menu layer: hero and game-mode selection, save slots, options, help pages, what's-new pages
 * and message boxes. Slide state is kept per panel as a mode plus a tick.
 */
public class MainMenuLayer extends MLayerBase
{
	//---- UI Part ---//
	
	public int m_iWhatsNewPage;
	public int m_iWhatsNewMaxPage;
	public CCLabel[] m_lbWhatsNew;
	public boolean m_bShowWhatsNew;
	
	public CCLabel[] m_lbMsgboxText;
	public boolean m_bShowMsgboxExit;

	public int[] m_iSlotSlideMode = new int[3];
	public float[]	m_fSlotTickSlide = new float[3];
	public float[]	m_fSlotPlusSlide = new float[3];
	
	public int m_iSlideMode;
	public float m_fTickSlide;
	
	public int m_iSlideModeForOption;
	public float m_fTickSlideForOption;
	
	int m_iSlideModeForOT;
	float m_fTickSlideForOT;
	
	public int m_iSlideModeForGMode;
	public float m_fTickSlideForGMode;
	public float m_fPlusSlideForGMode;
	
	int m_iGModeSelect;
	float m_fGModeSelTick;
	
	public int m_iNeedMove;

	public CCLabel m_lbVersion;
	
	
	// Slot 
	public int m_iReservedDelSlot, m_iReservedStartSlot, m_iReservedDfct, m_iReservedHelp;
	

	int m_iMsgMode;	
	


	public boolean 	m_bServiceInfo;
	public CCSprite m_sprServiceInfo;
	
	/**
	 * Handles a released UI element by its numeric ID. Slot-related IDs come in pairs per slot,
	 * such as 53/54, 55/56 and 57/58, and the reserved fields carry choices between a button and
	 * its confirmation.
	 */
	public void TouchEndUIProc(int p_iUIID)
	{
		switch(p_iUIID)
		{
			case 30:	// Gmode
			{
				AppDelegate.sharedAppDelegate().CheckHack(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalcOne,
						AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalc, 999);

				m_iSlideModeForGMode = 1;
				m_fTickSlideForGMode = 0.0f;	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);
				
				m_iGModeSelect = 0;
				GModeBtnApply(false);							
				break;
			}
			case 31:	//Option
			{
				m_iSlideModeForOption = 1;
				m_fTickSlideForOption = 0.0f;	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);
				
				break;
			}
			case 32:
			{
				m_iNeedMove = 9;
				
				break;
			}
			case 33:
			{				
				m_iNeedMove = 10;
				
				break;
			}
			
			case 52:
			{
				m_iSlideMode = 3;
				m_fTickSlide = 0.0f;
				
				// Closes the slot panel: buttons 52..58 are set to state 2, the three slots are
				// offset by 65, and each slot's slide state is reset.
				for(int i=52;i<=58;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				
				SaveSlotPlusX(0, 65.0f, true);
				SaveSlotPlusX(1, 65.0f, true);
				SaveSlotPlusX(2, 65.0f, true);
				
				for(int i=0;i<3;i++)
				{
					m_iSlotSlideMode[i] = 0;
					m_fSlotTickSlide[i] = 0.0f;
					m_fSlotPlusSlide[i] = 0.0f;
					
					// Slots whose first skill level is 0 are drawn at opacity 178 of 255. Case 111
					// restores 255 after a delete.
					if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[i].iSkillLevelCur[0] == 0) AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(i+40, 178.0f);				
				}
				
				break;
			}
			
			case 36:
			{
				// The exit request is taken only when no other message mode is active.
				if(m_iMsgMode == 0) m_iMsgMode = 9;
				break;
			}
			
			
			case 53:
			case 55:
			case 57:
			{
				// A pending delete confirmation (m_iReservedDelSlot of 0 or more) blocks starting
				// a slot. Cases 111 and 112 reset it to -1, which unblocks these buttons.
				if(m_iReservedDelSlot >= 0) break;
				
				if(p_iUIID == 53) m_iReservedStartSlot = 0;
				else if(p_iUIID == 55) m_iReservedStartSlot = 1;
				else if(p_iUIID == 57) m_iReservedStartSlot = 2;
				
				// Hero kind 2 uses save slots offset by 4, so on-screen slots 0..2 map to 0..2 for
				// hero kind 0 and to 4..6 for hero kind 2. Slots 3 and 7 are used by case 106.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) m_iReservedStartSlot = m_iReservedStartSlot + 4;

				if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedStartSlot].iStartSlot == 0)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 0);
					for(int i=113;i<=120;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 0);
					
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(120);
					lc_pUI.m_pSpUp.setVisible(true);
					
					m_iReservedDfct = 1;
					// This re-enters the handler as button 116, so difficulty 1 is preselected and
					// highlighted exactly as if it had been tapped.
					TouchEndUIProc(115 + m_iReservedDfct);										
				}
				else
				{
					AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
					AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);

					// Continue from the stage after the last one that has a star record
					for(int i=119;i>=0;i--)
					{
						if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[i] >= 0)
						{
							AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage = i+1;
							break;
						}
					}
						

					
					m_iNeedMove = 3;
				}
				break;
			}

			
			case 54:
			case 56:
			case 58:
			{
				// Any delete tap clears the current slot before the confirmation panel 107 with
				// 108..112 is shown.
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = -1;
				
				int lc_iDelSlot = -1;
				if(p_iUIID == 54) lc_iDelSlot = 0;
				else if(p_iUIID == 56) lc_iDelSlot = 1;
				else if(p_iUIID == 58) lc_iDelSlot = 2;
				
				if(lc_iDelSlot >= 0)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) lc_iDelSlot = lc_iDelSlot + 4;
					
					m_iReservedDelSlot = lc_iDelSlot;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 0);
					for(int i=108;i<=112;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 0);					
				}
				
				break;
			}
			
			case 62:
			{
				// Music volume stays within 0..6 and is pushed to the sound manager immediately.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol++;
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol > 6) AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol = 6;
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMVolume(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol);
				
				
				ApplyOptionToUI();
				
				break;
			}
			case 63:
			{
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol--;
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol < 0) AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol = 0;
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMVolume(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol);
				
				
				ApplyOptionToUI();
				
				break;
			}
			

			case 64:
			{
				// Effect volume stays within 0..6. Only the saved value and the option UI are
				// updated here.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol++;
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol > 6) AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol = 6;
				
				
				ApplyOptionToUI();
				
				break;
			}
			case 65:
			{
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol--;
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol < 0) AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol = 0;
				
				
				ApplyOptionToUI();
				
				break;
			}
			case 66:
			{
				m_iSlideModeForOT = 1;
				m_fTickSlideForOT = 0.0f;
				
				break;
			}
			case 67:
			{
				m_iSlideModeForOption = 3;
				m_fTickSlideForOption = 0.0f;
				m_lbVersion.setVisible(false);
				
				break;
			}

			case 71:	// Facebook Login
			{
				AppDelegate.sharedAppDelegate().FacebookTryLogin0();
				break;
			}
			case 72:	// Facebook Logout
			{
				AppDelegate.sharedAppDelegate().FacebookTryLogout();
				break;
			}
			case 90:
			case 91:
			case 92:
			case 93:
			case 94:
			case 95:
			case 96:
			case 97:
			case 98:
			case 99:
			{
				// Each help button sets a starting help index. The buttons in the next group
				// advance it by one.
				if(p_iUIID == 90) m_iReservedHelp = 0;
				else if(p_iUIID == 91) m_iReservedHelp = 11;
				else if(p_iUIID == 92) m_iReservedHelp = 16;
				else if(p_iUIID == 93) m_iReservedHelp = 19;
				else if(p_iUIID == 94) m_iReservedHelp = 26;
				else if(p_iUIID == 95) m_iReservedHelp = 33;
				else if(p_iUIID == 96) m_iReservedHelp = 46;
				else if(p_iUIID == 97) m_iReservedHelp = 55;
				else if(p_iUIID == 98) m_iReservedHelp = 62;
				else if(p_iUIID == 99) m_iReservedHelp = 69;

				
				break;
			}			
			case 100:
			{
				m_iSlideModeForOT = 3;
				m_fTickSlideForOT = 0.0f;
				
				break;
			}
			
			case 103:
			{
				// A second tap while m_iGModeSelect is 2 advances it to 3. Otherwise the hero is
				// chosen and its prices, values and saved info are reloaded before the UI is
				// refreshed.
				if(m_iGModeSelect == 2)
				{
					m_iGModeSelect = 3;
				}
				else
				{
					m_iGModeSelect = 1;
					AppDelegate.sharedAppDelegate().g_GI.hkHeroKind = 0;
					GModeBtnApply(true);

					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();					
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					AppDelegate.sharedAppDelegate().DefineReferValue();

					ApplySavedInfoToUI();					
					
					
					SaveSlotFramePlusX(342.0f, true);
					// Buttons 105 and 106 sit 52 units left of centre for this hero. With
					// m_fPlusSlideForGMode at 0 that is x = 240 - 52 = 188.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(105, 240 + m_fPlusSlideForGMode - 52, 203);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(106, 240 + m_fPlusSlideForGMode - 52, 265);
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 0);
				}
				m_fGModeSelTick = 0.0f;
				
				break;				
			}
			case 104:
			{
				if(m_iGModeSelect == 2)
				{
					m_iGModeSelect = 3;
				}
				else
				{
					m_iGModeSelect = 1;						
					AppDelegate.sharedAppDelegate().g_GI.hkHeroKind = 2;
					GModeBtnApply(true);

					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					AppDelegate.sharedAppDelegate().DefineReferValue();

					ApplySavedInfoToUI();					
					
					
					SaveSlotFramePlusX(342.0f, true);
					// For hero kind 2 the buttons sit 162 units left of centre. With
					// m_fPlusSlideForGMode at 0 that is x = 78.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(105, 240 + m_fPlusSlideForGMode - 162, 203);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(106, 240 + m_fPlusSlideForGMode - 162, 265);
					
					// Without iDarkdogAllow, buttons 32..35 are disabled for hero kind 2, while
					// case 103 always enables them.
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);						
					}
				}
				m_fGModeSelTick = 0.0f;
				
				break;				
			}
			
			case 105:
			{
				// Hero kind 2 can start normal mode only once iDarkdogAllow is positive. This
				// matches the buttons disabled in case 104.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
				{
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0) break;
				}
				
				m_iSlideModeForGMode = 3;
				m_fTickSlideForGMode = 0.0f;
				
				m_iSlideMode = 1;
				m_fTickSlide = 0.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);

				SaveSlotPlusX(0, 65.0f, true);
				SaveSlotPlusX(1, 65.0f, true);
				SaveSlotPlusX(2, 65.0f, true);
				
				AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 1;
				AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 0;
				AppDelegate.sharedAppDelegate().DefineMaxValue(false);

				break;
			}
			
			case 106:
			{
				// Hero kind 2 can enter survival only once iDarkdogAllowSurvival is positive.
				// Otherwise the tap does nothing.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
				{
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0) break;
				}
				
				AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 2;
				
				// Survival always uses slot 3 for hero kind 0 and slot 7 otherwise, separate from
				// the three story slots.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) m_iReservedStartSlot = 3;				
				else m_iReservedStartSlot = 7;
				
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
				
				if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedStartSlot].iStartSlot == 0)
				{	
					// 첫플 시작
					AppDelegate.sharedAppDelegate().g_GI.iDifficulty = 1;
					AppDelegate.sharedAppDelegate().ResetForNewGame();
					
					// Marking the slot as started sends the next survival entry for this hero down
					// the LoadSlot branch instead of resetting it again.
					AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iStartSlot = 1;

					AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurGold,
							AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iGoldForCalc);
					AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurExp,
							AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iExpForCalc);
					
					AppDelegate.sharedAppDelegate().AddGold(10000);

					AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
				}
				else AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
				
				AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 1;
				AppDelegate.sharedAppDelegate().DefineMaxValue(true);

				m_iNeedMove = 4;

				m_iNeedMove = 8;
				
				break;
			}
			

			case 111:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 2);
				for(int i=108;i<=112;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				// This maps the stored slot back to its on-screen position: slot 5 gives 5 % 4 =
				// 1, so button 1*2+54 = 56 and slot icon 40+1 = 41.
				int lc_iSlot = m_iReservedDelSlot % 4;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iSlot*2 + 54, 2);					
				
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedDelSlot].ClassInit();			

				// Slots below 4 belong to hero kind 0 and use ulCheckCode; slots 4 and up use
				// ulDarkdogCheckCode. Both are indexed by the on-screen position.
				if(m_iReservedDelSlot < 4) AppDelegate.sharedAppDelegate().g_GISaved.Info.ulCheckCode[lc_iSlot] = AppDelegate.sharedAppDelegate().EncodeCheckCode(0L, lc_iSlot);
				else AppDelegate.sharedAppDelegate().g_GISaved.Info.ulDarkdogCheckCode[lc_iSlot] = AppDelegate.sharedAppDelegate().EncodeCheckCode(0L, lc_iSlot);

				ApplySavedInfoToUI();
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(40+lc_iSlot);
				lc_pUI.m_pSpUp.setOpacity(255);
				
				m_iReservedDelSlot = -1;
				
				break;
			}

			case 112:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 2);
				for(int i=108;i<=112;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				
				m_iReservedDelSlot = -1;
				
				break;
			}

			
			case 115:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(120, 0);				
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(117, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(118, 0);
				m_iReservedDfct = 0;
				break;
			}

			case 116:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(120, 0);				
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(117, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(118, 0);
				m_iReservedDfct = 1;
				break;
			}
			case 117:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(120, 0);				
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(117, 1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(118, 0);
				m_iReservedDfct = 2;
				break;
			}
			case 118:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(120, 0);				
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(117, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(118, 1);
				m_iReservedDfct = 3;
				break;
			}
			case 119:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 2);
				for(int i=113;i<=120;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(120);
				lc_pUI.m_pSpUp.setVisible(false);
				lc_pUI.m_pSpDs.setVisible(false);
				
				// Cancelling the difficulty choice clears both reservations to -1, hides the
				// confirm sprites and closes panels 107 and 113..120.
				m_iReservedStartSlot = -1;
				m_iReservedDfct = -1;
				
				break;
			}			
			case 120:
			{
				// m_iReservedStartSlot already includes the +4 hero offset from case 53/55/57.
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
				AppDelegate.sharedAppDelegate().g_GI.iDifficulty = m_iReservedDfct;
				AppDelegate.sharedAppDelegate().ResetForNewGame();

				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iStartSlot = 1;

				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage = 0;
				AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurGold,
						AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iGoldForCalc);
				AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurExp,
						AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iExpForCalc);

				AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);

				// The first new game goes to move 6 and bumps the tutorial state, so later new
				// games go straight to move 3.
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[0] == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[0]++;
					m_iNeedMove = 6;
				}
				else
				{
					m_iNeedMove = 3;
				}				
				
				break;
			}
			
			case 123:
			{
				m_iWhatsNewPage--;
				if(m_iWhatsNewPage < 0) m_iWhatsNewPage = 0;
				ChangeWhatsnewMsg(m_iWhatsNewPage);
				
				break;
			}
			case 124:
			{
				m_iWhatsNewPage++;
				// This keeps the page within 0..m_iWhatsNewMaxPage-1 before the text is redrawn.
				if(m_iWhatsNewPage >= m_iWhatsNewMaxPage) m_iWhatsNewPage = m_iWhatsNewMaxPage - 1;
				ChangeWhatsnewMsg(m_iWhatsNewPage);
				
				break;
			}
			case 125:
			{
				for(int i=121;i<=125;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(123);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(124);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(125);
				// This requires m_lbWhatsNew to hold at least 8 labels.
				for(int i=0;i<8;i++) m_lbWhatsNew[i].setVisible(false);

				// Buttons 30, 31 and 36 are set to state 0 once the what's-new panel closes. Cases
				// 30, 31 and 105 set them to 2 when a panel slides in.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);						
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 0);

				m_bShowWhatsNew = false;
				
				break;
			}
			
			case 127:
			{
				ShowAchieveMsg(false);
				break;
			}

			
			case 128:
			case 154:
			case 167:
			case 177:
			case 196:
			case 203:
			case 209:
			case 218:
			case 245:
			case 266:
			case 286:
			case 310:
			case 317:
			case 323:
			{
				// All of these buttons advance the same help index by one step.
				m_iReservedHelp++;
				break;
			}
			

			case 332:
			{
				if(m_bServiceInfo) m_bServiceInfo = false;
				else m_bServiceInfo = true;
				
				m_sprServiceInfo.setVisible(m_bServiceInfo);
			}
			case 335:
			{
				// Buttons 335 and 336 act only while m_iMsgMode is 4, moving it to 5 or 9.
				if(m_iMsgMode == 4) m_iMsgMode = 5;
				break;
			}
			case 336:
			{
				if(m_iMsgMode == 4) m_iMsgMode = 9;
				break;
			}
			
			case 337:
			{
				// Only message modes 6, 7, 8 and 12 can be closed by this button. Others ignore
				// it.
				if(m_iMsgMode == 6 || m_iMsgMode == 7 || m_iMsgMode == 12 || m_iMsgMode == 8) 
				{
					m_iMsgMode = 0;
					MsgBox(0, false);
				}
				break;
			}			
			case 1002:
			{
				// Data is saved before finish() so the session's changes are written before the
				// activity ends.
				AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();
				
				break;
			}
			case 1003:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
				m_lbMsgboxText[0].setVisible(false);

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
				
				m_bShowMsgboxExit = false;
				
				break;
			}			
			
			default: break;
		}
	}
}
