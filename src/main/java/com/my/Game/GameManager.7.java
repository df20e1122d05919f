package com.my.Game;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.FriendInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfoS;
import com.my.Layer.GameLayer;
import com.my.Layer.GameScene;
import com.my.UI.UIInfo;
import org.cocos2d.types.CGPoint;

public class GameManager {
	public float			m_fSVVModeTick;
	public float			m_fSVVPlayerMove;
	/**
	 * m_iSVVCurWave selects the DB row, the music choice, and the wave-4 event trigger.
	 */
	public int				m_iSVVCurWave;
	/**
	 * m_iSVVWavePaperAni is set to 1 by the tally in mode 6; mode 2 plays the paper exit and then
	 * clears it.
	 */
	public int				m_iSVVWavePaperAni;
	public int				m_iSVVEndWaveCnt;
	public int				m_iSVVMode;
	/**
	 * m_iDarkEventCharID is -1 when no dark character exists.
	 */
	public int				m_iDarkEventCharID;
	public int				m_iDarkEventCnt;
	public ObjInfo			m_pMaceDD;
	
	public CharInfo			m_pPlayer;
	public int				m_iPlayerID;

	/**
	 * Runs one frame of the survival wave loop and always returns true. Modes go 0 → 1 (load wave)
	 * → 2 (paper exit, UI restore) → 3 (wave banner) → 4, or through dark event mode 9 first. Mode
	 * 5 starts the result screen, then 6 (tally), 7 (unload) and 8 (next wave, back to 1). Mode 10
	 * is the second dark event. There is no case for 4, so that mode changes nothing here. Every
	 * transition resets the tick to 0.
	 */
	public boolean GameStepSvvProc(float dt)
	{
		switch(m_iSVVMode)
		{
		case 0:
			m_iSVVMode = 1;
			m_fSVVModeTick = 0;
			break;
		case 1:
		{
			// Exact zero marks the first frame of a mode. Every transition sets the tick to
			// exactly 0 and dt is added only after this block. If dt is 0, the tick stays 0 and
			// this block runs again on the next frame.
			if(m_fSVVModeTick == 0)
			{
				boolean bLoadedB01 = false;
				boolean bLoadedE01 = false;
				boolean bLoadedB04 = false;
				boolean bLoadedE27 = false;
				
				int[] iEnemyList = new int[5];
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.m_iSmartStart = AppDelegate.sharedAppDelegate().m_pSoundManager.GetCount();
				
				// The DB row is the wave position plus 140; a position of 5 reads row 145.
				int iDBPos = GetWaveDBPos(m_iSVVCurWave);
				iDBPos += 140;
				DBInfoS pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(iDBPos);
				
				iEnemyList[0] = pDBIS.m_iEnemyUnit01;
				iEnemyList[1] = pDBIS.m_iEnemyUnit02;
				iEnemyList[2] = pDBIS.m_iEnemyUnit03;
				iEnemyList[3] = pDBIS.m_iEnemyUnit04;
				iEnemyList[4] = pDBIS.m_iEnemyUnit05;
				
				AppDelegate.sharedAppDelegate().ResetPlist();

				// Precache the characters of this wave; ids above 100 use the second kind range
				for(int i = 0; i < 5; ++i)
				{
					// Ids above 100 map to the second base with 100 removed. For example, 103
					// becomes 3 and precaches 34078721 + 2. Ids from 1 to 100 use 33816577 + (id -
					// 1), so id 27 gives 33816603. Ids of 0 or below are skipped.
					int id = iEnemyList[i];
					if(id > 0)
					{
						if(id > 100)
						{
							id = id - 100;
							AppDelegate.sharedAppDelegate().PrecacheForChar(34078721L + (id - 1));
							
							if(1 == id)
								bLoadedB01 = true;
							if(4 == id)
								bLoadedB04 = true;
						}
						else
						{
							AppDelegate.sharedAppDelegate().PrecacheForChar(33816577L + (id - 1));
							
							if(1 == id)
								bLoadedE01 = true;
							if(27 == id)
								bLoadedE27 = true;
						}
					}
				}
				
				// A second-range id of 1 also needs first-range id 1 (33816577), and a
				// second-range id of 4 needs first-range id 27 (33816603). These are added only
				// when the wave list did not already precache them.
				if(bLoadedB01 && (!bLoadedE01))
					AppDelegate.sharedAppDelegate().PrecacheForChar(33816577L);
				if(bLoadedB04 && (!bLoadedE27))
					AppDelegate.sharedAppDelegate().PrecacheForChar(33816603L);

				// The dark event is triggered on wave 4 only for hero kind 0 and only while the
				// allow value is still 0.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && m_iSVVCurWave == 4 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0)
					AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = true;
				
				if(AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent)
				{
					AppDelegate.sharedAppDelegate().PrecacheForChar(34078733L);
				}
				
				// Animation delays are scaled by the inverse of the time multiplier. A multiplier
				// of 2 halves every delay, and a multiplier of exactly 1 leaves them untouched.
				if(AppDelegate.sharedAppDelegate().g_GI.fTimeMul != 1.0f)
					AppDelegate.sharedAppDelegate().m_pAniManager.MultiDelayAll(1.0f / AppDelegate.sharedAppDelegate().g_GI.fTimeMul);
				
				GameLayer pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
				pGameLayer.ChangeBGForSurvival();
				
				// Through wave 30 the music cycles in threes. Waves 3, 6, … load BGM 2 and waves
				// 1, 4, … reload BGM 1. Waves 2, 5, … keep the current track and load BGM 1 only
				// when none is loaded. From wave 31 the music alternates: even waves load 2 and
				// odd waves load 1.
				int iWaveForCalc = m_iSVVCurWave;
				if(iWaveForCalc <= 30)
				{
					if(iWaveForCalc % 3 == 0)
					{
						AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(2);
					}
					else if(iWaveForCalc % 3 == 1)
					{
						AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
					}
					else if(iWaveForCalc % 3 == 2)
					{
						if(AppDelegate.sharedAppDelegate().m_pSoundManager.m_iBGMKind < 0)
							AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
					}
				}
				else if(iWaveForCalc >= 31)
				{
					if(iWaveForCalc % 2 == 0)
					{
						AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(2);
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
					}
				}
			}
			m_fSVVModeTick += dt;
			if(m_fSVVModeTick >= 1.0f)
			{
				m_iSVVMode = 2;
				m_fSVVModeTick = 0;
			}
			break;
		}
		case 2:
		{
			GameScene pGameScene = ((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
			
			GameLayer pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
			
			if(m_fSVVModeTick == 0)
			{
				pGameScene.SetAutoScrollPause(false);
				
				if(m_iPlayerID >= 0 && m_pPlayer != null)
					m_pPlayer.SetPos(100.0f, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
				
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
				pGameLayer.ScrollLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 0);
				
				if(m_iSVVWavePaperAni == 1)
					pGameLayer.ApplyScaleToSurvivalRank(0.327f);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(76, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
				for(int i = 177; i <= 183; ++i)
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(i, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(188, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(189, 2);
				
				pGameLayer.ShowLabelSVVKill(false);
				pGameLayer.ShowLabelSVVTime(false);
				
				pGameLayer.ShowSVVPercent(false);
				
				if(AppDelegate.sharedAppDelegate().FacebookHasData() && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0)
				{
					for(int i = 191; i <= 201; ++i)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
					
					pGameLayer.ShowSVVFriend(false);
					
					// Hide the friend ranking sprites
					int iCnt = 0;
					// iCnt advances only on a hit, so after the first negative result every
					// remaining pass asks for the same rank again.
					for(int i = 0; i < 5; ++i)
					{
						int iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(iCnt);
						if(iID >= 0)
						{
							iCnt++;
							FriendInfo pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(iID);
							if(pFI != null && pFI.m_pSprite != null)
								pFI.m_pSprite.setVisible(false);
						}
					}
					
					FriendInfo pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
					if(pFI != null && pFI.m_pSprite != null)
						pFI.m_pSprite.setVisible(false);
				}
			}
			
			m_fSVVModeTick += dt;
			
			// Opacity holds at 255 until 0.75s, then falls to 0 at 1s. At 0.875s it is 255 -
			// 31.875, about 223.
			if(m_fSVVModeTick < 1.0f)
			{
				float fVal = m_fSVVModeTick - 0.75f;
				if(fVal < 0)
					fVal = 0;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(76, 255 - (255 * fVal));
				
				for(int i = 177; i <= 183; ++i)
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(i, 255 - (255 * fVal));
				
				if(m_iSVVWavePaperAni == 1)
				{
					for(int i = 177; i <= 182; ++i)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
					
					fVal = m_fSVVModeTick;
					if(fVal >= 0.8f)
					{
						// The state check makes the hide and the sound happen once, on the first
						// frame past 0.8s.
						if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(183) == 0)
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(183, 2);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(76, 2);
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(45);
						}
						
						// Play the paper frames backwards
						fVal = (fVal - 0.8f) * 6.0f / 0.2f;
						// The frame index runs 30 per second from 0.8s and is then reversed. At
						// 0.9s it is 3, reversed to 2, which shows id 179. At 0.8s id 182 is
						// shown, and the clamp ends on 177.
						if(fVal >= 6.0f)
							fVal = 5.0f;

						fVal = 5.0f - fVal;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID((int)fVal + 177, 0);
					}
					
					// The rank scale shrinks from 0.327 to 0 over the first second; at 0.5s the
					// applied scale is 0.1635.
					fVal = m_fSVVModeTick;
					float fScale = 0.327f * fVal;
					if(fVal >= 1.0f)
						fScale = 0.327f;
					pGameLayer.ApplyScaleToSurvivalRank(0.327f - fScale);
				}
			}
			else
			{
				if(m_iSVVWavePaperAni == 1)
				{
					m_iSVVWavePaperAni = 0;
					pGameLayer.ApplyScaleToSurvivalRank(0);
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(76, 2);
				
				for(int i = 177; i <= 183; ++i)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				
				pGameScene.ShowGameUILayer(true);
				
				if(m_iPlayerID >= 0 && m_pPlayer != null)
				{
					switch(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur)
					{
					case 0:
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite, 165);
						break;
					case 1:
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite, 165);
						break;
					case 2:
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite, 165);
						break;
					default:
						break;
					}
					
					// Shadow, cloak and leg sprites go to 165 - screen height, so they draw below
					// the body and the mace at 165.
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow != null)
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pPlayer.m_pSpShadow, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto != null)
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg != null)
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
					AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pPlayer.m_pSprite, 165);
				}
				
				m_iSVVMode = 3;
				m_fSVVModeTick = 0;
			}
			
