package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.DFInfo;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class GameUILayer extends MLayerBase
{
	public int m_iLastTowerPoint;
	public int m_iTowerReadyUnitNum;
	public int m_iTowerSelLine;

	public CCSprite[] m_SpData = new CCSprite[60];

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
			if( lc_iSpID>=0 && lc_iSpID<=60 )
			{
				m_SpData[lc_iSpID].setVisible( false );
				if( lc_iSpIDGrade>=0 && lc_iSpIDGrade<=60 )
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
			if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 16777216L )==true )
			{
				lc_pStrFN = String.format( "item_mace_s_%02d.png", lc_iItemNum );
			}
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 33554432L )==true )
			{
				lc_pStrFN = String.format( "item_ring_s_%02d.png", lc_iItemNum );
			}
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 134217728L )==true )
			{
				lc_pStrFN = String.format( "item_sword_s_%02d.png", lc_iItemNum );
			}
			else if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind( lc_dwItemID, 268435456L )==true )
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
}
