package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.Samsung.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Game.ItemManager;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccBlendFunc;

/**
 * Between-battle screen (scene 4): reached after every finished stage and by stage select's
 * back button. It shows the six equipment slots that battle reads (g_GI.dwEquip through
 * ItemManager.EquipGetItem: 0-2 maces/swords, 3-5 rings/charms), the gold and gems, a gem shop
 * (purchases through Galrovio.BuyItemActivity) and the achievement pop-ups that GameManager
 * leaves for outside battle (show layers 3 and 4). Gold buys unit levels (level 1 opens the unit
 * in battle; cost from the unit button rows of the data file) and maces and rings at their loaded
 * price into the inventory; inventory items go into a free slot of their kind, a slot's item back
 * into the inventory. Short of gold, message box kind 2 refuses. Ids: 0-4 background and boards,
 * 5 exit (to the title, 1), 6 next (to stage select, 3), 7 gem shop button, 8-13 equipment slots,
 * 14-22 units 1-9, 23-28 goods (page of 6 of the 20 maces then 20 rings), 29-34 inventory (page of
 * 6), 35 and 36 next goods and inventory page, 44-51 gem shop as in stage select, 52-57 message
 * box. The back key acts as exit, as in stage select.
 */
public class ShopEquipLayer extends MLayerBase
{
	public int			m_iNeedMove;

	CCSprite []			m_SpItem = new CCSprite[6];
	CCSprite []			m_SpGrade = new CCSprite[6];
	CCSprite []			m_SpGoods = new CCSprite[6];
	CCSprite []			m_SpGoodsGrade = new CCSprite[6];
	CCSprite []			m_SpInven = new CCSprite[6];
	CCSprite []			m_SpInvenGrade = new CCSprite[6];
	CCLabelAtlas []		m_pLabelPrice = new CCLabelAtlas[6];
	CCLabelAtlas []		m_pLabelUnitLv = new CCLabelAtlas[9];
	int					m_iGoodsPage;
	int					m_iInvenPage;

	// Achievement pop-up: 0 and 1 shine, 2 icon, 3 caption (as GameUILayer's 52-55).
	CCSprite []			m_SpAchieve = new CCSprite[4];
	float				m_fTimeForAchieveDisp;

	CCLabelAtlas		m_pLabelGold;
	CCLabelAtlas		m_pLabelGem;
	int					m_iLastGold;
	int					m_iLastGem;

	boolean				m_bGemShopShow;
	boolean				m_bShowMsgBox;
	int					m_iMsgBoxKind;
	CCLabel []			m_pLabelForMsgBox = new CCLabel[3];

	public ShopEquipLayer()
	{
		isTouchEnabled_ = true;

		m_iNeedMove = -1;
		m_iLastGold = -1;
		m_iLastGem = -1;
		m_bGemShopShow = false;
		m_bShowMsgBox = false;
		m_fTimeForAchieveDisp = 0;

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("stage_select.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_gem_shop.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_gameplay.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_s.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2_s.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");
		// the battle's unit buttons: the first hero's units, the second hero's totems
		String lc_strUnit = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ? "btn_unit" : "btn_totem";
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_strUnit + ".plist");

		int lc_iH = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH;

		//0
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 0, 0, 240, 160, -1, "stage_select__back.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1, 0, 240, 160, 1, "st_sel_board_top.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 2, 0, 240, 160, 1, "st_sel_board_bottom.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 3, 0, 240, 160, 1, "st_sel_board_left.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 4, 0, 240, 160, 1, "st_sel_board_right.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(0, 10 );