			break;
		}
		case 3:
		{
			boolean bNeedDarkdogEvent = true;
			if(m_fSVVModeTick == 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
				
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(62, -460.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(63, -460.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(64, -460.0f, 160.0f);
				
				for(int i = 62; i <= 65; ++i)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 0);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(190, 0);
				
				GameScene pGameScene = ((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
				pGameScene.ShowSVVWave(true, m_iSVVCurWave);
				
				AppDelegate.sharedAppDelegate().m_pStageManager.StartStage(m_iSVVCurWave);
				
				// On a fresh wave, living characters not of kind 65536 are reset to state 1 at x
				// 0, while kind 65536 characters are moved to x 100.
				if(!AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle)
				{
					int iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					for(int i = 0; i < iMax; ++i)
					{
						CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, true);
						if(!pCI.CheckKind(65536L) && pCI.m_fHPCur > 0)
						{
							pCI.m_pSprite.stopAllActions();
							pCI.ChangeState(1);
							pCI.SetPos(0, pCI.m_vPos.y, pCI.m_vPos.z);
						}
						else if(pCI.CheckKind(65536L))
							pCI.SetPos(100.0f, pCI.m_vPos.y, pCI.m_vPos.z);
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(14);
				}
				else
				{
					// Resume a saved battle
					AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
					AppDelegate.sharedAppDelegate().LoadSavedBattleInfoFromFile();
					
					// Starting at 2.5 means the tick is past the banner time once dt is added. The
					// banner branch is skipped and the mode ends this same frame, and the
					// first-frame block does not run again.
					m_fSVVModeTick = 2.5f;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
					
					// A new record is shown once the kill count beats the saved best by at least
					// one.
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill+1)
						AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(true);
					
					if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iDarkdogEvent == 1)
					{
						AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = true;
						
						// The event counters are reset only if the banner ends with the event
						// still needed. A saved mode of 9 leaves the flag needing the event, so
						// mode 9 starts over from its first step. A saved mode of 10 rebuilds the
						// mace object and the dark character at the right edge minus 180, with 0
						// HP in state 5, and the event is not replayed. Any other saved mode keeps
						// the flag but goes straight to mode 4.
						if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode != 9)
						{
							if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode == 10)
							{
								bNeedDarkdogEvent = false;
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD = m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603018L, "s01_wait_0001.png", 0, 0, 165.0f);
								
								float fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX+AppDelegate.sharedAppDelegate().g_GI.fScreenW - 180.0f;
								CharInfo pCI = AppDelegate.sharedAppDelegate().CreateHero(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078733L, "hero2_wait_body_0001.png", fX, 165.0f, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);
								AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCharID = pCI.m_iID;
								pCI.m_fHPCur = 0;
								pCI.ChangeState(5);
							}
							else
								bNeedDarkdogEvent = false;
						}
					}
					else
						AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
						
					AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
				}
				
				if(!AppDelegate.sharedAppDelegate().FacebookHasData() || AppDelegate.sharedAppDelegate().g_GI.iSVVUserID < 0)
				{
					for(int i = 185; i <= 189; ++i)
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(i, 1.0f);
				}
				
				GameLayer pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
				pGameLayer.SetPosSVVRankMyBest();
			}
			m_fSVVModeTick += dt;
			// Each banner travels +700, from -460 in to 240 and then out to 940. Banner 62 comes
			// in over 0.6s and leaves over the last 0.2s, 63 takes 0.4s each way, and 64 comes in
			// over 0.2s and leaves over 0.6s. At 0.3s they sit at -110, 65 and 240.
			float fNeedTime = 2.5f;
			if(m_fSVVModeTick <= fNeedTime)
			{
				// Three banners slide in and out with staggered timings
				float fNeed1 = 0.6f;
				float fNeed2 = 0.4f;
				float fNeed3 = 0.2f;
				
				float fPlusX = 0;
				if(m_fSVVModeTick <= fNeed1)
				{
					fPlusX = m_fSVVModeTick * 700.0f / fNeed1;
				}
				else if(m_fSVVModeTick >= fNeedTime - fNeed3)
				{
					fPlusX = ((m_fSVVModeTick - (fNeedTime-fNeed3)) * 700.0f / fNeed3) + 700.0f;
				}
				else
					fPlusX = 700.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(62, -460.0f + fPlusX, 160.0f);
				
				if(m_fSVVModeTick <= fNeed2)
				{
					fPlusX = m_fSVVModeTick * 700.0f / fNeed2;
				}
				else if(m_fSVVModeTick >= fNeedTime - fNeed2)
				{
					fPlusX = ((m_fSVVModeTick - (fNeedTime-fNeed2)) * 700.0f / fNeed2) + 700.0f;
				}
				else
					fPlusX = 700.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(63, -460.0f + fPlusX, 160.0f);
				
				if(m_fSVVModeTick <= fNeed3)
				{
					fPlusX = m_fSVVModeTick * 700.0f / fNeed3;
				}
				else if(m_fSVVModeTick >= fNeedTime - fNeed1)
				{
					fPlusX = ((m_fSVVModeTick - (fNeedTime-fNeed1)) * 700.0f / fNeed1) + 700.0f;
				}
				else
					fPlusX = 700.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(64, -460.0f + fPlusX, 160.0f);
				
				// Opacity rises from 0 to 255 between 0.4s and 0.8s, holds until 1.7s, and falls
				// to 0 by 2.1s. At 0.6s and at 1.9s it is 127.5, and after 2.1s no branch matches,
				// leaving 0.
				float fOpa = 0;
				if(m_fSVVModeTick >= fNeed2 && m_fSVVModeTick <= 2*fNeed2)
				{
					fOpa = (m_fSVVModeTick - fNeed2) * 255 / fNeed2;
				}
				else if(m_fSVVModeTick >= 2*fNeed2 && m_fSVVModeTick <= fNeedTime-2*fNeed2)
				{
					fOpa = 255;
				}
				else if(m_fSVVModeTick >= fNeedTime-2*fNeed2 && m_fSVVModeTick <= fNeedTime-1*fNeed2)
				{
					fOpa = 255 - ((m_fSVVModeTick-(fNeedTime-2*fNeed2)) * 255 / fNeed2);
				}
				
				for(int i = 65; i <= 69; ++i)
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(i, fOpa);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(190, fOpa);
				
				GameScene pGameScene = ((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
				pGameScene.OpacitySVVWave((int)fOpa);
			}
			else
			{
				for(int i = 62; i <= 69; ++i)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(190, 2);
				
				GameScene pGameScene = ((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
				pGameScene.ShowSVVWave(false, m_iSVVCurWave);
				
				m_iSVVMode = 4;
				
				if(bNeedDarkdogEvent && AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent)
				{
					m_iSVVMode = 9;
					m_iDarkEventCnt = 0;
					m_iDarkEventCharID = -1;
				}
			}
			
			break;
		}
		case 5:
		{
			if(m_fSVVModeTick == 0)
			{
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastKillForRestore = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
				
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
				
				FriendRankCalcMine(true, false);
			}
			
			m_fSVVModeTick += dt;
			
			// The setup below waits until the result delay of 1.5s has passed.
			if(m_fSVVModeTick < 1.5f)
				return true;
			
			m_iSVVMode = 6;
			m_fSVVModeTick = 0;
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(52);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(76, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(76, 0);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(76, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(184, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX-400, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(184, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(184, 255);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(185, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(186, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(187, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(188, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(189, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);

			if(AppDelegate.sharedAppDelegate().FacebookHasData() && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(185, 67-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 232.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(186, 79-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 232.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(187, 70-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 228.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(188, 87-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 218.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(189, 87-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 218.0f);
				
				for(int j = 191; j <= 195; ++j)
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(j, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (j-191)*40+160);
				for(int j = 196; j <= 201; ++j)
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(j, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
			}
			
			GameScene pGameScene = ((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
			pGameScene.ShowGameUILayer(false);
			pGameScene.SetAutoScrollPause(true);
			
			// Bring the player above the result screen
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow != null)
				AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
			
			switch(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur)
			{
			case 0:
				AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
				break;
			case 1:
				AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
				break;
			case 2:
				AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
				break;
			default:
				break;
			}
			
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto != null)
				AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg != null)
				AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
			AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSprite, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100.0f));
			// This is the distance from the player to x = 100 - scroll. Between 1s and 2s of mode
			// 6 it is subtracted at this rate per second, so the player covers about that distance
			// in one second and is then snapped exactly. For example, a player at 400 with scroll
			// 0 moves 300 per second.
			m_fSVVPlayerMove = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - (100-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX));
			// This count gates the one-shot steps of mode 6; 0 means none has run yet.
			m_iSVVEndWaveCnt = 0;
			
			break;
		}
		case 6:
		{
			m_fSVVModeTick += dt;
			GameLayer pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
			
			if(m_fSVVModeTick >= 2.0f)
			{
				// This runs once, at 2s. It resets the paper frames and removes every remaining
				// living character not of kind 65536 with state 11. It also reloads item icon
				// slots 6 to 10, each paired with the slot 5 above it.
				if(m_iSVVEndWaveCnt == 0)
				{
					m_iSVVEndWaveCnt = 1;
					
					m_iSVVWavePaperAni = 1;
					
					for(int i = 177; i <= 182; ++i)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(i, 255);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(i, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(177, 0);
					
					// Remove the remaining living enemies
					int iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					for(int i = 0; i < iMax; ++i)
					{
						CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, true);
						if(!pCI.CheckKind(65536L) && pCI.m_fHPCur > 0)
						{
							pCI.RemoveForceAllLinkedEffect();
							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(pCI.m_iID, pCI.IsAlly());
							pCI.ChangeState(11);
						}
					}
					
					if(m_pPlayer != null)
						m_pPlayer.RemoveForceAllLinkedEffect();
					
					AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
					
					GameScene pGameScene = ((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
					for(int i = 0; i < 5; ++i)
					{
						int iSpID = i + 6;
						pGameScene.ItemIconLoad(iSpID, iSpID + 5, 0L, 1.0f, 0, 0, 0, 0, 0, 0);
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(45);
				}
				else
				{
					for(int i = 177; i <= 182; ++i)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
					
					// Paper frames play forward over 0.2s; at 2.1s the index is 3, showing id 180.
					// After that, frame 183 stays shown.
					float fVal = m_fSVVModeTick - 2.0f;
					if(fVal > 0.2f)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(183, 255);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(183, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(183, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
					}
					else
					{
						fVal = 6.0f * fVal / 0.2f;
						if(fVal >= 6.0f)
							fVal = 5.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID((int)fVal + 177, 0);
					}
				}
			}
			else
			{
				// The overlay fades in over the first 2s; at 1s it is 127.5.
				float fVal = m_fSVVModeTick / 2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(76, 255 * fVal);
			}
			
			// The rank scale grows from 0 to 0.327 between 2s and 3s and is held until 3.5s.
			if(m_fSVVModeTick >= 2.0f && m_fSVVModeTick <= 3.5f)
			{
				float fVal = m_fSVVModeTick - 2.0f;
				float fScale = 0.327f * fVal;
				if(fVal >= 1.0f)
					fScale = 0.327f;
				pGameLayer.ApplyScaleToSurvivalRank(fScale);
			}
			
			if(m_fSVVModeTick < 1.0f)
			{
				float fVal = m_fSVVModeTick;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(184, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX-400 + (int)(400.0f * fVal), 90.0f);
			}
			else if(m_fSVVModeTick < 2.0f)
			{
				UIInfo pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(184);
				// Full opacity only holds on the first frame of the fade, so the sprite is snapped
				// to the centre once.
				if(pUI != null && pUI.m_pSpUp.getOpacity() == 255)
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(184, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 90.0f);
				
				float fVal = m_fSVVModeTick - 1.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(184, 255 - (255 * fVal));
				
				m_pPlayer.SetPos(m_pPlayer.m_vPos.x - m_fSVVPlayerMove*dt, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(184, 2);
				
				m_pPlayer.SetPos(100-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
			}
			
			// The one-shot steps are checked latest window first. Each fires only from the count
			// left by the step before (1→2 after 3s, 2→3 after 3.5s, 3→4 after 4s), so they always
			// run in that order.
			if(m_fSVVModeTick > 4.0f)
			{
				if(m_iSVVEndWaveCnt == 3)
				{
					m_iSVVEndWaveCnt = 4;
					
					pGameLayer.ShowSVVPercent(true);
					
					pGameLayer.SetNumLabelSVVKill(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
				}
			}
			else if(m_fSVVModeTick > 3.5f)
			{
				if(m_iSVVEndWaveCnt == 2)
				{
					m_iSVVEndWaveCnt = 3;
        
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(188, 0);
        
					pGameLayer.ShowLabelSVVKill(true);
					
					pGameLayer.SetNumLabelSVVTime((long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime);
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
				}
				
				// Count the kill number up
				float fVal = (m_fSVVModeTick-3.5f) * 2;
				pGameLayer.SetNumLabelSVVKill((int)(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount * fVal));
			}
			else if(m_fSVVModeTick > 3.0f)
			{
				if(m_iSVVEndWaveCnt == 1)
				{
					m_iSVVEndWaveCnt = 2;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(189, 0);
				
					pGameLayer.ShowLabelSVVTime(true);
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
					
					if(AppDelegate.sharedAppDelegate().FacebookHasData() && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(201, 0);
					
						pGameLayer.ShowSVVFriend(true);
						
						// Show the friend ranking with the player inserted at its own order
						int iCnt = 0;
						// The value returned for 100 is the row where the player's own entry goes.
						// iCnt advances only when a friend is found, so friends after that row
						// shift down by one. Rows are 40 apart starting 111 below the top; row 2
						// sits at screen height - 191. Each row also shows UI ids i+191 and i+196.
						int iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);
						for(int i = 0; i < 5; ++i)
						{
							FriendInfo pFI = null;
							if(i == iMyOrder)
								pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
							else
							{
								int iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(iCnt);
								if(iID < 0)
									continue;
								iCnt++;
								pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(iID);
							}
							if(pFI != null && pFI.m_pSprite != null)
							{
								pFI.m_pSprite.setPosition(CGPoint.ccp(266 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - (111.0f + i*40)));
								pFI.m_pSprite.setVisible(true);
								
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i+191, 0);
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i+196, 0);
							}
						}
					}
				}
				
				// Count the play time up
				float fVal = (m_fSVVModeTick-3.0f) * 2;
				pGameLayer.SetNumLabelSVVTime((long)(AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime * fVal));
			}
			
			// From 6s it waits until the count of characters with false reaches 0. It then saves
			// unless saving is forced off, and unloads in mode 7.
			if(m_fSVVModeTick >= 6)
			{
				int iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
				if(iMax <= 0)
				{
					if(!AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce)
					{
						AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(true);
						AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
					}
					m_iSVVMode = 7;
				}
			}
			
			break;
		}
		case 7:
		{
			boolean bLoadedB01 = false;
			boolean bLoadedE01 = false;
			boolean bLoadedB04 = false;
			boolean bLoadedE27 = false;
			
			int[] iEnemyList = new int[5];
			
			// This must build the same list and id mapping as mode 1, so every unload matches an
			// earlier precache, including the two extra first-range characters.
			int iDBPos = GetWaveDBPos(m_iSVVCurWave);
			iDBPos += 140;
			DBInfoS pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(iDBPos);
			
			iEnemyList[0] = pDBIS.m_iEnemyUnit01;
			iEnemyList[1] = pDBIS.m_iEnemyUnit02;
			iEnemyList[2] = pDBIS.m_iEnemyUnit03;
			iEnemyList[3] = pDBIS.m_iEnemyUnit04;
			iEnemyList[4] = pDBIS.m_iEnemyUnit05;
			
			// Unload what the wave precached
			for(int i = 0; i < 5; ++i)
			{
				int id = iEnemyList[i];
				if(id > 0)
				{
					if(id > 100)
					{
						id = id - 100;
						AppDelegate.sharedAppDelegate().UnloadForChar((int)(34078721L + (id - 1)));
						
						if(1 == id)
							bLoadedB01 = true;
						if(4 == id)
							bLoadedB04 = true;
					}
					else
					{
						AppDelegate.sharedAppDelegate().UnloadForChar((int)(33816577L + (id - 1)));
						
						if(1 == id)
							bLoadedE01 = true;
						if(27 == id)
							bLoadedE27 = true;
					}
				}
			}
			
			if(bLoadedB01 && (!bLoadedE01))
				AppDelegate.sharedAppDelegate().UnloadForChar(33816577L);
			if(bLoadedB04 && (!bLoadedE27))
				AppDelegate.sharedAppDelegate().UnloadForChar(33816603L);

			// The dark character is unloaded and the flag cleared here, so the next wave's mode 1
			// decides the event again.
			if(AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent)
			{
				AppDelegate.sharedAppDelegate().UnloadForChar(34078733L);
				
				AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
			}
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.BufferClearProcess();
			AppDelegate.sharedAppDelegate().m_pSoundManager.ClearEmptySoundInfo();
			
			m_iSVVMode = 8;
			
			break;
		}
		case 8:
			m_iSVVMode = 1;
			m_fSVVModeTick = 0;
			AppDelegate.sharedAppDelegate().AddWave(1);
			break;
		case 9:
		{
			// Past step 2 with no dark character left, the event ends and goes to mode 4.
			if(m_iDarkEventCnt >= 2 && m_iDarkEventCharID < 0)
			{
				m_iSVVMode = 4;
				break;
			}
			
			switch(m_iDarkEventCnt)
			{
			case 0:
			{
				m_pMaceDD = m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603018L, "s01_wait_0001.png", 0, 0, 165.0f);
				
				// The dark character spawns 50 inside the right edge of the view. The next step
				// waits until its x reaches 80 inside the edge and then stops it in state 0.
				float fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX+AppDelegate.sharedAppDelegate().g_GI.fScreenW - 50.0f;
				CharInfo pCI = AppDelegate.sharedAppDelegate().CreateHero(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078733L, "hero2_wait_body_0001.png", fX, 165.0f, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);
				m_iDarkEventCharID = pCI.m_iID;
				
				m_iDarkEventCnt++;
				break;
			}
			case 1:
			{
				float fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX+AppDelegate.sharedAppDelegate().g_GI.fScreenW - 80.0f;
				CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
				if(pCI.m_vPos.x <= fX)
				{
					pCI.ChangeState(0);
					
					m_fSVVModeTick = 0;
					m_iDarkEventCnt++;
				}
				
				break;
			}
			case 2:
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 1.0f)
				{
					((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).DDEventSay(1);
					m_fSVVModeTick = 0;
					m_iDarkEventCnt++;
				}
				break;
			case 3:
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 2.0f)
				{
					m_fSVVModeTick = 0;
				}
				break;
			case 4:
				((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).DDEventSay(2);
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			case 5:
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 2.0f)
				{
					m_fSVVModeTick = 0;
				}
				break;
			case 6:
				((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).DDEventSay(3);
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			case 7:
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 2.0f)
				{
					m_fSVVModeTick = 0;
				}
				break;
			case 8:
				((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).DDEventSay(4);
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			case 9:
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 2.0f)
				{
					m_fSVVModeTick = 0;
				}
				break;
			case 10:
				((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).DDEventSay(5);
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			case 11:
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 2.0f)
				{
					m_fSVVModeTick = 0;
				}
				break;
			case 12:
				((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).DDEventSay(0);
				AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false).ChangeState(35);
				
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			case 13:
			{
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 1.0f)
				{
					AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false).ChangeState(1);
					
					m_fSVVModeTick = 0;
					m_iDarkEventCnt = 0;
					m_iSVVMode = 4;
				}
				break;
			}
			default:
				break;
			}
			
			break;
		}
		case 10:
		{
			if(m_iDarkEventCnt >= 2 && m_iDarkEventCharID < 0)
			{
				m_iSVVMode = 4;
				break;
			}
			
			switch(m_iDarkEventCnt)
			{
			case 0:
			{
				// The allow value is raised to at least 1 once this event plays. The wave-4
				// trigger in mode 1 requires it to be 0.
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0)
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow = 1;
				
				((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).SetAutoScrollPause(true);
				m_pPlayer.ChangeState(0);
				
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			}
			case 1:
			{	
				m_fSVVModeTick += dt;
				
				// Fade in, then reposition the player and the dark character
				if(m_fSVVModeTick < 1.0f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(70, m_fSVVModeTick*255);
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(70, 255);
				
				GameScene pGameScene = ((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
				
				// The view is reset to scroll 0 and the player is placed at 100, with the dark
				// character 280 to its right. The scroll is then recomputed from the player's x;
				// with the player at 100 it comes out as 0.
				pGameScene.ScrollGameLayer(0, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
				pGameScene.ScrollJumpBGLayer(0);
				
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
				
				m_pPlayer.SetPos(100-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
				
				CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
				pCI.SetPos(m_pPlayer.m_vPos.x+280, pCI.m_vPos.y, pCI.m_vPos.z);
				
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int) (-m_pPlayer.m_vPos.x + 100.0f);
				
				GameLayer pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
				pGameLayer.ScrollLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 0);
				
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			}
			case 2:
				m_fSVVModeTick += dt;
				
				if(m_fSVVModeTick < 1.0f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(70, 255-(m_fSVVModeTick*255));
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(70, 255);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 2);
					
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			case 3:
				((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).DDEventSay(6);
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			case 4:
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 2.0f)
				{
					m_fSVVModeTick = 0;
				}
				break;
			case 5:
				((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).DDEventSay(7);
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			case 6:
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 2.0f)
				{
					m_fSVVModeTick = 0;
				}
				break;
			case 7:
				((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).DDEventSay(8);
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			case 8:
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 2.0f)
				{
					m_fSVVModeTick = 0;
				}
				break;
			case 9:
				((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).DDEventSay(9);
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			case 10:
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 2.0f)
				{
					m_fSVVModeTick = 0;
				}
				break;
			case 11:
				m_pPlayer.ChangeState(6);
				
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			case 12:
			{
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 0.4f)
				{
					CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
					// The explosion object is placed at the dark character's position after 0.4s.
					pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097176L, "eff_explosion_b_0001.png", pCI.m_vPos.x, pCI.m_vPos.y, pCI.m_vPos.z);
					
					m_fSVVModeTick = 0;
					m_iDarkEventCnt++;
				}
				break;
			}
			case 13:
			{
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 0.2f)
				{
					// Undo the transformation and restore the normal scale
					CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
					pCI.m_bTransformed = false;
					pCI.m_fTFPastTick = 0;
					pCI.SetMulScale(1.0f);
					// The X scale carries the sign of m_fDir, so facing is kept. With scale 1, mul
					// 1 and dir -1, X is -1 and Y is 1. The mace object gets the same scale.
					float fScaleX = pCI.GetScale() * pCI.GetMulScale() * pCI.m_fDir;
					float fScaleY = pCI.GetScale() * pCI.GetMulScale();
					pCI.m_pSprite.setScaleX(fScaleX);
					pCI.m_pSpLeg.setScaleX(fScaleX);
					pCI.m_pSpManto.setScaleX(fScaleX);
					pCI.m_pSprite.setScaleY(fScaleY);
					pCI.m_pSpLeg.setScaleY(fScaleY);
					pCI.m_pSpManto.setScaleY(fScaleY);
					
					m_pMaceDD.m_pSprite.setScaleX(fScaleX);
					m_pMaceDD.m_pSprite.setScaleY(fScaleY);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.stopAllActions();

					pCI.ChangeState(0);
					pCI.PlayAniIdle();
					pCI.SetPos(pCI.m_vPos.x, pCI.m_vPos.y, pCI.m_vPos.z);
					
					m_fSVVModeTick = 0;
					m_iDarkEventCnt++;
				}
				break;
			}
			case 14:
			{
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 1.0f)
				{
					((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).DDEventSay(10);
					m_fSVVModeTick = 0;
					m_iDarkEventCnt++;
				}
				break;
			}
			case 15:
				m_fSVVModeTick += dt;
				if(m_fSVVModeTick >= 2.0f)
				{
					m_fSVVModeTick = 0;
				}
				break;
			case 16:
				((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).DDEventSay(0);
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			case 17:
			{
				// Turn the dark character around and make it unkillable while it leaves
				CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
				
				pCI.m_fDir = 1.0f;
				float fScaleX = pCI.GetScale() * pCI.GetMulScale() * pCI.m_fDir;
				pCI.m_pSprite.setScaleX(fScaleX);
				pCI.m_pSpLeg.setScaleX(fScaleX);
				pCI.m_pSpManto.setScaleX(fScaleX);
				
				pCI.ChangeState(1);
				// Max HP is set to 1E09 and refilled every frame in the next step, so the
				// character cannot be killed while it walks off.
				pCI.m_fHPMax = 1E09f;
				pCI.m_fHPCur = pCI.m_fHPMax;
				
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			}
			case 18:
			{
				CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
				
				// It is removed once it passes the player's x + screen width - 50. Scroll resumes,
				// the mace object is scheduled for removal, and both references are cleared before
				// returning to mode 4.
				float fX = m_pPlayer.m_vPos.x+AppDelegate.sharedAppDelegate().g_GI.fScreenW - 50.0f;
				pCI.m_fHPCur = pCI.m_fHPMax;
				if(pCI.m_vPos.x >= fX)
				{
					((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).SetAutoScrollPause(false);
					
					AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(pCI.m_iID, pCI.IsAlly());
					pCI.ChangeState(11);
					
					AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_pMaceDD.m_iID);
					m_iDarkEventCharID = -1;
					m_pMaceDD = null;
					
					m_iSVVMode = 4;
					
					m_fSVVModeTick = 0;
					m_iDarkEventCnt = 0;
				}
				
				break;
			}
			default:
				break;
			}
			break;
		}
		default:
			break;
		}
		
		return true;
	}

}
