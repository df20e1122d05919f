package com.my.Struct;

/**
 * The game's global state (AppDelegate.g_GI): boot and scene state, the current game loaded from a
 * save slot, battle state shared between the managers and layers, and the screen values.
 */
public class GAMEINFO {

	//==========================================================================
	// Boot, scenes
	//==========================================================================
	public int		gmGameMode			= 0;		// loading state machine (LoadingLayer)
	public int		gkGameKind			= 1;		// 1 story, 2 survival
	public int		hkHeroKind			= 0;		// 0 Galrovio, 2 Darkdog
	public int		hkLastFBLoginKind	= 3;
	public int		hkLastFBRankKind	= 3;
	public int		iLanguageKind		= 2;		// 1 ko, 2 en, 3 ja, 4 zh
	public int		iCurLayer			= 0;		// scene number of ReplaceScene (2 = battle)
	public int		iLastLayer			= 0;
	public int		iReservedScene		= 0;		// scene LoadingScene moves on to
	public int		iLeft				= 0;
	public int[]	iLoading			= new int[12];	// loading picture per iLoadingCur
	public int		iLoadingCur			= 0;
	public int		iIAPKind			= 0;		// gem pack requested: 1, 2, 3
	public int		iIAPMode			= 0;		// 0 idle, 1 purchase started, 2 waiting, 3 finished
	public float	fDBVer				= 0.0f;

	public boolean	bPause				= false;
	public boolean	bSaveAllow			= false;
	public boolean	bNeedSaveToFile		= false;
	public boolean	bNeedCheckBattleLoad= false;
	public boolean	bNeedLoadBattle		= false;
	public boolean	bMemoryWarning		= false;
	public boolean	bDebugSuperMode		= false;
	public boolean	bDoNotSaveForce		= false;
	public boolean	bFBLogin			= false;

	//==========================================================================
	// Screen
	//==========================================================================
	public float	fScreenW			= 480.0f;	// game space
	public float	fScreenH			= 320.0f;
	public float	fScreenW_NEW		= 480.0f;	// device pixels
	public float	fScreenH_NEW		= 320.0f;
	public float	fScreenScaleW		= 1.0f;
	public float	fScaleAll			= 1.0f;
	public float	fAccelX				= 0.0f;
	public float	fAccelY				= 0.0f;
	public float	fAccelZ				= 0.0f;

	//==========================================================================
	// Current game (LoadSlot / SaveSlot)
	//==========================================================================
	public int		iCurSlot			= 0;		// 0-2 story hero 0, 3 survival hero 0, 4-6 story hero 2, 7 survival hero 2
	public int		iDifficulty			= 1;
	public int		iCurGold			= 0;
	public int		iCurExp				= 0;
	public int[]	iSkillLevelCur		= new int[25];	// [0] hero level
	public int[]	iSkillLevelLast		= new int[25];
	public int[]	iSkillLevelMax		= new int[25];
	public int[]	iUnitLevel			= new int[9];
	public int[]	iUnitLevelBackup	= new int[9];
	public long[]	dwEquip				= new long[6];
	public long[]	dwEquipBackup		= new long[6];
	public int[]	iStageStar			= new int[120];	// <0 locked, 0 open, 1-3 stars
	public int[]	iStagePlaySec		= new int[120];
	public long		dwPlaySec			= 0;
	public int[]	iTutorialState		= new int[5];
	public int		iLevel2Allow		= 0;
	public boolean	bNeedRestoreEquipAndUnitLevel = false;

	//==========================================================================
	// Battle
	//==========================================================================
	public int		iIDCount			= 0;
	public int		iScrollLayerX		= 0;
	public int		iScrollMax			= 1440;		// map width
	public int		iMaceKillPlusY		= 0;
	public float	fTimeMul			= 1.0f;
	public int		iMoveMode			= 0;
	public boolean	bNeedSlide			= false;
	public float	fBtnDnPastTick		= 0.0f;
	public boolean	bStageCleared		= false;
	public int		iClearFirst			= 0;
	public int		iJumpHeart			= 0;
	public int		iCastleBrokenMode	= 0;
	public int		iKillForCalc		= 0;		// twin of m_pGameManager.m_iKillCount
	public int[]	iWaveForCalc		= new int[10];	// twins of m_pGameManager.m_iSVVCurWave

