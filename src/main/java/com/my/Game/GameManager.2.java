package com.my.Game;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.CharInfo;
import com.my.DB.DBInfo;
import org.cocos2d.nodes.CCSprite;

public class GameManager {
	/**
	 * One accumulator per unit slot, 0-8. Every index in this class must stay below 9.
	 */
	public float[]	m_ctCooltimeAccum=new float[9];
	public int		m_iGameStep;
	public int		m_iPlayerID;
	public CharInfo	m_pPlayer;

	//Ani End 처리
	public void AniEndC05(Object sender)
	{
		CCSprite lc_pSprite;
		lc_pSprite=(CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
		// Sets the slot's accumulator to 1000 s so its cooldown check passes if the required time
		// is 1000 or less, then re-evaluates the button at once instead of waiting for the next
		// food tick.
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
		return (int)m_ctCooltimeAccum[p_iNum];
	}
	
	public void SetCooltimeAccum(int p_iNum,float p_ctTime)
	{
		m_ctCooltimeAccum[p_iNum]=p_ctTime;
	}

	public void ResetCooltimeAccum(int p_iNum)
	{
		m_ctCooltimeAccum[p_iNum]=0.00f;
	}

	
	
	//Button 관련
	public void BtnEnableCalc()
	{
		for (int lc_i=0;lc_i<9;lc_i++)
		{
			this.BtnEnableCalcOne(lc_i);
		}
	}

	/**
	 * Button UI IDs are slot + 12. Only states 0 (enabled) and 2 (disabled) are switched, so any
	 * other state is left alone, and sound 17 plays only on a disabled-to-enabled change.
	 */
	public void BtnEnableCalcOne(int p_iNum)
	{
		int lc_i=p_iNum;
		// In play kind 6, slots 1, 4 and 8 read rows 170-172 and are gated on mana alone, with no
		// cooldown or unit-level check.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6
				&& (p_iNum==1 || p_iNum==4 || p_iNum==8))
		{
			int lc_iRow;
			DBInfo lc_pDBI;
			if (p_iNum==1) {lc_iRow=170;}
			else if (p_iNum==4) {lc_iRow=171;}
			else {lc_iRow=172;}
			lc_pDBI=AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iRow);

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
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				lc_pDBI=AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i+87);
			}
			else
			{
				lc_pDBI=AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i+96);
			}
			// The accumulator comes back truncated to an int, so 2.9 s counts as 2 s against the
			// required cooldown.
			float lc_ctTime=AppDelegate.sharedAppDelegate().m_pGameManager.GetCooltimeAccum(lc_i);
			lc_ctNeedCooltime=lc_pDBI.m_iCooltime;
			// Only hero kind 0 scales the cooldown by the per-slot multiplier.
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{lc_ctNeedCooltime=lc_ctNeedCooltime*AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Cooltime(lc_i);}

			// The row's m_iMana cost is compared with food here, not mana. The button needs all
			// three: enough food, a full cooldown and a unit level above 0.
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

	/**
	 * The mace button UI ID is index + 1. Unlike unit buttons, enabling plays no sound.
	 */
	public void BtnEnableCalcMace(int p_iIndex)
	{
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

	
	public float			m_ctHPRegenTime;
	
	public float			m_fManaCur;
	public float			m_fManaMax;
	public float			m_ctMPRegenTime;
	
	public float			m_fFoodCur;
	public float			m_fFoodMax;
	public float			m_ctFoodRegenTime;
	public float[] m_fRegenValue;
	public float[] m_fSkillValue;
	
	public void HPRegenProc(float t)
	{
		if (m_iPlayerID<0) return;
		// A dead player gets no regen.
		if (m_pPlayer.m_fHPCur<=0.00f) return;
		
		if (AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode)
		{m_pPlayer.m_fHPCur=m_pPlayer.m_fHPMax; }
		
		m_ctHPRegenTime=m_ctHPRegenTime+t;
		// Regen fires at most once per 5 s. The reset drops any overshoot, so 5.3 s accumulated
		// loses 0.3 s.
		if (m_ctHPRegenTime<5.00f) return;
		m_ctHPRegenTime=0.00f;
		
		float lc_fPlus;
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
		
		m_pPlayer.m_fHPCur+=lc_fPlus;
		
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
		// The clamp runs after every bonus, so the rings can never push HP past max.
		if (m_pPlayer.m_fHPCur>m_pPlayer.m_fHPMax)
		{m_pPlayer.m_fHPCur=m_pPlayer.m_fHPMax;}
	}
	
	public void MPRegenProc(float t)
	{
		if (m_iPlayerID<0) return;
		if (AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode)
		{m_fManaCur=m_fManaMax;}
		m_ctMPRegenTime=m_ctMPRegenTime+t;
		if (m_ctMPRegenTime<0.1f) return;
		
		float lc_fCalc;
		
		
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
		
		// The hero kind 2 multiplier is applied before the ring bonuses, so ring mana is not
		// multiplied.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
		{
			lc_fCalc=lc_fCalc*AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraAPFast();
		}
		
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
		
		// The rate is per 0.1 s, so scale by the elapsed tenths. Rate 2 with 0.15 s elapsed adds
		// 3.
		lc_fCalc=lc_fCalc*(m_ctMPRegenTime*10);
		m_fManaCur=m_fManaCur + lc_fCalc;
		if (m_fManaCur>m_fManaMax) {m_fManaCur=m_fManaMax;}
		
		m_ctMPRegenTime=0.00f;
		// Mana gates the mace buttons, so they are rechecked after every change.
		this.BtnEnableCalcMace(0);
		this.BtnEnableCalcMace(1);
		this.BtnEnableCalcMace(2);
	}
	
	public void FoodRegenProc(float t)
	{
		if (m_iPlayerID<0) return;
		if (AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode)
		{m_fFoodCur=m_fFoodMax;}
		m_ctFoodRegenTime=m_ctFoodRegenTime+t;
		if (m_ctFoodRegenTime<0.1f) return;
		
		float lc_fCalc;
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
		
		
		lc_fCalc=lc_fCalc*(m_ctFoodRegenTime*10);
		m_fFoodCur=m_fFoodCur + lc_fCalc;
		if (m_fFoodCur>m_fFoodMax) {m_fFoodCur=m_fFoodMax;}
		
		m_ctFoodRegenTime=0.00f;
		// Food gates every unit button, so all nine are rechecked.
		this.BtnEnableCalc();
	}
	
	
	//Level Up 관련
	public void LevelUpProc(float t)
	{
		if (m_iPlayerID<0) return;
		if (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]>=AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[0]) return;
		int lc_iLv= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
		// The threshold is cumulative and exp is not subtracted. Level 3 needs 900 exp.
		int lc_iNeedExp=lc_iLv*lc_iLv*100;
		if (AppDelegate.sharedAppDelegate().g_GI.iCurExp>=lc_iNeedExp)
		{
			// Marks the level just left as needing a skill pick. At most one level is gained per
			// call.
			AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_iLv]=1;
			AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp=true;
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]++;

			// Raises the caps only. Current HP, mana and food keep their values.
			m_pPlayer.m_fHPMax=GetMaxHP();
			m_fManaMax=GetMaxMP();
			m_fFoodMax=GetMaxFood();
		}
	}

	public void CheckSkillUpProc(float t)
	{
		// Runs only in game steps 5, 10 and 11.
		if (m_iGameStep!=5 && m_iGameStep!=10 && m_iGameStep!=11) return;
		if (AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp==false) return;
		// The flag is cleared before the scan, so each request is checked once.
		AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp=false;

		int lc_iMax=200;
		// The scan covers levels 1-199, or 1-998 when iLevel2Allow is set.
		if (AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow>0) {lc_iMax=999;}

		for (int lc_i=1;lc_i<lc_iMax;lc_i++)
		{
			if (AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i]==1)
			{
				AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode=1;
				break;
			}
		}
		if (AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode<=0)
		{
			// When no level-up is pending, steps 10 and 11 advance to 12 with the step timer
			// restarted. Step 5 stays.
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
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{lc_fVal=1+0.3f*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15];}
		else
		{lc_fVal=1-AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17]*m_fSkillValue[6];}
		return lc_fVal;
	}
	
	public float GetMulVal_Aura30War() 
	{
		float lc_fVal=1.00f;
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
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{lc_fVal=1-AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[16]*0.10f;}
		else
		{lc_fVal=1+AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[16]*m_fSkillValue[5];}
		return lc_fVal;
	}

	public float GetMulVal_AuraEnergy()
	{
		float lc_fVal=1.00f;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{lc_fVal=(5.00f-AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17])/5;}
		return lc_fVal;
	}
	
	public float GetMulVal_AuraAbility()
	{
		float lc_fVal=1.00f;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{lc_fVal=1+AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[18]*0.4f;}
		return lc_fVal;
	}

	public float GetMulVal_AuraRegen()
	{
		float lc_fVal;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{lc_fVal=AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[20];}
		else
		{ lc_fVal= m_fSkillValue[12] 
			    + m_fSkillValue[11]*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[21]; }
		return lc_fVal;
	}
}
