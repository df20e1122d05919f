package com.my.Game;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.DFInfo;
import com.my.Char.ObjInfo;
import com.my.Layer.GameLayer;
import com.my.Layer.GameScene;
import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;

/**
 * Frame-driven battle flow. m_iGameStep picks what GameStepProc does on each frame.
 * m_ctGameStepTime times the current step. Several steps do one-time setup only while that timer
 * is exactly 0.0f, so every jump into such a step must also zero it.
 */
public class GameManager
{
	//Info
	//----
	public int			m_iGameStep;
	/**
	 * Seconds spent in the current step, built up from fSec. Steps 4, 7, 9, 12, 14 and 20 test it
	 * for exactly 0.0f to run their first-frame work.
	 */
	public float		m_ctGameStepTime;
	/**
	 * Step that step 17 moves to once every character and object is gone. It is the only way out
	 * of step 17, so it must hold a handled step before step 16 is entered.
	 */
	public int			m_iGameStepAfterClear;

	//State-----
	//-----------
	public int			m_iGamePlayKind;
	
	/**
	 * An ID of -1 means "none". The ending steps (6, 7, 14, 16, and 20 for play kind 7) reset
	 * these to -1.
	 */
	public int			m_iPlayerID;
	public int			m_iCastleID;
	public int			m_iBossID;
	public int			m_iWagonID;
	public int			m_iMace01ID;
	public int			m_iMace02ID;
	public int			m_iMace03ID;
	
	/**
	 * This reference is left untouched when m_iPlayerID is set to -1. Step 20 still runs an
	 * animation on it, and step 20 is reached from step 6 after that reset.
	 */
	public CharInfo		m_pPlayer;
	public CharInfo		m_pWagon;
	
	/**
	 * Gold paid in step 13. Step 14 copies it into the stage manager's reward.
	 */
	public int			m_iRewardTemp;
	
	/**
	 * Refilled in step 6 with one entry per ally still alive at that moment. Step 23 empties it.
	 */
	public ArrayList<DFInfo>	m_pTemporaryAllyList;
	
	//--------------------------------------------------------------------------------------------------------------------------
	public int			m_iSVVCurWave;
	
