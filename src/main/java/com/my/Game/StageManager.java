package com.my.Game;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfoS;
import com.my.DB.DBManager;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * The running stage: its record (m_pDBIS), play time, stars and reward, and the enemy spawner.
 * StartStage sets a story stage (1-120) or a survival wave up; Process runs the play time and
 * creates the enemies of the stage record over time while the battle is in step 5.
 */
public class StageManager {
	public static final long KIND_MACE_OBJ		= 34603008L;	// + mace number (hero 0)
	public static final long KIND_SWORD_OBJ		= 34603017L;	// + sword number (hero 2; s01 = 34603018)

	public static final int MAX_ALIVE_ENEMY = 14;

	public int m_iCurStage;				// 1-based story stage
	public int m_iNextStage;			// stage StartStage starts next
	public float m_fPlayTime;			// seconds played in step 5
	public int m_iClearSecond;
	public int m_iClearSecondPlus;
	public int m_iCurStar;
	public int m_iReward;
	public int m_iCreatedEnemyCount;
	public int m_iEnemyCountForFifth;
	public float m_ctPastTickForCreateEnemy;
	public float m_ctNeedTickForCreateEnemy;
	public float m_ctPastTickForDestiny;
	public DBInfoS m_pDBIS;

	public StageManager() {
		m_iCurStage = 0;
		m_iNextStage = 1;
		m_fPlayTime = 0.0f;
		m_iClearSecond = 0;
		m_iClearSecondPlus = 0;
		m_iCurStar = 0;
		m_iReward = 0;
		m_iCreatedEnemyCount = 0;
		m_iEnemyCountForFifth = 0;
		m_ctPastTickForCreateEnemy = 0.0f;
		m_ctNeedTickForCreateEnemy = 0.0f;
		m_pDBIS = new DBInfoS();
	}

	/**
	 * Sets up story stage p_iStage (1-120), or, in survival (g_GI.gkGameKind 2), the current wave
	 * (p_iStage when a saved battle is being loaded, else GameManager.m_iSVVCurWave). Sets the play
	 * kind from the record and, when the field has no player yet, creates the player, its three
	 * maces and the castle / wagon / boss the play kind needs.
	 */
	public void StartStage( int p_iStage ){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		GameManager lc_pGM = lc_pAD.m_pGameManager;
		boolean lc_bNewField = ( lc_pGM.m_iPlayerID < 0 || lc_pGM.m_pPlayer == null );

		if( lc_pAD.g_GI.gkGameKind == 2 ){
			int lc_iWave = lc_pAD.g_GI.bNeedLoadBattle ? p_iStage : lc_pGM.m_iSVVCurWave;
			if( lc_iWave < 1 ) lc_iWave = 1;
			if( lc_pGM.m_iSVVCurWave < 1 ) lc_pGM.m_iSVVCurWave = lc_iWave;
			m_pDBIS = lc_pAD.m_pDBManager.GetDBInfoS( DBManager.SVV_WAVE_BASE + lc_pGM.GetWaveDBPos( lc_iWave ) );
			lc_pGM.m_iGamePlayKind = 5;
		}
		else {
			int lc_iStage = p_iStage;
			if( lc_iStage < 1 ) lc_iStage = 1;
			if( lc_iStage > 120 ) lc_iStage = 120;
			m_iCurStage = lc_iStage;
				m_pDBIS = lc_pAD.m_pDBManager.GetDBInfoS( lc_iStage - 1 );
			lc_pGM.m_iGamePlayKind = m_pDBIS.m_iPlayKind;
		}

		m_iClearSecond = m_pDBIS.m_iClearSecond;
		m_iClearSecondPlus = m_pDBIS.m_iClearSecondPlus;
		m_iCurStar = 0;
		m_iReward = 0;
		m_iCreatedEnemyCount = 0;
		m_iEnemyCountForFifth = 0;
		m_ctPastTickForCreateEnemy = 0.0f;
		m_ctNeedTickForCreateEnemy = 1.0f;

		if( !lc_bNewField ) return;

		m_fPlayTime = 0.0f;
		m_ctPastTickForDestiny = 0.0f;
		java.util.Arrays.fill( lc_pAD.g_GI.dwDestinyBox, 0 );
		if( m_pDBIS.m_iMapWidth > 0 ) lc_pAD.g_GI.iScrollMax = m_pDBIS.m_iMapWidth;
		lc_pAD.g_GI.iScrollLayerX = 0;
		if( lc_pGM.m_iGamePlayKind == 7 ){
			lc_pAD.m_pTileManager.Reset( 40, 64, m_pDBIS );
			lc_pAD.g_GI.iJumpHeart = 3;
		}

		CreateField();
	}

