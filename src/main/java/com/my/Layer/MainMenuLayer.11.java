package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class MainMenuLayer extends MLayerBase{
	int		m_iIDGalrovio;
	int		m_iIDDarkdog;
	
	public int   m_iWhatsNewMaxPage;
	public CCLabel[]  m_lbWhatsNew;
	public CCLabel[]  m_lbDarkLock;
	public String[] m_strTitle;
	public String[] m_strCont;
	
	int m_iGModeSelect;
	float m_fGModeSelTick;
	
	public int m_iSnd02;
	public int m_iSnd03;
	
	public CCLabel m_pLabelForAchieve01;
	public CCLabel m_pLabelForAchieve02;
	
	public boolean m_bShowAchieveMsg;

	public void GModeBtnApply(boolean p_bAni){
		if(m_iGModeSelect == 0){ //위에 버튼
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(103, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(104, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(103, 0.85f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(104, 0.85f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(106, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(105);
			AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(106);
		}else{
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){ // Galrovio
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105, 0);
				// Button 106 goes to state 2 while iAllowSurvival is 0 or less.
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(106, 2);
				}else{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(106, 0);
				}
				
				CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
				if(lc_pCIP != null){
					lc_pCIP.SetPos(-16.0f, -59.0f, lc_pCIP.m_vPos.z);
					lc_pCIP.PartAniChange(1, false, 3001);
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd02, false);
				
				CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
				if(lc_pCID != null){
					// The hero not chosen is moved to x -300, and the chosen one is placed on
					// stage.
					lc_pCID.SetPos(-300.0f, -59.0f, lc_pCID.m_vPos.z);
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
				
				ShowDarkLockMsg(false);
			}else{ // Darkdog
				CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
				if(lc_pCIP != null){
					lc_pCIP.SetPos(-300.0f, -59.0f, lc_pCIP.m_vPos.z);
				}
				
				CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
				if(lc_pCID != null){
					lc_pCID.SetPos(-43.0f, -59.0f, lc_pCID.m_vPos.z);
					lc_pCID.PartAniChange(1, false, 3002);
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd03, false);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(3, 69.0f, 31.0f);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(6);
				if(lc_pUI != null && lc_pAI != null){
					// Stops earlier actions so repeated calls do not stack looping animations.
					lc_pUI.m_pSpUp.stopAllActions();
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(lc_pAI.m_pAnimation, false)));
				}
			}
		}
	}
	
	public void ShowAchieveMsg(boolean p_bShow){
		m_bShowAchieveMsg = p_bShow;
		
		if(m_bShowAchieveMsg == true){
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 0);
			for(int lc_i=126; lc_i<=127; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			// Both achievement labels must be set before this is called.
			m_pLabelForAchieve01.setVisible(true);
			m_pLabelForAchieve02.setVisible(true);
		}else{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 2);
			for(int lc_i=126; lc_i<=127; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			m_pLabelForAchieve01.setVisible(false);
			m_pLabelForAchieve02.setVisible(false);
		}
	}
	
	public void ChangeWhatsnewMsg(int p_iPageNum){
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(123, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(124, 0);
		// State 0 goes with shown and 2 with hidden, as in ShowAchieveMsg. The first page drops
		// 123 and the last page drops 124.
		if(p_iPageNum == 0){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(123, 2);
		}
		if(p_iPageNum == m_iWhatsNewMaxPage -1){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(124, 2);
		}
		
		int sPos = 0;
		int ePos;
		// Pages run backwards over the arrays: with 5 pages, page 0 shows entry 4. A page number
		// past the end is clamped to entry 0.
		int lc_iIndex = m_iWhatsNewMaxPage - (p_iPageNum+1);
		if(lc_iIndex < 0 ) lc_iIndex = 0;
		
		
		// Fills exactly 8 labels, so m_lbWhatsNew needs at least 8 entries.
		for(int lc_i=0; lc_i<8; lc_i++)
		{
			String lc_pStrWN;
			if(lc_i == 0){
				lc_pStrWN = m_strTitle[lc_iIndex];
			}else{
				ePos = m_strCont[lc_iIndex].indexOf("\n", sPos);
				if(ePos <0) ePos = m_strCont[lc_iIndex].length();
				if(ePos> sPos)
					lc_pStrWN = m_strCont[lc_iIndex].substring(sPos, ePos);
				else lc_pStrWN = " ";
				sPos = ePos+1;
			}
			
			m_lbWhatsNew[lc_i].setString(lc_pStrWN);
			ccColor3B lc_colorWordWN;
			ccColor3B lc_colorWordWN2;
			lc_colorWordWN = ccColor3B.ccWHITE;
			lc_colorWordWN2 = ccColor3B.ccGREEN;
			if(lc_i == 0) m_lbWhatsNew[lc_i].setColor(lc_colorWordWN2);
			else m_lbWhatsNew[lc_i].setColor(lc_colorWordWN);
			m_lbWhatsNew[lc_i].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
			
			int lc_iX = 270-220;
			int lc_iY = 80+lc_i*15;
			if(lc_i == 0){
				lc_iX += 207;
				lc_iY -= 16;
			}
			if(lc_i >= 6) lc_iY +=3;
			
			m_lbWhatsNew[lc_i].setPosition(CGPoint.ccp(lc_iX,  
					(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iY  ));
		}
	}
	
	public void ShowDarkLockMsg(boolean p_bShow){
		// m_lbDarkLock needs at least 4 labels.
		for(int lc_i=0; lc_i<4; lc_i++)
			m_lbDarkLock[lc_i].setVisible(p_bShow);		
	}
	
	/**
	 * Drives the mode-button animation one frame at a time. Select 1 runs open (ends at 2) and
	 * select 3 runs close (ends at 4). Any other value returns before the tick advances, so the
	 * tick only counts while an animation runs.
	 */
	public void GModeProc(float t){
		// Button 104 is animated when hkHeroKind is 0, and 103 for any other value.
		int lc_iBtnID = 103;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_iBtnID = 104;
		
		if(m_iGModeSelect == 1){ //위에 버튼 누를때
			if(m_fGModeSelTick < 0.1f){
				// Shrinks the button from 0.85 to 0 over the first 0.1s; at tick 0.05 the scale is
				// 0.85-0.85*0.5 = 0.425.
				float lc_fVal = 0.85f-0.85f*m_fGModeSelTick/0.1f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, lc_fVal);
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 &&
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow > 0 &&
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(106, 2);
				}else AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(106, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(105, 0.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(106, 0.0f);
			}else if(m_fGModeSelTick < 0.2f){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iBtnID, 2);
				// Grows 105 and 106 from 0 to 0.8 over the second 0.1s; at tick 0.15 the scale is
				// 0.8*0.5 = 0.4.
				float lc_fVal = 0.8f*(m_fGModeSelTick-0.1f)/0.1f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(105, lc_fVal);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(106, lc_fVal);
			}else{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iBtnID, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(105, 0.8f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(106, 0.8f);
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0){
					ShowDarkLockMsg(true);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(104, 50.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(105, 50.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(106, 50.0f);
				}
				m_iGModeSelect = 2;
				m_fGModeSelTick = 0.0f;
			}
		}
		else if(m_iGModeSelect == 3){ //위에 버튼 해제
			if(m_fGModeSelTick < 0.1f){
				float lc_fVal = 0.8f-0.8f*m_fGModeSelTick/0.1f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(105, lc_fVal);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(106, lc_fVal);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iBtnID, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, 0.0f);
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0){
					ShowDarkLockMsg(false);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(104, 255.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(105, 255.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(106, 255.0f);
				}
			}else if(m_fGModeSelTick < 0.2f){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(106, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(105);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(106);
				float lc_fVal = 0.85f*(m_fGModeSelTick-0.1f)/0.1f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, lc_fVal);
			}else{
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, 0.85f);
				
				m_iGModeSelect = 4;
				m_fGModeSelTick = 0.0f;
			}
		}
		else return;
		
		// The tick grows after the frame's work, so the first frame of each animation uses tick 0.
		m_fGModeSelTick += t;
	}

}
