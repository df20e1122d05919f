package com.my.Layer;

import android.util.Log;
import android.view.MotionEvent;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class GameUILayer extends MLayerBase {
    public boolean m_bScroll;
	public boolean m_bAutoScrollPause;
	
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
}
