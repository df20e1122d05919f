package com.my.Game;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.CharInfo;
import com.my.DB.DBInfo;

public class GameManager 
{
	public float m_fMaceValue[][];
	public float m_fRingValue[][];
	public float m_fRegenValue[];
	public float m_fSkillValue[];
	
	/**
	 * p_iNum is not read. Level 0 gives 1.0 and level 3 gives 0.5. Level 6 gives 0, and above 6
	 * the value goes negative.
	 */
	public float GetMulVal_Cooltime(int p_iNum)	{ 
		return (6-AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[13])/6.f; 
	};
	
	public int	GetAuraDistance()
	{
		float lc_fVal;
		// Level 2 gives 125 for hero kind 0 and 176 otherwise.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)	{ lc_fVal = 75 + (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19]*25);	}
		else														lc_fVal = 110 + (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22]*33);
		return (int)lc_fVal;
	};
	
	public float GetAuraSpriteScale()
	{
		float lc_fVal;
		// Level 2 gives (1.5+1)*.5 = 1.25 for hero kind 0 and (1+.6)*.5 = 0.8 otherwise.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)	{lc_fVal = (1.5f + (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19]*.5f))*.5f;	}
		else														lc_fVal = (1.f + (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22]*.3f))*.5f;
		return lc_fVal;
	};
	
	public float GetMulVal_Damage()	
	{ 
		float	lc_fVal;
		// Both hero kinds use slot 7 with the same formula. Level 3 gives 0.7, and level 10 or
		// more gives 0 or less.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)	{ lc_fVal = (1.f - (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[7]*.1f)); }
		else														lc_fVal = (1.f - (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[7]*.1f)); 
		return lc_fVal;
	}
	
	public void LoadMaceRingValueFromDB()
	{
		DBInfo lc_pDBI;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			// 메이스
			for(int lc_i=0; lc_i<20; lc_i++)
			{
				// GetDBInfo ids run 7..26 for maces and 27..46 for rings. Every array must already
				// be allocated, with at least 20 rows of 6 columns.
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
			// m_fRegenValue needs at least 8 slots.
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
				// For this hero kind, maces come from ids 47..66 and rings from 67..86. Mace rows
				// need a seventh column for the attack distance.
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
			m_fSkillValue[15] = lc_pDBI.m_iCooltime;

			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(2);
			m_fSkillValue[13] = lc_pDBI.m_iMana;
			m_fSkillValue[14] = lc_pDBI.m_iCooltime;
		}
	}
	
	
	
	public boolean NeedToSlideBack(CharInfo p_pCI)
	{
		// This kind is checked before the bit tests, so it slides back even if it carries one of
		// those bits.
		if(p_pCI.m_dwKind == 0x208000DL)											return true;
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

		if(p_pCI.m_iState == 9)														return false;
		if(p_pCI.m_iState == 10)													return false;
		// This reads the shared game manager's play kind, not this instance's.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 && p_pCI.CheckKind(131072L))
		return false;
		
		
		
		return true;
	}
	
	

	public float GetMulVal_HP_Dfct()
	{
		float	lc_fVal;
		// Difficulty 3 and any other unlisted value fall to 1.0 here.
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
		// Game kind 2 always counts as difficulty 1, so gold, exp and clear seconds ignore the
		// chosen difficulty there.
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
		// Difficulties 2 and 3 add 60, and all others add nothing.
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

}
