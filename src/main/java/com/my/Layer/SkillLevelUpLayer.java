package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.Samsung.AppDelegate;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

/**
 * The skill pick after a level-up, opened by GameScene.ShowSkillLevelUpLayer(true) from
 * GameUILayer.ShowSkillLevelUp (which saved iSkillLevelLast and paused the game). Up to three
 * offers: a skill below its maximum, or in survival also a unit below level 20. A tap on one third
 * of the screen takes that offer; the layer then closes itself the way GameUILayer.LevelUpProc waits
 * for (bSkillLevelUp off, the pending level marked 2, iLevelUpMode 12).
 */
public class SkillLevelUpLayer extends MLayerBase
{
	public CCSprite m_pSpBack;
	public CCLabel[] m_lbChoice = new CCLabel[3];
	// Skill index 1-24, or 100 + unit number (1-9) for a unit level.
	public int[] m_iChoice = new int[3];
	public int m_iChoiceCnt;
	public boolean m_bClosed;
	
	public SkillLevelUpLayer()
	{
		this.isTouchEnabled_ = true;
		
		m_bClosed = false;
		m_iChoiceCnt = 0;
		for( int i = 0 ; i < 3 ; i++ )
		{
			m_lbChoice[i] = null;
			m_iChoice[i] = -1;
		}
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("game_option.plist");
		// Dim backdrop, as the pause menu's.
		m_pSpBack = RscToSpriteFromFrame2("game_option.png", "back_alpha.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160, 0);
		m_pSpBack.setScale(11.0f);
		m_pSpBack.setOpacity(220);
		
		// Offers: every skill or unit that can still rise.
		int[] lc_iCand = new int[40];
		int lc_iCandCnt = 0;
		int lc_iMax = 24;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind != 0 ) lc_iMax = 25;
		for( int i = 1 ; i < lc_iMax ; i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[i] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[i] )
				lc_iCand[lc_iCandCnt++] = i;
		}
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			for( int i = 1 ; i <= 9 ; i++ )
			{
				if( AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(i) < 20 )
					lc_iCand[lc_iCandCnt++] = 100 + i;
			}
		}
		
		// Three of them at random.
		while( m_iChoiceCnt < 3 && lc_iCandCnt > 0 )
		{
			int lc_iSel = (int)(Math.random() * lc_iCandCnt);
			if( lc_iSel >= lc_iCandCnt ) lc_iSel = lc_iCandCnt - 1;
			m_iChoice[m_iChoiceCnt++] = lc_iCand[lc_iSel];
			lc_iCand[lc_iSel] = lc_iCand[--lc_iCandCnt];
		}
		
		for( int i = 0 ; i < m_iChoiceCnt ; i++ )
		{
			String lc_pStr;
			if( m_iChoice[i] >= 100 )
			{
				int lc_iUnit = m_iChoice[i] - 100;
				int lc_iLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnit);
				lc_pStr = String.format("Unit %d  Lv %d > %d", lc_iUnit, lc_iLv, lc_iLv + 1);
			}
			else
			{
				int lc_iLv = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[m_iChoice[i]];
				lc_pStr = String.format("Skill %d  Lv %d > %d", m_iChoice[i], lc_iLv, lc_iLv + 1);
			}
			m_lbChoice[i] = CCLabel.makeLabel(lc_pStr, "DroidSans", 14);
			m_lbChoice[i].setColor(ccColor3B.ccc3(255, 255, 255));
			m_lbChoice[i].setPosition(CGPoint.ccp( 80 + i * 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH / 2 ));
			addChild(m_lbChoice[i], 1);
		}
	}
	
	@Override public void deallocForce()
	{
		super.deallocForce();
		
		if( m_pSpBack != null )
		{
			removeChild(m_pSpBack, true);
			m_pSpBack = null;
		}
		for( int i = 0 ; i < 3 ; i++ )
		{
			if( m_lbChoice[i] != null )
			{
				removeChild(m_lbChoice[i], true);
				if( m_lbChoice[i].getTexture() != null )
					m_lbChoice[i].getTexture().removeLoaderForce();
				m_lbChoice[i] = null;
			}
		}
	}
	
	// The pick has to be made; the back key does nothing else meanwhile.
	@Override public boolean onMyHardKeyPressed()
	{
		return true;
	}
	
	// The skill pick takes every touch while it is open (the HUD ignores them anyway).
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		return !( m_bAfterDeallocForce || m_bClosed );
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		if( m_bAfterDeallocForce || m_bClosed ) return false;
		
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_iSel = (int)(location.x * 3 / AppDelegate.sharedAppDelegate().g_GI.fScreenW);
		if( lc_iSel < 0 ) lc_iSel = 0;
		if( lc_iSel > 2 ) lc_iSel = 2;
		
		if( lc_iSel < m_iChoiceCnt )
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			if( m_iChoice[lc_iSel] >= 100 )
			{
				int lc_iUnit = m_iChoice[lc_iSel] - 100;
				AppDelegate.sharedAppDelegate().m_pGameManager.SetUnitLevel(lc_iUnit, AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnit) + 1);
			}
			else
			{
				AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[m_iChoice[lc_iSel]]++;
				AppDelegate.sharedAppDelegate().m_pGameManager.ApplySkill();
			}
		}
		else if( m_iChoiceCnt > 0 )
		{
			return true;
		}
		
		Close();
		return true;
	}
	
	public void Close()
	{
		m_bClosed = true;
		
		AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp = false;
		for( int i = 1 ; i < 999 ; i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[i] == 1 )
			{
				AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[i] = 2;
				break;
			}
		}
		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 12;
		
		GameScene lc_pParent = (GameScene)getParent();
		lc_pParent.ShowSkillLevelUpLayer(false);
	}
	
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}
	
	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSprite2(p_Filename, (int) lc_pFrame.getRect().origin.x, (int) lc_pFrame.getRect().origin.y, (int) lc_pFrame.getRect().size.width, (int) lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
}
