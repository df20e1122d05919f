package com.my.DB;

/**
 * One record of the stage table (assets/db/gamedata.txt, lines starting with "S"): rows 0-119
 * are the story stages 1-120, rows 140 and up the survival waves (rows 140-146 also carry the
 * survival tuning values in m_fDBVerStage / m_iClearSecond / m_iClearSecondPlus).
 */
public class DBInfoS {
	public int m_iIndex;
	public int m_iPlayKind;				// GameManager.m_iGamePlayKind of the stage
	public float m_fDBVerStage;
	public int m_iClearSecond;
	public int m_iClearSecondPlus;
	public int m_iEnemyUnit01;
	public int m_iEnemyUnit02;
	public int m_iEnemyUnit03;
	public int m_iEnemyUnit04;
	public int m_iEnemyUnit05;
	public int m_iEnemyUnit01Percent;
	public int m_iEnemyUnit02Percent;
	public int m_iEnemyUnit03Percent;
	public int m_iEnemyUnit04Percent;
	public int m_iEnemyUnit05Percent;
	public int m_iEnemyCastleHP;
	public int m_iClearReward;
	public int m_iEnemyCount;			// enemies spawned in the stage / wave (0 = no limit)
	public float m_fCreateEnemyTick;	// seconds between two spawns
	public int m_iMapWidth;				// g_GI.iScrollMax of the stage

	public DBInfoS() {
	}
}
