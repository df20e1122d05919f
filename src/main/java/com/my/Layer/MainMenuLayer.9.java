package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Struct.GAMESAVESLOTINFO;
import com.my.Struct.VEC2;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class MainMenuLayer extends MLayerBase 
{
	public float			m_fSlotPlusSlide[] 	= new float[3];

	public float			m_fPlusSlide;
	
	public CCLabelAtlas		m_pLabelLevel[] = new CCLabelAtlas[3];
	public CCLabelAtlas		m_pLabelStar[] = new CCLabelAtlas[3];
	public CCLabelAtlas		m_pLabelGold[] = new CCLabelAtlas[3];
	public CCLabelAtlas		m_pLabelTime[] = new CCLabelAtlas[3];
	public CCLabelAtlas		m_pLabelMin[] = new CCLabelAtlas[3];
	public CCLabelAtlas		m_pLabelSec[] = new CCLabelAtlas[3];

	public VEC2				m_v2LabelPos[][];
	
	public boolean			m_bServiceInfo;
	public CCSprite			m_sprServiceInfo;

	public CCSprite RscToSprite2( final String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		final CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}
	
	public CCSprite RscToSpriteA2( final String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		final CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		// Anchor (0,1) makes the given position the sprite's top-left corner.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0,1));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	/**
	 * Only the named frame's rect is used, cut from p_Filename's texture, so the frame must
	 * already be in the shared cache and come from that file.
	 */
	public CCSprite RscToSpriteFromFrame( final String p_Filename, final String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	public CCSprite RscToSpriteFromFrameA2( final String p_Filename, final String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	public void AniEnd(Object sender)
	{

	}

	public void AniEndHide(Object sender)
	{
		// sender must be a CCSprite; its actions are stopped before it is hidden.
		final CCSprite lc_pSprite = (CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
	}

	/**
	 * With p_bForce the offset is set outright, otherwise it is added to the current one.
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
	 * m_v2LabelPos must hold at least 6 rows of 3 entries, one row per label kind.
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
	 * Per-slot slide, kept apart from m_fPlusSlide; an index outside 0..2 is ignored.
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

		// The y values step by 91 per slot (160, 251, 342), the same rows used in
		// SaveSlotFramePlusX.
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
		
		final int lc_iP = 65;
		
		final int lc_i = p_iIndex;
		// The 65 offset matches the gap between the per-slot frame x of 175/241 and the shared
		// frame x of 240/306, so labels stay in place over their slot.
		m_pLabelLevel[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[0][lc_i].x - lc_iP + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[0][lc_i].y));
		m_pLabelStar[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[1][lc_i].x - lc_iP + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[1][lc_i].y));
		m_pLabelGold[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[2][lc_i].x - lc_iP + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[2][lc_i].y));
		m_pLabelTime[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[3][lc_i].x - lc_iP + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[3][lc_i].y));
		m_pLabelMin[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[4][lc_i].x - lc_iP + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[4][lc_i].y));
		m_pLabelSec[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[5][lc_i].x - lc_iP + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[5][lc_i].y));
	}
	
	public void ApplySavedInfoToUI()
	{
		GAMESAVESLOTINFO 	lc_pSI = new GAMESAVESLOTINFO();
		
		for( int lc_i = 0 ; lc_i < 3 ; lc_i++)
		{
			// Hero kind 0 reads slots 0..2 and any other kind reads slots 4..6; entry 3 is never
			// read here.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				 lc_pSI = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i];
			}
			else
			{
				lc_pSI = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i+4];
			}
			
			// A zero iStartSlot marks an empty slot, which gets state 2, a faded frame and hidden
			// labels.
			if( lc_pSI.iStartSlot != 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+43, 0);
				m_pLabelLevel[lc_i].setVisible(true);
				m_pLabelStar[lc_i].setVisible(true);
				m_pLabelGold[lc_i].setVisible(true);
				m_pLabelTime[lc_i].setVisible(true);
				m_pLabelMin[lc_i].setVisible(true);
				m_pLabelSec[lc_i].setVisible(true);

				// Difficulty 3 shows the slot's id 49+i badge and hides 46+i; other difficulties
				// set 46+i to that difficulty as its state.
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
				// Centres the text on x=237 at 16 units per character; with integer maths "12"
				// gives 237 - 16*2/2 = 221.
				m_v2LabelPos[0][lc_i].x = 237 - 16*lc_iL/2;
				
				int lc_iCnt = 0;
				// Only positive star counts are summed, so zero or negative entries across the 120
				// stages add nothing.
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
				m_v2LabelPos[2][lc_i].x = 323.0f ;
				
				// Play time is split as hours, minutes and seconds: 3725 seconds gives 1, 2 and 5.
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
				
				// These positions ignore m_fPlusSlide and m_fSlotPlusSlide, so any slide offset is
				// lost until a slide method is called again.
				m_pLabelLevel[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[0][lc_i].x, m_v2LabelPos[0][lc_i].y));
				m_pLabelStar[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[1][lc_i].x, m_v2LabelPos[1][lc_i].y));
				m_pLabelGold[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[2][lc_i].x, m_v2LabelPos[2][lc_i].y));
				m_pLabelTime[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[3][lc_i].x, m_v2LabelPos[3][lc_i].y));
				m_pLabelMin[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[4][lc_i].x, m_v2LabelPos[4][lc_i].y));
				m_pLabelSec[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[5][lc_i].x, m_v2LabelPos[5][lc_i].y));
			}
			else
			{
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

	public float			m_fPlusSlideForOption;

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

			// Id 61 is shifted by +3 x and, through the last branch below, -27 y.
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
		
		// Any positive slide hides the service info sprite, so m_sprServiceInfo must already
		// exist.
		if( m_fPlusSlideForOption > 0.0f)
		{
			m_bServiceInfo = false;
			m_sprServiceInfo.setVisible(m_bServiceInfo);
		}
		// Id 332 slides with the option frame but gets no per-id offset.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(332,240+m_fPlusSlideForOption,160);
	}
	float				m_fPlusSlideForOT;
	public CCLabel[]	m_lbHelpMenu;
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
				// Ids 90..99 form two columns of five rows; id 97 gives column 1, row 2, so +170 x
				// and +70 y.
				lc_iPlusX = ((lc_i-90)/MaxRow)*170;
				lc_iPlusY = ((lc_i-90)%MaxRow)*35;
			}

			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i,240+m_fPlusSlideForOT+lc_iPlusX,160+lc_iPlusY);
		}
		
		for( int lc_i = 0 ; lc_i < 10 ; lc_i++ )
		{
			// Ten help labels in two columns, x 160 or 466, rows 35 apart; m_lbHelpMenu must hold
			// at least 10 labels.
			int lc_iX = 160+306*(lc_i/MaxRow);
			int lc_iY = 143+35*(lc_i%MaxRow);
			int lc_iPlusX = 0;
			int lc_iPlusY = 0;
			if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 2 && lc_i == 7 )
			{
				lc_iPlusX = 5;
			}
			else if( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3 )
			{
				lc_iPlusY = 2;
			}
			// Here lc_iPlusY is added after the flip from top-down y, so a positive value moves
			// the label up.
			m_lbHelpMenu[lc_i].setPosition( CGPoint.ccp(lc_iX+m_fPlusSlideForOT+lc_iPlusX, AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iY+lc_iPlusY));
		}
	}
	public float		m_fPlusSlideForGMode;
	public CCLabel[]	m_lbDarkLock;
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

		for( int lc_i = 0 ; lc_i < 4 ; lc_i++ )
		{
			int lc_iX = 136;
			// Four lock labels, 20 units apart going down from y=220 in top-down coordinates.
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
			// The language offset is added before flipping from top-down y, so a positive
			// lc_iPlusY moves the label down, unlike in OTFramePlusX.
			m_lbDarkLock[lc_i].setPosition( CGPoint.ccp(lc_iX+m_fPlusSlideForGMode+lc_iPlusX,AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_iY+lc_iPlusY)));
			
		}		
		
	}
	public void ApplyOptionToUI()
	{
		for( int lc_i = 1 ; lc_i <= 6 ; lc_i++)
		{
			// Bar i (1..6) is state 0 when it is at or under the volume, else 2; a music volume of
			// 4 gives ids 73..76 state 0 and 77..78 state 2.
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
		
		// On non-phone devices the vibrate control (70) and id 68 both get state 2.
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
}
