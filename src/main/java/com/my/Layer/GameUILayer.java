package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.AniInfo;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.nodes.CCDirector;
import android.view.MotionEvent;
import com.my.Char.CharInfo;
import android.util.Log;
import com.my.Struct.VEC3;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGRect;
import com.my.Char.DFInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfo;
import com.my.Game.ItemManager;

/**
 * GameUILayer is the in-game overlay. Its constructor builds every HUD element for the run in one
 * pass, choosing sheets and entries from m_iGamePlayKind, hkHeroKind, iLanguageKind and the
 * tutorial flags in AppDelegate. Pieces that appear only at certain moments are created here and
 * hidden at once. These are level clear, get ready, pause, level-up, achievements, tutorials, boss
 * message and quit box, so later code only switches their states and visibility. Which UI IDs,
 * m_SpData slots and labels exist depends on the mode. Code that reads them must expect a slot or
 * label that its mode skipped to be null.
 */
public class GameUILayer
	extends MLayerBase
{
	/**
	 * Slots filled by the constructor:
	 */
	public CCSprite m_SpData[] = new CCSprite[60];
	
	/**
	 * There are four slots, but only 0 to 2 are created (the quit-box lines), so slot 3 stays
	 * null.
	 */
	public CCLabel m_lbMsgboxText[] = new CCLabel[4];
	/**
	 * These three labels are created hidden with single-space text near the end of the
	 * constructor, at depth fScreenH + 210.
	 */
	public CCLabel m_lbDDEventSay[] = new CCLabel[3];
	
	/**
	 * This label is created only in kind 5 and is null in every other mode.
	 */
	public CCLabelAtlas m_pLabelSVVWave;
	
	public CCLayer m_pScrollLayer;
	
	public boolean m_bAutoScrollPause;
	public boolean m_bShowMsgboxExit;
	
	public int m_iDungeonSel;
	
	public int m_iDungeonReadyUnitNum;
	public int m_iTowerSelLine;
	public int m_iTowerReadyUnitNum;
	public int m_iLastTowerPoint;
	
	public boolean m_bScroll;
	public int m_iScrollStartX;
	public int m_iTestMode;
	public int m_iTestMode2;
	
	public boolean m_bNeedBtnCalc;
	
	public float m_fTickForLevelUp;
	
	public CCLabelAtlas m_pLabelGold;
	public CCLabelAtlas m_pLabelManaCur;
	public CCLabelAtlas m_pLabelManaMax;
	public CCLabelAtlas m_pLabelFoodCur;
	public CCLabelAtlas m_pLabelFoodMax;
	public CCLabelAtlas m_pLabelLevel;
	public CCLabelAtlas m_pLabelPlayTime;
	public CCLabelAtlas m_pLabelReward;
	
	/**
	 * These are the last-shown values for the HUD numbers. The constructor sets each to -1 just
	 * before the first LabelProc(0.0f) call.
	 */
	public int m_iLastGold;
	public int m_iLastManaCur;
	public int m_iLastManaMax;
	public int m_iLastFoodCur;
	public int m_iLastFoodMax;
	public int m_iLastLevel;
	public int m_iLastPlayTime;
	public int m_iLastReward;
	
	public int m_iLastKillCount;
	public int m_iLastResultTime;
	public int m_iLastResultMin;
	public int m_iLastResultSec;
	
	/**
	 * The gauge values use the same -1 start values, set just before LabelProc(0.0f).
	 */
	public float m_fLastGaugePDogHP;
	public int m_iLastGaugePDogExp;
	public float m_fLastGaugeCastleHP;
	
	public float m_fTimeForAchieveDisp;
	
	/**
	 * Unlike the other state fields, these two are package-private. The constructor resets both to
	 * zero.
	 */
	int m_iChapterClear;
	float m_fChapterClearPastTick;
	
	//결과창 카운트형 표현용
	public CCLabelAtlas m_pLabelResultTime;
	public CCLabelAtlas m_pLabelResultMin;
	public CCLabelAtlas m_pLabelResultSec;
	
	//메이스 코스트
	public CCLabelAtlas m_pLabelMaceMana01;
	public CCLabelAtlas m_pLabelMaceMana02;
	public CCLabelAtlas m_pLabelMaceMana03;
	

	
	// 생성자
	public GameUILayer()
	{
		// The constructor needs AppDelegate's g_GI and its UI, animation, item, stage and game
		// managers to be set up already. g_GI.iTutorialState needs at least five entries because
		// indexes 1 to 4 are read.
		this.isTouchEnabled_ = true;
		
		//변수초기화
		for( int i = 0 ; i < 60; i++)	m_SpData[i] = null;
		m_pLabelSVVWave = null;
		for( int i = 0 ; i < 3 ; i++ )	m_lbDDEventSay[i] = null;
		for( int i = 0 ; i < 4 ; i++ )	m_lbMsgboxText[i] = null;
		
		// 필드 로딩
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
		// The sheets are registered here, ahead of every AddUI and RscToSpriteFromFrame2 call that
		// names their frames. Later branches register mode-only sheets right before their first
		// use; keep that order when moving calls.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_pause.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_timespeed.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("enemybase.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("get_ready.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("result.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("game_option.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_game_info.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_level_up.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist");
		// ui_game_info's animations: 389 the cooltime wipe (GameManager.CooltimeAni), 390 the pointer loop
		AppDelegate.sharedAppDelegate().CacheAni(389, 0, 10, "cooltime_gauge_%02d.png", "cooltime_gauge", 0.1f);
		AppDelegate.sharedAppDelegate().CacheAni(390, 0, 4, "pointer_%04d.png", "pointer", 0.1f);
		// hkHeroKind 0 loads btn_unit and item_s, and any other value loads btn_totem and
		// item_2_s. lc_pnsStringImgItem further down makes the same choice, and the top-button
		// block picks btn_unit or btn_totem frames by the same test, so the three must change
		// together.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_unit.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_s.plist");
		}
		else
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_totem.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2_s.plist");
		}
		
		// The level-up text sheets differ by hero kind as well as language, eight sheets in all.
		// The shared ui_level_up sheet above is loaded for every combination.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			// iLanguageKind 1, 3 and 4 have their own sheets, and 2 or any other value falls to
			// the _eng one. The language switches in this constructor follow this 1/3/4/default
			// split, except for the quit-box text.
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_level_up_kor.plist");
					break;
					
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_level_up_jp.plist");
					break;
					
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_level_up_ch.plist");
					break;
					
				default:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_level_up_eng.plist");
					break;
			}
		}
		else
		{
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_level_up_darkdog.plist");
					break;
					
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_level_up_darkdog_jp.plist");
					break;
					
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_level_up_darkdog_ch.plist");
					break;
					
				default:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_level_up_darkdog_eng.plist");
					break;
			}
		}
		
		//공용 UI(컨트롤러,탑바 등등)
		int lc_iUIPlusY = 0;
		// Kinds 3 and 6 shift the top buttons, cooldown gauges, locks, food and mana gauges and
		// their labels by 52. The buttons use y 160 + 52 = 212 and the gauges 242 + 52 = 294. The
		// gauge sprites sit at fScreenH - (209 + 52) = fScreenH - 261. Every other kind keeps the
		// offset at 0.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
		    AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			lc_iUIPlusY = 52;
		}
		
		// Mode layouts branch here:
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )	// 달리기 모드
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_wagon.plist");
			
			//7
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	7, 1, 
													240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
													"btn_pigdash_slide_up.png", "btn_pigdash_slide_down.png", "", this );
			
			//8
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 8, 1, 
					    									240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
					    									"btn_pigdash_jump_up.png", "btn_pigdash_jump_down.png", "", this );
			
			//45
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 45, 0, 
					172.0f, -2.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
					"pointer_0000.png", "", "", this );
			// The pointer hangs from its top centre and is then scaled 0.5 across and -0.5 down.
			// The negative Y scale flips it vertically about that anchor.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(45, CGPoint.ccp(0.5f, 1.0f));
			
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(390);
			// GetAniInfo(390) may return null; the pointer then keeps its static pointer_0000
			// frame. lc_pUI is used without a check because entry 45 was added a few lines above,
			// so this lookup must stay after that AddUI.
			if( pAI != null)	lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(45, 0.5f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(45, -0.5f);
			// In this mode the pointer is created, scaled and animated but left in state 2, the
			// state the HIDE comments in this file use for hiding. Other code must change its
			// state to show it.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(45, 2);
			
			//43
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 43, 0, 
			    									240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			    									"ui_wagon_back.png", "", "", this );
			
			//44
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 44, 0, 
			    									240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2,
			    									"ui_wagon.png", "", "", this );
			
			//46
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 46, 0, 
					240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
					"pigdash_pointer.png", "", "", this );
			
			//40
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 40, 0, 
					280.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
					"heart_01.png", "heart_02.png", "heart_03.png", this );
			
			// This is the bar sprite for this mode. It is anchored at its top-left, so later X
			// scaling lengthens it to the right of x 173.
			m_SpData[21] = RscToSprite2("test01.png",60,0,134,6, 173, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 15), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1));
			m_SpData[21].setAnchorPoint(CGPoint.ccp(0,1));
			
			// The flag sprite goes in slot 19. Kind 2 with hkHeroKind 0 uses the same frame at the
			// same x of 315.
			m_SpData[19] = RscToSpriteFromFrame2("ui_wagon.png", "ui_wagon_flag.png", 315, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 9, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2)	);
			
		}
		else	//쿼터뷰 공통 컨트롤러(등반,던전,타워)
		{
			// Kind 1 is the destiny board. DestinyInit is called after destiny_mode is registered
			// and before any entry is added.
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 )
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("destiny_mode.plist");
				
				DestinyInit();
				
				//0
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
						0, 0, 
						240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
						"ui_destiny_board.png", "",	"", this);
				
				//30
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
						30, 0, 
						240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10,
						"ui_nyam_char.png", "",	"", this);
				
				//31
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
						31, 0, 
						172.0f, -2.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
						"pointer_0000.png", "",	"", this );
				
				// Destiny pointer 31 gets the same flipped, half-size setup as pointer 45 in the
				// other modes.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(31, CGPoint.ccp(0.5f, 1.0f));
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(31,  0.5f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(31,  -0.5f);
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(31);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(390);
				// Same null check as the kind 7 pointer: without animation 390 the pointer stays
				// on pointer_0000.
				if( pAI != null)	lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				
				//32
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
						32, 0, 
						240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
						"d_mode_top_back.png", "",	"", this);
				
				//33
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
						33, 0, 
						240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2,
						"d_mode_top.png", "",	"", this);
				
				String lc_pnsDestinyMode = "destiny_mode.png";
				// This loop makes nine rows of three hidden placeholder sprites: boards in slots
				// 22 to 30, items in 31 to 39 and grades in 40 to 48. All use the unit_01_board
				// frame. The three ranges touch but never overlap, and together they must stay
				// below 49, which the level-up effects take.
				for(int i = 0 ; i < 9 ; i++)
				{
					int lc_iSpID = 22 + i;
					int lc_iSpIDItem = 31 + i;
					int lc_iSpIDGrade = 40 + i;
					
					m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsDestinyMode, "unit_01_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1.0f));
					m_SpData[lc_iSpID].setVisible(false);
					
					m_SpData[lc_iSpIDItem] = RscToSpriteFromFrame2(lc_pnsDestinyMode, "unit_01_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1.0f));
					m_SpData[lc_iSpIDItem].setVisible(false);
					
					m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2(lc_pnsDestinyMode, "unit_01_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1.0f));
					m_SpData[lc_iSpIDGrade].setVisible(false);
					
				}
				
				// Slot 21 is written after the loop, which only reaches slots 22 and above.
				m_SpData[21] = RscToSprite2("test01.png",60,0,134,6, 173, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 15, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1));
				m_SpData[21].setAnchorPoint(CGPoint.ccp(0,1));
			}
			else
			{
				// This is the dashboard layout for every kind except 1, 3, 6 and 7: fist, heal and
				// turn-undead buttons, left and right, the mace case and the two gauge icons.
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 )
				{
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_gameplay.plist");
					//0
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
							0, 0, 
							240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"ui_game_dashboard.png", "", "", this);
					//1
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
		    				1, 1, 
		    				240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		    				"btn_fist_up.png","btn_fist_down.png","btn_fist_disable.png", this);
					//2
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
		    				2, 1, 
		    				240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		    				"btn_heal_up.png","btn_heal_down.png","btn_heal_disable.png", this);
					//3
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
		    				3, 1, 
		    				240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		    				"btn_turnundead_up.png","btn_turnundead_down.png","btn_turnundead_disable.png", this);
					//4
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
		    				4, 1, 
		    				240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		    				"btn_left_up.png","btn_left_down.png","", this);
					//5
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
		    				5, 1, 
		    				240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		    				"btn_right_up.png","btn_right_down.png","", this);
					
					//42
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
							42, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3.0f,
		    				"ui_macebtn_case.png","","", this);
					
					//40 food icon
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
		    				40, 0, 
		    				240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10,
		    				"gauge_icon_food.png","","", this);
					
					//41 mana icon
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
							41, 0, 
							240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10,
		    				"gauge_icon_mana.png","","",this);
					
					// Kind 5 gets no pointer 45. The kind 2 and HP-info branches below scale entry
					// 45, so they rely on this block having run.
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5)
					{
						//45
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 45, 0, 
		    					172.0f, -2.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
		    					"pointer_0000.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(45, CGPoint.ccp(0.5f, 1.0f));
								
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(390);
						// Same null check on animation 390 as the other pointers.
						if( pAI != null)	lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
					}
					
					// Cart layout for kind 2. ui_wagon is registered again here because kind 7,
					// the other user of that sheet, registers it only in its own branch.
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )	//카트
					{
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_wagon.plist");
						// This is the same half-size, vertically flipped pointer used in kinds 1,
						// 6 and 7.
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(45, 0.5f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(45, -0.5f);
						
						//43
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
			    						43, 0, 
			    						240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			    						"ui_wagon_back.png","","", this);
						//44
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
			    						44, 0, 
			    						240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2,
			    						"ui_wagon.png","","", this);
						
						//46
						if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	46, 0, 
									172.0f, 6.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
									"wagon_pointer.png", "", "", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(46, 0.5f);
							
							// For hkHeroKind 0 the bar starts at x 173 and grows right, and the
							// flag sits at x 315. Pointer 46 is halved.
							m_SpData[21] = RscToSprite2("test01.png",60,0,134,6, 173, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 15, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1));
							m_SpData[21].setAnchorPoint(CGPoint.ccp(0,1));
							
							// 카트.
							m_SpData[19] = RscToSpriteFromFrame2("ui_wagon.png", "ui_wagon_flag.png", 315, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 9, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2));
						}
						else	//흑룡
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	46, 0, 
									172.0f, 6.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
									"woodhorse_pointer.png", "", "", this );
									
							// Other hero kinds mirror the cart display: the bar starts at x 307
							// and the flag sits at x 188. Pointer 46 keeps its natural size.
							m_SpData[21] = RscToSprite2("test01.png",60,0,134,6, 307, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 15, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1));
							m_SpData[21].setAnchorPoint(CGPoint.ccp(0,1));
							// A negative X scale with a left anchor draws the bar to the left of x
							// 307, mirroring the hero kind 0 bar that grows right from 173. A
							// scale of -0.01 starts it at 1% of its width.
							m_SpData[21].setScaleX(-0.01f);
							
							m_SpData[19] = RscToSpriteFromFrame2("ui_wagon.png", "ui_wagon_flag.png", 188, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 9, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2));
						}
					}
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )	// 랭킹모드 웨이브 표시
					{
						// Kind 5 is ranking. Wave caption 190 and the wave number label are both
						// created hidden at fScreenH + 12. No bars 19 or 21 exist in this mode.
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_ingame_ranking.plist");
						
						//190
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 190, 0, 
			                    240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f,
			                    "getready_txt_wave.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(190, 2);
						
						// This atlas has cells of 42 by 44 with '.' as the first character, so the
						// strip order is '.', '/', then '0' to '9'.
						m_pLabelSVVWave =  CCLabelAtlas.label("0",  "num_blue_21x22.png", 42, 44, '.');
						addChild(m_pLabelSVVWave, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
						// SetCustomSize is given half the cell size (21 by 22), and setScale(1.3f)
						// below enlarges the label on top of that.
						m_pLabelSVVWave.SetCustomSize(21, 22);
						m_pLabelSVVWave.setPosition(CGPoint.ccp( 296.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 121 ));
						m_pLabelSVVWave.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
						m_pLabelSVVWave.setScale(1.3f);
						// The wave label is hidden at creation, anchored at its bottom centre at x
						// 296.
						m_pLabelSVVWave.setVisible(false);
					}
					else	//HP 정보 UI
					{
						// HP-info layout, used for kind 0, kind 4 and any kind not handled above.
						// The pointer gets a uniform 0.5 scale here, so unlike in the other modes
						// it is not flipped.
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(45, 0.5f);
						
						//43
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	43, 0, 
																240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
																"ui_hp_info_back.png", "", "", this );
						//44
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	44, 0, 
																240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2.0f,
																"ui_hp_info_layout.png", "", "", this );
						
						// The two HP bars face each other across a 22-point gap: slot 19 ends at x
						// 229 and slot 21 starts at x 251, both 6 below fScreenH.
						m_SpData[19] = RscToSprite2("test01.png", 0, 12, 56, 8, 229, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 6, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1));
						m_SpData[21] = RscToSprite2("test01.png", 0, 21, 56, 8, 251, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH- 6, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1));
						// The right anchor on 19 and the left anchor on 21 keep the inner edges at
						// 229 and 251 fixed. X scaling therefore moves each bar's outer end, and a
						// shrinking bar retreats toward the gap.
						m_SpData[19].setAnchorPoint(CGPoint.ccp(1,1));
						m_SpData[21].setAnchorPoint(CGPoint.ccp(0,1));
					}
				}
				else	//타워,던전 UI
				{
					// Tower (kind 3) and dungeon (kind 6) share the board, the tower sheet and the
					// food and mana icons.
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_tower_mode.plist");
					
					// TowerInit or DungeonInit runs before the board entry is added.
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )			TowerInit();
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )	DungeonInit();
					
					//0
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
							0, 0, 
							240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"ui_tower_board.png", "", "", this);
					
					// Only kind 3 gets skill buttons 1 to 3; kind 6 adds no entries with those
					// IDs.
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
					{
						//1
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
			    				1, 1, 
			    				240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			    				"btn_tower_skill_01_up.png","btn_tower_skill_01_down.png","btn_tower_skill_01_disable.png", this);
						//2
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
			    				2, 1, 
			    				240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			    				"btn_tower_skill_02_up.png","btn_tower_skill_02_down.png","btn_tower_skill_02_disable.png", this);
						//3
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
			    				3, 1, 
			    				240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			    				"btn_tower_skill_03_up.png","btn_tower_skill_03_down.png","btn_tower_skill_03_disable.png", this);
					}
					
					//40 food icon
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
		    				40, 0, 
		    				240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10,
		    				"t_icon_food.png","","", this);
					
					//41 mana icon
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(
							41, 0, 
							240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10,
		    				"t_icon_mana.png","","",this);
					
					String lc_pnsTowerMode = "ui_tower_mode.png";
					// This is the selection message in the player's language. The _eng frame
					// covers language kind 2 and any value other than 1, 3 and 4.
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							m_SpData[22] = RscToSpriteFromFrame2(lc_pnsTowerMode, "msg_select_one.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 35, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
							break;
							
						case 3:
							m_SpData[22] = RscToSpriteFromFrame2(lc_pnsTowerMode, "msg_select_one_jp.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 35, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
							break;
							
						case 4:
							m_SpData[22] = RscToSpriteFromFrame2(lc_pnsTowerMode, "msg_select_one_ch.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 35, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
							break;
							
						default:
							m_SpData[22] = RscToSpriteFromFrame2(lc_pnsTowerMode, "msg_select_one_eng.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 35, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
							break;
					}
					// The message is hidden until needed. The switch above always assigns slot 22,
					// so this call never meets null.
					m_SpData[22].setVisible(false);
					
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
					{
						// Kind 3 tower gauge: back 23 at depth fScreenH and top 24 at + 2, both at
						// fScreenH - 9. Bar 19 sits between them in depth at + 1.
						m_SpData[23] = RscToSpriteFromFrame2(lc_pnsTowerMode, "tower_gauge_back.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 9, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
						m_SpData[24] = RscToSpriteFromFrame2(lc_pnsTowerMode, "tower_top.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 9, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2.0f));
						// Bar 19 is anchored at its left edge at x 160 and starts at half width.
						m_SpData[19] = RscToSprite2("test01.png", 68, 20, 160, 9, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 4, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1.0f));
						m_SpData[19].setAnchorPoint(CGPoint.ccp(0,1));
						m_SpData[19].setScaleX(0.5f);
					}
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
					{
						// The dungeon bar uses the same strip values as slot 21 in kinds 1, 2 and
						// 7, but sits at x 165, is stored in slot 19 and starts at full width.
						m_SpData[19] = RscToSprite2("test01.png", 60, 0, 134, 6, 165, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 15, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
						m_SpData[19].setAnchorPoint(CGPoint.ccp(0,1));
						m_SpData[19].setScaleX(1.0f);
						m_SpData[23] = RscToSpriteFromFrame2(lc_pnsTowerMode, "d_mode_top_01.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 12, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
						
						//7
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 7, 0, 
								172.0f, -2.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
								"pointer_0000.png", "", "", this );
						// The kind 6 pointer uses ID 7, not 45, with the same flipped, half-size
						// setup.
						AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(7, CGPoint.ccp(0.5f, 1.0f));
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(7, 0.5f);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(7, -0.5f);
						
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(7);
						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(390);
						// Same null check on animation 390 as the other pointers.
						if( pAI != null)	lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
					}
				}
				
				//탑버튼
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
					//12
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	12, 1, 
			                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_unit_00_up.png", "btn_unit_00_down.png", "btn_unit_00_disable.png", this);
					//13
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	13, 1, 
			                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_unit_01_up.png", "btn_unit_01_down.png", "btn_unit_01_disable.png", this);
					//14
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	14, 1, 
			                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_unit_02_up.png", "btn_unit_02_down.png", "btn_unit_02_disable.png", this);
					//15
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	15, 1, 
			                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_unit_03_up.png", "btn_unit_03_down.png", "btn_unit_03_disable.png", this);
					//16
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	16, 1, 
			                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_unit_04_up.png", "btn_unit_04_down.png", "btn_unit_04_disable.png", this);
					//17
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	17, 1, 
			                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_unit_05_up.png", "btn_unit_05_down.png", "btn_unit_05_disable.png", this);
					//18
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	18, 1, 
			                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_unit_06_up.png", "btn_unit_06_down.png", "btn_unit_06_disable.png", this);
					//19
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	19, 1, 
			                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_unit_07_up.png", "btn_unit_07_down.png", "btn_unit_07_disable.png", this);
					//20
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	20, 1, 
			                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_unit_08_up.png", "btn_unit_08_down.png", "btn_unit_08_disable.png", this);
				}
				else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )	//던전모드 특수 토템 버튼
				{
					//12
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	12, 1, 
			                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_totem_00_up.png", "btn_totem_00_down.png", "btn_totem_00_disable.png", this);
					//14
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 14, 1, 
			                									189.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_totem_02_up.png", "btn_totem_02_down.png", "btn_totem_02_disable.png", this);
					//15
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 15, 1, 
			                									189.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_totem_03_up.png", "btn_totem_03_down.png", "btn_totem_03_disable.png", this);
					//17
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	17, 1, 
			                									138.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_totem_05_up.png", "btn_totem_05_down.png", "btn_totem_05_disable.png", this);
					//18
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 18, 1, 
			                									138.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_totem_06_up.png", "btn_totem_06_down.png", "btn_totem_06_disable.png", this);
					//19
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 19, 1, 
			                									138.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_totem_07_up.png", "btn_totem_07_down.png", "btn_totem_07_disable.png", this);
					
					//13
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	13, 1, 
			                									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_dungeon_00_up.png", "btn_dungeon_00_down.png", "btn_dungeon_00_disable.png", this);
					//16
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	16, 1, 
			                									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_dungeon_01_up.png", "btn_dungeon_01_down.png", "btn_dungeon_01_disable.png", this);
					//20
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 20, 1, 
			                									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
			                									"btn_dungeon_02_up.png", "btn_dungeon_02_down.png", "btn_dungeon_02_disable.png", this);
				}
				else	//일반토템들
				{
					//12
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	12, 1, 
		                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		                									"btn_totem_00_up.png", "btn_totem_00_down.png", "btn_totem_00_disable.png", this);
					//13
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	13, 1, 
		                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		                									"btn_totem_01_up.png", "btn_totem_01_down.png", "btn_totem_01_disable.png", this);
					//14
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 14, 1, 
		                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		                									"btn_totem_02_up.png", "btn_totem_02_down.png", "btn_totem_02_disable.png", this);
					//15
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 15, 1, 
		                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		                									"btn_totem_03_up.png", "btn_totem_03_down.png", "btn_totem_03_disable.png", this);
					//16
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 16, 1, 
		                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		                									"btn_totem_04_up.png", "btn_totem_04_down.png", "btn_totem_04_disable.png", this);
					//17
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	17, 1, 
		                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		                									"btn_totem_05_up.png", "btn_totem_05_down.png", "btn_totem_05_disable.png", this);
					//18
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 18, 1, 
		                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		                									"btn_totem_06_up.png", "btn_totem_06_down.png", "btn_totem_06_disable.png", this);
					//19
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 19, 1, 
		                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		                									"btn_totem_07_up.png", "btn_totem_07_down.png", "btn_totem_07_disable.png", this);
					//20
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 20, 1, 
		                									240.0f, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		                									"btn_totem_08_up.png", "btn_totem_08_down.png", "btn_totem_08_disable.png", this);
				}
				
				//쿨타임 게이지
				for(int i = 0 ; i < 9 ; i++)
				{
					// Slot i starts at x = i * 51 + 36 (36, 87, ... 444), and the adjustments
					// below can reorder it. With hkHeroKind 0, slots 4 and 5 swap places: slot 4
					// lands on 291 and slot 5 on 240. Any other hero kind outside kind 6 keeps the
					// plain order.
					int lc_iX = i * 51 + 36;
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						if( i == 4 )	lc_iX += 51;
						if( i == 5 )	lc_iX -= 51;
					}
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )	//던전모드 토템 배치
					{
						// Dungeon totem order. Worked out, slots 0 to 8 land on 36, 342, 87, 138,
						// 393, 189, 240, 291 and 444. The totem slots 0, 2, 3, 5, 6 and 7 pack
						// into the six left positions in that order. Slots 1, 4 and 8 take the
						// three right-most places; these have the same offsets as buttons 13, 16
						// and 20, which carry the btn_dungeon images. Every offset is a multiple
						// of 51, so each slot stays on the 51-point grid and no two slots share a
						// position.
						if( i == 1 )	lc_iX += 255;
						if( i == 2 )	lc_iX -= 51;
						if( i == 3 )	lc_iX -= 51;
						if( i == 4 )	lc_iX += 153;
						if( i == 5 )	lc_iX -= 102;
						if( i == 6 )	lc_iX -= 102;
						if( i == 7 )	lc_iX -= 102;
					}
					// Gauge IDs are 21 + i (21 to 29), at y 242 shifted by lc_iUIPlusY. Each is
					// hidden on the next line as soon as it is added.
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	21+i, 0, 
		    			lc_iX, lc_iUIPlusY + 242, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
		    			"cooltime_gauge_00.png", "", "", this );	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(21+i, 2);
				}
				
				//쿨타임 락
				for(int i = 0 ; i < 9 ; i++)
				{
					// Locks use the same slot order as the gauges, starting from x = i * 51 + 240,
					// which runs from 240 to 648. Their positions are worked out in this separate
					// loop, so moving a slot means editing both the gauge table and this one. Lock
					// IDs are 30 + i (30 to 38), at y 160 plus lc_iUIPlusY.
					int lc_iX = i * 51 + 240;
									
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						// This is the same 4/5 swap as the gauges: slot 4 goes to 495 and slot 5
						// to 444.
						if( i == 4 )	lc_iX += 51;
						if( i == 5 )	lc_iX -= 51;
						
						//30
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 30+i, 0, 
				                									lc_iX, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				                									"btn_unit_lock.png", "", "", this );
					}
					else	//토템
					{
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
						{
							// The dungeon lock offsets are not the gauge offsets. Slots 0 to 8
							// land on 240, 546, 292, 344, 597, 396, 447, 498 and 648. That is the
							// same left-to-right order as the gauges, but the steps are 48 to 52
							// points instead of exactly 51.
							if( i == 1 )	lc_iX += 255;
							if( i == 2 )	lc_iX -= 50;
							if( i == 3 )	lc_iX -= 49;
							if( i == 4 )	lc_iX += 153;
							if( i == 5 )	lc_iX -= 99;
							if( i == 6 )	lc_iX -= 99;
							if( i == 7 )	lc_iX -= 99;
						}
						
						//30
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 30+i, 0, 
				                									lc_iX, 160+lc_iUIPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				                									"btn_totem_lock.png", "", "", this );
					}
				}
				
				//유닛 생성 가능 체크
				UnitCreateEnable();
				
				// UnitCreateEnable runs first. When gkGameKind is 2, this block then sets lock 30
				// to state 2 and locks 31 to 38 to state 0, so these are the last lock states
				// written by the constructor.
				if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
				{
					for(int i = 0 ; i < 9 ; i++)
					{
						if( i == 0 )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30+i, 2);
						else			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30+i, 0);
					}
				}
			}
		}
		
		
		//공용버튼
		
		//6
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	6, 1, 
        													240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
        													"btn_pause_up.png", "btn_pause_down.png", "", this);
		
		//9
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	9, 1, 
	        												240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
	        												"btn_timespeed_01_up.png", "btn_timespeed_01_down.png", "", this);
		//10
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	10, 1, 
				                    						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				                    						"btn_timespeed_02_up.png", "btn_timespeed_02_down.png", "", this);
		//11
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	11, 1, 
				                    						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				                    						"btn_timespeed_03_up.png", "btn_timespeed_03_down.png", "", this);

		//배속버튼
		AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);

		//골드 아이콘
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 39, 0, 
											578.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
											"gold_icon.png", "", "", this);
		
		//XP
		//47
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 47, 0, 
    														240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
    														"ui_exp_back.png", "", "", this);
    	
		//48
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 48, 0, 
    														240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2.0f,
    														"ui_exp.png", "", "", this);
    	   	
    	// The exp bar goes in slot 20, anchored at its bottom centre so vertical scaling keeps its
    	// bottom edge fixed at fScreenH - 20.
    	m_SpData[20] = RscToSprite2("test01.png",41, 3, 17, 6, 13, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 20, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1));
    	m_SpData[20].setAnchorPoint(CGPoint.ccp(0.5f,0));

    	// Stage numbers are shown as chapter, dash and two digits, with 24 stages to a chapter.
    	// For lc_iStage = 30 the chapter is (29 / 24) + 1 = 2 and the stage within the chapter is
    	// 29 % 24 + 1 = 6. So the tens digit is 0 and the ones digit is 6, and stage_num_02,
    	// stage_num_00 and stage_num_06 are loaded. Stage 24 gives 1, 2, 4 and stage 1 gives 1, 0,
    	// 1. With lc_iStage 0, Java's truncating division and sign-keeping remainder give (-1) /
    	// 24 = 0 and (-1) % 24 = -1, so it shows 1, 0, 0. The same three formulas feed entries 52
    	// to 54 here and 67 to 69 in the get-ready banner, so a change to the chapter size must be
    	// made in all six places.
    	int lc_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage;
    	
    	//LEVEL CLEAR UI 생성.
    	//49
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 49, 0,
    															240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															"level_clear_back.png","","",this);
    	//50
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 50, 1,
    														240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    														"lv_clear_next_btn_up.png","lv_clear_next_btn_down.png","",this);
    	//51
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 51, 0,
    															240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															"stage_num_-.png","","",this);
    	//52 3의자릿수.
    	String lc_pStrFN = String.format("stage_num_%02d.png",((lc_iStage - 1) / 24) + 1 );
    	// %02d pads the chapter to two digits, so chapter 2 loads stage_num_02.png. Chapter 100
    	// would format as stage_num_100.png.
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 52, 0,
    															236.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															lc_pStrFN,"","",this);
    	//53 2의자릿수.
    	lc_pStrFN = String.format("stage_num_%02d.png",((lc_iStage - 1) % 24 + 1)/10);
    	// This is the tens digit of the stage within the chapter. For positive stages that number
    	// runs from 1 to 24, so the digit is 0, 1 or 2.
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 53, 0,
    															288.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															lc_pStrFN,"","",this);
    	//54 1의자릿수.
    	lc_pStrFN = String.format("stage_num_%02d.png",((lc_iStage - 1) % 24 + 1)%10);
    	// This is the ones digit, 0 to 9.
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 54, 0,
    															316.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															lc_pStrFN,"","",this);
    	//55
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 55, 0,
    															240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															"new_record.png","","",this);
    	//56
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 56, 0,
    															240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															"lv_clear_small_star.png","","",this);
    	//57
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 57, 0,
    															268.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															"lv_clear_small_star.png","","",this);
    	//58
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 58, 0,
    															295.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															"lv_clear_small_star.png","","",this);
    	//59
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 59, 0,
    															240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															"lv_clear_big_star.png","","",this);
    	//60
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 60, 0,
    															303.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															"lv_clear_big_star.png","","",this);
    	//61
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 61, 0,
    															366.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															"lv_clear_big_star.png","","",this);
    	//LEVEL CLEARH HIDE
    	for( int i = 49 ; i <= 61 ; i++)	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    	
    	//게임 겟레디 UI 생성.
    	//62
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 62, 0,
    			240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10.0f,
    			"getready_back.png","","",this);
    	//63
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 63, 0,
    			240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10.0f,
    			"getready_back.png","","",this);
    	//64
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 64, 0,
    			240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10.0f,
    			"getready_back.png","","",this);
    	//65
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 65, 0,
    			240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10.0f,
    			"msg_getready.png","","",this);
    	//66
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 66, 0,
    			319.0f, 214.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10.0f,
    			"stage_num_-.png","","",this);
    	//67 3의자릿수.
    	lc_pStrFN = String.format("stage_num_%02d.png",((lc_iStage - 1) / 24) + 1 );
    	// Same chapter digit as entry 52, placed in the get-ready banner at y 214.
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 67, 0,
    			315.0f, 214.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10.0f,
    			lc_pStrFN,"","",this);
    	//68 2의자릿수.
    	lc_pStrFN = String.format("stage_num_%02d.png",((lc_iStage - 1) % 24 + 1)/10);
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 68, 0,
    			367.0f, 214.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10.0f,
    			lc_pStrFN,"","",this);
    	//69 1의자릿수.
    	lc_pStrFN = String.format("stage_num_%02d.png",((lc_iStage - 1) % 24 + 1)%10);
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 69, 0,
    			395.0f, 214.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10.0f,
    			lc_pStrFN,"","",this);
    	
    	//GETREADY 배경 설정
    	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(62);
    	// The three get-ready backs are stretched 3.5 times across and drawn at opacity 90 of 255,
    	// about 35%. lc_pUI is reused for each one, so every lookup must come after the AddUI for
    	// that ID.
    	lc_pUI.m_pSpUp.setScaleX(3.5f);
    	lc_pUI.m_pSpUp.setOpacity(90);
    	lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(63);
    	lc_pUI.m_pSpUp.setScaleX(3.5f);
    	lc_pUI.m_pSpUp.setOpacity(90);
    	lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(64);
    	lc_pUI.m_pSpUp.setScaleX(3.5f);
    	lc_pUI.m_pSpUp.setOpacity(90);
    	//HIDE
    	for( int i = 62 ; i <= 69 ; i++)	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    	
    	//일시정지 메뉴 UI 생성.
    	//70
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 70, 0,
    			240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    			"back_alpha.png","","",this);
    	//71
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 71, 0,
    			240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f,
    			"gameplay_option_board.png","","",this);
    	//72
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 72, 0,
    			240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f,
    			"msg_pause.png","","",this);
    	//73
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 73, 1,
    			240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f,
    			"gp_option_btn_quit_up.png","gp_option_btn_quit_down.png","",this);
    	//74
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 74, 1,
    			240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f,
    			"gp_option_btn_resume_up.png","gp_option_btn_resume_down.png","",this);
    	
    	//STOP MENU 배경 설정
    	lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(70);
    	// back_alpha is enlarged 11 times and drawn at opacity 220 of 255, about 86%, one depth
    	// step behind the pause board.
    	lc_pUI.m_pSpUp.setScale(11.0f);
    	lc_pUI.m_pSpUp.setOpacity(220);

    	//HIDE
    	for(int i = 70 ; i <=74 ; i++) 	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    	
    	// Level-up effects: a dim backdrop (49), a glow (50) and the hero level-up frame (51), all
    	// at fScreenH + 12 and hidden a few lines down. Slot 49 copies the pause backdrop's 11
    	// times scale and 220 opacity.
    	m_SpData[49] = RscToSpriteFromFrame2("game_option.png", "back_alpha.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12));
    	m_SpData[50] = RscToSpriteFromFrame2("ui_level_up.png", "eft_level_up_glow.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12));
    	m_SpData[51] = RscToSpriteFromFrame2("eff_normal_01.png", "hero_levelup.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 50, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12));
    	
    	m_SpData[49].setOpacity(220);
    	m_SpData[49].setScale(11);
    	
    	// Blend factors 770 and 1 are GL_SRC_ALPHA and GL_ONE, an additive blend that brightens
    	// whatever lies beneath the glow.
    	m_SpData[50].setBlendFunc(new ccBlendFunc(770, 1));
    	m_SpData[50].setScaleX(5.0f);
    	m_SpData[50].setScaleY(2.0f);
    	// The glow is anchored at its top centre at y fScreenH, so the 5 by 2 stretch grows
    	// sideways and downward only.
    	m_SpData[50].setAnchorPoint(CGPoint.ccp(0.5f, 1));
    	
    	// All three effects start hidden.
    	for(int i = 49 ; i <= 51 ; i++)	m_SpData[i].setVisible(false);

    	String lc_pnsStringImgItem;
    	// This must match the item sheet registered at the top for the same hero kind, or the
    	// frames named below will come from the wrong sheet.
    	if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )		lc_pnsStringImgItem = "item_s.png";
    	else															lc_pnsStringImgItem = "item_2_s.png";
    	
    	String lc_pnsStringUI = "ui_gameplay.png";
    	String lc_pnsStringUITower = "ui_tower_mode.png";
    	
    	//장착 메이스 아이콘
    	if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
    		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
    		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
    		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
    	{
	    	// Mace icons appear only in kinds other than 1, 3, 6 and 7. This first loop fills
	    	// slots 0 to 2 and 3 to 5 with hidden placeholders before ItemIconLoad is handed the
	    	// same slot numbers.
	    	for(int i = 0 ; i < 3 ; i++)
			{
				int lc_iSpID = 0 + i;
				int lc_iSpIDGrade = 3 + i;
				
				m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_01.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1.0f));
				m_SpData[lc_iSpID].setVisible(false);
				
				m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_01.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1.0f));
				m_SpData[lc_iSpIDGrade].setVisible(false);
			}
			
			for(int i = 0 ; i < 3 ; i++)
			{
				int lc_iSpID = 0 + i;
				int lc_iSpIDGrade = 3 + i;
				
				// This is the equipped item for mace slot i; slots 0 to 2 match the
				// BtnEnableCalcMace calls near the end.
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(i);
				float lc_fScale = 1.0f;
				// Icons sit 76 apart at x 282, 358 and 434, all at fScreenH - 290. The mace cost
				// labels created later sit at 269, 346 and 421 on the same row.
				int lc_iX = 282 + i * 76;
				int lc_iY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 290;
				int lc_iGPX = 25;
				int lc_iGPY = 17;
				int lc_iZ = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH;
				
				ItemIconLoad(lc_iSpID, lc_iSpIDGrade, lc_dwItemID, lc_fScale, lc_iX, lc_iY, lc_iGPX, lc_iGPY, lc_iZ, 0);
			}
    	}
    	
		// Slots 6 to 10 and 11 to 15 get hidden placeholders in every mode, taken from the hero
		// kind's item sheet.
		for(int i = 0 ; i < 5 ; i++)
		{
			int lc_iSpID = 6 + i;
			int lc_iSpIDGrade = 11 + i;
						
			m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_01.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1.0f));
			m_SpData[lc_iSpID].setVisible(false);
			
			m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_01.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1.0f));
			m_SpData[lc_iSpIDGrade].setVisible(false);
		}

		//푸드,마나 게이지 (운명모드,달리기모드 제외)
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )	
		{
			// Kinds 3 and 6 take the tower gauge frames and the rest take the dashboard ones;
			// positions and depths are shared.
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 )
			{
				// The gauge back sits at fScreenH - (209 + lc_iUIPlusY): 209 below fScreenH
				// normally and 261 in kinds 3 and 6. Depths fScreenH - 2 and - 1 keep the gauges
				// under the base HUD.
				m_SpData[16] = RscToSpriteFromFrame2(lc_pnsStringUI, "ui_gauge_back.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (209+lc_iUIPlusY), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 2.0f));
				m_SpData[17] = RscToSpriteFromFrame2(lc_pnsStringUI, "gauge_food.png", 37, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (203+lc_iUIPlusY), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 1.0f));
				m_SpData[18] = RscToSpriteFromFrame2(lc_pnsStringUI, "gauge_mana.png", 443, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (203+lc_iUIPlusY), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 1.0f));
			}
			else 
			{
				m_SpData[16] = RscToSpriteFromFrame2(lc_pnsStringUITower, "t_ui_gauge_back.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (209+lc_iUIPlusY), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 2.0f));
				m_SpData[17] = RscToSpriteFromFrame2(lc_pnsStringUITower, "t_gauge_food.png", 37, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (203+lc_iUIPlusY), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 1.0f));
				m_SpData[18] = RscToSpriteFromFrame2(lc_pnsStringUITower, "t_gauge_mana.png", 443, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (203+lc_iUIPlusY), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 1.0f));
			}
		
			// Food is anchored on its left edge at x 37 and mana on its right edge at x 443. A
			// smaller X scale therefore shortens food from the right and mana from the left, each
			// keeping its outer end fixed.
			m_SpData[17].setAnchorPoint(CGPoint.ccp(0,1));
			m_SpData[18].setAnchorPoint(CGPoint.ccp(1,1));
			
			// Both gauges start full.
			m_SpData[17].setScaleX(1.0f);
			m_SpData[18].setScaleX(1.0f);

		}
		
		//업적 갱신
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");
		
		//52
		m_SpData[52] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11));
		//53
		m_SpData[53] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11));
		//54
		m_SpData[54] = RscToSpriteFromFrame2("ingame_archievements.png", "ingame_achieve_icon_000.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12));
		//55
		m_SpData[55] = RscToSpriteFromFrame2("ingame_archievements.png", "txt_new_archievements.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 83, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13));
		
		// Slots 52 and 53 are the shine layers and use the additive blend. Icon 54 and caption 55
		// draw normally above them at + 12 and + 13.
		m_SpData[52].setBlendFunc(new ccBlendFunc(770, 1));
		m_SpData[53].setBlendFunc(new ccBlendFunc(770, 1));
		
		//hide
		for( int i = 52 ; i <= 55 ; i++)	{m_SpData[i].setVisible(false);}
		
		//튜토리얼.	
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 &&
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] == 0 )
		{
			// The first tutorial runs only for kind 0 while iTutorialState[1] is 0. It uses IDs 82
			// to 108 at depths fScreenH + 200 to + 310. That is the highest depth in this layer,
			// so its + 305 and + 310 parts draw above the quit box at + 221.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");

			// Two text sheets load per language: the tutorial_01 text and the shared tutorial_etc
			// text.
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_txt_kor.plist");
					break;
					
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_txt_jp.plist");
					break;
					
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_txt_ch.plist");
					break;
					
				default:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_txt_eng.plist");
					break;
			}
			
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_kor.plist");
					break;
					
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_jp.plist");
					break;
					
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_ch.plist");
					break;
					
				default:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_eng.plist");
					break;
			}
			
			// A non-zero hero kind gets its own frames for entries 83, 89, 90, 92, 94, 102, 104
			// and 105, plus a two-line text at 106 and 107. Hero kind 0 adds only 107 for that
			// text.
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind != 0 )
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog.plist");
				
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog_txt_kor.plist");
						break;
						
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog_txt_jp.plist");
						break;
						
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog_txt_ch.plist");
						break;
						
					default:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog_txt_eng.plist");
						break;
				}
				
				//82
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	82, 1,
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,
						"tut_btn_next_up.png","tut_btn_next_down.png","", this );
				//83
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	83, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,
						"tut_darkdog.png","","", this );				
				//84
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	84, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut1_move.png","","", this );
				//85
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	85, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut1_msg_move.png","","", this );	
				
				//86
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	86, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut1_txt_move.png","","", this );
						break;
						
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	86, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut1_txt_move_jp.png","","", this );
						break;
						
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	86, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut1_txt_move_ch.png","","", this );
						break;
						
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	86, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut1_txt_move_eng.png","","", this );
						break;
				}
				
				//87
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	87, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut2_food.png","","", this );
				//88
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	88, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut2_food_01.png","","", this );
				//89
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	89, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f,
						"tut2_unit_icon_darkdog.png","","", this );
				//90
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	90, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut2_txt_food_darkdog.png","","", this );	
						break;
						
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	90, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut2_txt_food_jp_darkdog.png","","", this );	
						break;
						
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	90, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut2_txt_food_ch_darkdog.png","","", this );	
						break;
						
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	90, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut2_txt_food_eng_darkdog.png","","", this );	
						break;
				}
					
				//91
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	91, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut3_mana_01.png","","", this );
				//92
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	92, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f,
						"tut3_mace_icon_darkdog.png","","", this );
				//93
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	93, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut3_mana.png","","", this );
				//94
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	94, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut3_txt_mana_01_darkdog.png","","", this );		
						break;
						
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	94, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut3_txt_mana_01_jp_darkdog.png","","", this );		
						break;
						
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	94, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut3_txt_mana_01_ch_darkdog.png","","", this );		
						break;
						
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	94, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut3_txt_mana_01_eng_darkdog.png","","", this );		
						break;
				}		
				
				//95
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	95, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut4_msg_top.png","","", this );
				//96 ~ 101
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	96, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_01.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	97, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_02.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	98, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_gold.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	99, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_01.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	100, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_02.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	101, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_pause.png","","", this );
						break;
						
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	96, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_01_jp.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	97, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_02_jp.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	98, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_gold_jp.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	99, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_01_jp.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	100, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_02_jp.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	101, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_pause_jp.png","","", this );
						break;
						
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	96, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_01_ch.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	97, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_02_ch.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	98, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_gold_ch.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	99, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_01_ch.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	100, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_02_ch.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	101, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_pause_ch.png","","", this );
						break;
						
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	96, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_01_eng.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	97, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_02_eng.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	98, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_gold_eng.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	99, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_01_eng.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	100, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_02_eng.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	101, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_pause_eng.png","","", this );
						break;
				}
				
				//102
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	102, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
						"tut5_aura_darkdog.png","","", this );
				//103
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	103, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
						"tut5_msg.png","","", this );
				//104
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	104, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301.0f,
						"tut5_unit_01_darkdog.png","","", this );
				//105
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	105, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
						"tut5_aura_darkdog.png","","", this );
				//106
				//107
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	106, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
								"tut5_txt_darkdog_01.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	107, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
								"tut5_txt_darkdog_02.png","","", this );
						break;
						
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	106, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
								"tut5_txt_jp_darkdog_01.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	107, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
								"tut5_txt_jp_darkdog_02.png","","", this );
						break;
						
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	106, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
								"tut5_txt_ch_darkdog_01.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	107, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
								"tut5_txt_ch_darkdog_02.png","","", this );
						break;
						
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	106, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
								"tut5_txt_eng_darkdog_01.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	107, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
								"tut5_txt_eng_darkdog_02.png","","", this );
						break;
				}			
				
				//108
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	108, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
								"tut_msg_fighting.png","","", this );
						break;
						
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	108, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
								"tut_msg_fighting_jp.png","","", this );
						break;
						
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	108, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
								"tut_msg_fighting_ch.png","","", this );
						break;
						
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	108, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
								"tut_msg_fighting_eng.png","","", this );
						break;
				}
			}
			else
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio.plist");
				
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio_txt_kor.plist");
						break;
						
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio_txt_jp.plist");
						break;
						
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio_txt_ch.plist");
						break;
						
					default:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio_txt_eng.plist");
						break;
				}
				
				//82
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	82, 1,
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,
						"tut_btn_next_up.png","tut_btn_next_down.png","", this );
				//83
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	83, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0f,
						"tut_galrovio.png","","", this );		
				//84
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	84, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut1_move.png","","", this );
				//85
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	85, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut1_msg_move.png","","", this );	
				
				//86
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	86, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut1_txt_move.png","","", this );
						break;
						
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	86, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut1_txt_move_jp.png","","", this );
						break;
						
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	86, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut1_txt_move_ch.png","","", this );
						break;
						
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	86, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut1_txt_move_eng.png","","", this );
						break;
				}
				
				//87
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	87, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut2_food.png","","", this );
				//88
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	88, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut2_food_01.png","","", this );
				//89
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	89, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f,
						"tut2_unit_icon.png","","", this );
				//90
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	90, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut2_txt_food.png","","", this );	
						break;
						
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	90, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut2_txt_food_jp.png","","", this );	
						break;
						
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	90, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut2_txt_food_ch.png","","", this );	
						break;
						
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	90, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut2_txt_food_eng.png","","", this );	
						break;
				}
					
				//91
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	91, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut3_mana_01.png","","", this );
				//92
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	92, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0f,
						"tut3_mace_icon.png","","", this );
				//93
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	93, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut3_mana.png","","", this );
				//94
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	94, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut3_txt_mana_01.png","","", this );		
						break;
						
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	94, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut3_txt_mana_01_jp.png","","", this );		
						break;
						
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	94, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut3_txt_mana_01_ch.png","","", this );		
						break;
						
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	94, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut3_txt_mana_01_eng.png","","", this );		
						break;
				}		
				
				//95
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	95, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
						"tut4_msg_top.png","","", this );
				//96 ~ 101
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	96, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_01.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	97, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_02.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	98, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_gold.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	99, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_01.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	100, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_02.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	101, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_pause.png","","", this );
						break;
						
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	96, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_01_jp.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	97, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_02_jp.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	98, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_gold_jp.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	99, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_01_jp.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	100, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_02_jp.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	101, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_pause_jp.png","","", this );
						break;
						
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	96, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_01_ch.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	97, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_02_ch.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	98, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_gold_ch.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	99, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_01_ch.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	100, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_02_ch.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	101, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_pause_ch.png","","", this );
						break;
						
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	96, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_01_eng.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	97, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut_txt_top_gauge_02_eng.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	98, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_gold_eng.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	99, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_01_eng.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	100, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_level_02_eng.png","","", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	101, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0f,
								"tut4_txt_pause_eng.png","","", this );
						break;
				}
				
				//102
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	102, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
						"tut5_aura.png","","", this );
				//103
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	103, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
						"tut5_msg.png","","", this );
				//104
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	104, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301.0f,
						"tut5_unit_01.png","","", this );
				//105
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	105, 0, 
						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
						"tut5_aura.png","","", this );
				//107
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	107, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
								"tut5_txt.png","","", this );
						break;
						
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	107, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
								"tut5_txt_jp.png","","", this );
						break;
						
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	107, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
								"tut5_txt_ch.png","","", this );
						break;
						
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	107, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0f,
								"tut5_txt_eng.png","","", this );
						break;
				}			
				
				//108
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	108, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
								"tut_msg_fighting.png","","", this );
						break;
						
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	108, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
								"tut_msg_fighting_jp.png","","", this );
						break;
						
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	108, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
								"tut_msg_fighting_ch.png","","", this );
						break;
						
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	108, 0, 
								240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
								"tut_msg_fighting_eng.png","","", this );
						break;
				}
				
				//EFFECT
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(102);
				// Only for hero kind 0, auras 102 and 105 are drawn additively.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(105);				
			}
			
			//HIDE TUTO
			for( int i = 82 ; i <= 108 ; i++)
			{
				// All first-tutorial entries start hidden. The range also covers 106, which only
				// the non-zero hero kind adds.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
			}
		}
		else if( ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
				   AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 ) ||
				 AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] != 0 )
		{
			// This outer branch runs when the kind is neither 1 nor 7, or when iTutorialState[2]
			// is non-zero. Inside it, only two cases load anything: kind 2 while iTutorialState[3]
			// is 0, and kinds 3 and 6 while iTutorialState[4] is 0. Every other case reaching here
			// adds no tutorial entries. That includes kind 0 after its first tutorial and kinds 1
			// and 7 once iTutorialState[2] is set.
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 &&
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 0)
			{
				// The cart tutorial for hero kind 0 uses IDs 130 to 139. Other hero kinds get the
				// rocking-horse set, which spans 130 to 149 and shares the next-button ID 130.
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode.plist");
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
					
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode_txt_kor.plist");
							break;
							
						case 3:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode_txt_jp.plist");
							break;
							
						case 4:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode_txt_ch.plist");
							break;
							
						default:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode_txt_eng.plist");
							break;
					}
					
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_kor.plist");
							break;
							
						case 3:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_jp.plist");
							break;
							
						case 4:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_ch.plist");
							break;
							
						default:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_eng.plist");
							break;
					}
					
					//130
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	130, 1,
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_btn_next_up.png","tut_btn_next_down.png","", this );
					
					//131
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	131, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
									"tut_msg_wagon.png","","", this );
							break;
							
						case 3:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	131, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
									"tut_msg_wagon_jp.png","","", this );
							break;
							
						case 4:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	131, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
									"tut_msg_wagon_ch.png","","", this );
							break;
							
						default:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	131, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
									"tut_msg_wagon_eng.png","","", this );
							break;
					}
					
					//132
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	132, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_wagon.png","","", this );
					//133
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	133, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_wagon_galrovio.png","","", this );
					//134
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	134, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_wagon_gauge.png","","", this );
					//135
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	135, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_wagon_msg_01.png","","", this );
					//136
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	136, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_wagon_msg_02.png","","", this );
					
					//137
					//138
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	137, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_wagon_txt_01.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	138, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_wagon_txt_02.png","","", this );
							break;
							
						case 3:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	137, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_wagon_txt_01_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	138, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_wagon_txt_02_jp.png","","", this );
							break;
							
						case 4:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	137, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_wagon_txt_01_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	138, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_wagon_txt_02_ch.png","","", this );
							break;
							
						default:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	137, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_wagon_txt_01_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	138, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_wagon_txt_02_eng.png","","", this );
							break;
					}
					
					//139
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	139, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_fighting.png","","", this );
							break;
							
						case 3:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	139, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_fighting_jp.png","","", this );
							break;
							
						case 4:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	139, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_fighting_ch.png","","", this );
							break;
							
						default:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	139, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_fighting_eng.png","","", this );
							break;
					}
					
					//HIDE TUTO
					for( int i = 130 ; i <= 139 ; i++)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
					}
				}
				else
				{
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert.plist");
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
					
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert_txt_kor.plist");
							break;
							
						case 3:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert_txt_jp.plist");
							break;
							
						case 4:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert_txt_ch.plist");
							break;
							
						default:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert_txt_eng.plist");
							break;
					}
					
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_kor.plist");
							break;
							
						case 3:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_jp.plist");
							break;
							
						case 4:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_ch.plist");
							break;
							
						default:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_eng.plist");
							break;
					}
					
					//133
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	133, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
							"tut_horse_back.png","","", this);
					// Backdrop 133 is doubled in size and sits at + 11, far below the + 200 to +
					// 210 tutorial texts drawn over it.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(133, 2.0f);
					
					//130
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	130, 1,
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_btn_next_up.png","tut_btn_next_down.png","", this );
					//131, 135, 142, 143, 147, 148, 149
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	131, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
									"tut_msg_horse.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	135, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
									"tut_msg_horse_01.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	142, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse2_01.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	143, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse2_02.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	147, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse3_01.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	148, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse3_02.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	149, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_fighting.png","","", this );
							break;
							
						case 3:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	131, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
									"tut_msg_horse_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	135, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
									"tut_msg_horse_01_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	142, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse2_01_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	143, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse2_02_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	147, 0,
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse3_01_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	148, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse3_02_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	149, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_fighting_jp.png","","", this );
							break;
							
						case 4:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	131, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
									"tut_msg_horse_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	135, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
									"tut_msg_horse_01_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	142, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse2_01_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	143, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse2_02_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	147, 0,
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse3_01_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	148, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse3_02_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	149, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_fighting_ch.png","","", this );
							break;
							
						default:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	131, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
									"tut_msg_horse_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	135, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
									"tut_msg_horse_01_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	142, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse2_01_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	143, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse2_02_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	147, 0,
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse3_01_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	148, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0f,
									"tut_txt_horse3_02_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	149, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_fighting_eng.png","","", this );
							break;
					}
					
					//139
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	139, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_horse2_horse.png","","", this );
					//140
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	140, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_msg_horse2_01.png","","", this );
					//141
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	141, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_msg_horse2_02.png","","", this );
					//144
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	144, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_horse3_gauge.png","","", this );
					//145
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	145, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_msg_horse3_01.png","","", this );
					//146
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	146, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_msg_horse3_02.png","","", this );
					
					//HIDE TUTO
					for( int i = 130 ; i <= 149 ; i++)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
					}
				}
			}
			else if( ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
					   AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )&&
					   AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0 )
			{
				// The battle-field tutorial serves kinds 3 and 6 while iTutorialState[4] is 0.
				// Both hero kinds use the ID block 150 to 174, with different frames.
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field.plist");
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
					
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field_txt_kor.plist");
							break;
							
						case 3:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field_txt_jp.plist");
							break;
							
						case 4:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field_txt_ch.plist");
							break;
							
						default:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field_txt_eng.plist");
							break;
					}
					
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_kor.plist");
							break;
							
						case 3:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_jp.plist");
							break;
							
						case 4:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_ch.plist");
							break;
							
						default:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_eng.plist");
							break;
					}
					
					//150
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	150, 1,
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_btn_next_up.png","tut_btn_next_down.png","", this );
					//151
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	151, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
									"tut_msg_battle1_field.png","","", this );
							break;
							
						case 3:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	151, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
									"tut_msg_battle1_field_jp.png","","", this );
							break;
							
						case 4:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	151, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
									"tut_msg_battle1_field_ch.png","","", this );
							break;
							
						default:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	151, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
									"tut_msg_battle1_field_eng.png","","", this );
							break;
					}
					
					//153
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	153, 0,
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_icon_battle1.png","","", this );
					//154
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	154, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_battle1_01.png","","", this );
							break;
							
						case 3:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	154, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_battle1_01_jp.png","","", this );
							break;
							
						case 4:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	154, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_battle1_01_ch.png","","", this );
							break;
							
						default:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	154, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_battle1_01_eng.png","","", this );
							break;
					}
					
					//155
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	155, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_msg_battle1_02.png","","", this );
					
					//156
					//157
					//158
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	156, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle1_01.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	157, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle1_02.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	158, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle1_03.png","","", this );
							break;
							
						case 3:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	156, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle1_01_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	157, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle1_02_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	158, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle1_03_jp.png","","", this );
							break;
							
						case 4:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	156, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle1_01_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	157, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle1_02_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	158, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle1_03_ch.png","","", this );
							break;
							
						default:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	156, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle1_01_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	157, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle1_02_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	158, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle1_03_eng.png","","", this );
							break;
					}
						
					//159
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	159, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_battle2_gauge.png","","", this );
					
					//160
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	160, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_msg_battle2_01.png","","", this );
					
					//161
					//162
					//163
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	161, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle2_01.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	162, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle2_02.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	163, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle2_03.png","","", this );
							break;
							
						case 3:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	161, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle2_01_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	162, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle2_02_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	163, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle2_03_jp.png","","", this );
							break;
							
						case 4:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	161, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle2_01_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	162, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle2_02_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	163, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle2_03_ch.png","","", this );
							break;
							
						default:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	161, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle2_01_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	162, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle2_02_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	163, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle2_03_eng.png","","", this );
							break;
					}
					
					//169
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	169, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_msg_battle3_01.png","","", this );
					
					//170
					//171
					//172
					//173
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	170, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_01.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	171, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_02.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	172, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_03.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	173, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_04.png","","", this );
							break;
							
						case 3:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	170, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_01_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	171, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_02_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	172, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_03_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	173, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_04_jp.png","","", this );
							break;
							
						case 4:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	170, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_01_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	171, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_02_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	172, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_03_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	173, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_04_ch.png","","", this );
							break;
							
						default:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	170, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_01_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	171, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_02_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	172, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_03_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	173, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_txt_battle3_04_eng.png","","", this );
							break;
					}
					
					//174
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	174, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_fighting.png","","", this );
							break;
							
						case 3:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	174, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_fighting_jp.png","","", this );
							break;
							
						case 4:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	174, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_fighting_ch.png","","", this );
							break;
							
						default:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	174, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
									"tut_msg_fighting_eng.png","","", this );
							break;
					}
					
					//HIDE TUTO
					for( int i = 150 ; i <= 174 ; i++ )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
					}
				}
				else	//흑룡이용자
				{
					// This dungeon-defence set is for non-zero hero kinds. Its next button 150
					// uses the top-next frames, and backdrop 152 is doubled in size.
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense.plist");
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
					
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense_txt_kor.plist");
							break;
							
						case 3:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense_txt_jp.plist");
							break;
							
						case 4:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense_txt_ch.plist");
							break;
							
						default:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense_txt_eng.plist");
							break;
					}
					
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_kor.plist");
							break;
							
						case 3:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_jp.plist");
							break;
							
						case 4:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_ch.plist");
							break;
							
						default:
							CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_eng.plist");
							break;
					}
					
					//152
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	152, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_dungeon_back.png","","", this);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(152, 2.0f);
					
					//150
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	150, 1,
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_btn_top_next_up.png","tut_btn_top_next_down.png","", this );
					
					//151, 153, 155, 163 ~ 168, 172 ~ 174
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
						case 1:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	151, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_msg_dungeon.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	153, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_msg_dungeon_01.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	155, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon1_txt.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	163, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	164, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_01.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	165, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_02.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	166, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_03.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	167, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_04.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	168, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_05.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	172, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon3_txt_01.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	173, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon3_txt_02.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	174, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_msg_fighting.png","","", this );
							break;
							
						case 3:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	151, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_msg_dungeon_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	153, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_msg_dungeon_01_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	155, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon1_txt_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	163, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	164, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_01_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	165, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_02_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	166, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_03_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	167, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_04_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	168, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_05_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	172, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon3_txt_01_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	173, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon3_txt_02_jp.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	174, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_msg_fighting_jp.png","","", this );
							break;
							
						case 4:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	151, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_msg_dungeon_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	153, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_msg_dungeon_01_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	155, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon1_txt_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	163, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	164, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_01_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	165, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_02_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	166, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_03_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	167, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_04_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	168, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_05_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	172, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon3_txt_01_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	173, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon3_txt_02_ch.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	174, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_msg_fighting_ch.png","","", this );
							break;
							
						default:
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	151, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_msg_dungeon_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	153, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_msg_dungeon_01_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	155, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon1_txt_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	163, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	164, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_01_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	165, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_02_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	166, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_03_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	167, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_04_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	168, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon2_txt_05_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	172, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon3_txt_01_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	173, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_dungeon3_txt_02_eng.png","","", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	174, 0, 
									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0f,
									"tut_msg_fighting_eng.png","","", this );
							break;
					}
					
					//154
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	154, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_dungeon1_msg.png","","", this );
					//159
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	159, 0,
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_dungeon2_icon_01.png","","", this );
					//160
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	160, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_dungeon2_icon_02.png","","", this );
					//161
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	161, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_dungeon2_msg_01.png","","", this );
					//162
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	162, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_dungeon2_msg_02.png","","", this );
					//169
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	169, 0,
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_dungeon3_darkdog.png","","", this );
					//170
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	170, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_dungeon3_msg_01.png","","", this );
					//171
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	171, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_dungeon3_msg_02.png","","", this );
				}
				
				// This hides the whole 150 to 174 block for whichever hero-kind set was loaded.
				for( int i = 150 ; i <= 174 ; i++ )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				}
			}
		}
		else if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			// This point is reached only when the kind is 1 or 7 and iTutorialState[2] is 0. Which
			// set loads depends on hkHeroKind alone, not on the kind. Hero kind 0 gets the
			// tutorial_02 set with IDs 109 to 121, and any other value gets the boar-dash set
			// below with IDs 109 to 129.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02_txt_kor.plist");
					break;
					
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02_txt_jp.plist");
					break;
					
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02_txt_ch.plist");
					break;
					
				default:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02_txt_eng.plist");
					break;
			}
			
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_kor.plist");
					break;
					
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_jp.plist");
					break;
					
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_ch.plist");
					break;
					
				default:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_eng.plist");
					break;
			}
			
			//109
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	109, 1,
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
					"tut_btn_top_next_up.png","tut_btn_top_next_down.png","", this );
			
			//110
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	110, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_destiny.png","","", this );
					break;
					
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	110, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_destiny_jp.png","","", this );
					break;
					
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	110, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_destiny_ch.png","","", this );
					break;
					
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	110, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_destiny_eng.png","","", this );
					break;
			}
							
			//111
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	111, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
					"tut_destiny_top.png","","", this );
			//112
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	112, 0, 
					55.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
					"tut2_galrovio.png","","", this );
			
			//113
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	113, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
					"tut_d1_img.png","","", this );
			//115
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	115, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
					"tut_d1_msg_02.png","","", this );
			
			//114
			//116
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	114, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d1_msg_01.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	116, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d1_txt_01.png","","", this );
					break;
					
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	114, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d1_msg_01_jp.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	116, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d1_txt_01_jp.png","","", this );
					break;
					
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	114, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d1_msg_01_ch.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	116, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d1_txt_01_ch.png","","", this );
					break;
					
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	114, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d1_msg_01_eng.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	116, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d1_txt_01_eng.png","","", this );
					break;
			}
			
			//117
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	117, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
					"tut_d2_msg_01.png","","", this );
			//118
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	118, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
					"tut_d2_msg_02.png","","", this );
			
			//119
			//120
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	119, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d2_txt_01.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	120, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d2_txt_02.png","","", this );
					break;
					
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	119, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d2_txt_01_jp.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	120, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d2_txt_02_jp.png","","", this );
					break;
					
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	119, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d2_txt_01_ch.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	120, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d2_txt_02_ch.png","","", this );
					break;
					
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	119, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d2_txt_01_eng.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	120, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_d2_txt_02_eng.png","","", this );
					break;
			}
			
			//121
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	121, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_msg_fighting.png","","", this );
					break;
					
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	121, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_msg_fighting_jp.png","","", this );
					break;
					
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	121, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_msg_fighting_ch.png","","", this );
					break;
					
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	121, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_msg_fighting_eng.png","","", this );
					break;
			}
			
			//HIDE TUTO
			for( int i = 109 ; i <= 121 ; i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
			}
		}
		else	//멧돼지 대시 튜토리얼
		{
			// The boar-dash set is for non-zero hero kinds, with IDs 109 to 129. Backdrop 112 is
			// added before button 109 at the same depth.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash_txt_kor.plist");
					break;
					
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash_txt_jp.plist");
					break;
					
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash_txt_ch.plist");
					break;
					
				default:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash_txt_eng.plist");
					break;
			}
			
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_kor.plist");
					break;
					
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_jp.plist");
					break;
					
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_ch.plist");
					break;
					
				default:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_eng.plist");
					break;
			}
			
			//112
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	112, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
					"tut_boar_back.png","","", this );
			//109
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	109, 1,
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
					"tut_btn_top_next_up.png","tut_btn_top_next_down.png","", this );
			
			//110, 113, 119, 123, 127, 128, 129
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	110, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_msg_boar.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	113, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_msg_boar_01.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	119, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar1_txt.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	123, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar2_txt.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	127, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar3_txt_01.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	128, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar3_txt_02.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	129, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_msg_fighting.png","","", this );
					break;
					
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	110, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_msg_boar_jp.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	113, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_msg_boar_01_jp.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	119, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar1_txt_jp.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	123, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar2_txt_jp.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	127, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar3_txt_01_jp.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	128, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar3_txt_02_jp.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	129, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_msg_fighting_jp.png","","", this );
					break;
					
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	110, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_msg_boar_ch.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	113, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_msg_boar_01_ch.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	119, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar1_txt_ch.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	123, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar2_txt_ch.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	127, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar3_txt_01_ch.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	128, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar3_txt_02_ch.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	129, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_msg_fighting_ch.png","","", this );
					break;
					
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	110, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
							"tut_msg_boar_eng.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	113, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_msg_boar_01_eng.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	119, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar1_txt_eng.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	123, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar2_txt_eng.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	127, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar3_txt_01_eng.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	128, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0f,
							"tut_boar3_txt_02_eng.png","","", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	129, 0, 
							240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
							"tut_msg_fighting_eng.png","","", this );
					break;
			}
			
			//117
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	117, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
					"tut_boar1_icon.png","","", this );
			//118
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	118, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
					"tut_boar1_msg.png","","", this );
			//121
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	121, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
					"tut_boar2_icon.png","","", this );
			//122
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	122, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
					"tut_boar2_msg.png","","", this );
			//124
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	124, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
					"tut_boar3_gauge.png","","", this );
			//125
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	125, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
					"tut_boar3_msg_01.png","","", this );
			//126
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	126, 0, 
					240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0f,
					"tut_boar3_msg_02.png","","", this );
			
			//HIDE TUTO
			for( int i = 109 ; i <= 129 ; i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
			}
		}
			
		//보스메세지 박스.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("boss_msgbox.plist");
		// Boss message 175 and caption 176 sit above the tutorial ID blocks (82 to 108, 109 to
		// 129, 130 to 149, 150 to 174). They sit below wave caption 190 and the quit-box IDs 1000
		// to 1003. A new entry needs an ID outside all of these ranges.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	175, 0,
				240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
				"boss_msg.png","","", this );
		//HIDE
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 2);
		
		// These three labels sit at + 210 with single-space text. The constructor sets only their
		// anchor and visibility, not a position.
		for( int i = 0 ; i < 3 ; i++ )
		{
			m_lbDDEventSay[i] = CCLabel.makeLabel(" ", "DroidSans", 14.0f);
			addChild(m_lbDDEventSay[i], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210);
			m_lbDDEventSay[i].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
			m_lbDDEventSay[i].setVisible(false);
		}
		
		//보스 스테이지 텍스트
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4 )
		{
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("boss_txt_kor.plist");
					break;
					
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("boss_txt_jp.plist");
					break;
					
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("boss_txt_ch.plist");
					break;
					
				default:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("boss_txt_eng.plist");
					break;
			}
			
			String lc_pStrF;
			switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
			{
				case 1:
					// The boss caption index is lc_iStage / 12 with integer division. Stages 0 to
					// 11 load boss_txt_00, stages 24 to 35 boss_txt_02, and stages 36 to 47
					// boss_txt_03, each with the language suffix.
					lc_pStrF = String.format("boss_txt_%02d.png", lc_iStage / 12);
					break;
					
				case 3:
					lc_pStrF = String.format("boss_txt_%02d_jp.png", lc_iStage / 12);
					break;
					
				case 4:
					lc_pStrF = String.format("boss_txt_%02d_ch.png", lc_iStage / 12);
					break;
					
				default:
					lc_pStrF = String.format("boss_txt_%02d_eng.png", lc_iStage / 12);
					break;
			}
			
			//176
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(	176, 0,
					250.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0f,
					lc_pStrF,"","", this );
			// The boss caption is added hidden like the rest, at x 250 instead of the usual 240.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 2);
		}
		
		// When bNeedLoadBattle is set and gkGameKind is 2, the pause button (ID 6) is hidden from
		// the start.
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
		}
		
		//오토스크롤 플래그
		m_pScrollLayer = null;
		m_bAutoScrollPause = false;
		
		// Shared game state is reset for the new run: mode 6, scroll at 0, unpaused, level-up and
		// move modes at 0, no slide, and iNeedShowAchieveKind at -1.
		AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 6;
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
		AppDelegate.sharedAppDelegate().g_GI.bPause = false;
		AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem = false;
		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 0;
		AppDelegate.sharedAppDelegate().g_GI.iMoveMode = 0;
		AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = false;
		
		m_bScroll = false;
		m_iScrollStartX = 0;
		m_iTestMode = 0;
		m_iTestMode2 = 0;
		m_bNeedBtnCalc = false;
		
		m_fTickForLevelUp = 0.0f;
		
		// Labels start null. The mana and food labels are created below only for kinds other than
		// 1 and 7, so in those kinds they stay null.
		m_pLabelGold = null;
		m_pLabelManaCur = null;
		m_pLabelManaMax = null;
		m_pLabelFoodCur = null;
		m_pLabelFoodMax = null;
		m_pLabelLevel = null;
		m_pLabelPlayTime = null;
		m_pLabelReward = null;
		
		// These -1 start values are set before LabelProc(0.0f) at the end of the constructor and
		// must stay ahead of that call.
		m_iLastGold = -1;
		m_iLastManaCur = -1;
		m_iLastManaMax = -1;
		m_iLastFoodCur = -1;
		m_iLastFoodMax = -1;
		m_iLastLevel = -1;
		m_iLastPlayTime = -1;
		m_iLastReward = -1;
		m_iLastKillCount = -1;
		m_iLastResultTime = -1;
		m_iLastResultMin = -1;
		m_iLastResultSec = -1;
		
		m_fLastGaugePDogHP = -1.0f;
		m_iLastGaugePDogExp = -1;
		m_fLastGaugeCastleHP = -1.0f;
		
		m_fTimeForAchieveDisp = 0.0f;
		
		m_iChapterClear = 0;
		m_fChapterClearPastTick = 0.0f;
		
		//UI 컨트롤러 버튼 활성 계산
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
		// Button states are computed only after every control above exists. The mace slots are 0,
		// 1 and 2, matching the EquipGetItem loop.
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(0);
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(1);
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(2);
		
		// This runs after g_GI.iScrollLayerX has been reset to 0 above.
		ScrollX(0);

		//골드
		m_pLabelGold =  CCLabelAtlas.label("0",  "num_yel_12x15.png", 24, 30, '.');
		addChild(m_pLabelGold, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		// Atlas cells are 24 by 30 and '.' is the first character, so the strip reads '.', '/',
		// then '0' to '9'. SetCustomSize receives half the cell size. The white labels below
		// follow the same half-size pattern: 22 by 24 cells sized 11 by 12, and 26 by 28 cells
		// sized 13 by 14.
		m_pLabelGold.SetCustomSize(12, 15);
		m_pLabelGold.setPosition(CGPoint.ccp( 358.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 18 ));
		
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
		{
			//마나 및 푸드
			m_pLabelManaCur =  CCLabelAtlas.label("0",  "num_wht_11x12.png", 22, 24, '.');
			addChild(m_pLabelManaCur, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_pLabelManaCur.SetCustomSize(11, 12);
			// Current mana is right-aligned ending at x 398, and max mana is left-aligned from x
			// 406, leaving an 8-point gap between the two numbers. Food uses x 73 and 81 the same
			// way.
			m_pLabelManaCur.setPosition(CGPoint.ccp( 398.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (205 + lc_iUIPlusY) ));
			m_pLabelManaCur.setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
			
			m_pLabelManaMax =  CCLabelAtlas.label("0",  "num_wht_11x12.png", 22, 24, '.');
			addChild(m_pLabelManaMax, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_pLabelManaMax.SetCustomSize(11, 12);
			m_pLabelManaMax.setPosition(CGPoint.ccp( 406.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (205 + lc_iUIPlusY) ));
			m_pLabelManaMax.setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));
			
			m_pLabelFoodCur =  CCLabelAtlas.label("0",  "num_wht_11x12.png", 22, 24, '.');
			addChild(m_pLabelFoodCur, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_pLabelFoodCur.SetCustomSize(11, 12);
			m_pLabelFoodCur.setPosition(CGPoint.ccp( 73.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (205 + lc_iUIPlusY) ));
			m_pLabelFoodCur.setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
			
			m_pLabelFoodMax =  CCLabelAtlas.label("0",  "num_wht_11x12.png", 22, 24, '.');
			addChild(m_pLabelFoodMax, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_pLabelFoodMax.SetCustomSize(11, 12);
			m_pLabelFoodMax.setPosition(CGPoint.ccp( 81.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (205 + lc_iUIPlusY) ));
			m_pLabelFoodMax.setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));
		}
			
		m_pLabelLevel =  CCLabelAtlas.label("0",  "num_wht_11x12.png", 22, 24, '.');
		// The level label sits at + 3, one step above exp pieces 47 and 48 at + 0 and + 2.
		addChild(m_pLabelLevel, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH+3);
		m_pLabelLevel.SetCustomSize(11, 12);
		m_pLabelLevel.setPosition(CGPoint.ccp( 14.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-12 ));
			
		m_pLabelReward =  CCLabelAtlas.label("0",  "num_yel_12x15.png", 24, 30, '.');
		addChild(m_pLabelReward, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH+11);
		m_pLabelReward.SetCustomSize(12, 15);
		m_pLabelReward.setPosition(CGPoint.ccp( 253.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130 ));
		
		// The reward label starts hidden at + 11, the level-clear depth.
		m_pLabelReward.setVisible(false);

		//결과화면 카운팅 처리시간 재는것
		m_pLabelResultTime = CCLabelAtlas.label("0",  "num_wht_13x14.png", 26, 28, '.');
		addChild(m_pLabelResultTime, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
		m_pLabelResultTime.SetCustomSize(13, 14);
		m_pLabelResultTime.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		// The result time, minute and second labels hang from their top centre at x 139, 186 and
		// 237, all 138 below fScreenH, and start hidden.
		m_pLabelResultTime.setPosition(CGPoint.ccp( 139.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138 ));
		m_pLabelResultTime.setVisible(false);
		
		m_pLabelResultMin = CCLabelAtlas.label("0",  "num_wht_13x14.png", 26, 28, '.');
		addChild(m_pLabelResultMin, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
		m_pLabelResultMin.SetCustomSize(13, 14);
		m_pLabelResultMin.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		m_pLabelResultMin.setPosition(CGPoint.ccp( 186.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138 ));
		m_pLabelResultMin.setVisible(false);
		
		m_pLabelResultSec = CCLabelAtlas.label("0",  "num_wht_13x14.png", 26, 28, '.');
		addChild(m_pLabelResultSec, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
		m_pLabelResultSec.SetCustomSize(13, 14);
		m_pLabelResultSec.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		m_pLabelResultSec.setPosition(CGPoint.ccp( 237.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138 ));
		m_pLabelResultSec.setVisible(false);
		
		//메이스 코스트
		m_pLabelMaceMana01 = CCLabelAtlas.label("99",  "num_wht_11x12.png", 22, 24, '.');
		// The mace cost labels start with "99" and are created visible in every mode, including
		// modes without mace icons. DispManaForMaces runs once all three exist.
		addChild(m_pLabelMaceMana01, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3);
		m_pLabelMaceMana01.SetCustomSize(11, 12);
		m_pLabelMaceMana01.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelMaceMana01.setPosition(CGPoint.ccp( 269.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310 ));
		
		m_pLabelMaceMana02 = CCLabelAtlas.label("99",  "num_wht_11x12.png", 22, 24, '.');
		addChild(m_pLabelMaceMana02, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3);
		m_pLabelMaceMana02.SetCustomSize(11, 12);
		m_pLabelMaceMana02.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelMaceMana02.setPosition(CGPoint.ccp( 346.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310 ));
		
		m_pLabelMaceMana03 = CCLabelAtlas.label("99",  "num_wht_11x12.png", 22, 24, '.');
		addChild(m_pLabelMaceMana03, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3);
		m_pLabelMaceMana03.SetCustomSize(11, 12);
		m_pLabelMaceMana03.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelMaceMana03.setPosition(CGPoint.ccp( 421.0f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310 ));
		
		DispManaForMaces();
		
		// This is the first label refresh, run after every label and cache above is in place. In
		// kinds 1 and 7 the mana and food labels are still null at this point.
		LabelProc(0.0f);
		
		//플레이 메세지박스
		//1000
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1000, 0, 
	                									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221.0f,
	                									"msg_box_01.png", "", "", this );
		// The quit box starts hidden, along with its text and buttons.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
		
		// The quit-box lines default to a single space. Only iLanguageKind 1 to 4 replace them, so
		// any other value builds three blank-looking labels.
		String strMsg0 = " ";
		String strMsg1 = " ";
		String strMsg2 = " ";
		
		switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
		{	
			case 1:
				strMsg0 = "종료하시겠습니까?";
				strMsg1 = "(진행중인 전투는 자동으로 저장되며,";
				strMsg2 = "이후에 이어할 수 있습니다)";
				break;
				
			// Case 2 carries English text here. The other language switches in this file send 2 to
			// their _eng default instead.
			case 2:
				strMsg0 = "Are you sure to quit? (The ongoing battle";
				strMsg1 = "will be automatically saved,";
				strMsg2 = "and can be resumed later.)";
				break;
				
			case 3:
				strMsg0 = "終了しますか？";
				strMsg1 = "(進行中の戦闘は自動的に保存され、";
				strMsg2 = "次回起動時に続きからプレイできます。)";
				break;
				
			case 4:
				strMsg0 = "要结束游戏么？";
				strMsg1 = "(进行中的游戏内容将自动";
				strMsg2 = "保存，以后可以继续进行）";
				break;
				
			default:
				break;
		}
		
		// The three lines sit at y 200, 180 and 160, 20 apart, centred on x 240 in white, and are
		// hidden at creation. Slot 3 of m_lbMsgboxText is never filled.
		m_lbMsgboxText[0] = CCLabel.makeLabel(strMsg0,  "DroidSans", 14);
		m_lbMsgboxText[0].setPosition(CGPoint.ccp( 240.0f, 200.0f));
		m_lbMsgboxText[0].setColor(ccColor3B.ccc3(255,255,255));
		m_lbMsgboxText[0].setVisible(false);
        addChild(m_lbMsgboxText[0], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);
        
        m_lbMsgboxText[1] = CCLabel.makeLabel(strMsg1,  "DroidSans", 14);
		m_lbMsgboxText[1].setPosition(CGPoint.ccp( 240.0f, 180.0f));
		m_lbMsgboxText[1].setColor(ccColor3B.ccc3(255,255,255));
		m_lbMsgboxText[1].setVisible(false);
        addChild(m_lbMsgboxText[1], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);
		
        m_lbMsgboxText[2] = CCLabel.makeLabel(strMsg2,  "DroidSans", 14);
		m_lbMsgboxText[2].setPosition(CGPoint.ccp( 240.0f, 160.0f));
		m_lbMsgboxText[2].setColor(ccColor3B.ccc3(255,255,255));
		m_lbMsgboxText[2].setVisible(false);
        addChild(m_lbMsgboxText[2], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);
        
		//1002
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1002, 1, 
	                									240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221.0f,
	                									"btn_msgbox_yes_up.png", "btn_msgbox_yes_down.png", "", this );
		//1003
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1003, 1, 
				            						240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221.0f,
				            						"btn_msgbox_no_up.png", "btn_msgbox_no_down.png", "", this );
		// The yes and no buttons start hidden along with the box. After these calls the
		// constructor ends by scheduling GameUIProc. That method is found by its name string, so
		// renaming GameUIProc breaks the schedule at run time rather than at compile time.
		// Scheduling comes last so the first tick finds every node in place.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
    	
		//정기적으로 돌주기 시작
		schedule("GameUIProc");
	}
	

    
	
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
				float fX = 173.0f + 134.0f*m_iLastKillCount/60.0f;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 31, fX, 32.0f );
				
				
				float lc_fCalc;
				lc_fCalc = m_iLastKillCount/60.0f;
				m_SpData[21].setScaleX( lc_fCalc );
			}
		}
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{
			if( m_iLastKillCount !=  AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount )  
			{
				m_iLastKillCount = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
				
				// kill count out of 60 mapped onto a 134 px wide bar
				float fX = 165.0f + 134.0f*m_iLastKillCount/60.0f;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 7, fX, 32.0f );
				
				
				float lc_fCalc;
				lc_fCalc = m_iLastKillCount/60.0f;
				m_SpData[19].setScaleX( lc_fCalc );
			}
		}
	}
	
	


	/**
	 * Refreshes the HUD gauges and markers each frame for the current play kind.
	 */
	public void GaugeProc(float p_fElapsedTime) {

		if(m_pLabelPlayTime != null) {
			// The label is rebuilt only when the whole-second value changes, not every frame.
			if(m_iLastPlayTime != (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime) {
				m_iLastPlayTime = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
				String lc_sTime = String.format("%d", m_iLastPlayTime);
				m_pLabelPlayTime.setString(lc_sTime);
			}
		}

		// experience gauge
		if(AppDelegate.sharedAppDelegate().g_GI.iCurExp != m_iLastGaugePDogExp) {
			int lc_iNeedExpNext;
			int lc_iNeedExpPrev;
			int lc_iLv;
			float lc_fCalc;

			m_iLastGaugePDogExp = AppDelegate.sharedAppDelegate().g_GI.iCurExp;
			lc_iLv = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
			lc_iNeedExpNext = (lc_iLv * lc_iLv * 100);
			lc_iNeedExpPrev = ((lc_iLv-1)*(lc_iLv-1)*100);

			// Level L needs L*L*100 total exp and the bar shows progress inside the current level.
			// At L=3, with 400 for L-1 and 900 for L, 650 exp gives (650-400)/500 = 0.5. Only the
			// top is clamped.
			lc_fCalc = (float)(AppDelegate.sharedAppDelegate().g_GI.iCurExp - lc_iNeedExpPrev) / (float)(lc_iNeedExpNext - lc_iNeedExpPrev);
			if(lc_fCalc > 1) lc_fCalc = 1;
			m_SpData[20].setScaleY(lc_fCalc);
		}

		// player HP gauge and position marker
		if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0) || (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)) {
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur != m_fLastGaugePDogHP) {
					float lc_fCalc;
					m_fLastGaugePDogHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur;
					lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
					m_SpData[19].setScaleX(lc_fCalc);
				}
			}

			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
				float lc_fPlusX;
				int lc_iPlusX;

				// Maps the player x onto a 138-pixel track. The marker x is 172 + offset, so
				// 172..310 over 0..iScrollMax. At x 1000 with iScrollMax 2000 the offset is 69 and
				// the marker sits at 241.
				lc_fPlusX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x * 138.0f / (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
				lc_iPlusX = (int)lc_fPlusX;

				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45, 240 + lc_iPlusX - 68,-2.0f);
			}
		}

		// castle or boss HP gauge
		if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0) || (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)) {
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0) {
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur != m_fLastGaugeCastleHP) {
					float lc_fCalc;
					m_fLastGaugeCastleHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur;

					lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax;
					m_SpData[21].setScaleX(lc_fCalc);
				}
			}
			else {
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0) {
					m_SpData[21].setVisible(false);
				}
				else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
					// For a boss, the gauge is shown and rescaled only when its HP differs from
					// the cached value. Without a boss the gauge is hidden.
					if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur != m_fLastGaugeCastleHP)) {
						float lc_fCalc;

						m_SpData[21].setVisible(true);

						m_fLastGaugeCastleHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur;

						lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPMax;
						m_SpData[21].setScaleX(lc_fCalc);
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID < 0) {
						m_SpData[21].setVisible(false);
					}
				}
			}
		}

		// wagon progress gauge
		if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep <= 5)) {
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0) {
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null) {
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						// The wagon ratio is offset by +100 and divided by iScrollMax-54, then
						// capped at 1. That puts the marker between 173 and 307.
						float lc_fCalc = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x + 100.0f) / (float)(AppDelegate.sharedAppDelegate().g_GI.iScrollMax-54);
						float lc_fY;
						if(lc_fCalc > 1.0f) lc_fCalc = 1.0f;
						m_SpData[21].setScaleX(lc_fCalc);

						lc_fY = 173.0f + (134 * lc_fCalc);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(46, lc_fY, 6.0f);
					}
					else {
						// For this hero kind the ratio is clamped to 0..1, inverted and applied as
						// a negative scale, so the bar is mirrored. The marker runs from y 101
						// when the wagon is at 0 to y 235 when it is at iScrollMax.
						float lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x / (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
						float lc_fY;
						if(lc_fCalc > 1.0f) lc_fCalc = 1.0f;
						if(lc_fCalc < 0.0f) lc_fCalc = 0.0f;
						lc_fCalc = 1.0f - lc_fCalc;
						m_SpData[21].setScaleX(-lc_fCalc);

						lc_fY = 235.0f - (134 * lc_fCalc);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(46, lc_fY, 160.0f);
					}
				}
			}

			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
					float lc_fY;

					// This ratio is not clamped, so the marker can pass 307 if the player goes
					// past iScrollMax.
					float lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x / (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax;

					lc_fY = 173.0f + (134 * lc_fCalc);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45, lc_fY, 31.0f);
				}
			}
		}

		// player progress across the tile map
		if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep <= 5)) {
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
					float lc_fY;
					int lc_iScrollMax;

					// In play kind 7 the track length is iBaseMax*iBaseW from the tile header
					// rather than iScrollMax.
					lc_iScrollMax = (int)((float)AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax * (float)AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
					float lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x / (float)lc_iScrollMax;
					if(lc_fCalc > 1.0f) lc_fCalc = 1.0f;
					m_SpData[21].setScaleX(lc_fCalc);

					lc_fY = 240.0f + (134 * lc_fCalc);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(46, lc_fY, 160.0f);
				}
			}
			// hearts left: 3 heart_01, 2 heart_02, 1 heart_03
			if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart >= 1 && AppDelegate.sharedAppDelegate().g_GI.iJumpHeart <= 3)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 3 - AppDelegate.sharedAppDelegate().g_GI.iJumpHeart);
		}

	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		int lc_iX, lc_iY, i, j, lc_iMax, lc_iT, lc_iTCnt = event.getPointerCount();
		UIInfo lc_pUI;
		boolean lc_bProc = false, lc_bProc2 = false, lc_bCanMove;
		int lc_iXSave, lc_iYSave, lc_iDir;

		// Only the first two pointers are processed.
		if(lc_iTCnt > 2) lc_iTCnt = 2;

		lc_iX = 0;
		// The default y of 320 lies outside the 0..190 scroll band, so a scroll cannot start from
		// these initial values.
		lc_iY = 320;

		lc_bProc = false;
		// -1 marks "unset", so only the first pointer's position is kept for the destiny, tower
		// and dungeon checks.
		lc_iXSave = -1;
		lc_iYSave = 0;

		// While a skill level-up is pending, every touch is ignored.
		if(AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp == true) { }
		else if(AppDelegate.sharedAppDelegate().g_GI.bBossEvent == true) { 
			// The boss event can be dismissed only after 1.2 s have passed.
			if(AppDelegate.sharedAppDelegate().g_GI.fBossEventTick >= 1.2f) {
				AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow(false);
			}
		}
		else {
			if(m_iChapterClear <= 0) {
				int lc_iGamePlayKind;

				// touches during the dark event only advance its counter
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 9) {
						// At these dark-event counts a touch only advances the counter and is
						// consumed.
						if(		(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt==3)
								||	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt==5)
								||	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt==7)
								||	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt==9)
								||	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt==11)) {
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt++;
							return false;
						}
					}
					else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 10) {
						if(		(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt==4)
								||	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt==6)
								||	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt==8)
								||	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt==10)
								||	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt==15)) {
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt++;
							return false;
						}
					}
				}

				// In step 21 only UI items 82, 109, 130 and 150 react to touches.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21) {
					CGPoint location;

					for(lc_iT = 0; lc_iT < lc_iTCnt; lc_iT++) {
						location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(lc_iT), event.getY(lc_iT)));

						lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(82);
						if(lc_pUI != null) {
							if(lc_pUI.CheckTouchBegin((int)location.x, (int)location.y, this) == true) {
								TouchBeginUIProc(82);
							}
						}

						lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(109);
						if(lc_pUI != null) {
							if(lc_pUI.CheckTouchBegin((int)location.x, (int)location.y, this) == true) {
								TouchBeginUIProc(109);
							}
						}

						lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(130);
						if(lc_pUI != null) {
							if(lc_pUI.CheckTouchBegin((int)location.x, (int)location.y, this) == true) {
								TouchBeginUIProc(130);
							}
						}

						lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(150);
						if(lc_pUI != null) {
							if(lc_pUI.CheckTouchBegin((int)location.x, (int)location.y, this) == true) {
								TouchBeginUIProc(150);
							}
						}

					}
					
					return false;
				}

				for(lc_iT = 0; lc_iT < lc_iTCnt; lc_iT++) {
					CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(lc_iT), event.getY(lc_iT)));
					lc_bProc2 = false;
					lc_iX = (int)location.x;
					// convertToGL gives a bottom-left origin. Subtracting from the screen height
					// turns y back into top-down coordinates, which the move-button and scroll
					// rectangles below rely on.
					lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - location.y);

					if(lc_iXSave < 0) {
						lc_iXSave = lc_iX;
						lc_iYSave = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - location.y);
					}

					lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
					for(i=0; i < lc_iMax; i++) {
						boolean lc_bCheck;
						lc_iGamePlayKind = AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind;
						// In play kinds 1, 3, 6 and 7 every UI item is hit-tested. Otherwise items
						// 4 and 5 are skipped here, because their touches are handled by the
						// movement rectangles.
						if((lc_iGamePlayKind == 1) || (lc_iGamePlayKind == 3) || (lc_iGamePlayKind == 6) || (lc_iGamePlayKind == 7)) {
							lc_bCheck = true;
						}
						else {
							// the move buttons (4, 5) are handled by the movement code below
							lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(i);
							lc_bCheck = (lc_pUI == null) || (lc_pUI.GetID() != 4 && lc_pUI.GetID() != 5);
						}

						if(lc_bCheck) {
							j = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(i, (int)location.x, (int)location.y, this);
							if(j >= 0) {
								TouchBeginUIProc(j);
								lc_bProc = true;
								lc_bProc2 = true;
							}
						}
					}

					// Movement is allowed only if this pointer hit no UI item, the play kind is
					// not 1/3/6/7, the step is 5 and a player exists.
					lc_bCanMove = false;
					if(lc_bProc2 == true) { }
					else {
						
						if(	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1)
							&&	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)
							&&	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
							&&	(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7) ) {
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
									lc_bCanMove = true;
								}
							}
						}
					}

					if(lc_bCanMove == true) {
						// In game kind 2 during step 5, movement also requires SVV mode 4.
						if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
								if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4) {
									lc_bCanMove = false;
								}
							}
						}
					}
					
					if(lc_bCanMove == true) {
						lc_iDir = 0;

						// Left move strip: x 7..112, y 271..321 from the top. It gives direction
						// -1 and move mode 1, and lights button 4 while clearing button 5.
						if(		(lc_iX >= 7) && (lc_iX <= 112)
								&&	(lc_iY >= 271) && (lc_iY <= 321) ) {
							lc_iDir = -1;
							AppDelegate.sharedAppDelegate().g_GI.iMoveMode = 1;
							AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4).ChangeState(1);
							AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5).ChangeState(0);
						}
						else if(		(lc_iX >= 117) && (lc_iX <= 234)
										&&	(lc_iY >= 271) && (lc_iY <= 321) ) {
							lc_iDir = 1;
							AppDelegate.sharedAppDelegate().g_GI.iMoveMode = 2;
							AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4).ChangeState(0);
							AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5).ChangeState(1);
						}

						if(lc_iDir != 0) {
							CharInfo lc_pCI;
							m_bAutoScrollPause = false;
							lc_bProc = true;

							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
								if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
									lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
									// Hero kind 0 starts walking only from state 0 or 1, so a
									// touch never interrupts its other states.
									if((lc_pCI.m_iState == 0) || (lc_pCI.m_iState == 1)) {
										lc_pCI.m_fDir = lc_iDir;
										lc_pCI.ChangeState(1);
									}
								}
								else {
									lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
									lc_pCI.MoveStart(lc_iDir);
								}
							}
						}
					}
				}

				// lc_bProc is true if any pointer hit UI or started a move, and then these checks
				// are skipped.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) {
					if(lc_bProc == false) {
						if(DestinyTouchCheck(lc_iXSave, lc_iYSave) == true) { return false; }
					}
				}
				else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
					if(lc_bProc == false) {
						if(TowerTouchCheck(lc_iXSave, lc_iYSave) == true) { return false; }
					}
				}
				else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
					if(lc_bProc == false) {
						if(DungeonTouchCheck(lc_iXSave, lc_iYSave) == true) { return false; }
					}
				}
				else {
					// A scroll drag starts only on a single touch that hit nothing, in step 5,
					// while no scroll is already active.
					lc_bCanMove = false;
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
						if((lc_iTCnt == 1) && (lc_bProc == false) && (m_bScroll == false)) {
							lc_bCanMove = true;
						}
					}

					if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4) {
								lc_bCanMove = false;
							}
						}
					}
					
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
						lc_bCanMove = false;
					}

					// start a scroll drag in the upper screen area
					if(lc_bCanMove == true) {
						if(lc_iY >= 0 && lc_iY <= 190) {
							m_bScroll = true;
							m_iScrollStartX = lc_iX;
						}
					}
				}
			}
			else {
				// The clear screen only accepts a touch after a per-stage wait. For stage 4, hero
				// kinds other than 0 and 2 never satisfy the wait.
				if(		((m_iChapterClear == 1) && (m_fChapterClearPastTick >= 2.0f))
						||	((m_iChapterClear == 2) && (m_fChapterClearPastTick >= 2.5f))
						||	((m_iChapterClear == 3) && (m_fChapterClearPastTick >= 2.0f))
						||	((m_iChapterClear == 4) && 
								
								(
								
								((AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) && (m_fChapterClearPastTick >= 2.5f))
								||	((AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2) && (m_fChapterClearPastTick >= 1.5f))
								
								)
								
						)

						) {
					
					// Clearing the flag first keeps later touches on the normal path. Step 16 with
					// the after-clear step 18 hands control to the game manager.
					m_iChapterClear = 0;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				}
			}
		}

		// This handler always returns false.
		return false;
	}
	

	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {

		int lc_iTCnt = 0;
		int nTouchAction = 0;
		CGPoint touchPoint;

		// At most two pointers are considered.
		if(event.getPointerCount() > 2) {
			lc_iTCnt =  2;
		}
		else {
			lc_iTCnt = event.getPointerCount();
		}
		
		nTouchAction = event.getAction();
		
		touchPoint = CGPoint.make(event.getX(), event.getY() );
		touchPoint = CCDirector.sharedDirector().convertToGL(touchPoint);

		int lc_iX = 0;
		int lc_iY = 0;
		
		int nAction = nTouchAction & MotionEvent.ACTION_MASK; 
		
		// a secondary pointer went up: use that pointer's position
		if(nAction == MotionEvent.ACTION_POINTER_UP) 
		{
			// The pointer index sits in the action bits. For example, action 0x0106 gives index 1
			// with ACTION_POINTER_UP, so the lifted finger is used rather than pointer 0.
			int nIndex =  (nTouchAction & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
			
			touchPoint = CGPoint.make(event.getX(nIndex),event.getY(nIndex));
			touchPoint = CCDirector.sharedDirector().convertToGL(touchPoint);
		}
		
		lc_iX = (int)(touchPoint.x);
		// Flip the GL y back to a top-down y so the fixed arrow rectangles below can use it. For
		// example, with fScreenH 320, a GL y of 20 becomes 300, which falls inside the 271..321
		// band.
		lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH -  touchPoint.y);

		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			// In play kinds 1, 3, 6 and 7, buttons 4 and 5 go through CheckTouchEnd like any other
			// button. Otherwise they are skipped here and only reset by the arrow block.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==1
					|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3
					|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6
					|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==7
					)

			{
			}
			else
			{
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
			// the arrow buttons (4, 5) are handled below
			if(lc_pUI != null && ( lc_pUI.GetID() == 4 || lc_pUI.GetID() == 5 ) ) continue;
			}
			// CheckTouchEnd gets the unflipped GL coordinates, unlike lc_iX/lc_iY.
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)(touchPoint.x), (int)(touchPoint.y), this);
			if(lc_iRet>=0)
			{
				TouchEndUIProc(lc_iRet);
			}
		}

		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==1
			|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3
			|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6
			|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==7
		   )

		{
		  				
		}
		else
		{
		 if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==5)
		 {
		 	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0)
		 	{
		 		// Left arrow is x 7..112 and right arrow is x 117..234, both at y 271..321. These
		 		// must match the rectangles in ccTouchesMoved. A release at x 113..116 hits
		 		// neither.
		 		if((lc_iX>=7 && lc_iX<=112 && lc_iY>=271 && lc_iY<=321)
		 		||(lc_iX>=117 && lc_iX<=234 && lc_iY>=271 && lc_iY<=321))
		 		{
			 		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
			 		lc_pUI.ChangeState(0);
			 		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
			 		lc_pUI.ChangeState(0);
	
			 		CharInfo lc_pCI = null;
	
					// player
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
						lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
		 				 
						// Hero kind 0 stops by leaving state 1. Other kinds stop through MoveStop.
						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
							if(lc_pCI.m_iState == 1) {
								lc_pCI.ChangeState(0);
							}
						}
		 				else
						{
		 					lc_pCI.MoveStop();
						}
					}		 
		 		}
		 	}
		 }
		}

		// Only when one pointer remains: every button still in state 1 is released, except 40, 79,
		// 80 and 81, which keep their state.
		if(lc_iTCnt==1) {
			 lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
			 for(int lc_i=0;lc_i<lc_iMax;lc_i++)
			 {
				 int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
				 if(lc_iRet==1) {

					 if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==1
							 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3
							 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6
							 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==7
							)
					{

					}
					else
					{
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
						if(lc_pUI != null && ( lc_pUI.GetID() == 4 || lc_pUI.GetID() == 5 ) ) continue;
					}
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
			 		if(lc_pUI != null && lc_pUI.GetID()!=80 && lc_pUI.GetID()!=81 && lc_pUI.GetID()!=79 && lc_pUI.GetID()!=40) {
			 			lc_pUI.ChangeState(0);
			 		}
				 }
			 }
			 if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==1
					 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3
					 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6
					 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==7
			 )
			{  
			 
			}
			else
			{
			 // Lifting the last finger anywhere stops the player and clears both arrows during
			 // step 5.
			 if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep!=5)
			 {
			 }
			 else
			 {
			 if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0)
			 {
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
		 		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
					if(lc_pCI.m_iState == 1) {
						lc_pCI.ChangeState(0);
			
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
						lc_pUI.ChangeState(0);
						lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
						lc_pUI.ChangeState(0);
			
					}	  
				}
				else {
					if(lc_pCI.m_bMoving) {
						lc_pCI.MoveStop();
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
						lc_pUI.ChangeState(0);
						lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
						lc_pUI.ChangeState(0);
					}
				}
			 }
			 }
			}
		}
		
		// Ending a scroll pauses auto-scroll.
		if(m_bScroll) {
			m_bScroll = false;
			m_bAutoScrollPause = true;
		}
		// Returns false in every case.
		return false;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {

		int lc_iTCnt = 0;

		if(event.getPointerCount() > 2) {
			lc_iTCnt =  2;
		}
		else {
			lc_iTCnt = event.getPointerCount();
		}

		CGPoint touchLocation;
		// Scrolling uses pointer 0's x even inside the loop below.
		touchLocation = CGPoint.make(event.getX(), event.getY() );
		touchLocation = CCDirector.sharedDirector().convertToGL(touchLocation);

		int lc_iX = (int)(touchLocation.x);
		int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH -  touchLocation.y);

		for(int i=0; i<lc_iTCnt;i++)
		{
			CGPoint lc_touchP = CGPoint.make(event.getX(i), event.getY(i) );
			CGPoint lc_touchLoc = CCDirector.sharedDirector().convertToGL(lc_touchP);
			// scrolling with a single finger
			if(m_bScroll) {
				// Two pointers while scrolling end the loop without scrolling.
				if(lc_iTCnt==1) {
					ScrollX(lc_iX);
				}
				break;
			}
			lc_iX = (int)lc_touchLoc.x;
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_touchLoc.y);
			
			// Direction only changes while the hero is already moving: state 1 for hero kind 0, or
			// m_bMoving for hero kind 2. Other hero kinds and play kind 7 never turn here.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind!=7
					&& ((AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0
							&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState==1) || (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2
							&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_bMoving) )
					) {
				if(lc_iX>=7 && lc_iX<=112 && lc_iY>=271 && lc_iY<=321)														// Left Arrow
				{
					// Flip only when facing the other way, so sliding within the same arrow does
					// nothing.
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir > 0.0f) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir = -1.0f;
						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(1);
						else
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.MoveStart(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir);
						// The pressed arrow shows state 1 and the other is cleared.
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
						lc_pUI.ChangeState(1);
						lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
						lc_pUI.ChangeState(0);
					}
				}
				else if(lc_iX>=117 && lc_iX<=234 && lc_iY>=271 && lc_iY<=321)											// Right Arrow
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir < 0.0f) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir = 1.0f;
						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(1);
						else
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.MoveStart(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir);
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
						lc_pUI.ChangeState(0);
						lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
						lc_pUI.ChangeState(1);
					}
				}				
			}
		}
		
		return false;
	}
	
	/**
	 * Handles a button press by UI ID.
	 */
	public void TouchBeginUIProc(int p_iUIID)
	{
		// while paused only these buttons respond
		if(AppDelegate.sharedAppDelegate().g_GI.bPause==true) {
			// Any other ID is ignored while paused.
			if(p_iUIID!=6 && p_iUIID!=74 && p_iUIID != 73 && p_iUIID != 1002 && p_iUIID != 1003) return;
		}

		switch (p_iUIID) {
			case 1:
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0
						&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==5
				)
				{
					// The step is already 5 here, so this passes only when gkGameKind is not 2 or
					// m_iSVVMode is 4.
					if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2
							|| (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep!=5	|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode==4)
							) {
						if(AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(0)) {
							// A tick below -0.1 drops the press. Otherwise the tick is reset to 0,
							// then mana is spent, the button is recalculated, and the mace is
							// used, in that order.
							if( AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick<-0.1f ) {
								String tStr = String.format("%f",AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick);
								Log.e("Touch!!!","ccTouchesBegan 1:"+tStr);
							} else {
								AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0;
								AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(0);
								AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(0);
								UseMace(0);
							}
						}
					}
				}
				break;
			case 2:
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0
						&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==5
				)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2
							|| (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep!=5	|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode==4)
							) {
						if(AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(1)) {
							if( AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick<-0.1f ) {
								break;
							}
							AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0 ;
							// no mana is spent in play kind 3
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind!=3)
								AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(1);
							AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(1);
							UseMace(1);

						}
					}
				}

				break;
			case 3:
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0
						&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==5
				)
				{
					// This unbraced if governs the CanUseMace check below it.
					if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2
							|| (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep!=5	|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode==4)
							)
					if(AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(2))
					{
						if( AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick<-0.1f ) {
							break;
						}
						AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0 ;
						AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(2);
						AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(2);
						UseMace(2);
					}
				}

				break;

			case 6:
			case 74:
			case 1002:
			case 1003:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				break;
			
			case 7:
			{
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==5
						&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
						&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null
						&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState== 41
				  )
				{
					if(!AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.IsJump())
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SlideStart();
				}
				// The slide request is recorded even when no slide starts, for example while
				// jumping or outside state 41.
				AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = true;
			}
			break;
			
			case 8:
			{
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==5
						&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
						&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null
						&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState== 41
				  )
				{
					// Jump only from state 41.
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.JumpStart();
				}
			}
			break;
			// unit buttons
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
				// IDs 12..20 map to unit slots 0..8 by subtracting 12, so ID 15 is slot 3.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==5
						&& (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2
						|| (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep!=5	|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode==4))
						) {
					if( AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick<-0.1f ) {
						break;
					}
					AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0 ;
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6)
						{
							DungeonReadyCreateUnit(p_iUIID-12);
						}
						else
						{
							// For hero kind 2, buttons 13 and 16 are refused while the player is
							// in state 39.
							if( p_iUIID==13 || p_iUIID==16 )
							{
								if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
										&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null
										&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 39 ) return;
							}
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 18 );
							// Buttons 13, 16 and 20 never get the extra sound.
							if(p_iUIID!=13 && p_iUIID!=16 && p_iUIID != 20) {
								// extra sound with a 20% chance
								if (((int) (Math.random()*10000)) % 1000 < 200) {
									AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 19 );
								}
							}
							// Hero kind 2 spawns the unit at the player's x.
							float lc_fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x;
							AppDelegate.sharedAppDelegate().CreateUnit( p_iUIID-12, -1, false, lc_fX);
						}
					}
					else {
						if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2
								&& (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==5	&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode!=4)
								) break;
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3)
						{
							TowerReadyCreateUnit(p_iUIID-12);
						}
						else
						{
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 18 );

							// extra sound with a 20% chance
							if (((int) (Math.random()*10000)) % 1000 < 200) {
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 19 );
							}
							// Other hero kinds pass x 0.
							AppDelegate.sharedAppDelegate().CreateUnit( p_iUIID-12, -1, false, 0);
						}
					}
				}
				break;
				
			case 50:
			case 73:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
				break;
				

			default:
				break;
		}
	}   


	public void TouchEndUIProc(int p_iUIID) {

		// 일시정지 중에는 일시정지 버튼(6)과 20 초과 UI만 처리한다.
		if (AppDelegate.sharedAppDelegate().g_GI.bPause)
			if (p_iUIID != 6 && p_iUIID <= 20)
				return;

		switch (p_iUIID) {
		case 6:
			AppDelegate.sharedAppDelegate().g_GI.bPause = true;
			CCDirector.sharedDirector().pause();

			// State 0 for 70 to 74 and state 2 for button 6 are swapped back by cases 73, 74 and
			// 1003.
			for (int lc_i = 70; lc_i <= 74; lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			}

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);

			break;

		case 7:
			// 슬라이드 아랫방향 취소
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
				// All of these must hold for the slide to be cancelled. If any fails, only
				// bNeedSlide is cleared below.
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 41) {
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.IsSlide()) {
								// 아직 슬라이딩중임.
								if (AppDelegate.sharedAppDelegate().m_pTileManager.CheckHole(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x)) {
									// Tile이 구멍(슬라이딩 가능)인 상황.
									AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_bNeedSlideUpCheck = true;
								} else {
									AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SlideEnd();
								}
							}
						}
					}
				}
			}
			AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = false;
			break;

		case 9:
			// FAST 1.5
			AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(1.5f);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
			break;
		case 10:
			// FAST 3
			AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(3f);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
			break;
		case 11:
			// FAST 1
			AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(1f);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
			break;

		case 50:
			// 승리 씬으로.
			if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 24) {
				ChapterClearReady(1);
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 48) {
				ChapterClearReady(2);
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 72) {
				ChapterClearReady(3);
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 96) {
				ChapterClearReady(4);
			} else {
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
			}
			break;

		case 73:
			AppDelegate.sharedAppDelegate().g_GI.bPause = false;
			CCDirector.sharedDirector().onResume();
			for (int lc_i = 70; lc_i <= 74; lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);

			// Unlike 74, this button also leaves the game through the same step 16 and step 18
			// path used for a normal stage clear.
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;

			break;

		case 74:
			AppDelegate.sharedAppDelegate().g_GI.bPause = false;
			CCDirector.sharedDirector().onResume();
			for (int lc_i = 70; lc_i <= 74; lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
			break;

		case 82:
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]++;
			break;
		case 109:
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]++;
			break;
		case 130:
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]++;
			break;
		case 150:
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]++;
			break;

		case 1002:
			// 백업해 둔 장비와 유닛 레벨 복원 후 저장하고 종료.
			if (AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel) {
				// The flag is cleared before restoring, so a second press cannot copy the backup
				// again. The save below runs either way, before the app finishes.
				AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
				for (int lc_i = 0; lc_i < 6; lc_i++) {
					AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
				}// 아이템 장착 전 상태로
				for (int lc_i = 0; lc_i < 9; lc_i++) {
					AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
				}
			}
			AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
			AppDelegate.sharedAppDelegate().m_Galrovio.finish();
			break;
		case 1003:
			// 게임화면으로 전환.

			AppDelegate.sharedAppDelegate().g_GI.bPause = false;
			CCDirector.sharedDirector().resume();
			for (int lc_i = 70; lc_i <= 74; lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
			// Only labels 0 to 2 are hidden, and index 3 is left as it is. These labels must
			// already exist or this line throws.
			m_lbMsgboxText[0].setVisible(false);
			m_lbMsgboxText[1].setVisible(false);
			m_lbMsgboxText[2].setVisible(false);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
			m_bShowMsgboxExit = false;
			break;
		}
	}

	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		// Anchor (0,1) makes the given position the sprite's top-left corner.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0, 1));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		// Only the frame's rect is used, with its float values cut down to int. The texture comes
		// from p_Filename, and the frame must already be in the shared cache.
		return RscToSprite2(p_Filename, (int) lc_pFrame.getRect().origin.x, (int) lc_pFrame.getRect().origin.y, (int) lc_pFrame.getRect().size.width, (int) lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSpriteA2(p_Filename, (int) lc_pFrame.getRect().origin.x, (int) lc_pFrame.getRect().origin.y, (int) lc_pFrame.getRect().size.width, (int) lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	public void ScrollX(int p_iX) {
		// 좌우로 스크롤만 시킨다. 직접적인 스크롤은 GameScene 쪽에 필요.
		if (m_pScrollLayer != null) {
			// 좌우 움직임만 받는다.
			int lc_iMoved = p_iX - m_iScrollStartX;
			m_iScrollStartX = p_iX;
			// 그만큼 움직일 수 있는곳까지 움직인다.
			// 움직일 수 없는 곳까지 이미 움직였다면 더이상 움직이지 않는다.
			int lc_iCalcX = 0;
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + lc_iMoved;
			if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0) {
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
			}

			// 음수 부호 신경!.
			if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int) AppDelegate.sharedAppDelegate().g_GI.fScreenW)) {
				// This lower bound is applied after the upper one, so it wins when iScrollMax is
				// smaller than the screen width and leaves a positive offset. With iScrollMax 2000
				// and a width of 480, the range is -1520 to 0.
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int) AppDelegate.sharedAppDelegate().g_GI.fScreenW);
			}

			lc_iCalcX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;

			// The parent must be a GameScene or this cast throws. The parent moves the layers, not
			// this method.
			GameScene lc_pParent = (GameScene) getParent();
			lc_pParent.ScrollGameLayer(lc_iCalcX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
			lc_pParent.ScrollJumpBGLayer(lc_iCalcX);
		}
	}

	public void ScrollXAuto() {
		// Auto scroll runs only when no manual scroll is in progress and it is not paused.
		if (!m_bScroll) {

			if (m_bAutoScrollPause) {
				return;
			}

			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
				// Only the player ID is checked here, so m_pPlayer must be set whenever that ID is
				// zero or above.
				VEC3 lc_vPos = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos;
				// Keeps the player one third of a screen from the left edge. With x = 900 and
				// width 480, the offset is -(900 - 160) = -740.
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int) -(lc_vPos.x - (AppDelegate.sharedAppDelegate().g_GI.fScreenW / 3));

				if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0) {
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
				}

				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
					// 타일 헤더 기준으로 스크롤 한계 계산.
					int lc_iScrollMax = AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax * AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW;
					if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(lc_iScrollMax - (int) AppDelegate.sharedAppDelegate().g_GI.fScreenW)) {
						AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(lc_iScrollMax - (int) AppDelegate.sharedAppDelegate().g_GI.fScreenW);
					}
				} else {
					if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int) AppDelegate.sharedAppDelegate().g_GI.fScreenW)) {
						AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int) AppDelegate.sharedAppDelegate().g_GI.fScreenW);
					}
				}

				GameScene lc_pParent = (GameScene) getParent();
				lc_pParent.ScrollGameLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
				lc_pParent.ScrollJumpBGLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX);
			}
		}
	}

	public void SetAutoScrollPause(boolean p_bPause) {
		m_bAutoScrollPause = p_bPause;
	}

	public void draw() {
	}

	public void SetScrollLayer(CCLayer p_pLayer) {
		m_pScrollLayer = p_pLayer;
	}

	public boolean UseMace(int p_iMaceIndex) {
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
			// 타워디펜스 버전
			if (p_iMaceIndex == 0) {
				for (int lc_i = 0; lc_i < 5; lc_i++) {
					// The unit number is fetched again for each of the five lanes (1 to 5).
					int lc_iUnitNum = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitNumForTower();
					AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum - 1, lc_i + 1, true, 0f);
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(44);
			}

			if (p_iMaceIndex == 1) {
				TowerReadyCreateUnit(-1);
			}

			if (p_iMaceIndex == 2) {
				// 전체회복.
				int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
				for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
					// Characters in state 5 or 11 are skipped: they get no heal and no effect.
					if (lc_pCI.m_iState == 5 || lc_pCI.m_iState == 11) {
						continue;
					}
					lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
					// 이펙트.
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097199L, "m02_eff_b_0001.png", lc_pCI.m_vPos.x,
							lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
			}

			// Tower mode always reports success, even for an index it does not handle.
			return true;
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
			return true;
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0) {
			return false;
		} else {
			// 스테이지 버전.
			// 메이스 종류변경.
			AppDelegate.sharedAppDelegate().m_pGameManager.ChangeMace(p_iMaceIndex);

			// ChangeMace has already run at this point, so the mace kind changes even when this
			// slot is empty and false is returned.
			long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iMaceIndex);
			if (lc_dwItemID == 0L) {
				return false;
			}

			int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);

			if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, ItemManager.KIND_MACE)) {
				// 메이스 사용
				switch (lc_iItemNum) {
				case 1:
					// 메이스1
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(2);
					break;
				case 2:
					// 메이스2
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(3);
					break;
				case 3:
					// 메이스3
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(4);
					break;
				case 4:
					// 메이스4
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(14);
					break;
				case 5:
					// 메이스5
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(15);
					break;
				case 6:
					// 메이스6
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(16);
					break;
				case 7:
					// 메이스7
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(17);
					break;
				case 8:
					// 메이스8
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(18);
					break;
				case 9:
					// 메이스9
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(19);
					break;
				case 10:
					// 메이스10
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(20);
					break;
				case 11:
					// 메이스11
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(23);
					break;
				default:
					return false;
				}
			} else {
				// 검 사용.
				if (AppDelegate.sharedAppDelegate().m_pGameManager.NeedPassSword()) {
					return false;
				}

				float t = 0.1f;

				// Sword item numbers 1 to 11 map to states 24 to 34 (state = 23 + number, so sword
				// 5 gives 28). Each state handler is also run once right away with a 0.1 step.
				switch (lc_iItemNum) {
				case 1:
					// 1 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(24);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordDark(t);
					break;
				case 2:
					// 2 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(25);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordWind(t);
					break;
				case 3:
					// 3 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(26);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordVampire(t);
					break;
				case 4:
					// 4 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(27);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordPoison(t);
					break;
				case 5:
					// 5 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(28);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordGiant(t);
					break;
				case 6:
					// 6 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(29);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordSoul(t);
					break;
				case 7:
					// 7 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(30);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordWarp(t);
					break;
				case 8:
					// 8 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(31);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordIce(t);
					break;
				case 9:
					// 9 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(32);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordFire(t);
					break;
				case 10:
					// 10 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(33);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordThor(t);
					break;
				case 11:
					// 11 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(34);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordGold(t);
					break;

				default:
					return false;
				}
			}
		}
		return true;
	}



	/**
	 * Shows the icon and grade badge for one item in the sprite slots p_iSpID and p_iSpIDGrade. An
	 * item id of 0 hides both slots instead. An item number of 0, or a kind not listed below,
	 * returns without touching either sprite.
	 */
	public void ItemIconLoad( int p_iSpID, int p_iSpIDGrade, long p_dwItemID, float p_fScale, 
							   int p_iX, int p_iY, int p_iGPX, int p_iGPY, int p_iZ, int p_iCount )
	{
		String lc_pnsStringImgItem;
		// The hero kind picks which sprite sheet every frame below is loaded from.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0 )
		{
			lc_pnsStringImgItem	= "item_s.png";
		}
		else
		{
			lc_pnsStringImgItem	= "item_2_s.png";
		}
		int lc_iSpID 		= p_iSpID;
		int lc_iSpIDGrade 	= p_iSpIDGrade;
		long lc_dwItemID 	= p_dwItemID;

		if( lc_dwItemID==0 )
		{
			if( lc_iSpID>=0 && lc_iSpID<60 )
			{
				m_SpData[lc_iSpID].setVisible( false );
				if( lc_iSpIDGrade>=0 && lc_iSpIDGrade<60 )
				{
					m_SpData[lc_iSpIDGrade].setVisible( false );
				}
			}
		}
		else
		{
			int lc_iGrade;
			lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum( lc_dwItemID );
			int lc_iItemNum;
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum( lc_dwItemID );
			
			if( lc_iItemNum==0 )
			{
				return;
			}
			
			String lc_pStrFN;
			String lc_pStrFN2;
			// Kinds are tested in this order and the first matching mask wins, so an id that
			// matches several masks gets the first frame name.
			if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, ItemManager.KIND_MACE )==true )
			{
				lc_pStrFN = String.format( "item_mace_s_%02d.png", lc_iItemNum );
			}
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, ItemManager.KIND_RING )==true )
			{
				lc_pStrFN = String.format( "item_ring_s_%02d.png", lc_iItemNum );
			}
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, ItemManager.KIND_SWORD )==true )
			{
				lc_pStrFN = String.format( "item_sword_s_%02d.png", lc_iItemNum );
			}
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, ItemManager.KIND_AMULET )==true )
			{
				lc_pStrFN = String.format( "item_charm_s_%02d.png", lc_iItemNum );
			}
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 67108864L )==true )
			{
				// Only item numbers 5 and 6 have a frame for this kind. Any other number leaves
				// the old sprites in place.
				switch( lc_iItemNum )
				{
					case 5:
						lc_pStrFN = String.format( "item_mineral_s.png" );
						break;
						
					case 6:
						lc_pStrFN = String.format( "item_gem_s.png");
						break;
						
					default:
						return;
				}
			}
			else
			{
				return;
			}

			// The old sprites are taken off the layer before the slots are overwritten, so
			// repeated calls do not stack copies.
			removeChild( m_SpData[lc_iSpID], true );
			removeChild( m_SpData[lc_iSpIDGrade], true );

			m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsStringImgItem, lc_pStrFN, p_iX, p_iY, p_iZ );
			m_SpData[lc_iSpID].setScale( p_fScale );
			
			// Grade Item
			if( p_iCount>0 )
			{
				// A positive count replaces the grade from the item manager.
				lc_iGrade = p_iCount;
			}

			// The grade is capped at 50 because there is no higher badge frame. For example, 73
			// loads "mace_grade_num_50.png".
			if( lc_iGrade>50 )	lc_iGrade = 50;

			// Grade 0 still loads frame 01 so the slot holds a sprite, but it is hidden below.
			if( lc_iGrade==0 )
			{
				lc_pStrFN2 = String.format( "mace_grade_num_%02d.png", lc_iGrade+1 );
			}
			else
			{
				lc_pStrFN2 = String.format( "mace_grade_num_%02d.png", lc_iGrade   );
			}
			m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2( lc_pnsStringImgItem, lc_pStrFN2, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, p_iZ );
			// With a count, the badge is drawn 1.5 times larger and bottom-centred on the icon.
			// Without one, its top-right corner sits at the icon position plus (GPX, GPY).
			if( p_iCount>0 )
			{
				m_SpData[lc_iSpIDGrade].setScale( 1.5f*p_fScale );
				m_SpData[lc_iSpIDGrade].setAnchorPoint( CGPoint.ccp(0.5f, 0.0f));
				m_SpData[lc_iSpIDGrade].setPosition   ( CGPoint.ccp( p_iX, p_iY ) );
			}
			else
			{
				m_SpData[lc_iSpIDGrade].setScale( p_fScale );
				m_SpData[lc_iSpIDGrade].setAnchorPoint( CGPoint.ccp(1.0f, 1.0f));
				m_SpData[lc_iSpIDGrade].setPosition   ( CGPoint.ccp( p_iX+p_iGPX, p_iY+p_iGPY ) );
			}

			if( lc_iGrade==0 )
			{
				m_SpData[lc_iSpIDGrade].setVisible( false );
			}
		}
	}
	
	/**
	 * Checks sprites 6 to 10 and returns the position (0 to 4) of the first hidden one, or -1 when
	 * all five are showing.
	 */
	public int DropItemGetEmptySpIndex()
	{
		int lc_i;
		for( lc_i=0; lc_i<5; lc_i++ )
		{
			if( !m_SpData[lc_i+6].getVisible() )
			{
				return lc_i;
			}
		}
		return -1;
	}
	
	public void DropItemRecalcPos()
	{
		// This starts at -1 so it ends as the active count minus one, the column of the first
		// active entry.
		int lc_iCntMax = -1;
		int lc_i;
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.size();

		DFInfo lc_pDFI;
		for( lc_i=0; lc_i<lc_iMax; lc_i++ )
		{
			lc_pDFI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.get( lc_i );
			if( lc_pDFI.m_iVal>=0 )
			{
				lc_iCntMax++;
			}
		}

		for( lc_i=0; lc_i<lc_iMax; lc_i++ )
		{
			lc_pDFI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.get( lc_i );
			if( lc_pDFI.m_iVal>=0 )
			{
				// Active entries are laid out right to left from x 446 in 55 px steps, the first
				// entry leftmost. With three entries they sit at 336, 391 and 446.
				m_SpData[lc_pDFI.m_iVal  ].setPosition( CGPoint.ccp( 446-lc_iCntMax*55, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160    ) );
				if( lc_pDFI.m_iVal2>0 )
				{
					// The companion sprite at m_iVal+5 goes 25 px below the icon when m_iVal2 is
					// positive, otherwise 30 px right and 22 px up.
					m_SpData[lc_pDFI.m_iVal+5].setPosition( CGPoint.ccp( 446-lc_iCntMax*55, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160-25 ) );
				}
				else
				{
					m_SpData[lc_pDFI.m_iVal+5].setPosition( CGPoint.ccp( 446-lc_iCntMax*55+30, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160+22 ) );
				}
				lc_iCntMax--;
			}
		}
	}
	
	/**
	 * An order of -1 marks one of the nine slots as empty.
	 */
	public void DestinyInit()
	{
		int lc_i;
		for( lc_i=0; lc_i<9; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i] = -1;
			AppDelegate.sharedAppDelegate().g_GI.fDestinyX    [lc_i] = 0;
		}
	}
	
	/**
	 * Sprite slots for destiny entry i are board 22+i, item 31+i and grade 40+i. A box value under
	 * 10 is a unit board number; anything else is an item id drawn on a mace board.
	 */
	public void DestinyProc( float t )
	{
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind!=1 )
		{
			return;
		}

    	final String  lc_pnsDestinyMode = "destiny_mode.png";

		int 	lc_iSpID;
		int 	lc_iSpIDItem;
		int 	lc_iSpIDGrade;
		String 	lc_pStrFN;
		int 	lc_iNext = 0;
		int 	lc_i;
		float 	lc_fMove;
		float 	lc_fStopX;
		int 	lc_iYBase = 269;

		// 운명 아이템 리로드
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem )
		{
			AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem	= false;
			for( lc_i=0; lc_i<9; lc_i++ )
			{
				lc_iSpID      = lc_i+22;
				lc_iSpIDItem  = lc_i+31;
				lc_iSpIDGrade = lc_i+40;

				if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i]>=0 )
				{
					if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i]>0 )
					{
						removeChild(  m_SpData[lc_iSpID], true );
						if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i]<10 )
						{
							m_SpData[lc_iSpIDItem ].setVisible( false );
							m_SpData[lc_iSpIDGrade].setVisible( false );

							lc_pStrFN = String.format( "unit_%02d_board.png", AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] );
							m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsDestinyMode, lc_pStrFN, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+1 );
							m_SpData[lc_iSpID].setPosition   ( CGPoint.ccp( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iYBase    ) );
						}
						else
						{
							lc_pStrFN = "mace_board.png";
							m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsDestinyMode, lc_pStrFN, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+1 );
							m_SpData[lc_iSpID].setPosition   ( CGPoint.ccp( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iYBase    ) );
							this.ItemIconLoad( lc_iSpIDItem, lc_iSpIDGrade, AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i], 1.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iYBase, 30, 30, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+1, 0 );
						}

						m_SpData[lc_iSpID].setPosition   ( CGPoint.ccp( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iYBase    ) );
						m_SpData[lc_iSpIDItem ].setPosition( CGPoint.ccp( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iYBase    ) );
						m_SpData[lc_iSpIDGrade].setPosition( CGPoint.ccp( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i]+17, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_iYBase-17 ) ) );
					}
       			}
			}
		}

		// New entries are numbered after every slot that already has an order, so they join the
		// end of the row.
		for( lc_i=0; lc_i<9; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i]>=0 )
			{
				lc_iNext++;
			}
		}

		for( lc_i=0; lc_i<9; lc_i++ )
		{
			lc_iSpID      = lc_i+22;
			lc_iSpIDItem  = lc_i+31;
			lc_iSpIDGrade = lc_i+40;

			if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i]<0 )
			{
				if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i]>0 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i] = lc_iNext;
					lc_iNext++;

					// A new entry starts 25 px past the right edge of the screen and slides in.
					AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i] = AppDelegate.sharedAppDelegate().g_GI.fScreenW+25;

					removeChild(  m_SpData[lc_iSpID], true );
					if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i]<10 )
					{
						m_SpData[lc_iSpIDItem ].setVisible( false );
						m_SpData[lc_iSpIDGrade].setVisible( false );

						lc_pStrFN = String.format( "unit_%02d_board.png", AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] );
						m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsDestinyMode, lc_pStrFN, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+1 );
						m_SpData[lc_iSpID].setPosition   ( CGPoint.ccp( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iYBase    ) );
					}
					else
					{
						lc_pStrFN = "mace_board.png";
						m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsDestinyMode, lc_pStrFN, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+1 );
						m_SpData[lc_iSpID].setPosition   ( CGPoint.ccp( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iYBase    ) );
						this.ItemIconLoad( lc_iSpIDItem, lc_iSpIDGrade, AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i], 1.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iYBase, 30, 30, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+1, 0 );
					}

				}
			}
		}

		for( lc_i=0; lc_i<9; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i]>=0 )
			{
				lc_iSpID      = lc_i+22;
				lc_iSpIDItem  = lc_i+31;
				lc_iSpIDGrade = lc_i+40;

				// Entries move left at 250 px per second and stop at order*49+43. For example,
				// order 0 stops at 43 and order 2 at 141.
				lc_fMove = 250 * t;
				lc_fStopX= (AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i]*49)+43;

				AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i] -= lc_fMove;
				if( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i]<lc_fStopX )
				{
					AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i] = lc_fStopX;
				}

				m_SpData[lc_iSpID].setPosition   ( CGPoint.ccp( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iYBase    ) );
				m_SpData[lc_iSpIDItem ].setPosition( CGPoint.ccp( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iYBase    ) );
				m_SpData[lc_iSpIDGrade].setPosition( CGPoint.ccp( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i]+17, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_iYBase-17 ) ) );
			}
		}
	}
	
	public boolean DestinyTouchCheck( int p_iX, int p_iY )
	{
		//-----------------------------------------------
		//
		// 터치 영역 체크
		//
		//-----------------------------------------------
		if( p_iY<250 || p_iY>305 )
		{
			return false;
		}
		                                                                            
		// 터치된거 찾기
		int lc_iCheck = -1;
		int lc_i;
		for( lc_i=0; lc_i<9; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i]>=0 )
			{
				// The hit box is 23 px on either side of the entry's current x. Slots are scanned
				// in index order, so where boxes overlap the lower index wins.
				if( p_iX>=AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i]-23 && p_iX<=AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i]+23 )
				{
					lc_iCheck = lc_i;
					break;
				}
			}
		}
		if( lc_iCheck<0 )
		{
			return false;
		}
		
		// SOLDIER
		if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck]<10 )
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(18);

			// 20% 확률로 추가 사운드
			if( (int)(Math.random()*10000)%1000<200 ) // 0~9999
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(19);
			}
			// Box values for units start at 1, while unit numbers start at 0.
			AppDelegate.sharedAppDelegate().CreateUnit( (int)AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck]-1, -1, false, 0.0f );
		}
		// MACE
		else
		{
			// An item matching none of the three equipped slots is still used up below without any
			// effect.
			if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck]==AppDelegate.sharedAppDelegate().g_GI.dwEquip[0] )
			{
				UseMace( 0 );
			}
			else if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck]==AppDelegate.sharedAppDelegate().g_GI.dwEquip[1] )
			{
				UseMace( 1 );
			}
			else if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck]==AppDelegate.sharedAppDelegate().g_GI.dwEquip[2] )
			{
				UseMace( 2 );
			}
		}

		// 사용후엔 사라지자
		int lc_iSpID      = lc_iCheck+22;
		int lc_iSpIDItem  = lc_iCheck+31;
		int lc_iSpIDGrade = lc_iCheck+40;

		m_SpData[lc_iSpID ].setVisible( false );
		m_SpData[lc_iSpIDItem].setVisible( false );
		m_SpData[lc_iSpIDGrade].setVisible( false );

		// 사용자 정보 정리
		int lc_iCheckOrder = AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_iCheck];
		
		AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck] = 0; // 비운다
		AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_iCheck] = -1;
		AppDelegate.sharedAppDelegate().g_GI.fDestinyX    [lc_iCheck] = 0;
		
		// 정렬
		for( lc_i=0; lc_i<9; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i]>=0 && AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i]>lc_iCheckOrder )
			{
				AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i]--;
			}
		}

		return true;
	}

	public void TowerInit()
	{
		AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = 0;
		m_iLastTowerPoint = -1;

		TowerSelInit();
	}

	public void TowerSelInit()
	{
		AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 0;
		m_iTowerReadyUnitNum = 0;
		m_iTowerSelLine		 = 0;
	}

	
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
						float lc_fCalc = (210*m_fTickForLevelUp)/0.5f;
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
						float lc_fCalc = 255*m_fTickForLevelUp/0.3f;
						m_SpData[51].setOpacity((int)lc_fCalc);
						lc_fCalc = 30*m_fTickForLevelUp/0.3f;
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
						float lc_fCalc = 3*m_fTickForLevelUp/0.5f;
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
						float lc_fCalc = (210*m_fTickForLevelUp)/0.5f;
						m_SpData[49].setOpacity(210 - (int)lc_fCalc);
						
						lc_fCalc = 3*m_fTickForLevelUp/0.5f;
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
				int lc_iSel = (p_iY-54)/34;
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


	// Advances the tutorial for the current play kind: each step moves the tutorial state on,
	// switches the state of the tutorial UI elements and repositions the player or wagon.
	public void TutorialProc(float dt) {

		int lc_i;

		// Nothing here runs unless the game step is 21; at any other step the tutorial states and
		// UI are left as they are.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==21)
		{
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==0) {
				// Only even tutorial states do work, and each moves the state to the next odd
				// value. Nothing in this method changes an odd value (15 aside), so each step's UI
				// switches run once rather than on every call.
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==0) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=1;

					// A negative player ID means the player is not touched; only x changes, and y
					// and z are kept.
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 0);
					// Element 70 and 82..86 are set to 0 together; the next steps set these ranges
					// to 2 in turn while bringing the next range to 0.
					for(lc_i=82;lc_i<=86;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==2) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=3;

					for(lc_i=84;lc_i<=86;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=87;lc_i<=90;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==4) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=5;

					for(lc_i=87;lc_i<=90;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=91;lc_i<=94;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==6) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=7;

					for(lc_i=91;lc_i<=94;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=95;lc_i<=101;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==8) {

					// The step taken at 8 depends on the hero kind: kind 0 goes to 9, any other
					// kind goes to 14.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=9;
					}else {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=14;
					}

					for(lc_i=95;lc_i<=101;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=102;lc_i<=107;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
					// Element 105 is rescaled and placed before the hero-kind check, so it keeps
					// that scale and position even while set to 2 for hero kind 2.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(105, 0.38f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(105, 325.0f, 160.0f);
					// For hero kind 2, elements 104, 105 and 107 are set back to 2 right after the
					// 102..107 loop set them to 0. State 15 later sets them to 0 again.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(104, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 2);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==10) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=11;

					// The whole 82..108 block is set to 2 first and then 108 and 82 are set to 0.
					// Swapping this order would leave all of them at 2.
					for(lc_i=82;lc_i<=108;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(108, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(82, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==12) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=13;

					// This is the final step for play kind 0: element 70 and the whole block go to
					// 2, and the player is placed at x=100.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 2);
					for(lc_i=82;lc_i<=108;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==15) {
					// 15 leads back to 9, the state hero kind 0 reaches directly from 8. Elements
					// 104, 105 and 107 are set to 0 again here, and 106 is set to 2.
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=9;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(106, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(104, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105, 0);
				}
			}
			// Play kinds 1 and 7 both use iTutorialState[2], so a state reached in one kind
			// carries over to the other.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==1) {
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==0) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=1;

					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 0);
					for(lc_i=109;lc_i<=112;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(114, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 0);
					// 111 is set to 0 by the loop above and then to 2 here. It only goes back to 0
					// at the next step, so this line must stay after the loop.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(111, 2);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==2) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=3;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(114, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(111, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(117, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(118, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(120, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==4) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=5;

					// Same pattern as above: the whole 109..121 range goes to 2, then 109 and 121
					// are set back to 0.
					for(lc_i=109;lc_i<=121;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(109, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(121, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==6) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=7;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 2);
					for(lc_i=109;lc_i<=121;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(45.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
					}
				}
			}
			// Play kind 7 never changes element 70 and never moves the player.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==7) {
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==0) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=1;

					for(lc_i=109;lc_i<=113;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==2) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=3;

					// The loop covers only 113.
					for(lc_i=113;lc_i<=113;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=117;lc_i<=119;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==4) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=5;

					for(lc_i=117;lc_i<=119;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=121;lc_i<=123;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==6) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=7;

					for(lc_i=121;lc_i<=123;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=124;lc_i<=128;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==8) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=9;

					for(lc_i=124;lc_i<=128;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(129, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==10) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=11;

					// This loop sets 109..129 to 2, which includes elements this play kind never
					// set to 0.
					for(lc_i=109;lc_i<=129;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
				}
			}
			// Play kind 2 uses iTutorialState[3], and its steps differ by hero kind. Hero kind 0
			// ends after state 5, while any other kind ends after state 9.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==2) {
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
					// This runs on every call for hero kind 0, whatever the tutorial state, so the
					// wagon is set to x=-300 each time it runs.
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID>=0) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
					}
					if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==0) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=1;

						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 0);
						for(lc_i=130;lc_i<=138;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
					}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==2) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=3;

						for(lc_i=130;lc_i<=138;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						// After the 130..138 range is set to 2, 130 is set back to 0 and 139 is
						// set to 0 for the first time.
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(130, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(139, 0);
					}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==4) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=5;

						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 2);
						for(lc_i=130;lc_i<=139;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
						}
						// Wagon moves are guarded by the wagon ID the same way player moves are
						// guarded by the player ID.
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID>=0) {
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(-100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
						}
					}
				}else {
					// For hero kinds other than 0, element 70 is never changed and the player is
					// never moved. The steps start with 133, 130..131 and 135..138, so 132 and 134
					// stay out until the closing loop.
					if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==0) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=1;

						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(133, 0);
						for(lc_i=130;lc_i<=131;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
						for(lc_i=135;lc_i<=138;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
					}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==2) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=3;

						for(lc_i=135;lc_i<=138;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						// 130..131 are set to 0 again even though the previous step already set
						// them to 0.
						for(lc_i=130;lc_i<=131;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
						for(lc_i=139;lc_i<=143;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
					}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==4) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=5;

						for(lc_i=139;lc_i<=143;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						for(lc_i=144;lc_i<=148;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
					}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==6) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=7;

						for(lc_i=144;lc_i<=148;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(149, 0);
					}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==8) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=9;

						for(lc_i=130;lc_i<=149;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID>=0) {
							// The wagon goes to iScrollMax, which is used as its x position; y and
							// z are kept.
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(AppDelegate.sharedAppDelegate().g_GI.iScrollMax, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
						}
					}
				}
			}
			// Play kinds 3 and 6 share iTutorialState[4], so a state reached in one kind carries
			// over to the other.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3) {
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==0) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=1;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 0);
					for(lc_i=150;lc_i<=158;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==2) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=3;

					// 150..152 stay at 0 through this step. Of those, only 151 is set to 2 before
					// the closing loop.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(153, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(154, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(155, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(156, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(158, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(159, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(160, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(162, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==4) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=5;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(159, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(160, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(162, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 2);
					// 164..168 are skipped here; they are set to 0 only in play kind 6.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(169, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(170, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(171, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(172, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(173, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==6) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=7;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(151, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(169, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(170, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(171, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(172, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(173, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(174, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==8) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=9;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 2);
					// The closing loop sets the whole 150..174 range to 2, including elements that
					// were never set to 0 in this kind.
					for(lc_i=150;lc_i<=174;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
				}
			}
			// Play kind 6 never changes element 70.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6) {
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==0) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=1;

					for(lc_i=150;lc_i<=155;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==2) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=3;

					for(lc_i=153;lc_i<=155;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=159;lc_i<=168;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==4) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=5;

					for(lc_i=159;lc_i<=168;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=169;lc_i<=173;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==6) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=7;

					for(lc_i=169;lc_i<=173;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(174, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==8) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=9;

					// Only 150..152 and 174 are still at 0 by this point, because every other
					// range was set to 2 at an earlier step.
					for(lc_i=150;lc_i<=152;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(174, 2);
				}
			}
		}
	}


	//mace
	public void DispManaForMaces(){
		// In play kinds 1, 3, 6 and 7 all three mace labels are hidden.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7){
			//이 경우는 디스플레이하지 않음
			m_pLabelMaceMana01.setVisible(false);
			m_pLabelMaceMana02.setVisible(false);
			m_pLabelMaceMana03.setVisible(false);

			return;
		}

		//여기에 디스플레이 추가
		String lc_pStrLabel;
		int lc_iNeedMP;		
		long lc_dwItemID;
		int lc_iItemNum;

		//0. Mace 1개
		lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(0);
		// A non-positive cost hides the label. Nothing in this method makes a label visible again.
		if(lc_iNeedMP <= 0){
			//디스플레이하지 않음
			m_pLabelMaceMana01.setVisible(false);
		}else{
			//아이템 검사...
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(0);	//게임용 0
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			// Item number 11 gets a "/" prefix before the cost.
			if(lc_iItemNum == 11){
				//11번 아이템 특별처리
				lc_pStrLabel = String.format("/%d", lc_iNeedMP);
			}else{
				lc_pStrLabel = String.format("%d", lc_iNeedMP);
			}

			m_pLabelMaceMana01.setString(lc_pStrLabel);
		}
	
		//1. Mace 2개
		lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(1);
		if(lc_iNeedMP <= 0){
			//디스플레이하지 않음
			m_pLabelMaceMana02.setVisible(false);
		}else{
			//아이템 검사...
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(1);	//게임용 1
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			if(lc_iItemNum == 11){
				//11번 아이템 특별처리
				lc_pStrLabel = String.format("/%d", lc_iNeedMP);
			}else{
				lc_pStrLabel = String.format("%d", lc_iNeedMP);
			}

			m_pLabelMaceMana02.setString(lc_pStrLabel);
		}
	
		//2. Mace 3개
		lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(2);
		if(lc_iNeedMP <= 0){
			//디스플레이하지 않음
			m_pLabelMaceMana03.setVisible(false);
		}else{
			//아이템 검사...
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(2);	//게임용 2
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			if(lc_iItemNum == 11){
				//11번 아이템 특별처리
				lc_pStrLabel = String.format("/%d", lc_iNeedMP);
			}else{
				lc_pStrLabel = String.format("%d", lc_iNeedMP);
			}

			m_pLabelMaceMana03.setString(lc_pStrLabel);
		}
	
	}

	public void UnitCreateEnable(){
		//모드 6에서는 1, 4, 8번 유닛을 항상 활성화
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6){
			// Unit slots 0..8 map to UI IDs 30..38. Mode 6 enables slots 1, 4 and 8 even at level
			// 0.
			for(int lc_i=0; lc_i<9; lc_i++ ){
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0 ||
						lc_i == 1 || lc_i == 4 || lc_i == 8){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+30, 2);
				}
			}

			return;
		}	

		for(int lc_i=0; lc_i<9; lc_i++ ){
			if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+30, 2);
			}
		}
	}

	public void ShowSVVWave(boolean p_bShow, int p_iNum){

		if(m_pLabelSVVWave != null){
			m_pLabelSVVWave.setVisible(p_bShow);

			// The text changes only while shown. Hiding keeps the last number.
			if(p_bShow == true){
				String lc_pStrLabel = String.format("%d", p_iNum);
				m_pLabelSVVWave.setString(lc_pStrLabel);
			}
		}
	
	}

	public void OpacitySVVWave(int p_byOpacity){

		if(m_pLabelSVVWave != null){
			m_pLabelSVVWave.setOpacity(p_byOpacity);	
		}
	
	}

	//achievement
	public void ShowAchieveDisp(boolean p_bShow, int p_iIconNum){

		if(m_SpData[52] == null) return;

		if(p_bShow == false){
			// Slots 52..55 are shown and hidden together. Slot 54 holds the icon and is rebuilt
			// per request.
			for(int lc_i=52; lc_i <=55; lc_i++){
				m_SpData[lc_i].setVisible(false);
			}
		}else{
			// Valid icon numbers are 0..40, matching the %03d file names.
			if(p_iIconNum >= 0 && p_iIconNum < 41){
				//이전 것을 삭제..
				removeChild(m_SpData[54], true); 

				//새로운 것..
				String lc_pStrFN = String.format("ingame_achieve_icon_%03d.png", p_iIconNum);

				m_SpData[54] = RscToSpriteFromFrame2("ingame_archievements.png", lc_pStrFN,
				  428 ,
				  (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56 ,
				  (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12));

				for(int lc_i=52; lc_i <=55; lc_i++){
					m_SpData[lc_i].setVisible(true);
				}	
			}
		}

	}

	public void AchieveDispProc(float t){
		
		if(m_SpData[52] == null) return;

		// Kinds of 41 or more have no icon file, so they clear the display instead.
		if( AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 1 && AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41){
			//모두 리셋..
			ShowAchieveDisp(false, 0);

			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
			return;
		}


		int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();

		// An empty display list stops both new icons and rotation.
		if(lc_iMax <= 0) return;

		if( (AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 1) 
				&& (AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0) ) {
			ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);

			// Resetting to -1 builds the icon only once per request.
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		}


		//항상 회전한다.
		float lc_fNeedT = 5;

		// The angle cycles every 5 s. For example, 2.5 s gives 180°.
		m_fTimeForAchieveDisp += t;
		if(m_fTimeForAchieveDisp >= lc_fNeedT){
			m_fTimeForAchieveDisp -= lc_fNeedT;
		}	

		float lc_fAng = m_fTimeForAchieveDisp*360.0f/lc_fNeedT;
		lc_fAng += 360.0f;
		if(lc_fAng >= 360.0f){
			lc_fAng -= 360.0f;
		}

		m_SpData[52].setRotation(lc_fAng);
		// Sprite 53 turns opposite to sprite 52.
		m_SpData[53].setRotation(360.0f - lc_fAng);

	}

	//dungeon
	public void DungeonInit(){
		for( int i=0; i<24; i++ )
		{
			AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[i] = 0;		
		}
		// Cell 0 starts occupied, so it can never be chosen by touch.
		AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[0] = 1;	//0번에 1개 놓여있음.
		DungeonSelInit();
	}

	public void DungeonSelInit()
	{
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 0;	//no select
		m_iDungeonReadyUnitNum = 0;
		m_iDungeonSel = 0;
	}

	public void DungeonProc(float delta)
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6){
			return;
		}

		// Mode 2 is advanced to 3 here, which is the only mode DungeonTouchCheck accepts.
		if( AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 2 )
		{
			//임시 상태. mode = 3으로 넘긴다.
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 3;		
			
		}

		int lc_iMode = AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode;

		if( AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 5 )
		{
			//이 때, 지정위치에 유닛 생성 및 iDungeonCreateUnitMode를 0으로 리셋
			if(m_iDungeonReadyUnitNum >= 0){
				//유닛타입 및 위치결정
				int lc_iUnitNum = m_iDungeonReadyUnitNum;

				//iLine 결정
				int lc_iLine = m_iDungeonSel/8 + 1;

				//x좌표는 셀 중앙..
				int lc_iX = m_iDungeonSel%8 * 60 + 30;

				// The grid has 3 rows of 8 cells. For cell 11, line = 11/8+1 = 2 and x = 3*60+30 =
				// 210, the cell centre.
				AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[m_iDungeonSel] = 1;

				boolean lc_bNeedCreate;
				int lc_iRow;
				DBInfo lc_pDBI;
				ObjInfo lc_pOI;
				CharInfo lc_pCI;
				// Units 1, 4 and 8 become mana-costing objects read from DB rows 170, 171 and 172.
				// All other numbers go to CreateUnit as characters.
				if(lc_iUnitNum == 1 || lc_iUnitNum == 4 || lc_iUnitNum == 8){
					//오브젝트
					lc_bNeedCreate = true;
				
					if(lc_iUnitNum == 1)
						lc_iRow = 170;
					else if(lc_iUnitNum == 4)
						lc_iRow = 171;
					else
						lc_iRow = 172;

					lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iRow);
					// Current mana is truncated before comparing. A cost of 5 against 4.9 mana
					// skips creation.
					if(lc_pDBI.m_iMana > (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur){
						lc_bNeedCreate = false;
					}

					if(lc_bNeedCreate == true){
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur -= lc_pDBI.m_iMana;

						//y좌표는 그 줄에서의 적절한 위로.					
						int lc_iY;
						int lc_iZ;

						lc_iY = (lc_iLine - 1)*80 + 80 - 12;

						lc_iZ = lc_iY;

						if(lc_iUnitNum == 1){
							lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(
								AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								17825825L,
								"dungeon_item_01.png",
								lc_iX, lc_iY, lc_iZ);
						}else if(lc_iUnitNum == 4){
							lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(
								AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								17825826L,
								"dungeon_item_02.png",
								lc_iX, lc_iY, lc_iZ);
						}else{	//lc_iUnitNum == 8
							lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(
								AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								17825827L,
								"eff_burn_0001.png",
								lc_iX, lc_iY, lc_iZ);
						}
					
						if(lc_pOI != null){
							// The link records which grid cell the object came from.
							lc_pOI.m_iDungeonLink = m_iDungeonSel;

							//layer 재배치 						
							lc_pOI.m_iLine = lc_iLine;

							//스케일
							if(lc_iUnitNum == 8)
								lc_pOI.Scale(1.4f);
							else
								lc_pOI.Scale(1.0f);
						}
					
					}

				}else{
					//캐릭터
					lc_pCI = AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum, lc_iLine, false, lc_iX);

					if( lc_pCI != null )
					{
						lc_pCI.m_iDungeonLink = m_iDungeonSel;

					}

				}

				//유닛 만들어지는 소리
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(43);
			}

			
			//normal mode로..
			DungeonSelInit();
			
		}
		
	}

	//외부에서 요청됨.
	public boolean DungeonReadyCreateUnit(int p_iNum)
	{
		m_iDungeonReadyUnitNum = p_iNum;
		// Mode 1 is the ready state. The selected cell is cleared until a touch picks one.
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 1;	//ready mode
		m_iDungeonSel = 0;
		
		return true;	
	}

	public boolean DungeonTouchCheck(int tx, int ty)
	{


		// Touches count only in mode 3. A hit moves the mode to 4 and keeps the cell in
		// m_iDungeonSel for mode 5 in DungeonProc.
		if( AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode != 3 )
		{
			//안전상...
			return false;
		}
		
		//셀의 사이 길이는 60
		int i;
		int lc_iSel = -1;
		// Only empty cells are tested. Each hit box is 60x60 with inclusive edges, e.g. cell 9
		// covers x 60..120 and y 114..174. On a shared edge the lower index wins because of the
		// break.
		for( i=0; i<24; i++ )
		{
			//비어 있는 공간만 검사
			if( AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[ i ] <= 0 )
			{
				//여기가 이 공간. 이 셀의 중앙이 (셀 번호 % 8)*60+30, (셀 번호 / 8)*80 + 80
				int lc_iX = (i%8)*60 + 30 - 30;
				//y축 보정하자.
				int lc_iY = (i/8)*80 + 80 + 14 - 60;
				
				if(tx >= lc_iX && tx <= lc_iX + 60){
					if(ty >= lc_iY && ty <= lc_iY + 60){
						lc_iSel = i;
						break;
					}
				}
			}
		}
				
		if(lc_iSel < 0) return false;	//터치된 위치가 유효한 위치가 아님

		m_iDungeonSel = lc_iSel;

		//놓을 수 있게 상태 바꾸기
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 4;

		return true;
	}

	public void DungeonCreateUnitModeReset()
	{
		DungeonSelInit();
	}



	/**
	 * Shows one step of the scripted exchange for p_iMode 1 to 10. It places sprite 175 and fills
	 * the three text rows in the language chosen by g_GI.iLanguageKind. Any other mode, including
	 * 0 and negative values, hides the sprite and all rows.
	 */
	public void DDEventSay(int p_iMode)
	{
		switch(p_iMode)
		{
		case 1:
			// Yellow-text speaker: sprite 175 at x 240 with X scale 1.0, and text at x 233. Modes
			// 1, 3, 5, 6, 8 and 10 use this setup.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, 1.0f);
			// Every mode from 1 to 10 puts 175 in state 0; only the default branch sets state 2.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			// The bound 3 matches the length of m_lbDDEventSay.
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				// Kinds 1, 3 and 4 have their own Korean, Japanese and Chinese text. Every other
				// value, 2 included, falls back to the English lines.
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								// Unused rows are still written, with a single space. All three
								// rows are made visible below, so this keeps text from an earlier
								// mode from staying on screen.
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "크르르... 네 놈이 팔라독이냐...";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						// Three-row layout: 18 * lc_i + 38 gives offsets 38, 56 and 74, 18 apart.
						// Row 1 alone is used when the line is short.
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "グルルルッ…貴様がパラドッグか…";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "呼呼～你就是Paladog？";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "GRRRR… So you are Galrovio…";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 233;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				// The yellow speaker's text color; the white speaker's modes use 255, 255, 255.
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 90));
				// Y is measured down from the top of the screen. The cast truncates fScreenH to
				// int before lc_iY is subtracted. With fScreenH 320.0, the 18-step rows land at
				// 282, 264 and 246.
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 2:
			// White-text speaker: sprite 175 moves to x 252 with X scale -1.0, the opposite sign
			// of the yellow speaker's 1.0, and the text shifts to x 260. Modes 2, 4, 7 and 9 use
			// this setup.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 252.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, -1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "너에게서 사악한 기운이 느껴지는군.";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "お前から邪悪な力が感じられる。";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "能感觉到你的邪气";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "I can feel evil scent from you.";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 260;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, 1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "크르르... 내 머릿속에서 널";
								break;
							case 1:
								lc_pStrWN = "죽이라는 소리가 멈추질 않아.";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						// This is the two-row layout. 20 + 22 * lc_i + 26 gives offsets 46, 68 and
						// 90, which are wider apart than the three-row 38, 56 and 74. The formula
						// is chosen per language inside each mode, so moving text between rows
						// means revisiting it here.
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "グルルルッ…頭の中でお前を";
								break;
							case 1:
								lc_pStrWN = "殺せという声が聞こえ続けているぞ";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "呼呼！我的耳边不停地传来要杀你的声音";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						// Unlike the other languages in this mode, the text here sits on row 1
						// only, so the 18-step layout is used instead of the 22-step one.
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "GRRRR… I hear unstoppable";
								break;
							case 1:
								lc_pStrWN = "voices telling me to kill you";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
				}
				lc_iX = 233;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 252.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, -1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "정신차려! 넌 언데드가 아니야!";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "しっかりしろ、";
								break;
							case 1:
								lc_pStrWN = "お前はアンデッドじゃない。";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "醒醒吧！你不是亡灵";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "Wake up. You're not an undead.";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 260;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 5:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, 1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "그런건 상관없어! 크르르...";
								break;
							case 1:
								lc_pStrWN = "널 죽이고 이 소릴 멈춰야 돼!!";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "そんなことは関係ない！";
								break;
							case 1:
								lc_pStrWN = "グルルルッ…";
								break;
							default:
								// Here the third row carries real text through the default branch.
								// Index 2 always lands in default, because the loop stops before
								// 3.
								lc_pStrWN = "お前を殺してこの声を止めるんだ！！";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "不要紧！呼呼。。";
								break;
							case 1:
								lc_pStrWN = "把你杀了让这个声音停止";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "That doesn't matter!";
								break;
							case 1:
								lc_pStrWN = "GRRR.. I'LL KILL YOU AND";
								break;
							default:
								lc_pStrWN = "STOP THIS VOICE!!";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 233;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 6:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, 1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "으으... 어서 날 죽여서 이소릴 멈춰줘!!";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "ウゥ…はやくオレを殺して";
								break;
							case 1:
								lc_pStrWN = "この声を止めてくれ！！";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "啊！快杀了我停住这个声音";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "Uhh.. Kill me..";
								break;
							case 1:
								lc_pStrWN = "PLEASE STOP THIS VOICE";
								break;
							default:
								lc_pStrWN = "IN MY HEAD!!";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 233;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 7:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 252.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, -1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "널 죽이지 않아도 니안에 깃든 사악한";
								break;
							case 1:
								lc_pStrWN = "기운만 없애면 그 소릴 멈출 수 있어.";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "お前を殺さなくても邪悪な力を";
								break;
							case 1:
								lc_pStrWN = "消せばその声は止まる";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "不用杀你，消除你心灵的恶气就可以停住声音";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "You don't need to be killed to stop";
								break;
							case 1:
								lc_pStrWN = "that evil voice, if I can get";
								break;
							default:
								lc_pStrWN = "rid of the evil force inside you";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 260;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 8:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, 1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "으으...";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "ウゥゥ…";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "呜呜";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "Uhh..";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 233;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 9:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 252.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, -1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "신이여 이 불쌍한 어린 개에게";
								break;
							case 1:
								lc_pStrWN = "밝은 빛을 내리시어 사악한 영혼이";
								break;
							default:
								lc_pStrWN = "물러가게 해주소서. 흐랴아압~";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "神よ。哀れな者に光を照らし、";
								break;
							case 1:
								lc_pStrWN = "悪より救いたまえ…ハァァァッ！";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "神啊，可怜这只小狗请赐";
								break;
							case 1:
								lc_pStrWN = "予光芒让邪恶的恶灵离开";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "Thy in heaven, lid a light to";
								break;
							case 1:
								lc_pStrWN = "this poor dog, and chase away";
								break;
							default:
								lc_pStrWN = "the evil.. Hyah!";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 260;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 10:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, 1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "앗.. 소리가 멈췄다! 고맙군 친구!!";
								break;
							case 1:
								lc_pStrWN = "하지만 난 내 마을이 걱정이라";
								break;
							default:
								lc_pStrWN = "이만 가봐야겠어.";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "なにも聞こえなくなった！";
								break;
							case 1:
								lc_pStrWN = "ありがとう友よ！！";
								break;
							default:
								lc_pStrWN = "オレは故郷に帰らなければならない。";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "哇！声音停住啦！谢谢你朋友！！";
								break;
							case 1:
								lc_pStrWN = "可我担心我的小镇，我得回去了";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "The voice stopped! Thank you,";
								break;
							case 1:
								lc_pStrWN = "my friend!! But I have to go,";
								break;
							default:
								lc_pStrWN = "I'm worried about my village.";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 233;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		default:
			// hide the speaker sprite and all dialogue lines
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 2);
			// Every label is hidden here, so the same null-slot precondition applies as in the
			// display modes.
			for(int lc_i=0; lc_i<3; lc_i++)
				m_lbDDEventSay[lc_i].setVisible(false);
			break;
		}
	}

  /**
   * Prepares slots 56-59 for the chapter clear sequence and plays the chapter's sound. A chapter
   * outside 1..4 sets no sprites, and the sequence draws nothing.
   */
  public void ChapterClearReady(int p_iChapter)
  {
    m_iChapterClear = p_iChapter;
    // The tick is reset here so that ChapterClearProc starts from its first phase.
    m_fChapterClearPastTick = 0.0f;
    // The text frames used below come from this sheet, so it has to be added before them.
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("chapter_clear_txt.plist");
    //1챕터는 성공
    if(m_iChapterClear==1)
    {
      int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(77);
      AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);
      m_SpData[56] = RscToSpriteA2("cutscene_galrovio_01.png",0,0,480,320,240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
      m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_clear.png",472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_txt_01.png",465 ,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[56].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
      m_SpData[56].setScale(3.0f);
      m_SpData[56].setRotation(90.0f);
      m_SpData[58].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[59].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      
      m_SpData[58].setScale(3.5f);
      m_SpData[59].setScale(3.5f);
      // The text sprite is created at its final spot and then moved to where its slide begins.
      m_SpData[59].setPosition(CGPoint.ccp(451, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
      // The text stays hidden until its phase in ChapterClearProc shows it.
      m_SpData[58].setVisible(false);
      m_SpData[59].setVisible(false);
      // Slot 57 is created only for hero kind 2. Any code that uses it has to check the same
      // condition.
      if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
      {
        m_SpData[57] = RscToSpriteA2("cutscene_darkdog_01.png",0,0,480,320,240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
        m_SpData[57].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
        m_SpData[57].setScale(3.0f);
        m_SpData[57].setRotation(90.0f);
      }
    }
    else if(m_iChapterClear==2)
    {
      int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(76);
      AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);
      m_SpData[56] = RscToSpriteA2("cutscene_galrovio_03.png",0,0,480,320,480,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
      m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_clear.png",472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));      
      m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_txt_02.png",465 ,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[56].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
      m_SpData[56].setScale(1.7f);
      m_SpData[58].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[59].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[58].setScale(3.5f);
      m_SpData[59].setScale(3.5f);
      m_SpData[59].setPosition(CGPoint.ccp(451, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
      m_SpData[58].setVisible(false);
      m_SpData[59].setVisible(false);
      if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
      {
        m_SpData[57] = RscToSpriteA2("cutscene_darkdog_03.png",0,0,480,320,480,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
        m_SpData[57].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
        m_SpData[57].setScale(1.7f); 
      }
    }
    else if(m_iChapterClear==3)
    {
      int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(75);
      AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);
      m_SpData[56] = RscToSpriteA2("cutscene_galrovio_02.png",0,0,480,320,240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
      m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_clear.png",472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_txt_03.png",465 ,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[56].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
      m_SpData[56].setScale(3.0f);
      m_SpData[56].setRotation(45.0f);
      m_SpData[58].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[59].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));

      m_SpData[58].setScale(3.5f);
      m_SpData[59].setScale(3.5f);
      m_SpData[59].setPosition(CGPoint.ccp(451, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
      m_SpData[58].setVisible(false);
      m_SpData[59].setVisible(false);
      if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
      {
        m_SpData[57] = RscToSpriteA2("cutscene_darkdog_02.png",0,0,480,320,240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
        m_SpData[57].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
        m_SpData[57].setScale(3.0f);
        m_SpData[57].setRotation(45.0f);
      }
    }
    else if(m_iChapterClear==4)
    {
      int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(79);
      AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);
      if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
      {
        m_SpData[56] = RscToSpriteA2("cutscene_galrovio_04.png",0,0,480,320,480,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-320,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));

      }
      else
      {
        m_SpData[56] = RscToSpriteA2("cutscene_darkdog_04.png",0,0,480,320,480,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-320,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
      }
      // In chapter 4 slot 57 is always created, whatever the hero kind, so it is used without a
      // check.
      m_SpData[57] = RscToSpriteFromFrame2("ui_gameplay.png", "radar_point_animal.png",240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+55));
      m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_clear.png",472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_txt_04.png",465 ,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[56].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[56].setScale(1.7f);
      // It starts very large and hidden. It is shown and faded out only in the fade phase.
      m_SpData[57].setScale(150.0f);
      m_SpData[57].setVisible(false);
      m_SpData[58].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[59].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[58].setScale(3.5f);
      m_SpData[59].setScale(3.5f);
      m_SpData[59].setPosition(CGPoint.ccp(451, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
      m_SpData[58].setVisible(false);
      m_SpData[59].setVisible(false);
    }

  }

  /**
   * Call this every frame with the elapsed time t. It walks the chapter's phases in order, and the
   * last phase is the one that plays the common sound.
   */
  public void ChapterClearProc(float t)
  {
    // Zero turns the sequence off. Values above 4 match no branch, so only the tick moves.
    if(m_iChapterClear>0)
    {
      //사령관
      if(m_iChapterClear==1)
      {
        //주인님이 돌아오는 장면
        float lc_fNeed = 1.5f;
        float lc_fNeed2 = 0.3f;
        if(m_fChapterClearPastTick<lc_fNeed)
        {
          // Over 1.5 s the rotation goes 90 to 0 and the scale 3 to 1. At 0.75 s that is 45
          // degrees and scale 2.
          float lc_fVal = 90*m_fChapterClearPastTick/lc_fNeed;
          m_SpData[56].setRotation(90.0f-lc_fVal);
          // Slot 57 exists in chapters 1-3 only when hkHeroKind is 2, so each use of it needs the
          // same check as in ChapterClearReady.
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setRotation(90.0f-lc_fVal);
          }
          
          lc_fVal = 2*m_fChapterClearPastTick/lc_fNeed;
          m_SpData[56].setScale(3.0f-lc_fVal);
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setScale(3.0f-lc_fVal);
          }
        }
        //텍스트
        else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
        {
          // These are fixed end values, because a frame rarely lands exactly on the phase
          // boundary.
          m_SpData[56].setRotation(0.0f);          
          m_SpData[56].setScale(1.0f);
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setRotation(0.0f);
            m_SpData[57].setScale(1.0f);
          }
          m_SpData[58].setVisible(true);
          m_SpData[59].setVisible(true);
          float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          // Text scale goes from 3.5 to 1.0 over the phase. Halfway it is 2.25.
          m_SpData[58].setScale(3.5f-lc_fVal);
          m_SpData[59].setScale(3.5f-lc_fVal);
          
          lc_fVal = 14*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          float lc_fVal2 = 97*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          // The slide starts at (451, H-169), which is where ChapterClearReady placed this sprite,
          // and ends at (465, H-266). For example, 0.15 s into the 0.3 s phase gives x = 458 and y
          // = H-217.5.
          m_SpData[59].setPosition(CGPoint.ccp(465-(14-lc_fVal), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266-(97-lc_fVal2))));
        }
        //클릭해라
        else if(m_fChapterClearPastTick<1000.0f)
        {
          AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
          // Jumping the tick to 3000 makes this branch run once: from the next frame on the tick
          // stays at or above 1000, so no branch matches and the sound plays only one time. The
          // same holds in every chapter.
          m_fChapterClearPastTick = 3000.0f;
          m_SpData[58].setScale(1.0f);
          m_SpData[59].setScale(1.0f);
          // This snaps the text to its final scale and position in case the last slide frame
          // stopped short.
          m_SpData[59].setPosition(CGPoint.ccp(465, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266));

        }

      }
      else if(m_iChapterClear==2)
      {
        //지진
        float lc_fNeed = 1.0f;
        float lc_fNeed2 = 1.0f;
        //텍스트
        float lc_fNeed3 = 0.3f;
        
        if(m_fChapterClearPastTick<lc_fNeed)
        {
          // The random term is -5..4 and grows by up to 2+1/5.5, about 2.18, so the layer offset
          // stays within about -10..8 points on each axis. This moves the whole layer, not a
          // single sprite.
          int fPlusX = (int)((((int)(Math.random()*10000)%10)-5)*(2.0f+m_fChapterClearPastTick/5.5f));
          int fPlusY = (int)((((int)(Math.random()*10000)%10)-5)*(2.0f+m_fChapterClearPastTick/5.5f));
          setPosition(CGPoint.ccp(fPlusX,fPlusY));
        }
        else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
        {
          // This puts the layer back at the origin after the shake. It runs on every frame of this
          // phase.
          setPosition(CGPoint.ccp(0.0f,0.0f));
          
          // The scale shrinks from 1.7 to 1.0 over one second. At 0.5 s it is 1.35.
          float lc_fVal = 0.7f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          m_SpData[56].setScale(1.7f-lc_fVal);
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setScale(1.7f-lc_fVal);
          }

        }
        //텍스트
        else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2+lc_fNeed3)
        {
          m_SpData[56].setScale(1.0f);
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setScale(1.0f);
          }

          m_SpData[58].setVisible(true);
          m_SpData[59].setVisible(true);
          float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
          m_SpData[58].setScale(3.5f-lc_fVal);
          m_SpData[59].setScale(3.5f-lc_fVal);
          
          lc_fVal = 14*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
          float lc_fVal2 = 97*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
          m_SpData[59].setPosition(CGPoint.ccp(465-(14-lc_fVal), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266-(97-lc_fVal2))));
        }
        //클릭해라
        else if(m_fChapterClearPastTick<1000.0f)
        {
          AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
          m_fChapterClearPastTick = 3000.0f;
          m_SpData[58].setScale(1.0f);
          m_SpData[59].setScale(1.0f);
          m_SpData[59].setPosition(CGPoint.ccp(465, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266));
        }
      }
      else if(m_iChapterClear==3)
      {
        //주인님이 돌아오는 장면
        float lc_fNeed = 1.5f;
        float lc_fNeed2 = 0.3f;
        if(m_fChapterClearPastTick<lc_fNeed)
        {
          // Over 1.5 s the rotation goes 45 to 0. At 0.75 s it is 22.5 degrees and the scale is 2.
          float lc_fVal = 45*m_fChapterClearPastTick/lc_fNeed;
          m_SpData[56].setRotation(45.0f-lc_fVal);
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setRotation(45.0f-lc_fVal);
          }

          lc_fVal = 2*m_fChapterClearPastTick/lc_fNeed;
          m_SpData[56].setScale(3.0f-lc_fVal);
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setScale(3.0f-lc_fVal);
          }
        }
        //텍스트
        else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
        {
          m_SpData[56].setRotation(0.0f);
          m_SpData[56].setScale(1.0f);
          
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setRotation(0.0f);
            m_SpData[57].setScale(1.0f);
          }

          m_SpData[58].setVisible(true);
          m_SpData[59].setVisible(true);
          float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          m_SpData[58].setScale(3.5f-lc_fVal);
          m_SpData[59].setScale(3.5f-lc_fVal);
          
          lc_fVal = 14*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          float lc_fVal2 = 97*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          m_SpData[59].setPosition(CGPoint.ccp(465-(14-lc_fVal), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266-(97-lc_fVal2))));
        }
        //클릭해라
        else if(m_fChapterClearPastTick<1000.0f)
        {
          AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
          m_fChapterClearPastTick = 3000.0f;
          m_SpData[58].setScale(1.0f);
          m_SpData[59].setScale(1.0f);
          m_SpData[59].setPosition(CGPoint.ccp(465, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266));
        }

      }
      else if(m_iChapterClear==4)
      {
        float lc_fNeed = 1.0f;
        // With any hero kind but 0 this is 0, so the fade phase below can never match and the
        // divide by it there is never reached. Hero kind 0 gets a 0.1 s fade.
        float lc_fNeed2;
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
        {
          lc_fNeed2 = 0.1f;
        }
        else
        {
          lc_fNeed2 = 0.0f;
        }
        float lc_fNeed3 = 0.3f;
        
        if(m_fChapterClearPastTick<lc_fNeed)
        {
          float lc_fVal = 0.7f*(m_fChapterClearPastTick)/lc_fNeed;
          m_SpData[56].setScale(1.7f-lc_fVal);
        }
        //돌아가는 연출
        else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
        {
          m_SpData[57].setVisible(true);
          // Opacity falls from 255 to 0 over lc_fNeed2. For example, 0.05 s into the 0.1 s phase
          // gives 255-127.5, about 127.
          float lc_fVal = 255*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          m_SpData[57].setOpacity((int)(255-lc_fVal));
        }
        //텍스트
        else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2+lc_fNeed3)
        {
          m_SpData[56].setScale(1.0f);
          m_SpData[57].setVisible(false);

          m_SpData[58].setVisible(true);
          m_SpData[59].setVisible(true);
          float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
          m_SpData[58].setScale(3.5f-lc_fVal);
          m_SpData[59].setScale(3.5f-lc_fVal);
          
          lc_fVal = 14*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
          float lc_fVal2 = 97*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
          m_SpData[59].setPosition(CGPoint.ccp(465-(14-lc_fVal), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266-(97-lc_fVal2))));
        }
        //클릭해라
        else if(m_fChapterClearPastTick<1000.0f)
        {
          AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
          m_fChapterClearPastTick = 3000.0f;
          m_SpData[58].setScale(1.0f);
          m_SpData[59].setScale(1.0f);
          m_SpData[59].setPosition(CGPoint.ccp(465, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266));
        }
      }
      // The tick advances after the phase checks, so the first frame draws at tick 0. Once it has
      // been set to 3000 it only keeps growing, and the sequence stays frozen on its final pose.
      m_fChapterClearPastTick += t;
    }
  }

}
