package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class GameUILayer extends MLayerBase {

	public CCSprite m_SpData[] = new CCSprite[60];
	
	public CCLabel m_lbMsgboxText[] = new CCLabel[4];
	public CCLabel m_lbDDEventSay[] = new CCLabel[3];

	public CCLabelAtlas m_pLabelSVVWave;
	public CCLabelAtlas m_pLabelGold;
	public CCLabelAtlas m_pLabelManaCur;
	public CCLabelAtlas m_pLabelManaMax;
	public CCLabelAtlas m_pLabelFoodCur;
	public CCLabelAtlas m_pLabelFoodMax;
	public CCLabelAtlas m_pLabelLevel;
	public CCLabelAtlas m_pLabelPlayTime;
	public CCLabelAtlas m_pLabelReward;
	public int m_iLastGold;
	public int m_iLastManaCur;
	public int m_iLastManaMax;
	public int m_iLastFoodCur;
	public int m_iLastFoodMax;
	public int m_iLastLevel;
	public int m_iLastReward;  		
	public int m_iLastKillCount;
	
	public int m_iLastResultTime;
	public int m_iLastResultMin;
	public int m_iLastResultSec;
	public int m_iLastGaugePDogExp;
	
	public CCLabelAtlas m_pLabelResultTime;
	public CCLabelAtlas m_pLabelResultMin;
	public CCLabelAtlas m_pLabelResultSec;
	
	public CCLabelAtlas m_pLabelMaceMana01;
	public CCLabelAtlas m_pLabelMaceMana02;
	public CCLabelAtlas m_pLabelMaceMana03;
	
	public boolean m_bShowMsgboxExit;
	int m_iChapterClear;
    
	
	/**
	 * Removes every child this layer created and nulls the labels, so later null checks in the
	 * update procs skip them.
	 */
	@Override
	public void deallocForce()
	{
		super.deallocForce();
		// UI manager state is reset before the children are removed.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		int lc_i;
		for( lc_i=0 ; lc_i<60 ; lc_i++ )
		{
			if( m_SpData[lc_i] != null )
			{
				removeChild(m_SpData[lc_i], true);
			}
		}

		if( m_pLabelGold != null )
		{
			removeChild(m_pLabelGold, true);
			m_pLabelGold = null;
		}
		if( m_pLabelManaCur != null )
		{
			removeChild(m_pLabelManaCur, true);
			m_pLabelManaCur = null;
		}
		if( m_pLabelManaMax != null )
		{
			removeChild(m_pLabelManaMax, true);
			m_pLabelManaMax = null;
		}
		if( m_pLabelFoodCur != null )
		{
			removeChild(m_pLabelFoodCur, true);
			m_pLabelFoodCur = null;
		}
		if( m_pLabelFoodMax != null )
		{
			removeChild(m_pLabelFoodMax, true);
			m_pLabelFoodMax = null;
		}
		if( m_pLabelLevel != null )
		{
			removeChild(m_pLabelLevel, true);
			m_pLabelLevel = null;
		}
		if( m_pLabelPlayTime != null )
		{
			removeChild(m_pLabelPlayTime, true);
			m_pLabelPlayTime = null;
		}
		if( m_pLabelReward != null )
		{
			removeChild(m_pLabelReward, true);
			m_pLabelReward = null;
		}
		if( m_pLabelResultTime != null )
		{
			removeChild(m_pLabelResultTime, true);
			m_pLabelResultTime = null;
		}
		if( m_pLabelResultMin != null )
		{
			removeChild(m_pLabelResultMin, true);
			m_pLabelResultMin = null;
		}
		if( m_pLabelResultSec != null )
		{
			removeChild(m_pLabelResultSec, true);
			m_pLabelResultSec = null;
		}
		if( m_pLabelMaceMana01 != null )
		{
			removeChild(m_pLabelMaceMana01, true);
			m_pLabelMaceMana01 = null;
		}
		if( m_pLabelMaceMana02 != null )
		{
			removeChild(m_pLabelMaceMana02, true);
			m_pLabelMaceMana02 = null;
		}
		if( m_pLabelMaceMana03 != null )
		{
			removeChild(m_pLabelMaceMana03, true);
			m_pLabelMaceMana03 = null;
		}
		if( m_pLabelSVVWave != null )
		{
			removeChild(m_pLabelSVVWave, true);
			m_pLabelSVVWave = null;
		}
		for( lc_i=0 ; lc_i<3 ; lc_i++ )
		{
			if( m_lbDDEventSay[lc_i] != null )
			{
				removeChild(m_lbDDEventSay[lc_i], true);
				m_lbDDEventSay[lc_i] = null;
			}
		}
	}
	
	public void dealloc() {
	}	

	
	@Override
	public boolean onMyHardKeyPressed(){	
		// Returns true only when the key opened the pause box. The key is ignored outside game
		// step 5 or when already paused.
		boolean lc_bUsed = false;
		
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 ){
			return lc_bUsed;
		}
		
		if( !AppDelegate.sharedAppDelegate().g_GI.bPause  )
		{
			GameScene lc_pGameScene;
			lc_pGameScene = (GameScene)(AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
			lc_pGameScene.ShowGameUILayer(true);
			
			// Pause is flagged before the director stops, so a repeated key press sees the paused
			// state and returns false.
			AppDelegate.sharedAppDelegate().g_GI.bPause = true;
			
			CCDirector.sharedDirector().pause(); 
			
			int lc_i;
			for( lc_i=70 ; lc_i<=70 ; lc_i++ )
		    {
		    	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		    }    
		    
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1000, 0 );

			// Requires the first three message box labels to exist already.
			m_lbMsgboxText[0].setVisible(true);
			m_lbMsgboxText[1].setVisible(true);
			m_lbMsgboxText[2].setVisible(true);
		    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1002, 0 );
		    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1003, 0 );
		    
			m_bShowMsgboxExit = true;
			lc_bUsed = true;
		}		
		return  lc_bUsed;
	}


	public void GameUIProc(float dt)
	{
		
		// Nothing runs after forced deallocation or during a memory warning, because labels and
		// sprites may already be gone.
		if( m_bAfterDeallocForce || AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning ){return;}
		
		// Level-up animation advances by a fixed 1/30 s step, whatever the real frame time is.
		LevelUpProc(1.0f/30.0f);
		TutorialProc(dt);
		
		
		// While the boss event runs, its tick accumulates and the event is hidden after 4.7 s.
		if( AppDelegate.sharedAppDelegate().g_GI.bBossEvent )
		{
			AppDelegate.sharedAppDelegate().g_GI.fBossEventTick += dt;
			if( AppDelegate.sharedAppDelegate().g_GI.fBossEventTick > 4.7f )
			{
				AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow(false);
			}
		}
		else 
		{
			// When no boss event is active, a negative tick keeps the show delay idle. A tick at
			// zero or above counts up and shows the boss event once it passes 0.7 s.
			if( AppDelegate.sharedAppDelegate().g_GI.fBossEventTick >= 0.0f )
			{
				AppDelegate.sharedAppDelegate().g_GI.fBossEventTick += dt;
				if( AppDelegate.sharedAppDelegate().g_GI.fBossEventTick > 0.7f )
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow(true);
				}
			}
		}
		
		
		// 버튼을 누른 후부터 몇초째인가
		AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick += dt;  
		
		if( !AppDelegate.sharedAppDelegate().g_GI.bPause  ){
			AchieveDispProc(dt);
			
			if( m_iChapterClear > 0 )
			{
				ChapterClearProc(dt);
			}
			
			
			
			// Result screen: step 14 once it has lasted over 2 s, or step 15.
			if( (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 14	
			    	&& AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime > 2.0f)  
			    	|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 15 ){
				
				if( m_pLabelReward != null )
				{
					// The result labels are rewritten only when the reward changes, so the play
					// time shown is the one taken at that moment.
					if( m_iLastReward != AppDelegate.sharedAppDelegate().m_pStageManager.m_iReward )
					{
						m_iLastReward = AppDelegate.sharedAppDelegate().m_pStageManager.m_iReward;
						String str;
				        str = String.format("%d", m_iLastReward);
				        m_pLabelReward.setString(str);
				        m_pLabelReward.setVisible(true);
				        
						int lc_iTime;
					    int lc_iMin;
					    int lc_iSec;
					    // Play time is truncated to whole seconds and split into hours, minutes
					    // and seconds: 3725.9 s gives 1, 2 and 5.
					    lc_iTime = (int)( AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime )/3600;
					    lc_iMin  = (int)( AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime )/60%60;
					    lc_iSec  = (int)( AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime )%60;
					    
				        if( m_pLabelResultTime != null && m_iLastResultTime !=  lc_iTime )
				        {
				        	m_iLastResultTime = lc_iTime;
				        	str = String.format("%d", m_iLastResultTime);
							m_pLabelResultTime.setString(str);
							m_pLabelResultTime.setVisible(true);
						}
						if( m_pLabelResultMin != null && m_iLastResultMin != lc_iMin )
				        {
				        	m_iLastResultMin = lc_iMin;
				        	str = String.format("%d", m_iLastResultMin);
							m_pLabelResultMin.setString(str);
							m_pLabelResultMin.setVisible(true);
				        }
				        if( m_pLabelResultSec != null && m_iLastResultSec != lc_iSec )
				        {
				        	m_iLastResultSec = lc_iSec;
				        	str = String.format("%d", m_iLastResultSec);
							m_pLabelResultSec.setString(str);
							m_pLabelResultSec.setVisible(true);
				        }
					}
				}
				
			}
			else
			{
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ){
					ScrollXAuto();
				}
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 4
						|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
						|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 7
						|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 6 
						|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 26
						|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 8 ){				
					
					LabelProc(dt);
					GaugeProc(dt);
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )
					{
						int lc_iGamePlayKind = AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind;
					}
				}
				
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
						|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 9
						|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 7 
						|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 26
						|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 6 ){
					
					DestinyProc(dt);
					TowerProc(dt);
					
					DungeonProc(dt);
				}
				
			}	
		}
		
	}
	
	
	
	public void LabelProc(float dt) {
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3
				&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{

		}
		
		
	    // Each label caches the last shown value and calls setString only on change. A value equal
	    // to the cache, including the initial 0, is not written.
	    if( m_pLabelGold != null && m_iLastGold != AppDelegate.sharedAppDelegate().g_GI.iCurGold )
	    {
	    	m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;
	    	String str = String.format("%d", m_iLastGold);
			m_pLabelGold.setString(str);
		}
		// Float food and mana are truncated to int, so fractional changes do not redraw.
		if( m_pLabelFoodCur != null && m_iLastFoodCur != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur )
		{
			m_iLastFoodCur = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur;
			String str = String.format("%d", m_iLastFoodCur);
			m_pLabelFoodCur.setString(str);
			
			// Bar width is current over max times 131. For example, 50 of 100 food gives a scale
			// of 65.5. It is recomputed only when the whole-number current value changes, not when
			// the max alone changes.
			float lc_fVal = (float)m_iLastFoodCur*131.0f/AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
			m_SpData[17].setScaleX(lc_fVal);
		}
		if( m_pLabelFoodMax != null && m_iLastFoodMax != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax ){
			m_iLastFoodMax = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
			String str = String.format("%d", m_iLastFoodMax);
			m_pLabelFoodMax.setString(str);
		}
		
		if( m_pLabelManaCur != null && m_iLastManaCur != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur )
		{
			m_iLastManaCur = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur;
			String str = String.format("%d", m_iLastManaCur);
			m_pLabelManaCur.setString(str);
			
			// Same 131 scaling as the food bar, applied to the mana bar sprite.
			float lc_fVal = (float)m_iLastManaCur*131.0f/AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
			m_SpData[18].setScaleX(lc_fVal);
		}
		if(m_pLabelManaMax != null && m_iLastManaMax != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax ){
			m_iLastManaMax = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
			String str = String.format("%d", m_iLastManaMax);
			m_pLabelManaMax.setString(str);
		}
		
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces )
		{
			// The flag is cleared before the refresh, so each request is handled once.
			AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = false;
			DispManaForMaces();
			
			// Resetting the cached experience to -1 invalidates it after a mace mana refresh.
			m_iLastGaugePDogExp = -1;
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 )
			{
				UnitCreateEnable();
			}
		}
		
		
		if(m_pLabelLevel != null  && m_iLastLevel != AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] )
		{
			m_iLastLevel = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
			String str = String.format("%d", m_iLastLevel);
			m_pLabelLevel.setString(str);
		}
		
		
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1)
		{
			// The cached kill count is shared by play kinds 1 and 6.
			if( m_iLastKillCount !=  AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount )  
			{
				m_iLastKillCount = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
				
				// kill count out of 60 mapped onto a 134 px wide bar
				float fX = 173.0f + (float)( 134.0f*m_iLastKillCount/60.0f );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 31, fX, 32.0f );
				
				
				float lc_fCalc;
				lc_fCalc = (float)(m_iLastKillCount/60.0f);
				m_SpData[21].setScaleX( lc_fCalc );
			}
		}
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{
			if( m_iLastKillCount !=  AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount )  
			{
				m_iLastKillCount = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
				
				// kill count out of 60 mapped onto a 134 px wide bar
				float fX = 165.0f + (float)( 134.0f*m_iLastKillCount/60.0f );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 7, fX, 32.0f );
				
				
				float lc_fCalc;
				lc_fCalc = (float)(m_iLastKillCount/60.0f);
				m_SpData[19].setScaleX( lc_fCalc );
			}
		}
	}
	
	
}
