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
    	String lc_pStrFN = String.format("stage_num_%02d.png",(int)(((lc_iStage - 1) / 24) + 1) );
    	// %02d pads the chapter to two digits, so chapter 2 loads stage_num_02.png. Chapter 100
    	// would format as stage_num_100.png.
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 52, 0,
    															236.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															lc_pStrFN,"","",this);
    	//53 2의자릿수.
    	lc_pStrFN = String.format("stage_num_%02d.png",(int)((((lc_iStage - 1) % 24 + 1)/10)));
    	// This is the tens digit of the stage within the chapter. For positive stages that number
    	// runs from 1 to 24, so the digit is 0, 1 or 2.
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 53, 0,
    															288.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f,
    															lc_pStrFN,"","",this);
    	//54 1의자릿수.
    	lc_pStrFN = String.format("stage_num_%02d.png",(int)((((lc_iStage - 1) % 24 + 1)%10)));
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
    	lc_pStrFN = String.format("stage_num_%02d.png",(int)(((lc_iStage - 1) / 24) + 1) );
    	// Same chapter digit as entry 52, placed in the get-ready banner at y 214.
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 67, 0,
    			315.0f, 214.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10.0f,
    			lc_pStrFN,"","",this);
    	//68 2의자릿수.
    	lc_pStrFN = String.format("stage_num_%02d.png",(int)((((lc_iStage - 1) % 24 + 1)/10)));
    	AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 68, 0,
    			367.0f, 214.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10.0f,
    			lc_pStrFN,"","",this);
    	//69 1의자릿수.
    	lc_pStrFN = String.format("stage_num_%02d.png",(int)((((lc_iStage - 1) % 24 + 1)%10)));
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
	
}