	/**
	 * Creates the player at x 100, its three maces (from the equipment slots 0-2) and, by play
	 * kind, the castle (0, 4), the wagon (2) or the Darkdog to jump over and the track's holes (7).
	 */
	void CreateField(){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		GameManager lc_pGM = lc_pAD.m_pGameManager;
		float lc_fScale = lc_pAD.g_GI.fScaleAll;

		CharInfo lc_pPlayer;
		if( lc_pAD.g_GI.hkHeroKind == 0 )
			lc_pPlayer = lc_pAD.CreateHero( lc_pAD.g_GI.iIDCount++, CharInfo.KIND_HERO1, "hero_wait_0001.png", 100, 165, -1.0f, lc_fScale, 1.0f, -1, null );
		else
			lc_pPlayer = lc_pAD.CreateHero( lc_pAD.g_GI.iIDCount++, CharInfo.KIND_HERO2, "hero2_wait_body_0001.png", 100, 165, -1.0f, lc_fScale, 1.0f, -1, null );
		if( lc_pPlayer == null ) return;
		lc_pGM.SetPlayer( lc_pPlayer.m_iID );

		for( int lc_i = 0; lc_i < 3; lc_i++ ){
			long lc_dwItemID = lc_pAD.m_pItemManager.EquipGetItem( lc_i );
			int lc_iNum = lc_pAD.m_pItemManager.GetItemNum( lc_dwItemID );
			if( lc_iNum < 1 ) lc_iNum = lc_i + 1;
			ObjInfo lc_pOI;
			if( lc_pAD.g_GI.hkHeroKind == 0 )
				lc_pOI = lc_pPlayer.CreateObj( lc_pAD.g_GI.iIDCount++, KIND_MACE_OBJ + lc_iNum, String.format( "m%02d_wait_0001.png", lc_iNum ), 0, 0, 165.0f );
			else
				lc_pOI = lc_pPlayer.CreateObj( lc_pAD.g_GI.iIDCount++, KIND_SWORD_OBJ + lc_iNum, String.format( "s%02d_wait_0001.png", lc_iNum ), 0, 0, 165.0f );
			if( lc_pOI == null ) continue;
			if( lc_pOI.m_pSprite != null ) lc_pOI.m_pSprite.setVisible( false );
			lc_pGM.SetMace( lc_i, lc_pOI.m_iID );
		}
		lc_pGM.m_iMaceLast = -1;
		lc_pGM.ChangeMace( 0 );

		int lc_iKind = lc_pGM.m_iGamePlayKind;
		if( lc_iKind == 0 || lc_iKind == 4 ){
			CharInfo lc_pCastle = lc_pAD.CreateZombi( lc_pAD.g_GI.iIDCount++, CharInfo.KIND_CASTLE, "enemybase_0001.png",
					lc_pAD.g_GI.iScrollMax - 80, 165.0f, -1.0f, lc_fScale, 1.0f, -1, null );
			if( lc_pCastle != null ){
				if( m_pDBIS.m_iEnemyCastleHP > 0 ){
					lc_pCastle.m_fHPMax = m_pDBIS.m_iEnemyCastleHP;
					lc_pCastle.m_fHPCur = m_pDBIS.m_iEnemyCastleHP;
				}
				lc_pGM.SetCastle( lc_pCastle.m_iID );
			}
			lc_pAD.g_GI.iCastleBrokenMode = 0;
		}
		else if( lc_iKind == 2 ){
			CharInfo lc_pWagon;
			if( lc_pAD.g_GI.hkHeroKind == 0 )
				lc_pWagon = lc_pAD.CreateWagon( lc_pAD.g_GI.iIDCount++, "wagon_walk_0001.png", 50, 145, -1.0f, lc_fScale, 1.0f, -1 );
			else
				lc_pWagon = lc_pAD.CreateZombi( lc_pAD.g_GI.iIDCount++, CharInfo.KIND_WOODHORSE, "woodhorse_walk_0001.png",
						lc_pAD.g_GI.iScrollMax - 200, 145, -1.0f, lc_fScale, 1.0f, -1, null );
			if( lc_pWagon != null ) lc_pGM.SetWagon( lc_pWagon.m_iID );
		}
		else if( lc_iKind == 7 ){
			float lc_fX = 100 + 8 * lc_pAD.m_pTileManager.m_mjeHeader.iBaseW;
			CharInfo lc_pBoss = lc_pAD.CreateHero( lc_pAD.g_GI.iIDCount++, CharInfo.KIND_DARKDOG, "hero2_wait_body_0001.png",
					lc_fX, 165.0f, -1, lc_fScale, 1.0f, -1, null );
			if( lc_pBoss != null ) lc_pGM.SetBoss( lc_pBoss.m_iID );
			int lc_iW = lc_pAD.m_pTileManager.m_mjeHeader.iBaseW;
			for( int lc_i = 0; lc_i < lc_pAD.m_pTileManager.m_mjeHeader.iBaseMax; lc_i++ ){
				if( !lc_pAD.m_pTileManager.m_bHole[lc_i] ) continue;
				CCSprite lc_pSp = CCSprite.sprite( "jump_hole.png", true );
				lc_pSp.setAnchorPoint( CGPoint.ccp( 0.0f, 1.0f ) );
				lc_pSp.setScaleX( lc_iW / 64.0f );
				lc_pSp.setPosition( CGPoint.ccp( lc_i * lc_iW, lc_pAD.g_GI.fScreenH - 165.0f ) );
				lc_pAD.m_pCurLayer.addChild( lc_pSp, 1 );
			}
		}
	}

