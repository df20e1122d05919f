/*
 * Builds and runs the title screen as one layer. The constructor loads every sprite sheet, creates
 * all the numbered UI elements, labels and three title characters in advance, and hides most of
 * them with state 2, so the rest of the code mostly toggles visibility and position. The scheduled
 * MainMenuProc then runs each frame and steps several independent, tick-driven state machines:
 * intro, logo, wind, clouds, lightning, four sliding panels, the hero/mode picker, tutorial pages
 * and a server message sequence. Touch handlers send presses to TouchBeginUIProc for sounds and
 * releases to TouchEndUIProc, which mostly sets mode fields for the next frame. Scene changes wait
 * in m_iNeedMove, and deallocForce tears everything down.
 */
package com.my.Layer;

import com.my.Struct.VEC2;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;
import com.my.Char.ObjInfo;
import com.Galrovio.Samsung.CM;
import com.MIVIVIO.SP;
import android.view.MotionEvent;
import org.cocos2d.nodes.CCDirector;
import com.my.Struct.GAMESAVESLOTINFO;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGRect;

public class MainMenuLayer extends MLayerBase {
	/**
	 * Gem count returned by checkGemGift. It is set to 0 at the start of each check, printed by
	 * message mode 3, added to the save by recvGiftGem on success and cleared again there.
	 */
	int		m_giftGem;

	/**
	 * Slide state of each of the three save-slot rows, used only while m_iSlideMode is 2. The
	 * values are 0 closed, 1 opening (offset moving down toward 0), 2 open with its start and
	 * delete buttons shown, and 3 closing (offset moving back up to 65).
	 */
	public int[]	m_iSlotSlideMode		= new int[3];
	/**
	 * Seconds since each row's current slide began. Tapping any row resets all three, so the rows
	 * that open and the rows that close start their motion together.
	 */
	public float[]	m_fSlotTickSlide		= new float[3];
	/**
	 * Current horizontal offset of each row. It is 65 when the row is tucked and 0 when it is
	 * fully open, and SaveSlotPlusX places the row sprites and labels from this value.
	 */
	public float[]	m_fSlotPlusSlide		= new float[3];

	// 슬롯 레이블 변수들.
	public CCLabelAtlas[]	m_pLabelLevel	= new CCLabelAtlas[3];
	/**
	 * Star total of each slot, summed over all stages by ApplySavedInfoToUI and centred on x 422
	 * by digit count.
	 */
	public CCLabelAtlas[]	m_pLabelStar	= new CCLabelAtlas[3];
	/**
	 * Gold of each slot. It uses the yellow 14x16 digit atlas and a bottom-left anchor, so its x
	 * is a fixed left edge rather than a centre.
	 */
	public CCLabelAtlas[]	m_pLabelGold	= new CCLabelAtlas[3];
	/**
	 * Play time is split over three labels per slot: hours here, and minutes and seconds in the
	 * two arrays below. All three are derived from dwPlaySec.
	 */
	public CCLabelAtlas[]	m_pLabelTime	= new CCLabelAtlas[3];
	public CCLabelAtlas[]	m_pLabelMin		= new CCLabelAtlas[3];
	public CCLabelAtlas[]	m_pLabelSec		= new CCLabelAtlas[3];

	/**
	 * Allocated here; the same holds for the CCLabel and String arrays below.
	 */
	public VEC2[][]	m_v2LabelPos = new VEC2[6][3];

	// 새로운 기능.
	public CCLabel[]	m_lbWhatsNew = new CCLabel[8];
	/**
	 * Notice page index as shown to the user. The screen opens on the last page
	 * (m_iWhatsNewMaxPage - 1), and ChangeWhatsnewMsg maps the page to the reverse array index, so
	 * that page shows the first entry parsed.
	 */
	public int			m_iWhatsNewPage;
	/**
	 * Number of notice pages kept by recvNotice, clamped to the length of m_strTitle and
	 * m_strCont. A value of 0 means the download or parse produced nothing, and MainMenuProc then
	 * shows the error box.
	 */
	public int			m_iWhatsNewMaxPage;

	/**
	 * Ten help topic captions. OTFramePlusX lays them out in two columns of five, and caption i
	 * sits next to topic button 90 + i.
	 */
	public CCLabel[]	m_lbHelpMenu = new CCLabel[10];
	/**
	 * Four lines that explain how to unlock the second hero. GModeProc shows them only while that
	 * hero is picked and still locked.
	 */
	public CCLabel[]	m_lbDarkLock = new CCLabel[4];

	// 메시지 박스 텍스트 부분.
	public CCLabel[]	m_lbMsgboxText = new CCLabel[4];

	/**
	 * Three text lines of the system message box (UI 333-338). MsgBox rewrites them, and hides
	 * them first, on every call.
	 */
	CCLabel[]			m_pLabelForMainMenuMsgBox = new CCLabel[3];
	/**
	 * Notice titles and bodies filled by recvNotice. The array length, three entries, caps how
	 * many pages are kept.
	 */
	public String[]		m_strTitle = new String[3];
	public String[]		m_strCont = new String[3];
	/**
	 * Whether the full-screen service info image is showing. Button 332 toggles it, and
	 * OptionFramePlusX forces it off whenever the option panel is offset to the right.
	 */
	public boolean		m_bServiceInfo;

	/**
	 * Save-slot panel slide state: 0 hidden, 1 sliding in, 2 shown and accepting row taps, 3
	 * sliding out. The main buttons come back when the panel reaches 0 again.
	 */
	public int		m_iSlideMode;
	/**
	 * Seconds since the save-slot panel slide began. The per-frame step grows with this value, so
	 * the slide accelerates.
	 */
	public float	m_fTickSlide;
	/**
	 * Current x offset of the save-slot panel. 342 is fully off to the right and 0 is in place.
	 */
	public float	m_fPlusSlide;

	// 종료할 때.
	public boolean		m_bShowMsgboxExit;

	/**
	 * Step of the server message sequence in MainMenuProc: 0 idle, 1 start the gem check, 2 check,
	 * 3 ask, 4 wait for yes or no, 5 receive, 6 and 7 results, 8 over the gem cap, 9-11 notice
	 * download and display, 12 network error. While the step is not 0 the back key is swallowed.
	 */
	int		m_iMsgMode;
	/**
	 * Copy of the last p_bShow passed to MsgBox.
	 */
	boolean	m_bShowMsgBox;

	/**
	 * Set to -1 in the constructor.
	 */
	public int	m_iSelSlot;

	// What's New
	public boolean	m_bShowWhatsNew;

	/**
	 * Option panel slide state, with the same 0-3 meaning as m_iSlideMode. In state 2 the version
	 * label shows and taps in the vibration area toggle vibration.
	 */
	public int		m_iSlideModeForOption;
	public float	m_fTickSlideForOption;
	public float	m_fPlusSlideForOption;

	/**
	 * Slide state of the help topic list that opens on top of the options, with the same 0-3
	 * meaning. While it is 2, touches reach only buttons 90-100.
	 */
	int		m_iSlideModeForOT;
	float	m_fTickSlideForOT;
	float	m_fPlusSlideForOT;

	/**
	 * Slide state of the hero/mode picker. It enters from the left, so its offset is -260 when
	 * hidden and 0 in place.
	 */
	public int		m_iSlideModeForGMode;
	public float	m_fTickSlideForGMode;
	public float	m_fPlusSlideForGMode;

	/**
	 * Picker sub-state animated by GModeProc: 0 both hero buttons shown, 1 a hero was picked and
	 * the mode buttons are unfolding, 2 the mode buttons are shown, 3 folding back, 4 the hero
	 * buttons are restored.
	 */
	int		m_iGModeSelect;
	/**
	 * Seconds since m_iGModeSelect last became 1 or 3. GModeProc splits this time into 0.1 s
	 * phases.
	 */
	float	m_fGModeSelTick;

	/**
	 * Sound handles returned by LoadSound, with -1 meaning not loaded. The constructor loads
	 * m_iSnd02 and m_iSnd03, which play when the first or second hero strikes its pose.
	 */
	public int	m_iSnd01;
	public int	m_iSnd02;
	public int	m_iSnd03;

	/**
	 * Full-screen info image, added at depth 255 with a bottom-left anchor and 0.47 scale. It is
	 * hidden until button 332 is tapped.
	 */
	public CCSprite			m_sprServiceInfo;
	/**
	 * Two lines of the achievement popup (UI 126-127). The constructor picks their text by
	 * language, and ShowAchieveMsg shows or hides them.
	 */
	public CCLabel			m_pLabelForAchieve01;
	public CCLabel			m_pLabelForAchieve02;

	/**
	 * Multiplier on the frame time before it is added to every animation tick. At 1.0 all the
	 * title animations run in real time.
	 */
	public float	m_fTickMul;

	/**
	 * Scene requested by a handler, or -1. MainMenuProc performs the replacement on its next frame
	 * and resets this to -1, so the switch never happens inside a touch or key callback.
	 */
	public int	m_iNeedMove;

	/**
	 * Slot waiting for delete confirmation, 0-2 or 4-6 for the second hero, or -1 when no delete
	 * prompt is open. While it is set, touches reach only buttons 111 and 112.
	 */
	public int	m_iReservedDelSlot;
	/**
	 * Slot chosen to start, or -1. Values 0-2 and 4-6 come from slot rows; 3 and 7 are the
	 * survival slots set by button 106.
	 */
	public int	m_iReservedStartSlot;
	/**
	 * Difficulty highlighted in the difficulty dialog, 0-3, or -1 while the dialog is closed.
	 * Button 120 copies it into iDifficulty.
	 */
	public int	m_iReservedDfct;
	/**
	 * Tutorial step, or -1 when no tutorial is open. A topic button sets the first step, and each
	 * next button adds one. TutorialProc reacts to the request value, swaps the visible page, and
	 * adds one more, so each page waits on a value that no handler produces.
	 */
	public int	m_iReservedHelp;

	public boolean	m_bShowAchieveMsg;

	// 백그라운드 애니메이션 변수들.
	public int		m_iModeGalrovio;
	/**
	 * Seconds spent in the current intro step (m_iModeGalrovio: 0 wait, 1 pan, 2 sky fade, 3
	 * button fade, 4 snap to the end state, 5 done). A tap jumps to step 4.
	 */
	public float	m_fTickGalrovio;
	/**
	 * Wind step. Steps 0-3 play the three wind sprites in turn, 0.7 s apart. Steps 4 and 5 then
	 * alternate, with step 5 playing a random gust after a random wait.
	 */
	public int		m_iModeWind;
	public float	m_fTickWind;
	/**
	 * Wait before the next random gust, drawn in step 4 as a whole number from 3 to 6 seconds.
	 */
	public float	m_fTickWindNext;
	/**
	 * Cloud step: 0 parts the foreground clouds, 1 waits until the intro reaches step 3, and 2
	 * scrolls the sky layers in a 15 s loop.
	 */
	public int		m_iModeCloud;
	public float	m_fTickCloud;
	/**
	 * Lightning step: 0 is off, and 1-6 cycle through single flashes of sprites 27, 28 and 29 with
	 * pauses between them.
	 */
	public int		m_iModeLightning;
	public float	m_fTickLightning;

	/**
	 * Seconds in the current logo step. Step 1 zooms and fades the logo in, 2 drops and swings the
	 * crown, 3 snaps the final state, and 4-9 loop the gloss and twinkle animations with a 3 s
	 * rest.
	 */
	float	m_fTickLogo;
	int		m_iModeLogo;

	/**
	 * Version text, visible only while the option panel is fully open.
	 */
	public CCLabel	m_lbVersion;

	/**
	 * Character ids of the three title characters: backdrop, first hero and second hero. They are
	 * kept so each frame can look the characters up again through the character manager.
	 */
	int	m_iIDBack;
	int	m_iIDGalrovio;
	int	m_iIDDarkdog;