		//5, 6, 7
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 5, 1, 233, 170, lc_iH + 11, "btn_exit_up.png", "btn_exit_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 6, 1, 240, 160, lc_iH + 11, "btn_stage_right_up.png", "btn_stage_right_down.png", "", this );
		// beside the gem count, clear of the equipment row
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 7, 1, 300, 62, lc_iH + 11, "icon_gem_type01.png", "icon_gem_type01.png", "", this );

		//장착 슬롯 8-13, 상품 23-28 (y 100), 가방 29-34 (y 45)
		for( int lc_i = 0; lc_i < 6; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 8 + lc_i, 1, GetSlotX(lc_i), lc_iH - GetSlotY(lc_i), lc_iH + 1, "ui_macebtn_case.png", "ui_macebtn_case.png", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 23 + lc_i, 1, GetSlotX(lc_i), lc_iH - 100, lc_iH + 1, "ui_macebtn_case.png", "ui_macebtn_case.png", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 29 + lc_i, 1, GetSlotX(lc_i), lc_iH - 45, lc_iH + 1, "ui_macebtn_case.png", "ui_macebtn_case.png", "", this );
			m_pLabelPrice[lc_i] = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
			addChild( m_pLabelPrice[lc_i], lc_iH + 3 );
			m_pLabelPrice[lc_i].SetCustomSize(11, 12);
			m_pLabelPrice[lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0));
			m_pLabelPrice[lc_i].setPosition(CGPoint.ccp(GetSlotX(lc_i), 70));
		}
		// 유닛 14-22: the battle's unit buttons, 40 lower and 8 to the right (x 36 + 51 * i, y 218)
		for( int lc_i = 0; lc_i < 9; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 14 + lc_i, 1, 248, 200, lc_iH + 11,
					String.format("%s_%02d_up.png", lc_strUnit, lc_i), String.format("%s_%02d_down.png", lc_strUnit, lc_i), "", this );
			m_pLabelUnitLv[lc_i] = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
			addChild( m_pLabelUnitLv[lc_i], lc_iH + 12 );
			m_pLabelUnitLv[lc_i].SetCustomSize(11, 12);
			m_pLabelUnitLv[lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0));
			m_pLabelUnitLv[lc_i].setPosition(CGPoint.ccp(36 + 51 * lc_i, 186));
		}
		// 35, 36: the next page of goods and of the inventory, at the rows' right end
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 35, 1, 240, lc_iH - 100, lc_iH + 11, "btn_stage_right_up.png", "btn_stage_right_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 36, 1, 240, lc_iH - 45, lc_iH + 11, "btn_stage_right_up.png", "btn_stage_right_down.png", "", this );
		m_iGoodsPage = 0;
		m_iInvenPage = 0;
		ShopDisplay();

		//골드, 젬
		m_pLabelGold = CCLabelAtlas.label("0", "num_yel_12x15.png", 24, 30, '.');
		addChild( m_pLabelGold, lc_iH + 2 );
		m_pLabelGold.SetCustomSize(12, 15);
		m_pLabelGold.setAnchorPoint(CGPoint.ccp(0.5f, 0));
		m_pLabelGold.setPosition(CGPoint.ccp(150, lc_iH - 70));

		m_pLabelGem = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
		addChild( m_pLabelGem, lc_iH + 15 );
		m_pLabelGem.SetCustomSize(14, 16);
		m_pLabelGem.setAnchorPoint(CGPoint.ccp(0.5f, 0));
		m_pLabelGem.setPosition(CGPoint.ccp(330, lc_iH - 70));

		//젬 상점 44-51 (스테이지 선택과 같은 배치)
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 44, 0, 240, 160, lc_iH + 13, "gem_shop_back.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 45, 0, 240, 160, lc_iH + 14, "icon_gem_type01.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 46, 0, 240, 160, lc_iH + 14, "icon_gem_type02.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 47, 0, 240, 160, lc_iH + 14, "icon_gem_type03.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 48, 1, 240, 160, lc_iH + 13, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 49, 1, 240 + 146, 160, lc_iH + 13, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 50, 1, 240 + 292, 160, lc_iH + 13, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 51, 1, 240, 160, lc_iH + 13, "btn_exit_up.png", "btn_exit_down.png", "", this );
		for( int lc_i = 44; lc_i <= 51; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}

		//메시지 박스 52-57
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 52, 0, 240, 160, lc_iH + 15, "back_msgbox_sys.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(52, 7 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(52, 200 );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 53, 0, 240, 160, lc_iH + 16, "msx_box_system.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 54, 1, 240, 160, lc_iH + 16, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 55, 1, 240, 160, lc_iH + 16, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 56, 1, 240, 160, lc_iH + 16, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 57, 1, 240, 160, lc_iH + 16, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this );
		for( int lc_i = 52; lc_i <= 57; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}

		for( int lc_i = 0; lc_i < 3; lc_i++ )
		{
			m_pLabelForMsgBox[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 12 );
			addChild( m_pLabelForMsgBox[lc_i], lc_iH + 16 );
			m_pLabelForMsgBox[lc_i].setPosition( CGPoint.ccp( 240, lc_iH - (125 + lc_i * 20) ));
			m_pLabelForMsgBox[lc_i].setVisible(false);
		}

		//업적 표시 (GameUILayer 와 같은 위치)
		m_SpAchieve[0] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, lc_iH - 56, lc_iH + 17);
		m_SpAchieve[1] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, lc_iH - 56, lc_iH + 17);
		m_SpAchieve[2] = RscToSpriteFromFrame2("ingame_archievements.png", "ingame_achieve_icon_000.png", 428, lc_iH - 56, lc_iH + 18);
		m_SpAchieve[3] = RscToSpriteFromFrame2("ingame_archievements.png", "txt_new_archievements.png", 428, lc_iH - 83, lc_iH + 19);
		m_SpAchieve[0].setBlendFunc(new ccBlendFunc(770, 1));
		m_SpAchieve[1].setBlendFunc(new ccBlendFunc(770, 1));
		for( int lc_i = 0; lc_i < 4; lc_i++ )
		{
			m_SpAchieve[lc_i].setVisible(false);
		}

		// Achievements whose pop-up GameManager shows outside battle: gold (14, 27, 28: layer 4
		// when not in battle) and unit levels (16-25: layer 3).
		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(14);
		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(27);
		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(28);
		for( int lc_i = 16; lc_i <= 25; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_i);
		}

		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
		this.schedule( "ShopEquipProc" );
	}

	@Override
	public void deallocForce()
	{
		super.deallocForce();

		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();

		for( int lc_i = 0; lc_i < 6; lc_i++ )
		{
			ItemDisplay( m_SpItem, m_SpGrade, lc_i, 0, 0, 0 );
			ItemDisplay( m_SpGoods, m_SpGoodsGrade, lc_i, 0, 0, 0 );
			ItemDisplay( m_SpInven, m_SpInvenGrade, lc_i, 0, 0, 0 );
			removeChild( m_pLabelPrice[lc_i], true );
			m_pLabelPrice[lc_i] = null;
		}
		for( int lc_i = 0; lc_i < 9; lc_i++ )
		{
			removeChild( m_pLabelUnitLv[lc_i], true );
			m_pLabelUnitLv[lc_i] = null;
		}

		for( int lc_i = 0; lc_i < 4; lc_i++ )
		{
			if( m_SpAchieve[lc_i] != null )
			{
				removeChild( m_SpAchieve[lc_i], true );
				m_SpAchieve[lc_i] = null;
			}
		}

		removeChild( m_pLabelGold, true );
		m_pLabelGold = null;
		removeChild( m_pLabelGem, true );
		m_pLabelGem = null;

		for( int lc_i = 0; lc_i < 3; lc_i++ )
		{
			removeChild( m_pLabelForMsgBox[lc_i], true );
			if( m_pLabelForMsgBox[lc_i].getTexture() != null )
				m_pLabelForMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForMsgBox[lc_i] = null;
		}

		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}

	@Override
	public boolean onMyHardKeyPressed()
	{
		// As in stage select, the key goes straight to the exit action.
		TouchEndUIProc( 5 );
		return true;
	}

	// Slots in one row, 60 apart from x 90.
	int GetSlotX(int p_iSlot)
	{
		return 90 + p_iSlot * 60;
	}

	int GetSlotY(int p_iSlot)
	{
		return (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160;
	}

	/** Draws the equipment, the goods of the page with their prices, the inventory page and the unit levels. */
	public void ShopDisplay()
	{
		for( int lc_i = 0; lc_i < 6; lc_i++ )
		{
			long lc_dwGoods = GetGoodsID( m_iGoodsPage * 6 + lc_i );
			ItemDisplay( m_SpItem, m_SpGrade, lc_i, AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_i), GetSlotX(lc_i), GetSlotY(lc_i) );
			ItemDisplay( m_SpGoods, m_SpGoodsGrade, lc_i, lc_dwGoods, GetSlotX(lc_i), 100 );
			ItemDisplay( m_SpInven, m_SpInvenGrade, lc_i, AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem( m_iInvenPage * 6 + lc_i ), GetSlotX(lc_i), 45 );
			m_pLabelPrice[lc_i].setString( String.format("%d", AppDelegate.sharedAppDelegate().m_pItemManager.GetPrice( lc_dwGoods )) );
			m_pLabelPrice[lc_i].setVisible( lc_dwGoods != 0 );
		}
		for( int lc_i = 0; lc_i < 9; lc_i++ )
			m_pLabelUnitLv[lc_i].setString( String.format("%d", AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel( lc_i + 1 )) );
	}

	/** Goods 0-19 are maces 1-20 (swords for hero 2), 20-39 rings 1-20 (amulets); 0 past them. */
	long GetGoodsID(int p_iGoods)
	{
		boolean lc_bHero0 = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0;
		if( p_iGoods < 20 )
			return AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID( lc_bHero0 ? ItemManager.KIND_MACE : ItemManager.KIND_SWORD, 0, p_iGoods + 1 );
		if( p_iGoods < 40 )
			return AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID( lc_bHero0 ? ItemManager.KIND_RING : ItemManager.KIND_AMULET, 0, p_iGoods - 19 );
		return 0;
	}

	/**
	 * Draws item p_dwItemID at (p_iX, p_iY) into p_Sp[p_i], its grade badge into p_SpGrade[p_i],
	 * with the frames GameUILayer.ItemIconLoad uses; item 0 leaves both empty.
	 */
	void ItemDisplay(CCSprite [] p_Sp, CCSprite [] p_SpGrade, int p_i, long p_dwItemID, int p_iX, int p_iY)
	{
		String lc_pnsStringImgItem;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_pnsStringImgItem = "item_s.png";
		else
			lc_pnsStringImgItem = "item_2_s.png";

		if( p_Sp[p_i] != null )
		{
			removeChild( p_Sp[p_i], true );
			p_Sp[p_i] = null;
		}
		if( p_SpGrade[p_i] != null )
		{
			removeChild( p_SpGrade[p_i], true );
			p_SpGrade[p_i] = null;
		}

		int lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum( p_dwItemID );
		int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum( p_dwItemID );
		if( p_dwItemID == 0 || lc_iItemNum == 0 )
			return;

		String lc_pStrFN;
		if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( p_dwItemID, ItemManager.KIND_MACE ) == true )
			lc_pStrFN = String.format( "item_mace_s_%02d.png", lc_iItemNum );
		else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( p_dwItemID, ItemManager.KIND_RING ) == true )
			lc_pStrFN = String.format( "item_ring_s_%02d.png", lc_iItemNum );
		else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( p_dwItemID, ItemManager.KIND_SWORD ) == true )
			lc_pStrFN = String.format( "item_sword_s_%02d.png", lc_iItemNum );
		else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( p_dwItemID, ItemManager.KIND_AMULET ) == true )
			lc_pStrFN = String.format( "item_charm_s_%02d.png", lc_iItemNum );
		else
			return;

		int lc_iZ = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2;

		p_Sp[p_i] = RscToSpriteFromFrame2( lc_pnsStringImgItem, lc_pStrFN, p_iX, p_iY, lc_iZ );

		if( lc_iGrade > 50 )	lc_iGrade = 50;
		if( lc_iGrade > 0 )
		{
			// Top-right corner of the badge at the icon position plus (25, 17).
			p_SpGrade[p_i] = RscToSpriteFromFrame2( lc_pnsStringImgItem, String.format( "mace_grade_num_%02d.png", lc_iGrade ), p_iX, p_iY, lc_iZ );
			p_SpGrade[p_i].setAnchorPoint( CGPoint.ccp(1.0f, 1.0f) );
			p_SpGrade[p_i].setPosition( CGPoint.ccp( p_iX + 25, p_iY + 17 ) );
		}
	}

	public void ShopEquipProc(float t)
	{
		if( m_bAfterDeallocForce )
			return;

		AppDelegate.sharedAppDelegate().m_pSoundManager.Process( t );

		if( m_iNeedMove >= 0 )
		{
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();

			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);

			m_iNeedMove = -1;
			return;
		}

		// Purchase results (1 success, 3 failure, as stage select reads them) end the purchase.
		if( AppDelegate.sharedAppDelegate().g_GI.iIAPMode == 1 || AppDelegate.sharedAppDelegate().g_GI.iIAPMode == 3 )
		{
			AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 0;
		}

		if( m_pLabelGold != null && m_iLastGold != AppDelegate.sharedAppDelegate().g_GI.iCurGold )
		{
			m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;
			m_pLabelGold.setString( String.format("%d", m_iLastGold) );
		}
		if( m_pLabelGem != null && m_iLastGem != AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem )
		{
			m_iLastGem = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem;
			m_pLabelGem.setString( String.format("%d", m_iLastGem) );
		}

		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveDispProc( t );
		AchieveDispProc( t );
	}

	/** Shows the achievement pop-ups GameManager publishes for show layers 3 and 4. */
	public void AchieveDispProc(float t)
	{
		if( m_SpAchieve[0] == null )
			return;

		int lc_iLayer = AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer;
		int lc_iKind = AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind;

		if( ( lc_iLayer == 3 || lc_iLayer == 4 ) && lc_iKind >= 41 )
		{
			ShowAchieveDisp( false, 0 );
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
			return;
		}

		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size() <= 0 )
			return;

		if( ( lc_iLayer == 3 || lc_iLayer == 4 ) && lc_iKind >= 0 )
		{
			ShowAchieveDisp( true, lc_iKind );
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 51 );
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		}

		float lc_fNeedT = 5;
		m_fTimeForAchieveDisp += t;
		if( m_fTimeForAchieveDisp >= lc_fNeedT )
			m_fTimeForAchieveDisp -= lc_fNeedT;

		float lc_fAng = m_fTimeForAchieveDisp * 360.0f / lc_fNeedT;
		m_SpAchieve[0].setRotation( lc_fAng );
		m_SpAchieve[1].setRotation( 360.0f - lc_fAng );
	}

	public void ShowAchieveDisp(boolean p_bShow, int p_iIconNum)
	{
		if( p_bShow == false )
		{
			for( int lc_i = 0; lc_i < 4; lc_i++ )
				m_SpAchieve[lc_i].setVisible( false );
		}
		else if( p_iIconNum >= 0 && p_iIconNum < 41 )
		{
			int lc_iH = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH;
			removeChild( m_SpAchieve[2], true );
			m_SpAchieve[2] = RscToSpriteFromFrame2("ingame_archievements.png", String.format("ingame_achieve_icon_%03d.png", p_iIconNum), 428, lc_iH - 56, lc_iH + 18);

			for( int lc_i = 0; lc_i < 4; lc_i++ )
				m_SpAchieve[lc_i].setVisible( true );
		}
	}

	/** Ids that take touches in the current mode: message box, gem shop, or the screen. */
	boolean IsTouchable(int p_iUIID)
	{
		if( m_bShowMsgBox )
			return p_iUIID >= 54 && p_iUIID <= 57;
		if( m_bGemShopShow )
			return p_iUIID >= 48 && p_iUIID <= 51;
		return p_iUIID >= 5 && p_iUIID <= 36;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		CGPoint loc = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY()) );

		// A purchase is open.
		if( AppDelegate.sharedAppDelegate().g_bBuying )
			return false;

		int lc_i;
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
			if( lc_pUI == null || IsTouchable( lc_pUI.GetID() ) == false )
				continue;

			if( lc_pUI.CheckTouchBegin( (int)loc.x, (int)loc.y, this ) == true )
			{
				TouchBeginUIProc( lc_pUI.GetID() );
				break;
			}
		}
		return false;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint loc = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY()) );

		int lc_i;
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
			if( lc_pUI == null || IsTouchable( lc_pUI.GetID() ) == false )
				continue;

			if( lc_pUI.CheckTouchEnd( (int)loc.x, (int)loc.y, this ) == true )
			{
				TouchEndUIProc( lc_pUI.GetID() );
				break;
			}
		}

		//눌린 버튼을 업 상태로 되돌림
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i) == 1 )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if( lc_pUI != null && lc_pUI.GetKind() == 1 )
					lc_pUI.ChangeState(0);
			}
		}
		return false;
	}

	public void TouchBeginUIProc(int p_iUIID)
	{
		switch( p_iUIID )
		{
		case 5:
		case 6:
		case 7:
		case 51:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		case 48:
		case 49:
		case 50:
		case 56:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		default:
			if( p_iUIID >= 8 && p_iUIID <= 36 )
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		}
	}

	public void TouchEndUIProc(int p_iUIID)
	{
		switch( p_iUIID )
		{
		case 5://나가기
			if( m_iNeedMove < 0 )
				m_iNeedMove = 1;
			break;
		case 6://스테이지 선택
			if( m_iNeedMove < 0 )
				m_iNeedMove = 3;
			break;
		case 7:
			GemShopShow( true );
			break;

		case 48:
			BuyGem( 1, 1000, AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01 );
			break;
		case 49:
			BuyGem( 2, 2200, AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02 );
			break;
		case 50:
			BuyGem( 3, 3600, AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03 );
			break;
		case 51:
			GemShopShow( false );
			break;

		case 56://ok
			MsgBox( 0, false );
			break;

		case 35:
			m_iGoodsPage = ( m_iGoodsPage + 1 ) % 7;
			ShopDisplay();
			break;
		case 36:
			m_iInvenPage = ( m_iInvenPage + 1 ) % ( ItemManager.INVEN_MAX / 6 );
			ShopDisplay();
			break;
		default:
			if( p_iUIID >= 8 && p_iUIID <= 13 )
				EquipTakeOff( p_iUIID - 8 );
			else if( p_iUIID >= 14 && p_iUIID <= 22 )
				UnitLevelUp( p_iUIID - 13 );
			else if( p_iUIID >= 23 && p_iUIID <= 28 )
				BuyItem( GetGoodsID( m_iGoodsPage * 6 + p_iUIID - 23 ) );
			else if( p_iUIID >= 29 && p_iUIID <= 34 )
				EquipFromInven( m_iInvenPage * 6 + p_iUIID - 29 );
			break;
		}
	}

	/** Takes p_iPrice gold; short of it, the message box refuses and nothing is taken. */
	boolean PayGold(int p_iPrice)
	{
		if( AppDelegate.sharedAppDelegate().g_GI.iCurGold < p_iPrice )
		{
			MsgBox( 2, true );
			return false;
		}
		AppDelegate.sharedAppDelegate().AddGold( -p_iPrice );
		return true;
	}

	/** Shows the change and saves the game (the slot too, outside battle). */
	void ShopChanged()
	{
		ShopDisplay();
		AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
	}

	/** Buys the item at its loaded price into the first free inventory slot; a full inventory takes nothing. */
	public void BuyItem(long p_dwItemID)
	{
		ItemManager lc_pIM = AppDelegate.sharedAppDelegate().m_pItemManager;
		if( p_dwItemID == 0 || PayGold( lc_pIM.GetPrice( p_dwItemID ) ) == false )
			return;
		if( lc_pIM.InvenAddItem( -1, p_dwItemID ) < 0 )
			AppDelegate.sharedAppDelegate().AddGold( lc_pIM.GetPrice( p_dwItemID ) );
		ShopChanged();
	}

	/**
	 * Raises unit p_iUnit (1-9) one level, up to 20 (the unit level table's 20 rows). The cost is
	 * Price + PricePerGrade * level of the unit's button row (86 + unit; 95 + unit for hero 2).
	 */
	public void UnitLevelUp(int p_iUnit)
	{
		int lc_iLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel( p_iUnit );
		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ? 87 : 96 ) + p_iUnit - 1 );
		if( lc_iLv >= 20 || PayGold( lc_pDBI.m_iPrice + lc_pDBI.m_iPricePerGrade * lc_iLv ) == false )
			return;
		AppDelegate.sharedAppDelegate().m_pGameManager.SetUnitLevel( p_iUnit, lc_iLv + 1 );
		ShopChanged();
	}

	/** Puts the item of an equipment slot into the inventory and empties the slot. */
	public void EquipTakeOff(int p_iSlot)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem( p_iSlot );
		if( lc_dwItemID == 0 || AppDelegate.sharedAppDelegate().m_pItemManager.InvenAddItem( -1, lc_dwItemID ) < 0 )
			return;
		AppDelegate.sharedAppDelegate().m_pItemManager.EquipSetItem( p_iSlot, 0 );
		ShopChanged();
	}

	/** Equips an inventory item in the first free slot of its kind: maces and swords 0-2, rings and amulets 3-5. */
	public void EquipFromInven(int p_iInven)
	{
		ItemManager lc_pIM = AppDelegate.sharedAppDelegate().m_pItemManager;
		long lc_dwItemID = lc_pIM.InvenGetItem( p_iInven );
		int lc_iFirst;
		if( lc_pIM.CheckKind( lc_dwItemID, ItemManager.KIND_MACE ) || lc_pIM.CheckKind( lc_dwItemID, ItemManager.KIND_SWORD ) )
			lc_iFirst = 0;
		else if( lc_pIM.CheckKind( lc_dwItemID, ItemManager.KIND_RING ) || lc_pIM.CheckKind( lc_dwItemID, ItemManager.KIND_AMULET ) )
			lc_iFirst = 3;
		else
			return;
		for( int lc_i = lc_iFirst; lc_i < lc_iFirst + 3; lc_i++ )
		{
			if( lc_pIM.EquipGetItem( lc_i ) == 0 )
			{
				lc_pIM.EquipSetItem( lc_i, lc_dwItemID );
				lc_pIM.InvenRemoveItem( p_iInven );
				ShopChanged();
				return;
			}
		}
	}

	/** Starts a gem purchase; refused with a message when the pack would pass the 9999 cap. */
	public void BuyGem(int p_iKind, int p_iGem, String p_strPID)
	{
		if( p_iGem > 9999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem )
		{
			MsgBox( 1, true );
			return;
		}

		// purchaseOk credits the pack by this kind.
		AppDelegate.sharedAppDelegate().g_GI.iIAPKind = p_iKind;
		AppDelegate.sharedAppDelegate().m_Galrovio.BuyItemActivity( this, p_strPID );
	}

	public void GemShopShow(boolean p_bShow)
	{
		for( int lc_i = 44; lc_i <= 51; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, p_bShow ? 0 : 2 );
		}

		// The gem count moves into the shop while it is open (stage select's shop position).
		if( m_pLabelGem != null )
		{
			if( p_bShow )
				m_pLabelGem.setPosition( CGPoint.ccp(130, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 117 ) );
			else
				m_pLabelGem.setPosition( CGPoint.ccp(330, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 70 ) );
		}

		m_bGemShopShow = p_bShow;
	}

	public void MsgBox( int p_iKind, boolean p_bShow )
	{
		m_bShowMsgBox = p_bShow;
		m_iMsgBoxKind = p_iKind;
		int lc_i;

		for( lc_i = 52; lc_i <= 57; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		for( lc_i = 0; lc_i < 3; lc_i++ )
		{
			m_pLabelForMsgBox[lc_i].setVisible(false);
		}

		if( p_bShow == true )
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 52, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 53, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56, 0 );//OK
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 56, 240 + 55, 160 );

			String [] lc_strLine = { " ", " ", " " };
			// Kind 1: the gem cap (the same text as stage select's).
			if( m_iMsgBoxKind == 1 )
			{
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
				case 1://대한민국
					lc_strLine[0] = String.format("Gem은 최대 %d만큼만", 9999 );
					lc_strLine[2] = "소유가 가능합니다.";
					break;
				case 3://일본어
					lc_strLine[0] = String.format("Gemは最大 %d個まで", 9999 );
					lc_strLine[2] = "持つことができます。";
					break;
				case 4://중국어
					lc_strLine[1] = String.format("Gem最多可持%d", 9999 );
					break;
				case 0://영어
				default:
					lc_strLine[0] = "You can have gems up to";
					lc_strLine[2] = String.format("[%d] maximum.", 9999 );
					break;
				}
			}
			// Kind 2: not enough gold for a level or an item.
			else if( m_iMsgBoxKind == 2 )
			{
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
				case 1:		lc_strLine[1] = "골드가 부족합니다.";		break;
				case 3:		lc_strLine[1] = "ゴールドが足りません。";	break;
				case 4:		lc_strLine[1] = "金币不足";				break;
				default:	lc_strLine[1] = "Not enough gold.";		break;
				}
			}

			for( lc_i = 0; lc_i < 3; lc_i++ )
			{
				m_pLabelForMsgBox[lc_i].setString( lc_strLine[lc_i] );
				m_pLabelForMsgBox[lc_i].setPosition( CGPoint.ccp( 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (lc_i * 20)) ) );
				m_pLabelForMsgBox[lc_i].setVisible(true);
			}
		}
	}

	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
				(int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
}
