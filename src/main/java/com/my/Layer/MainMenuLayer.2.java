package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Struct.VEC2;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

/**
 * Title-screen layer. The constructor builds every entry for the title art, save slots, options,
 * tutorials, mode select and message boxes in one pass, puts most of them in state 2, and
 * schedules MainMenuProc last.
 */
public class MainMenuLayer extends MLayerBase {
	// etc...
	public int[] m_iSlotSlideMode = new int[3];
	/**
	 * The per-slot arrays hold one element per save slot, indexed 0-2.
	 */
	public float[] m_fSlotTickSlide = new float[3];
	public float[] m_fSlotPlusSlide = new float[3];

	/**
	 * The numeric atlas labels are indexed by slot 0-2, like the positions in m_v2LabelPos.
	 */
	public CCLabelAtlas m_pLabelLevel[] = new CCLabelAtlas[3];
	public CCLabelAtlas m_pLabelStar[] = new CCLabelAtlas[3];
	public CCLabelAtlas m_pLabelGold[] = new CCLabelAtlas[3];
	public CCLabelAtlas m_pLabelTime[] = new CCLabelAtlas[3];
	public CCLabelAtlas m_pLabelMin[] = new CCLabelAtlas[3];
	public CCLabelAtlas m_pLabelSec[] = new CCLabelAtlas[3];
	/**
	 * The first index is the label kind (0 level, 1 star, 2 gold, 3 time, 4 minutes, 5 seconds)
	 * and the second is the slot 0-2.
	 */
	public VEC2[][] m_v2LabelPos = new VEC2[6][3];
	/**
	 * These eight notice-text labels are created blank and hidden.
	 */
	public CCLabel[] m_lbWhatsNew = new CCLabel[8];
	public int m_iWhatsNewMaxPage = 0;
	/**
	 * Help titles 0-4 form the first group and 5-9 the second; their anchors differ.
	 */
	public CCLabel[] m_lbHelpMenu = new CCLabel[10];
	/**
	 * These four lines explain the Darkdog unlock and are hidden once created.
	 */
	public CCLabel[] m_lbDarkLock = new CCLabel[4];
	public CCLabel[] m_lbMsgboxText = new CCLabel[4];
	/**
	 * Three system message box lines, created blank and hidden at 255.
	 */
	CCLabel[] m_pLabelForMainMenuMsgBox = new CCLabel[3];

	/**
	 * Title and content strings per slot index 0-2. They are not set in this constructor.
	 */
	public String[] m_strTitle = new String[3];
	public String[] m_strCont = new String[3];

	/**
	 * This tracks whether the service-info picture is up. It starts false, matching the hidden
	 * sprite.
	 */
	public boolean m_bServiceInfo;
	/**
	 * Each slide effect has a mode, a tick and a plus value. All start at 0 in the constructor.
	 */
	public int m_iSlideMode;
	public float m_fTickSlide;
	public float m_fPlusSlide;
	public boolean m_bShowMsgboxExit;
	int m_iMsgMode;
	boolean m_bShowMsgBox;
	/**
	 * This holds the selected save slot, or -1 when none is selected.
	 */
	public int m_iSelSlot;
	public boolean m_bShowWhatsNew;
	public int m_iSlideModeForOption;
	public float m_fTickSlideForOption;
	public float m_fPlusSlideForOption;
	int m_iSlideModeForOT;
	float m_fTickSlideForOT;
	float m_fPlusSlideForOT;
	public int m_iSlideModeForGMode;
	public float m_fTickSlideForGMode;
	public float m_fPlusSlideForGMode;
	int m_iGModeSelect;
	float m_fGModeSelTick;
	/**
	 * Sound handles. -1 means not loaded.
	 */
	public int m_iSnd01;
	public int m_iSnd02;
	public int m_iSnd03;

	public CCSprite m_sprServiceInfo;
	public CCLabel m_pLabelForAchieve01;
	public CCLabel m_pLabelForAchieve02;

	/**
	 * Starts at 1.0f, and the reserved indices below start at -1, but only after the frame and
	 * apply calls.
	 */
	public float m_fTickMul;
	/**
	 * The reserved values below use -1 for "nothing pending".
	 */
	public int m_iNeedMove;
	public int m_iReservedDelSlot;
	public int m_iReservedStartSlot;
	public int m_iReservedDfct;
	public int m_iReservedHelp;
	public boolean m_bShowAchieveMsg;

	// etc for effect...
	public int m_iModeGalrovio;
	/**
	 * Each title effect pairs a mode with a tick. All start at 0 late in the constructor.
	 */
	public float m_fTickGalrovio;
	public int m_iModeWind;
	public float m_fTickWind;
	public int m_iModeCloud;
	public float m_fTickCloud;
	public int m_iModeLightning;
	public float m_fTickLightning;
	float m_fTickLogo;
	int m_iModeLogo;

	/**
	 * The version label is created hidden.
	 */
	public CCLabel m_lbVersion;

	/**
	 * Character ids of the title background, Galrovio and Darkdog, taken from iIDCount when each is
	 * created.
	 */
	int m_iIDBack;
	int m_iIDGalrovio;
	int m_iIDDarkdog;