	/**
	 * Builds the whole screen at once. Sprite sheets are added to the frame cache before any AddUI
	 * that names their frames. Labels are created before ApplySavedInfoToUI and the FramePlusX
	 * calls position them. schedule runs last, so MainMenuProc never sees a half-built layer.
	 */
	public MainMenuLayer() {
		// Touch input is enabled for this layer.
		isTouchEnabled_ = true;

		// The service info image starts hidden; the sprite itself is created further down.
		m_bServiceInfo = false;

		// set game kind...
		AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 0;
		// All panels start closed, with no message box and no server message step running.
		m_iSlideMode = 0;
		m_fTickSlide = 0.0f;
		m_fPlusSlide = 0.0f;
		m_bShowMsgboxExit = false;
		m_iMsgMode = 0;
		m_bShowMsgBox = false;

		// Only index 0 is filled later, for the quit prompt. The other entries stay null, which
		// deallocForce checks for.
		for (int i = 0; i < 4; ++i)
			m_lbMsgboxText[i] = null;

		// Every save-slot row starts closed, with zero tick and offset. SaveSlotFramePlusX and the
		// slide code set the real positions later.
		for (int i = 0; i < 3; ++i) {
			m_iSlotSlideMode[i] = 0;
			m_fSlotTickSlide[i] = 0.0f;
			m_fSlotPlusSlide[i] = 0.0f;
		}
		// No slot is selected at start.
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

		// -1 marks a sound handle that has not been loaded yet.
		m_iSnd01 = -1;
		m_iSnd02 = -1;
		m_iSnd03 = -1;

		// load sprite...
		// opening ending sprite...
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
		// The four opening sheets are loaded first.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_04.plist");

		// option ui...
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist");
		// Option panel frames, including the close button images reused by several dialogs.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");

		// tutorial...
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
		// Tutorial image sheets shared by all languages. The text sheets are loaded per language
		// in the switch below.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_darkdog.plist");

		// Sheets for the boar, rocking horse and dungeon tutorial topics.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense.plist");

		// for ui...
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("manto_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("manto_02.plist");

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_service_info.plist");

		// add sprite to cache for language...
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		// Language kind 1, 3 and 4 each load their own text sheets. Any other value, including 2,
		// falls through to the default sheets with the _eng suffix. Every later language switch in
		// this constructor follows the same split.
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
		// The number after the id is the element kind; kind 1 entries carry pressed images and are
		// the ones ccTouchesEnded treats as buttons (GetKind() == 1). The next two numbers are x
		// and y, and most images start at 240,160 and are moved later with SetPosByID.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240, 160, 102, "title_mountain_00.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240, 160, 98, "title_mountain_01.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240, 160, 102, "title_manto_stand_0001.png", "",
				"", this);
		// Sky layers 4 and 5. Layer 5 starts transparent and is faded in by intro step 2.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240, 160, 95, "title_sky_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, 95, "title_sky_02.png", "", "", this);
		// Layer 6 is a second copy of the same sky image, placed 480 pixels to the right of layer
		// 5, so cloud step 2 can scroll the pair as a seamless loop.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 0, 720, 160, 95, "title_sky_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240, 160, 95, "title_volcano_cloud.png", "", "",
				this);
		// Volcano clouds 7 and 8 form the same kind of pair, with 8 starting 480 pixels to the
		// left of 7.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, -240, 160, 95, "title_volcano_cloud.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 240, 160, 95, "title_volcano.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 240, 160, 95, "title_dark_cloud_00.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, 240, 160, 95, "title_dark_cloud2_00.png", "",
				"", this);
		// Logo 12 and a second copy, 13, share a position. Logo step 1 uses 13 as a fading ghost
		// that shrinks from 1.2 scale while 12 settles.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 240 + 66, 160 - 96, 104, "title_logo.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 240 + 66, 160 - 96, 104, "title_logo.png", "",
				"", this);
		// The crown starts at y -27, which is 55 pixels above its final y of 28. Logo step 2 drops
		// it into place.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 0, 186, -27, 105,
				"title_logo_crown.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 0, 240, 160, 104, "title_logo_gloss_01.png", "",
				"", this);
		// Gloss 15 and twinkles 16-18 start hidden. Logo steps 4-8 play each once, and AniEndHide
		// hides each again.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 0, 240, 160, 104, "title_logo_twinkle1_01.png",
				"", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240, 160, 104, "title_logo_twinkle2_01.png",
				"", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240, 160, 104, "title_logo_twinkle3_01.png",
				"", "", this);
		// Wind sprites 20-22. Sprite 20 plays once at the end of the constructor, and 21 and 22
		// stay hidden until wind steps 0 and 1.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 240, 160, 101, "title_wind_00_00.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240, 160, 101, "title_wind_01_00.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 240, 160, 101, "title_wind_02_00.png", "",
				"", this);
		// Foreground clouds 23-26 start at 240,160. Cloud step 0 first drifts them apart and then
		// flies them off the sides.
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
		// The three lightning sprites sit at slightly different spots so each flash in the cycle
		// appears in a new place.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 0, 280, 160 - 20, 100, "title_lightning_00.png",
				"", "", this); // 번개
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 0, 280 + 50, 160 - 7, 100, "title_lightning_00.png",
				"", "", this); // 번개
		// Main buttons. 30 opens the hero/mode picker, 31 the options and 36 the server message
		// sequence, while 32 and 33 request scenes 9 and 10.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 1, 80, 160 + 106, 199, "title_btn_newgame_up.png",
				"title_btn_newgame_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 1, 450, 160 + 132, 199, "title_btn_info_up.png",
				"title_btn_info_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 1, 240 + 199, 160 + 109, 199,
				"btn_survivalranking_up.png", "btn_survivalranking_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 1, 240 + 121, 160 + 113, 199, "btn_achievements_up.png",
				"btn_achievements_down.png", "", this);

		// Button 36 plays sound 54 on press, but only while no server message step is running.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 1, 240 - 6, 160 - 12, 199, "btn_cat_up.png",
				"btn_cat_down.png", "", this);

		// 언어별 설정으로 변경...
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		// Text images 34 and 35 sit on top of buttons 32 and 33, and the picker shows and hides
		// the four together.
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
		// Buttons 30 and 31 and the three logo pieces are drawn at 0.7 scale. Logo step 1 animates
		// the scale of 12 and 13 and ends on 0.7 again.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(31, 0.7f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, 0.7f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, 0.7f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(14, 0.7f);

		// change state...
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15, 2);
		// Everything in this list starts hidden. Buttons 30, 31 and 36 appear when intro step 2
		// ends, 32-35 when the picker opens, and 21 and 22 through the wind steps.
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

		// The backdrop's up sprite is stretched 80 times along x.
		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(0);
		lc_pUI.m_pSpUp.setScaleX(80.0f);

		// These layers start fully transparent. Intro steps 2 and 4 fade them in for 5, 7, 9, 10
		// and 11, and the logo steps handle 12 and 13.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(9, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, 0.0f);

		// Mountains 1 and 2 start at the positions where intro step 1 begins its pan. That step
		// moves them to 91,160 and 461,160.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 240 + 22, 160 + 82);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 240 - 229, 160 + 110);

		// The four foreground clouds are partly transparent: 180 for the upper pair and 210 for
		// the lower pair.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(23, 180.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(24, 180.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(25, 210.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 210.0f);

		// info panel ui...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, -40, 200, "slot_board.png", "", "",
				this);
		// Save-slot panel: board 38, slot backgrounds 40-42, filled-slot frames 43-45, difficulty
		// badges 46-51, close button 52, and start/delete pairs 53-58. The rows are 91 pixels
		// apart at y 160, 251 and 342.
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
		// Badges 46-48 hold three images, chosen through the element state, because
		// ApplySavedInfoToUI passes the slot's difficulty as the state. Badges 49-51 hold the
		// single image used for difficulty 3.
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
		// Button 52 closes the whole panel. The pairs (53,54), (55,56) and (57,58) start and
		// delete rows 0, 1 and 2; TouchEndUIProc maps them with (id - 53) / 2.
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

		// The board is anchored at its top centre and stretched 90 times in y, so it hangs down
		// from its y of -40 as a tall panel. The option, help and popup boards reuse this layout.
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(38);
		lc_pUI.m_pSpUp.setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		lc_pUI.m_pSpUp.setScaleY(90.0f);

		// The whole save-slot panel's buttons start hidden. The slide code shows 52 when the panel
		// is in place, and shows each row's pair when that row opens.
		for (int i = 52; i <= 58; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// option panel ui...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(59, 0, 240, -50, 210, "slot_board.png", "", "",
				this);
		// Option panel: board 59, paper 60, title 61, music volume buttons 62 and 63, effect
		// volume buttons 64 and 65, help 66, close 67, vibration caption 68, frame 69, vibration
		// 70, login 71 and logout 72, and volume bars 73-84. OptionFramePlusX lays out ids 59-84
		// and 332.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(60, 0, 240, 160, 211, "paper_option.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(61, 0, 240, 160, 211, "txt_option.png", "", "", this);
		// Volume up and down buttons. The effect pair sits 75 pixels below the music pair, and
		// each tap changes the saved level by one within 0-6.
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
		// Button 332 starts off screen at x -102. OptionFramePlusX then moves it with the rest of
		// the panel.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(332, 1, -102, 160, 213, "btn_service_info_up.png",
				"btn_service_info_down.png", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(332);

		// The service info image is a plain sprite outside the UI manager. deallocForce removes it
		// directly.
		m_sprServiceInfo = CCSprite.sprite("service_info.png");
		m_sprServiceInfo.setPosition(CGPoint.ccp(0, 0));
		m_sprServiceInfo.setAnchorPoint(CGPoint.ccp(0, 0));
		// The image is scaled to 0.47 and anchored at the bottom-left, so it fills the screen from
		// the origin.
		m_sprServiceInfo.setScale(0.47f);
		m_sprServiceInfo.setVisible(false);
		m_bServiceInfo = false;
		// Depth 255 keeps it above every panel.
		addChild(m_sprServiceInfo, 255);

		// language btn...
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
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

		// Frame behind the vibration button 70.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(69, 0, 240, 160, 211, "btn_sub_option.png", "", "",
				this);

		// 사용 언어 설정에 따라 스프라이트 키값 선택
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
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
		// Only one of the login and logout buttons shows at a time. The first choice comes from
		// the current login state, and MainMenuProc flips them when a state update is reported.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(71, 1, 240, 160, 211, "btn_facebook_login_up.png",
				"btn_facebook_login_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(72, 1, 240, 160, 211, "btn_facebook_logout_up.png",
				"btn_facebook_logout_down.png", "", this);
		// The login state is cached in g_GI.bFBLogin so the rest of the game can read it without
		// asking again.
		AppDelegate.sharedAppDelegate().g_GI.bFBLogin = AppDelegate.sharedAppDelegate().FacebookIsLogined();
		if (!AppDelegate.sharedAppDelegate().g_GI.bFBLogin)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(72, 2);
		else
			// login
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71, 2);

		// Volume bars, one per level 1-6: 73-78 for music and 79-84 for effects. ApplyOptionToUI
		// shows bar k when k is at most the saved level, so level 3 lights three bars.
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
		// The effect bars repeat the music bars at y 235, 75 pixels lower.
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

		// The option board uses the same hanging, stretched layout as the save-slot board, and the
		// title is drawn at 0.8.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(59, CGPoint.ccp(0.5f, 1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(59, 90.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(61, 0.8f);

		// tutorial panel initialize...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(85, 0, 240, -50, 220, "slot_board.png", "", "",
				this);
		// Help list panel: board 85, title 86, paper 87, hero pictures 88 and 89, topic buttons
		// 90-99 and close button 100. OTFramePlusX lays them out.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(86, 0, 240, 160, 221, "txt_tutorial.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(87, 0, 240, 160, 221, "tutorial_board.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(88, 0, 240, 160, 221, "tutorial_galrovio.png", "",
				"", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(89, 0, 240, 160, 221, "tutorial_darkdog.png", "",
				"", this);
		// Ten identical topic buttons. The captions in m_lbHelpMenu say which topic each one
		// opens.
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
		// Close button for the help list. It slides the list out (m_iSlideModeForOT 3) and leaves
		// the options open.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(100, 1, 240, 160, 222, "btn_exit_up.png",
				"btn_exit_down.png", "", this);

		// Same hanging board layout as the other panels.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(85, CGPoint.ccp(0.5f, 1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(85, 90.0f);

		// help menu labels...
		for (int i = 0; i < 10; ++i) {
			// Language kind 3 gets 12-point captions, the others 14-point. Captions 0-4 form the
			// left column and 5-9 the right.
			if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3)
				m_lbHelpMenu[i] = CCLabel.makeLabel(" ", "DroidSans", 12.0f);
			else
				m_lbHelpMenu[i] = CCLabel.makeLabel(" ", "DroidSans", 14.0f);
			addChild(m_lbHelpMenu[i], 223);

			// set anchor point
			if (i < 5)
				m_lbHelpMenu[i].setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));
			else
				m_lbHelpMenu[i].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
		}

		// set text...
		int lc_i = 0;
		// Each language sets the same ten topics. Captions 0-4 are the first hero's topics and 5-9
		// the second hero's, matching buttons 90-94 and 95-99 and the tutorial start steps chosen
		// in TouchEndUIProc.
		String lc_pStrHM = String.format(" ");
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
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
		// Picker: box 101, title 102 (two images), hero buttons 103 and 104, campaign 105 and
		// survival 106. The survival button also has a disabled image. GModeFramePlusX lays them
		// out.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(102, 0, 240, 160, 220, "txt_heroselect.png",
				"txt_modeselect.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(103, 1, 240, 160, 221, "hero_galrovio_up.png",
				"hero_galrovio_down.png", "", this);
		// Button 104 picks the second hero (hkHeroKind 2). If that hero is locked, the mode
		// buttons still unfold but are dimmed and ignored by touch.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(104, 1, 240, 160, 221, "hero_darkdog_up.png",
				"hero_darkdog_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(105, 1, 240, 160, 221, "btn_campaign_up.png",
				"btn_campaign_down.png", "", this);

		// Survival is refused in TouchEndUIProc for the second hero until its survival flag is
		// set.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(106, 1, 240, 160, 221, "btn_survival_up.png",
				"btn_survival_down.png", "btn_survival_disable.png", this);

		// darkdog lock message labels...
		for (int i = 0; i < 4; ++i) {
			// Language kind 2 uses 12-point text for the lock message, the others 16-point.
			if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 2)
				m_lbDarkLock[i] = CCLabel.makeLabel(" ", "DroidSans", 12.0f);
			else
				m_lbDarkLock[i] = CCLabel.makeLabel(" ", "DroidSans", 16.0f);
			addChild(m_lbDarkLock[i], 221);
			m_lbDarkLock[i].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		}

		// set text
		String lc_pStrDL;
		// The four lines sit 20 pixels apart, starting 233 pixels below the top edge.
		// GModeFramePlusX later places them again, relative to the sliding picker.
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
			// Fixed x 136 and a y counted down from the top: line i is at fScreenH - (233 + 20*i).
			int lc_iX = 136;
			int lc_iY = 233 + i * 20;
			m_lbDarkLock[i].setPosition(CGPoint.ccp(lc_iX, AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
		}
		// The lock text stays hidden until GModeProc finds the second hero picked and locked.
		ShowDarkLockMsg(false);

		// Scale settings: buttons 32 and 33 at 0.8, the picker at 0.7-0.85, and the slot prompt
		// and badges at 0.8. GModeProc later animates the x scale of 103-106 from these widths.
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

		// Shared dimmer 107, placed behind popups: anchored at the top centre, scaled 90 times, at
		// 180 opacity. The delete prompt, difficulty dialog and achievement popup all show and
		// hide it.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(107, 0, 240 - 200, -50, 240, "slot_board.png", "",
				"", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(107, CGPoint.ccp(0.5f, 1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(107, 90.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(107, 180.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 2);

		// Base label positions in screen coordinates, with y counted down from the top as fScreenH
		// minus an offset. Each row is 91 pixels lower than the one before. Row index is the label
		// kind (0 level, 1 star, 2 gold, 3 hours, 4 minutes, 5 seconds), and column is the slot.
		for (int i = 0; i < 3; ++i) {
			// set pos of label
			m_v2LabelPos[0][i] = VEC2.make(216, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76 + (i * 91))); // slot level
			m_v2LabelPos[1][i] = VEC2.make(408, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH
					- (77 + (i * 91))); // slot star
			m_v2LabelPos[2][i] = VEC2.make(312, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH
					- (102 + (i * 91))); // slot gold
			m_v2LabelPos[3][i] = VEC2.make(295, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (i * 91))); // slot time
			m_v2LabelPos[4][i] = VEC2.make(344, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (i * 91))); // slot time min
			m_v2LabelPos[5][i] = VEC2.make(394, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (i * 91))); // slot time sec

			// 슬롯 레벨
			m_pLabelLevel[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			// Glyphs are cut from the atlas in 32x36 cells starting at the '.' character, and
			// SetCustomSize gives 16x18, half the cell. ApplySavedInfoToUI relies on 16 pixels per
			// digit when it centres numbers.
			addChild(m_pLabelLevel[i], 205);
			// Digits are sized at 16x18.
			m_pLabelLevel[i].SetCustomSize(16, 18);
			m_pLabelLevel[i].setPosition(CGPoint.ccp(m_v2LabelPos[0][i].x, m_v2LabelPos[0][i].y));

			// 슬롯 별
			m_pLabelStar[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			addChild(m_pLabelStar[i], 205);
			m_pLabelStar[i].SetCustomSize(16, 18);
			m_pLabelStar[i].setPosition(CGPoint.ccp(m_v2LabelPos[1][i].x, m_v2LabelPos[1][i].y));

			// slot gold
			m_pLabelGold[i] = CCLabelAtlas.label("0", "num_yell_14x16.png", 28, 32, '.');
			// The gold label uses the yellow atlas, with 28x32 cells sized to 14x16.
			addChild(m_pLabelGold[i], 205);
			m_pLabelGold[i].SetCustomSize(14, 16);
			// The bottom-left anchor makes the gold x a left edge. ApplySavedInfoToUI therefore
			// gives it a fixed x of 323 instead of centring it by digit count.
			m_pLabelGold[i].setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));
			m_pLabelGold[i].setPosition(CGPoint.ccp(m_v2LabelPos[2][i].x, m_v2LabelPos[2][i].y));

			// slot time
			m_pLabelTime[i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			// The hours, minutes and seconds labels share one baseline, 125 pixels below the row's
			// top, at base x 295, 344 and 394.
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

		// Delete prompt: box 108, two text images 109 and 110 by language, yes 111 and no 112. A
		// delete button opens it together with the dimmer 107.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(108, 0, 240, 160, 250, "msg_box_01.png", "", "",
				this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(111, 1, 240, 160, 250, "btn_msgbox_yes_up.png",
				"btn_msgbox_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(112, 1, 240, 160, 250, "btn_msgbox_no_up.png",
				"btn_msgbox_no_down.png", "", this);
		// 언어에 따라 키값 구별
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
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

		// The delete prompt starts hidden. Cases 111 and 112 hide it again.
		for (int i = 108; i <= 112; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// Difficulty dialog: box 113, prompt 114 by language, difficulty icons 115-118, close 119
		// and OK 120. Starting an empty slot opens it.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(113, 0, 240, 160, 250, "msg_box_02.png", "", "",
				this);
		// 언어에 따라 키값 구별
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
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

		// Close button at 202,219. It cancels both a reserved start and the chosen difficulty.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(119, 1, 202, 219, 250, "btn_exit_up.png",
				"btn_exit_down.png", "", this);

		// OK has a disabled image and commits the new game in TouchEndUIProc case 120.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(120, 1, 240, 160, 250, "btn_msgbox_ok_up.png",
				"btn_msgbox_ok_down.png", "btn_msgbox_ok_disable.png", this);
		for (int i = 113; i <= 120; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// On top of state 2, the OK button's up sprite and m_pSpDs sprite are made invisible. The
		// start handler turns the up sprite back on, and case 119 turns both off again.
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(120);
		lc_pUI.m_pSpUp.setVisible(false);
		lc_pUI.m_pSpDs.setVisible(false);

		// 공지사항 msg box
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(121, 0, 240, 160, 250, "msg_box_02.png", "", "",
				this);
		// Notice box: frame 121, header 122, left arrow 123, right arrow 124 and OK 125. The
		// arrows and OK have disabled images for the first and last pages.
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

		// The arrows and OK are also passed to HideAllByID beyond state 2. ChangeWhatsnewMsg and
		// message step 11 set their states when notices show, and case 125 hides them again.
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(123);
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(124);
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(125);

		for (int i = 0; i < 8; ++i) {
			m_lbWhatsNew[i] = CCLabel.makeLabel(" ", "DroidSans", 12.0f);
			addChild(m_lbWhatsNew[i], 250);
			m_lbWhatsNew[i].setVisible(false);
		}

		// 업적팝업 메시지 배경
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(126, 0, 240, 160, 250, "msg_box_01.png", "", "",
				this);
		// Achievement popup: frame 126 and OK 127, shown with the dimmer by ShowAchieveMsg.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(127, 1, 240 - 147, 160 - 31, 250,
				"btn_msgbox_ok_up.png", "btn_msgbox_ok_down.png", "", this);

		// Language kinds outside 1-4 leave both lines as a single space.
		String lc_pStrA = " ";
		String lc_pStrB = " ";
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

		// The two achievement lines sit at x 240, 120 and 160 pixels below the top, in 15-point
		// text.
		m_pLabelForAchieve01 = CCLabel.makeLabel(lc_pStrA, "DroidSans", 15.0f);
		addChild(m_pLabelForAchieve01, 250);
		m_pLabelForAchieve01.setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 120));

		m_pLabelForAchieve02 = CCLabel.makeLabel(lc_pStrB, "DroidSans", 15.0f);
		addChild(m_pLabelForAchieve02, 250);
		m_pLabelForAchieve02.setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160));

		// The popup starts hidden. AchieveCheckForSavedSlot opens it at the end of the intro when
		// any slot reports an achievement.
		for (int i = 126; i <= 127; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		m_pLabelForAchieve01.setVisible(false);
		m_pLabelForAchieve02.setVisible(false);

		// Fill the slot labels and option widgets from the saved data. Then every panel goes to
		// its hidden offset: the three right-hand panels at 342 (240 + 102) and the picker at -260
		// to the left. The slide code in MainMenuProc starts from these values.
		ApplySavedInfoToUI();
		ApplyOptionToUI();

		// p_bForce true sets the offset outright, rather than adding to it.
		SaveSlotFramePlusX(240 + 102, true);

		OptionFramePlusX(240 + 102, true);

		OTFramePlusX(240 + 102, true);

		// The picker hides to the left, unlike the other panels.
		GModeFramePlusX(-260, true);

		// Common sounds for this layer are loaded with set 1.
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(1);

		// Timing and reservation state starts neutral: real-time ticks, no scene change, and no
		// pending delete, start, difficulty or help step.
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
		// The first argument is the number later passed to GetAniInfo: 0 dark cloud on 10, 1
		// lightning on 27-29, 2 gloss on 15, 3-5 wind on 20-22, 6 and 7 the two loops of sprite 3,
		// 8 dark cloud on 11, 9-11 twinkles on 16-18. The wind code relies on 3-5 matching sprites
		// 20-22 in order.
		AppDelegate.sharedAppDelegate().CacheAni(1, 0, 2, "title_lightning_%02d.png", "title_lightning",
				1.0f / 15.0f);
		AppDelegate.sharedAppDelegate().CacheAni(2, 1, 7, "title_logo_gloss_%02d.png", "title_logo_gloss",
				1.0f / 15.0f);
		AppDelegate.sharedAppDelegate().CacheAni(3, 0, 6, "title_wind_00_%02d.png", "title_wind_00", 1.0f / 15.0f);
		AppDelegate.sharedAppDelegate().CacheAni(4, 0, 6, "title_wind_01_%02d.png", "title_wind_01", 1.0f / 15.0f);
		AppDelegate.sharedAppDelegate().CacheAni(5, 0, 6, "title_wind_02_%02d.png", "title_wind_02", 1.0f / 15.0f);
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

		// Wind sprite 20 is the first of the three and the only one that plays at once.
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(20);

		// play the wind animation once, then hide it
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
		// If the animation is not cached, the sprite is left as it is with no action.
		if (pAI != null)
			lc_pUI
					.m_pSpUp
					.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(
							this, "AniEndHide")));

		// lightning with additive blending (src alpha, one)
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(27);
		// All three lightning sprites use additive blending so the flash brightens the sky behind
		// it.
		lc_pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(770, 1));
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAI != null)
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
		// Each lightning sprite loops its animation for ever but starts hidden. The lightning
		// steps in MainMenuProc only switch their visibility.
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
		// Tutorial images take ids from 128 up, grouped per topic so TutorialProc can show and
		// hide each page as a contiguous range: 128-153, 154-166, 167-176, 177-195 and 196-217
		// (shop) for the first hero, and 218-244, 245-265, 266-285, 286-309 and 310-331 (shop) for
		// the second. Each topic's next button starts its range.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(129, 1, 240, 160,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300, "tut_back.png", "", "", this);
		// The tutorial background image is doubled in size, and the other topic backgrounds below
		// are doubled the same way.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(129, 2.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(130, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305, "tut_galrovio.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(131, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_move.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(132, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310, "tut1_msg_move.png", "", "", this);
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
		// The two aura images 149 and 152 use additive blending. TutorialProc later shrinks 152 to
		// 0.38 and moves it to 325,160.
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
		// This picture is the only tutorial image placed away from x 240, at x 55.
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
		// The quit prompt box starts hidden. The back key shows it and case 1003 hides it.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);

		// lc_pStrA is reused. Language kinds outside 1-4 leave the quit prompt as a single space.
		lc_pStrA = " ";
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

		// Only this slot of m_lbMsgboxText is ever filled. It is centred 20 pixels above the
		// screen centre and shown only while the quit prompt is up.
		m_lbMsgboxText[0] = CCLabel.makeLabel(lc_pStrA, "DroidSans", 14.0f);
		m_lbMsgboxText[0].setPosition(CGPoint.ccp(240, 160 + 20));
		m_lbMsgboxText[0].setColor(ccColor3B.ccc3(255, 255, 255));
		m_lbMsgboxText[0].setVisible(false);
		addChild(m_lbMsgboxText[0], 252);

		// Quit prompt buttons: 1002 saves and finishes, and 1003 closes the prompt. While it is
		// open, ccTouchesBegan checks only these two.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1002, 1, 240, 160, 250, "btn_msgbox_yes_up.png",
				"btn_msgbox_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1003, 1, 240, 160, 250, "btn_msgbox_no_up.png",
				"btn_msgbox_no_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
		// The next buttons of the first hero's shop pages are created before the pages themselves.
		// TutorialProc shows each with its page range: 196 with 196-202, 203 with 203-208, 209
		// with 209-217.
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

		// The second hero's basics tutorial (218-244) starts hidden.
		for (int i = 218; i <= 244; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// 멧돼지
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(249, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_boar_back.png", "", "", this);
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

		// The boar tutorial range 245-265 starts hidden.
		for (int i = 245; i <= 265; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// rocking horse
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(270, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, "tut_horse_back.png", "", "", this);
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
		// The rocking horse tutorial range 266-285 starts hidden.
		for (int i = 266; i <= 285; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// 던전
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(287, 0, 240, 160,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, "tut_dungeon_back.png", "", "", this);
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
		// The dungeon tutorial range 286-309 starts hidden.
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

		// The second hero's shop tutorial range 310-331 starts hidden.
		for (int i = 310; i <= 331; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// for version...
		String lc_pStr = String.format("Ver. %s", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strDispAppVersion);
		// The version label is 10-point white text, shown only while the option panel is open.
		m_lbVersion = CCLabel.makeLabel(lc_pStr, "DroidSans", 10.0f);
		// x is 8 * 5 - 1 = 39; y is 119 pixels below the top.
		m_lbVersion.setPosition(CGPoint.ccp(8.0f * 5.0f - 1.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 119));
		m_lbVersion.setColor(ccColor3B.ccc3(255, 255, 255));
		this.addChild(m_lbVersion, 212);
		m_lbVersion.setVisible(false);

		// check for sur
		AppDelegate.sharedAppDelegate().m_pGameManager.CheckAllowSurvival();

		// title background...
		CharInfo lc_pCI = new CharInfo();
		// The backdrop character is registered with the character manager before its id and files
		// are set, and the manager list keeps it for the per-frame Process calls.
		lc_pCI.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI, true);
		// The id is read after AddCharInfo as the post-increment of iIDCount. Each of the three
		// title characters gets the current count, and the counter moves past it. m_iIDBack,
		// m_iIDGalrovio and m_iIDDarkdog keep these ids for later lookups.
		lc_pCI.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		// The three title characters share the same kind value, copied into m_dwKindCur.
		lc_pCI.m_dwKind = 16777216L;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		lc_pCI.LoadMCE("title_wood.mce", 102.0f, this);
		lc_pCI.LoadMAE("title_wood.mae");
		m_iIDBack = lc_pCI.m_iID;
		// Each title character gets state 44 and part animation 0. The intro later switches the
		// backdrop to animations 1 and 2, and the chosen hero to 1, with a sound id.
		lc_pCI.ChangeState(44);
		lc_pCI.SetPos(-88.0f, -88.0f, lc_pCI.m_vPos.z);
		lc_pCI.PartAniChange(0, true, -1);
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
		// Both heroes are drawn at half size.
		lc_pCIP.Scale(0.5f);
		// With hkHeroKind 0, Galrovio stands at x=155 and Darkdog is parked at x=-300, left of the
		// visible area. Any other value swaps them, with Darkdog at x=128. Both heroes are created
		// either way.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_pCIP.SetPos(155, 23, lc_pCIP.m_vPos.z);
		else
			lc_pCIP.SetPos(-300, 23, lc_pCIP.m_vPos.z);
		// A short process step poses the character before the first frame.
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

		// Sprite 3 is a screen-space copy of the second hero's standing loop (animation 7) at 0.5
		// scale, moved to 240,113. Intro step 1 slides it along with that hero.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(3, 240, 160 - 47);

		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);

		// Animation 7 loops for ever. Intro steps 1 and 4 and GModeBtnApply swap it between 6 and
		// 7.
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
		if (lc_pUI != null && pAI != null) {
			lc_pUI.m_pSpUp.setScale(0.5f);
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
		}

		// With the first hero chosen, sprite 3 is hidden straight away.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);

		// Music 3 is loaded for the intro. Step 4 switches to music 0 and starts playback.
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(3);
		m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(92);
		m_iSnd03 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(125);

		// for msx...
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(333, 0, 240, 160, 255, "back_msgbox_sys.png", "", "",
				this);
		// System message box: dimmer 333 enlarged 7 times at 200 opacity, frame 334, and buttons
		// 335 yes, 336 no, 337 ok and 338 cancel. MsgBox shows only the parts each message needs.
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

		// The system box starts hidden.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(333, 2);
		for (int i = 334; i <= 338; ++i)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

		// text...
		for (int i = 0; i < 3; ++i) {
			// Three 14-point lines centred at x 240, at 140, 160 and 180 pixels below the top.
			// MsgBox moves them to 125, 145 and 165.
			m_pLabelForMainMenuMsgBox[i] = CCLabel.makeLabel(" ", "DroidSans", 14.0f);
			addChild(m_pLabelForMainMenuMsgBox[i], 255);
			m_pLabelForMainMenuMsgBox[i].setPosition(CGPoint.ccp(240f, AppDelegate.sharedAppDelegate().g_GI.fScreenH
					- (160.0f - 20 + i * 20)));
			m_pLabelForMainMenuMsgBox[i].setVisible(false);
		}

		// From here on MainMenuProc runs every frame until deallocForce.
		schedule("MainMenuProc");
	}




    /**
     * Left empty; deallocForce does the cleanup.
     */
    public void dealloc() {
    }

    /**
     * Releases everything this screen created, in a fixed order. First all ally and enemy
     * characters and all objects are reserved for removal and deleted by RemoveProcess. Then
     * labels are detached and their texture loaders freed, the shared UI, animation and sound
     * managers are reset, and the fields are set to null. MainMenuProc returns early once
     * m_bAfterDeallocForce is set.
     */
    @Override
    public void deallocForce(){
        super.deallocForce();

        // The loops only reserve removal. The lists shrink when RemoveProcess runs, so indices
        // 0..count-1 stay valid while they iterate.
        int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
        int i = 0;
        for(i = 0; i< lc_iMax; ++i){
            CharInfo lc_pCI;
            lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, true);
            AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
        }

        lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
        for(i = 0; i< lc_iMax; ++i){
            CharInfo lc_pCI;
            lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, false);
            AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
        }

        lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
        for(i = 0; i< lc_iMax; ++i)
        {
            ObjInfo lc_pOI;
            lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(i);
            AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
        }

        // Reserved characters and objects are actually deleted here, before the UI manager is
        // reset.
        AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();
        AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();

        // Only non-null entries are removed, because only slot 0 was ever created.
        for(i = 0; i < 4; ++i){
            if(m_lbMsgboxText[i]!=null){
                removeChild(m_lbMsgboxText[i], true);
                if(m_lbMsgboxText[i].getTexture()!=null)
                    m_lbMsgboxText[i].getTexture().removeLoaderForce();
                m_lbMsgboxText[i] = null;
            }

        }

        // The message box labels always exist, so no null check is needed here.
        for(i = 0; i < 3; ++i){
            removeChild(m_pLabelForMainMenuMsgBox[i], true);
            if(m_pLabelForMainMenuMsgBox[i].getTexture()!=null)
                m_pLabelForMainMenuMsgBox[i].getTexture().removeLoaderForce();
            m_pLabelForMainMenuMsgBox[i] = null;
        }

        // The service info sprite is detached; its frame data stays in the shared cache.
        if(m_sprServiceInfo!=null){
            removeChild(m_sprServiceInfo, true);
        }

        // Resetting the shared managers clears every UI element, cached animation and sound that
        // this screen registered. Labels that are plain children of the layer are removed
        // separately, below.
        AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
        AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
        AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();


        for(i = 0; i < 10; ++i){
            removeChild(m_lbHelpMenu[i], true);
            m_lbHelpMenu[i] = null;
        }

        for(i = 0; i < 4; ++i){
            removeChild(m_lbDarkLock[i], true);
            m_lbDarkLock[i] = null;
        }

        removeChild(m_lbVersion, true);
        if(m_lbVersion.getTexture()!=null)
            m_lbVersion.getTexture().removeLoaderForce();
        m_lbVersion = null;

        for(i = 0; i < 8; ++i){
            removeChild(m_lbWhatsNew[i], true);
            if(m_lbWhatsNew[i].getTexture()!=null)
                m_lbWhatsNew[i].getTexture().removeLoaderForce();
            m_lbWhatsNew[i] = null;
        }

        removeChild(m_pLabelForAchieve01, true);
        if(m_pLabelForAchieve01.getTexture()!=null)
            m_pLabelForAchieve01.getTexture().removeLoaderForce();
        m_pLabelForAchieve01 = null;
        removeChild(m_pLabelForAchieve02, true);
        if(m_pLabelForAchieve02.getTexture()!=null)
            m_pLabelForAchieve02.getTexture().removeLoaderForce();
        m_pLabelForAchieve02 = null;
        // The slot number labels are checked one by one and removed if set.
        for(i = 0; i < 3; ++i){
            if(m_pLabelLevel[i]!=null){
                removeChild(m_pLabelLevel[i], true);
                m_pLabelLevel[i] = null;
            }

            if(m_pLabelStar[i]!=null){
                removeChild(m_pLabelStar[i], true);
                m_pLabelStar[i] = null;
            }

            if(m_pLabelGold[i]!=null){
                removeChild(m_pLabelGold[i], true);
                m_pLabelGold[i] = null;
            }

            if(m_pLabelTime[i]!=null){
                removeChild(m_pLabelTime[i], true);
                m_pLabelTime[i] = null;
            }

            if(m_pLabelMin[i]!=null){
                removeChild(m_pLabelMin[i], true);
                m_pLabelMin[i] = null;
            }

            if(m_pLabelSec[i]!=null){
                removeChild(m_pLabelSec[i], true);
                m_pLabelSec[i] = null;
            }
        }


        // The notice strings are dropped as well.
        for(i = 0; i < 3; ++i){
            m_strTitle[i] = null;
            m_strCont[i] = null;
        }

    }


	/**
	 * Shows or hides the system message box for server messages. Every call first hides 333-338
	 * and the three lines, so the box is rebuilt from scratch. With p_bShow it plays sound 51,
	 * shows the dimmer and frame, and fills the lines for p_iMode: 2 and 10 show loading text with
	 * no button, 3 asks with yes/no, and 6, 7, 8 and 12 show OK at 295,160. Unlisted language
	 * kinds leave blank lines.
	 */
	public void MsgBox(int  p_iMode, boolean p_bShow)
	{
		int lc_i;
		// The flag is stored before anything else, so hiding (p_bShow false) also clears it.
		m_bShowMsgBox = p_bShow;
		
		// state 2 hides a UI element, state 0 shows it
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(333, 2); 
		
		// Buttons 334-338 are hidden on every call, whatever mode follows.
		for (lc_i=334; lc_i<=338; ++lc_i) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);   
		
		for (lc_i=0; lc_i <3; ++lc_i) m_pLabelForMainMenuMsgBox[lc_i].setVisible(false); 
		
		// Nothing past this point runs when the box is being hidden.
		if (p_bShow)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(333, 0); 
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(334, 0);   
			
			// Mode 2 is the loading text shown during the gem check on the next frame. Only the
			// middle line has text.
			if (p_iMode == 2) 
			{   // Loading...
				 for (lc_i=0; lc_i <3; ++lc_i) {
					
					 String lc_pStrWN = " ";
					 switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1 : { // Korean
						                				switch(lc_i) {
								                    	case 0 :  lc_pStrWN = " "; break;	         				                    	
														case 1 :  lc_pStrWN = "서버에서 데이타를 수신중 입니다."; break;
														default : lc_pStrWN = " "; break;                   	
						                				}
						                				break;
												   }
						case 2 : { // English
														switch(lc_i) {
														case 0 :  lc_pStrWN = " "; break;	         				                    	
														case 1 :  lc_pStrWN = "Loading data from Server."; break; 
														default : lc_pStrWN = " "; break;                   	
														}
														break;
												   } 
						case 3 : { // Japanese
														switch(lc_i) {
														case 0 :  lc_pStrWN = " "; break;	         				                    	
														case 1 :  lc_pStrWN = "サーバーのデータを受信中です。";break; 
														default : lc_pStrWN = " "; break;                   	
														}
														break;
													}
						case 4 : { // Chinese
														switch(lc_i) {
														case 0 :  lc_pStrWN = " "; break;	         				                    	
														case 1 :  lc_pStrWN = "服务器正在接收数据中."; break; 
														default : lc_pStrWN = " "; break;                   	
														}
														break;
													}
						} 
					 // Each line is placed 20 pixels lower than the one before, starting 125
					 // pixels below the top edge.
					 m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					 m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -( (20*lc_i)+125)));   
					 m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
				   }
			}
			else if (p_iMode == 3)  
			{	// ask to receive the gift
				
				// Mode 3 prints m_giftGem, filled by checkGemGift on the previous step, and shows
				// the yes and no buttons. Their handlers only act while the step is 4.
				for (lc_i=0; lc_i <3; ++lc_i) {
					
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1 : { // Korean
												switch(lc_i) {
													// The gem count is formatted into the first line;
													// the third line asks whether to accept.
													case 0 :  lc_pStrWN =String.format("GEM[%d]이 선물되었습니다",m_giftGem); break;
													case 1 :  lc_pStrWN = " "; break;
													default : lc_pStrWN = "받으시겠습니까?"; break;
												}
												break;
											   }
						case 2 : { // English
												switch(lc_i) {
													case 0 :  lc_pStrWN =String.format("GEM[%d] is presented.",m_giftGem); break;												
													case 1 :  lc_pStrWN = " "; break;
													default : lc_pStrWN = "Receive the gift?"; break;
												}
												break;
											   } 
						case 3 : { // Japanese
												switch(lc_i) { 
													case 0 :  lc_pStrWN =String.format("GEM[%d] がプレゼントされています。",m_giftGem);break;
													case 1 :  lc_pStrWN = " ";break;
													default : lc_pStrWN = "受けますか？";break;
												}
												break;
											}
					} 
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125)));  
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
					
					// The yes and no buttons are shown from inside the line loop, so the same
					// state is set on each of the three passes.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(335, 0); 
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(336, 0); 
				}		
			}
			else if (p_iMode == 6)  
			{	// gift successful
				
				// Mode 6 reports a gift that was received. OK is shown and moved to 295,160, and
				// case 337 closes the box.
				for (lc_i=0; lc_i <3; ++lc_i) {
					
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case	1 : { // Korean
												switch(lc_i) {
                    	case 0 :  lc_pStrWN = " "; break;
                    	case 1 :  lc_pStrWN = "선물받기에 성공했습니다."; break;
						default : lc_pStrWN = " "; break;
												}
												break;
											   }
						case	2 : { // English
												switch(lc_i) { 
													case 0 :  lc_pStrWN = " "; break;
													case 1 :  lc_pStrWN ="Gift was successfully received."; break;
													default : lc_pStrWN = " "; break;
												}
												break;
											   } 
						case	3 : { // Japanese
												switch(lc_i) {
													case 0 :  lc_pStrWN = " "; break;
													case 1 :  lc_pStrWN = "プレゼントを受けるに成功しました。";break;
													default : lc_pStrWN = " ";break;
												}
												break;
											}
					} 
					 m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					 m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125))); 
					 m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
					
					// The OK button is moved to the right of the box centre for every result
					// message.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(337, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(337,295.0f,160.0f);
				}		
			}
			else if (p_iMode == 7)  
			{	// gift failed
				
				// Mode 7 reports a failed gift receive, with the same OK layout as mode 6.
				for (lc_i=0; lc_i <3; ++lc_i) {
					
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case	1 :  { // Korean
												switch(lc_i) {
                    	case 0 :  lc_pStrWN = " "; break;
                    	case 1 :  lc_pStrWN = "선물받기에 실패했습니다."; break;
						default : lc_pStrWN = " "; break;
												}
												break;
											   }
						case	2 :  {// English
												switch(lc_i) { 
													case 0 : 	lc_pStrWN = " "; break;
													case 1 : 	lc_pStrWN = "Failed receiving the gift."; break;
													default : lc_pStrWN = " "; break;
												}
												break;
											   } 
						case	3 :  { // Japanese
												switch(lc_i) {
													case 0 :  lc_pStrWN = " ";break;
													case 1 :  lc_pStrWN = "プレゼントを受けるに失敗しました。";break;
													default : lc_pStrWN = " ";break;
												}
												break;
											}
					} 
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125)));  
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 		
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(337, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(337,295.0f,160.0f);
				}		
			}
			else if (p_iMode == 10)  {
				 for (lc_i=0; lc_i <3; ++lc_i) {
					
					 String lc_pStrWN = " ";
					 switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1 : { // Korean
														switch(lc_i) {
								                    	case 0 :  lc_pStrWN = " ";  break;	         				                    	
														case 1 :  lc_pStrWN="서버에서 데이타를 수신중 입니다.";break;
														default :  lc_pStrWN = " ";break;                   	
						                				}
						                				break;
												   }
						case 2 : { // English
														switch(lc_i) {
														case 0 :  lc_pStrWN = " "; break;	         				                    	
														case 1 :  lc_pStrWN = "Downloading data from the server."; break; 
														default :  lc_pStrWN = " "; break;                   	
														}
														break;
												   } 
						case 3 : { // Japanese
														switch(lc_i) {
														case 0 :   lc_pStrWN = " "; break;	         				                    	
														case 1 :   lc_pStrWN = "サーバーからデータを受信中です。";break; 
														default :   lc_pStrWN = " "; break;                   	
														}
														break;
													}
					} 
					 m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					 m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125)));  
					 m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
				   }	
			}
			else if (p_iMode == 7)  
			{	// gift failed
				
				for (lc_i=0; lc_i <3; ++lc_i) {
					
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1 : { // Korean
												switch(lc_i) {
						case 0 :  lc_pStrWN = " ";  break;
						case 1 :  lc_pStrWN = "선물받기에 실패했습니다."; break;
						default : lc_pStrWN = " ";  break;
												}
												break;
											   }
						case 2 : { // English
												switch(lc_i) {
													case 0 :  lc_pStrWN = " "; break;
													case 1 :  lc_pStrWN = "Failed receiving the gift."; break;
													default : lc_pStrWN = " ";  break;
												}
												break;
											   } 
						case 3 : { // Japanese
												switch(lc_i) {
													case 0 : lc_pStrWN = " ";  break;
													case 1 : lc_pStrWN = "プレゼントを受けるに失敗しました。";break;
													default :lc_pStrWN  = " "; break;
												}
												break;
											}
					} 
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125))); 
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(337, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(337,295.0f,160.0f);
				}		
			}
			else if (p_iMode == 12) 
			{	//network err
				
				// Mode 12 is the network error used when the gem check or the notice download
				// returns nothing. OK closes it through case 337.
				for (lc_i=0; lc_i <3; ++lc_i) {
					
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1 : { // Korean
												switch(lc_i) {
						case 0 :  lc_pStrWN = "서버 통신오류 ";  break;	         				                    	
						case 1 :  lc_pStrWN = " "; break;
						default : lc_pStrWN = "잠시후 다시 시도하십시오";break;                   	
												}
												break;
											   }
						case 2 : { // English
												switch(lc_i) {
													case 0 : lc_pStrWN = "Server network error. ";  break;	         				                    	
													case 1 : lc_pStrWN = " ";break;
													default : lc_pStrWN = "Please try again after awhile.";break;                   	
												}
												break;
											   } 
						case 3 : { // Japanese
												switch(lc_i) {
													case 0 : lc_pStrWN = "サーバー通信エラー。 ";  break;	         				                    	
													case 1 : lc_pStrWN = "しばらくしてもう一度";break;
													default : lc_pStrWN = "やり直してください。";break;                   	
												}
												break;
											}
					} 
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125)));  
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(337, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(337,295.0f,160.0f);
				}		
			}
			else if (p_iMode == 8)  
			{	// gem reach max
				// Mode 8 is shown instead of the gift question when accepting would pass the gem
				// cap checked in MainMenuProc.
				for (lc_i=0; lc_i <3; ++lc_i) {
					
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1 : { // Korean
												switch(lc_i) {
						// The 9999 in this text matches the cap that MainMenuProc checks before it
						// offers the gift.
						case 0 :  lc_pStrWN = String.format("최대 GEM은 보유량은 %d입니다",9999);  break;	         				                    	
						case 1 :  lc_pStrWN = "보유하신 GEM을 사용 후";break;
						default : lc_pStrWN = "다시 시도해주세요."; break;                   	
												}
												break;
											   }
						case 2 : { // English
												switch(lc_i) {
													case 0 : lc_pStrWN =  String.format("The maximum GEM you can have is %d",9999);  break;	         				                    	
													case 1 : lc_pStrWN = "Please try again after using";break;
													default :lc_pStrWN =  "the GEM you have."; break;                   	
												}
												break;
											  } 
						case 3 : { // Japanese
												switch(lc_i) {
													case 0 :  lc_pStrWN = String.format("GEMの最大保有可能量は%dです。",9999); break;	         				                    	
													case 1 :  lc_pStrWN = "お持ちのGEMを使用して";break;
													default : lc_pStrWN = "再試行してください。";break;                   	
												}
												break;
											}
					} 
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN); 
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp( 240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH -((20*lc_i)+125)));  
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true); 	
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(337, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(337,295.0f,160.0f);
				}		
			}
		}
	}



	/**
	 * Handles the device back key by closing the topmost open layer, in priority order: a running
	 * server message swallows the key, a delete prompt makes it return false, the difficulty
	 * dialog closes through 119, the picker folds away, an open slot row or the slot panel closes,
	 * the notices close, the help list or options close, and otherwise the quit prompt opens. True
	 * is returned whenever this method consumed the key.
	 */
	@Override
	public boolean onMyHardKeyPressed()
	{
		// While a server step is running the key is consumed and nothing changes, so the download
		// sequence cannot be interrupted half way.
		if (m_iMsgMode!=0) {
			return true;
		}
		else if (m_iReservedDelSlot >= 0) {
			return false;
		}
		else if (m_iReservedDfct >= 0) {
			TouchEndUIProc(119);
			return true;
		}
		else if (m_iSlideModeForGMode == 2) {
			m_iSlideModeForGMode = 3; 
			m_fTickSlideForGMode = 0.0f;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32,2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33,2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34,2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35,2);
			return true;
		}
		else if (m_iSlideMode == 2)
		{
			// Look for an open row. If one is found, only that row closes and any reserved start
			// is cleared. With no open row the whole panel closes, as if button 52 had been
			// tapped.
			int lc_i ,lc_id=-1;
			for (lc_i=0; lc_i<3;++lc_i)
			{
				if (m_iSlotSlideMode[lc_i] == 2)
				{
					lc_id = lc_i;
					break;
				}
			}
			if (lc_id>=0)
			{
				m_iReservedStartSlot = -1;
				m_iSlotSlideMode[lc_id] = 3;
			}
			else TouchEndUIProc(52);
			return true;
		}
		else if (m_bShowWhatsNew) {
			TouchEndUIProc(125);
			return true;
		}
		else if (m_iSlideModeForOption == 2)
		{
			// Inside the options, an open help list closes first (100). The options close (67)
			// only when the help list is fully hidden. If either is mid-slide the key is consumed
			// and nothing happens.
			if (m_iSlideModeForOT == 2) TouchEndUIProc(100);
			else if (m_iSlideModeForOT == 0)  TouchEndUIProc(67);
			return true;
		}
		else if (!m_bShowMsgboxExit)
		{
			// Last case: open the quit prompt. Once it is showing, a further back press falls
			// through and returns false.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
			m_lbMsgboxText[0].setVisible(true);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);
			m_bShowMsgboxExit = true;
			return true;
		}
		
		return false;
	}



	
	
	/**
	 * Downloads the notice list (three pages requested) and splits it on ';' into a leading
	 * number, a page count, and then title;body pairs. At most m_strTitle.length pages are kept.
	 * Any missing separator stops parsing and leaves m_iWhatsNewMaxPage at the number of complete
	 * pages. Example: "5;2;T1;B1;T2;B2X" gives 2 pages, with bodies "B1" and "B2", because the
	 * final character is dropped.
	 */
	public void		recvNotice()
	{
		String lc_pURLRequest = "";
		String lc_str;
		lc_str=CM.SERVER_ADDRESS_GETNOTICE;
		lc_pURLRequest += lc_str;
		lc_str=String.format("?pageCount=%d",3);
		lc_pURLRequest += lc_str;

		String lc_strRecv=AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		if(lc_strRecv==null || lc_strRecv.length()==0)
		{
			m_iWhatsNewMaxPage=0;
			return;
		}
		int sPos=0;
		int ePos=0;
		
		// first field is parsed but not used
		ePos = lc_strRecv.indexOf(";",sPos);
		if(ePos==-1)
		{
			m_iWhatsNewMaxPage=0;
			return;
		}
		int lc_iVer=Integer.valueOf(lc_strRecv.substring(sPos, ePos));
		
		sPos = ePos + 1;
		ePos = lc_strRecv.indexOf(";",sPos);
		if(ePos==-1)
		{
			m_iWhatsNewMaxPage=0;
			return;
		}
		m_iWhatsNewMaxPage = Integer.valueOf(lc_strRecv.substring(sPos, ePos));
		
		// Clamp the reported count to 0..capacity so the loop stays inside the arrays. With
		// three-entry arrays a reported 5 becomes 3 and a reported -1 becomes 0.
		int lc_iCapacity = (m_strTitle==null || m_strCont==null) ? 0 : Math.min(m_strTitle.length, m_strCont.length);
		if(m_iWhatsNewMaxPage<0)
			m_iWhatsNewMaxPage=0;
		if(m_iWhatsNewMaxPage>lc_iCapacity)
			m_iWhatsNewMaxPage=lc_iCapacity;
		
		sPos = ePos + 1;	
		
		for(int i=0;i<m_iWhatsNewMaxPage;i++)
		{
			// ePos < sPos covers a missing ';', since indexOf gives -1. The page count then
			// becomes the number of pages already completed.
			ePos = lc_strRecv.indexOf(";",sPos);	
			if(ePos<sPos)
			{
				m_iWhatsNewMaxPage=i;
				break;
			}
			
			m_strTitle[i]=lc_strRecv.substring(sPos, ePos);
			
			sPos = ePos + 1;		

			// Each body but the last ends at the next ';'. The last body runs to the final
			// character of the response and excludes it: with "...;B2X" the body is "B2".
			if(i<m_iWhatsNewMaxPage-1)
				ePos = lc_strRecv.indexOf(";",sPos);	
			else
				ePos = lc_strRecv.length()-1;	
			if(ePos<sPos)
			{
				m_iWhatsNewMaxPage=i;
				break;
			}
			
			m_strCont[i]=lc_strRecv.substring(sPos, ePos);
			
			sPos = ePos + 1;						
		}
	}
	
	

	/**
	 * Asks the server how many gems are waiting for this device's phone number. Returns -1 for an
	 * empty or null reply, 1 when the leading number is positive, and 0 otherwise; m_giftGem holds
	 * the number. The number is the text before the first ',', or all but the last character when
	 * there is no comma, so "25,ok" and "25\n" both give 25.
	 */
	public int		checkGemGift()
	{
		String lc_pURLRequest = "";
		String lc_str;
		lc_str=CM.SERVER_ADDRESS_CHECKGEM;
		lc_pURLRequest += lc_str;
		lc_str=String.format("?gPhoneNo=%s",AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		lc_pURLRequest += lc_str;

		m_giftGem=0;
		
		String lc_strRecv=AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		if(lc_strRecv==null || lc_strRecv.length()==0)
			return -1;
		int sPos=0;
		int ePos=0;
		
		// Without a comma the last character of the reply is dropped, as in recvNotice.
		ePos = lc_strRecv.indexOf(",",sPos);
		if(ePos==-1)	ePos=lc_strRecv.length()-1;
		
		m_giftGem=Integer.valueOf(lc_strRecv.substring(sPos, ePos));
	
		if(m_giftGem>0)
			return 1;
	
		return 0;
	}

	
	
	/**
	 * Asks the server to hand over the gift. A leading 0 means success: the gems are added, the
	 * battle and general save files are written, m_giftGem is cleared and 1 is returned. Any other
	 * number returns 0, and an empty reply returns -1. MainMenuProc treats both 0 and -1 as a
	 * failure (message 7).
	 */
	public int		recvGiftGem()
	{
		String lc_pURLRequest = "";
		String lc_str;
		lc_str=CM.SERVER_ADDRESS_RECVGEM;
		lc_pURLRequest += lc_str;
		lc_str=String.format("?gPhoneNo=%s",AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		lc_pURLRequest += lc_str;

		String lc_strRecv=AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		if(lc_strRecv==null || lc_strRecv.length()==0)
			return -1;

		int sPos=0;
		int ePos=0;	
		ePos = lc_strRecv.indexOf(",",sPos);
		if(ePos==-1)	ePos=lc_strRecv.length()-1;		
		int lc_iVer=Integer.valueOf(lc_strRecv.substring(sPos, ePos));

		// The gems are added and both save files are written before m_giftGem is cleared, so the
		// amount still counts if a write step follows.
		if(lc_iVer==0)//Success!!!
		{
			AppDelegate.sharedAppDelegate().AddGem(m_giftGem);
			AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
			AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
			m_giftGem=0;
		}
		else
		{
			return 0;
		}
	
		return 1;
	}


	
	
	/**
	 * Per-frame driver. A pending scene change takes the whole frame. Otherwise it advances, in
	 * order, the server message step, the intro, logo, wind, cloud and lightning animations, the
	 * four sliding panels, the tutorial pages and the picker, then polls the login state and steps
	 * characters and objects. Each animation adds m_fTickMul * t to its own tick after its step is
	 * handled, so a step sees the time accumulated before this frame.
	 */
	public void MainMenuProc(float t)
	{
		// After teardown the shared managers are empty, so the frame stops here.
		if (m_bAfterDeallocForce) return ;
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process( t ) ;
		
		// ProcBeforeReplace runs first, then the target goes into iReservedScene and scene 0 is
		// loaded with game mode 9. Resetting m_iNeedMove keeps another frame from repeating the
		// replacement.
		if( m_iNeedMove >= 0 )
		{
			AppDelegate.sharedAppDelegate().ProcBeforeReplace() ;
			
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove ;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9 ;
			AppDelegate.sharedAppDelegate().ReplaceScene( 0 ) ;
			
			m_iNeedMove = -1 ;
		}
		else
		{
			// The server sequence moves one step per frame. The loading text for checkGemGift and
			// recvNotice is therefore set one frame before the blocking download runs, and has a
			// frame to be drawn first.
			if( m_iMsgMode == 1 )
			{
				m_iMsgMode = 2 ;
				MsgBox( m_iMsgMode, true ) ;
			}
			else if( m_iMsgMode == 2 )
			{
				int rVal = checkGemGift() ;
				if( rVal > 0 )
				{
					// Accepting would pass 9999 gems, so message 8 is shown instead of the offer.
					// Example: 9990 held plus a gift of 20 gives 10010.
					if( ( m_giftGem + AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem ) > 9999 )
					{
						m_iMsgMode = 8 ;
						MsgBox( m_iMsgMode, true ) ;
					}
					else
					{
						// Step 3 draws the question on the next frame and then waits in step 4 for
						// yes (to 5) or no (to 9, skipping to the notices).
						m_iMsgMode = 3 ;
					}
				}
				else if( rVal == 0 )
				{
					// No gift is waiting, so the sequence goes straight on to the notices.
					m_iMsgMode = 9 ;
				}
				else
				{
					m_iMsgMode = 12 ;
					MsgBox( m_iMsgMode, true ) ;
				}
			}
			else if( m_iMsgMode == 3 )
			{
				MsgBox( m_iMsgMode, true ) ;
				m_iMsgMode = 4 ;
			}
			else if( m_iMsgMode == 5 )
			{
				int iCheck = recvGiftGem() ;
				if( iCheck > 0 )
				{
					m_iMsgMode = 6 ;
					MsgBox( m_iMsgMode, true ) ;
				}
				else
				{
					m_iMsgMode = 7 ;
					MsgBox( m_iMsgMode, true ) ;
				}
			}
			else if( m_iMsgMode == 9 )
			{
				// Step 9 shows the notice loading text; the download happens on the following
				// frame.
				m_iMsgMode = 10 ;
				MsgBox( m_iMsgMode, true ) ;
			}
			else if( m_iMsgMode == 10 )
			{
				// The step is set to 11 before the download, so the notices open on the next
				// frame. A page count of 0 switches to the error box instead.
				m_iMsgMode = 11 ;
				recvNotice() ;
				
				if( m_iWhatsNewMaxPage == 0 )
				{
					m_iMsgMode = 12 ;
					MsgBox( m_iMsgMode, true ) ;
				}
			}
			else if( m_iMsgMode == 11 )
			{
				// Step 11 closes the system box, shows the notice frame 121-125 and all eight
				// lines, hides main buttons 30, 31 and 36, and opens the last page index.
				int lc_i ;
				m_iMsgMode = 0 ;
				MsgBox( m_iMsgMode, false ) ;

				for( lc_i=121; lc_i<=125; lc_i++ )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 ) ;
				}
				for( lc_i=0; lc_i<8; lc_i++ )
				{
					m_lbWhatsNew[lc_i].setVisible( true ) ;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 2 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 2 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 36, 2 ) ;
				
				m_bShowWhatsNew = true ;
				// Starting at max - 1 makes ChangeWhatsnewMsg show array index 0, the first page
				// parsed. The right arrow is hidden there and the left arrow moves toward higher
				// indices.
				m_iWhatsNewPage = m_iWhatsNewMaxPage - 1 ;
				ChangeWhatsnewMsg( m_iWhatsNewPage ) ;
			}
			
			// Intro step 0: wait 2 s, then start the backdrop character's animation 1 and begin
			// the pan.
			if( m_iModeGalrovio == 0 )
			{
				if( m_fTickGalrovio >= 2.0f )
				{
					m_fTickGalrovio = 0 ;
					m_iModeGalrovio = 1 ;

					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDBack, true ) ;
					if( lc_pCI != null )
					{
						lc_pCI.PartAniChange( 1, false, -1 ) ;
					}
				}
			}
			else if( m_iModeGalrovio == 1 )
			{
				// Intro step 1: for 2 s the else branch pans mountains, hero and sprite 3. When
				// the time is up everything snaps to its end position, the backdrop switches to
				// looping animation 2, and the chosen hero poses with its sound.
				if( m_fTickGalrovio >= 2.0f )
				{
					m_fTickGalrovio = 0 ;
					m_iModeGalrovio = 2 ;
					
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDBack, true  ) ;
					if( lc_pCI != null )
					{
						lc_pCI.PartAniChange( 2, true, -1 ) ;
					}
					
					// Snapping to the exact end positions means a large final frame time cannot
					// leave any piece short of its target.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 1, 91.0f, 160.0f ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 2, 461.0f, 160.0f ) ;
					// The first hero (hkHeroKind 0) poses at -16,-59 with sound id 3001. Any other
					// kind poses the second hero at -43,-59 with id 3002 and switches sprite 3 to
					// animation 6.
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDGalrovio, true  ) ;
						if( lc_pCIP != null )
						{
							lc_pCIP.SetPos( -16.0f, -59.0f, lc_pCIP.m_vPos.z ) ;
							lc_pCIP.PartAniChange( 1, false, 3001 ) ;
						}
						
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSnd02, false ) ;
					}
					else
					{
						CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDDarkdog, true  ) ;
						if( lc_pCID != null )
						{
							lc_pCID.SetPos( -43.0f, -59.0f, lc_pCID.m_vPos.z ) ;
							lc_pCID.PartAniChange( 1, false, 3002 ) ;
						}
						
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSnd03, false ) ;
						
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 3 ) ;
						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 6 ) ;
	
						if( lc_pUI != null && pAI != null )
						{
							lc_pUI.m_pSpUp.stopAllActions() ;
							lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) ) ;
						}
					}
				}
				else
				{
					// Each offset runs from 0 to its full size (171, 82) as the tick goes from 0
					// to 2.0, so these start points end exactly on the snap positions set when
					// mode 1 finishes. For example, 262 - 171 = 91 and 242 - 82 = 160 for UI 1,
					// and 155 - 171 = -16 for Galrovio. Changing a start point or a span without
					// changing the matching snap makes the sprite jump on the last frame.
					float lc_fCalcX = 171 * m_fTickGalrovio / 2.0f ;
					// Both offsets grow linearly with the tick. At 1.0 s mountain 1 is at 262 -
					// 85.5 = 176.5, 242 - 41 = 201.
					float lc_fCalcY = 82 * m_fTickGalrovio / 2.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 1, 262-lc_fCalcX, 242-lc_fCalcY ) ;
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDGalrovio, true  ) ;
						if( lc_pCIP != null )
						{
							lc_pCIP.SetPos( 155-lc_fCalcX, 23-lc_fCalcY, lc_pCIP.m_vPos.z ) ;
						}
					}
					else
					{
						CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDDarkdog, true  ) ;
						if( lc_pCID != null )
						{
							lc_pCID.SetPos( 128-lc_fCalcX, 23-lc_fCalcY, lc_pCID.m_vPos.z ) ;
						}
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 3, 240-lc_fCalcX, 113-lc_fCalcY ) ;
					}
					
					// Mountain 2 moves the other way: 450 to the right and 110 up over the 2 s,
					// from 11,270 to 461,160.
					lc_fCalcX = 450 * m_fTickGalrovio / 2.0f ;
					lc_fCalcY = 110 * m_fTickGalrovio / 2.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 2, 11+lc_fCalcX, 270-lc_fCalcY ) ;
				}
			}
			else if( m_iModeGalrovio == 2 )
			{
				// Intro step 2 fades sky 5, volcano clouds 7, volcano 9 and dark cloud 10 from 0
				// to 255 over 1 s. At the end it sets them all, plus 11, to full opacity, starts
				// the dark cloud loops, lightning and the logo, and shows buttons 30, 31 and 36 at
				// zero opacity for step 3.
				if( m_fTickGalrovio >= 1.0f )
				{
					m_fTickGalrovio = 0 ;
					m_iModeGalrovio = 3 ;
					
					m_fTickLogo = 0 ;
					m_iModeLogo = 1 ;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 5, 255 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 7, 255 ) ;	
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 9, 255 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, 255 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 11, 255 ) ;
					
			    	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 10 ) ;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 0 ) ;
					
					if( pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) ) ;
					}
					
			    	lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 11 ) ;
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 8 ) ;
					
					if( pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) ) ;
					}
					m_iModeLightning = 1 ;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 36, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 30, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 31, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 36, 0 ) ;
				}
				else
				{
					// Opacity grows linearly and is cut to a whole number: at 0.4 s it is 255 *
					// 0.4 = 102.
					float lc_fCalc = 255 * m_fTickGalrovio / 1.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 5, (short)lc_fCalc ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 7, (short)lc_fCalc ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 9, (short)lc_fCalc ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, (short)lc_fCalc ) ;
				}
			}
			else if( m_iModeGalrovio == 3 )
			{
				// Intro step 3 fades buttons 30, 31 and 36 in over 1 s, then moves to the final
				// step.
				if( m_fTickGalrovio >= 1.0f )
				{
					m_fTickGalrovio = 0 ;
					m_iModeGalrovio = 4 ;
				}
				else
				{
					float lc_fCalc = 255 * m_fTickGalrovio / 1.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 30, (short)lc_fCalc ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 31, (short)lc_fCalc ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 36, (short)lc_fCalc ) ;
				}
			}
			else if( m_iModeGalrovio == 4 )
			{
				// Step 4 is the end state, reached after the fade or straight from a tap. It
				// repeats every placement from steps 1-3 so a skipped intro ends up identical,
				// moves the foreground clouds to the sides, switches to music 0 and checks saved
				// slots for achievements. It runs once and moves on to 5.
				m_fTickGalrovio = 0 ;
				m_iModeGalrovio = 5 ;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 1, 91.0f, 160.0f ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 2, 461.0f, 160.0f ) ;
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
					CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDGalrovio, true  ) ;
					if( lc_pCIP != null )
					{
						lc_pCIP.SetPos( -16.0f, -59.0f, lc_pCIP.m_vPos.z ) ;
					}
				}
				else
				{
					CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDDarkdog, true  ) ;
					if( lc_pCID != null )
					{
						lc_pCID.SetPos( -43.0f, -59.0f, lc_pCID.m_vPos.z ) ;
					}
					
					// For the second hero, sprite 3 goes to 69,31 and back to its standing loop 7.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 3, 69.0f, 31.0f ) ;
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 3 ) ;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 7 ) ;

					if( lc_pUI != null && pAI != null )
					{
						lc_pUI.m_pSpUp.stopAllActions() ;
						lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) ) ;
					}
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 5, 255 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 7, 255 ) ;	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 9, 255 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, 255 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 11, 255 ) ;
				
		    	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 10 ) ;
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 0 ) ;
				
				if( pAI != null )
				{
					lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) ) ;
				}
				
		    	lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 11 ) ;
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 8 ) ;
				
				if( pAI != null )
				{
					lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) ) ;
				}
				m_iModeLightning = 1 ;

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 0 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 0 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 36, 0 ) ;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 30, 255 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 31, 255 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 36, 255 ) ;
				
				// The four foreground clouds are placed out at the sides, as after cloud step 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 23, -50.0f, 160.0f ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 25, -110.0f, 160.0f ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 24, 530.0f, 160.0f ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 26, 590.0f, 160.0f ) ;
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 0 ) ;
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay( true ) ;
				
				AchieveCheckForSavedSlot() ;
			}
			
			// The intro tick advances after the step, so a change made this frame starts counting
			// from 0.
			m_fTickGalrovio += m_fTickMul * t ;
			
			if( m_iModeLogo == 0 )
			{
			}
			else if( m_iModeLogo == 1 )
			{
				// Logo step 1 lasts 1 s. When it ends the logo sits at full opacity and 0.7 scale,
				// and the crown returns to its raised start of 186,-27 for step 2.
				if( m_fTickLogo >= 1.0f )
				{
					m_fTickLogo = 0 ;
					m_iModeLogo = 2 ;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 12, 255 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID( 12, 0.7f ) ;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 186, -27 ) ;
				}
				else
				{
					// Ghost copy 13: during the first 0.6 s its opacity rises to 0.2 * 255 = 51
					// while its scale shrinks from 1.2 to 0.8, and then it is hidden. At 0.3 s the
					// opacity is 25 and the scale is 1.0.
					if( m_fTickLogo < 0.6f )
					{
						float lc_fCalc = 0.2f * m_fTickLogo / 0.6f * 255 ;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 13, (short)lc_fCalc ) ;
						
						lc_fCalc = 0.4f * m_fTickLogo / 0.6f ;
						lc_fCalc = 1.2f - lc_fCalc ;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID( 13, lc_fCalc ) ; 
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 13, 2 ) ;
					}
					
					if( m_fTickLogo < 0.2f )
					{
					}
					else
					{
						// From 0.2 s to 0.7 s the main logo fades up to 255 while its scale
						// shrinks from 0.8 to 0.6. It then grows back to 0.7 by 0.9 s, a small
						// bounce. At 0.45 s the opacity is 127 and the scale 0.7.
						if( m_fTickLogo >= 0.2f && m_fTickLogo < 0.7f )
						{
							float lc_fCalc = 1.0f * ( m_fTickLogo - 0.2f ) / 0.5f * 255 ;
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 12, (short)lc_fCalc ) ;
							
							lc_fCalc = 0.2f * ( m_fTickLogo - 0.2f ) / 0.5f ;
							lc_fCalc = 0.8f - lc_fCalc ;
							AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID( 12, lc_fCalc ) ;
						}
						else if( m_fTickLogo >= 0.7f && m_fTickLogo < 0.9f )
						{
							float lc_fCalc = 0.6f + 0.1f * ( m_fTickLogo - 0.7f ) / 0.2f ;
							AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID( 12, lc_fCalc ) ;
						}
						else
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 12, 255 ) ;
							AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID( 12, 0.7f ) ;
						}
					}
				}
			}
			else if( m_iModeLogo == 2 )
			{
				// Logo step 2 lasts 0.7 s. The crown falls 55 pixels into y 28 during the first
				// 0.2 s, then swings 0 to -30 to +30 and back to 0 by 0.6 s, and rests until the
				// step ends.
				if( m_fTickLogo >= 0.7f )
				{
					m_fTickLogo = 0 ;
					m_iModeLogo = 3 ;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 186, 28 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID( 14, 0 ) ;
				}
				else
				{
					// At 0.1 s the crown is at y 28 - (55 - 27.5) = 0.5, halfway down its fall.
					if( m_fTickLogo < 0.2f )
					{
						float lc_fCalc = 55 * m_fTickLogo / 0.2f ;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 186, 28-( 55 - lc_fCalc ) ) ;
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 186, 28 ) ;
						
						float lc_fCalc = 0.0f ;
 
						// The swing is piecewise linear: -30 degrees at 0.3 s, +30 at 0.5 s, 0
						// from 0.6 s on.
						if( m_fTickLogo >= 0.2f && m_fTickLogo <= 0.3f )
						{
							lc_fCalc = -( 30.0f * ( m_fTickLogo - 0.2f ) ) / 0.1f ;
						}
						else if( m_fTickLogo >= 0.3f && m_fTickLogo <= 0.5f )
						{
							lc_fCalc = -30.0f + 60.0f * ( m_fTickLogo - 0.3f ) / 0.2f ;
						}
						else if( m_fTickLogo >= 0.5f && m_fTickLogo <= 0.6f )
						{
							lc_fCalc = 30.0f - 30.0f * ( m_fTickLogo - 0.5f ) / 0.1f ;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID( 14, lc_fCalc ) ;
					}
				}
			}
			else if( m_iModeLogo == 3 )
			{
				// Logo step 3 snaps logo, ghost and crown to their final state. A tap during the
				// intro jumps here as well.
				m_fTickLogo = 0 ;
				m_iModeLogo = 4 ;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 12, 255 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID( 12, 0.7f ) ;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 13, 2 ) ;
		
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 186, 28 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID( 14, 0 ) ;
			}
			else if( m_iModeLogo == 4 )
			{
				// Logo steps 4-9 loop: gloss 15 and twinkle 16, a 0.3 s gap, twinkle 17, 0.3 s,
				// twinkle 18, then a 3 s rest before step 4 again. Each sprite is shown before
				// playing, and AniEndHide hides it when done.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 16, 0 ) ;
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 16 ) ;
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 9 ) ;
				
				if( lc_pUI != null && lc_pAI != null )
				{
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false),
							 												CCCallFuncN.action_2(this, "AniEndHide")));
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 15, 0 ) ;
				
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 15 ) ;
				lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 2 ) ;
				
				if( lc_pUI != null && lc_pAI != null )
				{
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false),
																CCCallFuncN.action_2(this, "AniEndHide")));
				}
				
				m_fTickLogo = 0 ;
				m_iModeLogo = 5 ;
			}
			else if( m_iModeLogo == 5 )
			{
				// Step 5 only waits 0.3 s before the second twinkle.
				if( m_fTickLogo >= 0.3f )
				{
					m_fTickLogo = 0 ;
					m_iModeLogo = 6 ;
				}
			}
			else if( m_iModeLogo == 6 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 17, 0 ) ;
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 17 ) ;
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 10 ) ;
				
				if( lc_pUI != null && lc_pAI != null )
				{
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false),
																CCCallFuncN.action_2(this, "AniEndHide")));
				}

				m_fTickLogo = 0 ;
				m_iModeLogo = 7 ;
			}
			else if( m_iModeLogo == 7 )
			{
				if( m_fTickLogo >= 0.3f )
				{
					m_fTickLogo = 0 ;
					m_iModeLogo = 8 ;
				}
			}
			else if( m_iModeLogo == 8 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 18, 0 ) ;
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 18 ) ;
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 11 ) ;
				
				if( lc_pUI != null && lc_pAI != null )
				{
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false),
																CCCallFuncN.action_2(this, "AniEndHide")));
				}

				m_fTickLogo = 0 ;
				m_iModeLogo = 9 ;
			}
			else if( m_iModeLogo == 9 )
			{
				// After a 3 s rest the gloss and twinkle cycle starts over.
				if( m_fTickLogo >= 3.0f )
				{
					m_fTickLogo = 0 ;
					m_iModeLogo = 4 ;
				}
			}
			
			m_fTickLogo += m_fTickMul * t ;

			// Wind steps 0-2 play 21, 22 and then 20 again, 0.7 s apart. Step 3 plays 21 once more
			// before the random cycle starts.
			if( m_iModeWind == 0 )
			{
				if( m_fTickWind >= 0.7f )
				{
					m_fTickWind = 0 ;
					m_iModeWind = 1 ;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 21, 0 ) ;
					
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 21 ) ;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 4 ) ;

					if( lc_pUI != null && pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ),
																	  CCCallFuncN.action_2(this, "AniEndHide") ) ) ;
					}
				}
			}
			else if( m_iModeWind == 1 )
			{
				if( m_fTickWind >= 0.7f )
				{
					m_fTickWind = 0 ;
					m_iModeWind = 2 ;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 22, 0 ) ;
					
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 22 ) ;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 5 ) ;

					if( lc_pUI != null && pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ),
																	  CCCallFuncN.action_2(this, "AniEndHide") ) ) ;
					}
				}
			}
			else if( m_iModeWind == 2 )
			{
				if( m_fTickWind >= 0.7f )
				{
					m_fTickWind = 0 ;
					m_iModeWind = 3 ;
					
					// AniEndHide hid wind 20 after its first run, so it is made visible before it
					// plays again.
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 20 ) ;
					lc_pUI.m_pSpUp.setVisible( true ) ;
					
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 3 ) ;

					if( lc_pUI != null && pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ),
																	  CCCallFuncN.action_2(this, "AniEndHide") ) ) ;
					}
				}
			}
			else if( m_iModeWind == 3 )
			{
				if( m_fTickWind >= 0.7f )
				{
					m_fTickWind = 0 ;
					m_iModeWind = 4 ;
					
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 21 ) ;
					lc_pUI.m_pSpUp.setVisible( true ) ;
					
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 4 ) ;

					if( lc_pUI != null && pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ),
																	  CCCallFuncN.action_2(this, "AniEndHide") ) ) ;
					}
				}
			}
			else if( m_iModeWind == 4 )
			{
				m_fTickWind = 0 ;
				m_iModeWind = 5 ;
				// Random wait: an integer from 0 to 9999, modulo 4, plus 3 gives 3, 4, 5 or 6
				// seconds.
				m_fTickWindNext = ( (int)( Math.random() * 10000 ) )%4+3 ;
			}
			else if( m_iModeWind == 5 )
			{
				if( m_fTickWind >= m_fTickWindNext )
				{
					m_fTickWind = 0 ;
					m_iModeWind = 4 ;
					
					// Pick one of the winds 20-22 at random. Its animation number is the same
					// offset from 3, matching the CacheAni order.
					int lc_iWind = ( (int)( Math.random() * 10000 ) )%3 ;
					
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( lc_iWind+20 ) ;
					lc_pUI.m_pSpUp.setVisible( true ) ;
					
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iWind+3 ) ;

					if( lc_pUI != null && pAI != null )
					{
						lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ),
																	  CCCallFuncN.action_2(this, "AniEndHide") ) ) ;
					}
				}
			}
			
			m_fTickWind += m_fTickMul * t ;
			
			if( m_iModeCloud == 0 )
			{
				// Cloud step 0: during the first 2 s the clouds drift 10 pixels outward. From 2 s
				// to 3.5 s they fly off, 23 and 24 by 290 pixels and 25 and 26 by 350. At 2.75 s
				// cloud 23 is at 230 - 145 = 85.
				if( m_fTickCloud < 2.0f )
				{
					float lc_fCalcX = 10 * m_fTickCloud / 2.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 23, 240-lc_fCalcX, 160 ) ;
					
					lc_fCalcX = 10 * m_fTickCloud / 2.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 25, 240-lc_fCalcX, 160 ) ;
					
					lc_fCalcX = 10 * m_fTickCloud / 2.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 24, 240+lc_fCalcX, 160 ) ;
					
					lc_fCalcX = 10 * m_fTickCloud / 2.0f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 26, 240+lc_fCalcX, 160 ) ;
				}
				else if( m_fTickCloud >= 2.0f && m_fTickCloud <= 3.5f )
				{
					float lc_fCalcX = 290 * ( m_fTickCloud - 2.0f ) / 1.5f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 23, 230-lc_fCalcX, 160 ) ;
					
					lc_fCalcX = 350 * ( m_fTickCloud - 2.0f ) / 1.5f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 25, 230-lc_fCalcX, 160 ) ;
					
					lc_fCalcX = 290 * ( m_fTickCloud - 2.0f ) / 1.5f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 24, 250+lc_fCalcX, 160 ) ;
					
					lc_fCalcX = 350 * ( m_fTickCloud - 2.0f ) / 1.5f ;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 26, 250+lc_fCalcX, 160 ) ;
				}
				else
				{
					m_fTickCloud = 0 ;
					m_iModeCloud = 1 ;
				}
			}
			else if( m_iModeCloud == 1 )
			{
				// The background only starts scrolling once the intro has reached the logo and
				// button fade (Galrovio mode 3 or later).
				if( m_iModeGalrovio >= 3 )
				{
					// Once the intro reaches step 3, the sky loop starts from tick 0.
					m_fTickCloud = 0 ;
					m_iModeCloud = 2 ;
				}
			}
			else if( m_iModeCloud == 2 )
			{
				// Sky loop: the offset runs 0 to 480 over 15 s. Layer 5 and its copy 6 move left,
				// and volcano clouds 7 and 8 move right. Each pair is one screen apart, so when
				// the tick wraps to 0 each copy stands where its partner was.
				if( m_fTickCloud > 15.0f )
				{
					m_fTickCloud = 0 ;
				}
				
				// At 7.5 s the offset is 240: layer 5 is at 0 and layer 6 at 480.
				float lc_fCalc = 480 * m_fTickCloud / 15.0f ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 5, 240-lc_fCalc, 160 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 6, 720-lc_fCalc, 160 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 7, 240+lc_fCalc, 160 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 8, -240+lc_fCalc, 160 ) ;
			}
			
			m_fTickCloud += m_fTickMul * t ;
			
			if( m_iModeLightning == 0 )
			{
			}
			else if( m_iModeLightning == 1 )
			{
				// Lightning cycle: 2.5 s dark, 27 flashes 0.3 s, 1.2 s dark, 28 flashes 0.3 s, 2.0
				// s dark, 29 flashes 0.3 s, then back to step 1; 6.6 s in total.
				if( m_fTickLightning >= 2.5f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 2 ) ;
					
					m_fTickLightning = 0 ;
					m_iModeLightning = 2 ;
				}
			}
			else if( m_iModeLightning == 2 )
			{
				if( m_fTickLightning >= 0.3f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 2 ) ;
					
					m_fTickLightning = 0 ;
					m_iModeLightning = 3 ;
				}
			}
			else if( m_iModeLightning == 3 )
			{
				if( m_fTickLightning >= 1.2f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 2 ) ;
					
					m_fTickLightning = 0 ;
					m_iModeLightning = 4 ;
				}
			}
			else if( m_iModeLightning == 4 )
			{
				if( m_fTickLightning >= 0.3f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 2 ) ;

					m_fTickLightning = 0 ;
					m_iModeLightning = 5 ;
				}
			}
			else if( m_iModeLightning == 5 )
			{
				if( m_fTickLightning >= 2.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 0 ) ;
					
					m_fTickLightning = 0 ;
					m_iModeLightning = 6 ;
				}
			}
			else if( m_iModeLightning == 6 )
			{
				if( m_fTickLightning >= 0.3f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 2 ) ;
					
					m_fTickLightning = 0 ;
					m_iModeLightning = 1 ;
				}
			}
			
			m_fTickLightning += m_fTickMul * t ;
			
			if( m_iSlideMode == 1 )
			{
				// Each frame moves the panel by 342 * elapsed / 0.5, so the steps grow and the
				// panel accelerates. It snaps once the offset reaches 0 (in) or 342 (out). At 60
				// frames a second the first frame moves 0 and the k-th about 11.4 * k pixels, so
				// the panel arrives in about nine frames.
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( 342 * m_fTickSlide ) / lc_fNeedTick ;
				
				SaveSlotFramePlusX( -lc_fPlusX, false ) ;
				
				if( m_fPlusSlide <= 0.0f )
				{
					SaveSlotFramePlusX( 0.0f, true ) ;
					
					m_iSlideMode = 2 ;
					// The close button 52 appears only when the panel is fully in place.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 52, 0 ) ;
				}
			}
			else if( m_iSlideMode == 3 )
			{
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( 342 * m_fTickSlide ) / lc_fNeedTick ;
				
				SaveSlotFramePlusX( lc_fPlusX, false ) ;
				
				if( m_fPlusSlide >= 342.0f )
				{
					SaveSlotFramePlusX( 342.0f, true ) ;
					
					m_iSlideMode = 0 ;
					// When the panel is fully out, the main buttons come back.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 36, 0 ) ;
				}
			}

			m_fTickSlide += m_fTickMul * t ;
			
			if( m_iSlideMode == 2 )
			{
				// Row slides run only while the panel is shown, and each row keeps its own tick.
				for( int lc_i=0; lc_i<3; lc_i++ )
				{
					if( m_iSlotSlideMode[lc_i] == 1 )
					{
						float lc_fNeedTick = 0.5f ;
						// Same accelerating step as the panel, with a 65-pixel span.
						float lc_fPlusX = ( 65 * m_fSlotTickSlide[lc_i] ) / lc_fNeedTick ;
						
						SaveSlotPlusX( lc_i, -lc_fPlusX, false ) ;
						
						if( m_fSlotPlusSlide[lc_i] <= 0.0f )
						{
							SaveSlotPlusX( lc_i, 0.0f, true ) ;
							
							m_iSlotSlideMode[lc_i] = 2 ;
							// The start button (53, 55 or 57) always shows. The delete button
							// shows only when the slot's filled frame 43 + i is in state 0, which
							// ApplySavedInfoToUI sets for a slot in use.
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( (lc_i*2)+53, 0 ) ;
							if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( lc_i+43 ) == 0 )
							{
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( (lc_i*2)+54, 0 ) ;
							}
						}
					}
					else if( m_iSlotSlideMode[lc_i] == 3 )
					{
						float lc_fNeedTick = 0.5f ;
						float lc_fPlusX = ( 65 * m_fSlotTickSlide[lc_i] ) / lc_fNeedTick ;
						
						SaveSlotPlusX( lc_i, lc_fPlusX, false ) ;
						
						if( m_fSlotPlusSlide[lc_i] >= 65.0f )
						{
							SaveSlotPlusX( lc_i, 65.0f, true ) ;
							
							m_iSlotSlideMode[lc_i] = 0 ;
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( (lc_i*2)+53, 2 ) ;
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( (lc_i*2)+54, 2 ) ;
							
							UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( lc_i+40 ) ;
							// A closed row returns to opacity 178, the same value
							// ApplySavedInfoToUI uses for empty slots.
							lc_pUI.m_pSpUp.setOpacity( 178 ) ;
						}
					}
					
					m_fSlotTickSlide[lc_i] += m_fTickMul * t ;
				}
			}
			
			if( m_iSlideModeForOption == 1 )
			{
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( 342 * m_fTickSlideForOption ) / lc_fNeedTick ;
				
				OptionFramePlusX( -lc_fPlusX, false ) ;
				
				if( m_fPlusSlideForOption <= 0.0f )
				{
					OptionFramePlusX( 0.0f, true ) ;
					
					m_iSlideModeForOption = 2 ;
					// The version label shows only while the option panel is fully open.
					m_lbVersion.setVisible( true ) ;
				}
			}
			else if( m_iSlideModeForOption == 3 )
			{
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( 342 * m_fTickSlideForOption ) / lc_fNeedTick ;
				
				OptionFramePlusX( lc_fPlusX, false ) ;
				
				if( m_fPlusSlideForOption >= 342.0f )
				{
					OptionFramePlusX( 342.0f, true ) ;
					
					m_iSlideModeForOption = 0 ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 36, 0 ) ;
				}
			}
			
			m_fTickSlideForOption += m_fTickMul * t ;
			
			if( m_iSlideModeForOT == 1 )
			{
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( 342 * m_fTickSlideForOT ) / lc_fNeedTick ;
				
				OTFramePlusX( -lc_fPlusX, false ) ;
				
				if( m_fPlusSlideForOT <= 0.0f )
				{
					OTFramePlusX( 0.0f, true ) ;
					
					m_iSlideModeForOT = 2 ;
				}
			}
			else if( m_iSlideModeForOT == 3 )
			{
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( 342 * m_fTickSlideForOT ) / lc_fNeedTick ;
				
				OTFramePlusX( lc_fPlusX, false ) ;
				
				if( m_fPlusSlideForOT >= 342.0f )
				{
					OTFramePlusX( 342.0f, true ) ;
					
					m_iSlideModeForOT = 0 ;
				}
			}
			
			m_fTickSlideForOT += m_fTickMul * t ;
			
			if( m_iSlideModeForGMode == 1 )
			{
				float lc_fNeedTick = 0.5f ;
				// The span is negative here. Opening therefore adds a positive step each frame and
				// the offset rises from -260 to 0; closing adds a negative step back down to -260.
				float lc_fPlusX = ( -260 * m_fTickSlideForGMode ) / lc_fNeedTick ;
				
				GModeFramePlusX( -lc_fPlusX, false ) ;
				
				if( m_fPlusSlideForGMode >= 0 )
				{
					GModeFramePlusX( 0.0f, true ) ;
					
					m_iSlideModeForGMode = 2 ;
					
					// Buttons 32-35 come back when the picker is in place, unless the second hero
					// is chosen and still locked.
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind != 2 || AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow > 0 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 32, 0 ) ;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 33, 0 ) ;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 34, 0 ) ;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 35, 0 ) ;
					}
				}
			}
			else if( m_iSlideModeForGMode == 3 )
			{
				float lc_fNeedTick = 0.5f ;
				float lc_fPlusX = ( -260 * m_fTickSlideForGMode ) / lc_fNeedTick ;
				
				GModeFramePlusX( lc_fPlusX, false ) ;
				
				if( m_fPlusSlideForGMode <= -260.0f )
				{
					GModeFramePlusX( -260.0f, true ) ;
					
					m_iSlideModeForGMode = 0 ;
				}
			}
			
			m_fTickSlideForGMode += m_fTickMul * t ;
			
			TutorialProc( t ) ;
			
			GModeProc( t ) ;
			
			// A cancelled login shows the login button again.
			if( AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelGet() )
			{
				AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelReset() ;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 0 ) ;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 72, 2 ) ;
			}
			
			// When the login state reports an update, only the matching login or logout button is
			// shown, and the flag is cleared so this runs once per update.
			if( AppDelegate.sharedAppDelegate().gFacebook.isStateUpdate() )
			{
				AppDelegate.sharedAppDelegate().g_GI.bFBLogin = AppDelegate.sharedAppDelegate().FacebookIsLogined() ;
				
				if( !AppDelegate.sharedAppDelegate().g_GI.bFBLogin )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 0 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 72, 2 ) ;
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 2 ) ;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 72, 0 ) ;
				}
				
				AppDelegate.sharedAppDelegate().gFacebook.setStateUpdate( false ) ;
			}
			
			// Characters and objects are stepped with the same frame time as the rest of the
			// screen.
			AppDelegate.sharedAppDelegate().m_pCharManager.Process( t ) ;
			AppDelegate.sharedAppDelegate().m_pObjManager.Process( t ) ;
		}
	}


	/**
	 * Routes a touch-down to the top open layer. The modal states are checked in order: quit
	 * prompt, tutorial, help list, difficulty dialog, delete prompt, start prompt, achievement
	 * popup. Each tests only its own buttons and returns. Otherwise every element is tested in
	 * index order and the first hit gets its press sound, and then taps on empty space are handled
	 * for the slot panel, the options and the picker. The return value is always false.
	 */
	@Override
    public boolean ccTouchesBegan(MotionEvent event)
	{
        // convertToGL turns the touch into bottom-origin coordinates. Hit boxes below convert back
        // with fScreenH - y, so their y values are measured from the top.
        CGPoint lc_pos = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX() , event.getY() ) );
		
		boolean lc_bProc = false;
		// /////////////////////////////////////////////////////////////////////////////////////////////////
		if( m_bShowMsgboxExit )
		{
			// While the quit prompt is open, only yes and no respond.
			for( int i = 1002 ; i <=  1003 ; i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
	                {
						TouchBeginUIProc( i );
	                    return false;
	                }
				}
			}
			return false;
		}
		
		// While a tutorial is open, only the next buttons are tested, and every match runs rather
		// than just the first. The second hero's buttons 218, 245, 266 and 286 report as 128, 154,
		// 167 and 177, which share their press sound. Buttons 310, 317 and 323 report as
		// themselves.
		if( m_iReservedHelp >= 0 )
		{
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 128 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 128 );
				}
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 154 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 154 );
				}
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 167 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 167 );
				}
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 177 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 177 );
				}
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 196 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 196 );
				}
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 203 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 203 );
				}
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 209 );
			if( lc_pUI != null )
			{
				if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
				{
					TouchBeginUIProc( 209 );
				}
			}
		
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 218 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 128 );
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 245 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 154 );
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 266 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 167 );
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 286 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 177 );
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 310 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 310 );
					}
				}
										lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 317 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 317 );
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 323 );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
					{
						TouchBeginUIProc( 323 );
					}
				}
	
			
			return false;
		}  
	
		if( m_iSlideModeForOT == 2 )
		{
			// While the help list is open, only topic buttons 90-99 and close 100 respond.
			for( int i = 90 ; i <=  100 ; i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
	                {
						TouchBeginUIProc( i );
	                    return false;
	                }
				}
			}
			return false;
		}
		
		// /////////////////////////////////////////////////////////////////////////////////////////////////
		if( m_iReservedDfct >= 0 )
		{
			// The difficulty dialog mixes button hits (119, 120) with four 96-pixel boxes, at x
			// 45-141, 144-240, 242-338 and 341-437 and y 102-198 from the top, which choose
			// difficulty 0-3. A tap at 200,150 chooses 1 and lights icon 116.
			int lc_iX = (int)lc_pos.x;
			int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_pos.y);
			
			// 난이도 설정 처리
			for( int i = 119 ; i <=  120 ; i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i );
				if( lc_pUI != null )
				{
					lc_bProc = lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this );
					if( lc_bProc )
					{
						TouchBeginUIProc( i );
						break;
					}
				}
			}

			// The boxes are tested only when neither the close nor the OK button was hit.
			if( !lc_bProc )
			{
				int lc_iDfct = 0;
				// 난이도 선택
				if( lc_iX >= 45 && lc_iX <= 141 )
				{
					if( lc_iY >= 102 && lc_iY <= 198 )
					{
						lc_iDfct = 0;
						m_iReservedDfct = lc_iDfct;
						TouchEndUIProc( 115 + lc_iDfct );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
					}
				}else if( lc_iX >= 144 && lc_iX <= 240 )
				{
					if( lc_iY >= 102 && lc_iY <= 198 )
					{
						lc_iDfct = 1;
						m_iReservedDfct = lc_iDfct;
						TouchEndUIProc( 115 + lc_iDfct );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
					}
				}else if( lc_iX >= 242 && lc_iX <= 338 )
				{
					if( lc_iY >= 102 && lc_iY <= 198 )
					{
						lc_iDfct = 2;
						m_iReservedDfct = lc_iDfct;
						TouchEndUIProc( 115 + lc_iDfct );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
					}
				}else if( lc_iX >= 341 && lc_iX <= 437 )
				{
					if( lc_iY >= 102 && lc_iY <= 198 )
					{
						lc_iDfct = 3;
						m_iReservedDfct = lc_iDfct;
						TouchEndUIProc( 115 + lc_iDfct );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
					}
				}
			}

			return false;
		}
		// /////////////////////////////////////////////////////////////////////////////////////////////////
		if( m_iReservedDelSlot >= 0 )
		{
			// While a delete prompt is open, only yes 111 and no 112 respond.
			for( int i = 111 ; i <=  112 ; i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
	                {
						TouchBeginUIProc( i );
	                    return false;
	                }
				}
			}
			return false;
		}
		// /////////////////////////////////////////////////////////////////////////////////////////////////
		if( m_iReservedStartSlot >= 0 )
		{
			// With a start reserved but no difficulty pending, only the dialog's close and OK
			// respond.
			for( int i = 119 ; i <=  120 ; i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i );
				if( lc_pUI != null )
				{
					 if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
	                {
						TouchBeginUIProc( i );
	                    return false;
	                }
				}
			}
			return false;
		}
				
		
		if( m_bShowAchieveMsg )
		{
			// While the achievement popup is open, only its OK 127 responds.
			for( int i = 127 ; i <=  127 ; i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i );
				if( lc_pUI != null )
				{
					if( lc_pUI.CheckTouchBegin( (int)lc_pos.x , (int)lc_pos.y , this ) )
	                {
						TouchBeginUIProc( i );
	                    return false;
	                }
				}
			}
			return false;
		}
		

		
		// /////////////////////////////////////////////////////////////////////////////////////////////////
 
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for( int i = 0 ; i < lc_iMax ; i++ )
		{
			// If the second hero is picked, locked, and its mode buttons are out, elements 104,
			// 105 and 106 are skipped, so a tap there falls through to the empty-space handling
			// below and folds the picker.
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0 && 
				m_iGModeSelect == 2 )
			{
		    	UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex( i );
				if( lc_pUI != null )
				{
					if( lc_pUI.GetID() == 104 || lc_pUI.GetID() == 105 || lc_pUI.GetID() == 106 )
						continue;
				}
			}
			// CheckTouchBegin gives the id of the element hit at index i, or a negative value for
			// a miss.
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin( i , (int)lc_pos.x , (int)lc_pos.y , this );
			if( lc_iRet >= 0 )
			{
				TouchBeginUIProc( lc_iRet );
				lc_bProc = true;
				break;
			}
		}	
		// /////////////////////////////////////////////////////////////////////////////////////////////////

		int lc_iX = (int)lc_pos.x;
		// y is flipped to top-origin for the empty-space hit boxes.
		int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_pos.y);
		
		// /////////////////////////////////////////////////////////////////////////////////////////////////
		if( !lc_bProc && m_iSlideMode == 2 )
		{
			// Slot rows span x 140-450 and y 43-133, 134-224 and 225-315 from the top, 91 pixels
			// apart like the slot sprites. Tapping a row opens it and sends any other open row to
			// closing. A tap at y 180 selects row 1.
			boolean lc_bSelected = false;
			boolean lc_bSelSlot[] = { false , false , false };
			if( lc_iX >= 140 && lc_iX <= 450 )
			{
				if( lc_iY >= 43 && lc_iY <= 133 )
				{
					lc_bSelSlot[0] = true;
					lc_bSelected = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
				}else if( lc_iY >= 134 && lc_iY <= 224 )
				{
					lc_bSelSlot[1] = true;
					lc_bSelected = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
				}else if( lc_iY >= 225 && lc_iY <= 315 )
				{
					lc_bSelSlot[2] = true;
					lc_bSelected = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
				}
			}
			
			if( lc_bSelected )
			{
				// All row ticks reset, so the opening and closing slides run in step.
				for( int i = 0 ; i < 3 ; i++ )
				{
					m_fSlotTickSlide[i] = 0.0f;
					if( lc_bSelSlot[i] )
					{
						m_iSlotSlideMode[i] = 1;
						
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( i + 40 );
						lc_pUI.m_pSpUp.setOpacity( 255 );
					}else if( m_iSlotSlideMode[i] != 0 )
						m_iSlotSlideMode[i] = 3;  
				}
				return false;
			}
			return false;
		}
		
		// /////////////////////////////////////////////////////////////////////////////////////////////////
		if( !lc_bProc && m_iSlideModeForOption == 2 )
		{
			// The vibration toggle area is x 306-470, y 228-303 from the top, and it works only on
			// phones.
			if( lc_iX >= 306 && lc_iX <= 470 )
			{
				if( lc_iY >= 228 && lc_iY <= 303 )
				{
					if( AppDelegate.sharedAppDelegate().m_lib.IsPhone() )//폰에서만 동작하게
					{
						// (v + 1) % 2 flips between 0 and 1.
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate = (short) (( AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate + 1 ) % 2);
						ApplyOptionToUI();
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 8 );
					}
				}
			}
			return false;
		}
		// ///////////////////////////////////////////////////////////////////////////////////////////////// 
		if( !lc_bProc && m_iSlideModeForGMode == 2 )
		{
			int lc_iGModeY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_pos.y);
			
			// A tap on empty space with the mode buttons out folds them back (state 3). Otherwise
			// the picker closes and the main buttons return.
			if( m_iGModeSelect == 2 )
			{
				m_iGModeSelect = 3;
				return false;
			}else
			{  
				m_iSlideModeForGMode = 3;
				m_fTickSlideForGMode = 0.0f;

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30 , 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31 , 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 36 , 0 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 32 , 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 33 , 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 34 , 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 35 , 2 );
			}
			return false;
		}
		
		return false;
	}

	/**
	 * On release every element is tested, and each one that reports a completed tap runs
	 * TouchEndUIProc, not only the first. Then any kind 1 element left in state 1 is put back to
	 * 0. A release on nothing, with every panel closed, no notices shown and the intro not
	 * finished, skips the intro.
	 */
	@Override
    public boolean ccTouchesEnded(MotionEvent event)
	{
		boolean lc_bProc = false;
        CGPoint lc_pos = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX() , event.getY() ) );
 
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for( int i = 0 ; i < lc_iMax ; i++ )
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd( i , (int)lc_pos.x , (int)lc_pos.y , this );
			if( lc_iRet >= 0 )
			{
				TouchEndUIProc( lc_iRet );
				lc_bProc = true;
			}
		}

		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for( int i = 0 ; i < lc_iMax ; i++ )
		{
			// Any kind 1 element still in state 1 is reset to 0, so no button stays in that state
			// after the finger lifts.
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex( i );
			if( lc_iRet == 1 )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex( i );
				if( lc_pUI != null )
				{
					if( lc_pUI.GetKind() == 1 )
						lc_pUI.ChangeState( 0 );
				}
			}
		}
 
		// 아무 곳이나 눌렀을때 Logo 애니로 넘어간다
		if( !lc_bProc && m_iSlideMode == 0 && m_iSlideModeForOption == 0 && 
				m_iSlideModeForOT == 0 && m_iSlideModeForGMode == 0 && !m_bShowWhatsNew && m_iModeGalrovio != 5 )
		{
			// Jumping to intro step 4 and logo step 3 reuses their snap code, so a skipped intro
			// gives the same final layout. Cloud step 1 then waits for step 4 to pass 3.
			m_iModeGalrovio = 4;//회사로고 처리 안 하고 Logo 구름만 처리한다
			m_iModeCloud = 1;
			m_fTickLogo = 0;
			m_iModeLogo = 3;
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay( true );
			// The backdrop switches straight to its looping animation 2, as step 1 would have
			// done.
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDBack , true );
			if( lc_pCI != null )
				lc_pCI.PartAniChange( 2 , true , -1 );
		}
		
		return false;
	}
	
	/**
	 * Plays the press sound for a touched element: 7 for the picker opener and the slot start
	 * buttons, 54 for the notice button (only while no server step runs), and 9 for everything
	 * else.
	 */
	public void TouchBeginUIProc( int p_iUIID )// 효과음 
	{
		switch( p_iUIID )
		{
		case 30:
		case 53:
		case 55:
		case 57:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 7 );
			break;
		// The notice button is silent while a server message sequence is in progress.
		case 36:
			if( m_iMsgMode == 0 )
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 54 );
			break;
		case 111:
		case 120:
		case 332:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 9 );
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 9 );//9번 효과음 실행
			break;
		}
	}
	


	
	/**
	 * Acts on a completed tap of element p_iUIID. Most cases only set mode fields, ticks and
	 * visibility, and the animation or scene change follows in MainMenuProc. The back key handler
	 * and the difficulty box handler also call it directly with a button id.
	 */
	public void TouchEndUIProc(int p_iUIID)
	{
		switch(p_iUIID)
		{
			case 30:	// Gmode
			{
				AppDelegate.sharedAppDelegate().CheckHack(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalcOne,
						AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalc, 999);

				// Open the picker. The main buttons hide, and GModeBtnApply with state 0 shows
				// both hero buttons at full width.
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
				// Open the options. The slide and the version label are handled per frame.
				m_iSlideModeForOption = 1;
				m_fTickSlideForOption = 0.0f;	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);
				
				break;
			}
			case 32:
			{
				// Scenes 9 and 10 are requested for buttons 32 and 33; MainMenuProc performs the
				// switch.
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
				// Closing the slot panel also snaps every row back to 65 and clears their slide
				// state, so the next opening starts with all rows tucked.
				m_iSlideMode = 3;
				m_fTickSlide = 0.0f;
				
				for(int i=52;i<=58;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				
				SaveSlotPlusX(0, 65.0f, true);
				SaveSlotPlusX(1, 65.0f, true);
				SaveSlotPlusX(2, 65.0f, true);
				
				for(int i=0;i<3;i++)
				{
					m_iSlotSlideMode[i] = 0;
					m_fSlotTickSlide[i] = 0.0f;
					m_fSlotPlusSlide[i] = 0.0f;
					
					// The second hero's slots are stored at indices 4-6, so i + 4 is used when
					// hkHeroKind is 2. A slot whose first skill level is 0 stays dimmed.
					if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ? i+4 : i].iSkillLevelCur[0] == 0) AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(i+40, 178.0f);				
				}
				
				break;
			}
			
			case 36:
			{
				// The notices (with SP.M_GEM_GIFT after the gem gift check) start only when no
				// other message mode is active.
				if(m_iMsgMode == 0) m_iMsgMode = SP.M_GEM_GIFT ? 1 : 9;
				break;
			}
			
			
			case 53:
			case 55:
			case 57:
			{
				// Start is ignored while a delete prompt is pending.
				if(m_iReservedDelSlot >= 0) break;
				
				if(p_iUIID == 53) m_iReservedStartSlot = 0;
				else if(p_iUIID == 55) m_iReservedStartSlot = 1;
				else if(p_iUIID == 57) m_iReservedStartSlot = 2;
				
				// Row index 0-2 becomes slot 4-6 for the second hero.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) m_iReservedStartSlot = m_iReservedStartSlot + 4;

				// An unused slot opens the difficulty dialog, with difficulty 1 preselected
				// through the same path as tapping icon 116. A used slot loads and starts at once.
				if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedStartSlot].iStartSlot == 0)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 0);
					for(int i=113;i<=120;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 0);
					
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(120);
					lc_pUI.m_pSpUp.setVisible(true);
					
					m_iReservedDfct = 1;
					TouchEndUIProc(115 + m_iReservedDfct);										
				}
				else
				{
					// The chosen slot becomes current and is loaded before its stage records are
					// read.
					AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
					AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);

					// Continue from the stage after the last one that has a star record
					for(int i=119;i>=0;i--)
					{
						// Searching down from the last of the 120 stages finds the last stage with
						// a record of 0 or more, and play continues from the next one. Records up
						// to index 14 give m_iCurStage 15. With no record, m_iCurStage keeps its
						// earlier value.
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
				// The current slot is cleared whether or not the delete is confirmed later.
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = -1;
				
				int lc_iDelSlot = -1;
				if(p_iUIID == 54) lc_iDelSlot = 0;
				else if(p_iUIID == 56) lc_iDelSlot = 1;
				else if(p_iUIID == 58) lc_iDelSlot = 2;
				
				if(lc_iDelSlot >= 0)
				{
					// As with start, row 0-2 maps to slot 4-6 for the second hero. Case 111
					// recovers the row with % 4.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) lc_iDelSlot = lc_iDelSlot + 4;
					
					m_iReservedDelSlot = lc_iDelSlot;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 0);
					for(int i=108;i<=112;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 0);					
				}
				
				break;
			}
			
			case 62:
			{
				// Music volume changes by one within 0-6 and is applied to the music at once.
				// ApplyOptionToUI redraws the bars.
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
				// Effect volume is only stored and redrawn here, with the same 0-6 range.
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
				// Open the help list on top of the options.
				m_iSlideModeForOT = 1;
				m_fTickSlideForOT = 0.0f;
				
				break;
			}
			case 67:
			{
				// Close the options. The version label hides at once rather than when the slide
				// ends.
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
				// Each topic button maps to the first step of its page sequence in TutorialProc:
				// 0, 11, 16, 19 and 26 for the first hero's topics, and 33, 46, 55, 62 and 69 for
				// the second's.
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
				// Tapping a hero button while the mode buttons are out only folds them back.
				if(m_iGModeSelect == 2)
				{
					m_iGModeSelect = 3;
				}
				else
				{
					// Pick the first hero. Values and prices are reloaded from the database, the
					// slot rows are refreshed for this hero's slots, and the slot panel is kept
					// hidden at 342.
					m_iGModeSelect = 1;
					AppDelegate.sharedAppDelegate().g_GI.hkHeroKind = 0;
					GModeBtnApply(true);

					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();					
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					AppDelegate.sharedAppDelegate().DefineReferValue();

					ApplySavedInfoToUI();					
					
					
					SaveSlotFramePlusX(342.0f, true);
					// Campaign and survival are moved to the other hero button's column (x offset
					// -52, where button 104 sits). GModeProc then narrows 104 away as these
					// unfold.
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
					// For the second hero they take the first hero button's column (-162),
					// replacing button 103.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(105, 240 + m_fPlusSlideForGMode - 162, 203);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(106, 240 + m_fPlusSlideForGMode - 162, 265);
					
					// A locked second hero keeps buttons 32-35 hidden.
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
				// Campaign is refused for a locked second hero. Otherwise the picker slides out,
				// the slot panel slides in with all rows tucked, and game kind 1 is set with
				// DefineMaxValue(false).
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
				
				// Campaign runs with game kind 1 and iLevel2Allow 0.
				AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 1;
				AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 0;
				AppDelegate.sharedAppDelegate().DefineMaxValue(false);

				break;
			}
			
			case 106:
			{
				// Survival is refused for the second hero until its survival flag is set. It
				// always uses slot 3 for the first hero and slot 7 for the second.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
				{
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0) break;
				}
				
				AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 2;
				
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) m_iReservedStartSlot = 3;				
				else m_iReservedStartSlot = 7;
				
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
				
				if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedStartSlot].iStartSlot == 0)
				{	
					// 첫플 시작
					AppDelegate.sharedAppDelegate().g_GI.iDifficulty = 1;
					// A first run resets the game at difficulty 1, marks the slot started, runs
					// CalcForHack on gold and experience, adds 10000 gold and saves. Later runs
					// only load the slot.
					AppDelegate.sharedAppDelegate().ResetForNewGame();
					
					AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iStartSlot = 1;

					AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurGold,
							AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iGoldForCalc);
					AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurExp,
							AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iExpForCalc);
					
					AppDelegate.sharedAppDelegate().AddGold(10000);

					AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
				}
				else AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
				
				// Survival runs with iLevel2Allow 1 and DefineMaxValue(true).
				AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 1;
				AppDelegate.sharedAppDelegate().DefineMaxValue(true);

				m_iNeedMove = 4;

				m_iNeedMove = 8;
				
				break;
			}
			

			case 111:
			{
				// Confirm delete: hide the prompt and the row's delete button, reinitialise the
				// slot, reset its check code, refresh the rows and undim the row.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 2);
				for(int i=108;i<=112;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);

				// % 4 recovers the row from a slot index: slot 5 gives row 1 and delete button 56.
				int lc_iSlot = m_iReservedDelSlot % 4;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iSlot*2 + 54, 2);					
				
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedDelSlot].ClassInit();			

				// Slots 0-2 store their check code in ulCheckCode, and the second hero's slots in
				// ulDarkdogCheckCode, both under the row index.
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
				// Difficulty icons: the chosen icon goes to state 1 and the others to 0, OK is
				// enabled, and the choice is stored for button 120.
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
				// Close the difficulty dialog and cancel both the reserved start and the
				// difficulty.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 2);
				for(int i=113;i<=120;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(120);
				lc_pUI.m_pSpUp.setVisible(false);
				lc_pUI.m_pSpDs.setVisible(false);
				
				m_iReservedStartSlot = -1;
				m_iReservedDfct = -1;
				
				break;
			}			
			case 120:
			{
				// Start a new game in the reserved slot at the chosen difficulty, begin at stage 0
				// and save.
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

				// The very first start (tutorial state 0) goes to scene 6 and advances the state,
				// so later starts go to scene 3.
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
				// Previous page, held at 0.
				m_iWhatsNewPage--;
				if(m_iWhatsNewPage < 0) m_iWhatsNewPage = 0;
				ChangeWhatsnewMsg(m_iWhatsNewPage);
				
				break;
			}
			case 124:
			{
				// Next page, held at the last page.
				m_iWhatsNewPage++;
				if(m_iWhatsNewPage >= m_iWhatsNewMaxPage) m_iWhatsNewPage = m_iWhatsNewMaxPage - 1;
				ChangeWhatsnewMsg(m_iWhatsNewPage);
				
				break;
			}
			case 125:
			{
				// Close the notices and bring back the main buttons.
				for(int i=121;i<=125;i++) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(123);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(124);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(125);
				for(int i=0;i<8;i++) m_lbWhatsNew[i].setVisible(false);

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
				// Every tutorial next button adds one to the step. TutorialProc changes the pages
				// on the next frame.
				m_iReservedHelp++;
				break;
			}
			

			case 332:
			{
				// Toggle the service info image.
				if(m_bServiceInfo) m_bServiceInfo = false;
				else m_bServiceInfo = true;
				
				m_sprServiceInfo.setVisible(m_bServiceInfo);
				break;
			}
			case 335:
			{
				// Yes and no count only while the gift question waits in step 4. Yes goes to 5
				// (receive) and no goes to 9 (notices).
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
				// OK closes the box only for the result and error steps. The loading steps have no
				// button.
				if(m_iMsgMode == 6 || m_iMsgMode == 7 || m_iMsgMode == 12 || m_iMsgMode == 8) 
				{
					m_iMsgMode = 0;
					MsgBox(0, false);
				}
				break;
			}			
			case 1002:
			{
				// Quit: write the data file, then finish.
				AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();
				
				break;
			}
			case 1003:
			{
				// Cancel quit: hide the box, text and buttons, so the back key can open it again.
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


	/**
	 * Creates a sprite from the rectangle p_iRx,p_iRy,p_iRw,p_iRh of an image file, places it at
	 * p_iPx,p_iPy with the default anchor, adds it to this layer at depth p_iZ and returns it.
	 */
	public CCSprite RscToSprite2( final String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		final CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}
	
	/**
	 * Same as RscToSprite2, but with the anchor at the top-left corner, so the given point is the
	 * sprite's top-left.
	 */
	public CCSprite RscToSpriteA2( final String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		final CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0,1));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	/**
	 * Looks up a named frame in the sprite frame cache and cuts the same rectangle from
	 * p_Filename. The name must already be in the cache.
	 */
	public CCSprite RscToSpriteFromFrame( final String p_Filename, final String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	/**
	 * Frame lookup like RscToSpriteFromFrame, but placed with the top-left anchor of
	 * RscToSpriteA2.
	 */
	public CCSprite RscToSpriteFromFrameA2( final String p_Filename, final String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	public void AniEnd(Object sender)
	{

	}

	/**
	 * Callback at the end of every one-shot animation sequence: stops the sprite's actions and
	 * hides it. The wind and logo steps make the sprite visible again before they replay it.
	 */
	public void AniEndHide(Object sender)
	{
		final CCSprite lc_pSprite = (CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
	}

	/**
	 * Sets the panel offset (p_bForce) or adds to it, then places every panel element at its base
	 * x plus the offset. With offset 342 the slot backgrounds sit at x 582, off the right side.
	 * The row base of 240 equals 175 + 65, the tucked offset in SaveSlotPlusX, so both give a
	 * closed row the same x.
	 */
	public void SaveSlotFramePlusX(float p_fPlus, boolean p_bForce)
	{
		if( p_bForce)
		{
			m_fPlusSlide = p_fPlus;
		}
		else
		{
			m_fPlusSlide += p_fPlus;
		}
		
		// The board stays at y -40; its top-centre anchor and 90-times stretch make it hang down
		// the screen.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 38, 240+m_fPlusSlide,-40);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 39, 254+m_fPlusSlide,131 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 40, 240+m_fPlusSlide,160 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 41, 240+m_fPlusSlide,251 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 42, 240+m_fPlusSlide,342 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 43, 240+m_fPlusSlide,160 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 44, 240+m_fPlusSlide,251 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 45, 240+m_fPlusSlide,342 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 46, 306+m_fPlusSlide,140 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 47, 306+m_fPlusSlide,231 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 48, 306+m_fPlusSlide,322 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 49, 306+m_fPlusSlide,140 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 50, 306+m_fPlusSlide,231 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 51, 306+m_fPlusSlide,322 );
		SaveSlotFramePlusXLabel();
	}

	/**
	 * Moves all six labels of each row by the panel offset from their base positions.
	 */
	public void SaveSlotFramePlusXLabel()
	{
		for( int lc_i = 0 ; lc_i < 3 ; lc_i++)
		{
			m_pLabelLevel[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[0][lc_i].x + m_fPlusSlide, m_v2LabelPos[0][lc_i].y));
			m_pLabelStar[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[1][lc_i].x + m_fPlusSlide, m_v2LabelPos[1][lc_i].y));
			m_pLabelGold[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[2][lc_i].x + m_fPlusSlide, m_v2LabelPos[2][lc_i].y));
			m_pLabelTime[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[3][lc_i].x + m_fPlusSlide, m_v2LabelPos[3][lc_i].y));
			m_pLabelMin[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[4][lc_i].x + m_fPlusSlide, m_v2LabelPos[4][lc_i].y));
			m_pLabelSec[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[5][lc_i].x + m_fPlusSlide, m_v2LabelPos[5][lc_i].y));
		}
	}

	/**
	 * Moves one row on its own, apart from the panel offset. Backgrounds and frames go to 175 +
	 * row offset, and badges to 241 + row offset, with rows 91 apart. Indices outside 0-2 are
	 * ignored. A tucked row (65) lands at 240 and 306, the panel's own positions; an open row (0)
	 * shifts 65 to the left.
	 */
	public void SaveSlotPlusX(int p_iIndex, float p_fPlus, boolean p_bForce)
	{
		if( p_iIndex < 0 || p_iIndex > 2)
			return;

		if( p_bForce)
		{
			m_fSlotPlusSlide[ p_iIndex] = p_fPlus;
		}
		else
		{
			m_fSlotPlusSlide[ p_iIndex] += p_fPlus;
		}

		// The casts cut the x of the backgrounds and frames to whole pixels; the badges keep the
		// float value.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iIndex+40, (int)(175 + m_fSlotPlusSlide[p_iIndex]),160+p_iIndex*91);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iIndex+43, (int)(175 + m_fSlotPlusSlide[p_iIndex]),160+p_iIndex*91);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iIndex+46, 241+m_fSlotPlusSlide[p_iIndex],140+p_iIndex*91 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iIndex+49, 241+m_fSlotPlusSlide[p_iIndex],140+p_iIndex*91 );

		SaveSlotPlusXLabel(p_iIndex);
	}

	public void SaveSlotPlusXLabel(int p_iIndex)
	{
		if( p_iIndex < 0 || p_iIndex > 2)
			return;
		
		// Labels are shifted by -65, so a tucked row (offset 65) puts them exactly at their base
		// positions.
		final int lc_iP = 65;
		
		final int lc_i = p_iIndex;
		m_pLabelLevel[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[0][lc_i].x - lc_iP + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[0][lc_i].y));
		m_pLabelStar[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[1][lc_i].x - lc_iP + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[1][lc_i].y));
		m_pLabelGold[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[2][lc_i].x - lc_iP + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[2][lc_i].y));
		m_pLabelTime[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[3][lc_i].x - lc_iP + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[3][lc_i].y));
		m_pLabelMin[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[4][lc_i].x - lc_iP + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[4][lc_i].y));
		m_pLabelSec[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[5][lc_i].x - lc_iP + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[5][lc_i].y));
	}
	
	/**
	 * Refreshes the three rows from the current hero's saved slots (0-2, or 4-6 for the second
	 * hero). Filled slots show their frame, difficulty badge and six labels; empty slots hide them
	 * and dim the row to 178. Numbers are centred by digit count at 16 pixels per digit, x =
	 * centre - 16 * length / 2, so level 12 gives 237 - 16 = 221.
	 */
	public void ApplySavedInfoToUI()
	{
		GAMESAVESLOTINFO 	lc_pSI = new GAMESAVESLOTINFO();
		
		for( int lc_i = 0 ; lc_i < 3 ; lc_i++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				 lc_pSI = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i];
			}
			else
			{
				lc_pSI = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i+4];
			}
			
			// A nonzero iStartSlot marks a slot in use.
			if( lc_pSI.iStartSlot != 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+43, 0);
				m_pLabelLevel[lc_i].setVisible(true);
				m_pLabelStar[lc_i].setVisible(true);
				m_pLabelGold[lc_i].setVisible(true);
				m_pLabelTime[lc_i].setVisible(true);
				m_pLabelMin[lc_i].setVisible(true);
				m_pLabelSec[lc_i].setVisible(true);

				// Difficulty 3 has its own badge (49-51), while 0-2 are shown through the state of
				// 46-48.
				if( lc_pSI.iDifficulty == 3)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i+46);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+49,0);
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+46,lc_pSI.iDifficulty);
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i+49);
				}

				String lc_str = String.format( "%d", lc_pSI.iSkillLevelCur[0] );
				m_pLabelLevel[lc_i].setString(lc_str);
				int lc_iL = lc_str.length();
				m_v2LabelPos[0][lc_i].x = 237 - 16*lc_iL/2;
				
				int lc_iCnt = 0;
				// Stars are summed over all 120 stages, skipping zero and negative records.
				for( int lc_j = 0 ; lc_j < 120 ; lc_j++)
				{
					if( lc_pSI.iStageStar[lc_j] > 0)
						lc_iCnt+=lc_pSI.iStageStar[lc_j];
				}				
				lc_str = String.format( "%d", lc_iCnt );
				m_pLabelStar[lc_i].setString(lc_str);
				lc_iL = lc_str.length();
				m_v2LabelPos[1][lc_i].setX(422 - 16*lc_iL/2);

				lc_str = String.format( "%d", lc_pSI.iCurGold );
				m_pLabelGold[lc_i].setString(lc_str);
				lc_iL = lc_str.length();
				// The gold label is anchored at its left edge, so its x is fixed at 323 rather
				// than centred.
				m_v2LabelPos[2][lc_i].x = 323.0f ;
				
				// Play time split: dwPlaySec 3725 gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60
				// = 5 seconds.
				lc_str = String.format( "%d", lc_pSI.dwPlaySec/3600 );
				m_pLabelTime[lc_i].setString(lc_str);
				lc_iL = lc_str.length();
				m_v2LabelPos[3][lc_i].x = 311 - 16*lc_iL/2;
				
				lc_str = String.format( "%d", lc_pSI.dwPlaySec/60%60 );
				m_pLabelMin[lc_i].setString(lc_str);
				lc_iL = lc_str.length();
				m_v2LabelPos[4][lc_i].x = 361 - 16*lc_iL/2;

				lc_str = String.format( "%d", lc_pSI.dwPlaySec%60 );
				m_pLabelSec[lc_i].setString(lc_str);
				lc_iL = lc_str.length();
				m_v2LabelPos[5][lc_i].x = 410 - 16*lc_iL/2;
				
				// Positions are set from the base values, with no slide offset. The constructor
				// and the hero buttons call SaveSlotFramePlusX afterwards to apply one.
				m_pLabelLevel[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[0][lc_i].x, m_v2LabelPos[0][lc_i].y));
				m_pLabelStar[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[1][lc_i].x, m_v2LabelPos[1][lc_i].y));
				m_pLabelGold[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[2][lc_i].x, m_v2LabelPos[2][lc_i].y));
				m_pLabelTime[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[3][lc_i].x, m_v2LabelPos[3][lc_i].y));
				m_pLabelMin[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[4][lc_i].x, m_v2LabelPos[4][lc_i].y));
				m_pLabelSec[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[5][lc_i].x, m_v2LabelPos[5][lc_i].y));
			}
			else
			{
				// An empty slot hides its frame, badges and labels and is dimmed to 178.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+43, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i+46);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(lc_i+49);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i+40,178.0f);
				m_pLabelLevel[lc_i].setVisible(false);
				m_pLabelStar[lc_i].setVisible(false);
				m_pLabelGold[lc_i].setVisible(false);
				m_pLabelTime[lc_i].setVisible(false);
				m_pLabelMin[lc_i].setVisible(false);
				m_pLabelSec[lc_i].setVisible(false);
			}
		}

	}

	/**
	 * Places option elements 59-84 at 240 + offset, with per-id nudges: board 59 is 210 up, title
	 * 61 is 3 right and 27 up, and the effect row (64, 65, 79-84) is 75 down. Any positive offset
	 * closes the service info image. Button 332 follows the panel.
	 */
	public void OptionFramePlusX(float p_fPlus, boolean p_bForce)
	{
		if( p_bForce)
		{
			m_fPlusSlideForOption = p_fPlus;
		}
		else
		{
			m_fPlusSlideForOption += p_fPlus;
		}

		for( int lc_i = 59 ; lc_i <= 84 ; lc_i++)
		{
			int lc_iPlusX = 0;
			int lc_iPlusY = 0;

			if( lc_i == 61)
				lc_iPlusX = 3;
			
			if( lc_i == 59)
				lc_iPlusY = -210;
			else if( lc_i == 64 || lc_i == 65)
				lc_iPlusY = 75;
			else if( lc_i >= 79 && lc_i <= 84)
				lc_iPlusY = 75;
			else if( lc_i == 61)
				lc_iPlusY = -27;

			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i,240+m_fPlusSlideForOption+lc_iPlusX,160+lc_iPlusY);
		}
		
		// While the panel is anywhere right of its open position, the service info image is forced
		// off.
		if( m_fPlusSlideForOption > 0.0f)
		{
			m_bServiceInfo = false;
			m_sprServiceInfo.setVisible(m_bServiceInfo);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(332,240+m_fPlusSlideForOption,160);
	}
	/**
	 * Lays out the help list at 240 + offset. Buttons 90-99 form two columns of five, 170 pixels
	 * and 35 pixels apart, and captions 0-9 sit at x 160 or 466 in 35-pixel rows. Button 97 is
	 * index 7, so column 1 and row 2: +170 in x and +70 in y.
	 */
	public void OTFramePlusX(float p_fPlus, boolean p_bForce)
	{
		if( p_bForce)
		{
			m_fPlusSlideForOT = p_fPlus;
		}
		else
		{
			m_fPlusSlideForOT += p_fPlus;
		}

		final int MaxRow = 5;
		
		for( int lc_i = 85 ; lc_i <= 100 ; lc_i++)
		{
			int lc_iPlusX = 0;
			int lc_iPlusY = 0;

			if( lc_i == 85)
				lc_iPlusY = -210;
			else if( lc_i >= 90 && lc_i <= 99 )
			{
				// Integer division picks the column and the remainder picks the row.
				lc_iPlusX = ((lc_i-90)/MaxRow)*170;
				lc_iPlusY = ((lc_i-90)%MaxRow)*35;
			}

			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i,240+m_fPlusSlideForOT+lc_iPlusX,160+lc_iPlusY);
		}
		
		for( int lc_i = 0 ; lc_i < 10 ; lc_i++ )
		{
			int lc_iX = 160+306*(lc_i/MaxRow);
			int lc_iY = 143+35*(lc_i%MaxRow);
			int lc_iPlusX = 0;
			int lc_iPlusY = 0;
			// Per-language nudges: language 2 moves caption 7 five pixels right, and language 3
			// moves every caption 2 pixels.
			if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 2 && lc_i == 7 )
			{
				lc_iPlusX = 5;
			}
			else if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3 )
			{
				lc_iPlusY = 2;
			}
			m_lbHelpMenu[lc_i].setPosition( CGPoint.ccp(lc_iX+m_fPlusSlideForOT+lc_iPlusX, AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iY+lc_iPlusY));
		}
	}
	/**
	 * Lays out the picker at 240 + offset, with fixed offsets per element: heroes 103 and 104 at
	 * -162 and -52, both 74 down; campaign 105 and survival 106 at -52, 43 and 105 down; title 102
	 * slightly left. The lock lines follow the panel.
	 */
	public void GModeFramePlusX(float p_fPlus, boolean p_bForce)
	{
		if( p_bForce)
		{
			m_fPlusSlideForGMode = p_fPlus;
		}
		else
		{
			m_fPlusSlideForGMode += p_fPlus;
		}

		for( int lc_i = 101 ; lc_i <= 106 ; lc_i++)
		{
			int lc_iPlusX = 0;
			int lc_iPlusY = 0;

			if( lc_i == 103 )
			{
				lc_iPlusX = -162;
				lc_iPlusY = 74;
			}
			else if( lc_i == 104)
			{
				lc_iPlusX = -52;
				lc_iPlusY = 74;
			}
			else if( lc_i == 105)
			{
				lc_iPlusX = -52;
				lc_iPlusY = 43;
			}
			else if( lc_i == 106)
			{
				lc_iPlusX = -52;
				lc_iPlusY = 105;
			}
			else if( lc_i == 102)
			{
				lc_iPlusX = -32;
				lc_iPlusY = -2;
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i,240+m_fPlusSlideForGMode+lc_iPlusX,160+lc_iPlusY);
		}		

		// Lock lines are 20 pixels apart from 220 below the top. Language 2 raises them by 3 and
		// language 4 lowers them by 10.
		for( int lc_i = 0 ; lc_i < 4 ; lc_i++ )
		{
			int lc_iX = 136;
			int lc_iY = 220+lc_i*20;
			int lc_iPlusX = 0;
			int lc_iPlusY = 0;
			if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 2 )
			{
				lc_iPlusY = -3;
			}
			else if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 4 )
			{
				lc_iPlusY = 10;
			}
			m_lbDarkLock[lc_i].setPosition( CGPoint.ccp(lc_iX+m_fPlusSlideForGMode+lc_iPlusX,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_iY+lc_iPlusY)));
			
		}		
		
	}
	/**
	 * Shows volume bars up to the saved levels: music 3 shows 73-75 and hides 76-78. On a phone
	 * the vibration button is state 0 when on and 1 when off, and its caption 68 shows; elsewhere
	 * both are hidden.
	 */
	public void ApplyOptionToUI()
	{
		// Bar k of the music row is element 72 + k, and of the effect row 78 + k.
		for( int lc_i = 1 ; lc_i <= 6 ; lc_i++)
		{
			if( lc_i <= AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+73-1,0);
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+73-1,2);
			}

			if( lc_i <= AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+79-1,0);
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+79-1,2);
			}
		}
		
		// Vibration controls exist only on phones; other devices hide the button and its caption.
		if( AppDelegate.sharedAppDelegate().m_lib.IsPhone() )
		{
			if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate == 1 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70,0);
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70,1);
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(68,0);
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70,2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(68,2);
			
		}
	}

	
	/**
	 * Moves tutorial pages forward when m_iReservedHelp holds a request value. Each request hides
	 * the previous page's content, shows the next page's ids, and adds one so the page waits for
	 * the next button. A topic's last request hides its whole range and sets -1. The first hero's
	 * steps (0-32) and the second's (33-75) are in two separate if-chains.
	 */
	public void TutorialProc(float dt)
	{
		int lc_i;
		
		// The first page of each topic also shows the shared background and next button, which
		// stay up until the topic ends.
		if( m_iReservedHelp==0 )
		{
			m_iReservedHelp = 1;
			for( lc_i=128; lc_i<=133; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
		}
		else if( m_iReservedHelp==2 )
		{
			m_iReservedHelp = 3;
			for( lc_i=131; lc_i<=133; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=134; lc_i<=137; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
		}
		else if( m_iReservedHelp==4 )
		{
			m_iReservedHelp = 5;
			for( lc_i=134; lc_i<=137; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=138; lc_i<=141; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
		}
		else if( m_iReservedHelp==6 )
		{
			m_iReservedHelp = 7;
			for( lc_i=138; lc_i<=141; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=142; lc_i<=148; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
		}		
		else if( m_iReservedHelp==8 )
		{
			m_iReservedHelp = 9;			
			for( lc_i=142; lc_i<=148; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=149; lc_i<=153; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			// On this page the second aura 152 is shrunk to 0.38 and moved to 325,160.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(152, 0.38f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(152, 325.0f, 160.0f);
		}		
		else if( m_iReservedHelp==10 )
		{
			// End of the first topic: everything in 128-153 hides and the tutorial closes.
			m_iReservedHelp = -1;			
			for( lc_i=128; lc_i<=153; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}		
		else if( m_iReservedHelp==11 )
		{
			// This topic keeps 157 hidden on its first page and swaps it in on the second.
			m_iReservedHelp = 12;			
			for( lc_i=154; lc_i<=158; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(159, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(160, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(162, 0);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157, 2);
		}		
		else if( m_iReservedHelp==13 )
		{
			m_iReservedHelp = 14;			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(160, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(162, 2);		
								
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(165, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(166, 0);
		}
		else if( m_iReservedHelp==15 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=154; lc_i<=166; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		else if( m_iReservedHelp==16 )
		{
			m_iReservedHelp = 17;			
			for( lc_i=167; lc_i<=176; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
		}		
		else if( m_iReservedHelp==18 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=167; lc_i<=176; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}		
		else if( m_iReservedHelp==19 )
		{
			m_iReservedHelp = 20;			
			for( lc_i=177; lc_i<=185; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
		}		
		else if( m_iReservedHelp==21 )
		{
			m_iReservedHelp = 22;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(180, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(181, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(182, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(183, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(184, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(185, 2);			

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(186, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(187, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(188, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(189, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(190, 0);			
		}		
		else if( m_iReservedHelp==23 )
		{
			m_iReservedHelp = 24;			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(186, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(187, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(188, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(189, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(190, 2);			

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(191, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(192, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(193, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(194, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(195, 0);			
		}		
		else if( m_iReservedHelp==25 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=177; lc_i<=195; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}		
		else if( m_iReservedHelp==26 )
		{
			m_iReservedHelp = 27;			
			for( lc_i=196; lc_i<=202; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==28 )
		{
			m_iReservedHelp = 29;			
			for( lc_i=196; lc_i<=202; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);

			for( lc_i=203; lc_i<=208; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==30 )
		{
			m_iReservedHelp = 31;			
			for( lc_i=203; lc_i<=208; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);

			for( lc_i=209; lc_i<=217; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==32 )
		{
			m_iReservedHelp = -1;			

			for( lc_i=209; lc_i<=217; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}		
		
		
		
		// The second hero's chain is a separate if, so it is checked even after the first chain
		// handled a step this frame.
		if( m_iReservedHelp==33 )
		{
			m_iReservedHelp = 34;
			for( lc_i=218; lc_i<=223; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==35 )
		{
			m_iReservedHelp = 36;
			for( lc_i=221; lc_i<=223; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=224; lc_i<=227; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==37 )
		{
			m_iReservedHelp = 38;
			for( lc_i=224; lc_i<=227; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=228; lc_i<=231; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==39 )
		{
			m_iReservedHelp = 40;
			for( lc_i=228; lc_i<=231; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=232; lc_i<=238; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==41 )
		{
			m_iReservedHelp = 42;
			for( lc_i=232; lc_i<=238; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=239; lc_i<=244; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);				
			// Same aura placement as on the first hero's page.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(242, 0.38f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(242, 325.0f, 160.0f);			
			
			// 241, 242 and 244 start hidden on this page; the next request swaps them in for 243.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(241, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(242, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(244, 2);
		}	
		else if( m_iReservedHelp==43 )
		{
			m_iReservedHelp = 44;						
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(243, 2);	
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(244, 0);	
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(241, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(242, 0);
 		}
		else if( m_iReservedHelp==45 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=218; lc_i<=244; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}		
		else if( m_iReservedHelp==46 )
		{
			m_iReservedHelp = 47;
			for( lc_i=245; lc_i<=250; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==48 )
		{
			m_iReservedHelp = 49;
			for( lc_i=250; lc_i<=250; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=254; lc_i<=256; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==50 )
		{
			m_iReservedHelp = 51;
			for( lc_i=254; lc_i<=256; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=258; lc_i<=260; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==52 )
		{
			m_iReservedHelp = 53;
			for( lc_i=258; lc_i<=260; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=261; lc_i<=265; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==54 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=245; lc_i<=265; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}
		else if( m_iReservedHelp==55 )
		{
			m_iReservedHelp = 56;
			// The rocking horse topic shows its background 270 first, and page-two steps show next
			// button 266 and header 268 again.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(270, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(266, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(268, 0);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(272, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(273, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(274, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(275, 0);
		}		
		else if( m_iReservedHelp==57 )
		{
			m_iReservedHelp = 58;
			for( lc_i=272; lc_i<=275; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(266, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(268, 0);

			for( lc_i=276; lc_i<=280; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==59 )
		{
			m_iReservedHelp = 60;
			for( lc_i=276; lc_i<=280; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=281; lc_i<=285; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==61 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=266; lc_i<=285; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}	
		else if( m_iReservedHelp==62 )
		{
			m_iReservedHelp = 63;
			for( lc_i=286; lc_i<=291; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==64 )
		{
			m_iReservedHelp = 65;
			for( lc_i=289; lc_i<=291; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=295; lc_i<=304; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==66 )
		{
			m_iReservedHelp = 67;
			for( lc_i=295; lc_i<=304; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=305; lc_i<=309; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==68 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=286; lc_i<=309; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}	
		else if( m_iReservedHelp==69 )
		{
			m_iReservedHelp = 70;
			for( lc_i=310; lc_i<=316; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==71 )
		{
			m_iReservedHelp = 72;
			for( lc_i=310; lc_i<=316; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=317; lc_i<=322; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==73 )
		{
			m_iReservedHelp = 74;
			for( lc_i=317; lc_i<=322; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=323; lc_i<=331; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==75)
		{
			m_iReservedHelp = -1;			
			for( lc_i=323; lc_i<=331; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}		
	}
	/**
	 * Asks the game manager about each of the three slots. All three are checked, and the popup
	 * shows if any of them reports true.
	 */
	public void AchieveCheckForSavedSlot()
	{
		boolean lc_bCheck = false;
		
		for( int lc_i=0; lc_i<3; lc_i++ ){			
			if( AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckForSavedSlot( lc_i ) )	lc_bCheck = true;			
		}
		if( lc_bCheck )
		{
			ShowAchieveMsg(true);
		}
  	}


	public void GModeBtnApply(boolean p_bAni){
		// State 0 shows the title and both hero buttons at full width (0.85) and hides campaign
		// and survival completely.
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
			// First hero: campaign shows, and survival shows only if iAllowSurvival is positive.
			// The first hero poses with its sound, the second is parked off screen at -300, sprite
			// 3 hides and the lock text hides.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){ // Galrovio
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105, 0);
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
					lc_pCID.SetPos(-300.0f, -59.0f, lc_pCID.m_vPos.z);
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
				
				ShowDarkLockMsg(false);
			}else{ // Darkdog
				// Second hero: the first is parked off screen, the second poses with sound id
				// 3002, and sprite 3 moves to 69,31 and loops animation 6.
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
					lc_pUI.m_pSpUp.stopAllActions();
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(lc_pAI.m_pAnimation, false)));
				}
			}
		}
	}
	
	/**
	 * Shows or hides the achievement popup with the shared dimmer 107 and both text lines. Sound
	 * 51 plays only when it opens.
	 */
	public void ShowAchieveMsg(boolean p_bShow){
		m_bShowAchieveMsg = p_bShow;
		
		if(m_bShowAchieveMsg == true){
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 0);
			for(int lc_i=126; lc_i<=127; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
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
		if(p_iPageNum == 0){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(123, 2);
		}
		if(p_iPageNum == m_iWhatsNewMaxPage -1){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(124, 2);
		}
		
		int sPos = 0;
		int ePos;
		// A negative index is raised to 0.
		int lc_iIndex = m_iWhatsNewMaxPage - (p_iPageNum+1);
		if(lc_iIndex < 0 ) lc_iIndex = 0;
		
		
		for(int lc_i=0; lc_i<8; lc_i++)
		{
			String lc_pStrWN;
			if(lc_i == 0){
				lc_pStrWN = m_strTitle[lc_iIndex];
			}else{
				// sPos carries over between lines. After the last segment it passes the string
				// end, indexOf then gives -1, ePos becomes the length, and the remaining lines
				// fall to " ".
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
			// The title is green and every body line white, each anchored at its top-left.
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
	
	/**
	 * Shows or hides all four lock lines together.
	 */
	public void ShowDarkLockMsg(boolean p_bShow){
		for(int lc_i=0; lc_i<4; lc_i++)
			m_lbDarkLock[lc_i].setVisible(p_bShow);		
	}
	
	/**
	 * Animates the picker fold. lc_iBtnID is the hero button that was not chosen (104 when the
	 * first hero is chosen, else 103), and the mode buttons take its place. Opening (1): for 0.1 s
	 * that button narrows from 0.85 to 0, then for 0.1 s 105 and 106 widen from 0 to 0.8, then
	 * state 2. Closing (3) runs backwards to state 4. In other states it returns before the tick
	 * grows.
	 */
	public void GModeProc(float t){
		int lc_iBtnID = 103;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_iBtnID = 104;
		
		if(m_iGModeSelect == 1){ //위에 버튼 누를때
			if(m_fGModeSelTick < 0.1f){
				float lc_fVal = 0.85f-0.85f*m_fGModeSelTick/0.1f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, lc_fVal);
				// Survival stays hidden when the second hero is unlocked but its survival is not;
				// otherwise it is shown during the unfold.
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
				float lc_fVal = 0.8f*(m_fGModeSelTick-0.1f)/0.1f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(105, lc_fVal);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(106, lc_fVal);
			}else{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iBtnID, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(105, 0.8f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(106, 0.8f);
				// A locked second hero shows the lock text and dims 104-106 to opacity 50; touch
				// on them is ignored through ccTouchesBegan.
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
			// Folding back: the mode buttons narrow from 0.8 to 0 while the hero button is shown
			// again at zero width. The lock dimming and text are undone.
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
		
		// The tick grows only in states 1 and 3, after the phase check.
		m_fGModeSelTick += t;
	}

}
