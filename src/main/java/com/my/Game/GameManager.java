package com.my.Game;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.DFInfo;
import com.my.Char.IntInfo;
import com.my.Char.ObjInfo;
import com.my.Layer.GameLayer;
import com.my.UI.UIInfo;

import java.util.ArrayList;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

/*
 * Holds the game state and drives each game step: reset, per-frame processing,
 * the player/castle/boss/wagon/mace setters and the cooldown animation callbacks.
 */
public class GameManager {
 //---- Members ----//
    public int m_iPlayerID;						// Player ID
    public int m_iCastleID;						// Castle ID
    public int m_iBossID;						// Boss ID
    public int m_iWagonID;						// Wagon ID
    public int m_iMace01ID;						// Mace 01 ID
    public int m_iMace02ID;						// Mace 02 ID
    public int m_iMace03ID;						// Mace 03 ID

    public CharInfo m_pPlayer;					// Player Data
    public CharInfo m_pCastle;					// Castle Data
    public CharInfo m_pBoss;					// Boss Data
    public CharInfo m_pWagon;					// Wagon Data
    public ObjInfo m_pMace01;					// Mace 01 Data
    public ObjInfo m_pMace02;					// Mace 02 Data
    public ObjInfo m_pMace03;					// Mace 03 Data
    public ObjInfo m_pMaceDD;					// Mace DD Data

    public int m_iMaceCur;                      // 사용 채비
    public int m_iMaceLast;						// 이전 채비

    public int m_iGameStep;						// 게임 진행 단계
    public int m_iGamePlayKind;					// 게임 플레이 종류
    public int m_iGameStepAfterClear;			// 클리어 이후 단계 변수

    public float m_ctGameStepTime;				// 게임 진행 단계 시간 변수

    public int m_iKillCount;					// Kill Count 카운트
    public float m_fManaMax;					// 최대 마나
    public float m_fManaCur;					// 현재 마나

    public float m_fFoodMax;					// 최대 밥
    public float m_fFoodCur;					// 현재 밥

    public float m_ctHPRegenTime;				// HP Regen 타임 카운트
    public float m_ctMPRegenTime;				// MP Regen 타임 카운트
    public float m_ctFoodRegenTime;				// Food Regen 타임 카운트

    /**
     * Nine cooldown slots, indices 0 to 8. Process adds the frame time to each one and nothing
     * here caps them. Reset sets them to 100 and the AniEndCxx callbacks set them to 1000.
     */
    public float []	m_ctCooltimeAccum = new float[9];	// Cooltime Accum Data

    public int m_iBGProc;						// BG 진행 관련 변수
    public float m_fBGProcTime;					// BG 진행 시간 변수

    public int m_iRewardTemp;					// 보상 임시 변수

    public int m_iSVVMode;						// SVV Mode
    public int m_iSVVEndWaveCnt;				// SVV End Wave Count
    public int m_iSVVCurWave;					// SVV Current Wave
    public float m_fSVVModeTick;				// SVV Mode Tick
    public float m_fSVVPlayerMove;				// SVV 플레이어 이동 값
    public int m_iSVVWavePaperAni;				// 파피루스 출동 연출
    public float[][] m_fMaceValue = new float[20][7];	// 장비들이 가지고 있는 값들
    public float[][] m_fRingValue = new float[20][6];	// 반지류들이 가지고 있는 값들
    public float[] m_fRegenValue = new float[8];		// 회복 값들
    public float[] m_fSkillValue = new float[16];		// 스킬 값들

    public ArrayList<DFInfo> m_pDropItemList;	// Drop Item List
    public ArrayList<IntInfo> m_pRemoveReservedList; // Remove Reserved List
    public ArrayList<DFInfo> m_pTemporaryAllyList;	// Temporary Ally for Ally Support

    /**
     * This is an int, so "-= t" truncates toward zero. For example 3 - 0.016 gives 2, so any frame
     * with t below 1 takes off exactly one.
     */
    public int m_fNeedTickPassSword;

    public int m_iVampireProc;			// 흡혈 관련
    public int m_iSoulProc;				// 영혼 수습 관련

