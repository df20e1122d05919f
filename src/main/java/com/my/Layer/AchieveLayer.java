/*
 * Shows the achievements a page at a time and leaves for the title on request. The constructor
 * loads the sprite sheets, registers the buttons with the UI manager, makes one gem label per
 * slot, works out the page count, draws page 0 and schedules AchieveProc every frame. Touches go
 * through the UI manager's hit tests. A press only plays a sound. A release turns the page or asks
 * for the scene change, which AchieveProc carries out on its next tick. deallocForce takes the UI,
 * icons and labels off again.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.Samsung.AppDelegate;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * Achievements screen (scene 10, title button 33). Lists the 41 achievements that
 * g_GISaved.Info.cAchieve keeps, with the in-game achievement icons, ACHIEVE_PER_PAGE per page.
 * Earned ones are drawn at full opacity, the others dimmed; under each icon is the gem reward
 * (g_GI.iGemCountForAchieve). Ids: 0 background, 1 panel, 2 exit, 3 left, 4 right. Exit and the
 * back key go to the title (1).
 */
public class AchieveLayer extends MLayerBase
{
	/**
	 * With 41 achievements and 12 a page there are 4 pages. The last page holds kinds 36-40 in 5
	 * of its 12 slots.
	 */
	static final int	ACHIEVE_MAX = 41;
	static final int	ACHIEVE_PER_PAGE = 12;
	static final int	ACHIEVE_COLUMN = 4;

	public int			m_iPageMax;
	public int			m_iPageCur;
	/**
	 * -1 means no scene change is pending. Otherwise it holds the scene to reserve, which
	 * AchieveProc uses and then resets.
	 */
	public int			m_iNeedMove;

	/**
	 * Rebuilt by PageShow on each page turn. A slot past the last achievement stays null.
	 */
	CCSprite []			m_SpIcon = new CCSprite[ACHIEVE_PER_PAGE];
	/**
	 * Made once here and reused on every page. Only their text and visibility change.
	 */
	CCLabel []			m_pLabelGem = new CCLabel[ACHIEVE_PER_PAGE];

	public AchieveLayer()
	{
		isTouchEnabled_ = true;

		m_iNeedMove = -1;

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_04.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240, 160, -1, "title_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240, 160, 1, "paper_option.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 1, 233, 170, 3, "btn_exit_up.png", "btn_exit_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 1, 240, 160, 3, "btn_msgbox_left_up.png",
				"btn_msgbox_left_down.png", "btn_msgbox_left_disable.png", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 1, 240, 160, 3, "btn_msgbox_right_up.png",
				"btn_msgbox_right_down.png", "btn_msgbox_right_disable.png", this);

		for( int lc_i = 0; lc_i < ACHIEVE_PER_PAGE; lc_i++ )
		{
			m_SpIcon[lc_i] = null;

			m_pLabelGem[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 12);
			addChild(m_pLabelGem[lc_i], 3);
			// Each gem label sits 34 px below the centre of its slot's icon.
			m_pLabelGem[lc_i].setPosition(CGPoint.ccp(GetIconX(lc_i), GetIconY(lc_i) - 34));
			m_pLabelGem[lc_i].setVisible(false);
		}