	/**
	 * Per frame (call every frame of the battle scene): while the battle is in step 5 and not
	 * paused, counts the play time and creates the stage's enemies, one every
	 * m_pDBIS.m_fCreateEnemyTick seconds, up to m_pDBIS.m_iEnemyCount (0 = no limit) and at
	 * most MAX_ALIVE_ENEMY alive at once. Survival waves spawn only in survival mode 4; run
	 * stages (play kind 7) spawn nothing.
	 */
	public void Process( float p_fDT ){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		GameManager lc_pGM = lc_pAD.m_pGameManager;
		if( lc_pGM == null || m_pDBIS == null ) return;
		if( lc_pGM.m_iGameStep != 5 || lc_pAD.g_GI.bPause ) return;

		m_fPlayTime += p_fDT;

		int lc_iKind = lc_pGM.m_iGamePlayKind;
		if( lc_iKind == 1 ) DestinyBoxProc( p_fDT );
		if( lc_iKind == 7 ) return;
		if( lc_iKind == 5 && lc_pGM.m_iSVVMode != 4 ) return;
		if( m_pDBIS.m_iEnemyCount > 0 && m_iCreatedEnemyCount >= m_pDBIS.m_iEnemyCount ) return;

		m_ctPastTickForCreateEnemy += p_fDT;
		if( m_ctPastTickForCreateEnemy < m_ctNeedTickForCreateEnemy ) return;

		if( GetAliveEnemyCount() >= MAX_ALIVE_ENEMY ) return;

		int lc_iEnemy = PickEnemy();
		m_ctPastTickForCreateEnemy = 0.0f;
		float lc_fTick = m_pDBIS.m_fCreateEnemyTick;
		if( lc_fTick <= 0.0f ) lc_fTick = 2.0f;
		m_ctNeedTickForCreateEnemy = lc_fTick * ( 0.8f + 0.4f * (float)Math.random() );
		if( lc_iEnemy <= 0 ) return;

		if( CreateEnemy( lc_iEnemy ) != null ){
			m_iCreatedEnemyCount++;
			m_iEnemyCountForFifth++;
			if( m_iEnemyCountForFifth >= 5 ) m_iEnemyCountForFifth = 0;
		}
	}