	public boolean	bNeedCheckSkillUp	= false;
	public byte[]	cNeedSkillUp		= new byte[1000];	// per hero level: 1 skill pick pending, 2 taken
	public int		iLevelUpMode		= 0;
	public boolean	bSkillLevelUp		= false;
	public int[]	iLastSkillUpNum		= new int[3];
	public boolean	bNeedRefreshManaForMaces = false;

	public int		iBackupMace01ID		= -1;
	public int		iBackupMace02ID		= -1;
	public int		iBackupMace03ID		= -1;
	public float	fBackupWagonX		= 0.0f;

	public boolean	bBossEvent			= false;
	public float	fBossEventTick		= -1.0f;
	public boolean	bDarkdogEvent		= false;

	public int		iTowerPoint			= 0;
	public int		iTowerCreateUnitMode= 0;
	public int		iDungeonCreateUnitMode = 0;
	public byte[]	cDungeonSpace		= new byte[24];

	public long[]	dwDestinyBox		= new long[9];
	public int[]	iDestinyOrder		= new int[9];
	public float[]	fDestinyX			= new float[9];
	public boolean	bNeedReloadDestinyItem = false;

	//==========================================================================
	// Achievements
	//==========================================================================
	public int[]	iGemCountForAchieve	= new int[41];
	public int		iNeedShowAchieveKind	= -1;
	public int		iNeedShowAchieveLayer	= 0;
	public long		dwCharKindForAchieve	= 0;
	public int		iKillCntForAchieve		= 0;
	public int		iLvUpCntForAchieve		= 0;

	//==========================================================================
	// Survival
	//==========================================================================
	public int		iSVVWavePreCnt		= 10;		// waves before the loop (survival DB rows 140..)
	public int		iSVVWaveLoopCnt		= 10;		// waves in the loop, never 0
	public float	fSVVScaleMulVal		= 1.0f;
	public float	fSVVStatBaseVal		= 1.0f;
	public float	fSVVStatMulVal		= 0.0f;
	public float	fSVVExpMulVal		= 1.0f;
	public float	fSVVUnitUpgradeMulVal = 1.0f;
	public float	fSVVBossHPMulVal	= 1.0f;
	public float	fSVVBoss10HPMulVal	= 1.0f;
	public float	fSVVBoss8AtkMulVal	= 1.0f;

	public int		iSVVLastScoreWave	= 0;
	public int		iSVVLastScoreKill	= 0;
	public int		iSVVLastScoreGold	= 0;
	public long		dwSVVLastScorePlaySec = 0;
	public int		iSVVScoreWaveForShow = 0;
	public int		iSVVScoreKillForShow = 0;
	public int		iSVVScoreGoldForShow = 0;
	public long		dwSVVScorePlaySecForShow = 0;
	public int		iSVVLocalRankForShow = -1;
	public String	szSVVNickForShow	= "";

	// survival ranking: kept on the phone (LoadLocalRankFromFile), answered by the server (AppDelegate.SVVLogin, SVVSendScore)
	public int		iSVVUserID			= -1;		// >= 0: has a survival ranking account
	public String	szSVVMyNick			= "";
	public int		iSVVMyScoreKill		= 0;
	public int		iSVVKill1st			= 0;
	public int[]	iSVVKillTen			= new int[10];

	public boolean	bNeedUpdateFBScore	= false;

	public GAMEINFO()
	{
		for(int lc_i=0;lc_i<12;lc_i++) iLoading[lc_i] = lc_i + 1;
		for(int lc_i=0;lc_i<9;lc_i++) iDestinyOrder[lc_i] = -1;
		for(int lc_i=0;lc_i<120;lc_i++) iStageStar[lc_i] = -1;
		iStageStar[0] = 0;
		iSkillLevelCur[0] = 1;
		iUnitLevel[0] = 1;
	}
}
