package com.my.Layer;

import java.util.ArrayList;

import android.view.MotionEvent;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.FriendInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

/**
 * The scrolling battle field (AppDelegate.m_pCurLayer during a battle). Characters and objects add
 * their sprites here; the layer is moved by ScrollLayer. It also owns the UI that GameManager places
 * in field coordinates (240 - iScrollLayerX): the game-over screen 76-81 and the survival wave
 * result 177-184, with the wave-result labels, and it handles the game-over buttons.
 * The field's background sprite is GameScene's, behind this layer.
 */
public class GameLayer extends MLayerBase
{
	public CCLabelAtlas m_pLabelSVVKill;
	public CCLabelAtlas m_pLabelSVVTime;
	public CCLabelAtlas m_pLabelSVVPercent;
	public CCLabelAtlas m_pLabelRebirthCnt;
	
	// Friend pictures put on this layer by ShowSVVFriend, taken off again by deallocForce.
	public ArrayList<CCSprite> m_pFriendSpriteList = new ArrayList<CCSprite>();
	
	// The survival rank board (kind 5) at the screen's left edge: a bar from no kills (bottom) to the
	// first place's kills (top, GameManager.GetSvvKillValue) with the marks of places 1-10, the first
	// place, my best and this run's kills ("you", or the new record). The wave result enlarges it.
	public CCSprite m_pSpSVVRank;
	public CCSprite [] m_pSpSVVRankMark = new CCSprite[10];
	public CCSprite m_pSpSVVRank1st;
	public CCSprite m_pSpSVVRankMyBest;
	public CCSprite m_pSpSVVRankYou;
	public CCSprite m_pSpSVVRankNewRecord;
	
	// Seconds the survival hero death (game step 26) has been held.
	public float m_fDeadHoldTick;
	