	/**
	 * Destiny mode (play kind 1): every 2 s the first empty box of the row gets one of the player's
	 * units (1-9, those with a level) or one of the three equipped maces; GameUILayer slides it in
	 * and uses it when it is tapped.
	 */
	void DestinyBoxProc( float p_fDT ){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		m_ctPastTickForDestiny += p_fDT;
		if( m_ctPastTickForDestiny < 2.0f ) return;
		m_ctPastTickForDestiny = 0.0f;
		for( int lc_i = 0; lc_i < 9; lc_i++ ){
			if( lc_pAD.g_GI.dwDestinyBox[lc_i] != 0 ) continue;
			long[] lc_dwPick = new long[12];
			int lc_iCnt = 0;
			for( int lc_j = 1; lc_j <= 9; lc_j++ )
				if( lc_pAD.m_pGameManager.GetUnitLevel( lc_j ) > 0 ) lc_dwPick[lc_iCnt++] = lc_j;
			for( int lc_j = 0; lc_j < 3; lc_j++ )
				if( lc_pAD.g_GI.dwEquip[lc_j] > 0 ) lc_dwPick[lc_iCnt++] = lc_pAD.g_GI.dwEquip[lc_j];
			if( lc_iCnt > 0 ) lc_pAD.g_GI.dwDestinyBox[lc_i] = lc_dwPick[(int)( Math.random() * lc_iCnt )];
			return;
		}
	}

	/**
	 * Enemy id of the next spawn, weighted by the EnemyUnitNNPercent columns; every fifth spawn
	 * draws from units 03-05 only when the record has any.
	 */
	int PickEnemy(){
		int[] lc_iUnit = { m_pDBIS.m_iEnemyUnit01, m_pDBIS.m_iEnemyUnit02, m_pDBIS.m_iEnemyUnit03,
				m_pDBIS.m_iEnemyUnit04, m_pDBIS.m_iEnemyUnit05 };
		int[] lc_iPercent = { m_pDBIS.m_iEnemyUnit01Percent, m_pDBIS.m_iEnemyUnit02Percent, m_pDBIS.m_iEnemyUnit03Percent,
				m_pDBIS.m_iEnemyUnit04Percent, m_pDBIS.m_iEnemyUnit05Percent };
		int lc_iFirst = 0;
		if( m_iEnemyCountForFifth == 4 ){
			for( int lc_i = 2; lc_i < 5; lc_i++ ){
				if( lc_iUnit[lc_i] > 0 && lc_iPercent[lc_i] > 0 ) lc_iFirst = 2;
			}
		}
		int lc_iSum = 0;
		for( int lc_i = lc_iFirst; lc_i < 5; lc_i++ ){
			if( lc_iUnit[lc_i] > 0 && lc_iPercent[lc_i] > 0 ) lc_iSum += lc_iPercent[lc_i];
		}
		if( lc_iSum <= 0 ){
			for( int lc_i = 0; lc_i < 5; lc_i++ ) if( lc_iUnit[lc_i] > 0 ) return lc_iUnit[lc_i];
			return 0;
		}
		int lc_iRand = (int)( Math.random() * lc_iSum );
		for( int lc_i = lc_iFirst; lc_i < 5; lc_i++ ){
			if( lc_iUnit[lc_i] <= 0 || lc_iPercent[lc_i] <= 0 ) continue;
			if( lc_iRand < lc_iPercent[lc_i] ) return lc_iUnit[lc_i];
			lc_iRand -= lc_iPercent[lc_i];
		}
		return 0;
	}

