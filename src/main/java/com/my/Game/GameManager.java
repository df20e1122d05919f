/*
 * Runs one battle from setup to result through a shared instance reached as
 * AppDelegate.sharedAppDelegate().m_pGameManager. Initialize runs once: it builds the lists,
 * zeroes the coefficient tables and then calls Reset, which recomputes the mana and food caps and
 * clears the per-battle counters. Process is called every frame with the elapsed seconds and first
 * hands the frame to GameStepProc, a numbered step machine for intros, outros, result screens and
 * scene changes. Only when that returns false does Process advance cooldowns, regeneration,
 * level-ups, item drops and achievement banners, and then test the end rule of the current play
 * kind. Stat getters combine equipment grades from the item manager, skill levels from g_GI and
 * coefficient rows that LoadMaceRingValueFromDB copies from the DB, so that load must come before
 * they are used; survival play (kind 5) runs a second machine, GameStepSvvProc, keyed by
 * m_iSVVMode.
 */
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
import com.my.DB.DBInfo;
import com.my.Layer.GameScene;
import org.cocos2d.actions.base.CCRepeatForever;
import com.my.Char.FriendInfo;
import com.my.DB.DBInfoS;
import org.cocos2d.types.CGPoint;
import com.my.Struct.GAMESAVESLOTINFO;

/*
 * Holds the game state and drives each game step: reset, per-frame processing,
 * the player/castle/boss/wagon/mace setters and the cooldown animation callbacks.
 */
public class GameManager {
 //---- Members ----//
    public int m_iPlayerID;						// Player ID
    /**
     * Every ID field holds -1 when nothing is bound. The Set* methods store an ID and resolve its
     * object together, but steps 6, 7, 14 and 16 of GameStepProc reset only the IDs and leave the
     * object references in place. For that reason the checks in Process test the ID and the
     * reference together.
     */
    public int m_iCastleID;						// Castle ID
    public int m_iBossID;						// Boss ID
    public int m_iWagonID;						// Wagon ID
    public int m_iMace01ID;						// Mace 01 ID
    public int m_iMace02ID;						// Mace 02 ID
    public int m_iMace03ID;						// Mace 03 ID

    /**
     * These references are resolved through the character manager by SetPlayer, SetCastle, SetBoss
     * and SetWagon. The boolean passed to GetCharInfo picks the list: true for the player, false
     * for the castle and boss, and for the wagon it depends on hkHeroKind.
     */
    public CharInfo m_pPlayer;					// Player Data
    public CharInfo m_pCastle;					// Castle Data
    public CharInfo m_pBoss;					// Boss Data
    public CharInfo m_pWagon;					// Wagon Data
    /**
     * The three mace objects come from the object manager through SetMace(0..2). ChangeMace shows
     * one of their sprites at a time.
     */
    public ObjInfo m_pMace01;					// Mace 01 Data
    public ObjInfo m_pMace02;					// Mace 02 Data
    public ObjInfo m_pMace03;					// Mace 03 Data
    /**
     * Set only by the dark-character sequence in GameStepSvvProc, either at the start of mode 9 or
     * when a saved mode 10 battle is resumed in mode 3. It is set back to null when mode 10
     * finishes.
     */
    public ObjInfo m_pMaceDD;					// Mace DD Data

    /**
     * Both hold a mace index from 0 to 2, or -1 for none. ChangeMace hides the sprite of
     * m_iMaceLast, shows the one for m_iMaceCur, and then copies the current index into the last
     * one.
     */
    public int m_iMaceCur;                      // 사용 채비
    public int m_iMaceLast;						// 이전 채비

    /**
     * 5 is the live-play step. Process checks the end rules only in step 5, and GameStepProc
     * drives every other value.
     */
    public int m_iGameStep;						// 게임 진행 단계
    /**
     * The values decide the end rule in Process. 0 ends when the castle falls, 1 and 6 end at 60
     * kills, 2 is decided by the wagon, 3 by tower points of plus or minus 15, 4 spawns a boss
     * when the castle falls, 5 is survival waves, and 7 is the boss chase.
     */
    public int m_iGamePlayKind;					// 게임 플레이 종류
    /**
     * Step 17 jumps to this step once every character and object has been removed. Initialize sets
     * it to 0.
     */
    public int m_iGameStepAfterClear;			// 클리어 이후 단계 변수

    /**
     * Seconds spent in the current step. Many steps treat exactly 0.0 as their first frame and do
     * their setup there, so every step change must reset this value to 0.
     */
    public float m_ctGameStepTime;				// 게임 진행 단계 시간 변수

    /**
     * Reaching 60 ends play kinds 1 and 6. In survival it is saved for restore in SVV mode 5 and
     * used for friend ranking.
     */
    public int m_iKillCount;					// Kill Count 카운트
    /**
     * The cap comes from GetMaxMP. MPRegenProc raises the current value, and UseManaForMace lowers
     * it.
     */
    public float m_fManaMax;					// 최대 마나
    public float m_fManaCur;					// 현재 마나

    /**
     * Food pays for units: BtnEnableCalcOne compares m_fFoodCur with the DB cost (m_iMana) of each
     * unit slot.
     */
    public float m_fFoodMax;					// 최대 밥
    public float m_fFoodCur;					// 현재 밥

    /**
     * Timers that collect frame time until a tick is due: every 5 s for HP, and every 0.1 s for
     * mana and food.
     */
    public float m_ctHPRegenTime;				// HP Regen 타임 카운트
    public float m_ctMPRegenTime;				// MP Regen 타임 카운트
    public float m_ctFoodRegenTime;				// Food Regen 타임 카운트

    /**
     * Seconds since each of the 9 unit slots was last used. Process adds the frame time to every
     * slot, Reset starts the slots at 100, ResetCooltimeAccum sets a slot to 0, and the AniEndCnn
     * callbacks set 1000 so the slot counts as ready at once.
     */
    public float []	m_ctCooltimeAccum = new float[9];	// Cooltime Accum Data

    public int m_iBGProc;						// BG 진행 관련 변수
    public float m_fBGProcTime;					// BG 진행 시간 변수

    /**
     * Step 13 computes the clear reward into this field, and step 14 later copies it to the stage
     * manager's m_iReward.
     */
    public int m_iRewardTemp;					// 보상 임시 변수

    /**
     * The sub-step of GameStepSvvProc. It goes 0 to 1 to 2 to 3, then 4 for the fight, then 5 to 6
     * to 7 to 8 and back to 1. Modes 9 and 10 hold the dark-character scenes.
     */
    public int m_iSVVMode;						// SVV Mode
    /**
     * A counter from 0 to 4 that makes each staged reveal on the SVV mode 6 result screen fire
     * once.
     */
    public int m_iSVVEndWaveCnt;				// SVV End Wave Count
    /**
     * The wave number, starting at 1. GetWaveDBPos and GetWaveRepeatNum map it onto the wave
     * table.
     */
    public int m_iSVVCurWave;					// SVV Current Wave
    /**
     * Seconds spent in the current SVV mode. As with m_ctGameStepTime, a value of 0 marks the
     * first frame.
     */
    public float m_fSVVModeTick;				// SVV Mode Tick
    /**
     * Set in SVV mode 5 to the player's distance from x = 100 - iScrollLayerX. Mode 6 subtracts
     * this times dt each frame for one second, so the player walks back across that distance.
     */
    public float m_fSVVPlayerMove;				// SVV 플레이어 이동 값
    /**
     * Set to 1 on the mode 6 result screen. Mode 2 of the next wave then plays the paper frames in
     * reverse and clears the flag.
     */
    public int m_iSVVWavePaperAni;				// 파피루스 출동 연출
    /**
     * 20 rows, where the row is the item number minus 1, each with up to 7 coefficients loaded by
     * LoadMaceRingValueFromDB. Column 6, the attack distance, is filled only when hkHeroKind is
     * not 0.
     */
    public float[][] m_fMaceValue = new float[20][7];	// 장비들이 가지고 있는 값들
    /**
     * 20 ring or amulet rows of 6 coefficients. The getters read columns 0 and 1 of a row as base
     * and step per grade.
     */
    public float[][] m_fRingValue = new float[20][6];	// 반지류들이 가지고 있는 값들
    /**
     * Indices 0 and 1 feed HP regen, 2 to 4 feed mana regen, and 5 to 7 feed food regen.
     */
    public float[] m_fRegenValue = new float[8];		// 회복 값들
    /**
     * Filled only when hkHeroKind is not 0, from DB rows 6 and 2. For hero kind 0 it keeps the
     * zeros set by Initialize.
     */
    public float[] m_fSkillValue = new float[16];		// 스킬 값들

    /**
     * Each DFInfo holds the item ID in m_dwVal, its seconds on screen in m_fVal, its sprite slot
     * in m_iVal (-1 while waiting for one) and its count in m_iVal2.
     */
    public ArrayList<DFInfo> m_pDropItemList;	// Drop Item List
    /**
     * Scratch list of drop-list indices marked for removal. ItemDropProc rebuilds it every frame.
     */
    public ArrayList<IntInfo> m_pRemoveReservedList; // Remove Reserved List
    /**
     * Step 6 stores each living ally here, with its kind offset from KIND_UNIT_FIRST in m_iVal and
     * its line in m_dwVal, before killing them. Step 23 clears the list.
     */
    public ArrayList<DFInfo> m_pTemporaryAllyList;	// Temporary Ally for Ally Support

    /**
     * Counted down by the elapsed time in Process and held at 0. While it is above 0,
     * NeedPassSword returns true.
     */
    public int m_fNeedTickPassSword;

    public int m_iVampireProc;			// 흡혈 관련
    public int m_iSoulProc;				// 영혼 수습 관련

    public int m_iCoinCount;
    /**
     * The aura count multiplies into GetMulVal_AuraAPFast and GetMulVal_AuraPlusAtk. Reset sets it
     * to 0.
     */
    public int m_iAuraCount;

    /**
     * The sub-step counter inside SVV modes 9 and 10, plus the ID of the dark character those
     * modes create, which is -1 when there is none.
     */
    public int m_iDarkEventCnt;			// 어둠 이벤트 카운트
    public int m_iDarkEventCharID;		// 어둠 이벤트 캐릭터 ID

    /**
     * Slots 0 to 99 hold friend IDs in rank order, and a negative value means empty (-100 after
     * FriendRankReset). Slot 100 holds the player's own position, written by FriendRankCalcMine.
     */
    public int [] m_iFriendRank = new int[101];		// 친구 랭킹
    /**
     * A queue of achievement banners. m_dwVal holds the kind, m_fVal the seconds shown, m_iVal is
     * -1 until the banner is first shown, and m_iVal2 holds the layer.
     */
    public ArrayList<DFInfo>	m_pAchieveDispList;
	// Functions
	//==========================================================================
    // Initialize
    //==========================================================================
    public void Initialize() {

        // Every binding starts unset. Nothing reads the DB here, so LoadMaceRingValueFromDB has to
        // run later, before any stat getter is trusted.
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

        // The lists are created only here. Reset and ItemDropProc call methods on them, so
        // Initialize must run before either of those.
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

        // Fills every rank slot, including the player's own slot 100, with -100.
        FriendRankReset();

        // Reset runs last because it reads the tables through GetMaxMP and GetMaxFood. With them
        // just zeroed and a hero kind other than 0, GetMaxMP gets 0 and lifts it to 1 before
        // adding any ring bonus.
        Reset();
    }

    //==========================================================================
    // Reset
    //==========================================================================
    public void Reset() {

        // The caps are recomputed from the current skill levels and equipped rings, while the
        // current values start at 0. Mana and food therefore fill up through MPRegenProc and
        // FoodRegenProc once play starts.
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
            // Reaches all nine slots (0 to 8). A value of 100 seconds makes every unit whose
            // required cooltime is 100 or less available at once.
            for(int i=0; i<=8; ++i)
            {
                m_ctCooltimeAccum[i] = 100.0f;
            }
        }

        // The lists are cleared, not replaced, so references to them held elsewhere stay valid.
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
        // Steps that return true (intros, outros, waits) end the frame here, which freezes
        // cooldowns, regeneration and drops. Only steps that break or have no case fall through to
        // the play logic below.
        if (GameStepProc(t) == true) return;

        // Every slot gains the same delta. For example, a slot at 2.5 s after a 0.016 s frame
        // reads 2.516 s.
        for (int j=0; j<9; ++j) m_ctCooltimeAccum[j] += t;

        // While this countdown is above 0, NeedPassSword keeps returning true.
        if(m_fNeedTickPassSword > 0)
        {
            m_fNeedTickPassSword -= t;
            if(m_fNeedTickPassSword < 0)
            {
                m_fNeedTickPassSword = 0;
            }
        }

        // Order matters. Regen runs first so the button refreshes at the end of MPRegenProc and
        // FoodRegenProc see the new values, and LevelUpProc runs before CheckSkillUpProc so a
        // level gained this frame is handled in the same frame.
        HPRegenProc(t);
        MPRegenProc(t);
        FoodRegenProc(t);
        LevelUpProc(t);
        CheckSkillUpProc(t);
        ItemDropProc(t);
        AchieveDispProc(t);

