package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class GameUILayer extends MLayerBase {
	public CCSprite m_SpData[] = new CCSprite[60];
	public float m_fTickForLevelUp;
	public int m_iTowerReadyUnitNum;
	public int m_iTowerSelLine;
	public int m_iLastTowerPoint;
	
	public void TowerProc(float dt)
	{
		// 타워 포인트 관련 처리 
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
		{
			if(m_iLastTowerPoint != AppDelegate.sharedAppDelegate().g_GI.iTowerPoint)
			{
				m_iLastTowerPoint = AppDelegate.sharedAppDelegate().g_GI.iTowerPoint;
				// The bar scales linearly with the tower point: 0 gives 0.5, 15 gives 1.0 and 45
				// gives 2.0.
				float lc_fScale = (float)(15+m_iLastTowerPoint) / (float)30;
				m_SpData[19].setScaleX(lc_fScale);
			}
		
			// Mode 2 becomes 3, which shows the line marker and lets TowerTouchCheck accept
			// touches.
			if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 2)
			{
				AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 3;
				m_SpData[22].setVisible(true);
			}
			
			// 선택된 유닛 번호가 있는 경우 처리 
			if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 5)
			{
				m_SpData[22].setVisible(false);
				// A negative number means a mace. Mana is spent once and five units spawn at x
				// offsets 0, -40, -80, -120 and -160.
				if(m_iTowerReadyUnitNum < 0) 
				{
					// 메이스의 경우 별도 처리 
					if(AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(1))				// 게임 매니저에 매나가 있는 경우만 생산 가능 
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(1);
						for(int i=0;i<5;i++)
						{
							int lc_iUnitNum = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitNumForTower();
							AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum-1, m_iTowerSelLine,true,(i-0)*-40);
						}
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(44);
					}
				}
				else
				{
					AppDelegate.sharedAppDelegate().CreateUnit(m_iTowerReadyUnitNum, m_iTowerSelLine,false,0);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(43);
				}
				TowerSelInit();
			}
		}		
	}	
	public void LevelUpProc(float dt)
	{
		 // Level-up modes run 1, 2, 3 and then either ShowSkillLevelUp or 12, then 13 and finally
		 // 0. This runs only during game steps 5, 10 and 11.
		 if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode > 0 && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 10 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 11))	// 레벨 업 중인 경우 
			{
			 float lc_fX = 0;
			 // X stays 0 when there is no player.
			 if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
			 	lc_fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x + AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
			 int lc_iPlusY = 0;
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
					lc_iPlusY = -129;
				else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
					lc_iPlusY = -129;
				// The tick grows before the phase checks. Each phase change resets it to 0, so
				// every phase times itself from zero.
				m_fTickForLevelUp += dt;
				
				// 레벨 업 시작 
				if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 1)					// 레벨업 시작 
				{
					AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
					m_fTickForLevelUp = 0.0f;
					// The pause set here is cleared only when mode 13 finishes.
					AppDelegate.sharedAppDelegate().g_GI.bPause = true;
					
					m_SpData[49].setVisible(true);
					m_SpData[49].setOpacity(0);
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(24);
					
					if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
						AppDelegate.sharedAppDelegate().g_GI.iLvUpCntForAchieve++;
					if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(1);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(13);
					}
				}
				// 흰색이 양 옆으로 채워짐 
				else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 2)				
				{
					if(m_fTickForLevelUp < 0.5f)	// 양 옆으로 나타남
					{
						// Opacity ramps from 0 to 210 over 0.5 s, so 0.25 s gives 105.
						float lc_fCalc = (float)((210*m_fTickForLevelUp)/0.5f);
						m_SpData[49].setOpacity((int)lc_fCalc);
					}
					else
					{
						AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
						m_fTickForLevelUp = 0.0f;
						m_SpData[49].setOpacity(210);
						m_SpData[50].setVisible(true);
						m_SpData[50].setScaleX(0.001f);
						m_SpData[50].setPosition(CGPoint.ccp(lc_fX, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH) - (lc_iPlusY+0)));
						
						m_SpData[51].setVisible(true);
						m_SpData[51].setOpacity(0);
						m_SpData[51].setPosition(CGPoint.ccp(lc_fX, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH) - (lc_iPlusY+80)));
					}
				}
				// 가로 화살표 나타남 
				else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 3)					
				{
					// 텍스트 나타남
					if(m_fTickForLevelUp < 0.3f)			
					{
						// The text fades in from 0 to 255 and moves 30 px over 0.3 s. Its offset
						// below screen height goes from 80 to 50, shifted by lc_iPlusY.
						float lc_fCalc = (float)(255*m_fTickForLevelUp)/0.3f;
						m_SpData[51].setOpacity((int)lc_fCalc);
						lc_fCalc = (float)(30*m_fTickForLevelUp)/0.3f;
						m_SpData[51].setPosition(CGPoint.ccp(lc_fX, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH) - (80-lc_fCalc+lc_iPlusY)));
					}
					else
					{
						m_SpData[51].setOpacity(255);
						m_SpData[51].setPosition(CGPoint.ccp(lc_fX, ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH) - (50+lc_iPlusY)));
					}
					
					// 화살표 표시
					if(m_fTickForLevelUp < 0.5f)	// 양 옆으로 나타남
					{
						// The arrow widens from 0 to 3 times its width over 0.5 s.
						float lc_fCalc = (float)(3*m_fTickForLevelUp)/0.5f;
						m_SpData[50].setScaleX(lc_fCalc);
					}
					else
					{
						AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
						m_fTickForLevelUp = 0.00f;
						m_SpData[50].setScaleX(3);
						
						boolean lc_bNeedSkillUp = true;
						if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
						{
							// In game kind 2 the skill layer is skipped only when both skills and
							// unit levels are all cleared.
							if(AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllSkill() && AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllUnitLevel())	// 남은게 없는 경우 
								lc_bNeedSkillUp = false;
						}
						else
						{
							 if(AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllSkill())	// 남은게 없는 경우 
								lc_bNeedSkillUp = false;
						}
						
						if(!lc_bNeedSkillUp)
						{
							 // This marks only the first pending entry (value 1) as 2. Index 0 is
							 // never checked.
							 for(int i=1;i<999;i++)
							 {
								 if(AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[i] == 1)
								 {
									 AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[i] = 2;
									 break;
								 }
							 }
							AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 12;
						}
						else
							ShowSkillLevelUp();
						
						m_SpData[51].setVisible(false);
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 12)					
				{	
					// This gives the fade-out in mode 13 a fresh tick.
					AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
					m_fTickForLevelUp = 0.0f;
				}
				// 끝내기 
				else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 13)					
				{
					if(m_fTickForLevelUp < 0.5f)	// 서서히 사라짐
					{
						float lc_fCalc = (float)((210*m_fTickForLevelUp)/0.5f);
						m_SpData[49].setOpacity(210 - (int)lc_fCalc);
						
						lc_fCalc = (float)(3*m_fTickForLevelUp)/0.5f;
						m_SpData[50].setScaleX(3-lc_fCalc);
					}
					else
					{
						AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 0;
						AppDelegate.sharedAppDelegate().g_GI.bPause = false;
						m_SpData[49].setVisible(false);
						m_SpData[50].setVisible(false);
						DispManaForMaces();
					
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 11)
						{
							LevelUpProc(0); 
							AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true; 
						}
					}
				}
			 }
	}

	public void ShowSkillLevelUp()
	{
		// The current 25 skill levels are saved before the skill layer opens.
		for(int i=0;i<25;i++)
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[i] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[i];
		
		// The parent must be a GameScene, or the cast throws.
		GameScene lc_pParent = (GameScene)getParent();
		lc_pParent.ShowSkillLevelUpLayer(true);
		AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp = true;
		AppDelegate.sharedAppDelegate().g_GI.bPause = true;
	}
	

	public boolean TowerReadyCreateUnit(int p_iNum)
	{
		m_iTowerReadyUnitNum = p_iNum;
		AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 1;
		m_iTowerSelLine = 0;
		
		return true;
	}	
	public boolean TowerTouchCheck(int p_iX,int p_iY)
	{
		boolean lc_bRet = false;
		if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 3)
		{		
			if( p_iY > 54 &&  p_iY < 224)	
			{
				int lc_iSel = (int)((p_iY-54)/34);
				if(lc_iSel >= 0 && lc_iSel < 5)
				{
					m_iTowerSelLine = lc_iSel+1;
					AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 4;
					lc_bRet = true;
				}
			}
		}
		return lc_bRet;
	}
	 public void TowerCreateUnitModeReset()
	 {
		 m_SpData[22].setVisible(false);
		 TowerSelInit();
	 }

}