    public int m_iCoinCount;
    public int m_iAuraCount;

    public int m_iDarkEventCnt;			// 어둠 이벤트 카운트
    public int m_iDarkEventCharID;		// 어둠 이벤트 캐릭터 ID

    public int [] m_iFriendRank = new int[101];		// 친구 랭킹
    public ArrayList<DFInfo>	m_pAchieveDispList;
	// Functions
	//==========================================================================
    // Initialize
    //==========================================================================
    public void Initialize() {

        m_iPlayerID = -1;							// Player ID
        m_iCastleID = -1;							// Castle ID
        m_iBossID = -1;								// Boss ID
        m_iWagonID = -1;							// Wagon ID
        m_iMace01ID = -1;							// Mace 01 ID
        m_iMace02ID = -1;							// Mace 02 ID
        m_iMace03ID = -1;							// Mace 03 ID

        m_pPlayer = null;							// Player Data
        m_pCastle = null;							// Castle Data
        m_pBoss = null;								// Boss Data
        m_pWagon = null;							// Wagon Data
        m_pMace01 = null;							// Mace 01 Data
        m_pMace02 = null;							// Mace 02 Data
        m_pMace03 = null;							// Mace 03 Data
        m_pMaceDD = null;							// Mace DD Data

        m_iMaceCur = -1;							// 사용 채비
        m_iMaceLast = -1;							// 이전 채비

        m_iGameStep = 0;							// 게임 진행 단계
        m_iGamePlayKind = 0;						// 게임 플레이 종류
        m_iGameStepAfterClear = 0;					// 클리어 이후 단계 변수

        m_pDropItemList = new ArrayList<DFInfo>();	// Drop Item List
        m_pRemoveReservedList = new ArrayList<IntInfo>();	// Remove Reserved List
        m_pTemporaryAllyList = new ArrayList<DFInfo>();		// Temporary Ally for Ally Support
        m_pAchieveDispList = new ArrayList<DFInfo>();
		
		// 장비값 저장 배열 초기화 loop
        for (int j=0; j<20; ++j) {
            for (int k=0; k<7; ++k) {
				m_fMaceValue[j][k] = 0.0f;
            }
        }
		
		// 반지값 저장 배열 초기화 loop
        for (int j=0; j<20; ++j) {
            for (int k=0; k<6; ++k) {
				m_fRingValue[j][k] = 0.0f;
            }
        }
		
		// 회복값 저장 배열 초기화 loop
        for (int j=0; j<8; ++j) {
            m_fRegenValue[j] = 0.0f;
        }
        
        // 스킬값 저장 배열 초기화 loop
        for (int j=0; j<16; ++j) {
            m_fSkillValue[j] = 0.0f;
        }

        FriendRankReset();

        // Must stay last: it relies on the lists created above.
        Reset();
    }

    //==========================================================================
    // Reset
    //==========================================================================
    public void Reset() {

        m_fManaMax = GetMaxMP();			// 최대 마나
        m_fManaCur = 0.0f;					// 현재 마나

        m_fFoodMax = GetMaxFood();			// 최대 밥
        m_fFoodCur = 0.0f;					// 현재 밥

        m_ctHPRegenTime = 0.0f;				// HP Regen 타임 카운트
        m_ctMPRegenTime = 0.0f;				// MP Regen 타임 카운트
        m_ctFoodRegenTime = 0.0f;			// Food Regen 타임 카운트

        m_iBGProc = 0;						// BG 진행 관련 변수
        m_fBGProcTime = 0.0f;				// BG 진행 시간 변수

        m_iRewardTemp = 0;					// 보상 임시 변수

        // Zeroed before the CalcForHack call below, which receives the new value through the
        // shared game manager.
        m_iKillCount = 0;					// Kill Count 카운트
        // hack check
        AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount,AppDelegate.sharedAppDelegate().g_GI.iKillForCalc);

        m_iSVVWavePaperAni = 0;

        m_iVampireProc = 0;					// 흡혈 관련

        m_iSoulProc = 0;					// 영혼 수습 관련

        m_iAuraCount = 0;					// AURA 초격 횟수 카운트

