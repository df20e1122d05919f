package com.my.Layer;
import android.view.MotionEvent;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * HUD layer. m_SpData[19] is the player HP bar, [20] the exp bar, and [21] is shared by the
 * castle, boss, wagon and progress bars.
 */
public class GameUILayer extends MLayerBase {

	public CCSprite[] m_SpData = new CCSprite[60];

	public CCLabelAtlas m_pLabelPlayTime;

	public int m_iLastPlayTime;

	public boolean m_bScroll;
	public boolean m_bAutoScrollPause;
	public int m_iScrollStartX;

	public float m_fLastGaugePDogHP;
	public int m_iLastGaugePDogExp;
	public float m_fLastGaugeCastleHP;

	int m_iChapterClear;
	float m_fChapterClearPastTick;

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
				lc_fPlusX = (float)(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x) * 138.0f / (float)AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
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
	
}
