package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

/**
 * The battle scene (ReplaceScene 2, 5 and 8). It holds the scrolling field GameLayer
 * (AppDelegate.m_pCurLayer) over the field's background, above it the HUD GameUILayer (m_pLayer,
 * which gets the back key), and while a skill pick is open the SkillLevelUpLayer. It starts GameManager's step machine and
 * runs the battle managers each frame unless the game is paused.
 */
public class GameScene extends MSceneBase
{
	public GameLayer m_pGameLayer;
	public GameUILayer m_pGameUILayer;
	public SkillLevelUpLayer m_pSkillLevelUpLayer;
	// A closed skill layer, taken off the scene on the next frame (it closes from its own touch).
	public SkillLevelUpLayer m_pSkillLevelUpLayerClosed;
	public boolean m_bAfterDeallocForce;
	// The field's background, behind GameLayer: moved with it by ScrollJumpBGLayer; survival
	// waves change it (GameLayer.ChangeBGForSurvival).
	public CCSprite m_pSpJumpBG;
	
	public GameScene()
	{
		m_pGameLayer = null;
		m_pGameUILayer = null;
		m_pSkillLevelUpLayer = null;
		m_pSkillLevelUpLayerClosed = null;
		m_bAfterDeallocForce = false;
		
		// The play kind first: GameLayer and GameUILayer are built for it.
		int lc_iBG = 1;
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 5;
			
			// Survival starts at wave 1 in its first mode, without the dark event of a run that ended
			// in it, unless step 3 restores a saved battle.
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 0;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fSVVModeTick = 0.0f;
			if( !AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle )
			{
				AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave = 0;
				AppDelegate.sharedAppDelegate().AddWave(1);
			}
		}
		else
		{
			// Story stage n is row n-1 of the stage table.
			int lc_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iStage - 1).m_iPlayKind;
			// the background of the stage's chapter (24 stages each)
			lc_iBG = ( lc_iStage - 1 ) / 24 + 1;
		}
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("battle_bg.plist");
		m_pSpJumpBG = CCSprite.sprite(String.format("battle_bg_%02d.png", lc_iBG), true);
		m_pSpJumpBG.setAnchorPoint(CGPoint.ccp(0, 0));
		m_pSpJumpBG.setScaleX(AppDelegate.sharedAppDelegate().g_GI.fScreenW / 16.0f);
		m_pSpJumpBG.setScaleY(AppDelegate.sharedAppDelegate().g_GI.fScreenH / 16.0f);
		addChild(m_pSpJumpBG, -1);
		
		// Battle counters (kills, mana, food, cool-downs, drops) start over; a saved battle is
		// restored over them in step 3.
		AppDelegate.sharedAppDelegate().m_pGameManager.Reset();
		
		m_pGameLayer = new GameLayer();
		addChild(m_pGameLayer, 0);
		AppDelegate.sharedAppDelegate().m_pCurLayer = m_pGameLayer;
		
		m_pGameUILayer = new GameUILayer();
		m_pLayer = m_pGameUILayer;
		addChild(m_pGameUILayer, 1);
		m_pGameUILayer.SetScrollLayer(m_pGameLayer);
		
		// Step 1 -> 2 -> 3 (StartStage) -> 4 (banners) -> 5 (play)
		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 1;
		AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.0f;
		
		schedule("GameSceneProc");
	}
	
	public void deallocForce()
	{
		m_bAfterDeallocForce = true;
		
		if( m_pSkillLevelUpLayer != null && !m_pSkillLevelUpLayer.m_bAfterDeallocForce )
			m_pSkillLevelUpLayer.deallocForce();
		if( m_pGameLayer != null && !m_pGameLayer.m_bAfterDeallocForce )
			m_pGameLayer.deallocForce();
	}
	
	/**
	 * Per frame: the step machine and the characters, objects and stage, at the game speed
	 * (fTimeMul, the speed buttons); sound always. Nothing but sound while paused (pause menu,
	 * level-up, skill pick).
	 */
	public void GameSceneProc(float dt)
	{
		if( m_bAfterDeallocForce ) return;
		
		if( m_pSkillLevelUpLayerClosed != null )
		{
			removeChild(m_pSkillLevelUpLayerClosed, true);
			m_pSkillLevelUpLayerClosed = null;
		}
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(dt);
		
		if( AppDelegate.sharedAppDelegate().g_GI.bPause ) return;
		
		float lc_fMul = AppDelegate.sharedAppDelegate().g_GI.fTimeMul;
		if( lc_fMul <= 0.0f ) lc_fMul = 1.0f;
		float lc_fDT = dt * lc_fMul;
		
		AppDelegate.sharedAppDelegate().m_pGameManager.Process(lc_fDT);
		// Steps 18, 19 and 24 replace the scene from inside Process.
		if( m_bAfterDeallocForce ) return;
		
		m_pGameLayer.FieldProc(lc_fDT);
		
		AppDelegate.sharedAppDelegate().m_pStageManager.Process(lc_fDT);
		AppDelegate.sharedAppDelegate().m_pCharManager.Process(lc_fDT);
		AppDelegate.sharedAppDelegate().m_pObjManager.Process(lc_fDT);
	}
	
	@Override public boolean onMyHardKeyPressed()
	{
		if( m_pSkillLevelUpLayer != null )
			return m_pSkillLevelUpLayer.onMyHardKeyPressed();
		return super.onMyHardKeyPressed();
	}
	
	public void ShowGameUILayer(boolean p_bShow)
	{
		if( m_pGameUILayer != null )
			m_pGameUILayer.setVisible(p_bShow);
	}
	
	public void ScrollGameLayer(int p_iX, int p_iY)
	{
		if( m_pGameLayer != null )
			m_pGameLayer.ScrollLayer(p_iX, p_iY);
	}
	
	// The background goes with the field, as wide as the field (the track in run stages).
	public void ScrollJumpBGLayer(int p_iX)
	{
		int lc_iW = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
			lc_iW = AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax * AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW;
		m_pSpJumpBG.setScaleX(Math.max(lc_iW, AppDelegate.sharedAppDelegate().g_GI.fScreenW) / 16.0f);
		m_pSpJumpBG.setPosition(CGPoint.ccp(p_iX, 0));
	}
	
	public void ShowSkillLevelUpLayer(boolean p_bShow)
	{
		if( p_bShow )
		{
			if( m_pSkillLevelUpLayer != null ) return;
			m_pSkillLevelUpLayer = new SkillLevelUpLayer();
			addChild(m_pSkillLevelUpLayer, 2);
		}
		else
		{
			if( m_pSkillLevelUpLayer == null ) return;
			m_pSkillLevelUpLayer.deallocForce();
			m_pSkillLevelUpLayer.setVisible(false);
			m_pSkillLevelUpLayerClosed = m_pSkillLevelUpLayer;
			m_pSkillLevelUpLayer = null;
		}
	}
	
	//--------------------------------------------------------------------------
	// Forwarded to the HUD
	//--------------------------------------------------------------------------
	public void ItemIconLoad( int p_iSpID, int p_iSpIDGrade, long p_dwItemID, float p_fScale,
			int p_iX, int p_iY, int p_iGPX, int p_iGPY, int p_iZ, int p_iCount )
	{
		m_pGameUILayer.ItemIconLoad(p_iSpID, p_iSpIDGrade, p_dwItemID, p_fScale, p_iX, p_iY, p_iGPX, p_iGPY, p_iZ, p_iCount);
	}
	
	public int DropItemGetEmptySpIndex()
	{
		return m_pGameUILayer.DropItemGetEmptySpIndex();
	}
	
	public void DropItemRecalcPos()
	{
		m_pGameUILayer.DropItemRecalcPos();
	}
	
	public void ShowSVVWave(boolean p_bShow, int p_iNum)
	{
		m_pGameUILayer.ShowSVVWave(p_bShow, p_iNum);
	}
	
	public void OpacitySVVWave(int p_byOpacity)
	{
		m_pGameUILayer.OpacitySVVWave(p_byOpacity);
	}
	
	public void SetAutoScrollPause(boolean p_bPause)
	{
		m_pGameUILayer.SetAutoScrollPause(p_bPause);
	}
	
	public void DDEventSay(int p_iMode)
	{
		m_pGameUILayer.DDEventSay(p_iMode);
	}
}