        m_iCoinCount = 0;					// 리젠되는 코인의 수 카운트
        m_iDarkEventCnt = 0;				// 어둠 이벤트 카운트
        m_iDarkEventCharID = -1;

        m_fNeedTickPassSword = 0;						// Sword Pass Tick Count

        // 쿨타임은 play kind 5 의 두 번째 웨이브부터는 유지된다
        if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave <= 1)
        {
            // The condition above reads the play kind and wave from the shared game manager. On
            // waves after the first in kind 5, the slots keep their accumulated values.
            for(int i=0; i<=8; ++i)
            {
                // Starting at 100 rather than 0 means every slot begins already accumulated after
                // a reset.
                m_ctCooltimeAccum[i] = 100.0f;
            }
        }

        // These are cleared in place rather than replaced, so Initialize must have created them
        // first.
        m_pDropItemList.clear();
        m_pRemoveReservedList.clear();
        m_pTemporaryAllyList.clear();
    }

    public void dealloc() {
    }

    //==========================================================================
    // Process
    //==========================================================================
    public void Process(float t) {
        // When GameStepProc returns true the whole frame is skipped: cooldowns, the sword tick,
        // regen and every outcome check below stay frozen.
        if (GameStepProc(t) == true) return;

        // This runs after GameStepProc, so the time of a frame that GameStepProc consumed is never
        // added.
        for (int j=0; j<9; ++j) m_ctCooltimeAccum[j] += t;

        if(m_fNeedTickPassSword > 0)
        {
            m_fNeedTickPassSword -= t;
            // With t of 1 or more, the truncated result can go negative, for example 1 - 2.5 gives
            // -1. This clamp brings it back to 0.
            if(m_fNeedTickPassSword < 0)
            {
                m_fNeedTickPassSword = 0;
            }
        }

        // The regen, level, skill, drop and achievement passes run every unskipped frame before
        // the outcome checks below, and their order is kept as written.
        HPRegenProc(t);
        MPRegenProc(t);
        FoodRegenProc(t);
        LevelUpProc(t);
        CheckSkillUpProc(t);
        ItemDropProc(t);
        AchieveDispProc(t);

        // These outcome checks run only while the step is 5. Once one of them changes the step,
        // the later blocks in the same frame still run without re-testing it, so the last
        // assignment wins.
        if (m_iGameStep == 5) {
            // 플레이어가 죽으면
            if (m_iPlayerID >= 0 && m_pPlayer != null && m_pPlayer.m_fHPCur <= 0.0f) {
				// Only these two player kinds, in game kind 2, go to step 26. Every other death
				// goes to step 6.
				if((m_pPlayer.m_dwKind == 16842753L || m_pPlayer.m_dwKind == 16842755L) && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
				{
					m_iGameStep = 26;
				}
				else
				{
					m_iGameStep = 6;
				}
            }

            // 스테이지 모드에서 성이 죽었을 경우
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0) {
                if (m_iCastleID >= 0 && m_pCastle != null && m_pCastle.m_fHPCur <= 0.0f) {
                    // 터진 성 graphic 을 출력한다..
                    m_pCastle.CreateObj((AppDelegate.sharedAppDelegate().g_GI.iIDCount++),
                            2097181L, "crash_0001.png", (m_pCastle.m_vPos.x+35.0f), 190.0f, 400.0f);
                    // Game Step 을 7 로 바꿔준다.
                    m_iGameStep = 7;
                    m_ctGameStepTime = 0.0f;
                }
            }

            // Kill Mod 모드에서 몬스터를 60마리 죽인 경우
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) {
                // Uses >= rather than ==, so a frame that kills several monsters and passes 60
                // still ends the mode.
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= 60) {
                    m_iGameStep = 8;
                    m_ctGameStepTime = 0.0f;
                    // Close All Buttons
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
                    AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
                }
            }

            // Defense Mod 모드에서 와건이 죽었거나, Castle 도착한 경우
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) {
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)	// 기사방어전
                {
                    // 성 도착
                    if (m_iWagonID >= 0 && m_pWagon != null && m_pWagon.m_vPos.x > (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 154)) {
                        m_iGameStep = 7;
                        m_ctGameStepTime = 0.0f;
                    }
                    
                    // 와건 사망
                    if (m_iWagonID >= 0 && m_pWagon != null && m_pWagon.m_fHPCur <= 0.0f) {
                        // This runs after the arrival check, so when the wagon arrives and dies in
                        // the same frame, step 6 wins.
                        m_iGameStep = 6;
                        m_ctGameStepTime = 0.0f;
                    }
                }
                else	// 지팡이방어전
                {
                	if (m_iWagonID >= 0 && m_pWagon != null && m_pWagon.m_vPos.x <= 140.0f) {
                        m_iGameStep = 6;
                        m_ctGameStepTime = 0.0f;
                    }
                	
                    if (m_iWagonID >= 0 && m_pWagon != null && m_pWagon.m_fHPCur <= 0.0f) {
                        m_iGameStep = 7;
                        m_ctGameStepTime = 0.0f;
                    }
                    
                }
            }

            // Tower Defense 모드의 포인트가 15 이상 또는 마이너스 15 이하
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
                // Both limits, +15 and -15, also set iTowerCreateUnitMode to 6.
                if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint >= 15) {
					m_iGameStep = 9;
					m_ctGameStepTime = 0.0f;
					// Close All Buttons
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
					AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 6;
                }
				
                if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint <= -15) {
                    m_iGameStep = 6;
                    m_ctGameStepTime = 0.0f;
					AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 6;
                }
            }

            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
                // This can only be true when the player-death check above set step 6 during this
                // same frame, because the whole block sits inside the step-5 branch.
                if(m_iGameStep == 6)
                {
                    AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 6;
                }
                else
                {
                    // 60마리를 죽이면
                    if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= 60) {
                        m_iGameStep = 9;
                        m_ctGameStepTime = 0.0f;
                        AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 6;
                    }
                }
            }

            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
                // 보스 사망
                if(m_iBossID >= 0 && m_pBoss != null && m_pBoss.m_fHPCur <= 0.0f){
					m_iGameStep = 7;
					m_ctGameStepTime = 0.0f;
				}

                // 성이 무너지면 보스를 등장시킨다
                if(m_iCastleID >= 0 && m_pCastle != null && m_pCastle.m_fHPCur <= 0.0f)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
                    m_pCastle.CreateObj((AppDelegate.sharedAppDelegate().g_GI.iIDCount++),
                            2097181L, "crash_0001.png", (m_pCastle.m_vPos.x+35.0f), 190.0f, 400.0f);
					
					// Clearing the ID makes this block fire only once. m_pCastle stays set, but
					// the ID test above fails on later frames while the step remains 5.
					m_iCastleID = -1;

					CharInfo lc_pBoss;
					AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode = 3;

                    // Integer division by 12. For example, stage 24 gives 2, which loads
                    // "b02_walk_0001.png" with kind 34078721 + 2 - 1 = 34078722.
                    int lc_iBossNum = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage / 12;
                    String lc_pStrFN = String.format("b%02d_walk_0001.png", lc_iBossNum);

                    lc_pBoss = AppDelegate.sharedAppDelegate().CreateZombi(
                                (AppDelegate.sharedAppDelegate().g_GI.iIDCount++),
                                (34078721L + lc_iBossNum - 1L),
                                lc_pStrFN,
                                (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 80),
                                165.0f,
                                -1.0f,
                                (int)AppDelegate.sharedAppDelegate().g_GI.fScaleAll,
                                1.0f, -1, null);
                    // The boss-death check above has already run this frame, so the new boss is
                    // only tested from the next frame on.
                    AppDelegate.sharedAppDelegate().m_pGameManager.SetBoss(lc_pBoss.m_iID);

                    lc_pBoss.ChangeState(1);

					AppDelegate.sharedAppDelegate().g_GI.fBossEventTick = 0.0f;

					// 살아있는 아군을 넉다운시킨다
					int lc_iMax = (int)AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					for(int i=0; i<lc_iMax; i++)
					{
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i,true);
		
						if(lc_pCI.CheckKind(65536L) == false)
						{
							// Characters already dead or in state 40 are left alone.
							if(lc_pCI.m_fHPCur > 0.0f && lc_pCI.m_iState != 40)
							{
								// Running actions are stopped before the state change so that none
								// keep playing over the knockdown.
								lc_pCI.m_pSprite.stopAllActions();
								lc_pCI.ChangeState(9);
								lc_pCI.m_fKnockDownMul = 3.0f;
							}
						}
					}
				}
            }

            if ((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) && (m_iBossID >= 0) && (m_pBoss != null)) {
                if(m_iPlayerID >= 0 && m_pPlayer != null && m_pPlayer.m_fHPCur > 0.0f)
                {
                    // Boss x minus player x, truncated to int. For example, boss at 300 and player
                    // at 220 gives 80, which is inside (0, 100] and starts a jump. A gap of 0.5
                    // truncates to 0 and does not.
                    int lc_iDist = (int)(m_pBoss.m_vPos.x - m_pPlayer.m_vPos.x);

                    if( (lc_iDist > 0) && (lc_iDist <= 100) )
                    {
                        m_pPlayer.JumpStart();
                        // This return ends Process for the frame while the boss is just ahead of
                        // the player.
                        return;
                    }

                    if( lc_iDist < 0 )
                    {
                        if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
                            GameLayer lc_pGameLayer = (GameLayer) AppDelegate.sharedAppDelegate().m_pCurLayer;
                            lc_pGameLayer.HideJumpDarkdog();
                        }
                        m_pBoss.SetPos(m_pBoss.m_vPos.x, m_pBoss.m_vPos.y, m_pBoss.m_vPos.z);

                        // The end of the map is iBaseMax * iBaseW. For example, 20 * 64 = 1280, so
                        // step 25 is reached once the player's x is at least 1380.
                        int lc_iScrollMax = (int)(AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax*AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
                        if(m_pPlayer.m_vPos.x >= (lc_iScrollMax+100))
                        {
                            m_iGameStep = 25;
                            m_ctGameStepTime = 0.0f;
                            // Close All Buttons
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
                        }
                    }
                }
            }
        }
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // SetPlayer
    //-----------------------------------------------------------------------------------------------------------------------
    public void SetPlayer(int p_iID) {
        m_iPlayerID = p_iID;
        m_pPlayer = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iPlayerID, true);
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // SetCastle
    //-----------------------------------------------------------------------------------------------------------------------
    public void SetCastle(int p_iID) {
        // Castle and boss are looked up with false and the player with true. The wagon's lookup
        // flag depends on the hero kind.
        m_iCastleID = p_iID;
        m_pCastle = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCastleID, false);
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // SetBoss
    //-----------------------------------------------------------------------------------------------------------------------
    public void SetBoss(int p_iID) {
        m_iBossID = p_iID;
        m_pBoss = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iBossID, false);
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // SetWagon
    //-----------------------------------------------------------------------------------------------------------------------
    public void SetWagon(int p_iID) {
        m_iWagonID = p_iID;
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        {
            m_pWagon = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iWagonID, true);
        }
        else
        {
            m_pWagon = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iWagonID, false);
        }
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // SetMace
    //-----------------------------------------------------------------------------------------------------------------------
    public void SetMace(int p_iIndex, int p_iID) {
        // Indices other than 0 to 2 are ignored. m_pMaceDD is never set here.
        switch (p_iIndex) {
            case 0:
                m_iMace01ID = p_iID;
                m_pMace01 = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iMace01ID);
                break;
            case 1:
                m_iMace02ID = p_iID;
                m_pMace02 = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iMace02ID);
                break;
            case 2:
                m_iMace03ID = p_iID;
                m_pMace03 = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iMace03ID);
                break;
        }
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // CooltimeAni
    //-----------------------------------------------------------------------------------------------------------------------
    public void CooltimeAni(int p_iUIID, float p_fTime) {
        // The sprite runs animation 389 stretched over p_fTime, then the matching end callback.
        // lc_pUI is used without a null test, so p_iUIID must exist whenever animation 389 is
        // loaded.
        UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(p_iUIID);
        AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(389);
        if (pAI != null) {
            switch (p_iUIID) {
                // UI IDs 21 to 29 map in order to AniEndC01 to AniEndC09, and any other ID does
                // nothing. The callback is found by its name string, so renaming one of those
                // methods breaks it without a compile error.
                case 21: {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(
                            CCAnimate.action((p_fTime), pAI.m_pAnimation, false),
                            CCCallFuncN.action_2(this, "AniEndC01")));
                }
                break;
                case 22: {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(
                            CCAnimate.action((p_fTime), pAI.m_pAnimation, false),
                            CCCallFuncN.action_2(this, "AniEndC02")));
                }
                break;
                case 23: {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(
                            CCAnimate.action((p_fTime), pAI.m_pAnimation, false),
                            CCCallFuncN.action_2(this, "AniEndC03")));
                }
                break;
                case 24: {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(
                            CCAnimate.action((p_fTime), pAI.m_pAnimation, false),
                            CCCallFuncN.action_2(this, "AniEndC04")));
                }
                break;
                case 25: {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(
                            CCAnimate.action((p_fTime), pAI.m_pAnimation, false),
                            CCCallFuncN.action_2(this, "AniEndC05")));
                }
                break;
                case 26: {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(
                            CCAnimate.action((p_fTime), pAI.m_pAnimation, false),
                            CCCallFuncN.action_2(this, "AniEndC06")));
                }
                break;
                case 27: {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(
                            CCAnimate.action((p_fTime), pAI.m_pAnimation, false),
                            CCCallFuncN.action_2(this, "AniEndC07")));
                }
                break;
                case 28: {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(
                            CCAnimate.action((p_fTime), pAI.m_pAnimation, false),
                            CCCallFuncN.action_2(this, "AniEndC08")));
                }
                break;
                case 29: {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(
                            CCAnimate.action((p_fTime), pAI.m_pAnimation, false),
                            CCCallFuncN.action_2(this, "AniEndC09")));
                }
                break;
            }
        }
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // SkillCooltimeAni
    //-----------------------------------------------------------------------------------------------------------------------
    public void SkillCooltimeAni(int p_iUIID, float p_fTime) {
        AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(p_iUIID);
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // AniEnd
    //-----------------------------------------------------------------------------------------------------------------------
    public void AniEnd(Object sender) {
        // sender must be a CCSprite. This version hides the sprite and re-evaluates all buttons
        // through BtnEnableCalc, not just one.
        CCSprite lc_pSprite = (CCSprite) sender;
        lc_pSprite.stopAllActions();
        lc_pSprite.setVisible(false);
        BtnEnableCalc();
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // AniEndC01
    //-----------------------------------------------------------------------------------------------------------------------
    public void AniEndC01(Object sender) {
        CCSprite lc_pSprite = (CCSprite) sender;
        lc_pSprite.stopAllActions();
        lc_pSprite.setVisible(false);
        // The slot index is the UI ID minus 21, so UI 21 ends here and sets slot 0.
        SetCooltimeAccum(0, 1000.0f);
        BtnEnableCalcOne(0);
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // AniEndC02
    //-----------------------------------------------------------------------------------------------------------------------
    public void AniEndC02(Object sender) {
        CCSprite lc_pSprite = (CCSprite) sender;
        lc_pSprite.stopAllActions();
        lc_pSprite.setVisible(false);
        SetCooltimeAccum(1, 1000.0f);
        BtnEnableCalcOne(1);
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // AniEndC03
    //-----------------------------------------------------------------------------------------------------------------------
    public void AniEndC03(Object sender) {
        CCSprite lc_pSprite = (CCSprite) sender;
        lc_pSprite.stopAllActions();
        lc_pSprite.setVisible(false);
        SetCooltimeAccum(2, 1000.0f);
        BtnEnableCalcOne(2);
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // AniEndC04
    //-----------------------------------------------------------------------------------------------------------------------
    public void AniEndC04(Object sender) {
        CCSprite lc_pSprite = (CCSprite) sender;
        lc_pSprite.stopAllActions();
        lc_pSprite.setVisible(false);
        SetCooltimeAccum(3, 1000.0f);
        BtnEnableCalcOne(3);
    }

}