	public GameLayer()
	{
		this.isTouchEnabled_ = true;
		
		m_pLabelSVVKill = null;
		m_pLabelSVVTime = null;
		m_pLabelSVVPercent = null;
		m_pLabelRebirthCnt = null;
		m_fDeadHoldTick = 0.0f;
		
		// The sheets of the frames below; GameUILayer, built after this layer, loads most of them too.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("game_option.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_level_up.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("get_ready.plist");
		
		int lc_iZ = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50;
		
		//게임 오버 UI
		//76 dark back
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 76, 0,
				240.0f, 160.0f, lc_iZ,
				"back_alpha.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 76, 11.0f );
		//78 spot
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 78, 0,
				240.0f, 83.0f, lc_iZ + 1,
				"eft_level_up_glow.png", "", "", this );
		//77 retry
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 77, 1,
				240.0f, 160.0f, lc_iZ + 2,
				"gp_option_btn_resume_up.png", "gp_option_btn_resume_down.png", "", this );
		//81 give up
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 81, 1,
				240.0f, 160.0f, lc_iZ + 2,
				"gp_option_btn_quit_up.png", "gp_option_btn_quit_down.png", "", this );
		//79 survival rebirth
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 79, 1,
				240.0f, 160.0f, lc_iZ + 2,
				"btn_msgbox_yes_up.png", "btn_msgbox_yes_down.png", "", this );
		//80 survival end
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 80, 1,
				240.0f, 160.0f, lc_iZ + 2,
				"btn_msgbox_no_up.png", "btn_msgbox_no_down.png", "", this );
		//HIDE
		for( int i = 76 ; i <= 81 ; i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		
		m_pLabelRebirthCnt = CCLabelAtlas.label("0", "num_wht_13x14.png", 26, 28, '.');
		addChild(m_pLabelRebirthCnt, lc_iZ + 3);
		m_pLabelRebirthCnt.SetCustomSize(13, 14);
		m_pLabelRebirthCnt.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		m_pLabelRebirthCnt.setVisible(false);
		
		//생존모드 웨이브 결과 UI
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("paper.plist");
			
			//177 - 182 paper frames, 183 the opened paper
			for( int i = 0 ; i < 6 ; i++ )
			{
				String lc_pStrFN = String.format("paper_%02d.png", i + 1);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 177 + i, 0,
						240.0f, 160.0f, lc_iZ + 1,
						lc_pStrFN, "", "", this );
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 183, 0,
					240.0f, 160.0f, lc_iZ + 1,
					"paper_06.png", "", "", this );
			//184 wave clear banner
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 184, 0,
					240.0f, 90.0f, lc_iZ + 2,
					"getready_back.png", "", "", this );
			//HIDE
			for( int i = 177 ; i <= 184 ; i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
			
			m_pLabelSVVKill = CCLabelAtlas.label("0", "num_wht_13x14.png", 26, 28, '.');
			addChild(m_pLabelSVVKill, lc_iZ + 3);
			m_pLabelSVVKill.SetCustomSize(13, 14);
			m_pLabelSVVKill.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
			m_pLabelSVVKill.setVisible(false);
			
			m_pLabelSVVTime = CCLabelAtlas.label("0", "num_wht_13x14.png", 26, 28, '.');
			addChild(m_pLabelSVVTime, lc_iZ + 3);
			m_pLabelSVVTime.SetCustomSize(13, 14);
			m_pLabelSVVTime.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
			m_pLabelSVVTime.setVisible(false);
			
			m_pLabelSVVPercent = CCLabelAtlas.label("0", "num_yel_12x15.png", 24, 30, '.');
			addChild(m_pLabelSVVPercent, lc_iZ + 3);
			m_pLabelSVVPercent.SetCustomSize(12, 15);
			m_pLabelSVVPercent.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
			m_pLabelSVVPercent.setVisible(false);
			
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("svv_rank_board.plist");
			m_pSpSVVRank = CCSprite.sprite("svv_rank_bar.png", true);
			addChild(m_pSpSVVRank, lc_iZ + 2);
			for( int i = 0 ; i < 10 ; i++ )	m_pSpSVVRankMark[i] = AddSVVRankSprite("svv_rank_mark.png");
			m_pSpSVVRank1st = AddSVVRankSprite("svv_rank_1st.png");
			m_pSpSVVRankMyBest = AddSVVRankSprite("svv_rank_best.png");
			m_pSpSVVRankYou = AddSVVRankSprite("svv_rank_you.png");
			m_pSpSVVRankNewRecord = AddSVVRankSprite("svv_rank_new_record.png");
			// a new run has no record yet (a resumed one finds it again in GameManager's survival mode 3)
			AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(false);
		}
	}
	
	CCSprite AddSVVRankSprite(String p_strFrame)
	{
		CCSprite lc_pSp = CCSprite.sprite(p_strFrame, true);
		m_pSpSVVRank.addChild(lc_pSp, 1);
		lc_pSp.setVisible(false);
		return lc_pSp;
	}
	
	// Puts a mark on the rank board at the height of the kills.
	void SetPosSVVRank(CCSprite p_pSp, int p_iKill, boolean p_bShow)
	{
		float lc_fH = m_pSpSVVRank.getContentSize().height;
		p_pSp.setPosition(CGPoint.ccp( m_pSpSVVRank.getContentSize().width / 2, lc_fH * AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(p_iKill) ));
		p_pSp.setVisible(p_bShow);
	}
	
	@Override public void deallocForce()
	{
		super.deallocForce();
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		
		if( m_pLabelSVVKill != null )
		{
			removeChild(m_pLabelSVVKill, true);
			m_pLabelSVVKill = null;
		}
		if( m_pLabelSVVTime != null )
		{
			removeChild(m_pLabelSVVTime, true);
			m_pLabelSVVTime = null;
		}
		if( m_pLabelSVVPercent != null )
		{
			removeChild(m_pLabelSVVPercent, true);
			m_pLabelSVVPercent = null;
		}
		if( m_pLabelRebirthCnt != null )
		{
			removeChild(m_pLabelRebirthCnt, true);
			m_pLabelRebirthCnt = null;
		}
		if( m_pSpSVVRank != null )
		{
			removeChild(m_pSpSVVRank, true);
			m_pSpSVVRank = null;
		}
		for( int i = 0 ; i < m_pFriendSpriteList.size() ; i++ )
		{
			CCSprite lc_pSp = m_pFriendSpriteList.get(i);
			if( lc_pSp.getParent() == this ) removeChild(lc_pSp, false);
		}
		m_pFriendSpriteList.clear();
	}
	
	/**
	 * Per-frame field work that GameScene runs after GameManager.Process while not paused: the
	 * steps of the tower/dungeon unit placement that no touch handler moves on, the survival hero
	 * death hold (step 26) and the end of a survival wave (mode 4 to 5).
	 */
	public void FieldProc(float dt)
	{
		if( m_bAfterDeallocForce ) return;
		
		// Tower (kind 3): 1 unit picked -> 2 lane marker (TowerProc: 3), 4 lane picked -> 5 spawn (TowerProc)
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 1 )
				AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 2;
			else if( AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 4 )
				AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 5;
		}
		
		// Dungeon (kind 6): the same steps for the cell placement (DungeonProc)
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 1 )
				AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 2;
			else if( AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 4 )
				AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 5;
		}
		
		// Run (kind 7): in play the hero runs (state 41, which the jump button 8 needs); a hit or a
		// landing that left it standing or walking runs again
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7
				&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
				&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 )
		{
			CharInfo lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
			if( lc_pPlayer != null && ( lc_pPlayer.m_iState == 0 || lc_pPlayer.m_iState == 1 ) )
				lc_pPlayer.ChangeState(41);
		}
		
		// Survival hero death: hold 2 s for the fall, then the defeat step (6 -> 20 game over)
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 26 )
		{
			m_fDeadHoldTick += dt;
			if( m_fDeadHoldTick >= 2.0f )
			{
				m_fDeadHoldTick = 0.0f;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 6;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.0f;
			}
		}
		else	m_fDeadHoldTick = 0.0f;
		
		if( m_pSpSVVRank != null ) SVVRankProc();
		
		// Survival wave cleared: every enemy of the wave was created and none is left alive
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5
				&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
				&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 4 )
		{
			// Darkdog of the wave-4 dark event fallen: the second dark event (mode 10) unlocks him
			CharInfo lc_pDD = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCharID, false );
			if( AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent && lc_pDD != null && lc_pDD.m_fHPCur <= 0.0f )
			{
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 10;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt = 0;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fSVVModeTick = 0.0f;
			}
			else if( AppDelegate.sharedAppDelegate().m_pStageManager.IsWaveCleared() )
			{
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 5;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fSVVModeTick = 0.0f;
			}
		}
	}
	
	public void ScrollLayer(int p_iX, int p_iY)
	{
		setPosition(CGPoint.ccp(p_iX, p_iY));
	}
	
	// The survival wave's background: the five chapter backgrounds in turn, one a wave.
	public void ChangeBGForSurvival()
	{
		String lc_strFN = String.format("battle_bg_%02d.png", ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave + 4 ) % 5 + 1);
		((GameScene)getParent()).m_pSpJumpBG.setDisplayFrame(CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(lc_strFN));
	}
	
	// The wave result's enlargement of the rank board (0: its size in play).
	public void ApplyScaleToSurvivalRank(float p_fScale)
	{
		if( m_pSpSVVRank == null ) return;
		m_pSpSVVRank.setScale(1.0f + p_fScale);
	}
	
	// Each frame: the board stays on the screen, and "you" follows this run's kills, the new record
	// mark once they pass my best.
	void SVVRankProc()
	{
		m_pSpSVVRank.setPosition(CGPoint.ccp( 12 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 ));
		
		int lc_iKill = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
		if( lc_iKill >= AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1 )
			AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(true);
		SetPosSVVRank(m_pSpSVVRankYou, lc_iKill, !AppDelegate.sharedAppDelegate().m_bSVVYou2NewRecord);
		SetPosSVVRank(m_pSpSVVRankNewRecord, lc_iKill, AppDelegate.sharedAppDelegate().m_bSVVYou2NewRecord);
	}
	
	// The ranking's marks (places 1-10, the first place) and my best, as the server last answered.
	public void SetPosSVVRankMyBest()
	{
		if( m_pSpSVVRank == null ) return;
		for( int i = 0 ; i < 10 ; i++ )
			SetPosSVVRank(m_pSpSVVRankMark[i], AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[i], AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[i] > 0);
		SetPosSVVRank(m_pSpSVVRank1st, AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st, AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st > 0);
		SetPosSVVRank(m_pSpSVVRankMyBest, AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill, AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill > 0);
	}
	
	// Behind the game-over screen's dark back (76) while it is up, above the result paper otherwise.
	public void ChangeSurvivalRankZForHide(boolean p_bHide)
	{
		if( m_pSpSVVRank == null ) return;
		reorderChild(m_pSpSVVRank, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + (p_bHide ? 49 : 52));
	}
	
	public void ShowLabelSVVKill(boolean p_bShow)
	{
		if( m_pLabelSVVKill == null ) return;
		m_pLabelSVVKill.setPosition(CGPoint.ccp( 300 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130 ));
		m_pLabelSVVKill.setVisible(p_bShow);
	}
	
	public void ShowLabelSVVTime(boolean p_bShow)
	{
		if( m_pLabelSVVTime == null ) return;
		m_pLabelSVVTime.setPosition(CGPoint.ccp( 300 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160 ));
		m_pLabelSVVTime.setVisible(p_bShow);
	}
	
	// "Top x %" of the ranking for the kills of this run (GetSvvKillValue: 1 = first place).
	public void ShowSVVPercent(boolean p_bShow)
	{
		if( m_pLabelSVVPercent == null ) return;
		if( p_bShow )
		{
			float lc_fVal = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
			int lc_iPercent = (int)((1.0f - lc_fVal) * 100.0f);
			if( lc_iPercent < 1 ) lc_iPercent = 1;
			m_pLabelSVVPercent.setString(String.format("%d", lc_iPercent));
			m_pLabelSVVPercent.setPosition(CGPoint.ccp( 300 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 190 ));
		}
		m_pLabelSVVPercent.setVisible(p_bShow);
	}
	
	// GameManager places and shows the friend pictures itself; they only need to be on this layer.
	public void ShowSVVFriend(boolean p_bShow)
	{
		if( !p_bShow ) return;
		
		AddFriendSprite(AppDelegate.sharedAppDelegate().GetMyInfo());
		for( int i = 0 ; i < 5 ; i++ )
		{
			int lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(i);
			if( lc_iID < 0 ) break;
			AddFriendSprite(AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID));
		}
	}
	
	public void AddFriendSprite(FriendInfo p_pFI)
	{
		if( p_pFI == null || p_pFI.m_pSprite == null || p_pFI.m_pSprite.getParent() != null ) return;
		addChild(p_pFI.m_pSprite, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 53);
		m_pFriendSpriteList.add(p_pFI.m_pSprite);
	}
	
	public void SetNumLabelSVVKill(int p_iKill)
	{
		if( m_pLabelSVVKill == null ) return;
		m_pLabelSVVKill.setString(String.format("%d", p_iKill));
	}
	
	// Minutes and seconds, written "m.ss" (the number atlases hold '.', '/' and the digits).
	public void SetNumLabelSVVTime(long p_dwSec)
	{
		if( m_pLabelSVVTime == null ) return;
		m_pLabelSVVTime.setString(String.format("%d.%02d", p_dwSec / 60, p_dwSec % 60));
	}
	
	public void SetRebirthCnt(int p_iCnt, boolean p_bShow)
	{
		if( m_pLabelRebirthCnt == null ) return;
		m_pLabelRebirthCnt.setString(String.format("%d", p_iCnt));
		m_pLabelRebirthCnt.setPosition(CGPoint.ccp( 280 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 230 ));
		m_pLabelRebirthCnt.setVisible(p_bShow);
	}
	
	// Run mode (kind 7): the Darkdog the player has jumped past is no longer drawn.
	public void HideJumpDarkdog()
	{
		CharInfo lc_pBoss = AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss;
		if( lc_pBoss == null ) return;
		if( lc_pBoss.m_pSprite != null ) lc_pBoss.m_pSprite.setVisible(false);
		if( lc_pBoss.m_pSpShadow != null ) lc_pBoss.m_pSpShadow.setVisible(false);
	}
	
	//--------------------------------------------------------------------------
	// Touches: only the game-over buttons (step 20). The UI sit in field coordinates, so the
	// touch is moved by the layer's scroll before the hit test.
	//--------------------------------------------------------------------------
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		if( m_bAfterDeallocForce ) return false;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 20 ) return false;
		
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_iX = (int)location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
		int lc_iY = (int)location.y - AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY;
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for( int lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
		{
			int lc_iHit = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, lc_iX, lc_iY, this);
			if( lc_iHit >= 0 )
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			}
		}
		return false;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		if( m_bAfterDeallocForce ) return false;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 20 ) return false;
		
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_iX = (int)location.x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
		int lc_iY = (int)location.y - AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY;
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for( int i = 0 ; i < lc_iMax ; i++ )
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(i, lc_iX, lc_iY, this);
			if( lc_iRet >= 0 )
			{
				TouchEndUIProc(lc_iRet);
				break;
			}
		}
		//눌린 버튼을 업 상태로 되돌림
		for( int i = 77 ; i <= 81 ; i++ )
		{
			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(i) == 1 )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 0);
		}
		return false;
	}
	
	/**
	 * Leaves the game-over screen (step 20): 77 retry the stage (16 -> 17 -> 19, scene 5),
	 * 81 give up (16 -> 17 -> 18, scene 4). In survival 79 rebirth (22 -> 23 -> 5, one rebirth
	 * used); 80, 81 and 77 end the run (16 -> 17 -> 24, scene 9).
	 */
	public void TouchEndUIProc(int p_iUIID)
	{
		boolean lc_bSurvival = (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2);
		
		switch( p_iUIID )
		{
		case 77:
			// A survival run is not restarted in place (its slot is set up from the title), so
			// there it ends like 81.
			if( !lc_bSurvival )
			{
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 19;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				break;
			}
		case 81:
			if( lc_bSurvival )
			{
				AppDelegate.sharedAppDelegate().m_pGameManager.DecideFBScore();
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 24;
			}
			else	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
			break;
			
		case 79:
			if( !lc_bSurvival || AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth <= 0 ) return;
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth--;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 22;
			break;
			
		case 80:
			if( !lc_bSurvival ) return;
			AppDelegate.sharedAppDelegate().m_pGameManager.DecideFBScore();
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 24;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
			break;
			
		default:
			return;
		}
		
		// One choice only: the buttons go away (step 23 hides 76-81 again after a rebirth).
		for( int i = 77 ; i <= 81 ; i++ )
		{
			if( i != 78 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}
	}
}