	/**
	 * The game kind is reset to 0 before anything is built. Every panel is created here, and the
	 * hidden ones are shown later by id.
	 */
	public MainMenuLayer() {
		isTouchEnabled_ = true;

		m_bServiceInfo = false;

		// set game kind...
		AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 0;
		m_iSlideMode = 0;
		m_fTickSlide = 0.0f;
		m_fPlusSlide = 0.0f;
		m_bShowMsgboxExit = false;
		m_iMsgMode = 0;
		m_bShowMsgBox = false;

		// Only index 0 is filled later in the constructor, so code reading indices 1-3 must allow
		// for null.
		for (int i = 0; i < 4; ++i)
			m_lbMsgboxText[i] = null;

		for (int i = 0; i < 3; ++i) {
			m_iSlotSlideMode[i] = 0;
			m_fSlotTickSlide[i] = 0.0f;
			m_fSlotPlusSlide[i] = 0.0f;
		}
		// -1 means no slot is selected. Valid slots are 0-2, matching the three-element slot
		// arrays.
		m_iSelSlot = -1;
		m_bShowWhatsNew = false;
		m_iSlideModeForOption = 0;
		m_fTickSlideForOption = 0.0f;
		m_fPlusSlideForOption = 0.0f;

		m_iSlideModeForOT = 0;
		m_fTickSlideForOT = 0.0f;
		m_fPlusSlideForOT = 0.0f;

		m_iSlideModeForGMode = 0;
		m_fTickSlideForGMode = 0.0f;
		m_fPlusSlideForGMode = 0.0f;
		m_iGModeSelect = 0;
		m_fGModeSelTick = 0.0f;

		// The sound handles start at -1. Only 02 and 03 are loaded, near the end of the
		// constructor.
		m_iSnd01 = -1;
		m_iSnd02 = -1;
		m_iSnd03 = -1;

		// load sprite...
		// opening ending sprite...
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
		// The frame sheets are registered before the AddUI calls below name their frames, so keep
		// these loads ahead of the first AddUI.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_04.plist");

		// option ui...
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");

		// tutorial...
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_darkdog.plist");

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense.plist");

		// for ui...
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("manto_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("manto_02.plist");

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_service_info.plist");

		// add sprite to cache for language...
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		// Kind 1 loads the _kor text sheets, 3 the _jp sheets and 4 the _ch sheets. Any other
		// kind, including 2, loads the _eng sheets. The shared sheets above load for every
		// language.
		case 1: {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_txt_kor.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_txt_kor.plist");

			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog_txt_kor.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio_txt_kor.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02_txt_kor.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field_txt_kor.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash_txt_kor.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense_txt_kor.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_kor.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_kor.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert_txt_kor.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode_txt_kor.plist");
			break;
		}

		case 4: {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_txt_ch.plist");

			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_txt_ch.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog_txt_ch.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio_txt_ch.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02_txt_ch.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field_txt_ch.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash_txt_ch.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense_txt_ch.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_ch.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_ch.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert_txt_ch.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode_txt_ch.plist");
			break;
		}

		case 3: {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_txt_jp.plist");

			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_txt_jp.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog_txt_jp.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio_txt_jp.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02_txt_jp.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field_txt_jp.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash_txt_jp.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense_txt_jp.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_jp.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_jp.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert_txt_jp.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode_txt_jp.plist");
			break;
		}

		default: {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_txt_eng.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_txt_eng.plist");

			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog_txt_eng.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio_txt_eng.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02_txt_eng.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field_txt_eng.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash_txt_eng.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense_txt_eng.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_eng.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_eng.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert_txt_eng.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode_txt_eng.plist");
			break;
		}
		}

		// create ui
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240, 160, -1, "title_back.png", "", "", this);
		// AddUI takes the id, a type, x, y, an ordering value, then the up, down and disabled
		// image names and the owning layer. Type 1 is used on the entries that carry pressed
		// images. The id is the handle every later ByID call uses, so reusing an id would make
		// those calls ambiguous.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240, 160, 102, "title_mountain_00.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240, 160, 98, "title_mountain_01.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240, 160, 102, "title_manto_stand_0001.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240, 160, 95, "title_sky_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, 95, "title_sky_02.png", "", "", this);
		// This is a second copy of the sky image, placed 480 points right of entry 5 (720 against
		// 240).
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 0, 720, 160, 95, "title_sky_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240, 160, 95, "title_volcano_cloud.png", "", "",
				this);
		// This copy of the volcano cloud sits 480 points left of entry 7 (-240 against 240).
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, -240, 160, 95, "title_volcano_cloud.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 240, 160, 95, "title_volcano.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 240, 160, 95, "title_dark_cloud_00.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, 240, 160, 95, "title_dark_cloud2_00.png", "",
				"", this);
		// Entries 12 and 13 use the same logo image at the same spot, (306, 64). Both start
		// transparent and at 0.7 scale below.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 240 + 66, 160 - 96, 104, "title_logo.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 240 + 66, 160 - 96, 104, "title_logo.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 0, 186, -27, 105,
				"title_logo_crown.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 0, 240, 160, 104, "title_logo_gloss_01.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 0, 240, 160, 104, "title_logo_twinkle1_01.png",
				"", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240, 160, 104, "title_logo_twinkle2_01.png",
				"", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240, 160, 104, "title_logo_twinkle3_01.png",
				"", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 240, 160, 101, "title_wind_00_00.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240, 160, 101, "title_wind_01_00.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 240, 160, 101, "title_wind_02_00.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, 240, 160, 103, "title_cloud_01.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 0, 240, 160, 97, "title_cloud_02.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 0, 240, 160, 103, "title_cloud_bottom_01.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240, 160, 97, "title_cloud_bottom_02.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(27, 0, 240, 160, 100, "title_lightning_00.png", "",
				"", this); // 번개
		// The three lightning entries sit at (240,160), (280,140) and (330,153).
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 0, 280, 160 - 20, 100, "title_lightning_00.png",
				"", "", this); // 번개
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 0, 280 + 50, 160 - 7, 100, "title_lightning_00.png",
				"", "", this); // 번개
		// The four title buttons sit below the centre reference, between y 266 and 292, and are
		// put in state 2 further down.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 1, 80, 160 + 106, 199, "title_btn_newgame_up.png",
				"title_btn_newgame_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 1, 450, 160 + 132, 199, "title_btn_info_up.png",
				"title_btn_info_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 1, 240 + 199, 160 + 109, 199,
				"btn_survivalranking_up.png", "btn_survivalranking_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 1, 240 + 121, 160 + 113, 199, "btn_achievements_up.png",
				"btn_achievements_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 1, 240 - 6, 160 - 12, 199, "btn_cat_up.png",
				"btn_cat_down.png", "", this);

		// 언어별 설정으로 변경...
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		// Ids 34 and 35 are the same in every branch, so code that addresses them by id works
		// regardless of language. Any kind other than 1, 3 or 4 takes the _eng images.
		case 1: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, 250, "txt_svranking.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, 250, "txt_achievements.png",
					"", "", this);
			break;
		}

		case 3: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, 250, "txt_svranking_jp.png", "",
					"", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, 250, "txt_achievements_jp.png",
					"", "", this);
			break;
		}

		case 4: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, 250, "txt_svranking_ch.png", "",
					"", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, 250, "txt_achievements_ch.png",
					"", "", this);
			break;
		}

		default: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, 250, "txt_svranking_eng.png", "",
					"", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, 250, "txt_achievements_eng.png",
					"", "", this);
			break;
		}
		}

		// UI::SetScale...
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(30, 0.7f);
		// Two title buttons and the three logo parts are drawn at 70%.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(31, 0.7f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, 0.7f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, 0.7f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(14, 0.7f);

		// change state...
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15, 2);
		// State 2 is applied here to every title entry that should not start active: the logo
		// effects 15-18, the buttons 30-33 and 36, their captions 34 and 35, and wind layers 21
		// and 22.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(16, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(17, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(21, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);

		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(0);
		// The background image is stretched 80 times horizontally. Only its width changes.
		lc_pUI.m_pSpUp.setScaleX(80.0f);

		// Opacity runs 0-255, so entries 5, 7 and 9-13 start fully transparent. The 180 and 210
		// below are about 71% and 82%.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(9, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, 0.0f);

		// Entries 1 and 2 are created at the centre reference and then moved: 1 to (262,242) and 2
		// to (11,270).
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 240 + 22, 160 + 82);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 240 - 229, 160 + 110);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(23, 180.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(24, 180.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(25, 210.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 210.0f);

		// info panel ui...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, -40, 200, "slot_board.png", "", "",
				this);
		// The slot rows sit at y 160, 251 and 342, 91 apart. Each row has an empty marker (40-42),
		// a data frame (43-45), difficulty art (46-51) and a start/delete pair (53-58).
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 160, 205, "msg_select_slot.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0, 240, 160, 205, "slot_info_empty.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 0, 240, 251, 205, "slot_info_empty.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 0, 240, 342, 205, "slot_info_empty.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0, 240, 160, 205, "data_slot.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0, 240, 251, 205, "data_slot.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 0, 240, 342, 205, "data_slot.png", "", "", this);
		// Entries 46-48 carry easy, normal and hard as the up, down and disabled images of one
		// entry per slot. Hell uses the separate entries 49-51 at the same slot heights.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(46, 0, 240, 160, 205, "slot_info_easy.png",
				"slot_info_normal.png", "slot_info_hard.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(47, 0, 240, 251, 205, "slot_info_easy.png",
				"slot_info_normal.png", "slot_info_hard.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(48, 0, 240, 342, 205, "slot_info_easy.png",
				"slot_info_normal.png", "slot_info_hard.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(49, 0, 240, 160, 205, "slot_info_hell.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(50, 0, 240, 251, 205, "slot_info_hell.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(51, 0, 240, 342, 205, "slot_info_hell.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(52, 1, 240, 160, 205, "btn_exit_up.png",
				"btn_exit_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(53, 1, 240, 160, 203, "btn_slot_start_up.png",
				"btn_slot_start_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(54, 1, 240, 160, 203, "btn_slot_delete_up.png",
				"btn_slot_delete_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(55, 1, 240, 251, 203, "btn_slot_start_up.png",
				"btn_slot_start_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(56, 1, 240, 251, 203, "btn_slot_delete_up.png",
				"btn_slot_delete_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(57, 1, 240, 342, 203, "btn_slot_start_up.png",
				"btn_slot_start_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(58, 1, 240, 342, 203, "btn_slot_delete_up.png",
				"btn_slot_delete_down.png", "", this);

		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(38);
		// Anchoring at the top edge makes the 90x vertical stretch grow downward from y=-40, so
		// the board's top edge stays where it was placed.
		lc_pUI.m_pSpUp.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		lc_pUI.m_pSpUp.setScaleY(90.0f);

		// This puts the slot-panel exit button (52) and all six start/delete buttons in state 2.
		for (int i = 52; i <= 58; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// option panel ui...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(59, 0, 240, -50, 210, "slot_board.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(60, 0, 240, 160, 211, "paper_option.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(61, 0, 240, 160, 211, "txt_option.png", "", "", this);
		// There are two volume rows. Buttons 62/63 and level images 73-78 sit at y 160, and
		// buttons 64/65 and level images 79-84 at y 235. Each row has six images named vol_level_1
		// to vol_level_6.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(62, 1, 240, 160, 212, "btn_volup_up.png",
				"btn_volup_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(63, 1, 240, 160, 212, "btn_voldown_up.png",
				"btn_voldown_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(64, 1, 240, 235, 212, "btn_volup_up.png",
				"btn_volup_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(65, 1, 240, 235, 212, "btn_voldown_up.png",
				"btn_voldown_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(66, 1, 240, 160, 212, "btn_option_help_up.png",
				"btn_option_help_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(67, 1, 240, 160, 212, "btn_exit_up.png",
				"btn_exit_down.png", "", this);
		// The service-info button starts at x=-102.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(332, 1, -102, 160, 213, "btn_service_info_up.png",
				"btn_service_info_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(332);

		// The service-info picture is anchored bottom-left at the origin, drawn at 0.47 scale and
		// added hidden at 255. m_bServiceInfo starts false to match.
		m_sprServiceInfo = CCSprite.sprite("service_info.png");
		m_sprServiceInfo.setPosition(CGPoint.ccp(0, 0));
		m_sprServiceInfo.setAnchorPoint(CGPoint.ccp(0, 0));
		m_sprServiceInfo.setScale(0.47f);
		m_sprServiceInfo.setVisible(false);
		m_bServiceInfo = false;
		addChild(m_sprServiceInfo, 255);

		// language btn...
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		// Id 68 is the same in every language branch; only the caption image differs.
		case 1: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(68, 0, 240, 160, 212, "txt_animation.png", "", "",
					this);
			break;
		}

		case 3: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(68, 0, 240, 160, 212, "txt_animation_jp.png", "",
					"", this);
			break;
		}

		case 4: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(68, 0, 240, 160, 212, "txt_animation_ch.png", "",
					"", this);
			break;
		}

		default: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(68, 0, 240, 160, 212, "txt_animation_eng.png", "",
					"", this);
			break;
		}
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(69, 0, 240, 160, 211, "btn_sub_option.png", "", "",
				this);

		// 사용 언어 설정에 따라 스프라이트 키값 선택
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		// Only the disabled image of entry 70 varies by language; the on and off images are
		// shared.
		case 1: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(70, 0, 240, 160, 211, "btn_vibration_on.png",
					"btn_vibration_off.png", "btn_vibration_disable.png", this);
			break;
		}

		case 3: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(70, 0, 240, 160, 211, "btn_vibration_on.png",
					"btn_vibration_off.png", "btn_vibration_disable_jp.png", this);
			break;
		}

		case 4: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(70, 0, 240, 160, 211, "btn_vibration_on.png",
					"btn_vibration_off.png", "btn_vibration_disable_ch.png", this);
			break;
		}

		default: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(70, 0, 240, 160, 211, "btn_vibration_on.png",
					"btn_vibration_off.png", "btn_vibration_disable_eng.png", this);
			break;
		}
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(71, 1, 240, 160, 211, "btn_facebook_login_up.png",
				"btn_facebook_login_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(72, 1, 240, 160, 211, "btn_facebook_logout_up.png",
				"btn_facebook_logout_down.png", "", this);
		// bFBLogin is refreshed from FacebookIsLogined each time the menu is built. Exactly one of
		// the two buttons goes to state 2: logout (72) when not logged in, login (71) when logged
		// in.
		AppDelegate.sharedAppDelegate().g_GI.bFBLogin = AppDelegate.sharedAppDelegate().FacebookIsLogined();
		if (!AppDelegate.sharedAppDelegate().g_GI.bFBLogin)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(72, 2);
		else
			// login
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71, 2);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(73, 0, 240, 160, 212, "vol_level_1.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(74, 0, 240, 160, 212, "vol_level_2.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(75, 0, 240, 160, 212, "vol_level_3.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(76, 0, 240, 160, 212, "vol_level_4.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(77, 0, 240, 160, 212, "vol_level_5.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(78, 0, 240, 160, 212, "vol_level_6.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(79, 0, 240, 235, 212, "vol_level_1.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(80, 0, 240, 235, 212, "vol_level_2.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(81, 0, 240, 235, 212, "vol_level_3.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(82, 0, 240, 235, 212, "vol_level_4.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(83, 0, 240, 235, 212, "vol_level_5.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(84, 0, 240, 235, 212, "vol_level_6.png", "", "",
				this);

		// Option board 59 gets the same top anchor and 90x vertical stretch as slot board 38, but
		// starts at y=-50.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(59, CGPoint.ccp(0.5f, 1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(59, 90.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(61, 0.8f);

		// tutorial panel initialize...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(85, 0, 240, -50, 220, "slot_board.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(86, 0, 240, 160, 221, "txt_tutorial.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(87, 0, 240, 160, 221, "tutorial_board.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(88, 0, 240, 160, 221, "tutorial_galrovio.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(89, 0, 240, 160, 221, "tutorial_darkdog.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(90, 1, 240, 160, 221, "tutorial_btn_up.png",
				"tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(91, 1, 240, 160, 221, "tutorial_btn_up.png",
				"tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(92, 1, 240, 160, 221, "tutorial_btn_up.png",
				"tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(93, 1, 240, 160, 221, "tutorial_btn_up.png",
				"tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(94, 1, 240, 160, 221, "tutorial_btn_up.png",
				"tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(95, 1, 240, 160, 221, "tutorial_btn_up.png",
				"tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(96, 1, 240, 160, 221, "tutorial_btn_up.png",
				"tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(97, 1, 240, 160, 221, "tutorial_btn_up.png",
				"tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(98, 1, 240, 160, 221, "tutorial_btn_up.png",
				"tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(99, 1, 240, 160, 221, "tutorial_btn_up.png",
				"tutorial_btn_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(100, 1, 240, 160, 222, "btn_exit_up.png",
				"btn_exit_down.png", "", this);

		// Tutorial board 85 is stretched the same way as boards 38 and 59, from a top anchor at
		// y=-50.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(85, CGPoint.ccp(0.5f, 1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(85, 90.0f);

		// help menu labels...
		for (int i = 0; i < 10; ++i) {
			// Kind 3 uses 12 pt help titles; all other kinds use 14 pt.
			if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3)
				m_lbHelpMenu[i] = CCLabel.makeLabel(" ", "DroidSans", 12.0f);
			else
				m_lbHelpMenu[i] = CCLabel.makeLabel(" ", "DroidSans", 14.0f);
			// Labels 0-4 anchor at their bottom-left and 5-9 at their bottom-right, so the second
			// group grows leftward from wherever it is placed.
			addChild(m_lbHelpMenu[i], 223);

			// set anchor point
			if (i < 5)
				m_lbHelpMenu[i].setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));
			else
				m_lbHelpMenu[i].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
		}

		// set text...
		int lc_i = 0;
		String lc_pStrHM = String.format(" ");
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		// Index 5 repeats the text of index 0, and index 9 repeats index 4, while 6-8 name their
		// own modes. lc_pStrHM is not reset between indices, but every index 0-9 has a case, so no
		// label inherits the previous title.
		case 1: {
			for (lc_i = 0; lc_i < 10; ++lc_i) {
				switch (lc_i) {
				case 0:
					lc_pStrHM = String.format("기본설명 및 조작");
					break;
				case 1:
					lc_pStrHM = String.format("데스티니 모드");
					break;
				case 2:
					lc_pStrHM = String.format("마차 호위 미션");
					break;
				case 3:
					lc_pStrHM = String.format("배틀필드 미션");
					break;
				case 4:
					lc_pStrHM = String.format("상점 및 업그레이드");
					break;
				case 5:
					lc_pStrHM = String.format("기본설명 및 조작"); // darkdog
					break;
				case 6:
					lc_pStrHM = String.format("멧돼지 대쉬");
					break;
				case 7:
					lc_pStrHM = String.format("목마 디펜스");
					break;
				case 8:
					lc_pStrHM = String.format("던전 디펜스");
					break;
				case 9:
					lc_pStrHM = String.format("상점 및 업그레이드");
					break;
				default:
					break;
				}
				m_lbHelpMenu[lc_i].setString(lc_pStrHM);
			}
			break;
		}

		case 3: {
			for (lc_i = 0; lc_i < 10; ++lc_i) {
				switch (lc_i) {
				case 0:
					lc_pStrHM = "基本的な説明と操作";
					break;
				case 1:
					lc_pStrHM = "デスティニーモード";
					break;
				case 2:
					lc_pStrHM = "馬車護衛ミッション";
					break;
				case 3:
					lc_pStrHM = "バトルフィールド";
					break;
				case 4:
					lc_pStrHM = "商店とアップグレード";
					break;
				case 5:
					lc_pStrHM = "基本的な説明と操作";
					break;
				case 6:
					lc_pStrHM = "イノシシダッシュ";
					break;
				case 7:
					lc_pStrHM = "木馬ディフェンス";
					break;
				case 8:
					lc_pStrHM = "ダンジョンディフェンス";
					break;
				case 9:
					lc_pStrHM = "商店とアップグレード";
					break;
				default:
					break;
				}
				m_lbHelpMenu[lc_i].setString(lc_pStrHM);
			}
			break;
		}

		case 4: {
			for (lc_i = 0; lc_i < 10; ++lc_i) {
				switch (lc_i) {
				case 0:
					lc_pStrHM = "基本描述和操作";
					break;
				case 1:
					lc_pStrHM = "命运模式";
					break;
				case 2:
					lc_pStrHM = "护卫马车任务";
					break;
				case 3:
					lc_pStrHM = "战场任务";
					break;
				case 4:
					lc_pStrHM = "商店和升级";
					break;
				case 5:
					lc_pStrHM = "基本描述和操作";
					break;
				case 6:
					lc_pStrHM = "野猪短跑";
					break;
				case 7:
					lc_pStrHM = "木马警报";
					break;
				case 8:
					lc_pStrHM = "地下城防御";
					break;
				case 9:
					lc_pStrHM = "商店和升级";
					break;
				default:
					break;
				}
				m_lbHelpMenu[lc_i].setString(lc_pStrHM);
			}
			break;
		}

		default: {
			for (lc_i = 0; lc_i < 10; ++lc_i) {
				switch (lc_i) {
				case 0:
					lc_pStrHM = "Basics & Control";
					break;
				case 1:
					lc_pStrHM = "Destiny mode";
					break;
				case 2:
					lc_pStrHM = "Escort the carriage";
					break;
				case 3:
					lc_pStrHM = "Battlefield mode";
					break;
				case 4:
					lc_pStrHM = "Shop & Upgrade";
					break;
				case 5:
					lc_pStrHM = "Basics & Control";
					break;
				case 6:
					lc_pStrHM = "Boar Dash";
					break;
				case 7:
					lc_pStrHM = "Rocking Horse Alert";
					break;
				case 8:
					lc_pStrHM = "Dungeon Defense";
					break;
				case 9:
					lc_pStrHM = "Shop & Upgrade";
					break;
				default:
					break;
				}
				m_lbHelpMenu[lc_i].setString(lc_pStrHM);
			}
			break;
		}
		}
		// create ui for mode select...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(101, 0, 240, 160, 220, "modeselect_box.png", "",
				"", this);
		// Entry 102 holds the hero-select caption as its up image and the mode-select caption as
		// its down image.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(102, 0, 240, 160, 220, "txt_heroselect.png",
				"txt_modeselect.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(103, 1, 240, 160, 221, "hero_galrovio_up.png",
				"hero_galrovio_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(104, 1, 240, 160, 221, "hero_darkdog_up.png",
				"hero_darkdog_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(105, 1, 240, 160, 221, "btn_campaign_up.png",
				"btn_campaign_down.png", "", this);

		// Survival carries a disabled image, unlike campaign.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(106, 1, 240, 160, 221, "btn_survival_up.png",
				"btn_survival_down.png", "btn_survival_disable.png", this);

		// darkdog lock message labels...
		for (int i = 0; i < 4; ++i) {
			// Kind 2 uses 12 pt; every other kind uses 16 pt.
			if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 2)
				m_lbDarkLock[i] = CCLabel.makeLabel(" ", "DroidSans", 12.0f);
			else
				m_lbDarkLock[i] = CCLabel.makeLabel(" ", "DroidSans", 16.0f);
			addChild(m_lbDarkLock[i], 221);
			m_lbDarkLock[i].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		}

		// set text
		String lc_pStrDL;
		// Kind 4 fills only three lines, so its fourth label gets a single space. Any kind other
		// than 1, 3 or 4 takes the English lines.
		for (int i = 0; i < 4; ++i) {
			lc_pStrDL = " ";
			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				switch (i) {
				case 0:
					lc_pStrDL = "서바이벌 모드  3웨이브";
					break;
				case 1:
					lc_pStrDL = "클리어 후 다크독과의";
					break;
				case 2:
					lc_pStrDL = "전투에서 승리하면";
					break;
				default:
					lc_pStrDL = "플레이 하실수 있습니다.";
					break;
				}
				break;
			case 3:
				switch (i) {
				case 0:
					lc_pStrDL = "サバイバルモードで";
					break;
				case 1:
					lc_pStrDL = "WAVE 3をクリアし、";
					break;
				case 2:
					lc_pStrDL = "ダークドッグとの戦闘に";
					break;
				default:
					lc_pStrDL = "勝利すればプレイできます";
					break;
				}
				break;
			case 4:
				switch (i) {
				case 0:
					lc_pStrDL = "生存模式3关通关后，";
					break;
				case 1:
					lc_pStrDL = "与Darkdog战斗中胜利就";
					break;
				case 2:
					lc_pStrDL = "可以进行游戏";
					break;
				default:
					lc_pStrDL = " ";
					break;
				}
				break;
			default:
				switch (i) {
				case 0:
					lc_pStrDL = "Playable after winning";
					break;
				case 1:
					lc_pStrDL = "the battle against Darkdog";
					break;
				case 2:
					lc_pStrDL = "that shows out after clearing";
					break;
				default:
					lc_pStrDL = "the 3th wave in Survival Mode.";
					break;
				}
				break;
			}
			m_lbDarkLock[i].setString(lc_pStrDL);
			m_lbDarkLock[i].setColor(ccColor3B.ccc3(255, 255, 255));
			int lc_iX = 136;
			// The lines are 20 points apart, going down from fScreenH - 233. The fourth line (i=3)
			// lands at fScreenH - 293, and all four share x=136.
			int lc_iY = 233 + i * 20;
			m_lbDarkLock[i].setPosition(CGPoint.ccp(lc_iX, AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
		}
		// This hides all four dark-lock labels once they have text. It has to stay after the loop,
		// because the array holds nulls until the labels are made.
		ShowDarkLockMsg(false);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(32, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(33, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(102, 0.7f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(103, 0.85f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(104, 0.85f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(105, 0.80f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(106, 0.80f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(39, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(46, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(47, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(48, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(49, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(50, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(51, 0.8f);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(107, 0, 240 - 200, -50, 240, "slot_board.png", "",
				"", this);

		// Board 107 is scaled 90 on both axes from its top-centre, set to 180 opacity (about 71%)
		// and starts in state 2.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(107, CGPoint.ccp(0.5f, 1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(107, 90.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(107, 180.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 2);

		// Label rows step 91 points per slot, the same spacing as the slot images at y 160, 251
		// and 342. Label y counts down from fScreenH. For slot 2 the level label sits at fScreenH
		// - (76 + 182) = fScreenH - 258.
		for (int i = 0; i < 3; ++i) {
			// set pos of label
			m_v2LabelPos[0][i] = VEC2.make(216, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76 + (i * 91))); // slot level
			m_v2LabelPos[1][i] = VEC2.make(408, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH
					- (77 + (i * 91))); // slot star
			m_v2LabelPos[2][i] = VEC2.make(312, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH
					- (102 + (i * 91))); // slot gold
			// The time, minute and second labels share one row offset (125 + 91*i) and differ only
			// in x: 295, 344 and 394.
			m_v2LabelPos[3][i] = VEC2.make(295, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (i * 91))); // slot time
			m_v2LabelPos[4][i] = VEC2.make(344, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (i * 91))); // slot time min
			m_v2LabelPos[5][i] = VEC2.make(394, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (i * 91))); // slot time sec

			// 슬롯 레벨
			m_pLabelLevel[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			// Atlas cells are 32x36 in the image, and SetCustomSize draws them at 16x18, half
			// size. With '.' as the start character, a glyph's cell index is its code minus '.',
			// so '0' is the third cell.
			addChild(m_pLabelLevel[i], 205);
			m_pLabelLevel[i].SetCustomSize(16, 18);
			m_pLabelLevel[i].setPosition(CGPoint.ccp(m_v2LabelPos[0][i].x, m_v2LabelPos[0][i].y));

			// 슬롯 별
			m_pLabelStar[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			addChild(m_pLabelStar[i], 205);
			m_pLabelStar[i].SetCustomSize(16, 18);
			m_pLabelStar[i].setPosition(CGPoint.ccp(m_v2LabelPos[1][i].x, m_v2LabelPos[1][i].y));

			// slot gold
			m_pLabelGold[i] = CCLabelAtlas.label("0", "num_yell_14x16.png", 28, 32, '.');
			// Gold uses the yellow 28x32 atlas drawn at 14x16. It is anchored bottom-left, so
			// longer amounts extend to the right of x=312.
			addChild(m_pLabelGold[i], 205);
			m_pLabelGold[i].SetCustomSize(14, 16);
			m_pLabelGold[i].setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));
			m_pLabelGold[i].setPosition(CGPoint.ccp(m_v2LabelPos[2][i].x, m_v2LabelPos[2][i].y));

			// slot time
			m_pLabelTime[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			addChild(m_pLabelTime[i], 205);
			m_pLabelTime[i].SetCustomSize(16, 18);
			m_pLabelTime[i].setPosition(CGPoint.ccp(m_v2LabelPos[3][i].x, m_v2LabelPos[3][i].y));

			m_pLabelMin[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			addChild(m_pLabelMin[i], 205);
			m_pLabelMin[i].SetCustomSize(16, 18);
			m_pLabelMin[i].setPosition(CGPoint.ccp(m_v2LabelPos[4][i].x, m_v2LabelPos[4][i].y));

			m_pLabelSec[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			addChild(m_pLabelSec[i], 205);
			m_pLabelSec[i].SetCustomSize(16, 18);
			m_pLabelSec[i].setPosition(CGPoint.ccp(m_v2LabelPos[5][i].x, m_v2LabelPos[5][i].y));

		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(108, 0, 240, 160, 250, "msg_box_01.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(111, 1, 240, 160, 250, "btn_msgbox_yes_up.png",
				"btn_msgbox_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(112, 1, 240, 160, 250, "btn_msgbox_no_up.png",
				"btn_msgbox_no_down.png", "", this);
		// 언어에 따라 키값 구별
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		// Ids 109 and 110 are fixed across languages; only the remove-data images change.
		case 1: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240, 160, 250, "msg_remove_data_1.png",
					"", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(110, 0, 240, 160, 250, "msg_remove_data_2.png",
					"", "", this);
			break;
		}

		case 3: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240, 160, 250,
					"msg_remove_data_1_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(110, 0, 240, 160, 250,
					"msg_remove_data_2_jp.png", "", "", this);
			break;
		}

		case 4: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240, 160, 250,
					"msg_remove_data_1_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(110, 0, 240, 160, 250,
					"msg_remove_data_2_ch.png", "", "", this);
			break;
		}

		default: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240, 160, 250,
					"msg_remove_data_1_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(110, 0, 240, 160, 250,
					"msg_remove_data_2_eng.png", "", "", this);
			break;
		}
		}

		// Ids 108-112 are the remove-data box, its two texts and the yes/no buttons. All start in
		// state 2.
		for (int i = 108; i <= 112; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(113, 0, 240, 160, 250, "msg_box_02.png", "", "",
				this);
		// 언어에 따라 키값 구별
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		// Id 114 is the difficulty prompt in every language.
		case 1: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(114, 0, 240, 160, 250,
					"msg_select_difficulty.png", "", "", this);
			break;
		}

		case 3: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(114, 0, 240, 160, 250,
					"msg_select_difficulty_jp.png", "", "", this);
			break;
		}

		case 4: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(114, 0, 240, 160, 250,
					"msg_select_difficulty_ch.png", "", "", this);
			break;
		}

		default: {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(114, 0, 240, 160, 250,
					"msg_select_difficulty_eng.png", "", "", this);
			break;
		}
		}

		// 난이도선택
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(115, 0, 240, 160, 250, "icon_easy_off.png",
				"icon_easy_on.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(116, 0, 240, 160, 250, "icon_normal_off.png",
				"icon_normal_on.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(117, 0, 240, 160, 250, "icon_hard_off.png",
				"icon_hard_on.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(118, 0, 240, 160, 250, "icon_hell_off.png",
				"icon_hell_on.png", "", this);

		// The difficulty box's exit button sits at (202,219), off the centre reference the other
		// entries use.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(119, 1, 202, 219, 250, "btn_exit_up.png",
				"btn_exit_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(120, 1, 240, 160, 250, "btn_msgbox_ok_up.png",
				"btn_msgbox_ok_down.png", "btn_msgbox_ok_disable.png", this);
		// Ids 113-120 cover the difficulty box, its prompt, the four difficulty icons, the exit
		// button and the OK button. All start in state 2.
		for (int i = 113; i <= 120; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// Entry 120's normal and disabled sprites are hidden outright, on top of state 2. Whatever
		// shows this OK button later has to make them visible again.
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(120);
		lc_pUI.m_pSpUp.setVisible(false);
		lc_pUI.m_pSpDs.setVisible(false);

		// 공지사항 msg box
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(121, 0, 240, 160, 250, "msg_box_02.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(122, 0, 240, 160, 250, "msg_notice.png", "", "",
				this);

		// 좌, 우, ok 버튼
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(123, 1, 240, 160, 250, "btn_msgbox_left_up.png",
				"btn_msgbox_left_down.png", "btn_msgbox_left_disable.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(124, 1, 240, 160, 250, "btn_msgbox_right_up.png",
				"btn_msgbox_right_down.png", "btn_msgbox_right_disable.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(125, 1, 240, 160, 250, "btn_msgbox_ok_up.png",
				"btn_msgbox_ok_down.png", "btn_msgbox_ok_disable.png", this);

		for (int i = 121; i <= 125; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// The three notice buttons are hidden with HideAllByID as well as being put in state 2.
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(123);
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(124);
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(125);

		// Eight labels for notice text are created blank and hidden at 250, the same value as the
		// notice box entries 121-125.
		for (int i = 0; i < 8; ++i) {
			m_lbWhatsNew[i] = CCLabel.makeLabel(" ", "DroidSans", 12.0f);
			addChild(m_lbWhatsNew[i], 250);
			m_lbWhatsNew[i].setVisible(false);
		}

		// 업적팝업 메시지 배경
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(126, 0, 240, 160, 250, "msg_box_01.png", "", "",
				this);
		// The achievement OK button sits at (93,129).
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(127, 1, 240 - 147, 160 - 31, 250,
				"btn_msgbox_ok_up.png", "btn_msgbox_ok_down.png", "", this);

		String lc_pStrA = " ";
		String lc_pStrB = " ";
		// Only kinds 1, 2, 3 and 4 set text here. Any other kind leaves both achievement lines as
		// a single space.
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			lc_pStrA = "달성된 업적이 있습니다.";
			lc_pStrB = "업적메뉴를 확인해 주세요.";
			break;

		case 3:
			lc_pStrA = "達成された業績があります。";
			lc_pStrB = "業績のメニューを確認してください。";
			break;

		case 4:
			lc_pStrA = "有达成的成就";
			lc_pStrB = "请确认成就菜单";
			break;

		case 2:
			lc_pStrA = "New Achivement gained.";
			lc_pStrB = "Please check the Achivement menu.";
			break;
		}

		m_pLabelForAchieve01 = CCLabel.makeLabel(lc_pStrA, "DroidSans", 15.0f);
		addChild(m_pLabelForAchieve01, 250);
		// The two achievement lines sit 40 points apart, at fScreenH - 120 and fScreenH - 160.
		m_pLabelForAchieve01.setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 120));

		m_pLabelForAchieve02 = CCLabel.makeLabel(lc_pStrB, "DroidSans", 15.0f);
		addChild(m_pLabelForAchieve02, 250);
		m_pLabelForAchieve02.setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160));

		// The achievement box and its OK button start in state 2, and their labels are hidden just
		// after.
		for (int i = 126; i <= 127; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		m_pLabelForAchieve01.setVisible(false);
		m_pLabelForAchieve02.setVisible(false);

		// Both run after the slot labels, option buttons, volume images and message boxes are
		// built, so whatever they update already exists.
		ApplySavedInfoToUI();
		ApplyOptionToUI();

		// Starting offsets: the save-slot, option and OT frames all get 240+102 = 342, and the
		// mode-select frame gets -260. They are set before MainMenuProc is scheduled.
		SaveSlotFramePlusX(240 + 102, true);

		OptionFramePlusX(240 + 102, true);

		OTFramePlusX(240 + 102, true);

		GModeFramePlusX(-260, true);

		// The common sounds are loaded with argument 1 before the title sounds further down.
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(1);

		// These fields are assigned after ApplySavedInfoToUI, ApplyOptionToUI and the four
		// FramePlusX calls have run. Those calls therefore see the Java defaults (0, 0.0f, false),
		// not the -1 and 1.0f set here.
		m_fTickMul = 1.0f;
		m_iNeedMove = -1;
		m_iReservedDelSlot = -1;
		m_iReservedStartSlot = -1;
		m_iReservedDfct = -1;
		m_iReservedHelp = -1;
		m_bShowAchieveMsg = false;

		m_iModeGalrovio = 0;
		m_fTickGalrovio = 0.0f;

		m_iModeWind = 0;
		m_fTickWind = 0.0f;

		m_iModeCloud = 0;
		m_fTickCloud = 0.0f;

		m_iModeLightning = 0;
		m_fTickLightning = 0.0f;

		m_fTickLogo = 0.0f;
		m_iModeLogo = 0;

		// cache ani ini...
		AppDelegate.sharedAppDelegate().CacheAni(0, 0, 6, "title_dark_cloud_%02d.png", "title_dark_cloud", 0.25f);
		// Every animation has to be cached here before the GetAniInfo calls below read slots 1, 3
		// and 7. The %02d in each pattern is filled with a frame number, so slot 3 frame 3 becomes
		// title_wind_00_03.png. The last argument is seconds per frame: 1/15 s for most, 0.25 s
		// for the dark clouds.
		AppDelegate.sharedAppDelegate().CacheAni(1, 0, 2, "title_lightning_%02d.png", "title_lightning",
				1.0f / 15.0f);
		AppDelegate.sharedAppDelegate().CacheAni(2, 1, 7, "title_logo_gloss_%02d.png", "title_logo_gloss",
				1.0f / 15.0f);
		AppDelegate.sharedAppDelegate().CacheAni(3, 0, 6, "title_wind_00_%02d.png", "title_wind_00", 1.0f / 15.0f);
		AppDelegate.sharedAppDelegate().CacheAni(4, 0, 6, "title_wind_01_%02d.png", "title_wind_01", 1.0f / 15.0f);
		AppDelegate.sharedAppDelegate().CacheAni(5, 0, 6, "title_wind_02_%02d.png", "title_wind_02", 1.0f / 15.0f);
		// The pattern has two literal zeros before %02d, so frame 1 resolves to
		// title_manto_action_0001.png. The stand set that follows matches
		// title_manto_stand_0001.png, the image entry 3 was created with. Later code reads these
		// by slot number, not by the cache names.
		AppDelegate.sharedAppDelegate().CacheAni(6, 1, 30, "title_manto_action_00%02d.png", "title_ddog_action",
				1.0f / 30.0f);
		AppDelegate.sharedAppDelegate().CacheAni(7, 1, 30, "title_manto_stand_00%02d.png", "title_ddog_stand",
				1.0f / 30.0f);
		AppDelegate.sharedAppDelegate().CacheAni(8, 0, 6, "title_dark_cloud2_%02d.png", "title_dark_cloud2", 0.25f);
		AppDelegate.sharedAppDelegate().CacheAni(9, 1, 4, "title_logo_twinkle1_%02d.png", "title_logo_twinkle1",
				1.0f / 15.0f);
		AppDelegate.sharedAppDelegate().CacheAni(10, 1, 4, "title_logo_twinkle2_%02d.png", "title_logo_twinkle2",
				1.0f / 15.0f);
		AppDelegate.sharedAppDelegate().CacheAni(11, 1, 4, "title_logo_twinkle3_%02d.png", "title_logo_twinkle3",
				1.0f / 15.0f);

		// Entry 20 is the first wind layer. Unlike 21 and 22 it is not put in state 2, and its
		// animation plays once.
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(20);

		// play the wind animation once, then hide it
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
		// CCCallFuncN looks up AniEndHide by its name string at run time, so renaming that method
		// breaks the callback with no compile error. If animation slot 3 is missing, this path
		// leaves entry 20 unanimated and does not hide it.
		if (pAI != null)
			lc_pUI
					.m_pSpUp
					.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(
							this, "AniEndHide")));

		// lightning with additive blending (src alpha, one)
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(27);
		// Each of the three lightning sprites gets its own CCAnimate and CCRepeatForever. A
		// cocos2d action keeps per-target state, so one action instance cannot be shared between
		// sprites, even when they play the same animation slot.
		lc_pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(770, 1));
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAI != null)
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
		// The lightning entries start animating, but they sit in state 2.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);

		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(28);
		lc_pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(770, 1));
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAI != null)
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);

		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(29);
		lc_pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(770, 1));
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAI != null)
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

		// tutorial uis...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(128, 1, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_btn_next_up.png",
				"tut_btn_next_down.png", "", this);
		// Tutorial entries use ordering values offset from fScreenH. Within a page the back image
		// sits at +300, character art at +305, icons at +309, text at +310, and next buttons at
		// +305 or +311.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(129, 1, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_back.png", "", "", this);
		// The tutorial back images are drawn at double size.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(129, 2.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(130, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_galrovio.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(131, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_move.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(132, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_msg_move.png", "", "", this);
		// Every tutorial text entry gets the same id in all language branches, so the tutorial
		// code can step through ids without checking the language.
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(133, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_txt_move.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(133, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_txt_move_jp.png", "", "", this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(133, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_txt_move_ch.png", "", "", this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(133, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_txt_move_eng.png", "", "",
					this);
			break;
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(134, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut2_food.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(135, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut2_food_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(136, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309, "tut2_unit_icon.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(137, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut2_txt_food.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(137, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut2_txt_food_jp.png", "", "", this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(137, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut2_txt_food_ch.png", "", "", this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(137, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut2_txt_food_eng.png", "", "", this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(138, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut3_mana_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(139, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309, "tut3_mace_icon.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(140, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut3_mana.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(141, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut3_txt_mana_01.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(141, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut3_txt_mana_01_jp.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(141, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut3_txt_mana_01_ch.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(141, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut3_txt_mana_01_eng.png", "", "",
					this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(142, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_msg_top.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(143, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(144, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(145, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_gold.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(146, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(147, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(148, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_pause.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(143, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_01_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(144, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_02_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(145, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_gold_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(146, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_01_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(147, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_02_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(148, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_pause_jp.png", "", "", this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(143, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_01_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(144, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_02_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(145, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_gold_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(146, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_01_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(147, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_02_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(148, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_pause_ch.png", "", "", this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(143, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_01_eng.png", "",
					"", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(144, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_02_eng.png", "",
					"", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(145, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_gold_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(146, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_01_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(147, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_02_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(148, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_pause_eng.png", "", "", this);
			break;
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(149, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_aura.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(150, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_msg.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(151, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301, "tut5_unit_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(152, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_aura.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(153, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_txt.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(153, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_txt_jp.png", "", "", this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(153, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_txt_ch.png", "", "", this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(153, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_txt_eng.png", "", "",
					this);
			break;
		}
		// Both aura images, 149 and 152, are drawn additively.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(149);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(152);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(154, 1, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_btn_top_next_up.png",
				"tut_btn_top_next_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(155, 1, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_destiny_back.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(155, 2.0f);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(156, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_destiny.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(156, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_destiny_jp.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(156, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_destiny_ch.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(156, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_destiny_eng.png", "", "",
					this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(157, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_destiny_top.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(158, 0, 55, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut2_galrovio.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(159, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d1_img.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(161, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d1_msg_02.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(160, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d1_msg_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(162, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d1_txt_01.png", "", "",
					this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(160, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d1_msg_01_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(162, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d1_txt_01_jp.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(160, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d1_msg_01_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(162, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d1_txt_01_ch.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(160, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d1_msg_01_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(162, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d1_txt_01_eng.png", "", "",
					this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(163, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d2_msg_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(164, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d2_msg_02.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(165, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d2_txt_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(166, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d2_txt_02.png", "", "",
					this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(165, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d2_txt_01_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(166, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d2_txt_02_jp.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(165, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d2_txt_01_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(166, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d2_txt_02_ch.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(165, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d2_txt_01_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(166, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_d2_txt_02_eng.png", "", "",
					this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(167, 1, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_btn_next_up.png",
				"tut_btn_next_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(168, 1, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_wagon_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(168, 2.0f);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(169, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301, "tut_msg_wagon.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(169, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301, "tut_msg_wagon_jp.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(169, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301, "tut_msg_wagon_ch.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(169, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301, "tut_msg_wagon_eng.png", "", "",
					this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(170, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_wagon.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(171, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_wagon_galrovio.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(172, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_wagon_gauge.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(173, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_wagon_msg_01.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(174, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_wagon_msg_02.png", "", "",
				this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(175, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_wagon_txt_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(176, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_wagon_txt_02.png", "", "",
					this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(175, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_wagon_txt_01_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(176, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_wagon_txt_02_jp.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(175, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_wagon_txt_01_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(176, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_wagon_txt_02_ch.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(175, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_wagon_txt_01_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(176, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_wagon_txt_02_eng.png", "", "",
					this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(177, 1, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_btn_next_up.png",
				"tut_btn_next_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(178, 1, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_battle_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(178, 2.0f);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(179, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_msg_battle1_field.png", "", "",
					this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(179, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_msg_battle1_field_jp.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(179, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_msg_battle1_field_ch.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(179, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_msg_battle1_field_eng.png", "", "",
					this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(180, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_icon_battle1.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(181, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_msg_battle1_01.png", "", "",
					this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(181, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_msg_battle1_01_jp.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(181, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_msg_battle1_01_ch.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(181, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_msg_battle1_01_eng.png", "", "",
					this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(182, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_msg_battle1_02.png", "", "",
				this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(183, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle1_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(184, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle1_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(185, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle1_03.png", "", "",
					this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(183, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle1_01_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(184, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle1_02_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(185, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle1_03_jp.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(183, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle1_01_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(184, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle1_02_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(185, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle1_03_ch.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(183, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle1_01_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(184, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle1_02_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(185, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle1_03_eng.png", "", "",
					this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(186, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_battle2_gauge.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(187, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_msg_battle2_01.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(188, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle2_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(189, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle2_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(190, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle2_03.png", "", "",
					this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(188, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle2_01_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(189, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle2_02_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(190, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle2_03_jp.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(188, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle2_01_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(189, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle2_02_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(190, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle2_03_ch.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(188, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle2_01_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(189, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle2_02_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(190, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle2_03_eng.png", "", "",
					this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(191, 0, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_msg_battle3_01.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(192, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(193, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(194, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(195, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_04.png", "", "",
					this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(192, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_01_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(193, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_02_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(194, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_03_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(195, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_04_jp.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(192, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_01_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(193, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_02_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(194, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_03_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(195, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_04_ch.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(192, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_01_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(193, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_02_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(194, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_03_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(195, 0, 240, 160,
					(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_battle3_04_eng.png", "", "",
					this);
			break;
		}

		// for exit game...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1000, 0, 240, 160, 250, "msg_box_01.png", "", "",
				this);
		// The quit box and its yes/no buttons (1000, 1002, 1003) use ids outside the tutorial
		// ranges and start in state 2.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);

		lc_pStrA = " ";
		// As with the achievement text, kinds other than 1, 2, 3 and 4 leave the quit prompt as a
		// single space.
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			lc_pStrA = "종료하시겠습니까?";
			break;

		case 3:
			lc_pStrA = "終了しますか？";
			break;

		case 4:
			lc_pStrA = "要结束游戏么？";
			break;

		case 2:
			lc_pStrA = "Are you sure to quit?";
			break;
		}

		// Only index 0 of m_lbMsgboxText is created in this constructor. Indices 1-3 stay null
		// from the loop at the top.
		m_lbMsgboxText[0] = CCLabel.makeLabel(lc_pStrA, "DroidSans", 14.0f);
		m_lbMsgboxText[0].setPosition(CGPoint.ccp(240, 160 + 20));
		m_lbMsgboxText[0].setColor(ccColor3B.ccc3(255, 255, 255));
		m_lbMsgboxText[0].setVisible(false);
		addChild(m_lbMsgboxText[0], 252);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1002, 1, 240, 160, 250, "btn_msgbox_yes_up.png",
				"btn_msgbox_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1003, 1, 240, 160, 250, "btn_msgbox_no_up.png",
				"btn_msgbox_no_down.png", "", this);
		// The quit buttons share the yes/no images of the remove-data box but have their own ids.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(196, 1, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311, "tut_btn_next_up.png",
				"tut_btn_next_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(203, 1, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311, "tut_btn_next_up.png",
				"tut_btn_next_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(209, 1, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311, "tut_btn_next_up.png",
				"tut_btn_next_down.png", "", this);

		// The Galrovio shop pages use screenshots 202, 208 and 217, with page text in 210-216,
		// 204-207 and 197-201. The next buttons are 196, 203 and 209.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(202, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_equip_shop_03.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(208, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_equip_shop_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(217, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_equip_shop_01.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(210, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(211, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(212, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_03.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(213, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_04.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(214, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_05.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(215, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_06.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(216, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_07.png", "", "", this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(204, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(205, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(206, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_03.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(207, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_04.png", "", "", this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(197, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(198, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(199, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_03.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(200, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_04.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(201, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_05.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(210, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(211, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(212, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(213, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_04.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(214, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_05.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(215, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_06.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(216, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_07.png", "", "",
					this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(204, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_jp_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(205, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_jp_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(206, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_jp_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(207, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_jp_04.png", "", "",
					this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(197, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_jp_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(198, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_jp_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(199, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_jp_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(200, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_jp_04.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(201, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_jp_05.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(210, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(211, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(212, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(213, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_04.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(214, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_05.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(215, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_06.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(216, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_07.png", "", "",
					this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(204, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_ch_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(205, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_ch_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(206, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_ch_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(207, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_ch_04.png", "", "",
					this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(197, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_ch_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(198, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_ch_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(199, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_ch_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(200, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_ch_04.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(201, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_ch_05.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(210, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(211, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(212, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(213, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_04.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(214, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_05.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(215, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_06.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(216, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_07.png", "", "",
					this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(204, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_02_txt_eng_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(205, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_02_txt_eng_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(206, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_02_txt_eng_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(207, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_02_txt_eng_04.png", "", "",
					this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(197, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_03_txt_eng_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(198, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_03_txt_eng_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(199, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_03_txt_eng_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(200, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_03_txt_eng_04.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(201, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_03_txt_eng_05.png", "", "",
					this);
			break;
		}

		// This puts the whole Galrovio tutorial range 128-217 in state 2 in one pass, including the
		// ids filled per language.
		for (int i = 128; i <= 217; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// darkdog tutorial ui...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(218, 1, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_btn_next_up.png",
				"tut_btn_next_down.png", "", this);
		// The Darkdog tutorial reuses the back, move, food and mana images. Only the icons, aura,
		// units and texts are Darkdog-specific.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(219, 1, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(219, 2.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(220, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_darkdog.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(221, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_move.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(222, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_msg_move.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(223, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_txt_move.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(223, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_txt_move_jp.png", "", "", this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(223, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_txt_move_ch.png", "", "", this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(223, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_txt_move_eng.png", "", "", this);
			break;
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(224, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut2_food.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(225, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut2_food_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(226, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309, "tut2_unit_icon_darkdog.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(227, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut2_txt_food_darkdog.png", "", "",
					this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(227, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut2_txt_food_jp_darkdog.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(227, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut2_txt_food_ch_darkdog.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(227, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut2_txt_food_eng_darkdog.png", "",
					"", this);
			break;
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(228, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut3_mana_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(229, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309, "tut3_mace_icon_darkdog.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(230, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut3_mana.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(231, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut3_txt_mana_01_darkdog.png", "", "",
					this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(231, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut3_txt_mana_01_jp_darkdog.png", "",
					"", this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(231, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut3_txt_mana_01_ch_darkdog.png", "",
					"", this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(231, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut3_txt_mana_01_eng_darkdog.png", "",
					"", this);
			break;
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(232, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_msg_top.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(233, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(234, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(235, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_gold.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(236, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(237, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(238, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_pause.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(233, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_01_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(234, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_02_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(235, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_gold_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(236, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_01_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(237, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_02_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(238, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_pause_jp.png", "", "", this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(233, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_01_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(234, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_02_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(235, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_gold_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(236, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_01_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(237, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_02_ch.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(238, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_pause_ch.png", "", "", this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(233, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_01_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(234, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_txt_top_gauge_02_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(235, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_gold_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(236, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_01_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(237, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_level_02_eng.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(238, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut4_txt_pause_eng.png", "", "", this);
			break;
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(239, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_aura_darkdog.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(240, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_msg.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(241, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301, "tut5_unit_01_darkdog.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(242, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_aura_darkdog.png", "", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(243, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_txt_darkdog_01.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(243, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_txt_jp_darkdog_01.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(243, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_txt_ch_darkdog_01.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(243, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_txt_eng_darkdog_01.png", "", "",
					this);
			break;
		}
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(244, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_txt_darkdog_02.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(244, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_txt_jp_darkdog_02.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(244, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_txt_ch_darkdog_02.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(244, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut5_txt_eng_darkdog_02.png", "", "",
					this);
			break;
		}

		// This puts the Darkdog tutorial range 218-244 in state 2.
		for (int i = 218; i <= 244; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// 멧돼지
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(249, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_boar_back.png", "", "", this);
		// The boar pages use ordering values from fScreenH + 200, below the +300 range of the
		// other tutorials.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(245, 1, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_btn_top_next_up.png",
				"tut_btn_top_next_down.png", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(247, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_msg_boar.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(250, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_boar_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(256, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar1_txt.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(260, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar2_txt.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(264, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar3_txt_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(265, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar3_txt_02.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(247, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_msg_boar_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(250, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_boar_01_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(256, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar1_txt_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(260, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar2_txt_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(264, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar3_txt_01_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(265, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar3_txt_02_jp.png", "", "", this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(247, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_msg_boar_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(250, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_boar_01_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(256, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar1_txt_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(260, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar2_txt_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(264, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar3_txt_01_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(265, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar3_txt_02_ch.png", "", "", this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(247, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_msg_boar_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(250, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_boar_01_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(256, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar1_txt_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(260, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar2_txt_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(264, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar3_txt_01_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(265, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_boar3_txt_02_eng.png", "", "", this);
			break;
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(254, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_boar1_icon.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(255, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_boar1_msg.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(258, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_boar2_icon.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(259, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_boar2_msg.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(261, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_boar3_gauge.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(262, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_boar3_msg_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(263, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_boar3_msg_02.png", "", "", this);

		// This puts the boar range 245-265 in state 2.
		for (int i = 245; i <= 265; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// rocking horse
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(270, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, "tut_horse_back.png", "", "", this);
		// The rocking-horse back image sits at fScreenH + 11 and is doubled in size.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(270, 2.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(266, 1, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_btn_next_up.png",
				"tut_btn_next_down.png", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(268, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_horse.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(272, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_horse_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(279, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse2_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(280, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse2_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(284, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse3_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(285, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse3_02.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(268, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_horse_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(272, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_horse_01_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(279, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse2_01_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(280, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse2_02_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(284, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse3_01_jp.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(285, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse3_02_jp.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(268, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_horse_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(272, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_horse_01_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(279, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse2_01_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(280, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse2_02_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(284, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse3_01_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(285, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse3_02_ch.png", "", "", this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(268, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_horse_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(272, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_horse_01_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(279, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse2_01_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(280, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse2_02_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(284, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse3_01_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(285, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202, "tut_txt_horse3_02_eng.png", "", "", this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(276, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_horse2_horse.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(277, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_horse2_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(278, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_horse2_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(281, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_horse3_gauge.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(282, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_horse3_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(283, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201, "tut_msg_horse3_02.png", "", "", this);
		// This puts the rocking-horse range 266-285 in state 2.
		for (int i = 266; i <= 285; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// 던전
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(287, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_dungeon_back.png", "", "", this);
		// The dungeon back image is doubled in size, like the other tutorial backs.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(287, 2.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(286, 1, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_btn_top_next_up.png",
				"tut_btn_top_next_down.png", "", this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(288, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_msg_dungeon.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(289, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_msg_dungeon_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(291, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon1_txt.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(299, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(300, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(301, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(302, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_03.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(303, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_04.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(304, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_05.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(308, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon3_txt_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(309, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon3_txt_02.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(288, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_msg_dungeon_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(289, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_msg_dungeon_01_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(291, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon1_txt_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(299, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(300, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_01_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(301, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_02_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(302, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_03_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(303, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_04_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(304, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_05_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(308, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon3_txt_01_jp.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(309, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon3_txt_02_jp.png", "", "", this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(288, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_msg_dungeon_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(289, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_msg_dungeon_01_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(291, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon1_txt_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(299, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(300, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_01_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(301, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_02_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(302, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_03_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(303, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_04_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(304, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_05_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(308, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon3_txt_01_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(309, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon3_txt_02_ch.png", "", "", this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(288, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_msg_dungeon_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(289, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_msg_dungeon_01_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(291, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon1_txt_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(299, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(300, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_01_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(301, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_02_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(302, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_03_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(303, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_04_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(304, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon2_txt_05_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(308, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon3_txt_01_eng.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(309, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211, "tut_dungeon3_txt_02_eng.png", "", "", this);
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(290, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210, "tut_dungeon1_msg.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(295, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210, "tut_dungeon2_icon_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(296, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210, "tut_dungeon2_icon_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(297, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210, "tut_dungeon2_msg_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(298, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210, "tut_dungeon2_msg_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(305, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210, "tut_dungeon3_darkdog.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(306, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210, "tut_dungeon3_msg_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(307, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210, "tut_dungeon3_msg_02.png", "", "", this);
		// This puts the dungeon range 286-309 in state 2.
		for (int i = 286; i <= 309; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// for equip upgrade...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(310, 1, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311, "tut_btn_next_up.png",
				"tut_btn_next_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(317, 1, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311, "tut_btn_next_up.png",
				"tut_btn_next_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(323, 1, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311, "tut_btn_next_up.png",
				"tut_btn_next_down.png", "", this);

		// The Darkdog shop pages mirror the Galrovio set: screenshots 316, 322 and 331, with next
		// buttons 310, 317 and 323.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(316, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_equip_shop_darkdog_03.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(322, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_equip_shop_darkdog_02.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(331, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_equip_shop_darkdog_01.png", "", "",
				this);
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(324, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(325, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(326, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_03.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(327, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_04.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(328, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_05.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(329, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_06.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(330, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_07.png", "", "", this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(318, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(319, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(320, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_03.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(321, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_04.png", "", "", this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(311, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(312, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(313, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_03.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(314, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_04.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(315, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_05.png", "", "", this);
			break;

		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(324, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(325, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(326, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(327, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_04.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(328, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_05.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(329, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_06.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(330, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_jp_07.png", "", "",
					this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(318, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_jp_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(319, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_jp_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(320, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_jp_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(321, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_jp_04.png", "", "",
					this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(311, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_jp_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(312, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_jp_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(313, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_jp_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(314, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_jp_04.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(315, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_jp_05.png", "", "",
					this);
			break;

		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(324, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(325, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(326, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(327, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_04.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(328, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_05.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(329, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_06.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(330, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_01_txt_ch_07.png", "", "",
					this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(318, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_ch_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(319, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_ch_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(320, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_ch_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(321, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_02_txt_ch_04.png", "", "",
					this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(311, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_ch_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(312, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_ch_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(313, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_ch_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(314, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_ch_04.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(315, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut_shop_03_txt_ch_05.png", "", "",
					this);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(324, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(325, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(326, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(327, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_04.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(328, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_05.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(329, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_06.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(330, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_01_txt_eng_07.png", "", "",
					this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(318, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_02_txt_eng_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(319, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_02_txt_eng_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(320, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_02_txt_eng_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(321, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_02_txt_eng_04.png", "", "",
					this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(311, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_03_txt_eng_01.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(312, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_03_txt_eng_02.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(313, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_03_txt_eng_03.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(314, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_03_txt_eng_04.png", "", "",
					this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(315, 0, 240, 160,
					AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_shop_03_txt_eng_05.png", "", "",
					this);
			break;
		}

		// This puts the Darkdog shop range 310-331 in state 2.
		for (int i = 310; i <= 331; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// for version...
		String lc_pStr = String.format("Ver. %s", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strDispAppVersion);
		// The version text reads "Ver. " followed by strDispAppVersion.
		m_lbVersion = CCLabel.makeLabel(lc_pStr, "DroidSans", 10.0f);
		// x is 8*5 - 1 = 39. The label is added hidden at 212.
		m_lbVersion.setPosition(CGPoint.ccp(8.0f * 5.0f - 1.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 119));
		m_lbVersion.setColor(ccColor3B.ccc3(255, 255, 255));
		this.addChild(m_lbVersion, 212);
		m_lbVersion.setVisible(false);

		// check for sur
		AppDelegate.sharedAppDelegate().m_pGameManager.CheckAllowSurvival();

		// title background...
		CharInfo lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI, true);
		// The id is read after AddCharInfo as the post-increment of iIDCount. Each of the three
		// title characters gets the current count, and the counter moves past it. m_iIDBack,
		// m_iIDGalrovio and m_iIDDarkdog keep these ids for later lookups.
		lc_pCI.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCI.m_dwKind = 16777216L;
		// All three title characters use the same kind value, and m_dwKindCur starts equal to
		// m_dwKind.
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		lc_pCI.LoadMCE("title_wood.mce", 102.0f, this);
		lc_pCI.LoadMAE("title_wood.mae");
		m_iIDBack = lc_pCI.m_iID;
		lc_pCI.ChangeState(44);
		// SetPos passes the current m_vPos.z back in, so only x and y change.
		lc_pCI.SetPos(-88.0f, -88.0f, lc_pCI.m_vPos.z);
		lc_pCI.PartAniChange(0, true, -1);
		// One 0.01 s step runs right away, before MainMenuProc is scheduled.
		lc_pCI.PartAniProc(0.01f);

		// add galrovio...
		CharInfo lc_pCIP = new CharInfo();
		lc_pCIP.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCIP, true);
		lc_pCIP.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCIP.m_dwKind = 16777216L;
		lc_pCIP.m_dwKindCur = lc_pCIP.m_dwKind;
		lc_pCIP.LoadMCE("title_galrovio.mce", 102.0f, this);
		lc_pCIP.LoadMAE("title_galrovio.mae");
		m_iIDGalrovio = lc_pCIP.m_iID;
		lc_pCIP.ChangeState(44);
		lc_pCIP.PartAniChange(0, true, -1);
		// The hero is scaled before SetPos. The background character above is not scaled.
		lc_pCIP.Scale(0.5f);
		// With hkHeroKind 0, Galrovio stands at x=155 and Darkdog is parked at x=-300, left of the
		// visible area. Any other value swaps them, with Darkdog at x=128. Both heroes are created
		// either way.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_pCIP.SetPos(155, 23, lc_pCIP.m_vPos.z);
		else
			lc_pCIP.SetPos(-300, 23, lc_pCIP.m_vPos.z);
		lc_pCIP.PartAniProc(0.01f);

		// add darkdog...
		CharInfo lc_pCID = new CharInfo();
		lc_pCID.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCID, true);
		lc_pCID.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCID.m_dwKind = 16777216L;
		lc_pCID.m_dwKindCur = lc_pCID.m_dwKind;
		lc_pCID.LoadMCE("title_darkdog.mce", 102.0f, this);
		lc_pCID.LoadMAE("title_darkdog.mae");
		m_iIDDarkdog = lc_pCID.m_iID;
		lc_pCID.ChangeState(44);
		lc_pCID.PartAniChange(0, true, -1);
		lc_pCID.Scale(0.5f);
		// This mirrors the Galrovio branch, so the two hero positions have to change together.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_pCID.SetPos(-300, 23, lc_pCID.m_vPos.z);
		else
			lc_pCID.SetPos(128, 23, lc_pCID.m_vPos.z);
		lc_pCID.PartAniProc(0.01f);

		// Entry 3 leaves its initial state so its sprite can be placed at (240,113), halved and
		// animated. When hkHeroKind is 0 it goes back to state 2 below, so it stays in state 0
		// only for other hero kinds.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(3, 240, 160 - 47);

		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);

		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
		// Both the entry and animation slot 7 are checked. If either is missing, entry 3 keeps its
		// first image and is not scaled.
		if (lc_pUI != null && pAI != null) {
			lc_pUI.m_pSpUp.setScale(0.5f);
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
		}

		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);

		// m_iSnd02 and m_iSnd03 receive the handles returned by LoadSound. m_iSnd01 keeps its -1.
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(3);
		m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(92);
		m_iSnd03 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(125);

		// for msx...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(333, 0, 240, 160, 255, "back_msgbox_sys.png", "", "",
				this);
		// Backdrop 333 is scaled 7 times at 200 opacity (about 78%) behind the system box parts
		// 334-338.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(333, 7.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(333, 200.0f);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(334, 0, 240, 160, 255, "msx_box_system.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(335, 1, 240, 160, 255, "btn_msxbox_sys_yes_.png",
				"btn_msxbox_sys_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(336, 1, 240, 160, 255, "btn_msxbox_sys_no_up.png",
				"btn_msxbox_sys_no_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(337, 1, 240, 160, 255, "btn_msxbox_sys_ok_up.png",
				"btn_msxbox_sys_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(338, 1, 240, 160, 255, "btn_msxbox_sys_cancel_up.png",
				"btn_msxbox_sys_cancel_down.png", "", this);

		// The backdrop and all five system box parts start in state 2.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(333, 2);
		for (int i = 334; i <= 338; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// text...
		for (int i = 0; i < 3; ++i) {
			m_pLabelForMainMenuMsgBox[i] = CCLabel.makeLabel(" ", "DroidSans", 14.0f);
			addChild(m_pLabelForMainMenuMsgBox[i], 255);
			// The three system-box lines sit at fScreenH - 140, -160 and -180 for i = 0, 1 and 2,
			// 20 points apart going down.
			m_pLabelForMainMenuMsgBox[i].setPosition(CGPoint.ccp(240f, AppDelegate.sharedAppDelegate().g_GI.fScreenH
					- (160.0f - 20 + i * 20)));
			m_pLabelForMainMenuMsgBox[i].setVisible(false);
		}

		// MainMenuProc is also found by its name string, so the method must keep this exact
		// spelling. The call comes last, after every entry, label and field above is set, so the
		// first update sees a fully built layer.
		schedule("MainMenuProc");
	}

}
