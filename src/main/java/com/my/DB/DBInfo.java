package com.my.DB;

/**
 * One record of the main table (assets/db/gamedata.txt, lines starting with "I").
 * The meaning of the columns depends on the row (see the header of the data file).
 */
public class DBInfo {
	public int m_iIndex;
	public String m_strName = "";
	public long m_dwKind;					// character kind this row describes, 0 for other rows
	public float m_fDBVer;
	public int m_iMaxHP;
	public int m_iMoveSpeed;
	public int m_iAttackPower;
	public int m_iAttackDist;
	public float m_fAttackDelay;
	public int m_iHitDist;
	public int m_iTargetDist;
	public int m_iMana;
	public int m_iCooltime;
	public float m_fSkillDamage;
	public float m_fSkillPercent;
	public float m_fSkillKnockdownPercent;
	public float m_fShadowScale;
	public float m_fBigScale;
	public float m_fBigStatMul;
	public float m_fZombieExtStatMul;
	public int m_iLvUpNewAP;
	public int m_iLvUpNewHP;
	public int m_iPrice;
	public int m_iPricePerGrade;
	public int m_iExp;
	public int m_iGold;

	public DBInfo() {
	}
}
