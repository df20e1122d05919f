package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Struct.VEC3;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * UI layer for the game screen. It handles UI touch IDs, camera scrolling and mace or sword use.
 */
public class GameUILayer extends MLayerBase {

	public boolean						m_bShowMsgboxExit;
	public CCLabel[]					m_lbMsgboxText			= new CCLabel[4];

	public void TouchEndUIProc(int p_iUIID) {

		// 일시정지 중에는 일시정지 버튼(6)과 20 초과 UI만 처리한다.
		if (AppDelegate.sharedAppDelegate().g_GI.bPause)
			if (p_iUIID != 6 && p_iUIID <= 20)
				return;

		switch (p_iUIID) {
		case 6:
			AppDelegate.sharedAppDelegate().g_GI.bPause = true;
			CCDirector.sharedDirector().pause();

			// State 0 for 70 to 74 and state 2 for button 6 are swapped back by cases 73, 74 and
			// 1003.
			for (int lc_i = 70; lc_i <= 74; lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			}

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);

			break;

		case 7:
			// 슬라이드 아랫방향 취소
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
				// All of these must hold for the slide to be cancelled. If any fails, only
				// bNeedSlide is cleared below.
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 41) {
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.IsSlide()) {
								// 아직 슬라이딩중임.
								if (AppDelegate.sharedAppDelegate().m_pTileManager.CheckHole(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x)) {
									// Tile이 구멍(슬라이딩 가능)인 상황.
									AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_bNeedSlideUpCheck = true;
								} else {
									AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SlideEnd();
								}
							}
						}
					}
				}
			}
			AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = false;
			break;

		case 9:
			// FAST 1.5
			AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(1.5f);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
			break;
		case 10:
			// FAST 3
			AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(3f);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
			break;
		case 11:
			// FAST 1
			AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(1f);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
			break;

		case 50:
			// 승리 씬으로.
			if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 24) {
				ChapterClearReady(1);
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 48) {
				ChapterClearReady(2);
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 72) {
				ChapterClearReady(3);
			} else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 96) {
				ChapterClearReady(4);
			} else {
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
			}
			break;

		case 73:
			AppDelegate.sharedAppDelegate().g_GI.bPause = false;
			CCDirector.sharedDirector().onResume();
			for (int lc_i = 70; lc_i <= 74; lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);

			// Unlike 74, this button also leaves the game through the same step 16 and step 18
			// path used for a normal stage clear.
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;

			break;

		case 74:
			AppDelegate.sharedAppDelegate().g_GI.bPause = false;
			CCDirector.sharedDirector().onResume();
			for (int lc_i = 70; lc_i <= 74; lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
			break;

		case 82:
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]++;
			break;
		case 109:
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]++;
			break;
		case 130:
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]++;
			break;
		case 150:
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]++;
			break;

		case 1002:
			// 백업해 둔 장비와 유닛 레벨 복원 후 저장하고 종료.
			if (AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel) {
				// The flag is cleared before restoring, so a second press cannot copy the backup
				// again. The save below runs either way, before the app finishes.
				AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
				for (int lc_i = 0; lc_i < 6; lc_i++) {
					AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
				}// 아이템 장착 전 상태로
				for (int lc_i = 0; lc_i < 9; lc_i++) {
					AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
				}
			}
			AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
			AppDelegate.sharedAppDelegate().m_Galrovio.finish();
			break;
		case 1003:
			// 게임화면으로 전환.

			AppDelegate.sharedAppDelegate().g_GI.bPause = false;
			CCDirector.sharedDirector().resume();
			for (int lc_i = 70; lc_i <= 74; lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
			// Only labels 0 to 2 are hidden, and index 3 is left as it is. These labels must
			// already exist or this line throws.
			m_lbMsgboxText[0].setVisible(false);
			m_lbMsgboxText[1].setVisible(false);
			m_lbMsgboxText[2].setVisible(false);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
			m_bShowMsgboxExit = false;
			break;
		}
	}

	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		// Anchor (0,1) makes the given position the sprite's top-left corner.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0, 1));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		// Only the frame's rect is used, with its float values cut down to int. The texture comes
		// from p_Filename, and the frame must already be in the shared cache.
		return RscToSprite2(p_Filename, (int) lc_pFrame.getRect().origin.x, (int) lc_pFrame.getRect().origin.y, (int) lc_pFrame.getRect().size.width, (int) lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSpriteA2(p_Filename, (int) lc_pFrame.getRect().origin.x, (int) lc_pFrame.getRect().origin.y, (int) lc_pFrame.getRect().size.width, (int) lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	public CCLayer	m_pScrollLayer;

	public int	m_iScrollStartX;
	public boolean	m_bScroll;
	public boolean	m_bAutoScrollPause;

	public void ScrollX(int p_iX) {
		// 좌우로 스크롤만 시킨다. 직접적인 스크롤은 GameScene 쪽에 필요.
		if (m_pScrollLayer != null) {
			// 좌우 움직임만 받는다.
			int lc_iMoved = p_iX - m_iScrollStartX;
			m_iScrollStartX = p_iX;
			// 그만큼 움직일 수 있는곳까지 움직인다.
			// 움직일 수 없는 곳까지 이미 움직였다면 더이상 움직이지 않는다.
			int lc_iCalcX = 0;
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + lc_iMoved;
			if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0) {
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
			}

			// 음수 부호 신경!.
			if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int) AppDelegate.sharedAppDelegate().g_GI.fScreenW)) {
				// This lower bound is applied after the upper one, so it wins when iScrollMax is
				// smaller than the screen width and leaves a positive offset. With iScrollMax 2000
				// and a width of 480, the range is -1520 to 0.
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int) AppDelegate.sharedAppDelegate().g_GI.fScreenW);
			}

			lc_iCalcX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;

			// The parent must be a GameScene or this cast throws. The parent moves the layers, not
			// this method.
			GameScene lc_pParent = (GameScene) getParent();
			lc_pParent.ScrollGameLayer(lc_iCalcX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
			lc_pParent.ScrollJumpBGLayer(lc_iCalcX);
		}
	}

	public void ScrollXAuto() {
		// Auto scroll runs only when no manual scroll is in progress and it is not paused.
		if (!m_bScroll) {

			if (m_bAutoScrollPause) {
				return;
			}

			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
				// Only the player ID is checked here, so m_pPlayer must be set whenever that ID is
				// zero or above.
				VEC3 lc_vPos = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos;
				// Keeps the player one third of a screen from the left edge. With x = 900 and
				// width 480, the offset is -(900 - 160) = -740.
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int) -(lc_vPos.x - (AppDelegate.sharedAppDelegate().g_GI.fScreenW / 3));

				if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0) {
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
				}

				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
					// 타일 헤더 기준으로 스크롤 한계 계산.
					int lc_iScrollMax = (int) (AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax * AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
					if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(lc_iScrollMax - (int) AppDelegate.sharedAppDelegate().g_GI.fScreenW)) {
						AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(lc_iScrollMax - (int) AppDelegate.sharedAppDelegate().g_GI.fScreenW);
					}
				} else {
					if (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int) AppDelegate.sharedAppDelegate().g_GI.fScreenW)) {
						AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int) AppDelegate.sharedAppDelegate().g_GI.fScreenW);
					}
				}

				GameScene lc_pParent = (GameScene) getParent();
				lc_pParent.ScrollGameLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
				lc_pParent.ScrollJumpBGLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX);
			}
		}
	}

	public void SetAutoScrollPause(boolean p_bPause) {
		m_bAutoScrollPause = p_bPause;
	}

	public void draw() {
	}

	public void SetScrollLayer(CCLayer p_pLayer) {
		m_pScrollLayer = p_pLayer;
	}

	public boolean UseMace(int p_iMaceIndex) {
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
			// 타워디펜스 버전
			if (p_iMaceIndex == 0) {
				for (int lc_i = 0; lc_i < 5; lc_i++) {
					// The unit number is fetched again for each of the five lanes (1 to 5).
					int lc_iUnitNum = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitNumForTower();
					AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum - 1, lc_i + 1, true, 0f);
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(44);
			}

			if (p_iMaceIndex == 1) {
				TowerReadyCreateUnit(-1);
			}

			if (p_iMaceIndex == 2) {
				// 전체회복.
				int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
				for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
					// Characters in state 5 or 11 are skipped: they get no heal and no effect.
					if (lc_pCI.m_iState == 5 || lc_pCI.m_iState == 11) {
						continue;
					}
					lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
					// 이펙트.
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097199L, "m02_eff_b_0001.png", lc_pCI.m_vPos.x,
							lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
			}

			// Tower mode always reports success, even for an index it does not handle.
			return true;
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
			return true;
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0) {
			return false;
		} else {
			// 스테이지 버전.
			// 메이스 종류변경.
			AppDelegate.sharedAppDelegate().m_pGameManager.ChangeMace(p_iMaceIndex);

			// ChangeMace has already run at this point, so the mace kind changes even when this
			// slot is empty and false is returned.
			long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iMaceIndex);
			if (lc_dwItemID == 0L) {
				return false;
			}

			int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);

			if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L)) {
				// 메이스 사용
				switch (lc_iItemNum) {
				case 1:
					// 메이스1
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(2);
					break;
				case 2:
					// 메이스2
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(3);
					break;
				case 3:
					// 메이스3
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(4);
					break;
				case 4:
					// 메이스4
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(14);
					break;
				case 5:
					// 메이스5
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(15);
					break;
				case 6:
					// 메이스6
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(16);
					break;
				case 7:
					// 메이스7
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(17);
					break;
				case 8:
					// 메이스8
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(18);
					break;
				case 9:
					// 메이스9
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(19);
					break;
				case 10:
					// 메이스10
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(20);
					break;
				case 11:
					// 메이스11
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(23);
					break;
				default:
					return false;
				}
			} else {
				// 검 사용.

				float t = 0.1f;

				// Sword item numbers 1 to 11 map to states 24 to 34 (state = 23 + number, so sword
				// 5 gives 28). Each state handler is also run once right away with a 0.1 step.
				switch (lc_iItemNum) {
				case 1:
					// 1 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(24);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordDark(t);
					break;
				case 2:
					// 2 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(25);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordWind(t);
					break;
				case 3:
					// 3 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(26);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordVampire(t);
					break;
				case 4:
					// 4 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(27);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordPoison(t);
					break;
				case 5:
					// 5 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(28);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordGiant(t);
					break;
				case 6:
					// 6 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(29);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordSoul(t);
					break;
				case 7:
					// 7 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(30);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordWarp(t);
					break;
				case 8:
					// 8 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(31);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordIce(t);
					break;
				case 9:
					// 9 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(32);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordFire(t);
					break;
				case 10:
					// 10 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(33);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordThor(t);
					break;
				case 11:
					// 11 검
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(34);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordGold(t);
					break;

				default:
					return false;
				}
			}
		}
		return true;
	}

}