	/**
	 * Runs one frame of the step machine, with fSec as the elapsed seconds. Returns true from most
	 * steps. Steps 5, 10, 14, 19, 22 and 23 break out and return false, as does any step with no
	 * case here.
	 */
	public boolean		GameStepProc( float fSec )
	{
		switch ( m_iGameStep )
		{
			// Steps 1 and 2 only advance one step per frame, so stage start in step 3 happens on
			// the third call.
			case 1:
			{
				m_iGameStep++;
				return( true );
			}
			case 2:
			{
				m_iGameStep++;
				return( true );
			}
			case 3:
			{
				// A saved survival battle (game kind 2) restarts at its saved wave with mana
				// refreshed. Otherwise the stage in m_iNextStage is started.
				if ( AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.SetSurvivalValueFromDB();
					AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
					AppDelegate.sharedAppDelegate().m_pStageManager.StartStage( AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVCurWave );
				}
				else	AppDelegate.sharedAppDelegate().m_pStageManager.StartStage( AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage );
				AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
				
				if ( AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle )
				{
					if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
					{
						m_iSVVCurWave = AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVCurWave;
						// Copies exactly 10 entries, so both iWaveForCalc arrays need at least 10.
						for ( int lc_i = 0; lc_i < 10; lc_i++ ) AppDelegate.sharedAppDelegate().g_GI.iWaveForCalc[lc_i] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iWaveForCalc[lc_i];
					}
					else	AppDelegate.sharedAppDelegate().LoadSavedBattleInfoFromFile();
				}
				
				AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
				AppDelegate.sharedAppDelegate().g_GI.bStageCleared = false;
				
				//A play kind whose tutorial has not been seen yet waits in step 21
				if
				(
					(m_iGamePlayKind == 0	&& AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]	== 0)
				||	(m_iGamePlayKind == 1	&& AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]	== 0)
				||	(m_iGamePlayKind == 7	&& AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]	== 0)
				||	(m_iGamePlayKind == 2	&& AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]	== 0)
				||	(m_iGamePlayKind == 3	&& AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]	== 0)
				||	(m_iGamePlayKind == 6	&& AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]	== 0)
				)
				{
					m_iGameStep = 21;
				}
				else	m_iGameStep = 4;
				
				// Must be zeroed here so step 4, or step 21 on its way to step 4, runs its
				// first-frame setup.
				m_ctGameStepTime = 0.0f;
				
				PlayFast( 1.0f );
				FastBtnShow( true );
				
				return( true );
			}
			case 4:
			{
				// First frame only. The three banners (62 to 64) are parked at x -460, all of UI
				// IDs 62 to 69 are switched on, and a sound plays. Loaded battles and game kind 2
				// skip this.
				if ( m_ctGameStepTime == 0.0f && AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle == false && AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 62, -460, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 63, -460, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 64, -460, 160 );
					for ( int lc_i = 62; lc_i <= 69; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 14 );
				}
				
				float	lc_fNeedTime = 2.5f;
				// With a zero duration, the first frame adds fSec and goes straight to the else
				// branch, so the intro is skipped. This holds unless fSec is 0.
				if ( AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle || AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
				{
					lc_fNeedTime = 0.0f;
				}
				
				m_ctGameStepTime += fSec;
				if ( m_ctGameStepTime <= lc_fNeedTime )
				{
					// Each banner slides 700 to the right, from x -460 to 240, then holds, then
					// slides another 700 out. Banner 62 enters over 0.6 s and leaves in the last
					// 0.2 s. Banner 63 uses 0.4 s for both. Banner 64 enters over 0.2 s and leaves
					// in the last 0.6 s. Example: at t = 2.4, banner 62 gets 700 + 700 * (2.4 -
					// 2.3) / 0.2 = 1050, so x = 590.
					float	lc_fNeed1 = 0.6f;
	                float	lc_fNeed2 = 0.4f;
	                float   lc_fNeed3 = 0.2f;
					float	lc_fPlusX;
					
					//Intro banners slide in, wait and slide out
					if ( m_ctGameStepTime <= lc_fNeed1 )
					{
						lc_fPlusX = ( 700 * m_ctGameStepTime / lc_fNeed1 );
					}
					else if ( m_ctGameStepTime >= lc_fNeedTime - lc_fNeed3 )
					{
						lc_fPlusX = 700 + ( 700 * (m_ctGameStepTime - (lc_fNeedTime - lc_fNeed3)) / lc_fNeed3 );
					}
					else	lc_fPlusX = 700;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 62, (int)( -460 + lc_fPlusX ), 160 );
					
					if ( m_ctGameStepTime <= lc_fNeed2 )
					{
						lc_fPlusX = ( 700 * m_ctGameStepTime / lc_fNeed2 );
					}
					else if ( m_ctGameStepTime >= lc_fNeedTime - lc_fNeed2 )
					{
						lc_fPlusX = 700 + ( 700 * (m_ctGameStepTime - (lc_fNeedTime - lc_fNeed2)) / lc_fNeed2 );
					}
					else	lc_fPlusX = 700;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 63, (int)( -460 + lc_fPlusX ), 160 );
					
					if ( m_ctGameStepTime <= lc_fNeed3 )
					{
						lc_fPlusX = ( 700 * m_ctGameStepTime / lc_fNeed3 );
					}
					else if ( m_ctGameStepTime >= lc_fNeedTime - lc_fNeed1 )
					{
						lc_fPlusX = 700 + ( 700 * (m_ctGameStepTime - (lc_fNeedTime - lc_fNeed1)) / lc_fNeed1 );
					}
					else	lc_fPlusX = 700;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 64, (int)( -460 + lc_fPlusX ), 160 );
					
					//Fade in, hold, fade out
					lc_fPlusX = 0.0f;
					// With the 2.5 s duration, opacity stays 0 until 0.4 s, rises to 255 by 0.8 s,
					// holds until 1.7 s, and falls back to 0 by 2.1 s. Example: t = 0.6 gives 255
					// * 0.2 / 0.4 = 127.5.
					if ( m_ctGameStepTime >= lc_fNeed2 && m_ctGameStepTime <= lc_fNeed2 * 2.0f )
					{
						lc_fPlusX = 255 * (m_ctGameStepTime - lc_fNeed2) / lc_fNeed2;
					}
					else if ( m_ctGameStepTime >= lc_fNeed2 * 2.0f && m_ctGameStepTime <= lc_fNeedTime - lc_fNeed2 * 2.0f )
					{
						lc_fPlusX = 255;
					}
					else if ( m_ctGameStepTime >= lc_fNeedTime - lc_fNeed2 * 2.0f && m_ctGameStepTime <= lc_fNeedTime - lc_fNeed2 * 1.0f )
					{
						lc_fPlusX = 255 - 255 * (m_ctGameStepTime - (lc_fNeedTime - lc_fNeed2 * 2.0f)) / lc_fNeed2;
					}
					
					for ( int lc_i = 65; lc_i <= 69; lc_i++ )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_i, lc_fPlusX );
					}
					
					return( true );
				}
				else
				{
					// Moves to step 5 and hides banners 62 to 69.
					m_iGameStep++;
					
					if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 )
					{
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay( true );
					}
					
					for ( int lc_i = 62; lc_i <= 69; lc_i++ )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
					}
					
					return( true );
				}
			}
			case 5:
			{
				// For game kind 2 the load flag stays set here.
				if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 && AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle )
				{
					AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
				}
				
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
				{
					GameStepSvvProc( fSec );
				}
				
				break;
			}
			case 6:
			{
				// Step 6 captures what step 23 needs to rebuild the field. That is the mace IDs,
				// plus the wagon x for play kind 2. For play kind 5 it also records the survival
				// score for display. It then moves to the step 20 screen.
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
				
				AppDelegate.sharedAppDelegate().g_GI.iBackupMace01ID = m_iMace01ID;
				AppDelegate.sharedAppDelegate().g_GI.iBackupMace02ID = m_iMace02ID;
				AppDelegate.sharedAppDelegate().g_GI.iBackupMace03ID = m_iMace03ID;
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )
				{
					// No live wagon stores x 0, and step 23 rebuilds the wagon there.
					if ( m_iWagonID >= 0 && m_pWagon != null )
					{
						AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX = m_pWagon.m_vPos.x;
					}
					else	AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX = 0.0f;
				}
				else if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave			= AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave;
					AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill			= AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
					AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold			= AppDelegate.sharedAppDelegate().g_GI.iCurGold;
					AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec		= (long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
					
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow 		= AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave;
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreKillForShow 		= AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill;
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreGoldForShow 		= AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold;
					AppDelegate.sharedAppDelegate().g_GI.dwSVVScorePlaySecForShow 	= AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec;

					AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow		= -1;
					
					// An empty nickname or a negative user ID is shown as "noname".
					if ( AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick.length() != 0 && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 )
					{
						AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow = AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
					}
					else
					{
						AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow = "noname";
					}
				}
				
				m_iPlayerID = -1;
				m_iMace01ID = -1;
				m_iMace02ID = -1;
				m_iMace03ID = -1;
				m_iWagonID = -1;
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 5 );
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 16 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );
				
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( false );
				
				//Ally
				{
					// Each living ally is recorded and then killed (HP 0, state 5). The list
					// therefore holds only allies that were alive on entry.
					m_pTemporaryAllyList.clear();
					
					int		lc_i;
					int		lc_iMax;
					CharInfo	lc_pCI;
					DFInfo lc_pIB;
					
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
					for ( lc_i = 0; lc_i < lc_iMax; lc_i++ )
					{
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, true );
						if ( lc_pCI.m_fHPCur > 0.0f )
						{
							lc_pIB = new DFInfo();
							// The kind is stored as an offset from 16908289. For example, kind
							// 16908292 is stored as 3.
							lc_pIB.m_iVal	= (int)( lc_pCI.m_dwKind - 16908289L );
							lc_pIB.m_dwVal	= lc_pCI.m_iLine;
							m_pTemporaryAllyList.add( lc_pIB );
							
							lc_pCI.m_fHPCur = 0.0f;
							lc_pCI.ChangeState( 5 );
						}
					}
				}
				
				m_iGameStep = 20;
				m_ctGameStepTime = 0.0f;
				return( true );
			}
			case 7:
			{
				// First frame only: vibrate (not for play kinds 2 and 3), clear castle and boss
				// IDs, stop the player, and kill every living enemy. After 0.5 s it goes to step
				// 10.
				if ( m_ctGameStepTime == 0.0f )
				{
					if ( (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 2)
					  && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) )
					{
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
					}
					
					m_iCastleID = -1;
					m_iBossID = -1;
					
					if ( m_iPlayerID >= 0 )
					{
						if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) m_pPlayer.ChangeState( 0 );
						else    m_pPlayer.MoveStop();
					}
					
					if ( m_iGamePlayKind == 0 )
					{
						AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode = 1;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );
					
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( false );
					
					//Enemy
					{
						int		lc_i;
						int		lc_iMax;
						CharInfo	lc_pCI;
						
						lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( false );
						for ( lc_i = 0; lc_i < lc_iMax; lc_i++ )
						{
							lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, false );
							if ( lc_pCI.m_fHPCur > 0.0f )
							{
								lc_pCI.m_fHPCur = 0.0f;
								lc_pCI.ChangeState( 5 );
							}
						}
					}
				}
				
				m_ctGameStepTime += fSec;
				if ( m_ctGameStepTime > 0.5f )
				{
					m_iGameStep = 10;
					m_ctGameStepTime = 0.0f;
				}
				
				return( true );
			}
			case 8:
			{
				// Steps 8 and 25 only wait 0.5 s before the level-up step 10.
				m_ctGameStepTime += fSec;
				if ( m_ctGameStepTime > 0.5f )
				{
					m_iGameStep = 10;
					m_ctGameStepTime = 0.0f;
				}

				return( true );
			}
			case 9:
			{
				// Like step 7 but only kills enemies. The ++ after 0.5 s also lands on step 10.
				if ( m_ctGameStepTime == 0.0f )
				{
					//Enemy
					{
						int		lc_i;
						int		lc_iMax;
						CharInfo	lc_pCI;
						
						lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( false );
						for ( lc_i = 0; lc_i < lc_iMax; lc_i++ )
						{
							lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, false );
							if ( lc_pCI.m_fHPCur > 0.0f )
							{
								lc_pCI.m_fHPCur = 0.0f;
								lc_pCI.ChangeState( 5 );
							}
						}
					}
				}
				
				m_ctGameStepTime += fSec;
				if ( m_ctGameStepTime > 0.5f )
				{
					m_iGameStep++;
					m_ctGameStepTime = 0.0f;
				}

				return( true );
			}
			case 10: //LevelUp
			{
				LevelUpProc( 0.0f );
				
				AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
				
				// There is no case for step 11, so while there this method returns false each
				// frame.
				m_iGameStep++;
				m_ctGameStepTime = 0.0f;
				
				break;
			}
			case 12:
			{
				// Loads BGM 4 once, then waits 2 s before scoring in step 13.
				if ( m_ctGameStepTime == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 4 );
				}
				
				m_ctGameStepTime += fSec;
				if ( m_ctGameStepTime > 2.0f )
				{
					m_iGameStep++;
					m_ctGameStepTime = 0.0f;
				}

				return( true );
			}
			case 13:
			{
				AppDelegate.sharedAppDelegate().g_GI.bStageCleared = true;
				
				if ( AppDelegate.sharedAppDelegate().g_GI.iClearFirst == 0 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iClearFirst = 1;
				}
				
				// Stage numbers start at 1. This is the 0-based index into iStageStar and
				// iStagePlaySec.
				int		lc_iCurStageCalc =	AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;
				int		lc_iClearSecond =	AppDelegate.sharedAppDelegate().m_pStageManager.m_iClearSecond
										+	AppDelegate.sharedAppDelegate().m_pGameManager.GetPlusVal_ClearSecond_Dfct();
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
				{
					if ( AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 3 )			AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 3;
					else if ( AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 2 )	AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 2;
					else	AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 1;
				}
				else
				{
					// The play time is truncated before comparing. With 60 clear seconds and a
					// clear-second plus of 30: 60.9 s still earns 3 stars, 85 s earns 2, and 91 s
					// earns 1.
					if ( (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime <= lc_iClearSecond )
					{
						AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 3;
					}
					else if ( (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime <= lc_iClearSecond + AppDelegate.sharedAppDelegate().m_pStageManager.m_iClearSecondPlus )
					{
						AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 2;
					}
					else	AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 1;
				}
				
				if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 )
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 0 );
				}
				
				// Example: a clear reward of 100 with a gold multiplier of 1.2 gives 120. One star
				// halves it to 60, and three stars double it to 240. Both steps truncate.
				m_iRewardTemp = (int)( AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iClearReward * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Gold_Dfct() );
				switch ( AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar )
				{
					case 1: m_iRewardTemp = (int)( m_iRewardTemp * 0.5f ); break;
					case 2: m_iRewardTemp = (int)( m_iRewardTemp * 1.0f ); break;
					case 3: m_iRewardTemp = (int)( m_iRewardTemp * 2.0f ); break;
				}
				AppDelegate.sharedAppDelegate().AddGold( m_iRewardTemp );
				
				// Opens the next stage by raising its star value from negative to 0. Index 119,
				// the last stage, has no next entry.
				if ( lc_iCurStageCalc < 119 )
				{
					if ( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc + 1] < 0 ) AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc + 1] = 0;
				}
			
				m_iGameStep++;
				m_ctGameStepTime = 0.0f;
				
				return( true );
			}
			case 14:
			{
				// First frame only: clear all IDs and add this run's play time, truncated to whole
				// seconds, to the total.
				if ( m_ctGameStepTime == 0.0f )
				{
					m_iCastleID = -1;
					m_iBossID = -1;
					m_iPlayerID = -1;
					m_iMace01ID = -1;
					m_iMace02ID = -1;
					m_iMace03ID = -1;
					m_iWagonID = -1;
					
					AppDelegate.sharedAppDelegate().g_GI.dwPlaySec += (long)( AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime );
				}
				
				m_ctGameStepTime += fSec;
				// After 2 s, runs once, since the step changes at the end of this block.
				if ( m_ctGameStepTime > 2.0f * 1.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 62, 240, 320 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 62, 10.0f );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 62, 180 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 62, 0 );
					
					int		lc_iCurStageCalc =	AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;
					
					for ( int lc_i = 49; lc_i <= 54; lc_i++ )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
					}
					
					// This test runs before iStagePlaySec is updated below. Badge 55 therefore
					// shows when there was no recorded time (0) or this run beat the old best.
					if ( AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] == 0 || AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime < AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 55, 0 );
					}
					
					// These use the previous best stars, since iStageStar is only raised further
					// down. UI IDs 59 to 61 show this run's stars.
					if ( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] >= 1 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56, 0 );
					if ( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] >= 2 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 57, 0 );
					if ( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] >= 3 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 58, 0 );
					
					if ( AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar >= 1 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 59, 0 );
					if ( AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar >= 2 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 60, 0 );
					if ( AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar >= 3 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 61, 0 );
					
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iReward = m_iRewardTemp;
					
					if ( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] < AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar )
					{
						AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar;
					}
					// A stored 0 means no time was recorded yet, so any time replaces it.
					if ( AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] == 0 || AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] > AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime )
					{
						AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
					}
					
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 26 );
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 29 );
					
					m_iGameStep++;
					
					// The slot is saved after the best stars and time are updated, so they are
					// included. The step has moved to 15, which has no case here.
					AppDelegate.sharedAppDelegate().SaveSlot( AppDelegate.sharedAppDelegate().g_GI.iCurSlot );
					AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
				}
				
				break;
			}
			
			case 16:
			{
				// Every character and object is handed to ReserveRemove. Step 17 then waits for
				// all the counts to reach zero.
				m_iCastleID = -1;
				m_iBossID = -1;
				m_iPlayerID = -1;
				m_iMace01ID = -1;
				m_iMace02ID = -1;
				m_iMace03ID = -1;
				m_iWagonID = -1;
				
				int		lc_i;
				int		lc_iMax;
				CharInfo	lc_pCI;
				
				//Ally
				{
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
					for ( lc_i = 0; lc_i < lc_iMax; lc_i++ )
					{
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, true );
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCI.m_iID, lc_pCI.IsAlly() );
					}
				}
				
				//Enemy
				{
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( false );
					for ( lc_i = 0; lc_i < lc_iMax; lc_i++ )
					{
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, false );
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCI.m_iID, lc_pCI.IsAlly() );
					}
				}
				
				//Object
				{
					ObjInfo	lc_pOI;
					lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
					for ( lc_i = 0; lc_i < lc_iMax; lc_i++ )
					{
						lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex( lc_i );
						AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove( lc_pOI.m_iID );
					}
				}
				
				m_iGameStep++;
				
				return( true );
			}
			case 17:
			{
				int		lc_iMax;
				
				lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
				lc_iMax += AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( false );
				int		lc_iMaxObj = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
				
				//Wait until every reserved removal is done
				if ( lc_iMax == 0 && lc_iMaxObj == 0 )
				{
					// This is the only way out of step 17.
					m_iGameStep = m_iGameStepAfterClear;
				}
				
				return( true );
			}
			case 18:
			{
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				
				// Clearing stage 120 reserves scene 7 or 11 depending on hero kind. Every other
				// exit from here reserves scene 4.
				if ( AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 120 && AppDelegate.sharedAppDelegate().g_GI.bStageCleared == true )
				{
					if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 7;
					}
					else	AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 11;
				}
				else	AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 4;
				
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene( 0 );
				
				// Step 0 has no case, so the method returns false from now on.
				m_iGameStep = 0;
				return( true );
			}
			case 19:
			{
				// Setting the next stage to the current one makes step 3 start the same stage
				// again when not loading a survival battle.
				AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 5;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene( 0 );
				
				m_iGameStep = 0;
				break;
			}
			case 20:
			{
				// First frame only: hide the game UI, prepare overlays 76 and 78 at opacity 0, and
				// loop animation 81 on m_pPlayer. This needs m_pPlayer to be set whenever that
				// animation exists.
				if ( m_ctGameStepTime == 0.0f )
				{
					if ( AppDelegate.sharedAppDelegate().m_pCurLayer != null )
					{
						GameScene		lc_pScene;
						lc_pScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pScene.ShowGameUILayer( false );
						
						GameLayer		lc_pLayer;
						lc_pLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
						lc_pLayer.ChangeSurvivalRankZForHide( true );
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 78, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 78, 2.5f );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 78, 0 );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 76, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 76, 0 );
					// Every overlay x here is 240 offset by -iScrollLayerX.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 76, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					
					AniInfo		pAI;
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 81 );
					if ( pAI != null )
					{
						m_pPlayer.m_pSprite.stopAllActions();
						m_pPlayer.m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
					}
				}
				
				// Overlay 76 fades in over the first 1 s and is held at 255 until 2 s.
				float	lc_fAlphaTime = 1.0f;
				if ( m_ctGameStepTime < lc_fAlphaTime )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 76, 255.0f * m_ctGameStepTime / lc_fAlphaTime );
				}
				else if ( m_ctGameStepTime < 1.0f + lc_fAlphaTime )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 76, 255 );
				}
				
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
				{
					float	lc_fS = 5.5f;
					float	lc_fN = 0.5f;
					
					//The player rises for a moment, then stays at a fixed height
					if ( m_ctGameStepTime >= lc_fS && m_ctGameStepTime < lc_fS + lc_fN )
					{
						// From 5.5 s to 6.0 s the player climbs 436 units per second, about 218 in
						// total. From then on its y is pinned at 168.
						float	lc_fMS;
						lc_fMS = 218.0f;
						float	lc_fCalc = lc_fMS * fSec * 2;
						m_pPlayer.SetPos( m_pPlayer.m_vPos.x, m_pPlayer.m_vPos.y + lc_fCalc, m_pPlayer.m_vPos.z );
					}
					else if ( m_ctGameStepTime >= lc_fS + lc_fN )
					{
						m_pPlayer.SetPos( m_pPlayer.m_vPos.x, 168.0f, m_pPlayer.m_vPos.z );
					}
				}
				
				float	lc_fSpotTimeStart = 6.0f;
				float	lc_fSpotTime = 2.0f;
				
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
				{
					lc_fSpotTimeStart = 3.5f;
				}
				
				// Overlay 78 fades in over 2 s starting at 6.0 s, or at 3.5 s for play kind 7.
				// Example: 7.0 s normally gives 127.5.
				if ( m_ctGameStepTime >= lc_fSpotTimeStart && m_ctGameStepTime < lc_fSpotTimeStart + lc_fSpotTime )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 78, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 78, 255.0f * (m_ctGameStepTime - lc_fSpotTimeStart) / lc_fSpotTime );
				}
				else if ( m_ctGameStepTime >= lc_fSpotTimeStart && AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( 77 ) == 2 )
				{
					// Runs once after the spot fade. Switching 77 to state 0 ends the state-2
					// condition. It also places 77 and 81 (and 79 and 80 for game kind 2) at
					// opacity 0 for the fade below.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 78, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 78, 255 );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 77, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 81, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 77, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 81, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 77, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 81, 0 );
					if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 80, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 79, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 80, 0 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 79, 0 );
						
						// With rebirths left, 79 and 80 get state 0. With none, 80 gets state 2
						// and 79 gets state 1.
						if ( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth > 0 )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 80, 0 );
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 79, 0 );
						}
						else
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 80, 2 );
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 79, 1 );
						}
						
						if ( AppDelegate.sharedAppDelegate().m_pCurLayer != null )
						{
							GameLayer		lc_pLayer;
							lc_pLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
							lc_pLayer.SetRebirthCnt( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth, true );
						}
					}
				}
				
				int		lc_iPlusOpacity;
				float	lc_fBtnTimeStart = 8.0f;
				float	lc_fBtnTime = 1.0f;
				// The buttons fade in from 8 s to 9 s and are held at 255 until 10 s. After 10 s
				// the final positions and opacities are reapplied on every frame.
				if ( m_ctGameStepTime >= lc_fBtnTimeStart && m_ctGameStepTime < lc_fBtnTimeStart + lc_fBtnTime )
				{
					lc_iPlusOpacity = (int)( 255 * (m_ctGameStepTime - lc_fBtnTimeStart) / lc_fBtnTime );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 77, lc_iPlusOpacity );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 81, lc_iPlusOpacity );
					if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 80, lc_iPlusOpacity );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 79, lc_iPlusOpacity );
					}
				}
				else if ( m_ctGameStepTime >= lc_fBtnTimeStart + lc_fBtnTime && m_ctGameStepTime <= lc_fBtnTimeStart + lc_fBtnTime + 1.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 77, 255 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 81, 255 );
					if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 80, 255 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 79, 255 );
					}
				}
				else if ( m_ctGameStepTime > lc_fBtnTimeStart + lc_fBtnTime + 1.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 78, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 76, 0 );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 76, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 78, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 77, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 81, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 76, 255 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 78, 255 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 77, 255 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 81, 255 );
					
					if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 80, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 79, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 80, 255 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 79, 255 );
						
						if ( AppDelegate.sharedAppDelegate().m_pCurLayer != null )
						{
							GameLayer		lc_pLayer;
							lc_pLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
							lc_pLayer.SetRebirthCnt( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth, true );
						}
					}
					
					// This runs on every frame after 10 s. Step 20 never changes m_iGameStep
					// itself.
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
					{
						m_iPlayerID = -1;
						m_iMace01ID = -1;
						m_iMace02ID = -1;
						m_iMace03ID = -1;
						m_iWagonID = -1;
					}
				}
				
				// The timer is advanced last so the first frame still sees 0.0f.
				m_ctGameStepTime += fSec;
				return( true );
			}
			
			case 21:
			{
				// Leaves the tutorial wait for step 4 once the tutorial state for this play kind
				// reaches its value. Play kind 0 needs index 1 at 13. Play kind 1 needs index 2 at
				// 7. Play kind 7 needs index 2 at 11.
				if ( (m_iGamePlayKind == 0	    && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]	== 13)
				  || (m_iGamePlayKind == 1		&& AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]	==  7)
				  || (m_iGamePlayKind == 7	    && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]	== 11) )
				{
					m_iGameStep = 4;
					m_ctGameStepTime = 0.0f;
				}
				
				if ( m_iGamePlayKind == 2 )
				{
					// For play kind 2 the target state depends on hero kind: 5 for hero kind 0 and
					// 9 for hero kind 2.
					if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 5 )
					{
						m_iGameStep = 4;
						m_ctGameStepTime = 0.0f;
					}
					else if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 9 )
					{
						m_iGameStep = 4;
						m_ctGameStepTime = 0.0f;
					}
				}
				
				if ( (m_iGamePlayKind == 3	    && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]	== 9)
				  || (m_iGamePlayKind == 6		&& AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]	== 9) )
				{
					m_iGameStep = 4;
					m_ctGameStepTime = 0.0f;
				}
				
				return( true );
			}
			case 22:
			{
				int		lc_i;
				int		lc_iMax;
				CharInfo	lc_pCI;
				
				//Ally
				{
					// Only allies are removed here. Step 23 waits for them to be gone before
					// rebuilding.
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
					for ( lc_i = 0; lc_i < lc_iMax; lc_i++ )
					{
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, true );
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCI.m_iID, true );
					}
				}
				
				m_iGameStep++;
				break;
			}
			case 23:
			{
				int		lc_iMax;
				
				lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
				
				//Once all allies are gone, the player and maces are rebuilt and the game resumes
				if ( lc_iMax == 0 )
				{
					// Restores the game UI and sets the rebirth count display to 0.
					if ( AppDelegate.sharedAppDelegate().m_pCurLayer != null )
					{
						GameScene		lc_pScene;
						lc_pScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						
						GameLayer		lc_pLayer;
						lc_pLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
						
						lc_pScene.ShowGameUILayer( true );
						lc_pLayer.ChangeSurvivalRankZForHide( false );
						lc_pLayer.SetRebirthCnt( 0, false );
					}
					
					int		lc_i;
					for ( lc_i = 76; lc_i <= 81; lc_i++ ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
					
					CharInfo	lc_pPlayer;
					int		lc_iX = 100;
					int		lc_iLine = -1;
					if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						// The post-increment gives each created character a fresh ID from
						// iIDCount.
						lc_pPlayer = AppDelegate.sharedAppDelegate().CreateHero( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16842753L, "hero_wait_0001.png", lc_iX, 165, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLine, null );
					}
					else	lc_pPlayer = AppDelegate.sharedAppDelegate().CreateHero( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16842755L, "hero2_wait_body_0001.png", lc_iX, 165, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLine, null );
					AppDelegate.sharedAppDelegate().m_pGameManager.SetPlayer( lc_pPlayer.m_iID );
					
					// The scroll is reset together with the hero being placed at x 100.
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
					
					// The mace IDs come from the backup written in step 6.
					AppDelegate.sharedAppDelegate().m_pGameManager.SetMace( 0, AppDelegate.sharedAppDelegate().g_GI.iBackupMace01ID );
					AppDelegate.sharedAppDelegate().m_pGameManager.SetMace( 1, AppDelegate.sharedAppDelegate().g_GI.iBackupMace02ID );
					AppDelegate.sharedAppDelegate().m_pGameManager.SetMace( 2, AppDelegate.sharedAppDelegate().g_GI.iBackupMace03ID );
					
					lc_pPlayer.SetPos( lc_pPlayer.m_vPos.x, lc_pPlayer.m_vPos.y, lc_pPlayer.m_vPos.z );
					AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
					
					AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
					AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
					AppDelegate.sharedAppDelegate().g_GI.bStageCleared = false;

					// Play resumes in step 5 once this block finishes.
					m_iGameStep = 5;
					
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
					
					m_pTemporaryAllyList.clear();
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )
					{
						if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
						{
							CharInfo	lc_pWagon;
							// The wagon is rebuilt at the x backed up in step 6, or at 0 if there
							// was none then.
							lc_pWagon = AppDelegate.sharedAppDelegate().CreateWagon( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, "wagon_walk_0001.png", AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, 145, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1 );
							AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon( lc_pWagon.m_iID );
						}
						else
						{
							CharInfo	lc_pWagon;
							lc_pWagon = AppDelegate.sharedAppDelegate().CreateZombi( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078732L, "woodhorse_walk_0001.png", AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, 145, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null );
							AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon( lc_pWagon.m_iID );
						}
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 0 );
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( true );
					
					//Enemy
					{
						int		lc_iMax3;
						CharInfo	lc_pCI;
						
						lc_iMax3 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( false );
						for ( lc_i = 0; lc_i < lc_iMax3; lc_i++ )
						{
							lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, false );
							
							// Enemies of kind 34078733 are kept and moved to the screen width.
							// Other living enemies lose their linked effects, are reserved for
							// removal, and are put in state 11.
							if ( lc_pCI.m_dwKind == 34078733L )	lc_pCI.SetPos( AppDelegate.sharedAppDelegate().g_GI.fScreenW, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );
							else if ( lc_pCI.m_fHPCur > 0.0f )
							{
								lc_pCI.RemoveForceAllLinkedEffect();
								
								AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCI.m_iID, lc_pCI.IsAlly() );
								lc_pCI.ChangeState( 11 );
							}
						}
					}
					
					// Resets the spawn counters and timers so enemy creation starts over.
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iCreatedEnemyCount = 0;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iEnemyCountForFifth = 0;
					
					AppDelegate.sharedAppDelegate().m_pStageManager.m_ctPastTickForCreateEnemy = 0.0f;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_ctNeedTickForCreateEnemy = 0.0f;
					
					if ( m_iSVVCurWave == 1 )
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount = 0;
						AppDelegate.sharedAppDelegate().CalcForHack( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount, AppDelegate.sharedAppDelegate().g_GI.iKillForCalc );
					}
					else
					{
						// Passes the gap between the saved kill count and the current one. For
						// example, 40 saved and 55 current gives -15.
						AppDelegate.sharedAppDelegate().AddKill( AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastKillForRestore - AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount );
					}
					
					// A kill count at or below the stored best counts as not a new record. For
					// example, a best of 30 and 30 kills passes false.
					if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount < AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1 )
					{
						AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord( false );
					}
				}
				
				break;
			}
			case 24:
			{
				// The save flag is set before the scene is replaced.
				AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 9;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene( 0 );
				
				m_iGameStep = 0;
				return( true );
			}
			
			case 25:
			{
				m_ctGameStepTime += fSec;
				if ( m_ctGameStepTime > 0.5f )
				{
					m_iGameStep = 10;
					m_ctGameStepTime = 0.0f;
				}

				return( true );
			}
			case 26:
			{
				// Step 26 holds here and returns true on every frame.
				return( true );
			}

			default:
			{
			}
		}
		
		// Reached by steps that break (5, 10, 14, 19, 22, 23) and by steps with no case, such as
		// 0, 11 and 15.
		return( false );
	}
}
