/*
 * Runs a five-page stage-select screen, with 24 stage slots per page. The constructor creates
 * every widget once through the shared UI manager under fixed integer IDs, and the rest of the
 * code only changes those IDs' states, positions and opacities. The constructor picks a starting
 * page. StageEnableStarDisplay then redraws that page's stars, locks, arrows and lock screen.
 * StageSelectProc runs each frame: it performs a pending scene change, reacts to purchase results,
 * refreshes the gem count and steps the page-turn animations. The two touch handlers route input
 * to the topmost open layer in a fixed order (message box, gem shop, lock screen, normal page), so
 * the flags m_bShowMsgBox and m_bGemShopShow decide which IDs can be hit.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.Samsung.AppDelegate;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * UI IDs used here: 0-4 frame, 5 map, 6-10 and 11-15 area images, 16 number board, 17-22 paper
 * frames, 23-27 flags, 28-31 buttons, 32 page marker, 33 selection pointer, 34-42 lock screen, 43
 * purchase overlay, 44-51 gem shop, 52-57 message box, 58-81 star icons, 82-105 lock icons.
 */
public class StageSelectLayer extends MLayerBase
{
	/**
	 * Page count, fixed at 5 in the constructor; StageEnableStarDisplay and ChapterUnlockTry also
	 * hard-code the last page as 4.
	 */
	public int			m_iPageMax;
	/**
	 * Current page, 0..4; stage numbers on it run from m_iPageCur * 24 + 1 to m_iPageCur * 24 +
	 * 24.
	 */
	public int			m_iPageCur;

	/**
	 * Slot 0..23 pressed in ccTouchesBegan and still waiting for its release, or -1 when no slot
	 * is pending.
	 */
	public int			m_iReservedSel;
	
	/**
	 * Scene code waiting for the next frame, or -1. StageSelectProc consumes it, so a touch
	 * handler never replaces the scene from inside the touch callback.
	 */
	public int			m_iNeedMove;
	/**
	 * Animation step: 0 is idle and accepts touches, 1..9 turns to the next page, 101..109 turns
	 * to the previous page.
	 */
	public int			m_iAniCount;
	/**
	 * Timer for the current animation step; it is reset to 0 at each step change, and steps 9, 102
	 * and 109 use that zero to detect their first frame.
	 */
	public float		m_fAniTime;
	/**
	 * Timer for the whole slide inside one page turn; it drives the flag position and the
	 * area-image fade.
	 */
	public float		m_fAniTime2;

	public CCLabel		m_lbVersion;
	public CCLabel		m_lbVersionDB;

	/**
	 * Digit label for the gem count; it is shared by the gem shop and the lock screen and moved
	 * between two positions.
	 */
	CCLabelAtlas		m_pLabelGemForShop;
	/**
	 * Gem count last written to the label; starting at -1 makes the first frame write the real
	 * count.
	 */
	int					m_iLastGem;
	
	/**
	 * True while the gem shop (IDs 44-51) is open; touches then reach only IDs 48-51.
	 */
	boolean				m_bGemShopShow;
	boolean				m_bShowMsgBox;
	/**
	 * 1 selects the gem-limit text and 2 selects the unlock notice in MsgBox; any other kind
	 * leaves all three lines blank.
	 */
	int					m_iMsgBoxKind;
	/**
	 * One label per message-box text line, created hidden in the constructor and filled in by
	 * MsgBox.
	 */
	CCLabel []			m_pLabelForMsgBox = new CCLabel[3];
 
     /**
      * Builds every widget in the order shown, hides the overlays, picks the starting page and
      * then starts the per-frame callback. Many later methods change IDs created here, so each ID
      * must exist before StageEnableStarDisplay or DarkStageLockShow runs.
      */
     public StageSelectLayer()
     {      
		 isTouchEnabled_ = true;
    	 
		 m_lbVersion = null;
		 m_lbVersionDB = null;

		 // -1 is unequal to any non-negative saved count, so the first StageSelectProc frame
		 // writes the real value into the label.
		 m_iLastGem = -1;		 
		 m_bGemShopShow = false;
		 m_bShowMsgBox = false;
		 
    	 // These sheets go into the shared sprite-frame cache before any widget that names their
    	 // images is created below.
    	 CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
    	 CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("stage_select.plist");
    	 CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("paper.plist");
    	 CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_gem_shop.plist");
    	 CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");

    	 //0
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 0, 0, 240, 160, -1 , "stage_select__back.png", "", "", this );
		 // Items 1-4 share the centre point 240,160. The fifth argument here and below follows the
		 // same fScreenH-plus-offset scheme the addChild calls use for z-order.
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1, 0, 240, 160, 1 , "st_sel_board_top.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 2, 0, 240, 160, 1 , "st_sel_board_bottom.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 3, 0, 240, 160, 1 , "st_sel_board_left.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 4, 0, 240, 160, 1 , "st_sel_board_right.png", "", "", this );