		// Rounds up: (41 + 12 - 1) / 12 = 52 / 12 = 4.
		m_iPageMax = (ACHIEVE_MAX + ACHIEVE_PER_PAGE - 1) / ACHIEVE_PER_PAGE;
		m_iPageCur = 0;
		PageShow();

		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
		this.schedule("AchieveProc");
	}

	@Override
	public void deallocForce()
	{
		super.deallocForce();

		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();

		for( int lc_i = 0; lc_i < ACHIEVE_PER_PAGE; lc_i++ )
		{
			if( m_SpIcon[lc_i] != null )
			{
				removeChild(m_SpIcon[lc_i], true);
				m_SpIcon[lc_i] = null;
			}
			if( m_pLabelGem[lc_i] != null )
			{
				removeChild(m_pLabelGem[lc_i], true);
				// The label's texture loader is released as well as the node.
				if( m_pLabelGem[lc_i].getTexture() != null )
					m_pLabelGem[lc_i].getTexture().removeLoaderForce();
				m_pLabelGem[lc_i] = null;
			}
		}

		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}

	@Override
	public boolean onMyHardKeyPressed()
	{
		// The back key does the same as releasing the exit button (id 2).
		TouchEndUIProc(2);
		return true;
	}

	// Icons in ACHIEVE_COLUMN columns 90 apart and rows 80 apart, from (105, H-85).
	int GetIconX(int p_iSlot)
	{
		// Slot 5 is column 5 % 4 = 1, so x = 105 + 90 = 195. Slot 11 is column 3, so x = 375.
		return 105 + (p_iSlot % ACHIEVE_COLUMN) * 90;
	}

	int GetIconY(int p_iSlot)
	{
		// Rows run downward: slot 5 is row 1, at y = H - 165. Slot 11 is row 2, at y = H - 245.
		return (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (85 + (p_iSlot / ACHIEVE_COLUMN) * 80);
	}

	public void PageShow()
	{
		for( int lc_i = 0; lc_i < ACHIEVE_PER_PAGE; lc_i++ )
		{
			if( m_SpIcon[lc_i] != null )
			{
				removeChild(m_SpIcon[lc_i], true);
				m_SpIcon[lc_i] = null;
			}
			m_pLabelGem[lc_i].setVisible(false);

			// Example: page 3, slot 5 gives kind 41, which is past the last kind (40). That slot
			// keeps no icon and its label stays hidden.
			int lc_iKind = m_iPageCur * ACHIEVE_PER_PAGE + lc_i;
			if( lc_iKind >= ACHIEVE_MAX )
				continue;

			String lc_pStrFN = String.format("ingame_achieve_icon_%03d.png", lc_iKind);
			// The icon is cut from the sheet texture by the rectangle of its named frame. The
			// frame must already be in the cache, loaded in the constructor.
			m_SpIcon[lc_i] = RscToSpriteFromFrame2("ingame_archievements.png", lc_pStrFN, GetIconX(lc_i), GetIconY(lc_i), 2);

			if( AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[lc_iKind] > 0 )
				m_SpIcon[lc_i].setOpacity(255);
			else
				m_SpIcon[lc_i].setOpacity(80);

			m_pLabelGem[lc_i].setString(String.format("%d Gem", AppDelegate.sharedAppDelegate().g_GI.iGemCountForAchieve[lc_iKind]));
			m_pLabelGem[lc_i].setVisible(true);
		}

		// Both arrows are first set back to state 0 and then set to state 2 at the ends. On page 0
		// the left arrow is disabled; on page 3 (m_iPageMax - 1) the right one is.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 0);
		if( m_iPageCur == 0 )
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
		if( m_iPageCur == m_iPageMax - 1 )
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
	}

	public void AchieveProc(float t)
	{
		// The schedule can still call this after deallocForce, so nothing is touched then.
		if( m_bAfterDeallocForce )
			return;

		AppDelegate.sharedAppDelegate().m_pSoundManager.Process( t );

		// The scene change runs from this scheduled tick, not from the touch handler. The reset to
		// -1 makes it run only once.
		if( m_iNeedMove >= 0 )
		{
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();

			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);

			m_iNeedMove = -1;
		}
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		CGPoint loc = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY()) );

		int lc_i, lc_iRet;
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();

		// Only the first UI that reports a hit is handled. The method returns false either way.
		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)loc.x, (int)loc.y, this );

			if( lc_iRet >= 0 )
			{
				TouchBeginUIProc( lc_iRet );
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

		// There is no break here, so every UI whose end test hits is passed to TouchEndUIProc.
		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)loc.x, (int)loc.y, this );

			if( lc_iRet >= 0 )
			{
				TouchEndUIProc( lc_iRet );
			}
		}

		//눌린 버튼을 업 상태로 되돌림
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i) == 1 )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				// Only kind-1 UI are put back up. A press released off its button then does not
				// stay drawn as down.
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
		case 2:
		case 3:
		case 4:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		}
	}

	public void TouchEndUIProc(int p_iUIID)
	{
		switch( p_iUIID )
		{
		case 2://나가기
			// A second exit release before AchieveProc runs does not change the request already
			// made.
			if( m_iNeedMove < 0 )
				m_iNeedMove = 1;
			break;
		case 3://왼쪽
			// The page changes only inside 0 to m_iPageMax - 1. Because of that check, a release
			// on a disabled arrow does nothing.
			if( m_iPageCur > 0 )
			{
				m_iPageCur--;
				PageShow();
			}
			break;
		case 4://오른쪽
			if( m_iPageCur < m_iPageMax - 1 )
			{
				m_iPageCur++;
				PageShow();
			}
			break;
		}
	}

	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		// The new sprite is added to this layer at depth p_iZ, and the caller owns its removal.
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