	/**
	 * Character kind of an enemy id: 1..100 -> 33816577 + id - 1, above 100 -> 34078721 + id - 101.
	 */
	public static long GetEnemyKind( int p_iEnemy ){
		if( p_iEnemy > 100 ) return CharInfo.KIND_BOSS_FIRST + ( p_iEnemy - 101 );
		return CharInfo.KIND_ENEMY_FIRST + ( p_iEnemy - 1 );
	}

	/**
	 * Creates enemy p_iEnemy walking in from the right: at the castle in castle stages, at the
	 * right end of the field otherwise; lanes 1-5 at random in tower and dungeon stages.
	 */
	public CharInfo CreateEnemy( int p_iEnemy ){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		GameManager lc_pGM = lc_pAD.m_pGameManager;
		long lc_dwKind = GetEnemyKind( p_iEnemy );
		String lc_strFN;
		if( p_iEnemy > 100 ) lc_strFN = String.format( "b%02d_walk_0001.png", p_iEnemy - 100 );
		else lc_strFN = String.format( "e%02d_walk_0001.png", p_iEnemy );

		float lc_fX = lc_pAD.g_GI.iScrollMax - 60;
		if( ( lc_pGM.m_iGamePlayKind == 0 || lc_pGM.m_iGamePlayKind == 4 ) && lc_pGM.m_pCastle != null && lc_pGM.m_iCastleID >= 0 )
			lc_fX = lc_pGM.m_pCastle.m_vPos.x - 40;
		int lc_iLine = -1;
		if( lc_pGM.m_iGamePlayKind == 3 || lc_pGM.m_iGamePlayKind == 6 ) lc_iLine = 1 + (int)( Math.random() * 5 );

		CharInfo lc_pCI = lc_pAD.CreateZombi( lc_pAD.g_GI.iIDCount++, lc_dwKind, lc_strFN, lc_fX, 165.0f, -1.0f,
				lc_pAD.g_GI.fScaleAll, lc_pAD.g_GI.gkGameKind == 2 ? lc_pGM.GetMulVal_SVVScale() : 1.0f, lc_iLine, null );
		if( lc_pCI != null ) lc_pCI.ChangeState( 1 );
		return lc_pCI;
	}

	public int GetAliveEnemyCount(){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		int lc_iAlive = 0;
		int lc_iMax = lc_pAD.m_pCharManager.GetCount( false );
		for( int lc_i = 0; lc_i < lc_iMax; lc_i++ ){
			CharInfo lc_pCI = lc_pAD.m_pCharManager.GetCharInfoByIndex( lc_i, false );
			if( lc_pCI == null || lc_pCI.m_fHPCur <= 0.0f ) continue;
			if( lc_pCI.m_dwKind == CharInfo.KIND_CASTLE || lc_pCI.m_dwKind == CharInfo.KIND_WOODHORSE ) continue;
			lc_iAlive++;
		}
		return lc_iAlive;
	}

	/**
	 * True when every enemy of the current survival wave has been created and none is alive
	 * (the wave's end, GameManager survival mode 4 -> 5).
	 */
	public boolean IsWaveCleared(){
		if( m_pDBIS == null ) return false;
		if( m_pDBIS.m_iEnemyCount > 0 && m_iCreatedEnemyCount < m_pDBIS.m_iEnemyCount ) return false;
		if( m_pDBIS.m_iEnemyCount <= 0 && m_iCreatedEnemyCount == 0 ) return false;
		return GetAliveEnemyCount() == 0;
	}
}