		 //5
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 5, 0, 240, 160, 0 , "stage_select_map_00.png", "", "", this );
		 
		 //6, 7, 8, 9, 10
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 6, 0, 240, 160, 1 , "area_01.png", "", "", this );
		 // Areas 6-10 are the static per-page images, and only the current page's one is switched
		 // on. The copies at 11-15 sit higher and are faded during page turns.
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 7, 0, 240, 160, 1 , "area_02.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 8, 0, 240, 160, 1 , "area_03.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 9, 0, 240, 160, 1 , "area_04.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 10, 0, 240, 160, 1 , "area_05.png", "", "", this );
		 
		 //11, 12, 13, 14, 15
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 11, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11 , "area_01.png", "", "", this );
		 // The same five area images at a higher layer. The page-turn steps show one copy,
		 // m_iPageCur + 11 (or + 10 going back), and fade it over the turn.
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 12, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, "area_02.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 13, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, "area_03.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 14, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, "area_04.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 15, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, "area_05.png", "", "", this );
		 
		 //16
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 16, 0, 240, 160, 4 , "num_board.png", "", "", this );

		 //17, 18, 19, 20, 21, 22
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 17, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10 , "paper_01.png", "", "", this );
		 // Six paper frames shown one at a time by the page-turn steps to flip a page; they start
		 // hidden through the loop at 114.
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 18, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10, "paper_02.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 19, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10, "paper_03.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 20, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10, "paper_04.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 21, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10, "paper_05.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 22, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10, "paper_06.png", "", "", this );
		 
		 //23, 24, 25, 26, 27
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 23, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11 , "stage_flag_01.png", "", "", this );
		 // One flag per page. StageEnableStarDisplay shows m_iPageCur + 23, and page turns slide
		 // the neighbouring flag vertically.
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 24, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, "stage_flag_02.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 25, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, "stage_flag_03.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 26, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, "stage_flag_04.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 27, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11, "stage_flag_05.png", "", "", this );
		 
		 //28, 29, 30, 31
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 28, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13 , "btn_stage_left_up.png", "btn_stage_left_down.png", "", this );
		 // Items 28-31 are buttons, kind 1 with up and down images. The touch-end pass returns
		 // pressed items of kind 1 to state 0.
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 29, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11 , "btn_stage_right_up.png", "btn_stage_right_down.png", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 30, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11 , "st_sel_back_up.png", "st_sel_back_down.png", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 31, 1, 233, 170, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11 , "btn_exit_up.png", "btn_exit_down.png", "", this );

		 //32
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 32, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH , "st_sel_map_now.png", "", "", this );
		 
		 //33
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 33, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10 , "st_sel_point_up.png", "", "", this );

		 // Every overlay starts in state 2, the state that the code's own notes use to switch
		 // items off. StageEnableStarDisplay then switches on what the current page needs.
		 AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(0, 10 );
		 int lc_i;
		 for( lc_i = 17; lc_i <= 22; lc_i++ )
		 {
			 // Hides the six paper frames until a page turn shows them.
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		 }
		 for( lc_i = 0; lc_i < 5; lc_i++ )
		 {
			 // Hides all three area and flag sets; StageEnableStarDisplay reshows the static area
			 // and the flag for the chosen page.
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i + 6, 2);
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i + 11, 2);
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i + 23, 2);
		 }
		 
		 //스테이지 별
		 for( lc_i = 0; lc_i < 24; lc_i++ )
		 {
			 // Slot grid of 6 columns and 4 rows spaced 65 by 52. For example, slot 13 is column
			 // 1, row 2, which places its star at 306,264.
			 int lc_iPlusX = (lc_i % 6 ) * 65;
			 int lc_iPlusY = (lc_i / 6 ) * 52;
			 
			 // Star icons 58-81 carry three images. StageEnableStarDisplay uses states 0, 1 and 2
			 // to show a one-, two- or three-star rating.
			 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 58 + 0 + lc_i, 0, 241 + lc_iPlusX, 160 + lc_iPlusY, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1, "icon_small_star.png", "icon_small_star2.png", "icon_small_star3.png", this );
		 }
		 
		 //자물쇠
		 for( lc_i = 0; lc_i < 24; lc_i++ )
		 {
			 int lc_iPlusX = (lc_i % 6 ) * 65;
			 int lc_iPlusY = (lc_i / 6 ) * 52;
			 
			 // Lock icons 82-105 use the same grid, one unit further left than the stars, and are
			 // shown for slots whose star value is negative.
			 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 82 + 0 + lc_i, 0, 240 + lc_iPlusX, 160 + lc_iPlusY, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "icon_stage_locked.png", "", "", this );
		 }
		 
		 // The selection pointer stays hidden until ccTouchesBegan lands on an open slot.
		 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2 );//선택 포인트 안보이게
		 
		 //----------------------------------------------------------
		 //다크 스테이지 잠금 화면
		 CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("stage_unlock.plist");
		 
		 // Items 34-42 form the lock screen for an unpaid page. DarkStageLockShow toggles them as
		 // a block and then picks which number images stay visible.
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 34, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12, "back_stage_unlock.png", "", "", this );

		 int sel_Hero = 0;//0 : 파라도그, 1 다크도그
		 
		 // Any hero kind other than 0 selects the second background for item 35.
		 if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			 sel_Hero = 0;
		 else
			 sel_Hero = 1;
		 
		 if( sel_Hero == 0 )
		 {
			 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 35, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12, "bg_stage_unlock_galrovio.png", "", "", this );
		 }
		 else 
		 {
			 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 35, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12, "bg_stage_unlock_darkdog.png", "", "", this );
		 }
		 
		 // Items 36 and 37 each hold two number images selected by state 0 or 1. DarkStageLockShow
		 // picks the state that matches the locked page.
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 36, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12, "num_stage_2.png", "num_stage_3.png", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 37, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12, "num_stage_4.png", "num_stage_5.png", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 38, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12, "num_stage_survival.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 39, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12, "stage_unlock_gem.png", "", "", this );
		 
		 // On the lock screen, 40 and 42 both turn back a page, and 41 starts ChapterUnlockTry.
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 40, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13, "btn_stage_left_up.png", "btn_stage_left_down.png", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 41, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12, "btn_unlock_buy_up.png", "btn_unlock_buy_down.png", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 42, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12, "btn_exit_up.png", "btn_exit_down.png", "", this );
		 
		 AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(34, 8 );
		 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(34, 200 );
		 
		 // Item 43 is a second dimmed backdrop at the highest offset used here. StageSelectProc
		 // shows it while a purchase result is pending and hides it on failure.
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 43, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 20, "back_stage_unlock.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(43, 8 );
		 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(43, 200 );
		 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 43, 2 );

		 // The lock screen starts hidden; StageEnableStarDisplay at the end of the constructor
		 // decides whether the chosen page needs it.
		 DarkStageLockShow(false);

		 //젬 상점을 위한 젬 갯수용 라벨 만들기 작업
		 {
			// The first text is replaced by StageSelectProc on its first frame, because m_iLastGem
			// is -1.
			int lc_iGem = 0000;
			String sCostGem = String.format("%d" , lc_iGem );
			// Atlas label drawing digits from a character image; the cell size and start character
			// must match that image.
			m_pLabelGemForShop = CCLabelAtlas.label(sCostGem, "num_wht_14x16.png", 28 ,32, '.' );
			
			addChild( m_pLabelGemForShop, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 15);
			m_pLabelGemForShop.SetCustomSize(14, 16);
			// Anchored at bottom centre, so later setPosition calls place the bottom middle of the
			// digits.
			m_pLabelGemForShop.setAnchorPoint(CGPoint.ccp(0.5f, 0));
			m_pLabelGemForShop.setPosition(CGPoint.ccp(130, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 117 ));
			m_pLabelGemForShop.setVisible( false );
		 }
		 
		 // Gem shop: 44 backdrop, 45-47 icons, 48-50 buy buttons offset by 146 each, and 51 close.
		 // TouchEndUIProc maps 48-50 to purchase kinds 1-3.
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 44, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13, "gem_shop_back.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 45, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14, "icon_gem_type01.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 46, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14, "icon_gem_type02.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 47, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 14, "icon_gem_type03.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 48, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 49, 1, 240 + 146, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 50, 1, 240 + 292, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this );

		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 51, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13, "btn_exit_up.png", "btn_exit_down.png", "", this );
		 
		 // The shop starts closed; GemShopShow toggles 44-51 as one block.
		 for( lc_i = 44; lc_i <= 51; lc_i++ )
		 {
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i , 2 );
		 }
		 
		//52, 53, 54, 55, 56, 57
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 52, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 15, "back_msgbox_sys.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(52, 7 );
		 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(52, 200 );
		 
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 53, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 16, "msx_box_system.png", "", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 54, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 16, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 55, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 16, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this );

		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 56, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 16, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this );
		 AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 57, 1, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 16, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this );

		 // The message box starts closed; MsgBox(kind, true) hides all six items again before it
		 // shows its subset.
		 for( lc_i = 52; lc_i <= 57; lc_i++ )
		 {
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i , 2 );
		 }

		 //메시지 박스용 라벨 3개
		 for( lc_i = 0; lc_i < 3; lc_i++ )
		 {
			 // The labels start hidden, and MsgBox sets their text before making any of them
			 // visible.
			 m_pLabelForMsgBox[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 12 );
			 addChild( m_pLabelForMsgBox[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 16);
			 // Constructor rows sit 20 apart starting 140 below the top; MsgBox repositions them
			 // 125 below the top.
			 m_pLabelForMsgBox[lc_i].setPosition( CGPoint.ccp( 240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (140 + lc_i * 20) ));
			 m_pLabelForMsgBox[lc_i].setVisible(false);
		 }

		 AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(3);

		 //---------------------------------------------------------
		 
		 int lc_iCurStageCalc = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;
		 // Uses the zero-based index of the current stage; a stage number of 0 or less is treated
		 // as the first stage.
		 if( lc_iCurStageCalc < 0 )
			 lc_iCurStageCalc = 0;

    	 //stage																						
    	 m_iPageMax = 5;//최대 5쪽까지
    	 // For example, m_iCurStage 30 gives index 29 and page 1.
    	 m_iPageCur = (lc_iCurStageCalc) / 24;
    	 //현재 스테이지+1이 24의 배수일 때, 클리어 했다면 다음쪽으로 이동
		if( (lc_iCurStageCalc + 1) % 24 == 0)	
		{
			// At a page's last slot the next page is shown once that stage has stars. For example,
			// m_iCurStage 24 gives index 23, and iStageStar[23] > 0 moves the page from 0 to 1.
			if( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] > 0 )
				m_iPageCur++;
		}

    	 // A page that has not been paid for is not opened at start; the previous page is shown
    	 // instead.
    	 if( AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur) == false )
    	 {
    		 //가능하지 않다면 하나 1씩 줄여서 보여줌, 즉 하나 전의 페이지를 보여줌
    		 m_iPageCur -= 1;
    	 }
    	 
    	 // Page 0 stepped back to -1 by the check above, or a page past the last one, is clamped
    	 // into 0..4.
    	 if( m_iPageCur < 0 )
    		 m_iPageCur = 0;
    	 
    	 // Indexes larger than 119 would otherwise give page 5 or more, and iStageStar is read up
    	 // to m_iPageCur * 24 + 23.
    	 if( m_iPageCur >= m_iPageMax )
    		 m_iPageCur = m_iPageMax - 1;
    	 
    	 // Must run after m_iPageCur is final, because it reads the page to choose area, flag,
    	 // stars, locks, arrows and lock screen.
    	 StageEnableStarDisplay();
    	 
    	 m_iReservedSel = -1;
    	 m_iNeedMove = -1;
    	 m_iAniCount = 0;
    	 AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
    	 // cocos2d calls the method by this name every frame with the elapsed seconds, so renaming
    	 // StageSelectProc requires changing this string.
    	 this.schedule( "StageSelectProc" );
	 }
     
     @Override
     public void deallocForce() 
     {
		super.deallocForce(); // before deallocing or removing a layer, deallocForce
		
		// Clears every widget registered through the UI managers, including all IDs created by the
		// constructor.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();

    	 // The version labels are removed only when set; the constructor leaves both null.
    	 if( m_lbVersion != null )
    	 {
    		 removeChild(m_lbVersion, true);
    		 if( m_lbVersion.getTexture() != null )
    			 m_lbVersion.getTexture().removeLoaderForce();
        	 m_lbVersion = null;
    	 }
    	 if( m_lbVersionDB != null )
    	 {
    		 removeChild(m_lbVersionDB, true);
    		 if( m_lbVersionDB.getTexture() != null )
    			 m_lbVersionDB.getTexture().removeLoaderForce();
        	 m_lbVersionDB = null;
    	 }


    	 // The gem label is removed without a null check, so this relies on the constructor having
    	 // created it.
    	 removeChild( m_pLabelGemForShop, true);    	 
    	 m_pLabelGemForShop = null;
    	 
    	 // The message labels have their texture loaders released as well as being removed.
    	 for( int lc_i = 0; lc_i < 3; lc_i++ )
		 {
    		 removeChild( m_pLabelForMsgBox[lc_i], true);
    		 if( m_pLabelForMsgBox[lc_i].getTexture() != null )
    			 m_pLabelForMsgBox[lc_i].getTexture().removeLoaderForce();
    		 m_pLabelForMsgBox[lc_i] = null;
		 }
    	 
    	 AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}

	void dealloc()
     {
     }

     /**
      * The hardware key acts like the exit button (31): it queues scene code 1 and reports the key
      * as handled.
      */
     @Override
 	public boolean onMyHardKeyPressed()
     {
    	 TouchEndUIProc( 31 );
 		 return true;
 	 }

     /**
      * Per-frame step. A queued scene change takes priority over everything else. Otherwise
      * purchase results, the gem label and at most one animation step from each of the forward
      * (1-9) and backward (101-109) chains run in that order.
      */
     public void StageSelectProc(float t)
     {
    	 // Frames that arrive after deallocForce would touch widgets that have already been reset,
    	 // so they are skipped.
    	 if( m_bAfterDeallocForce )
    		 return;

    	 AppDelegate.sharedAppDelegate().m_pSoundManager.Process( t );

    	 // Scene codes come from TouchEndUIProc: 1 for exit or the hardware key, 2 for a chosen
    	 // stage, 4 for back.
    	 if( m_iNeedMove >= 0 )
    	 {
    		 // Preparation runs before the scene data is written and the scene is replaced.
    		 AppDelegate.sharedAppDelegate().ProcBeforeReplace();

			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
	    	AppDelegate.sharedAppDelegate().ReplaceScene(0);

	    	// Cleared so the replacement runs only once even if another frame arrives.
	    	m_iNeedMove = -1;
    	 }
    	 else
    	 {
    		 //-------------------------------------------------
    		 if( AppDelegate.sharedAppDelegate().g_GI.iIAPMode == 1 )
        	 {
    			//성공한 젬 결재를 이곳에서 처리합니다.
    			AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 2;
    			// Mode 1 becomes 2 and the overlay 43 is shown. ccTouchesBegan ignores touches for
    			// every nonzero mode, so the screen stays blocked until mode returns to 0.
    			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 43, 0 );
        	 }
    		 else if( AppDelegate.sharedAppDelegate().g_GI.iIAPMode == 3 )
        	 {
    			//실패 한 젬 결재를 이곳에서 처리합니다.
    			AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 0;
    			// On failure the overlay and shop close and the lock screen is rebuilt.
    			// GemShopShow(false) hides the gem label first, then DarkStageLockShow(true)
    			// reshows it at the lock-screen spot because the shop flag is now false.
    			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 43, 2 );
    			GemShopShow(false);
    			
    			// Unlike StageEnableStarDisplay, this check does not require m_iPageCur > 0.
    			if( AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur) == false )
    			{
    				DarkStageLockShow(true);
    			}
    			else
    			{
    				DarkStageLockShow(false);
    			}
        	 }
    		 
    		 //젬 갯수가 이전과 다르다면
    		 if( m_pLabelGemForShop != null  )
    		 {
    			 // The label is rewritten only when the saved count changes, not every frame.
    			 if( m_iLastGem != AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem )
    			 {
    				 m_iLastGem = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem;
	    			 String lc_strGem = String.format("%d", m_iLastGem);
	    			 m_pLabelGemForShop.setString(lc_strGem);
    			 }
    		 }
    		 // Step 0 is idle and does nothing; ccTouchesBegan accepts touches only in this state.
    		 if( m_iAniCount == 0 )
    		 {
    			 
    		 }
    		 else  if( m_iAniCount == 1 )
			 {
    			 // Step 1 fades the page contents out over 0.1 seconds before the flip starts.
    			 m_fAniTime += t;
    			 
    			 float lc_fMax = 0.1f;
    			 int lc_iVal = 0;
        		 
        		 if( m_fAniTime >= lc_fMax )
        		 {
        			 lc_iVal = 0;
        		 }
        		 else 
        		 {
        			 // Linear fade from 255 to 0. For example, at 0.05 seconds the value is 255 -
        			 // 127 = 128.
        			 lc_iVal = 255 - (int)(255 * (m_fAniTime / lc_fMax ));
        		 }    		 

        		 // Each star icon is faded through the opacity setter that matches its current
        		 // state's image (up, down or third). The lock icon for the same slot is faded the
        		 // same way.
        		 for( int lc_i = 0; lc_i < 24; lc_i++ )
        		 {
        			 int lc_iCurState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(58 + lc_i);

        			 // States 0, 1 and 2 correspond to the one-, two- and three-star images set by
        			 // StageEnableStarDisplay.
        			 if( lc_iCurState == 0 )
    				 {
        				 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(58 + lc_i, lc_iVal);
    				 }
        			 else if( lc_iCurState == 1 )
    				 {
        				 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDnByID(58 + lc_i, (short)lc_iVal);
    				 }
        			 else
    				 {
        				 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDsByID(58 + lc_i, (short)lc_iVal);
    				 }
        			 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(82 + lc_i, lc_iVal);
        		 }

        		 // The number board 16 fades together with the stars.
        		 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, lc_iVal);
			 
        		 // When the step ends, both timers reset so steps 2-8 start counting from zero.
        		 if( m_fAniTime >= lc_fMax )
        		 {
	        		 m_iAniCount++;
                     m_fAniTime = 0;
                     m_fAniTime2 = 0;
        		 }
    		 }
			 else if( m_iAniCount >= 2 && m_iAniCount <= 8 )
			 {
				 // Steps 2-8 advance once every 0.03 seconds. The step's changes are applied when
				 // its delay expires, not when the step is entered.
				 if( m_fAniTime >= 0.03f )
			     {
					 if( m_iAniCount == 2 )
	        		 {
						 AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 45 );
	        			 // At step 2, the current page's upper area copy is shown fully opaque and
	        			 // the static area moves to the next page's image (m_iPageCur + 7).
	        			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(m_iPageCur + 11 + 0, 0);
	        			 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(m_iPageCur + 11 + 0, 255);

	        			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(m_iPageCur + 6 + 0, 2);
	        			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(m_iPageCur + 6 + 1, 0);
	        		 }
					 
					 // Paper frames run backwards from 22: step 2 shows 22, step 3 shows 21 and
					 // hides 22, and so on to step 7, which shows 17. Step 8 only hides 17, so
					 // every paper frame is off when step 9 starts.
					 if( m_iAniCount - 2 <= 5 )
						 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22 - (m_iAniCount - 2), 0 );//켬
					 // Hides the frame shown one step earlier.
					 if( m_iAniCount - 3 >= 0 )
						 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22 - (m_iAniCount - 3), 2 );//끔
							 
					 m_iAniCount++;
		             m_fAniTime = 0;
			     }
				 else
				 {
					 m_fAniTime += t;
				 }
				 
				 m_fAniTime2 += t;
    			 
    			 // The next page's flag starts 66 below its rest position and rises at 198 per
    			 // second. It reaches 0 after 1/3 second and is clamped there.
    			 int lc_iY = (int)(m_fAniTime2 * 198) - 66;
		         if( lc_iY > 0 )
		        	 lc_iY = 0;
		         
		 		// Flag ID of the page being turned to: page 2 turning to 3 gives 26.
		 		int lc_iArea = m_iPageCur + 23 + 1;
		 		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iArea, 0);
		 		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_iArea, 240, 160 + lc_iY );
		 		
				 int lc_iVal;
		 		if( m_fAniTime2 >= 0.5f )
				 {
					 lc_iVal = 0;
				 }
		 		else
		 		{
		 			 // The upper area copy fades from 255 to 0 over 0.5 seconds of the slide.
		 			 lc_iVal = 255 - (int)(255 * (m_fAniTime2 / 0.5f ));
				     if( lc_iVal < 0 )
				    	 lc_iVal = 0;
		 		}
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(m_iPageCur + 11 + 0, lc_iVal);
			 }
			 else if( m_iAniCount == 9 )
			 {
	    		 // First frame of step 9: m_fAniTime was reset to 0 when step 8 ended, so the page
	    		 // change happens exactly once.
	    		 if( m_fAniTime == 0 )
	    		 {
    				 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(m_iPageCur + 11 + 0, 2);	 
	        		 // The page is changed only after the flip is finished. StageEnableStarDisplay
	        		 // then redraws stars and locks for the new page, while they are still at
	        		 // opacity 0 from step 1.
	        		 m_iPageCur++;
	        		 if( m_iPageCur >= m_iPageMax )
	        			 m_iPageCur = m_iPageMax-1;
	        		 
	        		 StageEnableStarDisplay();
	    		 }
	    		
	    		 m_fAniTime += t;
	    		 
	    		 float lc_fMax = 0.3f;
	    		 int lc_iVal = 0;
	    		 
	    		 if( m_fAniTime >= lc_fMax )
        		 {
        			 lc_iVal = 255;
        		 }
        		 else 
        		 {
        			 // Reverse fade from 0 to 255 over 0.3 seconds; after that the animation
        			 // returns to idle (0).
        			 lc_iVal = (int)(255 * (m_fAniTime / lc_fMax ))  + 0;
        		 }
	    		 
	    		 for( int lc_i = 0; lc_i < 24; lc_i++ )
        		 {
        			 int lc_iCurState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(58 + lc_i);

        			 if( lc_iCurState == 0 )
    				 {	        				 
        				 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(58 + lc_i, lc_iVal);
    				 }
        			 else if( lc_iCurState == 1 )
    				 {  
        				 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDnByID(58 + lc_i, (short)lc_iVal);
    				 }
        			 else
    				 {
        				 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDsByID(58 + lc_i, (short)lc_iVal);
    				 }
        			 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(82 + lc_i, lc_iVal);
        		 }
	    		 
	    		 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, lc_iVal);
	    		 
	    		 // Returning to 0 lets ccTouchesBegan accept touches again.
	    		 if( m_fAniTime >= lc_fMax )
        		 {
        			 m_iAniCount = 0;
                     m_fAniTime = 0;
                     m_fAniTime2 = 0;
        		 }
			 }
			 
    		 // Step 101 only clears both timers and moves on. TouchEndUIProc sets it for buttons
    		 // 28, 40 and 42.
    		 if( m_iAniCount == 101 )//페이지 뺄셈
    		 {
    			 m_iAniCount++;
                 m_fAniTime = 0;
                 m_fAniTime2 = 0;
    		 }
			 else if( m_iAniCount >= 102 && m_iAniCount <= 108 )
			 {
				// The previous page's upper area copy (m_iPageCur + 10) is shown at opacity 0 on
				// the first frame of step 102 and fades in during the slide.
				if( m_iAniCount == 102 )
	    		{
	    			if( m_fAniTime == 0 )
	    			{
	    				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 45 );
	    				// At page 0 this would address ID 10; the left arrow is hidden on page 0.
	    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( m_iPageCur + 11 + 0 - 1, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(m_iPageCur + 11 + 0 - 1, 0);
	    			}
	    		}

				if( m_fAniTime >= 0.03f )
			    {
					// Paper frames run forwards: step 102 shows 17, step 103 shows 18 and hides
					// 17, up to step 107, which shows 22 and hides 21. Step 108 changes nothing,
					// so 22 stays on until step 109 hides it.
					if( m_iAniCount - 102 <= 5 )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( m_iAniCount - 102 + 17, 0);//켬
					// The second condition stops step 108 from hiding frame 22.
					if( m_iAniCount - 103 >= 0 && m_iAniCount - 102 <= 5 )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( m_iAniCount - 103 + 17, 2);//끔

					m_iAniCount++;
		            m_fAniTime = 0;
			    }
				else
				{
					m_fAniTime += t;
				}
				
				m_fAniTime2 += t;
    			 
    			 // The current page's flag slides down at 198 per second with no clamp, while the
    			 // previous page's flag is switched on.
    			 int lc_iY = (int)(m_fAniTime2 * 198);
		         
				 // Flag ID of the previous page: page 2 gives 24.
				 int lc_iArea = m_iPageCur + 23 - 1;
				 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iArea, 0);
				 lc_iArea = m_iPageCur + 23;
				 AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_iArea, 240, 160 - lc_iY );
		 		
				 // Rises from 0 to 255 over 0.5 seconds and is then capped at 255.
				 int lc_iVal = (int)(255 * (m_fAniTime2 / 0.5f ));
				
				 if( lc_iVal > 255 )
					 lc_iVal = 255;

				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(m_iPageCur + 11 + 0 - 1, lc_iVal);
			 }
			 else if( m_iAniCount == 109 )
			 {
	    		 // First frame of step 109: the remaining paper frame and the upper area copy are
	    		 // hidden, and the page steps back.
	    		 if( m_fAniTime == 0 )
	    		 {
	    			// Frame 22 is the one still visible after step 108.
	    			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
	    			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(m_iPageCur + 11 + 0 - 1, 2);	 

	        		m_iPageCur--;
	        		if( m_iPageCur < 0 )
	        			m_iPageCur = 0;
	        			 
	        		 StageEnableStarDisplay();
	    		 } 
	    		
	    		 m_fAniTime += t;
	    			 
    			 float lc_fMax = 0.3f;
    			 int lc_iVal = 0;

	    		 if( m_fAniTime >= lc_fMax )
        		 {
        			 lc_iVal = 255;
        		 }
        		 else
        		 {
        			 lc_iVal = (int)(255 * (m_fAniTime / lc_fMax ));    			
        		 }
        		
        		 for( int lc_i = 0; lc_i < 24; lc_i++ )
        		 {
        			 int lc_iCurState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(58 + lc_i);
        			 
        			 if( lc_iCurState == 0 )
    				 {
        				 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(58 + lc_i, lc_iVal);
    				 }
        			 else if( lc_iCurState == 1 )
    				 {
        				 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDnByID(58 + lc_i, (short)lc_iVal);
    				 }
        			 else
    				 {
        				 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDsByID(58 + lc_i, (short)lc_iVal);
    				 }
        			 
        			 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(82 + lc_i, lc_iVal);
        		 }
	    		 AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, lc_iVal);
	    		    			 
	    		 if( m_fAniTime >= lc_fMax )
        		 {
					 m_iAniCount = 0;
	                 m_fAniTime = 0;
	                 m_fAniTime2 = 0;
        		 }
			 }
    	 }
     }

     /**
      * Touches are ignored during animations and while a purchase is in progress. Otherwise only
      * the topmost open layer is checked, and at most one item or one stage slot is pressed. The
      * method always returns false.
      */
     @Override
     public boolean ccTouchesBegan(MotionEvent event) 
     {
    	CGPoint loc = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX() , event.getY()) );
    	boolean lc_bProc = false;
    	
    	// A nonzero step means a page turn is running. Ignoring the touch stops a second turn from
    	// starting or a slot from being pressed mid-flip.
    	if( m_iAniCount != 0 )
    		return false;
    	
  		// Any nonzero purchase mode blocks all touches.
  		if( AppDelegate.sharedAppDelegate().g_GI.iIAPMode != 0 )
  		{
  			//결재를 요청 한 상태이기 때문에 무조건 리턴
  			return false;
  		}
  		else
  		{
			// While the message box is open, only its buttons 54-57 can be pressed, and the first
			// hit stops the search.
			if( m_bShowMsgBox == true )
    		{
    			//메세지박스가 켜졌기 때문에 "이런 메세지가 있습니다" 처리만 해야함
    			int lc_i;
    			// Only IDs 48-51 are tested, so the page buttons and slots under the shop cannot
    			// be pressed.
    			for( lc_i = 54; lc_i <= 57; lc_i++ )
    			{
    				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( lc_i );

    				if( lc_pUI != null )
		    		{
		    			if( lc_pUI.CheckTouchBegin((int) loc.x , (int) loc.y, this ) == true )
		    			{
				    		TouchBeginUIProc( lc_i );
				    		return false;
		    			}
		    		}
    			}
    			
    			return false;
    		}
			else if( m_bGemShopShow == true )
    		{
    			int lc_i;
    			for( lc_i = 48; lc_i <= 51; lc_i++ )
    			{
    				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( lc_i );

    				if( lc_pUI != null )
		    		{
		    			if( lc_pUI.CheckTouchBegin((int) loc.x , (int) loc.y, this ) == true )
		    			{
				    		TouchBeginUIProc( lc_i );
				    		return false;
		    			}
		    		}
    			}
    		
    			return false;
    		}
    		else
    		{
    			// Lock-screen condition: the same test is used by ccTouchesEnded and
    			// StageEnableStarDisplay, so a change here must be kept in step with both.
    			if( AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur) == false && m_iPageCur > 0 )
				{
    				int lc_i;
	    			// Only the lock screen's own three buttons respond while it is shown.
	    			int lc_iBtnList[] = new int[3];
		    		lc_iBtnList[0] = 40;
		    		lc_iBtnList[1] = 41;
		    		lc_iBtnList[2] = 42;
		    		
		    		for( lc_i = 0; lc_i < 3; lc_i++ )
		    		{
		    			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iBtnList[lc_i]);
		    			
						if( lc_pUI != null )
			    		{
							if( lc_pUI.CheckTouchBegin( (int)loc.x , (int)loc.y, this) == true )
							{
								TouchBeginUIProc(lc_iBtnList[lc_i]);
								return false;
							}
			    		}
		    		}				
				}
				else
				{
					//그 외 버튼들 처리
		    		int lc_i, lc_iRet;
		    		// Normal page: the manager's items are tested in index order, and the first
		    		// one that reports a hit gets the press sound.
		    		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		    		
		    		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
		    		{
		    			// A non-negative result is the ID of the hit item, not its index.
		    			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i,(int) loc.x, (int) loc.y, this );

		    			if( lc_iRet >= 0 )
		    			{
		    				TouchBeginUIProc( lc_iRet );
		    				lc_bProc = true;
		    				break;
		    			}
		    		}
		    		
		    		if( lc_bProc == false )
		    		{
		    			//박스를 누를 가능성도 있습니다.
		    			int lc_iX = (int)loc.x;
		    			// The slot boxes are measured from the top, so y is flipped relative to
		    			// the GL coordinates.
		    			int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - loc.y);
		    			
		    			m_iReservedSel = -1;
		    			
		    			for( lc_i = 0; lc_i < 24; lc_i++ )
		    			{
		    				int lc_iCur = m_iPageCur * 24 + lc_i;
		    				// Slots with a negative star value are locked and cannot be pressed.
		    				if( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCur] >= 0 )
		    				{
			    				// Each hit box is 61 by 47 inside a 65 by 52 grid cell. For
			    				// example, a touch at x 120 and y 130 from the top falls in column
			    				// 1 (110..171) and row 1 (121..168), which is slot 7.
			    				int lc_iStartX = 45 + ( (lc_i % 6 ) * 65 );
			    				int lc_iStartY = 69 + ( (lc_i / 6 ) * 52 );
			    				int lc_iW = 61;
			    				int lc_iH = 47;
			    					
			    				if( lc_iX >= lc_iStartX && lc_iX <= lc_iStartX + lc_iW
			    					&& lc_iY >= lc_iStartY && lc_iY <= lc_iStartY + lc_iH )
			    				{
			    					m_iReservedSel = lc_i;
			    					break;
			    				}
		    				}
		    			}
		    			
		    			if( m_iReservedSel >= 0 )
		    			{
		    				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 7 );
		    				//선택 포인트를 선택한 슬롯으로 옮깁니다.
		    				int lc_iStartX = ( (m_iReservedSel % 6 ) * 65 );
		    				int lc_iStartY = ( (m_iReservedSel / 6 ) * 52 );
		    				// One unit higher than the cell origin.
		    				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(33, 240 + lc_iStartX, 160 + lc_iStartY - 1 );
		    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 0 );//선택 포인트 보이게
		    			}
		    		}
			 	}
    		}
  		}
  		
    	return false;
     }
    
     /**
      * Touch-end counterpart of ccTouchesBegan. It has no animation or purchase guard of its own;
      * the page-turn cases in TouchEndUIProc check m_iAniCount themselves. After each branch,
      * pressed buttons return to state 0, and on a normal page a pending slot is confirmed.
      */
     @Override
	 public boolean ccTouchesEnded(MotionEvent event)
	 {
    	CGPoint loc = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX() , event.getY()) );
    	boolean lc_bProc = false;

    	// The message box branch checks only 54-57 and stops at the first released button.
    	if( m_bShowMsgBox == true )
		{
			//메세지박스가 켜졌기 때문에 "이런 메세지가 있습니다" 처리만 해야함
			int lc_i;
			for( lc_i = 54; lc_i <= 57; lc_i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( lc_i );
				
				if( lc_pUI != null )
	    		{
	    			// CheckTouchEnd on the item reports whether the release happened over it.
	    			lc_bProc = lc_pUI.CheckTouchEnd((int) loc.x , (int) loc.y, this );
		    		
	    			if( lc_bProc == true )
		    		{
		    			TouchEndUIProc( lc_i );
		    			break;
		    		}
	    		}
			}
			
			//눌린 버튼을 업 상태로 되돌림
			for( lc_i = 54; lc_i <= 57; lc_i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( lc_i );
				
				if( lc_pUI != null )
	    		{
					// Only buttons (kind 1) in the down state (1) are reset, so other items keep
					// their states.
					if( lc_pUI.GetCurState() == 1 && lc_pUI.GetKind() == 1 )
		    		{
		    			lc_pUI.ChangeState(0);
		    		}
	    		}
			}

			//리턴
			return false;
		}
    	else if( m_bGemShopShow == true )
		{
			//젬샵 처리
			int lc_i;
			for( lc_i = 48; lc_i <= 51; lc_i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( lc_i );
				
				if( lc_pUI != null )
	    		{
	    			lc_bProc = lc_pUI.CheckTouchEnd((int) loc.x , (int) loc.y, this );
		    		
	    			if( lc_bProc == true )
		    		{
		    			TouchEndUIProc( lc_i );
		    			break;
		    		}
	    		}
			}
			
			//눌린 버튼을 업 상태로 되돌림
			for( lc_i = 48; lc_i <= 51; lc_i++ )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( lc_i );
				
				if( lc_pUI != null )
	    		{
					if( lc_pUI.GetCurState() == 1 && lc_pUI.GetKind() == 1 )
		    		{
		    			lc_pUI.ChangeState(0);
		    		}
	    		}
			}

			//리턴
			return false;
		}
    	else
    	{
    		// Lock screen: all three buttons are checked without stopping at the first hit, then
    		// every pressed button in the manager is reset.
    		if( AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur) == false && m_iPageCur > 0 )
			{
    			int lc_i;
    			int lc_iBtnList[] = new int[3];
	    		lc_iBtnList[0] = 40;
	    		lc_iBtnList[1] = 41;
	    		lc_iBtnList[2] = 42;
	    		
	    		for( lc_i = 0; lc_i < 3; lc_i++ )
	    		{
	    			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iBtnList[lc_i]);
	    			
					if( lc_pUI != null )
		    		{
						// A release over 41 runs ChapterUnlockTry; a release over 40 or 42 starts
						// the backward page turn.
						if( lc_pUI.CheckTouchEnd( (int)loc.x , (int)loc.y, this) == true )
						{
							TouchEndUIProc(lc_iBtnList[lc_i]);
						}
		    		}
	    		}
	    		
	    		//눌린 버튼을 업 상태로 되돌림
	    		int lc_iMax, lc_iRet;
	    		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
	    		// Resets pressed buttons across the whole manager, not just 40-42.
	    		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
	    		{
	    			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
	    			
	    			if( lc_iRet == 1 )//down 상태면
	    			{
	    				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
	    				if( lc_pUI != null )
			    		{
	    					if( lc_pUI.GetKind() == 1 )//버튼이면 업 상태로 변경
	    						lc_pUI.ChangeState(0);
			    		}
	    			}
	    		}
				
    			return false;
			}
    		else
    		{
    			//그 외 버튼들 처리
    			int lc_i;
	    		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
	    		
	    		// Unlike ccTouchesBegan, this loop does not stop at the first hit, so each item
	    		// that reports a release runs its action.
	    		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
	    		{
	    			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i,(int) loc.x , (int) loc.y, this );
	    			
	    			// The result is the item ID passed to TouchEndUIProc.
	    			if( lc_iRet >= 0 )
	    			{
	    				TouchEndUIProc( lc_iRet );
	    			}
	    		}
	    		
	    		//눌린 버튼을 업 상태로 되돌림
	    		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
	    		
	    		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
	    		{
	    			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
	    			
	    			if( lc_iRet == 1 )//down 상태면
	    			{
	    				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
	    				if( lc_pUI != null )
			    		{
	    					if( lc_pUI.GetKind() == 1 )//버튼이면 업 상태로 변경
	    						lc_pUI.ChangeState(0);
			    		}
	    			}
	    		}
	    		
	    		// The pointer is hidden whether or not the release lands on the same slot.
	    		if( m_iReservedSel >= 0 )
	    		{
	    			//선택 포인트를 숨김
    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2 );
	    			
					//슬롯을 누른 상태였고, 터치도 대상 슬롯에서 했음.
					int lc_iX = (int)loc.x;
	    			// The same flipped y and the same 61 by 47 box as ccTouchesBegan; a release
	    			// outside the pressed slot cancels the selection.
	    			int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - loc.y);
					
					int lc_iStartX = 45 + ( (m_iReservedSel % 6 ) * 65 );
	    			int lc_iStartY = 69 + ( (m_iReservedSel / 6 ) * 52 );
	    			int lc_iW = 61;
	    			int lc_iH = 47;
	    				
	    			if( lc_iX >= lc_iStartX && lc_iX <= lc_iStartX + lc_iW
	    					&& lc_iY >= lc_iStartY && lc_iY <= lc_iStartY + lc_iH )
	    			{
	    				// The stage number is one-based. For example, page 1, slot 7 gives 7 + 24
	    				// + 1 = 32.
	    				int lc_iNextStage = m_iReservedSel + m_iPageCur * 24 + 1;
	    				// Accepted stages queue scene code 2; StageSelectProc performs the change
	    				// on the next frame.
	    				if( lc_iNextStage >= 1 && lc_iNextStage <= 120 )//최대 120
	    				{
	    					AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = lc_iNextStage;
	    					m_iNeedMove = 2;
	    				}
	    			}
	    			
					m_iReservedSel = -1;
	    		}
    		}
    	}
    		
		return false;
	 }
    
     /**
      * Press feedback only: the page buttons, the lock-screen buy and exit buttons and the exit
      * button play one sound, and back plays another. Actions run on release in TouchEndUIProc.
      */
     public void TouchBeginUIProc(int p_iUIID)
     {
     	// IDs with no case here, including 40 and the shop buttons, make no sound on press.
     	switch( p_iUIID )
     	{
     	case 28:
     	case 29:
     	case 41:
     	case 42:
     		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
     		break;
     	case 31:
     		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
     		break;
     	case 30:
     		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
     		break;
     	}
     }
     
     /**
      * Runs the action for a released item ID, or the exit action through onMyHardKeyPressed. Page
      * turns start only when idle, scene changes are queued in m_iNeedMove, and purchases are
      * refused when they would push the gem count past 9999.
      */
     public void TouchEndUIProc(int p_iUIID)
     {
    	 switch( p_iUIID )
    	 {
    	 // OK closes the message box; the kind passed is irrelevant when hiding.
    	 case 56://ok

    		 MsgBox( 0, false );
    		 break;

    	 // Lock-screen buy button: spends gems or opens the shop.
    	 case 41:
    		 ChapterUnlockTry();
    		 break;

    	 // Both lock-screen buttons 40 and 42 turn back a page rather than closing anything.
    	 case 42://'캔슬'
    		 if( m_iAniCount == 0 )
    		 {
    			 m_iAniCount = 101;
    			 m_fAniTime = 0;
    		 }
    		 break;
    	 	
    	 // Left arrow on the lock screen.
    	 case 40:
    		 if( m_iAniCount == 0 )
    		 {
    			 m_iAniCount = 101;
    			 m_fAniTime = 0;
    		 }

    		 break;
    	 case 28://왼쪽 버튼
    		 if( m_iAniCount == 0 )
    		 {
    			 m_iAniCount = 101;
    			 m_fAniTime = 0;
    		 }
    		 break;
    	 // Only the right arrow uses the forward chain, which starts at step 1.
    	 case 29://오른쪽 버튼
    		 if( m_iAniCount == 0 )
    		 {
    			 m_iAniCount = 1;
    			 m_fAniTime = 0;
    		 }
    		 break;

    	 // The scene codes 4 and 1 below are consumed by StageSelectProc.
    	 case 30://back
    		 m_iNeedMove = 4;
    		 break;
    	 case 31://나가기
    		 m_iNeedMove = 1;
    		 break;
 	   		
    	case 48:
 	   		 // Refuses the purchase when 1000 more gems would exceed 9999. For example, at 9500
 	   		 // gems, 9999 - 9500 = 499 < 1000, so the message box opens.
 	   		 if( 1000 > 9999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem )
 	   		 {
 	   			MsgBox(1, true);//msg box 실행하고 리턴
				return;
 	   		 }
 	   		 
 	   		// The purchase kind is stored before the request so the result can be matched to it.
 	   		// Items 49 and 50 use the limits 2200 and 3600, refusing above 7799 and 6399 gems.
 	   		AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 1;
	   		AppDelegate.sharedAppDelegate().IAP_BuyItem( AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01 );
 	   		break;
     		
    	case 49:
 	   		 if( 2200 > 9999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem )
 	   		 {
 	   			MsgBox(1, true);//msg box 실행하고 리턴
				return;
 	   		 }

 	   		 AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 2;
	   		AppDelegate.sharedAppDelegate().IAP_BuyItem( AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02 );
 	   		break;
     		
    	case 50:
 	   		 if( 3600 > 9999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem )
 	   		 {
 	   			MsgBox(1, true);//msg box 실행하고 리턴
				return;
 	   		 }

 	   		 AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 3;
	   		AppDelegate.sharedAppDelegate().IAP_BuyItem( AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03 );
 	   		break;
     		
     	// Closing the shop returns to the lock screen. ChapterUnlockTry hid button 41, so it is
     	// shown again here.
     	case 51:
     		GemShopShow(false);
     			
     		// The gem label moves back to its lock-screen position, the same spot
     		// DarkStageLockShow uses.
     		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 41, 0 );
     		if( m_pLabelGemForShop != null )
     		{
     			m_pLabelGemForShop.setPosition( CGPoint.ccp(439, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 309 ) );
     			m_pLabelGemForShop.setVisible( true );
     		}
     		break;
     		
     	default:
     		break;	
     	}    	 
     }

     /**
      * Creates a sprite from a rectangle of an image file, centres it at the given point and adds
      * it as a child at depth p_iZ. It returns the sprite so the caller can keep it.
      */
     public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
     {
    	 CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
    	 lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
    	 addChild(lc_sSp, p_iZ);
    	 return lc_sSp;
     }

     //왼쪽 위 기준(anchor 0, 1)으로 배치
     public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
     {
    	 // The anchor 0,1 puts the given position at the sprite's top-left corner.
    	 CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
    	 lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
    	 lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
    	 addChild(lc_sSp, p_iZ);
    	 return lc_sSp;
     }

     /**
      * The frame name must already be in the shared cache from an addSpriteFrames call; its
      * rectangle then crops p_Filename through RscToSprite2.
      */
     public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
     {
    	 CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
    	 return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
    			 (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
     }

     /**
      * Same lookup as RscToSpriteFromFrame2, placed by its top-left corner through RscToSpriteA2.
      */
     public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
     {
    	 CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
    	 return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
    			 (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
     }
	
     /**
      * Redraws everything that depends on m_iPageCur: lock screen, area and flag, per-slot stars
      * and locks, arrows and the page marker. It must run after every page change, as the
      * constructor and animation steps 9 and 109 do.
      */
     public void StageEnableStarDisplay()
     {
    	 // The lock screen is shown only for pages 1-4 that have not been paid for; page 0 never
    	 // gets it.
    	 if( m_iPageCur > 0 && AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur) == false )
    	 {
    		DarkStageLockShow(true);
    	 }
    	 else
    	 {
    		 DarkStageLockShow(false);
    	 }
    	 
    	 // Hides all static areas and flags before showing the current page's pair, so exactly one
    	 // of each stays on.
    	 for( int lc_i = 0; lc_i < 5; lc_i++ )
    	 {
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i + 6, 2);
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i + 23, 2);
    	 }
		 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(m_iPageCur + 6, 0);
		 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(m_iPageCur + 23, 0);
		 
		 //직접 이미지 on/off 붙은 스테이지 표시 파트입니다.
		 {
			 UIInfo lc_pUI;
			 for( int lc_i = 0; lc_i < 24; lc_i++ )
			 {
				 // Reads iStageStar from index m_iPageCur * 24 to m_iPageCur * 24 + 23. With pages
				 // 0-4 that covers indexes 0 to 119, matching the stage limit of 120 in
				 // ccTouchesEnded.
				 int lc_iCur = m_iPageCur * 24 + lc_i;
				 lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(58 + lc_i);
				
				 if( lc_pUI != null )
				 {
					// A negative star value shows the lock icon; zero or more hides it.
					if( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCur] < 0 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(82 + lc_i, 0);
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(82 + lc_i, 2);
					}
					
					
					// Zero stars and locked slots both end with no visible star.
					if( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCur] <= 0 )//미달성은 별을 숨김
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58 + lc_i, 0);
						lc_pUI.m_pSpUp.setVisible( false );
					}
					else
					{
						// Stars map to states: 1 star gives state 0, 2 give 1 and 3 give 2,
						// choosing the first, second or third image.
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58 + lc_i, 0 + AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCur] - 1 );//별 개수에 맞는 상태로
					}
				 }
			 }
		 }
		 
		 // Both arrows are shown first and then switched off at the ends, so a page change never
		 // leaves an arrow hidden from an earlier page.
		 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 0 );//왼쪽 버튼 보이게
		 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 0 );//오른쪽 버튼 보이게
		 //끝 페이지 일 경우 화살표
		 if( m_iPageCur == 0 )
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2 );//왼쪽 끔
		 // The literal 4 is the last page only while m_iPageMax stays 5.
		 if( m_iPageCur == 4 )
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2 );//오른쪽 끔
		 
		 // Marker x is 240 + 18 * page, plus 1 from page 2 on. For example, page 3 gives 240 + 54
		 // + 1 = 295.
		 float lc_fAdditionalPlusX = 0;
		 if( m_iPageCur >= 2 )
		 {
			 lc_fAdditionalPlusX = 1;
		 }
		 
		 AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(32, 240 + m_iPageCur * 18 + lc_fAdditionalPlusX, 160 );
     }
     
     /**
      * Shows or hides lock-screen items 34-42 as a block. When showing, it keeps only the number
      * image for the current page and places the gem label. Hiding also hides the gem label, even
      * if the shop is the one using it.
      */
     public void DarkStageLockShow(boolean p_bShow)
     {
    	 // Showing sets every item to state 0 first; the switch below then corrects 36, 37 and 38.
    	 for( int lc_i = 34; lc_i <= 42; lc_i++ )
    	 {
    		 if( p_bShow == true )
    		 {
    			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
    		 }
    		 else
    		 {
    			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );		 
    		 }
    	 }
    	 
    	 if( p_bShow == true )
    	 {
    		// Pages 1 and 2 use item 36 in states 0 and 1, and pages 3 and 4 use item 37 in states
    		// 0 and 1. On page 0 none of these cases applies, so 36-38 all stay on.
    		switch( m_iPageCur )
    		{
    		// Item 38 stays hidden for hero kind 0 and is shown for any other kind.
    		case 1:
    			{
    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 0 );//스테이지 번호 2 표시
    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(37, 2 );//스테이지 번호 4, 5 끔
    				
    				//파라도그가 아니면 서바이벌 표시
    				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
    				{				
    					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(38, 2);//서바이벌
    				}
    				else
    				{
    					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(38, 0);//서바이벌
    				}
    				
    				break;
    			}
    				
    		case 2:
    			{
    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 1 );//스테이지 번호 3 표시
    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(37, 2 );//스테이지 번호 4, 5 끔
    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(38, 2);//서바이벌 카드 꺼둠
    				break;
    			}
    			
    		case 3:
    			{
    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2 );//스테이지 번호 2, 3 끔
    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(37, 0 );//스테이지 번호 4 표시
    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(38, 2);//서바이벌 카드 꺼둠
    				break;
    			}
    			
    		case 4:
    			{
    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2 );//스테이지 번호 2, 3 끔
    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(37, 1 );//스테이지 번호 5 표시
    				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(38, 2);//서바이벌 카드 꺼둠
    				break;
    			}
    		}
    		
    		//젬 이미지 움직임 -----------------------
    		if( m_pLabelGemForShop != null )
    		{
    			// While the shop is open, the label keeps the shop position set by GemShopShow.
    			if( m_bGemShopShow == false )
        		{
    				m_pLabelGemForShop.setPosition( CGPoint.ccp(439, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 309 ) );
    				}
    			
    			m_pLabelGemForShop.setVisible( true );
    		}
    		//----------------------------------------
    	 }
    	 else
    	 {
    		 //젬 이미지 움직임 -----------------------
    		if( m_pLabelGemForShop != null )
    		{
    			m_pLabelGemForShop.setVisible( false );
    		}
    		//----------------------------------------
    	 }
     }
     
     /**
      * Toggles gem-shop items 44-51 and the m_bGemShopShow flag that routes touches. Opening the
      * shop moves the gem label to the shop position; closing it hides the label.
      */
     public void GemShopShow(boolean p_bShow)
     {
    	 // The label is moved each time the shop opens because the lock screen uses a different
    	 // position for it.
    	 if( p_bShow )
    	 {
    		 for( int lc_i = 44; lc_i <= 51; lc_i++ )
			 {
    			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i , 0 );
			 }
    		 
    		 if( m_pLabelGemForShop != null )
    		{
    			m_pLabelGemForShop.setPosition( CGPoint.ccp(130, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 117 ) );
    			m_pLabelGemForShop.setVisible( true );
    		}
    		 
    		 m_bGemShopShow = true;
    	 }
    	 else
    	 {
    		 for( int lc_i = 44; lc_i <= 51; lc_i++ )
			 {
    			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i , 2 );
			 }

    		 if( m_pLabelGemForShop != null )
    		{
    			m_pLabelGemForShop.setVisible( false );
    		}
    		 
    		 m_bGemShopShow = false;
    	 }
     }
     
     /**
      * Stores the flag and kind, hides the whole box and its labels, and then, when showing, opens
      * only the backdrop, panel and OK button. It fills three lines by language and kind;
      * m_bShowMsgBox then limits touches to IDs 54-57.
      */
     public void MsgBox( int p_iKind, boolean p_bShow )
     {
    	 m_bShowMsgBox = p_bShow;
    	 m_iMsgBoxKind = p_iKind;
    	 // Lines that no case sets stay a single space, so an unknown kind shows three blank
    	 // lines.
    	 String lc_pStrWN = " ";//일단 공백으로
    	 int lc_i;

		 // Everything is hidden first, so calling this with p_bShow false fully closes the box.
		 for( lc_i = 52; lc_i <= 57; lc_i++ )
		 {
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i , 2 );
		 }
		 
		 for( lc_i = 0; lc_i < 3; lc_i++ )
		 {
			 m_pLabelForMsgBox[lc_i].setVisible(false);
		 }
		 
		 if( p_bShow == true )
		 {
			 AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);

			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 52 , 0 );
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 53 , 0 );
			 // Only the OK button (56) is shown; 54, 55 and 57 stay hidden.
			 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56 , 0 );//OK

			 // OK is moved 55 to the right of centre.
			 AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 56, 240+55, 160 );

			 for( lc_i = 0; lc_i < 3; lc_i++ )
			 {
				 // Kind 1 is the gem-limit notice from TouchEndUIProc. The limit shown is 9999,
				 // the same cap used in the purchase checks.
				 if( m_iMsgBoxKind == 1 )
				 {
					 switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
						{
						case 1://대한민국
							{
								switch( lc_i )
								{
								case 0:
									{
										lc_pStrWN = String.format("Gem은 최대 %d만큼만", 9999 );
										break;
									}
									
								case 1:
									{
										lc_pStrWN = " ";
										break;
									}
									
								default:
									{
										lc_pStrWN = "소유가 가능합니다.";
										break;
									}
								}
								
								break;
							}
								
						case 3://일본어
							{
								switch( lc_i )
								{
								case 0:
									{
										lc_pStrWN = String.format("Gemは最大 %d個まで", 9999 );
										break;
									}
									
								case 1:
									{
										lc_pStrWN = " ";
										break;
									}
									
								default:
									{
										lc_pStrWN = "持つことができます。";
										break;
									}
								}
								
								break;
							}
								
						case 4://중국어
							{
								switch( lc_i )
								{
								case 0:
									{
										lc_pStrWN = " ";
										break;
									}
									
								case 1:
									{
										lc_pStrWN = String.format("Gem最多可持%d", 9999 );
										break;
									}
									
								default:
									{
										lc_pStrWN = " ";
										break;
									}
								}
								
								break;
							}
							
						case 0://영어
						default:
							{
								switch( lc_i )
								{
								case 0:
									{
										lc_pStrWN = "You can have gems up to";
										break;
									}
									
								case 1:
									{
										lc_pStrWN = " ";
										break;
									}
									
								default:
									{
										lc_pStrWN = String.format("[%d] maximum.", 9999 );
										break;
									}
								}
								
								break;
							}
						}
				 }
				 else if( m_iMsgBoxKind == 2 )
				 {
					 switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
						{
						case 1://대한민국
							{
								switch( lc_i )
								{
								case 0:
									{
										lc_pStrWN = "서바이벌 모드가 열렸습니다.";
										break;
									}
									
								case 1:
									{
										lc_pStrWN = "이제 메인 메뉴에서 서바이벌";
										break;
									}
									
								default:
									{
										lc_pStrWN = "모드를 선택하실 수 있습니다.";
										break;
									}
								}
								
								break;
							}
								
						case 3://일본어
							{
								switch( lc_i )
								{
								case 0:
									{
										lc_pStrWN = "サバイバルモードがオープンしました。";
										break;
									}
									
								case 1:
									{
										lc_pStrWN = "これで、メインメニューからサバイバル";
										break;
									}
									
								default:
									{
										lc_pStrWN = "モードを選択することができます。";
										break;
									}
								}
								
								break;
							}
								
						case 4://중국어
							{
								switch( lc_i )
								{
								case 0:
									{
										lc_pStrWN = "开启了生存模式";
										break;
									}
									
								case 1:
									{
										lc_pStrWN = " ";
										break;
									}
									
								default:
									{
										lc_pStrWN = "在上一页可以选择生存模式";
										break;
									}
								}
								
								break;
							}
							
						case 0://영어
						default:
							{
								switch( lc_i )
								{
								case 0:
									{
										lc_pStrWN = "Survival mode is opened.";
										break;
									}
									
								case 1:
									{
										lc_pStrWN = "You can select survival mode";
										break;
									}
									
								default:
									{
										lc_pStrWN = "from the main menu.";
										break;
									}
								}
								
								break;
							}
						}
				 }

				 // The label text is replaced on each row, including rows whose text is a single
				 // space.
				 m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
				 // Rows are 20 apart starting 125 below the top. For example, row 2 sits at
				 // fScreenH - 165.
				 m_pLabelForMsgBox[lc_i].setPosition( CGPoint.ccp( 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (lc_i * 20)) ) );
				 m_pLabelForMsgBox[lc_i].setVisible(true);
			 }
		 }
     }
     
     /**
      * Tries to pay for the current locked page. If fewer than 200 gems are held, it opens the
      * shop; otherwise it deducts 200, marks the page as allowed and hides the lock screen. Only
      * pages 1-4 are accepted.
      */
     public void ChapterUnlockTry()
     {
    	 // Page 0 and any value past the last page return without changes.
    	 if( m_iPageCur <= 0 || m_iPageCur >= 5 )
    		 return;
    	 
    	 int lc_iNeedGem;
    	 
    	 // The buy button is hidden before the gem check. Closing the shop through 51 shows it
    	 // again, and on success the lock screen is hidden anyway.
    	 AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 41, 2 );
    	 
    	 //평소엔  false, 보석이 부족한 경우엔 true
    	 boolean lc_bNeedGem = false;
    	 // Both hero branches, and every page from 1 to 4, use the same 200-gem threshold.
    	 if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
    	 {
    		 if( ( m_iPageCur == 1 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200 )
	    		 || ( m_iPageCur == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200 ) 
	    		 || ( m_iPageCur == 3 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200 ) 
	    		 || ( m_iPageCur == 4 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200 ) )
	    	 {
    			 lc_bNeedGem = true;
	    	 }
    	 }
    	 else
    	 {
    		 if( ( m_iPageCur == 1 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200 )
    	    		 || ( m_iPageCur == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200 ) 
    	    		 || ( m_iPageCur == 3 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200 ) 
    	    		 || ( m_iPageCur == 4 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200 ) )
	    	 {
    			 lc_bNeedGem = true;
	    	 }
    	 }
    	 
    	 // With too few gems the shop opens over the lock screen, and the page stays locked until
    	 // a later retry.
    	 if( lc_bNeedGem == true )//젬이 모자라면 상점을 엽니다.
    	 {
    		 GemShopShow( true );
    	 }
    	 else
    	 {
    		 // The cost starts at 0 and the deduction is skipped unless a page case sets it; pages
    		 // 1-4 all set 200.
    		 lc_iNeedGem = 0;//어차피 이 함수가 불렸다는 말은 젬을 필요로 한다는 뜻임
    		 
    		 if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) 
        	 {
    			 if( m_iPageCur == 1 )
    			 {
    				 lc_iNeedGem = 200;
    			 }
    			 else if( m_iPageCur == 2 )
    			 {
    				 lc_iNeedGem = 200;
    			 }
    			 else if( m_iPageCur == 3 )
    			 {
    				 lc_iNeedGem = 200;
    			 }
    			 else if( m_iPageCur == 4 )
    			 {
    				 lc_iNeedGem = 200;
    			 }
        	 }
	   		 else
	   		 {
	   			if( m_iPageCur == 1 )
				 {
					 lc_iNeedGem = 200;
				 }
	   			else if( m_iPageCur == 2 )
 				{
 					 lc_iNeedGem = 200;
 				}
	   			else if( m_iPageCur == 3 )
 				{
 					 lc_iNeedGem = 200;
 				}
	   			else if( m_iPageCur == 4 )
 				{
 					 lc_iNeedGem = 200;
 				} 
	   		 }

    		 // The negative amount is passed to AddGem. StageSelectProc picks up the new count on
    		 // its next frame through m_iLastGem.
    		 if( lc_iNeedGem > 0 )
    		 {
	    		 //젬을 소모합니다.
    			AppDelegate.sharedAppDelegate().AddGem( -lc_iNeedGem );
	    		// After this, IsAllowDarkStage(m_iPageCur) is expected to pass. Touches then take
	    		// the normal-page branch, and StageEnableStarDisplay no longer shows the lock.
	    		AppDelegate.sharedAppDelegate().EnableAllowDarkStage(m_iPageCur);
	    		DarkStageLockShow(false);
	    		
	    		//다크도그일 때, 1페이지 진입시 메시지
	    		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2
	    			&& m_iPageCur == 1 )
	    		{
	    			//축하 메시지 --------------------------------------------------
	    			MsgBox( 2, true );		
	    		}
    		 }
    	 }
     }
}