        // Each check only sets a new step, which GameStepProc acts on next frame. When two checks
        // fire in one frame the later assignment wins: in play kind 0 a dead player and a fallen
        // castle in the same frame end as step 7, not 6.
        if (m_iGameStep == 5) {
            // 플레이어가 죽으면
            if (m_iPlayerID >= 0 && m_pPlayer != null && m_pPlayer.m_fHPCur <= 0.0f) {
				// A hero in gkGameKind 2 goes to step 26, where GameStepProc returns true every
				// frame and changes nothing, so the battle freezes there. Any other death goes to
				// the loss step 6.
				if((m_pPlayer.m_dwKind == CharInfo.KIND_HERO1 || m_pPlayer.m_dwKind == CharInfo.KIND_HERO2) && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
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
                // Play kind 0 win: the castle's HP reached 0.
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
                // Play kind 1 win. Step 8 is only a 0.5 s wait before step 10, so the remaining
                // enemies are not killed the way step 7 kills them; UI 6 and the speed buttons are
                // hidden at once.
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
                // In knight defense, the wagon reaching within 154 units of iScrollMax wins. If it
                // also dies in that frame, the later death check turns the result into step 6.
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)	// 기사방어전
                {
                    // 성 도착
                    if (m_iWagonID >= 0 && m_pWagon != null && m_pWagon.m_vPos.x > (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 154)) {
                        m_iGameStep = 7;
                        m_ctGameStepTime = 0.0f;
                    }
                    
                    // 와건 사망
                    if (m_iWagonID >= 0 && m_pWagon != null && m_pWagon.m_fHPCur <= 0.0f) {
                        m_iGameStep = 6;
                        m_ctGameStepTime = 0.0f;
                    }
                }
                else	// 지팡이방어전
                {
                	// For the other hero kinds the roles are swapped: the wagon being pushed back
                	// to x ≤ 140 loses, and its HP reaching 0 wins.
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
                // Tower points decide play kind 3: +15 goes to step 9, which kills the remaining
                // enemies and then moves on to step 10. Both outcomes set iTowerCreateUnitMode to
                // 6.
                if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint >= 15) {
					m_iGameStep = 9;
					m_ctGameStepTime = 0.0f;
					// Close All Buttons
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
					AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 6;
                }
				
                // -15 or below is a loss, reached directly through step 6.
                if (AppDelegate.sharedAppDelegate().g_GI.iTowerPoint <= -15) {
                    m_iGameStep = 6;
                    m_ctGameStepTime = 0.0f;
					AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 6;
                }
            }

            // For dungeon play the step test sees a step 6 assigned earlier in this same frame by
            // the player-death check. In that case only the unit mode changes; otherwise 60 kills
            // win through step 9.
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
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

            // Play kind 4 has two phases. The castle falls first and a boss spawns, and killing
            // that boss wins through step 7.
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
                // 보스 사망
                if(m_iBossID >= 0 && m_pBoss != null && m_pBoss.m_fHPCur <= 0.0f){
					m_iGameStep = 7;
					m_ctGameStepTime = 0.0f;
				}

                // 성이 무너지면 보스를 등장시킨다
                if(m_iCastleID >= 0 && m_pCastle != null && m_pCastle.m_fHPCur <= 0.0f)
				{
					// This block runs once, because the next line sets m_iCastleID to -1 and the
					// enclosing check needs an ID of 0 or more.
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
                    m_pCastle.CreateObj((AppDelegate.sharedAppDelegate().g_GI.iIDCount++),
                            2097181L, "crash_0001.png", (m_pCastle.m_vPos.x+35.0f), 190.0f, 400.0f);
					
					m_iCastleID = -1;

					CharInfo lc_pBoss;
					AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode = 3;

                    // The boss number is the stage divided by 12. For example, stage 36 gives 3,
                    // so the sprite "b03_walk_0001.png" is used with kind KIND_BOSS_FIRST + 2.
                    int lc_iBossNum = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage / 12;
                    String lc_pStrFN = String.format("b%02d_walk_0001.png", lc_iBossNum);

                    // The boss spawns 80 units left of the scroll limit at y 165, with direction
                    // -1 and the global scale.
                    lc_pBoss = AppDelegate.sharedAppDelegate().CreateZombi(
                                (AppDelegate.sharedAppDelegate().g_GI.iIDCount++),
                                (CharInfo.KIND_BOSS_FIRST + lc_iBossNum - 1L),
                                lc_pStrFN,
                                (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 80),
                                165.0f,
                                -1.0f,
                                AppDelegate.sharedAppDelegate().g_GI.fScaleAll,
                                1.0f, -1, null);
                    // Registering the boss lets the boss-death check above see it on later frames.
                    AppDelegate.sharedAppDelegate().m_pGameManager.SetBoss(lc_pBoss.m_iID);

                    // State 1 starts the boss moving as soon as it exists.
                    lc_pBoss.ChangeState(1);

					AppDelegate.sharedAppDelegate().g_GI.fBossEventTick = 0.0f;

					// 살아있는 아군을 넉다운시킨다
					int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					for(int i=0; i<lc_iMax; i++)
					{
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i,true);
		
						if(lc_pCI.CheckKind(CharInfo.KIND_HERO) == false)
						{
							if(lc_pCI.m_fHPCur > 0.0f && lc_pCI.m_iState != 40)
							{
								lc_pCI.m_pSprite.stopAllActions();
								lc_pCI.ChangeState(9);
								lc_pCI.m_fKnockDownMul = 3.0f;
							}
						}
					}
				}
            }

            // Play kind 7 boss chase. The distance is boss x minus player x, and it only matters
            // while the player is alive.
            if ((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) && (m_iBossID >= 0) && (m_pBoss != null)) {
                if(m_iPlayerID >= 0 && m_pPlayer != null && m_pPlayer.m_fHPCur > 0.0f)
                {
                    int lc_iDist = (int)(m_pBoss.m_vPos.x - m_pPlayer.m_vPos.x);

                    // A boss 1 to 100 units ahead makes the player jump, and the frame ends there.
                    if( (lc_iDist > 0) && (lc_iDist <= 100) )
                    {
                        m_pPlayer.JumpStart();
                        return;
                    }

                    // A negative distance means the player has passed the boss. The jump prompt is
                    // hidden, and the boss's position is re-applied at its current coordinates.
                    if( lc_iDist < 0 )
                    {
                        if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
                            GameLayer lc_pGameLayer = (GameLayer) AppDelegate.sharedAppDelegate().m_pCurLayer;
                            lc_pGameLayer.HideJumpDarkdog();
                        }
                        m_pBoss.SetPos(m_pBoss.m_vPos.x, m_pBoss.m_vPos.y, m_pBoss.m_vPos.z);

                        // The map width is the tile count times the tile width. For example, 40
                        // tiles of 32 units make 1280, so step 25 starts once the player reaches x
                        // 1380.
                        int lc_iScrollMax = AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax*AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW;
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
        // Binds the player for the whole battle. Step 23 calls this again after rebuilding the
        // hero.
        m_iPlayerID = p_iID;
        m_pPlayer = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iPlayerID, true);
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // SetCastle
    //-----------------------------------------------------------------------------------------------------------------------
    public void SetCastle(int p_iID) {
        // Castles are looked up with false, the same flag that the enemy loops pass to GetCount.
        m_iCastleID = p_iID;
        m_pCastle = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCastleID, false);
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // SetBoss
    //-----------------------------------------------------------------------------------------------------------------------
    public void SetBoss(int p_iID) {
        // Process uses the boss for the play kind 4 and kind 7 checks. Step 7 unbinds it by ID.
        m_iBossID = p_iID;
        m_pBoss = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iBossID, false);
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // SetWagon
    //-----------------------------------------------------------------------------------------------------------------------
    public void SetWagon(int p_iID) {
        m_iWagonID = p_iID;
        // The knight's wagon (hkHeroKind 0) is created by CreateWagon and found in the true list;
        // other hero kinds use a woodhorse from CreateZombi in the false list, as step 23 shows.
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
        // Accepts only slot indexes 0 to 2; any other index is ignored without storing anything.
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
        // Runs animation 389 for p_fTime seconds on the upper sprite of UI p_iUIID, then calls the
        // AniEndCnn that matches the slot: UI 21 maps to slot 0 and UI 29 to slot 8. Other UI IDs
        // do nothing.
        UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(p_iUIID);
        // If animation 389 is missing no action starts, so no callback sets the slot to 1000. The
        // slot still becomes ready through the time Process adds each frame.
        AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(389);
        // The callback is looked up by the method-name string, so renaming an AniEndCnn method
        // breaks the link with no compile error.
        if (pAI != null) {
            switch (p_iUIID) {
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
        // The generic end callback hides the sprite and then re-evaluates all nine unit buttons.
        CCSprite lc_pSprite = (CCSprite) sender;
        lc_pSprite.stopAllActions();
        lc_pSprite.setVisible(false);
        BtnEnableCalc();
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // AniEndC01
    //-----------------------------------------------------------------------------------------------------------------------
    public void AniEndC01(Object sender) {
        // Hides the cooldown overlay and sets slot 0 to 1000 s, which passes any required cooltime
        // at once. The slot's button (UI 12) is then refreshed.
        CCSprite lc_pSprite = (CCSprite) sender;
        lc_pSprite.stopAllActions();
        lc_pSprite.setVisible(false);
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



	//Ani End 처리
	public void AniEndC05(Object sender)
	{
		// Same pattern as AniEndC01, for slot 4 and UI 16. AniEndC06 through AniEndC09 handle
		// slots 5 to 8.
		CCSprite lc_pSprite;
		lc_pSprite=(CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		this.SetCooltimeAccum(4, 1000.00f);
		this.BtnEnableCalcOne(4);
		
	}
	
	public void AniEndC06(Object sender)
	{
		CCSprite lc_pSprite;
		lc_pSprite=(CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		this.SetCooltimeAccum(5, 1000.00f);
		this.BtnEnableCalcOne(5);
		
	}
	
	public void AniEndC07(Object sender)
	{
		CCSprite lc_pSprite;
		lc_pSprite=(CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		this.SetCooltimeAccum(6, 1000.00f);
		this.BtnEnableCalcOne(6);
		
	}
	
	public void AniEndC08(Object sender)
	{
		CCSprite lc_pSprite;
		lc_pSprite=(CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		this.SetCooltimeAccum(7, 1000.00f);
		this.BtnEnableCalcOne(7);
		
	}
	
	public void AniEndC09(Object sender)
	{
		CCSprite lc_pSprite;
		lc_pSprite=(CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		this.SetCooltimeAccum(8, 1000.00f);
		this.BtnEnableCalcOne(8);
		
	}
	
	//Cool Time 설정
	public int GetCooltimeAccum(int p_iNum)
	{
		// Truncates to whole seconds. For example, 4.9 s reads as 4, so a slot that needs 5 s
		// stays locked until the sum reaches 5.0. p_iNum must be 0 to 8.
		return (int)m_ctCooltimeAccum[p_iNum];
	}
	
	public void SetCooltimeAccum(int p_iNum,float p_ctTime)
	{
		// This lets callers mark a slot as ready (as the callbacks do with 1000) or restart its
		// count at any value.
		m_ctCooltimeAccum[p_iNum]=p_ctTime;
	}

	public void ResetCooltimeAccum(int p_iNum)
	{
		// Restarts the slot's count, which typically happens when its unit is used.
		m_ctCooltimeAccum[p_iNum]=0.00f;
	}

	
	
	//Button 관련
	public void BtnEnableCalc()
	{
		// Refreshes UI 12 to 20 for every unit slot.
		for (int lc_i=0;lc_i<9;lc_i++)
		{
			this.BtnEnableCalcOne(lc_i);
		}
	}

	public void BtnEnableCalcOne(int p_iNum)
	{
		// A slot's button is UI slot + 12. State 0 is treated as enabled and state 2 as disabled,
		// and sound 17 plays only when a button changes from 2 to 0. Any other state is left
		// alone.
		int lc_i=p_iNum;
		// In dungeon play (kind 6), slots 1, 4 and 8 are paid with mana and ignore cooldown and
		// unit level.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6
				&& (p_iNum==1 || p_iNum==4 || p_iNum==8))
		{
			int lc_iRow;
			DBInfo lc_pDBI;
			// Their costs come from DB rows 170, 171 and 172.
			if (p_iNum==1) {lc_iRow=170;}
			else if (p_iNum==4) {lc_iRow=171;}
			else {lc_iRow=172;}
			lc_pDBI=AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iRow);

			// The mana is truncated before the comparison. For example, a cost of 50 against 49.9
			// mana compares 50 > 49, so the button stays disabled.
			if (lc_pDBI.m_iMana>(int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur)
			{
				if (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_i+12)==0)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+12,2);
				}
			}
			else
			{
				if (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_i+12)==2)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+12,0);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(17);
				}
			}
		}
		else
		{
			DBInfo lc_pDBI;
			float lc_ctNeedCooltime;
			// The normal unit slots read DB row slot + 87 for hero kind 0 or slot + 96 for other
			// kinds. For example, slot 3 with hero 0 uses row 90.
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				lc_pDBI=AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i+87);
			}
			else
			{
				lc_pDBI=AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i+96);
			}
			float lc_ctTime=AppDelegate.sharedAppDelegate().m_pGameManager.GetCooltimeAccum(lc_i);
			// The base cooldown comes from the DB row. Only hero kind 0 scales it by
			// GetMulVal_Cooltime.
			lc_ctNeedCooltime=lc_pDBI.m_iCooltime;
			// For example, a cooltime of 10 with skill 13 at level 2 becomes 10 × (6 - 2) / 6,
			// about 6.67 s.
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{lc_ctNeedCooltime=lc_ctNeedCooltime*AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Cooltime(lc_i);}

			// A slot is enabled only when all three hold: food covers the DB cost, the cooldown
			// has elapsed, and the unit (slot + 1) has a level above 0.
			if ((lc_pDBI.m_iMana<=(int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur) 
					&& (lc_ctNeedCooltime<=lc_ctTime)
					&& (AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i+1)>0))
			{
				if (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_i+12)==2)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+12,0);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(17);
				}
			}
			else
			{
				if (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_i+12)==0)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+12,2);
				}
			}
		}
	}

	public void BtnEnableCalcMace(int p_iIndex)
	{
		// Mace slots 0 to 2 map to UI 1 to 3. Whether a slot is usable is decided entirely by
		// CanUseMace.
		int lc_iUIID=p_iIndex+1;
		if (AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(p_iIndex))
		{
			if (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_iUIID)==2)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iUIID,0);
			}
		}
		else
		{
			if (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(lc_iUIID)==0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iUIID,2);
			}
		}
	}
	
	public void HPRegenProc(float t)
	{
		// Needs a bound player and expects m_pPlayer to be set. When the player is dead the method
		// returns before the timer moves, so regen pauses while dead.
		if (m_iPlayerID<0) return;
		if (m_pPlayer.m_fHPCur<=0.00f) return;
		
		// In debug super mode, HP is refilled every frame before the normal tick.
		if (AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode)
		{m_pPlayer.m_fHPCur=m_pPlayer.m_fHPMax; }
		
		// HP regenerates in fixed ticks of 5 s. Resetting to 0 drops any overshoot, so 5.03 s
		// starts the next wait at 0 rather than 0.03.
		m_ctHPRegenTime=m_ctHPRegenTime+t;
		if (m_ctHPRegenTime<5.00f) return;
		m_ctHPRegenTime=0.00f;
		
		float lc_fPlus;
		// For hero kind 0 the base scales with skill 0. For example, regen[0] = 2 at skill 0 level
		// 10 gives 20, and skill 5 at level 1 with regen[1] = 5 adds 5, so each tick heals 25.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			lc_fPlus= m_fRegenValue[0] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] 
		             + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[5]*m_fRegenValue[1]; 
		}
		else
		{
			lc_fPlus= m_fRegenValue[0] 
			    + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[5]*m_fRegenValue[1]; 
		}
		
		// Added before the ring bonuses, and the cap check comes only after all bonuses.
		m_pPlayer.m_fHPCur+=lc_fPlus;
		
		// Each of equip slots 3, 4 and 5 holding item number 5 adds GetRingRegen for that slot.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 5))
			{
				m_pPlayer.m_fHPCur+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen(3);
			}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 5))
			{
				m_pPlayer.m_fHPCur+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen(4);
			}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 5))
			{
				m_pPlayer.m_fHPCur+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen(5);
			}
		}
		else
		{
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 5))
			{
				m_pPlayer.m_fHPCur+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen(3);
			}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 5))
			{
				m_pPlayer.m_fHPCur+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen(4);
			}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 5))
			{
				m_pPlayer.m_fHPCur+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen(5);
			}
		}
		// HP is capped at m_fHPMax only after every bonus has been added.
		if (m_pPlayer.m_fHPCur>m_pPlayer.m_fHPMax)
		{m_pPlayer.m_fHPCur=m_pPlayer.m_fHPMax;}
	}
	
	public void MPRegenProc(float t)
	{
		// Unlike HP regen, this runs even while the player is dead, as long as an ID is bound.
		if (m_iPlayerID<0) return;
		if (AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode)
		{m_fManaCur=m_fManaMax;}
		m_ctMPRegenTime=m_ctMPRegenTime+t;
		// The amount is a rate per 0.1 s, scaled by the time actually collected. Short frames
		// therefore add up until 0.1 s has passed.
		if (m_ctMPRegenTime<0.1f) return;
		
		float lc_fCalc;
		
		
		// The per-skill term uses skill 9 for hero kind 0 and skill 10 for the other kinds.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			lc_fCalc= m_fRegenValue[2] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*m_fRegenValue[3]
					+ AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[9]*m_fRegenValue[4];
		}
		else
		{
			lc_fCalc= m_fRegenValue[2] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*m_fRegenValue[3]
					+ AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[10]*m_fRegenValue[4];
		}
		
		// Hero kind 2 multiplies the skill-based rate by the aura AP speed factor. Ring bonuses
		// are added afterwards and are not multiplied.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
		{
			lc_fCalc=lc_fCalc*AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraAPFast();
		}
		
		// Rings with item number 8 in equip slots 3 to 5 add their GetRingPray value.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 8))
			{lc_fCalc+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray(3);}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 8))
			{lc_fCalc+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray(4);}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 8))
			{lc_fCalc+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray(5);}
		}
		else
		{
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 8))
			{lc_fCalc+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray(3);}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 8))
			{lc_fCalc+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray(4);}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 8))
			{lc_fCalc+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray(5);}
		}
		
		// Turns the per-0.1 s rate into this tick's amount. For example, a rate of 2 with 0.12 s
		// collected adds 2 × 1.2 = 2.4 mana.
		lc_fCalc=lc_fCalc*(m_ctMPRegenTime*10);
		m_fManaCur=m_fManaCur + lc_fCalc;
		if (m_fManaCur>m_fManaMax) {m_fManaCur=m_fManaMax;}
		
		// The timer is zeroed only after a tick, then the mace buttons are refreshed against the
		// new mana.
		m_ctMPRegenTime=0.00f;
		this.BtnEnableCalcMace(0);
		this.BtnEnableCalcMace(1);
		this.BtnEnableCalcMace(2);
	}
	
	public void FoodRegenProc(float t)
	{
		// Same scheme as MPRegenProc: a rate per 0.1 s scaled by the collected time, then capped
		// at m_fFoodMax.
		if (m_iPlayerID<0) return;
		if (AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode)
		{m_fFoodCur=m_fFoodMax;}
		m_ctFoodRegenTime=m_ctFoodRegenTime+t;
		if (m_ctFoodRegenTime<0.1f) return;
		
		float lc_fCalc;
		// The per-skill term uses skill 11 for hero kind 0 and skill 12 otherwise. Rings with item
		// number 9 add GetRingFood.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			lc_fCalc=m_fRegenValue[5] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*m_fRegenValue[6]
					+ AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[11]*m_fRegenValue[7];
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 9))
			{lc_fCalc+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(3);}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 9))
			{lc_fCalc+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(4);}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 9))
			{lc_fCalc+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(5);}
		}
		else
		{
			lc_fCalc=m_fRegenValue[5] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*m_fRegenValue[6]
					+ AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[12]*m_fRegenValue[7];
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 9))
			{lc_fCalc+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(3);}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 9))
			{lc_fCalc+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(4);}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 9))
			{lc_fCalc+=AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood(5);}
		}
		
		
		// For example, a rate of 1.5 with 0.1 s collected adds 1.5 food.
		lc_fCalc=lc_fCalc*(m_ctFoodRegenTime*10);
		m_fFoodCur=m_fFoodCur + lc_fCalc;
		if (m_fFoodCur>m_fFoodMax) {m_fFoodCur=m_fFoodMax;}
		
		m_ctFoodRegenTime=0.00f;
		// A food change can unlock any unit slot, so all nine buttons are refreshed.
		this.BtnEnableCalc();
	}
	
	
	//Level Up 관련
	public void LevelUpProc(float t)
	{
		// Needs a bound player, and stops once skill 0 (the level) reaches its maximum.
		if (m_iPlayerID<0) return;
		if (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]>=AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[0]) return;
		int lc_iLv= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
		// The experience needed is level² × 100; at level 3 that is 900.
		int lc_iNeedExp=lc_iLv*lc_iLv*100;
		if (AppDelegate.sharedAppDelegate().g_GI.iCurExp>=lc_iNeedExp)
		{
			// At most one level is gained per call, and the flag is set at the index of the old
			// level. For example, level 3 with 900 exp flags index 3 and becomes level 4, which
			// then needs 1600.
			AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_iLv]=1;
			AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp=true;
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]++;

			// The caps grow with the level, but current HP, mana and food are not raised.
			m_pPlayer.m_fHPMax=GetMaxHP();
			m_fManaMax=GetMaxMP();
			m_fFoodMax=GetMaxFood();
		}
	}

	public void CheckSkillUpProc(float t)
	{
		// Runs only during play (step 5) and the level-up outro steps (10 and 11).
		if (m_iGameStep!=5 && m_iGameStep!=10 && m_iGameStep!=11) return;
		if (AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp==false) return;
		// The flag is consumed, so the scan runs once per request.
		AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp=false;

		// Scans indexes 1 to 199, or 1 to 998 when iLevel2Allow is above 0.
		int lc_iMax=200;
		if (AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow>0) {lc_iMax=999;}

		// Any pending level-up entry switches iLevelUpMode to 1.
		for (int lc_i=1;lc_i<lc_iMax;lc_i++)
		{
			if (AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i]==1)
			{
				AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode=1;
				break;
			}
		}
		// With nothing pending in the outro, the machine moves to step 12. Step 10 breaks out to
		// Process so this check runs in the same frame, and step 11 has no case, so each frame in
		// it returns here.
		if (AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode<=0)
		{
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==10 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==11)
			{
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep=12;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime=0.00f;
			}
		}
	}

	//Aura 관련
	public float GetMulVal_AuraMove()
	{
		float lc_fVal;
		// For hero kind 0 the value is 1.5 + 0.5 × skill 14; level 2 gives 2.5. Other kinds start
		// at m_fSkillValue[7] and lose m_fSkillValue[8] per level of skill 18.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{	lc_fVal=1.50f+0.5f*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[14];
		}
		else
		{	lc_fVal=m_fSkillValue[7]-AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[18]*m_fSkillValue[8];}
		return lc_fVal;
	}

	public float GetMulVal_AuraWar() 
	{
		float lc_fVal=1.00f;
		// For hero kind 0 the value is 1 + 0.3 × skill 15; level 3 gives 1.9. Other kinds return 1
		// - skill 17 × m_fSkillValue[6].
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{lc_fVal=1+0.3f*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15];}
		else
		{lc_fVal=1-AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17]*m_fSkillValue[6];}
		return lc_fVal;
	}
	
	public float GetMulVal_Aura30War() 
	{
		float lc_fVal=1.00f;
		// Hero kind 0 multiplies the GetMulVal_AuraWar value by 1 + skill 21. With both skills at
		// level 1 that is 1.3 × 2 = 2.6.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{lc_fVal=(1+0.3f*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15])*
				(1+1.00f*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[21]);
		}
		else
		{lc_fVal=1-AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17]*m_fSkillValue[6];}
		return lc_fVal;
	}

	public float GetMulVal_AuraDefense()
	{
		float lc_fVal;
		// For hero kind 0 the value is 1 - 0.1 × skill 16; level 3 gives 0.7. Other kinds add
		// m_fSkillValue[5] per level instead.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{lc_fVal=1-AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[16]*0.10f;}
		else
		{lc_fVal=1+AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[16]*m_fSkillValue[5];}
		return lc_fVal;
	}

	public float GetMulVal_AuraEnergy()
	{
		float lc_fVal=1.00f;
		// Only hero kind 0 changes this: (5 - skill 17) / 5, so level 2 gives 0.6. Other kinds get
		// 1.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{lc_fVal=(5.00f-AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17])/5;}
		return lc_fVal;
	}
	
	public float GetMulVal_AuraAbility()
	{
		float lc_fVal=1.00f;
		// For hero kind 0 each level of skill 18 adds 0.4; level 2 gives 1.8.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{lc_fVal=1+AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[18]*0.4f;}
		return lc_fVal;
	}

	public float GetMulVal_AuraRegen()
	{
		float lc_fVal;
		// For hero kind 0 the value is the level of skill 20 itself. Other kinds use
		// m_fSkillValue[12] + m_fSkillValue[11] × skill 21.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{lc_fVal=AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[20];}
		else
		{ lc_fVal= m_fSkillValue[12] 
			    + m_fSkillValue[11]*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[21]; }
		return lc_fVal;
	}


	public void SetUnitLevel (int p_iUnit, int p_iLevel)
	{
		// Unit numbers start at 1: unit n is stored at iUnitLevel[n - 1]. Numbers outside 1 to 9
		// are ignored.
		if (p_iUnit < 1 || p_iUnit > 9)
		{
			return;
		}

		AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[p_iUnit - 1] = p_iLevel;
	}

	public int GetUnitLevel(int p_iUnit)
	{
		// Out-of-range numbers read as level 0, which BtnEnableCalcOne treats as an unowned unit.
		if (p_iUnit < 1 || p_iUnit > 9)
		{
			return 0;
		}

		return AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[p_iUnit - 1];
	}
	
	public float GetMaxHP()
	{
		float lc_fHPMax;
		// For hero kind 0 the value is 2000 + 1000 × skill 4; level 2 gives 4000. The
		// zero-weighted skill 0 term adds nothing.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_fHPMax = 2000 + 0*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + 1000*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[4];
			
			// Each of equip slots 3 to 5 holding item number 4 adds GetRingHP.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 4))
			{
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(3);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 4))
			{
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(4);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 4))
			{
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(5);
			}
		}
		else
		{
			// Other hero kinds take the base from DB row 2 and add m_fSkillValue[0], truncated to
			// an int, per level of skill 4.
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(2);
			lc_fHPMax = lc_pDBI.m_iMaxHP + 0*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + (int)m_fSkillValue[0]*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[4];
			
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 4))
			{
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(3);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 4))
			{
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(4);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 4))
			{
				lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(5);
			}
		}

		return lc_fHPMax;
	}

	public float GetMaxMP()
	{
		float lc_fManaMax;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			// For hero kind 0 the value is 100 + 50 × skill 8. Rings with item number 7 add
			// GetRingMP.
			lc_fManaMax = 100 + 0*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + 50*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[8];

			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 7))
			{
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(3);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 7))
			{
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(4);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 7))
			{
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(5);
			}
		}
		else
		{
			// Other kinds use m_fSkillValue[13] + skill 9 × m_fSkillValue[14], both loaded from DB
			// row 2.
			lc_fManaMax = m_fSkillValue[13] + 0*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[9]*m_fSkillValue[14];

			// A zero result becomes 1 before the ring bonuses are added, so the cap is not zero
			// when the tables are still empty.
			if(lc_fManaMax == 0.f)
			{
				lc_fManaMax = 1.f;
			}

			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 7))
			{
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(3);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 7))
			{
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(4);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 7))
			{
				lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(5);
			}
		}



		return lc_fManaMax;
	}

	public float GetMaxFood()
	{
		float lc_fFoodMax;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			// Starts at 40 plus 40 per level of skill 12 for hero kind 0, or skill 11 for other
			// kinds. Rings with item number 10 add GetRingFoodStorage.
			lc_fFoodMax = 40 + 0*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + 40*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[12];

			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 10))
			{
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(3);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 10))
			{
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(4);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 10))
			{
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(5);
			}
		}
		else
		{
			lc_fFoodMax = 40 + 0*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + 40*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[11];

			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 10))
			{
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(3);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 10))
			{
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(4);
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 10))
			{
				lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(5);
			}
		}



		return lc_fFoodMax;
	}

	public float GetMoveSpeed()
	{
		float lc_fMoveSpeed;

		// Each level of skill 6 adds 20 to the base: 60 for hero kind 0, 80 for others. Level 2
		// gives 100 or 120.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_fMoveSpeed = 60 + 20*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[6];
		}
		else
		{
			lc_fMoveSpeed = 80 + 20*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[6];
		}

		return lc_fMoveSpeed;
	}
	
    public void ChangeMace(int p_iIndex)
    {
        int lc_iMaceID = -1;

        // Hides the sprite of the previously shown mace, found by its bound ID. If the object is
        // gone, nothing is hidden.
        if(m_iMaceLast >= 0)
        {
            switch(m_iMaceLast)
            {
                case 0: lc_iMaceID = m_iMace01ID; break;
                case 1: lc_iMaceID = m_iMace02ID; break;
                case 2: lc_iMaceID = m_iMace03ID; break;
            }

            if (lc_iMaceID >= 0)
            {

                ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(lc_iMaceID);


                if (lc_pOI != null)
                {
                    lc_pOI.m_pSprite.setVisible(false);
                }
            }
        }

        // The new index is stored even when it is not 0 to 2, in which case no sprite is shown.
        m_iMaceCur = p_iIndex;
        lc_iMaceID = -1;
        switch(m_iMaceCur)
        {
            case 0: lc_iMaceID = m_iMace01ID; break;
            case 1: lc_iMaceID = m_iMace02ID; break;
            case 2: lc_iMaceID = m_iMace03ID; break;
        }

        if (lc_iMaceID >= 0)
        {
            ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(lc_iMaceID);


            if (lc_pOI != null)
            {
                lc_pOI.m_pSprite.setVisible(true);
                // After showing the sprite, the player's current position is re-applied through
                // SetPos. This needs m_pPlayer whenever a mace object is found.
                m_pPlayer.SetPos(m_pPlayer.m_vPos.x, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
            }
        }

        // Remembering the shown index lets the next call hide it.
        m_iMaceLast = m_iMaceCur;
    }

    public int GetNeedMPForMace(int p_iIndex)
    {
        int iNeedMP;
        long lc_dwItemID;
        int lc_iItemNum;
        float lc_fGrade;
        float lc_fBase;
        float lc_fMul;

        // In tower play (kind 3) the costs are fixed: 90 for slots 0 and 1, 30 for slot 2, and -1
        // for any other slot.
        if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
        {
            iNeedMP = -1;
            if(p_iIndex == 0)
            {
                iNeedMP = 90;
            }
            else if(p_iIndex == 1)
            {
                iNeedMP = 90;
            }
            else if(p_iIndex == 2)
            {
                iNeedMP = 30;
            }
        }
        else
        {
            // -1 from this method means the slot has nothing equipped, and CanUseMace treats it as
            // unusable.
            lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);

            if(lc_dwItemID == 0)
            {
                iNeedMP = -1;
            }
            else
            {
                // The grade source depends on hero kind: GetMaceGrade for hero 0, GetSwordGrade
                // for the others.
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                {
                    lc_fGrade = GetMaceGrade(p_iIndex);
                }
                else
                {
                    lc_fGrade = GetSwordGrade(p_iIndex);
                }

                // The item number picks the coefficient row (number - 1). Columns 4 and 5 hold the
                // base cost and its step per grade.
                lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);

                lc_fBase = m_fMaceValue[lc_iItemNum - 1][4];
                lc_fMul = m_fMaceValue[lc_iItemNum - 1][5];

                // Item number 11 pays only its base, with no grade step or skill discount.
                // CanUseMace and UseManaForMace charge it in gold outside kind 3.
                if(lc_iItemNum == 11)
                {
                    iNeedMP = (int)lc_fBase;
                }
                else
                {
                    // For example, a base of 20 and a step of 2 at grade 5 give 30. A discount
                    // skill at level 3 then multiplies by 0.7, giving 21.
                    lc_fBase += (lc_fMul*lc_fGrade);
                    if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                    {
                        lc_fMul = 1.f - (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[10]*0.1f);
                    }
                    else
                    {
                        lc_fMul = 1.f - (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[8]*0.1f);
                    }

                    // The discount uses skill 10 for hero kind 0 and skill 8 for others, at 10%
                    // per level. The result is truncated to an int.
                    iNeedMP = (int)(lc_fBase*lc_fMul);
                }
            }
        }

        return iNeedMP;
    }

    public boolean CanUseMace(int p_iIndex)
    {
        boolean bCanUse;

        // A cost of -1, meaning nothing equipped, fails at once.
        int lc_iNeedMP = GetNeedMPForMace(p_iIndex);

        if(lc_iNeedMP < 0)
        {
            bCanUse = false;
        }
        else
        {
            // A player in state 39 cannot use any mace.
            if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 &&  AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null &&  AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 39)
            {
                bCanUse = false;
            }
            else
            {
                // Item number 11 is checked against gold in every play kind except 3. In kind 3 it
                // is checked against mana at the fixed cost.
                long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);

                // item 11 costs gold instead of mana
                if(AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID) == 11 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)
                {
                    if(AppDelegate.sharedAppDelegate().g_GI.iCurGold >= lc_iNeedMP)
                    {
                        bCanUse = true;
                    }
                    else
                    {
                        bCanUse = false;
                    }
                }
                else
                {
                    // The cost is an int compared with float mana, so 20.0 mana covers a cost of
                    // 20.
                    if(m_fManaCur >= lc_iNeedMP)
                    {
                        bCanUse = true;
                    }
                    else
                    {
                        bCanUse = false;
                    }
                }
            }
        }

        return bCanUse;
    }
	
    // -----------------------------
    // 무기 =============
    // -----------------------------
    public int GetMaceGrade(int p_iIndex)
    {
        int lc_iGradeNum;
        // An empty slot has grade 0. Otherwise the item's own grade is used.
        long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);

        if(lc_dwItemID == 0)
        {
            lc_iGradeNum = 0;
        }
        else
        {
            lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);

            if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
            {
                // Hero kind 0 adds the level of skill 22 to the grade, except in kill-count play
                // (kind 1).
                if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1)
                {
                    lc_iGradeNum += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22];
                }
            }
        }

        return lc_iGradeNum;
    }

    public int GetRingGrade(int p_iIndex)
    {
        // Ring grades add skill 23 for every hero kind. An empty slot returns 0 without the bonus.
        long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);

        if(lc_dwItemID == 0)
        {
            return 0;
        }

        int lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);

        return lc_iGradeNum + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[23];
    }

    public int GetMaceFistAtk(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        // Mace effects follow base plus step per grade from one table row. Here row 0 with base
        // 10, step 3 and grade 4 gives 22.
        return (int)(m_fMaceValue[0][0] + (m_fMaceValue[0][1]*lc_iGrade));
    }

    public int GetMaceFistHP(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        // Uses integer division: the grade divided by column 3 (which must be at least 1 after
        // truncation) adds whole steps. For example, base 1, divisor 3 and grade 7 give 1 + 2 = 3.
        return (int)(m_fMaceValue[0][2] + (lc_iGrade/(int)m_fMaceValue[0][3]));
    }

    public int GetMaceHeal(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        return (int)(m_fMaceValue[1][0] + (m_fMaceValue[1][1]*lc_iGrade));
    }

    public int GetMaceTurnUndeadAtk(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        return (int)(m_fMaceValue[2][0] + (m_fMaceValue[2][1]*lc_iGrade));
    }

    public int GetMaceTurnUndeadDeadPercent(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        // Both coefficients are multiplied by 10 before the sum. For example, columns 5 and 0.5 at
        // grade 4 give 50 + 20 = 70.
        return (int)((m_fMaceValue[2][2]*10)+((m_fMaceValue[2][3]*10)*lc_iGrade));
    }

    public int GetMaceIceAtk(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        return (int)(m_fMaceValue[3][0] + (m_fMaceValue[3][1]*lc_iGrade));
    }

    public int GetMaceIceSec(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        // Integer division again: each full step of column 3 grades adds 1 to the base.
        return (int)(m_fMaceValue[3][2] + (lc_iGrade/(int)m_fMaceValue[3][3]));
    }

    public int GetMaceLightningAtk(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        return (int)(m_fMaceValue[4][0] + (m_fMaceValue[4][1]*lc_iGrade));
    }

    public int GetMaceFireAtk(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        return (int)(m_fMaceValue[5][0] + (m_fMaceValue[5][1]*lc_iGrade));
    }

    public int GetMaceMeteoAtk(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        return (int)(m_fMaceValue[6][0] + (m_fMaceValue[6][1]*lc_iGrade));
    }

    public int GetMaceWindDist(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        return (int)(m_fMaceValue[7][0] + (m_fMaceValue[7][1]*lc_iGrade));
    }

    public int GetMaceWindKnockdown(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        // Integer division: the knock-down count rises by 1 per full step of column 3 grades.
        return (int)(m_fMaceValue[7][2] + (lc_iGrade/(int)m_fMaceValue[7][3]));
    }

    public int GetMaceFoodVal(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        return (int)(m_fMaceValue[8][0] + (m_fMaceValue[8][1]*lc_iGrade));
    }

    public int GetMaceCharmAtk(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        // Unlike the other mace getters, this reads columns 2 and 3 of row 9.
        return (int)(m_fMaceValue[9][2] + (m_fMaceValue[9][3]*lc_iGrade));
    }

    public int GetMaceGoldAtk(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        return (int)(m_fMaceValue[10][0] + (m_fMaceValue[10][1]*lc_iGrade));
    }

    // -----------------------------
    // 목걸이 =============
    // -----------------------------
    public float GetRingExp(int p_iIndex)
    {
		int lc_iGrade;

		// Hero kind 0 uses the ring grade (item grade + skill 23); other kinds use the amulet
		// grade (item grade + skill 24).
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_iGrade = GetRingGrade(p_iIndex);
		}
		else
		{
			lc_iGrade = GetAmuletGrade(p_iIndex);
		}

        // Percent values are divided by 100. For example, a base of 10 and a step of 2 at grade 5
        // give 20, returned as 0.2.
        return ((m_fRingValue[0][0] + (m_fRingValue[0][1]*lc_iGrade))/100.f);
    }

    public float GetRingRich(int p_iIndex)
    {
		int lc_iGrade;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_iGrade = GetRingGrade(p_iIndex);
		}
		else
		{
			lc_iGrade = GetAmuletGrade(p_iIndex);
		}

        return ((m_fRingValue[1][0] + (m_fRingValue[1][1]*lc_iGrade))/100.f);
    }

    public float GetRingLuck(int p_iIndex)
    {
		int lc_iGrade;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_iGrade = GetRingGrade(p_iIndex);
		}
		else
		{
			lc_iGrade = GetAmuletGrade(p_iIndex);
		}

        return ((m_fRingValue[2][0] + (m_fRingValue[2][1]*lc_iGrade))/100.f);
    }

    public int GetRingHP(int p_iIndex)
    {
		int lc_iGrade;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_iGrade = GetRingGrade(p_iIndex);
		}
		else
		{
			lc_iGrade = GetAmuletGrade(p_iIndex);
		}

        // HP, speed and food storage are truncated to int; regen, MP, prayer and food stay as
        // float.
        return (int)(m_fRingValue[3][0] + (m_fRingValue[3][1]*lc_iGrade));
    }

    public float GetRingRegen(int p_iIndex)
    {
		int lc_iGrade;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_iGrade = GetRingGrade(p_iIndex);
		}
		else
		{
			lc_iGrade = GetAmuletGrade(p_iIndex);
		}

        return (m_fRingValue[4][0] + (m_fRingValue[4][1]*lc_iGrade));
    }

    public int GetRingSpeed(int p_iIndex)
    {
		int lc_iGrade;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_iGrade = GetRingGrade(p_iIndex);
		}
		else
		{
			lc_iGrade = GetAmuletGrade(p_iIndex);
		}

        return (int)(m_fRingValue[5][0] + (m_fRingValue[5][1]*lc_iGrade));
    }

    public float GetRingMP(int p_iIndex)
    {
		int lc_iGrade;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_iGrade = GetRingGrade(p_iIndex);
		}
		else
		{
			lc_iGrade = GetAmuletGrade(p_iIndex);
		}

        return (m_fRingValue[6][0] + (m_fRingValue[6][1]*lc_iGrade));
    }

    public float GetRingPray(int p_iIndex)
    {
		int lc_iGrade;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_iGrade = GetRingGrade(p_iIndex);
		}
		else
		{
			lc_iGrade = GetAmuletGrade(p_iIndex);
		}

        return (m_fRingValue[7][0] + (m_fRingValue[7][1]*lc_iGrade));
    }

    public float GetRingFood(int p_iIndex)
    {
		int lc_iGrade;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_iGrade = GetRingGrade(p_iIndex);
		}
		else
		{
			lc_iGrade = GetAmuletGrade(p_iIndex);
		}

        return (m_fRingValue[8][0] + (m_fRingValue[8][1]*lc_iGrade));
    }

	
	public int GetSwordAttackDist(int p_iSwordNum)
	{
		int l_iValue = 0;
		
		// Sword numbers 1 to 20 read column 6. Any other number returns 0. Column 6 is filled only
		// when hkHeroKind is not 0.
		if(p_iSwordNum > 0 && p_iSwordNum <= 20)
		{
			l_iValue = (int)m_fMaceValue[p_iSwordNum-1][6];
		}
		
		return l_iValue;
	}

	// 레벨업에 의한 기본값 반환 루틴
	public int GetShoutKnockdownCnt(boolean p_bForNextLevel)
	{
		// Unit 2's level-up rows supply the shout values. Passing true previews the next level,
		// with the level held at 20 or below.
		int l_iReturn = 0;
		int l_iUnitNum = 2;
		int l_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(l_iUnitNum);
		int l_iIndex = 0;
			
		if(p_bForNextLevel)
		{
			if(l_iUnitLv < 20)
			{
				l_iUnitLv++;
			}
		}
		
		// Outside gkGameKind 2 the row offset is the level minus 1, never below 0. In gkGameKind 2
		// the offset stays 0, so the first row is read at any level.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			l_iIndex = l_iUnitLv - 1;

			if(l_iIndex < 0)
			{
				l_iIndex = 0;
			}
		}
		
		// The row is 410 + (unit - 1) × 20 + offset. For example, unit 2 at level 5 reads row 434.
		l_iIndex += 410 + ((l_iUnitNum-1) * 20);
		DBInfo l_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(l_iIndex);
		
		l_iReturn = l_pDBI.m_iLvUpNewAP;
		
		return l_iReturn;// 함성 기절 횟수
	}
	
	// 레벨업에 의한 기본값 반환 루틴
	public float GetShoutKnockdownTick(boolean p_bForNextLevel)
	{
		float l_fReturn = 0;
		int l_iUnitNum = 2;
		int l_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(l_iUnitNum);
		int l_iIndex = 0;
			
		if(p_bForNextLevel)
		{
			if(l_iUnitLv < 20)
			{
				l_iUnitLv++;
			}
		}
		
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			l_iIndex = l_iUnitLv - 1;

			if(l_iIndex < 0)
			{
				l_iIndex = 0;
			}
		}
		
		l_iIndex += 410 + ((l_iUnitNum-1) * 20);
		DBInfo l_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(l_iIndex);
		
		// The same row's m_iLvUpNewHP field, read as hundredths. For example, 150 gives 1.5.
		l_fReturn = (float)(l_pDBI.m_iLvUpNewHP)/100.0f;

		return l_fReturn;// 함성 기절 틱
	}
	
	public float GetMulVal_TransformedSpeed()
	{	
		// A fixed 1.2 speed factor while transformed.
		return (1.2f);// 변신 스피드
	}
	
	public float GetMulVal_TransformedAttack(boolean p_bForNextLevel)
	{
		// Reads unit 9's AP row value as a percentage. For example, 150 gives 1.5.
		float l_fReturn = GetTTMAttackPower(9, p_bForNextLevel) / 100;
		
		return l_fReturn;// 변신 공격력 배율
	}
	
	public float GetMulVal_TransformedDamage(boolean p_bForNextLevel)
	{
		// Reads unit 9's HP row value as a percentage.
		float l_fReturn = (GetTTMHPMax(9, p_bForNextLevel)/100.0f);
		
		// In gkGameKind 2, each unit 9 level lowers the factor by 0.01. For example, 0.8 at level
		// 5 becomes 0.75.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{	
			int l_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(9);
			
			l_fReturn -= (l_iUnitLv/100.0f);
		}
		
		return l_fReturn;// 변신 중 받는 데미지 배율
	}
	
	public float GetVal_TransformedTime()
	{	
		// Transformations last a fixed 30.
		return 30;// 변신 시간
	}
	
	public int GetSwordGrade(int p_iIndex)
	{
		int l_iGradeNum = 0;
		long l_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		
		// An empty slot returns grade 0. Otherwise skill 23 is added to the item's grade.
		if(l_dwItemID != 0)
		{
			l_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(l_dwItemID);
			
			// 스킬 레벨만큼 등급 추가
			l_iGradeNum += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[23];
		}
		
		return l_iGradeNum;
	}

	public int GetAmuletGrade(int p_iIndex)
	{
		int l_iGradeNum = 0;
		long l_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		
		if(l_dwItemID != 0)
		{
			l_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(l_dwItemID);
			
			// Amulets add skill 24, where rings and swords add skill 23.
			l_iGradeNum += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[24];
		}
		
		return l_iGradeNum;
	}


	// 반지(또는 목걸이) 등급에 따른 식량 저장량 반환
	public int GetRingFoodStorage(int p_iIndex)
	{
		int l_iReturn = 0;
		int l_iLv = 0;
	
		// The grade source follows the same hero-kind rule as the other ring getters.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			l_iLv = GetRingGrade(p_iIndex);
		}
		else
		{
			l_iLv = GetAmuletGrade(p_iIndex);
		}
		
		// Row 9 is base plus step per grade, truncated to an int.
		l_iReturn = (int)(m_fRingValue[9][0] + (m_fRingValue[9][1] * l_iLv));
		
		return l_iReturn;
	}

	// 아이템 번호가 같은 것인지 체크하는 루틴
	public boolean IsRingItemNum(int p_iIndex, int p_iNum)
	{
		boolean l_bReturn = false;
		// Reports whether equip slot p_iIndex holds item number p_iNum; an empty slot (ID 0)
		// reports false. Equip slots 3 to 5 are the ones the stat code checks.
		long l_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		
		if(l_dwItemID != 0)
		{
			if(AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(l_dwItemID) == p_iNum)
			{
				l_bReturn = true;
			}
		}
		
		return l_bReturn;
	}

	public int GetSwordFireAtk(int p_iIndex)
	{
		int l_iReturn = 0;
		
		l_iReturn = GetSwordGrade(p_iIndex);
		
		// Sword effects use the same table rows as the mace effects of the same row number, scaled
		// by the sword grade.
		l_iReturn = (int)(m_fMaceValue[8][0] + ((float)(l_iReturn) * m_fMaceValue[8][1]));
		
		return l_iReturn;
	}
	
	public int GetSwordThorAtk(int p_iIndex)
	{
		int l_iReturn = 0;
		
		l_iReturn = GetSwordGrade(p_iIndex);
		
		l_iReturn = (int)(m_fMaceValue[9][0] + ((float)(l_iReturn) * m_fMaceValue[9][1]));
		
		return l_iReturn;
	}
	
	public int GetSwordGoldAtk(int p_iIndex)
	{
		int l_iReturn = 0;
		
		l_iReturn = GetSwordGrade(p_iIndex);
		
		l_iReturn = (int)(m_fMaceValue[10][0] + ((float)(l_iReturn) * m_fMaceValue[10][1]));
		
		return l_iReturn;
	}	
	
	public int GetSwordDarkAtk(int p_iIndex)
	{
		int l_iReturn = 0;
		
		l_iReturn = GetSwordGrade(p_iIndex);
		
		l_iReturn = (int)(m_fMaceValue[0][0] + ((float)(l_iReturn) * m_fMaceValue[0][1]));
				
		return l_iReturn;
	}

	public int GetSwordWindAtk(int p_iIndex)
	{
		int l_iReturn = 0;
		
		l_iReturn = GetSwordGrade(p_iIndex);
		
		l_iReturn = (int)(m_fMaceValue[1][0] + ((float)(l_iReturn) * m_fMaceValue[1][1]));
				
		return l_iReturn;
	}

	public int GetSwordWindHP(int p_iIndex)
	{
		int l_iReturn = 0;
		
		l_iReturn = GetSwordGrade(p_iIndex);
		
		// Integer division: each full step of column 3 grades adds 1 to the base.
		l_iReturn = (int)(m_fMaceValue[1][2] + (l_iReturn / (int)(m_fMaceValue[1][3])));
				
		return l_iReturn;
	}
	
	public int GetSwordVampireAtk(int p_iIndex)
	{
		int l_iReturn = 0;
		
		l_iReturn = GetSwordGrade(p_iIndex);
		
		l_iReturn = (int)(m_fMaceValue[2][0] + ((float)(l_iReturn) * m_fMaceValue[2][1]));
				
		return l_iReturn;
	}
	
	public float GetSwordVampireMulVal()
	{
		// Only the first coefficient is used, with no grade scaling.
		return m_fMaceValue[2][2];
	}

	public int GetSwordPoisonAtk(int p_iIndex)
	{
		int l_iReturn = 0;
		
		l_iReturn = GetSwordGrade(p_iIndex);
		
		l_iReturn = (int)(m_fMaceValue[3][0] + ((float)(l_iReturn) * m_fMaceValue[3][1]));
				
		return l_iReturn;
	}	

	public float GetSwordPoisonTime()
	{
		return m_fMaceValue[3][2];
	}	
	
	public int GetSwordGiantAtk(int p_iIndex)
	{
		int l_iReturn = 0;
		
		l_iReturn = GetSwordGrade(p_iIndex);
		
		l_iReturn = (int)(m_fMaceValue[4][0] + ((float)(l_iReturn) * m_fMaceValue[4][1]));
				
		return l_iReturn;
	}	
	
	public float GetSwordGiantKnockDownPercent()
	{
		return m_fMaceValue[4][2];
	}	

	public int GetSwordSoulAtk(int p_iIndex)
	{
		int l_iReturn = 0;
		
		l_iReturn = GetSwordGrade(p_iIndex);
		
		l_iReturn = (int)(m_fMaceValue[5][0] + ((float)(l_iReturn) * m_fMaceValue[5][1]));
				
		return l_iReturn;
	}	
	
	public float GetSwordSoulMulVal()
	{
		return m_fMaceValue[5][2];
	}	

	public int GetSwordWarpAtk(int p_iIndex)
	{
		int l_iReturn = 0;
		
		l_iReturn = GetSwordGrade(p_iIndex);
		
		l_iReturn = (int)(m_fMaceValue[6][0] + ((float)(l_iReturn) * m_fMaceValue[6][1]));
				
		return l_iReturn;
	}	
	
	public int GetSwordIceAtk(int p_iIndex)
	{
		int l_iReturn = 0;
		
		l_iReturn = GetSwordGrade(p_iIndex);
		
		l_iReturn = (int)(m_fMaceValue[7][0] + ((float)(l_iReturn) * m_fMaceValue[7][1]));
				
		return l_iReturn;
	}
	
	public float GetSwordIceTime()
	{
		return m_fMaceValue[7][2];
	}	
	
	//************************************************************
	// 아우라 버프
	public float GetMulVal_AuraAPFast()
	{	
		// The cast to int applies only to m_fSkillValue[10], before the products. For example, 5 ×
		// 3 aura counts × skill 20 at level 2 gives 30, and the result is 1.3.
		int l_iVal = (int)m_fSkillValue[10] * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[20];
		l_iVal = (100 + l_iVal);

		return l_iVal / 100.0f;
	}
	
	public float GetMulVal_AuraPlusAtk()
	{
		// Same form with m_fSkillValue[9] and skill 19.
		int l_iVal = (int)m_fSkillValue[9] * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19];
		l_iVal = (100 + l_iVal);
		
		return l_iVal / 100.0f;
	}
	
	//************************************************************
	// 스킬적용
	public int GetAttackMissPercent()
	{	
		// The table value is truncated, then multiplied by the level of skill 13.
		return (int)m_fSkillValue[1] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[13];// 공격 미스 확률
	}
	
	public int GetCriticalPercent()
	{
		// Both table values are truncated first: a base from column 15 plus column 2 per level of
		// skill 14.
		return (int)m_fSkillValue[15] + ((int)m_fSkillValue[2] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[14]);// 크리 확률
	}
	
	
	public float GetMulVal_CriticalPlus()
	{
		// A float factor with no truncation: m_fSkillValue[3] plus m_fSkillValue[4] per level of
		// skill 15.
		float l_fVal = m_fSkillValue[3] + (m_fSkillValue[4] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15]);// 크리 추가 데미지
		return l_fVal;
	}
	
	//************************************************************
	// 레벨업에 의한 기본값 반환 루틴
	public float GetTTMAttackPower(int p_iUnitNum, boolean p_bForNextLevel)
	{
		// Reads the level-up row for any unit 1 to 9, with the same offset rules as
		// GetShoutKnockdownCnt. Unit 9 at level 20 reads row 410 + 160 + 19 = 589.
		int l_iUnitNum = p_iUnitNum;
		int l_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(l_iUnitNum);
		int l_iIndex = 0;
			
		if(p_bForNextLevel)
		{
			if(l_iUnitLv < 20)
			{
				l_iUnitLv++;
			}
		}
		
		// gkGameKind 2 always reads the unit's first row.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			l_iIndex = l_iUnitLv - 1;

			if(l_iIndex < 0)
			{
				l_iIndex = 0;
			}
		}
		
		l_iIndex += 410 + ((l_iUnitNum-1) * 20);
		DBInfo l_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(l_iIndex);
		
		return l_pDBI.m_iLvUpNewAP;
	}

	/**
	 * Same row as GetTTMAttackPower, returning m_iLvUpNewHP.
	 */
	public float GetTTMHPMax(int p_iUnitNum, boolean p_bForNextLevel)
	{
		int l_iUnitNum = p_iUnitNum;
		int l_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(p_iUnitNum);
		int l_iIndex = 0;
			
		if(p_bForNextLevel)
		{
			if(l_iUnitLv < 20)
			{
				l_iUnitLv++;
			}
		}
		
		
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			l_iIndex = l_iUnitLv - 1;
			
			if(l_iIndex < 0)
			{
				l_iIndex = 0;
			}
		}
		
		l_iIndex += 410 + ((l_iUnitNum-1) * 20);
		DBInfo l_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(l_iIndex);
		
		return l_pDBI.m_iLvUpNewHP;
	}
	
	//************************************************************
	public void ItemDropAndPick(boolean p_bBoss)
	{
		// A roll from 0 to 999. The chance below works in tenths of a percent.
		int l_iPercent = (int)(Math.random() * 10000.0) % 1000;
		// l_fAllow is a percentage; the test compares the roll with l_fAllow × 10.
		float l_fAllow = 1;
		if(p_bBoss)
		{
			// A boss gives 100%, so the threshold of 1000 always passes.
			l_fAllow = 100;
		}
		
		else if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			// Each level of skill 3 adds 0.5%. For example, level 2 gives 2%, a threshold of 20
			// out of 1000. A luck ring with 0.2 adds 0.2% more.
			l_fAllow += (0.5f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[3]);
			
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 3))
			{
				l_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(3);
			}

			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 3))
			{
				l_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(4);
			}
			
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 3))
			{
				l_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(5);
			}
		}
		
		else
		{
			l_fAllow += (0.5f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[3]);
			
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 3))
			{
				l_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(3);
			}
			
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 3))
			{
				l_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(4);
			}
			
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 3))
			{
				l_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(5);
			}
		}
		
		// Stays 0 unless a drop is made.
		long l_dwItemID = 0;
		
		// 확률 계산
		if(l_iPercent < (int)(l_fAllow * 10))
		{			
			// A survival boss gives stones and gems instead of equipment.
			if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) && p_bBoss)
			{				
				// The total grows by 1 every 15 waves and stops at 30. For example, wave 45 gives
				// 4 and wave 10 gives 1.
				int l_iAll = 1 + m_iSVVCurWave / 15;
				
				if(l_iAll > 30)
				{
					l_iAll = 30;
				}
				
				// One third of the total, rounded up, becomes stones and the rest gems. A total of
				// 4 gives 2 stones and 2 gems; a total of 1 gives 1 stone and 0 gems.
				float l_fStone = (l_iAll / 3.0f);
				int l_iStone = 0;
				int l_iGem = 0;

				l_iStone = (int)l_fStone;
				
				// 나머지가 있으면 올림
				if(l_fStone-l_iStone > 0)
				{
					// Adding 1 before truncating rounds any fraction up. For example, 1.33 becomes
					// 2.
					l_iStone = (int)(1.0f + l_fStone);
				}
				
				l_iGem = l_iAll-l_iStone;
				
				if(l_iStone > 0)
				{
					AppDelegate.sharedAppDelegate().AddStone(l_iStone);
					
					// The drop icon shows the stone item with its count. The gem icon below does
					// the same.
					l_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L, 0, 5); 
					AddItemDrop(l_dwItemID, l_iStone);
				}
				
				if(l_iGem > 0)
				{
					AppDelegate.sharedAppDelegate().AddGem(l_iGem);
					
					l_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L, 0, 6); 
					AddItemDrop(l_dwItemID, l_iGem);
				}
			}
			
			else
			{
				// 장비 아이템 드랍
				long l_dwKind = 0;
				// An equipment drop is a 50/50 choice between the hero's weapon kind and its ring
				// kind.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				{				
					if((int)(Math.random()*10000.0)%1000 < 500)
					{
						l_dwKind = ItemManager.KIND_MACE;
					}
					else
					{					
						l_dwKind = ItemManager.KIND_RING;
					}
				}
				else
				{
					if((int)(Math.random()*10000.0)%1000 < 500)
					{
						l_dwKind = ItemManager.KIND_SWORD;
					}
					else
					{					
						l_dwKind = ItemManager.KIND_AMULET;
					}
				}
				
				int l_iNum = 0;
				long l_dwGrade = 0;
				// The item number is 1 to 10.
				l_iNum = 1+(int)(Math.random()*10000.0)%10;

				// The grade tier rises by 1 every 12 stages: stages 1 to 12 give 0, 13 to 24 give
				// 1, and 109 to 121 give 9. A stage above 121 matches no branch and stays at 0.
				int l_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
				
				if(l_iStage <= 12)
				{
					l_dwGrade = 0;
				}
				else if(l_iStage <= 24)
				{
					l_dwGrade = 1;
				}
				else if(l_iStage <= 36)
				{
					l_dwGrade = 2;
				}
				else if(l_iStage <= 48)
				{
					l_dwGrade = 3;
				}
				else if(l_iStage <= 60)
				{
					l_dwGrade = 4;
				}
				else if(l_iStage <= 72)
				{
					l_dwGrade = 5;
				}
				else if(l_iStage <= 84)
				{
					l_dwGrade = 6;
				}
				else if(l_iStage <= 96)
				{
					l_dwGrade = 7;
				}
				else if(l_iStage <= 108)
				{
					l_dwGrade = 8;
				}
				else if(l_iStage <= 121)
				{
					l_dwGrade = 9;
				}
				
				// A random 0 to 2 is added, plus 3 for a boss, and the result is capped at 15. For
				// example, stage 30 with a boss gives 2 + (0..2) + 3, so 5 to 7.
				l_dwGrade = l_dwGrade +( (int)(Math.random()*10000.0)%3);
				
				if(p_bBoss)
				{
					l_dwGrade += 3;
				}
				
				if(l_dwGrade > 15)
				{
					l_dwGrade = 15;
				}
				
				// Survival replaces the grade with a random 0 to 5, because l_fVal is 0.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
				{
					float l_fVal = 0;
					
					l_dwGrade = ((long)l_fVal*5) + ((int)(Math.random()*10000.0)%6);
					
					if(l_dwGrade > 15)
					{
						l_dwGrade = 15;
					}
					
					// A survival ring drop never keeps item number 1; it is rerolled to 2 to 10.
					if((l_dwKind == ItemManager.KIND_RING) && (l_iNum == 1))
					{
						l_iNum = (2+(int)(Math.random()*10000.0)%9);
					}
				}
				
				// The grade sits in bit 16 and up of the value passed to GetItemID.
				l_dwGrade = l_dwGrade << 16;
				l_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(l_dwKind, l_dwGrade, l_iNum);
				
				// A drop is shown only if the inventory takes the item, meaning InvenAddItem
				// returns an index of 0 or more.
				if(AppDelegate.sharedAppDelegate().m_pItemManager.InvenAddItem(-1, l_dwItemID) >= 0)
				{
					AddItemDrop(l_dwItemID, 0);
				}
			}
		}
	}
	
	public void AddItemDrop(long p_dwItemID, int p_iCount)
	{
		// The entry waits with m_iVal -1 until ItemDropProc gives it a free icon sprite.
		DFInfo l_pDFI = new DFInfo();
		l_pDFI.m_dwVal = p_dwItemID;
		l_pDFI.m_fVal = 0.0f;
		l_pDFI.m_iVal = -1;
		l_pDFI.m_iVal2 = p_iCount;
		
		m_pDropItemList.add(l_pDFI);
		
		// Sound 47 plays as soon as the drop is queued, before its icon appears.
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47);		
	}
	
	public void ItemDropProc(float t)
	{
		// With no current layer the whole pass is skipped, so queued drops wait. The layer's
		// parent is assumed to be a GameScene.
		if(AppDelegate.sharedAppDelegate().m_pCurLayer != null){
		GameScene l_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
		
		// 아이템 드롭에 대한 예약리스트 제거
		m_pRemoveReservedList.clear();
		
		// First pass: entries shown for 1.7 s or more are marked for removal.
		int l_iMax = m_pDropItemList.size();
		int l_i = 0;
		
		//만기 체크
		for(l_i=0;l_i<l_iMax;l_i++)
		{
			DFInfo l_pDFI = m_pDropItemList.get(l_i);
			
			if(l_pDFI.m_fVal >= 1.7f)
			{
				// 아이템 생성했다가 사라지는 시간을 체크하여 만기 제거 예약
				ReserveRemove(l_i);
			}
		}
		
		//제거 (뒤에서부터 지워야 앞쪽 인덱스가 유지됨)
		l_iMax = m_pRemoveReservedList.size();
		
		for(l_i=l_iMax-1;l_i>=0;l_i--)
		{
			IntInfo l_pI = m_pRemoveReservedList.get(l_i);
			
			// The index is checked against the current size before use.
			if((l_pI.m_iVal >= 0) && (l_pI.m_iVal < m_pDropItemList.size()))
			{
				DFInfo l_pDFI = m_pDropItemList.get(l_pI.m_iVal);
				// Loading item 0 into the entry's two sprite slots clears its icon before the
				// entry is dropped.
				l_pGameScene.ItemIconLoad(l_pDFI.m_iVal, l_pDFI.m_iVal+5, 0, 1.0f, 0, 0, 0,0, 0, 0);
				
				// Removes by object, so removing the later entries first keeps the other stored
				// indices valid.
				m_pDropItemList.remove(l_pDFI);
			}
		}
		
		//위치지정 및 시간체크
		l_iMax = m_pDropItemList.size();
		for(l_i=0;l_i<l_iMax;l_i++)
		{
			DFInfo l_pDFI = m_pDropItemList.get(l_i);
			
			// Third pass: an entry with no sprite slot yet tries to claim one. If none is free it
			// keeps waiting, with its timer still at 0.
			if((l_pDFI.m_fVal == 0) && (l_pDFI.m_iVal < 0))
			{
				// A free drop slot is offset by 6 to make the icon sprite ID, and the paired
				// sprite is ID + 5. For example, slot 0 uses sprites 6 and 11.
				int l_iSpID = l_pGameScene.DropItemGetEmptySpIndex();
				
				if(l_iSpID >= 0)
				{
					l_iSpID += 6;
					l_pDFI.m_iVal = l_iSpID;
					
					l_pGameScene.ItemIconLoad(
							l_iSpID, 
							l_iSpID+5, 
							l_pDFI.m_dwVal, 
							1.0f, 
							0, 
							(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 10, 
							17,
							17, 
							(int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH), 
							l_pDFI.m_iVal2);
					
					// After a new icon is placed, the icons are repositioned.
					l_pGameScene.DropItemRecalcPos();
				}
			}
			else if(l_pDFI.m_iVal >= 0)
			{
				// Only entries that are on screen age, so the 1.7 s limit counts from when the
				// icon appears, not from when the drop happened.
				l_pDFI.m_fVal += t;
			}
		}
		}
	}
	
	public void ReserveRemove(int p_iID)
	{
		// Stores the drop-list index for the removal pass in ItemDropProc.
		IntInfo l_pI = new IntInfo();
		l_pI.m_iVal = p_iID;
		
		m_pRemoveReservedList.add(l_pI);
	}

	
	/**
	 * Runs one frame of the step machine, with fSec as the elapsed seconds. Returns true from most
	 * steps. Steps 5, 10, 14, 22 and 23 break out and return false, as does any step with no
	 * case here.
	 */
	public boolean		GameStepProc( float fSec )
	{
		// Timed steps do their one-time setup when m_ctGameStepTime is exactly 0 and must zero it
		// when changing steps. Steps that use m_iGameStep++ (1, 2, 4, 9, 10, 12, 13, 14, 16, 22)
		// depend on the numbering staying contiguous.
		switch ( m_iGameStep )
		{
			// Steps 1 and 2 each wait one frame before stage setup in step 3.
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
				// Resuming a saved survival battle loads the survival coefficients and starts the
				// saved wave. Every other case starts m_iNextStage.
				if ( AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.SetSurvivalValueFromDB();
					AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
					AppDelegate.sharedAppDelegate().m_pStageManager.StartStage( AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVCurWave );
				}
				else	AppDelegate.sharedAppDelegate().m_pStageManager.StartStage( AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage );
				// The unit buttons are evaluated once the stage exists.
				AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
				
				// Resumed battles restore their counters: survival copies the wave and the ten
				// iWaveForCalc values from g_GISavedBattle, and other game kinds read the saved
				// file.
				if ( AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle )
				{
					if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
					{
						m_iSVVCurWave = AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVCurWave;
						for ( int lc_i = 0; lc_i < 10; lc_i++ ) AppDelegate.sharedAppDelegate().g_GI.iWaveForCalc[lc_i] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iWaveForCalc[lc_i];
					}
					else	AppDelegate.sharedAppDelegate().LoadSavedBattleInfoFromFile();
				}
				
				// A skill-up check is requested and the cleared flag reset for the new battle.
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
				
				// Speed returns to 1× at the start of every battle, and the speed buttons
				// reappear.
				m_ctGameStepTime = 0.0f;
				
				PlayFast( 1.0f );
				FastBtnShow( true );
				
				return( true );
			}
			case 4:
			{
				// The first frame of a fresh, non-survival start parks banners 62 to 64 at x -460,
				// shows UI 62 to 69 and plays sound 14.
				if ( m_ctGameStepTime == 0.0f && AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle == false && AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 62, -460, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 63, -460, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 64, -460, 160 );
					for ( int lc_i = 62; lc_i <= 69; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 14 );
				}
				
				// The intro lasts 2.5 s. Resumed battles and survival use 0, so the step finishes
				// on its first frame.
				float	lc_fNeedTime = 2.5f;
				if ( AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle || AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
				{
					lc_fNeedTime = 0.0f;
				}
				
				// The banners are skipped when the time exceeds the limit. With a limit of 0 the
				// first frame goes straight to the else branch.
				m_ctGameStepTime += fSec;
				if ( m_ctGameStepTime <= lc_fNeedTime )
				{
					float	lc_fNeed1 = 0.6f;
	                float	lc_fNeed2 = 0.4f;
	                float   lc_fNeed3 = 0.2f;
					float	lc_fPlusX;
					
					//Intro banners slide in, wait and slide out
					if ( m_ctGameStepTime <= lc_fNeed1 )
					{
						// Banner 62 slides 700 units over 0.6 s, from -460 to 240, then waits. At
						// 0.3 s it is at -110.
						lc_fPlusX = ( 700 * m_ctGameStepTime / lc_fNeed1 );
					}
					else if ( m_ctGameStepTime >= lc_fNeedTime - lc_fNeed3 )
					{
						// In the last 0.2 s it slides another 700 units to x 940.
						lc_fPlusX = 700 + ( 700 * (m_ctGameStepTime - (lc_fNeedTime - lc_fNeed3)) / lc_fNeed3 );
					}
					else	lc_fPlusX = 700;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 62, (int)( -460 + lc_fPlusX ), 160 );
					
					// Banner 63 enters and leaves over 0.4 s each. Banner 64 below enters over 0.2
					// s and leaves over the last 0.6 s, so the three banners are staggered.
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
					// UI 65 to 69 fade in from 0.4 to 0.8 s, hold at 255 until 1.7 s, fade out by
					// 2.1 s and stay at 0 after that. At 0.6 s the opacity is 127.5.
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
					// At the end of the intro play begins (step 5) and the banners are hidden.
					m_iGameStep++;
					
					// Survival music is handled by GameStepSvvProc mode 1, so it is not started
					// here.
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
				// A resumed non-survival battle clears its load flag once play starts. Survival
				// clears the flag in SVV mode 3.
				if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 && AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle )
				{
					AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
				}
				
				// Survival wave flow runs inside live play, and its return value is ignored.
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
				{
					GameStepSvvProc( fSec );
				}
				
				// Breaking returns false, so Process runs the per-frame play logic and the end
				// checks.
				break;
			}
			case 6:
			{
				// Step 6, loss: runs once and then moves to step 20.
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
				
				// The mace IDs are backed up so step 23 can re-bind them after a restart.
				AppDelegate.sharedAppDelegate().g_GI.iBackupMace01ID = m_iMace01ID;
				AppDelegate.sharedAppDelegate().g_GI.iBackupMace02ID = m_iMace02ID;
				AppDelegate.sharedAppDelegate().g_GI.iBackupMace03ID = m_iMace03ID;
				// The wagon's x is kept for the wagon mode restart. Without a wagon 0 is stored.
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )
				{
					if ( m_iWagonID >= 0 && m_pWagon != null )
					{
						AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX = m_pWagon.m_vPos.x;
					}
					else	AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX = 0.0f;
				}
				else if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
				{
					// The survival score (wave, kills, gold, play seconds) is copied to the "last"
					// fields and again to the "for show" fields.
					AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave			= AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave;
					AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill			= AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
					AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold			= AppDelegate.sharedAppDelegate().g_GI.iCurGold;
					AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec		= (long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
					
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow 		= AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave;
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreKillForShow 		= AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill;
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreGoldForShow 		= AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold;
					AppDelegate.sharedAppDelegate().g_GI.dwSVVScorePlaySecForShow 	= AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec;

					// -1 means no local rank yet.
					AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow		= -1;
					
					// A missing nickname or user ID shows as "noname".
					if ( AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick.length() != 0 && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 )
					{
						AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow = AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
					}
					else
					{
						AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow = "noname";
					}
				}
				
				// Only the IDs are cleared. m_pPlayer stays valid for step 20's animation.
				m_iPlayerID = -1;
				m_iMace01ID = -1;
				m_iMace02ID = -1;
				m_iMace03ID = -1;
				m_iWagonID = -1;
				
				// Sound 16 plays and music 5 is loaded; the battle UI and speed buttons are
				// hidden.
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 5 );
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 16 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );
				
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( false );
				
				//Ally
				{
					// Every living ally is recorded and then killed (HP 0, state 5), so step 23
					// starts from an empty field.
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
							// The list keeps each ally's kind offset from KIND_UNIT_FIRST and its
							// line.
							lc_pIB.m_iVal	= (int)( lc_pCI.m_dwKind - CharInfo.KIND_UNIT_FIRST );
							lc_pIB.m_dwVal	= lc_pCI.m_iLine;
							m_pTemporaryAllyList.add( lc_pIB );
							
							lc_pCI.m_fHPCur = 0.0f;
							lc_pCI.ChangeState( 5 );
						}
					}
				}
				
				// The loss screen follows, starting from time 0.
				m_iGameStep = 20;
				m_ctGameStepTime = 0.0f;
				return( true );
			}
			case 7:
			{
				// Step 7, win outro. The first frame unbinds the castle and boss, stops the player
				// and clears the field of enemies.
				if ( m_ctGameStepTime == 0.0f )
				{
					if ( (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 2)
					  && (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) )
					{
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
					}
					
					// The castle and boss are unbound, so Process will not test them again.
					m_iCastleID = -1;
					m_iBossID = -1;
					
					// Hero kind 0 goes to state 0; other heroes use MoveStop.
					if ( m_iPlayerID >= 0 )
					{
						if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) m_pPlayer.ChangeState( 0 );
						else    m_pPlayer.MoveStop();
					}
					
					// In castle play, marks the broken-castle display (mode 1).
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
						
						// Every living enemy is set to HP 0 and state 5.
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
				
				// After 0.5 s the step moves on to the level-up check in step 10.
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
				// Step 8 only waits 0.5 s before step 10; no characters are touched.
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
				// Step 9 kills the remaining enemies like step 7 but leaves the player and
				// bindings alone, then moves to step 10 after 0.5 s.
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
				// One more level-up check with no elapsed time, in case the final kills crossed an
				// exp threshold.
				LevelUpProc( 0.0f );
				
				AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
				
				// Moves to step 11 and breaks. Process's CheckSkillUpProc then sees step 11 in the
				// same frame and goes to step 12 if nothing is pending.
				m_iGameStep++;
				m_ctGameStepTime = 0.0f;
				
				break;
			}
			case 12:
			{
				// Step 12 loads music 4 once and waits 2 s before the rewards in step 13.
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
				// Step 13 computes stars and reward in one frame.
				AppDelegate.sharedAppDelegate().g_GI.bStageCleared = true;
				
				// Marks that a stage has been cleared at least once.
				if ( AppDelegate.sharedAppDelegate().g_GI.iClearFirst == 0 )
				{
					AppDelegate.sharedAppDelegate().g_GI.iClearFirst = 1;
				}
				
				// The stage number starts at 1, and this converts it to an array index starting at
				// 0.
				int		lc_iCurStageCalc =	AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;
				// Difficulties 2 and 3 allow 60 more seconds for stars.
				int		lc_iClearSecond =	AppDelegate.sharedAppDelegate().m_pStageManager.m_iClearSecond
										+	AppDelegate.sharedAppDelegate().m_pGameManager.GetPlusVal_ClearSecond_Dfct();
				// Jump play (kind 7) rates by remaining hearts: 3 gives 3 stars, 2 gives 2,
				// anything else 1.
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
				{
					if ( AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 3 )			AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 3;
					else if ( AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 2 )	AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 2;
					else	AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 1;
				}
				else
				{
					// For example, with 90 s clear seconds and 30 s plus: 85 s earns 3 stars, 110
					// s earns 2 and 130 s earns 1.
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
				
				// The DB reward is scaled by the difficulty gold factor and truncated.
				m_iRewardTemp = (int)( AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iClearReward * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Gold_Dfct() );
				// 1 star halves the reward and 3 stars double it. For example, 1000 at difficulty
				// 0 (×2) with 3 stars gives 4000.
				switch ( AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar )
				{
					case 1: m_iRewardTemp = (int)( m_iRewardTemp * 0.5f ); break;
					case 2: m_iRewardTemp = (int)( m_iRewardTemp * 1.0f ); break;
					case 3: m_iRewardTemp = (int)( m_iRewardTemp * 2.0f ); break;
				}
				AppDelegate.sharedAppDelegate().AddGold( m_iRewardTemp );
				
				// Unlocks the next stage by raising its star value from -1 to 0, for stages 1 to
				// 119 only.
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
				// Step 14, result screen: the first frame unbinds everything and adds this stage's
				// time to the total play seconds.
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
				
				// After 2 s the result UI appears and the records are updated.
				m_ctGameStepTime += fSec;
				if ( m_ctGameStepTime > 2.0f * 1.0f )
				{
					// UI 62 is centered at scale 10 and opacity 180.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 62, 240, 320 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 62, 10.0f );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 62, 180 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 62, 0 );
					
					int		lc_iCurStageCalc =	AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;
					
					// UI 49 to 54 are the base panels.
					for ( int lc_i = 49; lc_i <= 54; lc_i++ )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
					}
					
					// The new-time badge (UI 55) is decided before the record is updated, so it
					// compares against the old best.
					if ( AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] == 0 || AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime < AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 55, 0 );
					}
					
					// The old best stars light UI 56 to 58.
					if ( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] >= 1 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56, 0 );
					if ( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] >= 2 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 57, 0 );
					if ( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] >= 3 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 58, 0 );
					
					// The stars earned this run light UI 59 to 61.
					if ( AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar >= 1 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 59, 0 );
					if ( AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar >= 2 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 60, 0 );
					if ( AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar >= 3 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 61, 0 );
					
					// The reward goes to the stage manager for display.
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iReward = m_iRewardTemp;
					
					// Stars and best time only improve, never drop. A stored time of 0 means no
					// record yet.
					if ( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] < AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar )
					{
						AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar;
					}
					if ( AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] == 0 || AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] > AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime )
					{
						AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
					}
					
					// The total-star and all-stages achievements are checked after the records are
					// updated.
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 26 );
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( 29 );
					
					// Step 15 has no case, so after this frame GameStepProc returns false each
					// frame until other code changes the step.
					m_iGameStep++;
					
					// The slot is saved at once and a file write is requested.
					AppDelegate.sharedAppDelegate().SaveSlot( AppDelegate.sharedAppDelegate().g_GI.iCurSlot );
					AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
				}
				
				// Breaking lets Process run the play logic during the 2 s wait as well.
				break;
			}
			
			case 16:
			{
				// Step 16 unbinds everything and reserves removal of every ally, enemy and object.
				// Step 17 waits for those removals to finish.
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
					// Each character is reserved with its own IsAlly flag.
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
					// The object loop does the same with the object manager.
					lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
					for ( lc_i = 0; lc_i < lc_iMax; lc_i++ )
					{
						lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex( lc_i );
						AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove( lc_pOI.m_iID );
					}
				}
				
				// Moves to step 17 to wait.
				m_iGameStep++;
				
				return( true );
			}
			case 17:
			{
				int		lc_iMax;
				
				// Counts both character lists and the objects.
				lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
				lc_iMax += AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( false );
				int		lc_iMaxObj = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
				
				//Wait until every reserved removal is done
				if ( lc_iMax == 0 && lc_iMaxObj == 0 )
				{
					// Removal is done only when all three counts are 0.
					m_iGameStep = m_iGameStepAfterClear;
				}
				
				return( true );
			}
			case 18:
			{
				// Step 18 leaves the battle: clearing stage 120 goes to scene 7 for hero kind 0 or
				// 11 for others, and any other result goes to scene 4.
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				
				if ( AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 120 && AppDelegate.sharedAppDelegate().g_GI.bStageCleared == true )
				{
					if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 7;
					}
					else	AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 11;
				}
				else	AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 4;
				
				// Game mode 9 is set and the scene replaced.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene( 0 );
				
				// Step 0 has no case, so GameStepProc returns false until something sets a new
				// step.
				m_iGameStep = 0;
				return( true );
			}
			case 19:
			{
				// Step 19 retries: the next stage is set to the current one and scene 5 is
				// reserved.
				AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 5;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene( 0 );
				
				m_iGameStep = 0;
				return( true );
			}
			case 20:
			{
				// Step 20, loss screen: the first frame hides the game UI, hides the survival rank
				// and sets up UI 76 and 78.
				if ( m_ctGameStepTime == 0.0f )
				{
					if ( AppDelegate.sharedAppDelegate().m_pCurLayer != null )
					{
						GameScene		lc_pScene;
						// The current layer's parent is taken as the GameScene, and the layer
						// itself as the GameLayer.
						lc_pScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
						lc_pScene.ShowGameUILayer( false );
						
						GameLayer		lc_pLayer;
						lc_pLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
						lc_pLayer.ChangeSurvivalRankZForHide( true );
					}
					
					// UI 78 starts invisible at scale 2.5.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 78, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 78, 2.5f );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 78, 0 );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 76, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 76, 0 );
					// 240 - iScrollLayerX keeps the panel at the screen center while the layer is
					// scrolled.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 76, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					
					AniInfo		pAI;
					// The player loops animation 81.
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 81 );
					if ( pAI != null )
					{
						m_pPlayer.m_pSprite.stopAllActions();
						m_pPlayer.m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
					}
				}
				
				// UI 76 fades in over 1 s and is set to 255 up to 2 s.
				float	lc_fAlphaTime = 1.0f;
				if ( m_ctGameStepTime < lc_fAlphaTime )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 76, 255.0f * m_ctGameStepTime / lc_fAlphaTime );
				}
				else if ( m_ctGameStepTime < 1.0f + lc_fAlphaTime )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 76, 255 );
				}
				
				// In jump play the player rises from 5.5 to 6.0 s and is then held at y 168.
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
				{
					float	lc_fS = 5.5f;
					float	lc_fN = 0.5f;
					
					//The player rises for a moment, then stays at a fixed height
					if ( m_ctGameStepTime >= lc_fS && m_ctGameStepTime < lc_fS + lc_fN )
					{
						float	lc_fMS;
						lc_fMS = 218.0f;
						// 218 × 2 units per second. Over 0.5 s that is about 218 units.
						float	lc_fCalc = lc_fMS * fSec * 2;
						m_pPlayer.SetPos( m_pPlayer.m_vPos.x, m_pPlayer.m_vPos.y + lc_fCalc, m_pPlayer.m_vPos.z );
					}
					else if ( m_ctGameStepTime >= lc_fS + lc_fN )
					{
						m_pPlayer.SetPos( m_pPlayer.m_vPos.x, 168.0f, m_pPlayer.m_vPos.z );
					}
				}
				
				// UI 78 fades in over 2 s starting at 6 s, or at 3.5 s in jump play.
				float	lc_fSpotTimeStart = 6.0f;
				float	lc_fSpotTime = 2.0f;
				
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
				{
					lc_fSpotTimeStart = 3.5f;
				}
				
				// For example, 7.0 s in normal play gives opacity 127.5.
				if ( m_ctGameStepTime >= lc_fSpotTimeStart && m_ctGameStepTime < lc_fSpotTimeStart + lc_fSpotTime )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 78, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 78, 255.0f * (m_ctGameStepTime - lc_fSpotTimeStart) / lc_fSpotTime );
				}
				else if ( m_ctGameStepTime >= lc_fSpotTimeStart && AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( 77 ) == 2 )
				{
					// This runs once after the fade, on the first frame with UI 77 still hidden.
					// It places and shows UI 77 and 81 at opacity 0.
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
						
						// In gkGameKind 2, a rebirth count above 0 shows UI 79 and 80. Otherwise
						// UI 80 is hidden and UI 79 gets state 1.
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
				
				// The buttons fade in from 8 to 9 s and are held at 255 until 10 s.
				int		lc_iPlusOpacity;
				float	lc_fBtnTimeStart = 8.0f;
				float	lc_fBtnTime = 1.0f;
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
					// Between 9 and 10 s the buttons stay fully opaque.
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
					// After 10 s every element is re-placed and set opaque each frame, so
					// scrolling cannot move them.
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
					
					// Jump play unbinds the player and its items after 10 s.
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
					{
						m_iPlayerID = -1;
						m_iMace01ID = -1;
						m_iMace02ID = -1;
						m_iMace03ID = -1;
						m_iWagonID = -1;
					}
				}
				
				// The timer advances at the end of the step, so the setup above saw exactly 0 on
				// the first frame.
				m_ctGameStepTime += fSec;
				return( true );
			}
			
			case 21:
			{
				// Step 21 waits until each play kind's tutorial counter reaches a fixed value,
				// then goes to the intro in step 4. For example, castle play waits for
				// iTutorialState[1] to reach 13.
				if ( (m_iGamePlayKind == 0	    && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]	== 13)
				  || (m_iGamePlayKind == 1		&& AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]	==  7)
				  || (m_iGamePlayKind == 7	    && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]	== 11) )
				{
					m_iGameStep = 4;
					m_ctGameStepTime = 0.0f;
				}
				
				// Wagon play waits for a different value per hero kind: 5 for hero 0 and 9 for
				// hero 2.
				if ( m_iGamePlayKind == 2 )
				{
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
				
				// Tower and dungeon play share counter 4 and both wait for 9.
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
				// Step 22 reserves removal of every ally, then moves to step 23.
				int		lc_i;
				int		lc_iMax;
				CharInfo	lc_pCI;
				
				//Ally
				{
					lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
					for ( lc_i = 0; lc_i < lc_iMax; lc_i++ )
					{
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, true );
						AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCI.m_iID, true );
					}
				}
				
				// Breaking lets Process keep running during the removal.
				m_iGameStep++;
				break;
			}
			case 23:
			{
				int		lc_iMax;
				
				// Until the ally list is empty the step waits, returning false each frame.
				lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
				
				//Once all allies are gone, the player and maces are rebuilt and the game resumes
				if ( lc_iMax == 0 )
				{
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
					// UI 76 to 81, the loss screen, are hidden.
					for ( lc_i = 76; lc_i <= 81; lc_i++ ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
					
					CharInfo	lc_pPlayer;
					// The new hero starts at x 100 and y 165.
					int		lc_iX = 100;
					int		lc_iLine = -1;
					if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						lc_pPlayer = AppDelegate.sharedAppDelegate().CreateHero( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, CharInfo.KIND_HERO1, "hero_wait_0001.png", lc_iX, 165, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLine, null );
					}
					else	lc_pPlayer = AppDelegate.sharedAppDelegate().CreateHero( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, CharInfo.KIND_HERO2, "hero2_wait_body_0001.png", lc_iX, 165, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLine, null );
					AppDelegate.sharedAppDelegate().m_pGameManager.SetPlayer( lc_pPlayer.m_iID );
					
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
					
					// The backed-up mace IDs from step 6 are re-bound.
					AppDelegate.sharedAppDelegate().m_pGameManager.SetMace( 0, AppDelegate.sharedAppDelegate().g_GI.iBackupMace01ID );
					AppDelegate.sharedAppDelegate().m_pGameManager.SetMace( 1, AppDelegate.sharedAppDelegate().g_GI.iBackupMace02ID );
					AppDelegate.sharedAppDelegate().m_pGameManager.SetMace( 2, AppDelegate.sharedAppDelegate().g_GI.iBackupMace03ID );
					
					// The player's position is re-applied, and a mana refresh for the maces is
					// flagged.
					lc_pPlayer.SetPos( lc_pPlayer.m_vPos.x, lc_pPlayer.m_vPos.y, lc_pPlayer.m_vPos.z );
					AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
					
					AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
					AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
					AppDelegate.sharedAppDelegate().g_GI.bStageCleared = false;

					m_iGameStep = 5;
					
					// Food and mana start full after a restart, unlike Reset, which starts them at
					// 0.
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
					
					// The ally list from step 6 is discarded without being used here.
					m_pTemporaryAllyList.clear();
					// Wagon play rebuilds the wagon at the saved x: CreateWagon for hero 0, or a
					// woodhorse for other kinds.
					if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )
					{
						if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
						{
							CharInfo	lc_pWagon;
							lc_pWagon = AppDelegate.sharedAppDelegate().CreateWagon( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, "wagon_walk_0001.png", AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, 145, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1 );
							AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon( lc_pWagon.m_iID );
						}
						else
						{
							CharInfo	lc_pWagon;
							lc_pWagon = AppDelegate.sharedAppDelegate().CreateZombi( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, CharInfo.KIND_WOODHORSE, "woodhorse_walk_0001.png", AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, 145, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null );
							AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon( lc_pWagon.m_iID );
						}
					}
					
					// The battle UI and speed buttons come back.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 0 );
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( true );
					
					//Enemy
					{
						int		lc_iMax3;
						CharInfo	lc_pCI;
						
						// Enemies are cleared for the restart, but a darkdog enemy is only moved
						// to the right screen edge.
						lc_iMax3 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( false );
						for ( lc_i = 0; lc_i < lc_iMax3; lc_i++ )
						{
							lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, false );
							
							if ( lc_pCI.m_dwKind == CharInfo.KIND_DARKDOG )	lc_pCI.SetPos( AppDelegate.sharedAppDelegate().g_GI.fScreenW, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );
							else if ( lc_pCI.m_fHPCur > 0.0f )
							{
								lc_pCI.RemoveForceAllLinkedEffect();
								
								// Other living enemies lose their linked effects, are reserved for
								// removal and go to state 11.
								AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCI.m_iID, lc_pCI.IsAlly() );
								lc_pCI.ChangeState( 11 );
							}
						}
					}
					
					// The enemy spawn counters and timers restart.
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iCreatedEnemyCount = 0;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_iEnemyCountForFifth = 0;
					
					AppDelegate.sharedAppDelegate().m_pStageManager.m_ctPastTickForCreateEnemy = 0.0f;
					AppDelegate.sharedAppDelegate().m_pStageManager.m_ctNeedTickForCreateEnemy = 0.0f;
					
					// Wave 1 restarts at 0 kills, and the kill total is passed to CalcForHack with
					// iKillForCalc.
					if ( m_iSVVCurWave == 1 )
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount = 0;
						AppDelegate.sharedAppDelegate().CalcForHack( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount, AppDelegate.sharedAppDelegate().g_GI.iKillForCalc );
					}
					else
					{
						// Later waves pass iLastKillForRestore minus the current count to AddKill.
						// That value was saved when the wave ended in SVV mode 5.
						AppDelegate.sharedAppDelegate().AddKill( AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastKillForRestore - AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount );
					}
					
					// The new-record image is hidden while the kills are below the player's best
					// plus 1.
					if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount < AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1 )
					{
						AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord( false );
					}
				}
				
				break;
			}
			case 24:
			{
				// The save flag is set before the scene is replaced; the run's result goes to the ranking server.
				AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
				// The score is sent before the scene changes to scene 9.
				AppDelegate.sharedAppDelegate().SVVSendScore();
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 9;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene( 0 );
				
				m_iGameStep = 0;
				return( true );
			}
			
			case 25:
			{
				// Step 25 follows the jump-play finish and waits 0.5 s before the level-up check
				// in step 10.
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
				// Step 26 returns true every frame, so Process skips all play logic until
				// something else changes the step.
				return( true );
			}

			default:
			{
			}
		}
		
		// Reached by steps that break or have no case. Process then runs the full play logic.
		return( false );
	}

	
	public float GetMulVal_Cooltime(int p_iNum)	{ 
		// Each level of skill 13 cuts one sixth of the cooltime; level 3 gives 0.5. The factor is
		// the same for every slot number.
		return (6-AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[13])/6.f; 
	};
	
	public int	GetAuraDistance()
	{
		float lc_fVal;
		// The aura radius for hero kind 0 is 75 + 25 × skill 19, so level 2 gives 125. Other kinds
		// use 110 + 33 × skill 22, so level 2 gives 176.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)	{ lc_fVal = 75 + (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19]*25);	}
		else														lc_fVal = 110 + (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22]*33);
		return (int)lc_fVal;
	};
	
	public float GetAuraSpriteScale()
	{
		float lc_fVal;
		// Half of the radius growth factor. For example, skill 19 at level 1 gives (1.5 + 0.5) ×
		// 0.5 = 1.0.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)	{lc_fVal = (1.5f + (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19]*.5f))*.5f;	}
		else														lc_fVal = (1.f + (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22]*.3f))*.5f;
		return lc_fVal;
	};
	
	public float GetMulVal_Damage()	
	{ 
		float	lc_fVal;
		// Both hero kinds take 10% less damage per level of skill 7; level 3 gives 0.7.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)	{ lc_fVal = (1.f - (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[7]*.1f)); }
		else														lc_fVal = (1.f - (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[7]*.1f)); 
		return lc_fVal;
	}
	
	public void LoadMaceRingValueFromDB()
	{
		DBInfo lc_pDBI;
		// Hero kind 0 loads mace rows 7 to 26, ring rows 27 to 46 and regen row 4. Other kinds
		// load sword rows 47 to 66, amulet rows 67 to 86, regen row 5 and skill rows 6 and 2.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			// 메이스
			for(int lc_i=0; lc_i<20; lc_i++)
			{
				// The DB fields are read by position as generic coefficients: m_fAttackDelay fills
				// column 0, m_fSkillDamage column 1, and so on.
				lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(7+lc_i);
				m_fMaceValue[lc_i][0] = lc_pDBI.m_fAttackDelay;				
				m_fMaceValue[lc_i][1] = lc_pDBI.m_fSkillDamage;
				m_fMaceValue[lc_i][2] = lc_pDBI.m_fSkillPercent;
				m_fMaceValue[lc_i][3] = lc_pDBI.m_fSkillKnockdownPercent;
				m_fMaceValue[lc_i][4] = lc_pDBI.m_fShadowScale;
				m_fMaceValue[lc_i][5] = lc_pDBI.m_fBigScale;
			}
	
			// 반지
			for(int lc_i=0; lc_i<20; lc_i++)
			{
				// Ring rows use the same six field positions as the mace rows.
				lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(27+lc_i);
				m_fRingValue[lc_i][0] = lc_pDBI.m_fAttackDelay;
				m_fRingValue[lc_i][1] = lc_pDBI.m_fSkillDamage;
				m_fRingValue[lc_i][2] = lc_pDBI.m_fSkillPercent;
				m_fRingValue[lc_i][3] = lc_pDBI.m_fSkillKnockdownPercent;
				m_fRingValue[lc_i][4] = lc_pDBI.m_fShadowScale;
				m_fRingValue[lc_i][5] = lc_pDBI.m_fBigScale;
			}

			// 리젠
			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(4);
			// Regen coefficients 0 to 7 come from one row, in the order HPRegenProc, MPRegenProc
			// and FoodRegenProc expect.
			m_fRegenValue[0] = lc_pDBI.m_fAttackDelay;
			m_fRegenValue[1] = lc_pDBI.m_fSkillDamage;
			m_fRegenValue[2] = lc_pDBI.m_fSkillPercent;
			m_fRegenValue[3] = lc_pDBI.m_fSkillKnockdownPercent;
			m_fRegenValue[4] = lc_pDBI.m_fShadowScale;
			m_fRegenValue[5] = lc_pDBI.m_fBigScale;
			m_fRegenValue[6] = lc_pDBI.m_fBigStatMul;
			m_fRegenValue[7] = lc_pDBI.m_fZombieExtStatMul;
		}
		else
		{
			// 메이스
			for(int lc_i=0; lc_i<20; lc_i++)
			{
				// Sword rows add the attack distance in column 6, which GetSwordAttackDist reads.
				lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(47+lc_i);
				m_fMaceValue[lc_i][0] = lc_pDBI.m_fAttackDelay;				
				m_fMaceValue[lc_i][1] = lc_pDBI.m_fSkillDamage;
				m_fMaceValue[lc_i][2] = lc_pDBI.m_fSkillPercent;
				m_fMaceValue[lc_i][3] = lc_pDBI.m_fSkillKnockdownPercent;
				m_fMaceValue[lc_i][4] = lc_pDBI.m_fShadowScale;
				m_fMaceValue[lc_i][5] = lc_pDBI.m_fBigScale;
				m_fMaceValue[lc_i][6] = lc_pDBI.m_iAttackDist;
			}
			
			// 반지
			for(int lc_i=0; lc_i<20; lc_i++)
			{
				lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(67+lc_i);
				m_fRingValue[lc_i][0] = lc_pDBI.m_fAttackDelay;
				m_fRingValue[lc_i][1] = lc_pDBI.m_fSkillDamage;
				m_fRingValue[lc_i][2] = lc_pDBI.m_fSkillPercent;
				m_fRingValue[lc_i][3] = lc_pDBI.m_fSkillKnockdownPercent;
				m_fRingValue[lc_i][4] = lc_pDBI.m_fShadowScale;
				m_fRingValue[lc_i][5] = lc_pDBI.m_fBigScale;
			}

			// 리젠
			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(5);
			m_fRegenValue[0] = lc_pDBI.m_fAttackDelay;
			m_fRegenValue[1] = lc_pDBI.m_fSkillDamage;
			m_fRegenValue[2] = lc_pDBI.m_fSkillPercent;
			m_fRegenValue[3] = lc_pDBI.m_fSkillKnockdownPercent;
			m_fRegenValue[4] = lc_pDBI.m_fShadowScale;
			m_fRegenValue[5] = lc_pDBI.m_fBigScale;
			m_fRegenValue[6] = lc_pDBI.m_fBigStatMul;
			m_fRegenValue[7] = lc_pDBI.m_fZombieExtStatMul;

			// 스킬
			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(6);
			// Integer DB fields fill the float skill table here, in the order the skill getters
			// index it.
			m_fSkillValue[0] = lc_pDBI.m_iMaxHP;
			m_fSkillValue[1] = lc_pDBI.m_iMoveSpeed;
			m_fSkillValue[2] = lc_pDBI.m_iAttackDist;				
			m_fSkillValue[3] = lc_pDBI.m_fAttackDelay;
			m_fSkillValue[4] = lc_pDBI.m_fSkillDamage;
			m_fSkillValue[5] = lc_pDBI.m_fSkillPercent;
			m_fSkillValue[6] = lc_pDBI.m_fSkillKnockdownPercent;
			m_fSkillValue[7] = lc_pDBI.m_fShadowScale;
			m_fSkillValue[8] = lc_pDBI.m_fBigScale;
			m_fSkillValue[9] = lc_pDBI.m_iHitDist;
			m_fSkillValue[10] = lc_pDBI.m_iTargetDist;
			m_fSkillValue[11] = lc_pDBI.m_fZombieExtStatMul;
			m_fSkillValue[12] = lc_pDBI.m_iAttackPower;
			// Column 15 holds the base critical chance for GetCriticalPercent.
			m_fSkillValue[15] = lc_pDBI.m_iCooltime;

			// Row 2's mana and cooltime fields become the mana cap base and step that GetMaxMP
			// reads.
			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(2);
			m_fSkillValue[13] = lc_pDBI.m_iMana;
			m_fSkillValue[14] = lc_pDBI.m_iCooltime;
		}
	}
	
	
	
	public boolean NeedToSlideBack(CharInfo p_pCI)
	{
		// The rules apply in order and the first match decides. This one kind is always pushed
		// back, even before the bit tests below.
		if(p_pCI.m_dwKind == 0x208000DL)											return true;
		// Any kind with either of these bits set is never pushed back.
		if((p_pCI.m_dwKind & 0x00010000)!=0)										return false;
		if((p_pCI.m_dwKind & 0x00080000)!=0)										return false;
		// 밀려나지 않는 종류
		if(p_pCI.m_dwKind == 0x1020006L)											return false;
		if(p_pCI.m_dwKind == 0x204000CL)											return false;
		if(p_pCI.m_dwKind == 0x2040014L)											return false;
		if(p_pCI.m_dwKind == 0x2040020L)											return false;
		if(p_pCI.m_dwKind == 0x2040028L)											return false;
		if(p_pCI.m_dwKind == 0x2040011L)											return false;
		if(p_pCI.m_dwKind == 0x2040025L)											return false;
		
		if(p_pCI.m_dwKind == 0x102000FL)											return false;

		// Characters already in state 9 or 10 are not pushed again. Process puts knocked-down
		// allies into state 9.
		if(p_pCI.m_iState == 9)														return false;
		if(p_pCI.m_iState == 10)													return false;
		// In dungeon play, units never slide back.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 && p_pCI.CheckKind(CharInfo.KIND_UNIT))
		return false;
		
		
		
		// Anything not excluded above is pushed back.
		return true;
	}
	
	

	public float GetMulVal_HP_Dfct()
	{
		float	lc_fVal;
		// Difficulties 0 to 2 scale HP by 0.7, 1.0 and 1.4; any other value uses 1. Unlike the
		// gold and exp factors, survival is not forced to 1 here.
		switch(AppDelegate.sharedAppDelegate().g_GI.iDifficulty)
		{
			case 0:	lc_fVal = .7f;	break;
			case 1:	lc_fVal = 1.f;	break;
			case 2:	lc_fVal = 1.4f;	break;
			default: lc_fVal= 1.f;	break;
		}
		return lc_fVal;
	}
	public float GetMulVal_Gold_Dfct()
	{
		float	lc_fVal;
		int		lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		// Survival always uses the normal factor. Otherwise gold runs from ×2 at difficulty 0 down
		// to ×0.6 at difficulty 3.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
			lc_iDfct = 1;
		switch(lc_iDfct)
		{
			case 0:	lc_fVal = 2.f;	break;
			case 1:	lc_fVal = 1.f;	break;
			case 2:	lc_fVal = .8f;	break;
			case 3: lc_fVal = .6f;	break;
			default: lc_fVal= 1.f;	break;
		}
		return lc_fVal;
	}
	public float GetMulVal_Exp_Dfct()
	{
		float	lc_fVal;
		int		lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		// Exp is scaled the same way: ×1.5, ×1, ×0.5 and ×0.4 for difficulties 0 to 3, with
		// survival forced to ×1.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
			lc_iDfct = 1;
		switch(lc_iDfct)
		{
			case 0:	lc_fVal = 1.5f;		break;
			case 1:	lc_fVal = 1.f;		break;
			case 2:	lc_fVal = .5f;		break;
			case 3: lc_fVal = .4f;		break;
			default: lc_fVal= 1.f;		break;
		}
		return lc_fVal;
	}
	public int GetPlusVal_ClearSecond_Dfct()
	{
		int	lc_iVal;
		int		lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
			lc_iDfct = 1;
		// Difficulties 2 and 3 give 60 extra seconds toward the star time limits. Survival gets
		// none.
		switch(lc_iDfct)
		{
			case 0:	lc_iVal = 0;	break;
			case 1:	lc_iVal = 0;	break;
			case 2:	lc_iVal = 60;	break;
			case 3: lc_iVal = 60;	break;
			default: lc_iVal= 0;	break;
		}
		
		return lc_iVal;
	}



	public boolean GameStepSvvProc(float dt)
	{
		// Called every frame of step 5 in survival. Mode 4, the fight, has no case, so nothing
		// happens here until other code sets mode 5.
		switch(m_iSVVMode)
		{
		// Mode 0 only moves to mode 1 and zeroes the tick.
		case 0:
			m_iSVVMode = 1;
			m_fSVVModeTick = 0;
			break;
		case 1:
		{
			// Mode 1's first frame prepares the wave's assets and music. The mode then waits 1 s.
			if(m_fSVVModeTick == 0)
			{
				boolean bLoadedB01 = false;
				boolean bLoadedE01 = false;
				boolean bLoadedB04 = false;
				boolean bLoadedE27 = false;
				
				int[] iEnemyList = new int[5];
				
				// The sound manager's current count is recorded in m_iSmartStart.
				AppDelegate.sharedAppDelegate().m_pSoundManager.m_iSmartStart = AppDelegate.sharedAppDelegate().m_pSoundManager.GetCount();
				
				// Wave tables start at DB row 140. For example, with 10 lead-in waves and a loop
				// of 20, wave 35 maps to position 14 and reads row 154.
				int iDBPos = GetWaveDBPos(m_iSVVCurWave);
				iDBPos += 140;
				DBInfoS pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(iDBPos);
				
				iEnemyList[0] = pDBIS.m_iEnemyUnit01;
				iEnemyList[1] = pDBIS.m_iEnemyUnit02;
				iEnemyList[2] = pDBIS.m_iEnemyUnit03;
				iEnemyList[3] = pDBIS.m_iEnemyUnit04;
				iEnemyList[4] = pDBIS.m_iEnemyUnit05;
				
				// Clears the plist state before this wave's assets are precached.
				AppDelegate.sharedAppDelegate().ResetPlist();

				// Precache the characters of this wave; ids above 100 use the second kind range
				for(int i = 0; i < 5; ++i)
				{
					int id = iEnemyList[i];
					if(id > 0)
					{
						if(id > 100)
						{
							id = id - 100;
							AppDelegate.sharedAppDelegate().PrecacheForChar(CharInfo.KIND_BOSS_FIRST + (id - 1));
							
							if(1 == id)
								bLoadedB01 = true;
							if(4 == id)
								bLoadedB04 = true;
						}
						else
						{
							AppDelegate.sharedAppDelegate().PrecacheForChar(CharInfo.KIND_ENEMY_FIRST + (id - 1));
							
							if(1 == id)
								bLoadedE01 = true;
							if(27 == id)
								bLoadedE27 = true;
						}
					}
				}
				
				// Boss 1 also needs enemy 1's assets, and boss 4 needs one more fixed kind. Each
				// is precached only if the wave did not already list it.
				if(bLoadedB01 && (!bLoadedE01))
					AppDelegate.sharedAppDelegate().PrecacheForChar(CharInfo.KIND_ENEMY_FIRST);
				if(bLoadedB04 && (!bLoadedE27))
					AppDelegate.sharedAppDelegate().PrecacheForChar(33816603L);

				// Hero kind 0 reaching wave 4 before the darkdog has been allowed starts the dark
				// event.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && m_iSVVCurWave == 4 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0)
					AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = true;
				
				if(AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent)
				{
					AppDelegate.sharedAppDelegate().PrecacheForChar(CharInfo.KIND_DARKDOG);
				}
				
				// The animation delays follow the current speed multiplier. For example, at 2×
				// every delay is halved.
				if(AppDelegate.sharedAppDelegate().g_GI.fTimeMul != 1.0f)
					AppDelegate.sharedAppDelegate().m_pAniManager.MultiDelayAll(1.0f / AppDelegate.sharedAppDelegate().g_GI.fTimeMul);
				
				// The current layer is taken as a GameLayer so the background can switch to the
				// survival one.
				GameLayer pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
				pGameLayer.ChangeBGForSurvival();
				
				// Waves 1 to 30 cycle the music in threes: multiples of 3 load music 2, remainder
				// 1 reloads music 1, and remainder 2 keeps what is playing unless nothing is
				// loaded. Wave 7 loads music 1.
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
					// From wave 31, even waves load music 2 and odd waves music 1.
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
			// After 1 s the mode moves to 2.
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
			// The current layer's parent is taken as the GameScene.
			GameScene pGameScene = ((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
			
			GameLayer pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
			
			// Mode 2's first frame resumes auto scrolling, puts the player at x 100, resets the
			// scroll to 0 and hides the result widgets.
			if(m_fSVVModeTick == 0)
			{
				pGameScene.SetAutoScrollPause(false);
				
				if(m_iPlayerID >= 0 && m_pPlayer != null)
					m_pPlayer.SetPos(100.0f, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
				
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
				pGameLayer.ScrollLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 0);
				
				// The survival rank starts at full 0.327 scale when the paper animation is
				// pending.
				if(m_iSVVWavePaperAni == 1)
					pGameLayer.ApplyScaleToSurvivalRank(0.327f);
				
				// UI 76 and 177 to 183 are re-centered for the scroll of 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(76, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
				for(int i = 177; i <= 183; ++i)
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(i, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
				
				// UI 188 and 189 and the kill, time and percent labels are hidden.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(188, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(189, 2);
				
				pGameLayer.ShowLabelSVVKill(false);
				pGameLayer.ShowLabelSVVTime(false);
				
				pGameLayer.ShowSVVPercent(false);
				
				// With social data and a user ID, the friend panel rows (UI 191 to 201) and the
				// sprites of up to five ranked friends and the player are hidden.
				if(AppDelegate.sharedAppDelegate().FacebookHasData() && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0)
				{
					for(int i = 191; i <= 201; ++i)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
					
					pGameLayer.ShowSVVFriend(false);
					
					// Hide the friend ranking sprites
					int iCnt = 0;
					for(int i = 0; i < 5; ++i)
					{
						// Only non-negative IDs count, and iCnt moves forward only on a hit. Ranks
						// are therefore taken in order until one is empty.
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
			
			// The fade runs over the first second.
			m_fSVVModeTick += dt;
			
			if(m_fSVVModeTick < 1.0f)
			{
				// The fade starts only at 0.75 s. With fVal up to 0.25 the opacity drops to about
				// 191 before the elements are hidden at 1 s.
				float fVal = m_fSVVModeTick - 0.75f;
				if(fVal < 0)
					fVal = 0;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(76, 255 - (255 * fVal));
				
				for(int i = 177; i <= 183; ++i)
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(i, 255 - (255 * fVal));
				
				// The paper animation hides frames 177 to 182 and replays them backwards from 0.8
				// s.
				if(m_iSVVWavePaperAni == 1)
				{
					for(int i = 177; i <= 182; ++i)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
					
					fVal = m_fSVVModeTick;
					if(fVal >= 0.8f)
					{
						// The first frame past 0.8 s hides UI 183 and 76 and plays sound 45.
						if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(183) == 0)
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(183, 2);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(76, 2);
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(45);
						}
						
						// Play the paper frames backwards
						fVal = (fVal - 0.8f) * 6.0f / 0.2f;
						if(fVal >= 6.0f)
							fVal = 5.0f;

						// The frame index counts down from 182 to 177 over 0.2 s. At 0.85 s fVal
						// is 1.5, which gives frame 180.
						fVal = 5.0f - fVal;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID((int)fVal + 177, 0);
					}
					
					fVal = m_fSVVModeTick;
					// The rank shrinks from 0.327 toward 0 over the first second.
					float fScale = 0.327f * fVal;
					if(fVal >= 1.0f)
						fScale = 0.327f;
					pGameLayer.ApplyScaleToSurvivalRank(0.327f - fScale);
				}
			}
			else
			{
				// After 1 s the paper flag is cleared and the rank scale set to 0.
				if(m_iSVVWavePaperAni == 1)
				{
					m_iSVVWavePaperAni = 0;
					pGameLayer.ApplyScaleToSurvivalRank(0);
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(76, 2);
				
				for(int i = 177; i <= 183; ++i)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				
				// The game UI returns and the wave intro follows.
				pGameScene.ShowGameUILayer(true);
				
				// The active mace and the player's body go to z 165. The shadow, mantle and leg go
				// below that by the screen height, undoing the raise from mode 5.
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
					
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow != null)
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pPlayer.m_pSpShadow, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto != null)
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg != null)
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
					AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pPlayer.m_pSprite, 165);
				}
				
				// Mode 3 starts with its tick at 0.
				m_iSVVMode = 3;
				m_fSVVModeTick = 0;
			}
			
			break;
		}
		case 3:
		{
			// Stays true unless a resumed battle shows that the darkdog scene has already played.
			boolean bNeedDarkdogEvent = true;
			if(m_fSVVModeTick == 0)
			{
				// Mode 3's first frame shows the battle UI and banners and starts the wave stage.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
				
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(62, -460.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(63, -460.0f, 160.0f);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(64, -460.0f, 160.0f);
				
				for(int i = 62; i <= 65; ++i)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 0);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(190, 0);
				
				GameScene pGameScene = ((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
				// The wave number is shown and then faded with the banners.
				pGameScene.ShowSVVWave(true, m_iSVVCurWave);
				
				AppDelegate.sharedAppDelegate().m_pStageManager.StartStage(m_iSVVCurWave);
				
				// A fresh wave gathers the living non-hero allies at x 0 walking (state 1) and
				// puts the hero at x 100.
				if(!AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle)
				{
					int iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					for(int i = 0; i < iMax; ++i)
					{
						CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, true);
						if(!pCI.CheckKind(CharInfo.KIND_HERO) && pCI.m_fHPCur > 0)
						{
							pCI.m_pSprite.stopAllActions();
							pCI.ChangeState(1);
							pCI.SetPos(0, pCI.m_vPos.y, pCI.m_vPos.z);
						}
						else if(pCI.CheckKind(CharInfo.KIND_HERO))
							pCI.SetPos(100.0f, pCI.m_vPos.y, pCI.m_vPos.z);
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(14);
				}
				else
				{
					// Resume a saved battle
					AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
					// A resumed battle clears the load flag and reads the saved battle file.
					AppDelegate.sharedAppDelegate().LoadSavedBattleInfoFromFile();
					
					// Jumping to 2.5 s skips the intro: the next increment passes the limit and
					// the mode ends in this same frame.
					m_fSVVModeTick = 2.5f;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
					
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill+1)
						AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(true);
					
					// The saved darkdog state is restored. Saved mode 9 replays mode 9, saved mode
					// 10 rebuilds the dark character as dead without a replay, and any other saved
					// mode skips the scene.
					if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iDarkdogEvent == 1)
					{
						AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = true;
						
						if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode != 9)
						{
							if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode == 10)
							{
								bNeedDarkdogEvent = false;
								// The dark character's mace object and body are recreated 180
								// units left of the right screen edge. The body is then set to HP
								// 0 and state 5.
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD = m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603018L, "s01_wait_0001.png", 0, 0, 165.0f);
								
								float fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX+AppDelegate.sharedAppDelegate().g_GI.fScreenW - 180.0f;
								CharInfo pCI = AppDelegate.sharedAppDelegate().CreateHero(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, CharInfo.KIND_DARKDOG, "hero2_wait_body_0001.png", fX, 165.0f, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);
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
						
					// Saving is allowed again after a resume.
					AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
				}
				
				// Without social data, UI 185 to 189 are reset to scale 1.
				if(!AppDelegate.sharedAppDelegate().FacebookHasData() || AppDelegate.sharedAppDelegate().g_GI.iSVVUserID < 0)
				{
					for(int i = 185; i <= 189; ++i)
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(i, 1.0f);
				}
				
				GameLayer pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
				// The best-rank marker is repositioned.
				pGameLayer.SetPosSVVRankMyBest();
			}
			// The intro uses the same 2.5 s banner timing as step 4 of GameStepProc, with UI 190
			// and the wave label fading along.
			m_fSVVModeTick += dt;
			float fNeedTime = 2.5f;
			if(m_fSVVModeTick <= fNeedTime)
			{
				// Three banners slide in and out with staggered timings
				float fNeed1 = 0.6f;
				float fNeed2 = 0.4f;
				float fNeed3 = 0.2f;
				
				float fPlusX = 0;
				// For example, at 0.3 s banner 62 has moved 350 units, from -460 to -110.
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
				
				// Opacity ramps up from 0.4 to 0.8 s, holds until 1.7 s and ramps down by 2.1 s.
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
				// After 2.5 s the banners are hidden and the fight (mode 4) begins, unless a
				// darkdog scene is due, in which case mode 9 runs first.
				for(int i = 62; i <= 69; ++i)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(190, 2);
				
				GameScene pGameScene = ((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent());
				pGameScene.ShowSVVWave(false, m_iSVVCurWave);
				
				m_iSVVMode = 4;
				
				// The dark event counter and character ID start fresh for mode 9.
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
			// Mode 5, wave end: the first frame stores the kill count for a restart, hides the
			// battle UI and computes the player's place among the top 5 friends.
			if(m_fSVVModeTick == 0)
			{
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastKillForRestore = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
				
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
				
				FriendRankCalcMine(true, false);
			}
			
			m_fSVVModeTick += dt;
			
			// The mode waits 1.5 s before the result screen.
			if(m_fSVVModeTick < 1.5f)
				return true;
			
			// The result screen is set up in the same frame the wait ends.
			m_iSVVMode = 6;
			m_fSVVModeTick = 0;
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(52);
			
			// UI 76 starts invisible and fades in during mode 6.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(76, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(76, 0);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(76, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
			
			// UI 184 starts 400 units left of center and slides in during the first second of mode
			// 6.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(184, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX-400, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(184, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(184, 255);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(185, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(186, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(187, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(188, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(189, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);

			// With social data the rank widgets move to the top left, and friend rows 191 to 195
			// are spaced 40 units apart at y 160, 200, 240, 280 and 320.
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
			// The scroll is paused and the game UI hidden, so the player can be drawn above the
			// result screen.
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
			// The distance from the player to x = 100 - iScrollLayerX. For example, a player at
			// 400 with scroll 0 must walk back 300 units.
			m_fSVVPlayerMove = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - (100-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX));
			// Resets the reveal counter for mode 6.
			m_iSVVEndWaveCnt = 0;
			
			break;
		}
		case 6:
		{
			// Mode 6 is a timed result screen.
			m_fSVVModeTick += dt;
			GameLayer pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
			
			// At 2 s the result panel replaces the fight.
			if(m_fSVVModeTick >= 2.0f)
			{
				// The first frame past 2 s starts the paper frames and force-removes the remaining
				// living non-hero entries of the true list.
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
					// Each such entry loses its linked effects, is reserved for removal and goes
					// to state 11.
					for(int i = 0; i < iMax; ++i)
					{
						CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, true);
						if(!pCI.CheckKind(CharInfo.KIND_HERO) && pCI.m_fHPCur > 0)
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
					// The five drop-icon sprites (6 to 10) are cleared by loading item 0.
					for(int i = 0; i < 5; ++i)
					{
						int iSpID = i + 6;
						pGameScene.ItemIconLoad(iSpID, iSpID + 5, 0L, 1.0f, 0, 0, 0, 0, 0, 0);
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(45);
				}
				else
				{
					// Later frames play frames 177 to 182 forward over 0.2 s, then show UI 183.
					for(int i = 177; i <= 182; ++i)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
					
					float fVal = m_fSVVModeTick - 2.0f;
					if(fVal > 0.2f)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(183, 255);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(183, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(183, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160.0f);
					}
					else
					{
						// For example, at 2.1 s fVal is 3, which shows frame 180.
						fVal = 6.0f * fVal / 0.2f;
						if(fVal >= 6.0f)
							fVal = 5.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID((int)fVal + 177, 0);
					}
				}
			}
			else
			{
				// Before 2 s, UI 76 fades in linearly; at 1 s it is about 127.
				float fVal = m_fSVVModeTick / 2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(76, 255 * fVal);
			}
			
			// The rank grows from 0 to 0.327 between 2 and 3 s and is held until 3.5 s.
			if(m_fSVVModeTick >= 2.0f && m_fSVVModeTick <= 3.5f)
			{
				float fVal = m_fSVVModeTick - 2.0f;
				float fScale = 0.327f * fVal;
				if(fVal >= 1.0f)
					fScale = 0.327f;
				pGameLayer.ApplyScaleToSurvivalRank(fScale);
			}
			
			// UI 184 slides 400 units right into the center during the first second.
			if(m_fSVVModeTick < 1.0f)
			{
				float fVal = m_fSVVModeTick;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(184, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX-400 + (int)(400.0f * fVal), 90.0f);
			}
			else if(m_fSVVModeTick < 2.0f)
			{
				// During the second second the panel fades out, and the player walks back by
				// m_fSVVPlayerMove per second, which covers the whole distance.
				UIInfo pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(184);
				if(pUI != null && pUI.m_pSpUp.getOpacity() == 255)
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(184, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 90.0f);
				
				float fVal = m_fSVVModeTick - 1.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(184, 255 - (255 * fVal));
				
				m_pPlayer.SetPos(m_pPlayer.m_vPos.x - m_fSVVPlayerMove*dt, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(184, 2);
				
				// After that the player is pinned at x 100 - iScrollLayerX.
				m_pPlayer.SetPos(100-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
			}
			
			// The reveals are staged by m_iSVVEndWaveCnt: time at 3 s, kills at 3.5 s and percent
			// at 4 s, each firing once.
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
				// At 3.5 s the kill label appears, and the time label shows its final value.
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
				// The kill number counts up over 0.5 s. At 3.75 s it shows half the kills.
				pGameLayer.SetNumLabelSVVKill((int)(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount * fVal));
			}
			else if(m_fSVVModeTick > 3.0f)
			{
				// At 3 s the time label appears.
				if(m_iSVVEndWaveCnt == 1)
				{
					m_iSVVEndWaveCnt = 2;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(189, 0);
				
					pGameLayer.ShowLabelSVVTime(true);
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
					
					// With social data the friend rows fill, with the player inserted at its own
					// position.
					if(AppDelegate.sharedAppDelegate().FacebookHasData() && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(201, 0);
					
						pGameLayer.ShowSVVFriend(true);
						
						// Show the friend ranking with the player inserted at its own order
						int iCnt = 0;
						// Slot 100 of the rank table holds the player's position.
						int iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);
						// For example, with the player at position 2, rows 0 and 1 show friends 0
						// and 1, row 2 shows the player, and rows 3 and 4 show friends 2 and 3.
						for(int i = 0; i < 5; ++i)
						{
							FriendInfo pFI = null;
							if(i == iMyOrder)
								pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
							else
							{
								// A negative rank entry leaves its row empty and does not use up a
								// friend.
								int iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(iCnt);
								if(iID < 0)
									continue;
								iCnt++;
								pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(iID);
							}
							if(pFI != null && pFI.m_pSprite != null)
							{
								// Rows are 40 units apart, counted down from the top of the
								// screen.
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
				// The time counts up over 0.5 s.
				pGameLayer.SetNumLabelSVVTime((long)(AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime * fVal));
			}
			
			// From 6 s, once the enemy list is empty, the battle and info are saved (unless
			// bDoNotSaveForce) and the wave's assets are unloaded in mode 7.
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
			// Mode 7 unloads what mode 1 precached.
			boolean bLoadedB01 = false;
			boolean bLoadedE01 = false;
			boolean bLoadedB04 = false;
			boolean bLoadedE27 = false;
			
			int[] iEnemyList = new int[5];
			
			// Looks up the same wave row as mode 1, so the same kinds are freed.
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
						AppDelegate.sharedAppDelegate().UnloadForChar((int)(CharInfo.KIND_BOSS_FIRST + (id - 1)));
						
						if(1 == id)
							bLoadedB01 = true;
						if(4 == id)
							bLoadedB04 = true;
					}
					else
					{
						AppDelegate.sharedAppDelegate().UnloadForChar((int)(CharInfo.KIND_ENEMY_FIRST + (id - 1)));
						
						if(1 == id)
							bLoadedE01 = true;
						if(27 == id)
							bLoadedE27 = true;
					}
				}
			}
			
			// The same dependency rules as the precache decide whether enemy 1 and the extra kind
			// are unloaded.
			if(bLoadedB01 && (!bLoadedE01))
				AppDelegate.sharedAppDelegate().UnloadForChar(CharInfo.KIND_ENEMY_FIRST);
			if(bLoadedB04 && (!bLoadedE27))
				AppDelegate.sharedAppDelegate().UnloadForChar(33816603L);

			// The darkdog assets go, and the event flag is cleared for the next wave.
			if(AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent)
			{
				AppDelegate.sharedAppDelegate().UnloadForChar(CharInfo.KIND_DARKDOG);
				
				AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
			}
			
			// Finished sound buffers and empty sound entries are cleared between waves.
			AppDelegate.sharedAppDelegate().m_pSoundManager.BufferClearProcess();
			AppDelegate.sharedAppDelegate().m_pSoundManager.ClearEmptySoundInfo();
			
			m_iSVVMode = 8;
			
			break;
		}
		case 8:
			// Mode 8 advances the wave and starts mode 1 again.
			m_iSVVMode = 1;
			m_fSVVModeTick = 0;
			AppDelegate.sharedAppDelegate().AddWave(1);
			break;
		case 9:
		{
			// Mode 9, first darkdog scene. It ends early once the dark character has been cleared
			// after its arrival.
			if(m_iDarkEventCnt >= 2 && m_iDarkEventCharID < 0)
			{
				m_iSVVMode = 4;
				break;
			}
			
			// Each sub-step either waits on a timer or says one line and moves on.
			switch(m_iDarkEventCnt)
			{
			case 0:
			{
				// Sub-step 0 creates the dark character's mace object from the player and the dark
				// character 50 units left of the right screen edge.
				m_pMaceDD = m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603018L, "s01_wait_0001.png", 0, 0, 165.0f);
				
				float fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX+AppDelegate.sharedAppDelegate().g_GI.fScreenW - 50.0f;
				CharInfo pCI = AppDelegate.sharedAppDelegate().CreateHero(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, CharInfo.KIND_DARKDOG, "hero2_wait_body_0001.png", fX, 165.0f, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);
				m_iDarkEventCharID = pCI.m_iID;
				
				m_iDarkEventCnt++;
				break;
			}
			case 1:
			{
				// Sub-step 1 waits until the character has walked to 80 units from the right edge,
				// then makes it idle (state 0).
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
					// After 1 s it starts walking (state 1), and the fight mode 4 resumes.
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
			// Mode 10, the later darkdog scene, has the same early exit as mode 9.
			if(m_iDarkEventCnt >= 2 && m_iDarkEventCharID < 0)
			{
				m_iSVVMode = 4;
				break;
			}
			
			switch(m_iDarkEventCnt)
			{
			case 0:
			{
				// Marks the darkdog as allowed, pauses scrolling and makes the player idle.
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
				// The overlay (UI 70) fades in over 1 s.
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
				
				// Under full cover the layers scroll to 0.
				pGameScene.ScrollGameLayer(0, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
				pGameScene.ScrollJumpBGLayer(0);
				
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
				
				// The player is placed at x 100 and the dark character 280 units to its right.
				m_pPlayer.SetPos(100-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
				
				CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
				pCI.SetPos(m_pPlayer.m_vPos.x+280, pCI.m_vPos.y, pCI.m_vPos.z);
				
				// The scroll is set so the player stays 100 units from the left edge.
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int) (-m_pPlayer.m_vPos.x + 100.0f);
				
				GameLayer pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
				pGameLayer.ScrollLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 0);
				
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			}
			case 2:
				// The overlay then fades out over 1 s and is hidden.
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
					// The effect is created through the dark character's CreateObj with a fresh
					// ID.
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
					// 0.2 s after the explosion the transformation ends: the multiplier is reset
					// to 1 and the body, leg, mantle and mace sprites get the new scale.
					pCI.m_bTransformed = false;
					pCI.m_fTFPastTick = 0;
					pCI.SetMulScale(1.0f);
					float fScaleX = pCI.GetScale() * pCI.GetMulScale() * pCI.m_fDir;
					float fScaleY = pCI.GetScale() * pCI.GetMulScale();
					pCI.m_pSprite.setScaleX(fScaleX);
					pCI.m_pSpLeg.setScaleX(fScaleX);
					pCI.m_pSpManto.setScaleX(fScaleX);
					pCI.m_pSprite.setScaleY(fScaleY);
					pCI.m_pSpLeg.setScaleY(fScaleY);
					pCI.m_pSpManto.setScaleY(fScaleY);
					
					// The mace copies the body scale and its actions stop.
					m_pMaceDD.m_pSprite.setScaleX(fScaleX);
					m_pMaceDD.m_pSprite.setScaleY(fScaleY);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.stopAllActions();

					// The character goes idle and its position is re-applied.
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
				
				// Sub-step 17 turns the character to face +x, sets it walking, and sets its
				// maximum and current HP to 1e9.
				pCI.m_fDir = 1.0f;
				float fScaleX = pCI.GetScale() * pCI.GetMulScale() * pCI.m_fDir;
				pCI.m_pSprite.setScaleX(fScaleX);
				pCI.m_pSpLeg.setScaleX(fScaleX);
				pCI.m_pSpManto.setScaleX(fScaleX);
				
				pCI.ChangeState(1);
				pCI.m_fHPMax = 1E09f;
				pCI.m_fHPCur = pCI.m_fHPMax;
				
				m_fSVVModeTick = 0;
				m_iDarkEventCnt++;
				break;
			}
			case 18:
			{
				CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iDarkEventCharID, false);
				
				// The character leaves once it is a screen width minus 50 units to the right of
				// the player. Its HP is refilled every frame until then.
				float fX = m_pPlayer.m_vPos.x+AppDelegate.sharedAppDelegate().g_GI.fScreenW - 50.0f;
				// Refilling HP each frame keeps the character from dying on its way out.
				pCI.m_fHPCur = pCI.m_fHPMax;
				if(pCI.m_vPos.x >= fX)
				{
					((GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent()).SetAutoScrollPause(false);
					
					// On leaving, scrolling resumes, the character and mace are removed and
					// unbound, and the fight mode 4 resumes.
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

				// 현재 Wave(생존모드용)
	
	public float GetMulVal_SVVScale() {
		// Enemy scale grows by fSVVScaleMulVal per loop pass. With 10 lead-in waves and a loop of
		// 20, wave 35 is pass 2, giving 1 + 2 × mul.
		float lc_fVal = GetWaveRepeatNum(this.m_iSVVCurWave);
		
		lc_fVal = 1.0f + (AppDelegate.sharedAppDelegate().g_GI.fSVVScaleMulVal * lc_fVal);
		
		return lc_fVal;
	}
	
	public float GetMulVal_SVVStat() {
		// Lead-in waves are pass 0 and return fSVVStatBaseVal unchanged.
		float lc_fRepeat = GetWaveRepeatNum(this.m_iSVVCurWave);
		float lc_fVal = 1.0f;
		// The growth is mul × pass × (wave - lead-in - 1), then the result is scaled by the base.
		// For example, wave 35 with mul 0.01, 10 lead-in waves and base 1.2 gives (1 + 0.01 × 2 ×
		// 24) × 1.2 = 1.776.
		lc_fVal += (AppDelegate.sharedAppDelegate().g_GI.fSVVStatMulVal * lc_fRepeat * (this.m_iSVVCurWave-(AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt+1)));
		lc_fVal *= AppDelegate.sharedAppDelegate().g_GI.fSVVStatBaseVal;
		
		return lc_fVal;
	}
	
	// 전체 스테이지에서 얻은 별 개수의 합
	public int GetStarCountAll()
	{
		// Negative star values, meaning locked stages, are skipped. All 120 stages at 3 stars make
		// 360, the bar achievement 26 checks.
		int lc_iCnt = 0;
		for (int lc_j=0;lc_j<120;lc_j++)
		{
			if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_j] > 0)
				lc_iCnt += AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_j];
		}
		return lc_iCnt;
	}
	
	/**
	 * Any stage at 0 or below, meaning unlocked but unstarred or locked, makes this false.
	 */
	public boolean IsCleardAllStage()
	{
		// 모든 스테이지가 별성이 클리어 되었는지 체크
		for (int lc_j=0;lc_j<120;lc_j++)
		{
			if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_j] <= 0)
				return false;
		}
		return true;
	}

	public void CheckAllowSurvival()
	{
		// Once the survival flag for the current hero kind is set, the check is skipped.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival > 0)
				return;
		}
		else
		{
			if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival > 0)
				return;
		}
		{
			// Hero kind 0 checks save slots 0 to 2 and other kinds check slots 4 to 6, since the
			// end index is exclusive.
			boolean lc_bAllow = false;
			int lc_iStart, lc_iEnd;

			// 영웅 종류에 따라 검사할 슬롯 범위가 다르다
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				lc_iStart = 0;
				lc_iEnd = 3;
			}
			else
			{
				lc_iStart = 4;
				lc_iEnd = 7;
			}

			// 한 슬롯이라도 24개 스테이지를 모두 클리어했으면 허용
			for (int lc_i=lc_iStart;lc_i<lc_iEnd;lc_i++)
			{
				// One slot with stars on all of its first 24 stages is enough.
				lc_bAllow = true;
				for (int lc_j=0;lc_j<24;lc_j++)
				{
					if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i].iStageStar[lc_j] <= 0)
					{
						lc_bAllow = false;
						break;
					}
				}
				if (lc_bAllow)
					break;
			}
			// Sets the unlock flag for the current hero kind only.
			if (lc_bAllow)
			{
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival = 1;
				else
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival = 1;
			}
		}
	}
	
	public void ApplySkill() {
		// Hero kind 2 uses its own skill numbering in ApplySkillDark.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
			ApplySkillDark();
			return;
		}
		
		// Needs a bound player, since every branch writes to m_pPlayer.
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0)
			return;
		for (int lc_i=0;lc_i<24;lc_i++)
		{
			// Only skills whose level rose since iSkillLevelLast are applied.
			if (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] > AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[lc_i])
			{
				switch (lc_i)
				{
				case 4:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
					break;
				case 6:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMoveSpeed = AppDelegate.sharedAppDelegate().m_pGameManager.GetMoveSpeed();
					break;
				case 8:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
					break;
				case 12:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
					break;
				// Skill 19 rescales an existing aura sprite to the new aura size times the
				// player's scale.
				case 19:
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpEffAura != null)
					{
						float lc_fScale = AppDelegate.sharedAppDelegate().m_pGameManager.GetAuraSpriteScale() * AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.GetScale();
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpEffAura.setScale(lc_fScale);
					}
					break;
				default:
					break;
				}
			}
		}

		// The caps are recomputed whichever skills changed, and HP is refilled to the new maximum.
		// Move speed and the aura sprite depend only on the switch above.
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
		AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
		AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
		// m_fHPLast is reset to 0 along with the refill.
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPLast = 0;
	}
	
	public void ApplySkillDark()
	{
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0)
			return;
		// Checks 25 skills instead of 24. Mana, food and aura follow skills 9, 11 and 22 instead
		// of 8, 12 and 19.
		for (int lc_i=0;lc_i<25;lc_i++)
		{
			if (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] > AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[lc_i])
			{
				switch (lc_i)
				{
				case 4:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
					break;
				case 6:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMoveSpeed = AppDelegate.sharedAppDelegate().m_pGameManager.GetMoveSpeed();
					break;
				case 9:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
					break;
				case 11:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
					break;
				// Skill 22 rescales the aura sprite as skill 19 does for the other hero kinds.
				case 22:
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpEffAura != null) {
						float lc_fScale = AppDelegate.sharedAppDelegate().m_pGameManager.GetAuraSpriteScale() * AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.GetScale();
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpEffAura.setScale(lc_fScale);
					}
					break;
				default:
					break;
				}
			}
		}

		// Recomputes the caps and refills HP the same way as ApplySkill.
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
		AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
		AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPLast = 0;
	}

	public void SetSurvivalValueFromDB() {
		// Survival coefficients come from rows 140 to 146, skipping 143, using fields of the stage
		// record.
		DBInfoS lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(140);
		AppDelegate.sharedAppDelegate().g_GI.fSVVScaleMulVal = lc_pDBIS.m_fDBVerStage;
		// Whole-number DB fields are read as hundredths. For example, 120 gives 1.2.
		AppDelegate.sharedAppDelegate().g_GI.fSVVStatBaseVal = lc_pDBIS.m_iClearSecond / 100.f;
		AppDelegate.sharedAppDelegate().g_GI.fSVVStatMulVal = lc_pDBIS.m_iClearSecondPlus / 100.f;

		// Each of the following rows supplies one multiplier from m_fDBVerStage.
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(141);
		AppDelegate.sharedAppDelegate().g_GI.fSVVExpMulVal = lc_pDBIS.m_fDBVerStage;

		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(142);
		AppDelegate.sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal = lc_pDBIS.m_fDBVerStage;

		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(144);
		AppDelegate.sharedAppDelegate().g_GI.fSVVBossHPMulVal = lc_pDBIS.m_fDBVerStage;

		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(145);
		AppDelegate.sharedAppDelegate().g_GI.fSVVBoss10HPMulVal = lc_pDBIS.m_fDBVerStage;

		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(146);
		AppDelegate.sharedAppDelegate().g_GI.fSVVBoss8AtkMulVal = lc_pDBIS.m_fDBVerStage;
	}
	
	public boolean UseManaForMace(int p_iIndex) {
		// The cost is not checked here, so callers are expected to confirm with CanUseMace first.
		int lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(p_iIndex);
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);

		// 아이템 번호 11인 메이스는 플레이 종류 3이 아니면 마나 대신 골드를 소모한다
		if (AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID) == 11 &&
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)
		{
			AppDelegate.sharedAppDelegate().AddGold(-lc_iNeedMP);
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur -= lc_iNeedMP;
		}
		// Always returns true.
		return true;
	}
	
	public int GetUnitNumForTower() {
		// Counts the owned units, meaning those with a level above 0. At least one must be owned,
		// because the modulo below divides by the count.
		int lc_iCnt = 0;
		
		// 몇개의 유닛이 있는지 계산
		for (int lc_i=0;lc_i<9;lc_i++) {
			if (AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0)
				lc_iCnt++;
		}
		
		// Picks one owned unit at random. For example, with units 1, 3 and 6 owned and a pick of
		// 1, unit 3 is returned.
		int lc_iSel = ((int)(Math.random() * 10000) % lc_iCnt);
			
		// 보유한 유닛 중 lc_iSel번째 유닛을 고른다
		lc_iCnt=0;
		for (int lc_i=0;lc_i<9;lc_i++) {
			if (AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0) {
				if (lc_iSel == lc_iCnt)
					return lc_i + 1;
				lc_iCnt++;
			}
		}
		
		// Returned only if the loop finds no match.
		return 1;
	}

	public void AchieveCheckAndShow(int p_iKind)
	{
		// Kinds 0 to 40. Each achievement is granted once.
		if(p_iKind<0 || p_iKind>=41)
			return;
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iKind]>0)	// already achieved
			return;
	
		// The show layer decides where the banner appears.
		boolean lc_bAchieve = false;
		int lc_iShowLayer = 0;
		// Kinds 3 to 12 unlock when dwCharKindForAchieve equals a specific kind.
		switch(p_iKind)
		{
		case 0:		// stage cleared within one minute
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime<=60)
				lc_bAchieve = true;
			break;
		case 1:
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().g_GI.iLvUpCntForAchieve>=2)
				lc_bAchieve = true;
			break;
		case 2:
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().g_GI.iKillCntForAchieve>=100)
				lc_bAchieve = true;
			break;
		case 3:
			lc_iShowLayer = 1;
			// Kind 3 is the first boss kind. Kinds 4 to 12 compare against fixed kind values.
			if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve==CharInfo.KIND_BOSS_FIRST)
				lc_bAchieve = true;
			break;
		case 4:
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve==34078722L)
				lc_bAchieve = true;
			break;
		case 5:
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve==34078723L)
				lc_bAchieve = true;
			break;
		case 6:
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve==34078724L)
				lc_bAchieve = true;
			break;
		case 7:
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve==34078725L)
				lc_bAchieve = true;
			break;
		case 8:
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve==34078726L)
				lc_bAchieve = true;
			break;
		case 9:
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve==34078727L)
				lc_bAchieve = true;
			break;
		case 10:
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve==34078728L)
				lc_bAchieve = true;
			break;
		case 11:
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve==34078729L)
				lc_bAchieve = true;
			break;
		case 12:
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve==34078730L)
				lc_bAchieve = true;
			break;
		case 13:
			lc_iShowLayer = 1;
			if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]>=200)
				lc_bAchieve = true;
			break;
		case 14:
			// The gold achievements show on layer 1 when iCurLayer is 2 and on layer 4 otherwise.
			if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer==2)
				lc_iShowLayer = 1;
			else
				lc_iShowLayer = 4;
			if(AppDelegate.sharedAppDelegate().g_GI.iCurGold>=1000000)
				lc_bAchieve = true;
			break;
		case 26:	// total stars over all stages
			lc_iShowLayer = 1;
			// 360 stars means every stage has 3 stars.
			if(GetStarCountAll()>=360)
				lc_bAchieve = true;
			break;
		case 27:
			if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer==2)
				lc_iShowLayer = 1;
			else
				lc_iShowLayer = 4;
			if(AppDelegate.sharedAppDelegate().g_GI.iCurGold>=10000000)
				lc_bAchieve = true;
			break;
		case 28:
			if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer==2)
				lc_iShowLayer = 1;
			else
				lc_iShowLayer = 4;
			if(AppDelegate.sharedAppDelegate().g_GI.iCurGold>=100000000)
				lc_bAchieve = true;
			break;
		case 29:
			// Kinds 29 and 30 apply only to hero kind 2, and kind 30 is granted whenever it is
			// checked for that hero.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
			{
				lc_iShowLayer = 1;
				if(IsCleardAllStage())
					lc_bAchieve = true;
			}
			break;
		case 30:
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
			{
				lc_iShowLayer = 2;
				lc_bAchieve = true;
			}
			break;
		// friend count achievements
		case 31:
			lc_iShowLayer = 2;
			// Kinds 31 to 40 need 1 to 10 friends.
			if(AppDelegate.sharedAppDelegate().GetFriendInfoCnt()>=1)
				lc_bAchieve = true;
			break;
		case 32:
			lc_iShowLayer = 2;
			if(AppDelegate.sharedAppDelegate().GetFriendInfoCnt()>=2)
				lc_bAchieve = true;
			break;
		case 33:
			lc_iShowLayer = 2;
			if(AppDelegate.sharedAppDelegate().GetFriendInfoCnt()>=3)
				lc_bAchieve = true;
			break;
		case 34:
			lc_iShowLayer = 2;
			if(AppDelegate.sharedAppDelegate().GetFriendInfoCnt()>=4)
				lc_bAchieve = true;
			break;
		case 35:
			lc_iShowLayer = 2;
			if(AppDelegate.sharedAppDelegate().GetFriendInfoCnt()>=5)
				lc_bAchieve = true;
			break;
		case 36:
			lc_iShowLayer = 2;
			if(AppDelegate.sharedAppDelegate().GetFriendInfoCnt()>=6)
				lc_bAchieve = true;
			break;
		case 37:
			lc_iShowLayer = 2;
			if(AppDelegate.sharedAppDelegate().GetFriendInfoCnt()>=7)
				lc_bAchieve = true;
			break;
		case 38:
			lc_iShowLayer = 2;
			if(AppDelegate.sharedAppDelegate().GetFriendInfoCnt()>=8)
				lc_bAchieve = true;
			break;
		case 39:
			lc_iShowLayer = 2;
			if(AppDelegate.sharedAppDelegate().GetFriendInfoCnt()>=9)
				lc_bAchieve = true;
			break;
		case 40:
			lc_iShowLayer = 2;
			if(AppDelegate.sharedAppDelegate().GetFriendInfoCnt()>=10)
				lc_bAchieve = true;
			break;
		// Kind 15 is granted whenever it is checked for hero kind 0.
		case 15:
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				lc_iShowLayer = 2;
				lc_bAchieve = true;
			}
			break;
		// Kinds 16 to 25 need hero kind 0. Kind 16 needs every unit owned, and 17 to 25 need one
		// unit at level 20; kind 21 checks unit index 5 and kind 22 checks index 4.
		case 16:	// every unit unlocked
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				lc_bAchieve = true;
				for(int i=0;i<9;i++)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i]<=0)
					{
						lc_bAchieve = false;
						break;
					}
				}
				lc_iShowLayer = 3;
			}
			break;
		case 17:
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[0]>=20)
					lc_bAchieve = true;
				lc_iShowLayer = 3;
			}
			break;
		case 18:
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[1]>=20)
					lc_bAchieve = true;
				lc_iShowLayer = 3;
			}
			break;
		case 19:
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[2]>=20)
					lc_bAchieve = true;
				lc_iShowLayer = 3;
			}
			break;
		case 20:
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[3]>=20)
					lc_bAchieve = true;
				lc_iShowLayer = 3;
			}
			break;
		case 21:
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[5]>=20)
					lc_bAchieve = true;
				lc_iShowLayer = 3;
			}
			break;
		case 22:
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[4]>=20)
					lc_bAchieve = true;
				lc_iShowLayer = 3;
			}
			break;
		case 23:
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[6]>=20)
					lc_bAchieve = true;
				lc_iShowLayer = 3;
			}
			break;
		case 24:
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[7]>=20)
					lc_bAchieve = true;
				lc_iShowLayer = 3;
			}
			break;
		case 25:
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[8]>=20)
					lc_bAchieve = true;
				lc_iShowLayer = 3;
			}
			break;
		default:
			break;
		}
		
		// The achievement is recorded, the gem reward from iGemCountForAchieve is paid, and a
		// banner is queued.
		if(lc_bAchieve)
		{
			AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iKind] = 1;
			AppDelegate.sharedAppDelegate().AddGem(AppDelegate.sharedAppDelegate().g_GI.iGemCountForAchieve[p_iKind]);
			AddAchieveDisp(p_iKind,lc_iShowLayer);
		}
	}
	public void	AddAchieveDisp(int p_iKind, int p_iShowLayer)
	{
		DFInfo lc_pDFI;
		lc_pDFI = new DFInfo();
		// The banner waits with m_iVal -1 until AchieveDispProc shows it.
		lc_pDFI.m_dwVal = p_iKind;
		lc_pDFI.m_fVal = 0;
		lc_pDFI.m_iVal = -1;
		lc_pDFI.m_iVal2 = p_iShowLayer;
		m_pAchieveDispList.add(lc_pDFI);
	}
	public void AchieveDispProc(float t)
	{
		// Banners show one at a time, in the order they were queued, for 4 s each.
		int lc_iMax = m_pAchieveDispList.size();
		if(lc_iMax>0)
		{
			DFInfo lc_pDFI;
			int i=0;
			// At most one expired entry is removed per frame. Setting kind 41 clears the displayed
			// banner.
			for(i=0;i<lc_iMax;i++){
				lc_pDFI = m_pAchieveDispList.get(i);
				if(lc_pDFI.m_fVal>=4.0f)	// shown long enough, remove it
				{
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = 41;	// no achievement to show
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer = lc_pDFI.m_iVal2;
					m_pAchieveDispList.remove(lc_pDFI);
					break;
				}
			}
			// Only the head entry is shown or aged. For example, two banners queued together show
			// for 0 to 4 s and then 4 to 8 s.
			lc_iMax = m_pAchieveDispList.size();
			if(lc_iMax>0)
			{
				lc_pDFI = m_pAchieveDispList.get(0);
				// The first frame at the head publishes the kind and layer for display.
				if(lc_pDFI.m_fVal==0 && lc_pDFI.m_iVal<0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = (int)lc_pDFI.m_dwVal;
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer = lc_pDFI.m_iVal2;
					lc_pDFI.m_iVal = (int)lc_pDFI.m_dwVal;
				}
				else if(lc_pDFI.m_iVal>=0)
				{
					// The head ages only once shown.
					lc_pDFI.m_fVal += t;
				}
			}
		}
	}
	public boolean AchieveCheckForSavedSlot(int p_iSlot)
	{
		// Checks an existing save slot (0 to 2) and grants any met achievements without queuing
		// banners. Returns true if anything new was granted.
		if(p_iSlot<0 || p_iSlot>=3)
			return	false;
		boolean lc_bRet = false;
		// The slot's saved stars, gold and unit levels are read instead of the live values.
		GAMESAVESLOTINFO lc_pSlot = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[p_iSlot];
		for(int lc_iKind=0;lc_iKind<41;lc_iKind++)
		{
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[lc_iKind]>0)	// already achieved
				continue;
					
			boolean lc_bAchieve = false;
			switch(lc_iKind)
			{
			// Kinds 3 to 12 are granted by a star on stage 12, 24, and so on up to 120 (indices 11
			// to 119).
			case 3:
				if(lc_pSlot.iStageStar[11]>0)
					lc_bAchieve = true;
				break;
			case 4:
				if(lc_pSlot.iStageStar[23]>0)
					lc_bAchieve = true;
				break;
			case 5:
				if(lc_pSlot.iStageStar[35]>0)
					lc_bAchieve = true;
				break;
			case 6:
				if(lc_pSlot.iStageStar[47]>0)
					lc_bAchieve = true;
				break;
			case 7:
				if(lc_pSlot.iStageStar[59]>0)
					lc_bAchieve = true;
				break;
			case 8:
				if(lc_pSlot.iStageStar[71]>0)
					lc_bAchieve = true;
				break;
			case 9:
				if(lc_pSlot.iStageStar[83]>0)
					lc_bAchieve = true;
				break;
			case 10:
				if(lc_pSlot.iStageStar[95]>0)
					lc_bAchieve = true;
				break;
			case 11:
				if(lc_pSlot.iStageStar[107]>0)
					lc_bAchieve = true;
				break;
			case 12:
				if(lc_pSlot.iStageStar[119]>0)
					lc_bAchieve = true;
				break;
			case 13:
				// The level, gold and star thresholds match AchieveCheckAndShow.
				if(lc_pSlot.iSkillLevelCur[0]>=200)
					lc_bAchieve = true;
				break;
			case 14:
				if(lc_pSlot.iCurGold>=1000000)
					lc_bAchieve = true;
				break;
			case 26:	// total stars over all stages of the slot
			{
				int lc_iCnt = 0;
				// Only stages with a positive star count add to the total.
				for(int j=0;j<120;j++)
				if(lc_pSlot.iStageStar[j]>0)
					lc_iCnt += lc_pSlot.iStageStar[j];
				if(lc_iCnt>=360)
					lc_bAchieve = true;
			}
				break;
			case 27:
				if(lc_pSlot.iCurGold>=10000000)
					lc_bAchieve = true;
				break;
			case 28:
				if(lc_pSlot.iCurGold>=100000000)
					lc_bAchieve = true;
				break;
			case 16:
				// The unit achievements use the current hero kind, not the slot's.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					lc_bAchieve = true;
					for(int i=0;i<9;i++)
					{
						if(lc_pSlot.iUnitLevel[i]<=0)
						{
							lc_bAchieve = false;
							break;
						}
					}
				}
				break;
			case 17:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					if(lc_pSlot.iUnitLevel[0]>=20)
						lc_bAchieve = true;
				}
				break;
			case 18:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					if(lc_pSlot.iUnitLevel[1]>=20)
						lc_bAchieve = true;
				}
				break;
			case 19:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					if(lc_pSlot.iUnitLevel[2]>=20)
						lc_bAchieve = true;
				}
				break;
			case 20:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					if(lc_pSlot.iUnitLevel[3]>=20)
						lc_bAchieve = true;
				}
				break;
			case 21:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					if(lc_pSlot.iUnitLevel[5]>=20)
						lc_bAchieve = true;
				}
				break;
			case 22:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					if(lc_pSlot.iUnitLevel[4]>=20)
						lc_bAchieve = true;
				}
				break;
			case 23:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					if(lc_pSlot.iUnitLevel[6]>=20)
						lc_bAchieve = true;
				}
				break;
			case 24:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					if(lc_pSlot.iUnitLevel[7]>=20)
						lc_bAchieve = true;
				}
				break;
			case 25:
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					if(lc_pSlot.iUnitLevel[8]>=20)
						lc_bAchieve = true;
				}
				break;
			default:
				break;
			}
			
			if(lc_bAchieve)
			{
				AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[lc_iKind] = 1;
				AppDelegate.sharedAppDelegate().AddGem(AppDelegate.sharedAppDelegate().g_GI.iGemCountForAchieve[lc_iKind]);
				lc_bRet = true;
			}
		}
		return lc_bRet;
	}

	public int GetWaveRepeatNum(int p_iCurWave)	// 0 while in the lead-in waves, then the loop pass number
	{
		// For example, with 10 lead-in waves and a loop of 20, waves 1 to 10 return 0, waves 11 to
		// 30 return 1 and wave 35 returns 2.
		int lc_iPos = p_iCurWave-1;

		if(lc_iPos<AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt){
			return	0;
		}else{
			lc_iPos -= AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt;
		}
		
		// iSVVWaveLoopCnt must not be 0.
		return	lc_iPos / AppDelegate.sharedAppDelegate().g_GI.iSVVWaveLoopCnt + 1;
	}
	public int GetWaveDBPos(int p_iCurWave)	// index of the current wave in the wave table
	{
		// Lead-in waves map one to one. For example, wave 5 gives position 4.
		int lc_iPos = p_iCurWave-1;
		if(lc_iPos<AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt)
			return	lc_iPos;
		lc_iPos -= AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt;
		// Later waves cycle through the loop. With 10 lead-in waves and a loop of 20, wave 35
		// gives (34 - 10) % 20 + 10 = 14.
		lc_iPos %= AppDelegate.sharedAppDelegate().g_GI.iSVVWaveLoopCnt;
		lc_iPos += AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt;
		return lc_iPos;
	}
	public boolean IsCleardAllSkill()
	{
		boolean lc_bRet = true;
		int lc_iMax;
		// Hero kind 0 has skills up to 23 and other kinds up to 24.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			lc_iMax = 24;
		else
			lc_iMax = 25;
		
		for(int i=1;i<lc_iMax;i++)	// skill 0 is skipped
		{
			if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[i]<AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[i])
			{
				lc_bRet = false;
				break;
			}
		}
		
		return	lc_bRet;
	}
	public boolean IsCleardAllUnitLevel()
	{
		boolean lc_bRet = true;
		
		// All nine units must be at level 20.
		for(int i=0;i<9;i++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i]<20)
			{
				lc_bRet = false;
				break;
			}
		}
		
		return	lc_bRet;
		
	}


    // =======================================================================================================================================
    //게임 배속하기.
    public void PlayFast(float p_fMulti)
    {
        // The multiplier is stored globally, and all animation delays are scaled by its inverse.
        // For example, 2× halves them.
        AppDelegate.sharedAppDelegate().g_GI.fTimeMul = p_fMulti;
        
        //대기 시간 다시 세팅.
        AppDelegate.sharedAppDelegate().m_pAniManager.MultiDelayAll(1.0f/AppDelegate.sharedAppDelegate().g_GI.fTimeMul);
        
        //유닛 애니메이션 일단 세팅.
        int     lc_i   = 0;
        // Only living characters get their animations restarted, so the new delay applies to them
        // at once.
        int     lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true); //아군.
        
        for(lc_i=0; lc_i<lc_iMax; lc_i++)
        {
            CharInfo    lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
            if(lc_pCI.m_fHPCur <= 0){continue;}
            
            //오라 애니메이션 속도 조절하기.
            if(lc_pCI.CheckKind(CharInfo.KIND_HERO) == true)
            {
                // The hero's aura loop, animation 335, is restarted. This needs the hero's aura
                // sprite to exist.
                lc_pCI.m_pSpEffAura.stopAllActions();
                
                AniInfo     pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(335);
                lc_pCI.m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
            }
            
            // Only idle (state 0) and moving (state 1) animations are replayed. Other states keep
            // their running actions.
            if(lc_pCI.m_iState == 0)
            {
                lc_pCI.PlayAniIdle();
            }
            if(lc_pCI.m_iState == 1)
            {
                lc_pCI.PlayAniMove();
            }
        }
        
        lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false); //적군.
        for(lc_i=0; lc_i<lc_iMax; lc_i++)
        {
            CharInfo    lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
            if(lc_pCI.m_fHPCur <= 0){continue;}
            
            if(lc_pCI.m_iState == 0)
            {
                lc_pCI.PlayAniIdle();
            }
            if(lc_pCI.m_iState == 1)
            {
                lc_pCI.PlayAniMove();
            }
        }
    }
    //게임 배속하기.
    // =======================================================================================================================================
    
    //배속 버튼 나오게.
    public void FastBtnShow(boolean p_bShow)
    {
        // All three speed buttons are hidden first.
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 2);
        
        // Only gkGameKind 2 shows a button: 3× or more shows UI 11, 1.5× or more shows UI 10, and
        // anything lower shows UI 9.
        if((p_bShow == true)&&(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2))
        {
            if(AppDelegate.sharedAppDelegate().g_GI.fTimeMul >= 3)
            {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 0);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.fTimeMul >= 1.5f)
            {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10, 0);
            }
            else
            {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 0);
            }
        }
    }
    //배속 버튼 나오게.
    
    // =======================================================================================================================================
    //생존모드 킬 수에 따른 계산.
    public float GetSvvKillValue(int p_iKill)
    {
        // Maps a kill count to a 0..1 progress value against the thresholds in g_GI.
        float       lc_fCalc        = 0;
        
        // With no first-place score, the result is 0.
        if(AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st == 0){return lc_fCalc;}
        
        // Reaching iSVVKill1st gives 1.
        if(p_iKill >= AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st){lc_fCalc = 1; return lc_fCalc;}
        
        // Without tenth thresholds the value is linear. For example, 250 kills against 1000 gives
        // 0.25.
        if((AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[0] == 0)||(AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[1] == 0)) //여기가 0,1경우.
        {
            lc_fCalc = (float)(p_iKill)/(float)(AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st);
            return lc_fCalc;
        }
        
        int     lc_i = 1;
        // Finds the first i from 1 to 9 whose threshold the kill count exceeds.
        for(lc_i=1; lc_i<10; lc_i++)
        {
            if(p_iKill <= AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i])
            {
                continue;
            }
            break;
        }
        
        float       lc_fPercentBase = 0;
        float       lc_fA = 0;
        float       lc_fB = 0;
        
        //결국 기본 Percent를 구해야 하는 것.
        if(lc_i>=10)
        {
            // Below every threshold the value is a fraction of the last one, divided by 10. For
            // example, 50 kills against 100 gives 0.05.
            lc_fPercentBase = 0;
            
            lc_fA = p_iKill;
            lc_fB = AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[9];
            if(lc_fB <= 0){lc_fB = 1;}
        }
        else
        {
            // For example, with thresholds 900, 800 and 700 at indices 0 to 2, 750 kills stops at
            // i = 2. The base is 0.8, plus 50/100/10, giving 0.85.
            lc_fPercentBase = (float)(10-lc_i)/(float)(10);
            
            lc_fA = p_iKill - AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i];
            lc_fB = AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i-1] - AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i];
            if(lc_fB <= 0){lc_fB = 1;}
        }
        
        // A divisor at or below 0 was replaced by 1 above, so the division cannot fail.
        lc_fCalc = lc_fPercentBase+lc_fA/lc_fB/10;
        
        return lc_fCalc;
    }
    
    public void FriendRankReset()
    {
        int     lc_i = 0;
        // Slot 100 is reset as well.
        for(lc_i=0; lc_i<101; lc_i++)
        {
            FriendRankSet(lc_i, -100);
        }
    }
    public void FriendRankSet(int p_iRank, int p_iID)
    {
        // Ranks outside 0 to 100 are ignored.
        if((p_iRank >= 0)&&(p_iRank < 101))
        {
            m_iFriendRank[p_iRank] = p_iID;
        }
    }
    public int FriendRankGet(int p_iRank)
    {
        // Ranks outside 0 to 100 read as -100, the same as an empty slot.
        int     lc_i = -100;
        if((p_iRank >= 0)&&(p_iRank < 101))
        {
            lc_i = m_iFriendRank[p_iRank];
        }
        return lc_i;
    }
    
    public void FriendRankCalcMine(boolean p_bTop5, boolean p_bWithSvrData)
    {
        // Without social data the stored position is left as it was.
        if(AppDelegate.sharedAppDelegate().FacebookHasData() == false){return;}
        
        int           lc_i = 0;
        
        //내 데이터 가져오기.
        FriendInfo    lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();
        
        int         lc_iKill    = 0;
        int         lc_iWave    = 0;
        long        lc_dwSec    = 0;
        
        // Starts from the player's stored best.
        lc_iKill    = lc_pFIMine.m_iKill;
        lc_iWave    = lc_pFIMine.m_iWave;
        lc_dwSec    = lc_pFIMine.m_dwPlaySec;
        
        // The stored best is replaced only when the last rank kind is 3 or matches the current
        // hero kind, and only when not using server data.
        if((AppDelegate.sharedAppDelegate().g_GI.hkLastFBRankKind == 3)||(AppDelegate.sharedAppDelegate().g_GI.hkLastFBRankKind == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind))
        {//이번 기록이 더 좋다면, 업데이트 해주기.
            if(p_bWithSvrData == false)
            {
                // A better run has more kills, or equal kills and a higher wave, or both equal and
                // fewer play seconds. The seconds come from g_GI.dwPlaySec.
                if(  (m_iKillCount > lc_iKill)||
                   ((m_iKillCount == lc_iKill)&&(m_iSVVCurWave > lc_iWave))||
                   ((m_iKillCount == lc_iKill)&&(m_iSVVCurWave == lc_iWave)&&(AppDelegate.sharedAppDelegate().g_GI.dwPlaySec < lc_dwSec))   )
                {
                    lc_iKill    = m_iKillCount;
                    lc_iWave    = m_iSVVCurWave;
                    lc_dwSec    = AppDelegate.sharedAppDelegate().g_GI.dwPlaySec;
                    
                    lc_pFIMine.m_iKill      = lc_iKill;
                    lc_pFIMine.m_iWave      = lc_iWave;
                    lc_pFIMine.m_dwPlaySec  = lc_dwSec;
                }
            }
        }
        
        //최종 나의 랭킹 구하기.
        int     lc_iMaxRank = 100;
        // Looks through 5 friends for the top-5 view and 100 otherwise.
        if(p_bTop5){lc_iMaxRank = 5;}
        
        // Stops at the first empty slot or the first friend the player beats. For example, friends
        // with 500, 300 and 200 kills against the player's 350 give position 1.
        for(lc_i=0; lc_i<lc_iMaxRank; lc_i++)
        {
            int             lc_iID  = FriendRankGet(lc_i);
            if(lc_iID < 0)
            {
                break;
            }
            FriendInfo    lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
            
            // Same ordering as above.
            if(  (lc_iKill > lc_pFI.m_iKill)||
               ((lc_iKill == lc_pFI.m_iKill)&&(lc_iWave > lc_pFI.m_iWave))||
               ((lc_iKill == lc_pFI.m_iKill)&&(lc_iWave == lc_pFI.m_iWave)&&(lc_dwSec < lc_pFI.m_dwPlaySec))   )
            {
                break;
            }
        }
        
        //100번 배열에는 나의 위치를 넣어놓자.
        FriendRankSet(100, lc_i);
    }
    public void DecideFBScore() //나의 FBScore 올렸는지를 확인하자.
    {
        // The update flag is cleared first, so it stays false when there is no data.
        AppDelegate.sharedAppDelegate().g_GI.bNeedUpdateFBScore = false;
        
        //어쨌든 나 누구임?
        FriendInfo    lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
        // No profile or no user ID means no update.
        if(lc_pFI == null){return;} //없으면 업데이트 하지말자.
        
        String      lc_pUID = lc_pFI.GetUID();
        if(lc_pUID == null){return;} //아이디 없어도 마찬가지.
        
        boolean     lc_bNeedChange = false;
        
        // Same better-run ordering as FriendRankCalcMine: kills, then wave, then fewer seconds.
        if(m_iKillCount > lc_pFI.m_iKill)
        {
            lc_bNeedChange = true;
        }
        else if((m_iKillCount == lc_pFI.m_iKill)&&(m_iSVVCurWave > lc_pFI.m_iWave))
        {
            lc_bNeedChange = true;
        }
        else if((m_iKillCount == lc_pFI.m_iKill)&&(m_iSVVCurWave == lc_pFI.m_iWave)&&(AppDelegate.sharedAppDelegate().g_GI.dwPlaySec < lc_pFI.m_dwPlaySec))
        {
            lc_bNeedChange = true;
        }
        
        if(lc_bNeedChange == true)
        {
            // Flags the score for upload and stores it as the new best.
            AppDelegate.sharedAppDelegate().g_GI.bNeedUpdateFBScore = true;
            
            lc_pFI.m_iKill = m_iKillCount;
            lc_pFI.m_iWave = m_iSVVCurWave;
            lc_pFI.m_dwPlaySec = AppDelegate.sharedAppDelegate().g_GI.dwPlaySec;
        }
    }
    //페이스북 랭킹 구성하기.
    // =======================================================================================================================================
    
    // =======================================================================================================================================
    //난이도에 따른 보정값.
    public float GetMulVal_JumpMoveSpeed_Dfct()
    {
        float   lc_fMul = 1;
        
        // Survival always uses difficulty 1.
        int     lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2){lc_iDfct = 1;}
        
        // Difficulties 0 to 3 give 0.95 to 1.1. Any other value keeps 1.
        switch(lc_iDfct)
        {
            case 0:
                lc_fMul = 0.95f;
                break;
                
            case 1:
                lc_fMul = 1.0f;
                break;
                
            case 2:
                lc_fMul = 1.05f;
                break;
                
            case 3:
                lc_fMul = 1.1f;
                break;
        }
        return lc_fMul;
    }
    //난이도에 따른 보정값.
    // =======================================================================================================================================
    
    // =======================================================================================================================================
    //보스처치 bBossEvent.
    public void BossEventShow(boolean p_bShow)
    {
        if(p_bShow == true)
        {
            // Scrolls so the right end of the map fills the screen. For example, a scroll limit of
            // 1280 and a screen width of 480 give -800, then scaled by fScreenScaleW.
            AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax-(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenW));
            
            // The layer is moved by the scaled scroll plus iMaceKillPlusY.
            AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int)(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
            AppDelegate.sharedAppDelegate().m_pCurLayer.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,
                                                             AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY));
            
            //보스 이벤트 띄우기.
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240, 160);
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176, 240, 160);
            
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
            
            //이 때 업데이트 여기서 막자.
            AppDelegate.sharedAppDelegate().g_GI.bBossEvent = true;
            // The event tick is set to -1 whether showing or hiding, and the show path sets
            // bPause.
            AppDelegate.sharedAppDelegate().g_GI.fBossEventTick = -1;
            
            // The pause is cleared again by BossEventShow(false).
            AppDelegate.sharedAppDelegate().g_GI.bPause = true;
        }
        else
        {
            //보스 이벤트 숨기기.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 2);
            
            AppDelegate.sharedAppDelegate().g_GI.bBossEvent = false;
            AppDelegate.sharedAppDelegate().g_GI.fBossEventTick = -1;
            
            AppDelegate.sharedAppDelegate().g_GI.bPause = false;
        }
    }
    
    //패스 소드가 필요한지 확인하기.
    public boolean NeedPassSword()
    {
        // Hero kind 0 never needs it.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){return false;}
        
        if(  (m_iPlayerID >= 0)&&
           ((m_pPlayer != null))   )
        {
            // The countdown kept by Process forces true.
            if(m_fNeedTickPassSword > 0)
            {
                return true;
            }
            
            // States 35 and 36 need it until m_bPassSync is set.
            if(m_pPlayer.m_iState == 35)
            {
                if(m_pPlayer.m_bPassSync == false)//아직 싱크전이라면 유효함.
                {
                    return true;
                }
            }
            if(m_pPlayer.m_iState == 36)
            {
                if(m_pPlayer.m_bPassSync == false)//아직 싱크전이라면 유효함.
                {
                    return true;
                }
            }
            
            // State 39 needs it until the player has transformed.
            if(m_pPlayer.m_iState == 39)
            {
                if(m_pPlayer.m_bTransformed == false)//아직 변신 하지 않았다면.
                {
                    return true;
                }
            }
        }
        return false;
    }
    //패스 소드가 필요한지 확인하기.
    
    // =======================================================================================================================================
    //새로 게임을 시작하려는 위치 파악하기.
    public float JumpGetRestartPosX(float p_fCurX)
    {
        // With no checkpoint reached, the restart point is x 50.
        float       lc_fDestX = 50.0f;
        
        int         lc_iBaseW= AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW;
        
        // These stage record fields are read as tile numbers of restart points, checked from the
        // farthest (R1) down to the nearest (R5).
        int         lc_iR5   = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyCastleHP;
        int         lc_iR4   = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyUnit01;
        int         lc_iR3   = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyUnit01Percent;
        int         lc_iR2   = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyUnit02;
        int         lc_iR1   = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyUnit02Percent;
        
        //현재 타일 인덱스.
        int         lc_iLast = (int)p_fCurX/lc_iBaseW;
        // The farthest checkpoint at or behind the current tile wins. For example, 32-unit tiles
        // with x 1000 give tile 31; with R1 = 40 and R2 = 25 the restart is at 50 + 800 = 850.
        if(lc_iLast >= lc_iR1)
        {
            lc_fDestX += (float)(lc_iR1*lc_iBaseW);
        }
        else if(lc_iLast >= lc_iR2)
        {
            lc_fDestX += (float)(lc_iR2*lc_iBaseW);
        }
        else if(lc_iLast >= lc_iR3)
        {
            lc_fDestX += (float)(lc_iR3*lc_iBaseW);
        }
        else if(lc_iLast >= lc_iR4)
        {
            lc_fDestX += (float)(lc_iR4*lc_iBaseW);
        }
        else if(lc_iLast >= lc_iR5)
        {
            lc_fDestX += (float)(lc_iR5*lc_iBaseW);
        }
        
        // The checkpoint's left edge plus the 50-unit offset.
        return lc_fDestX;
    }
    //새로 게임을 시작하려는 위치 파악하기.
    // =======================================================================================================================================
    
}
