package com.my.Game;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfo;

/**
 * Derives hero stats, mace costs and weapon and ring effects from skill levels, equipped item
 * grades and the m_fMaceValue, m_fRingValue and m_fSkillValue tables; it also tracks which of the
 * three mace objects is visible.
 */
public class GameManager
{
	public int m_iMaceLast;
	public int m_iMaceCur;
	public int m_iMace01ID;
	public int m_iMace02ID;
	public int m_iMace03ID;
	public CharInfo m_pPlayer;
	public float m_fManaCur;

	public float[][] m_fMaceValue;
	public float[][] m_fRingValue;
	public float[] m_fSkillValue;

	/**
	 * Units are numbered 1 to 9 and stored at index unit - 1; other numbers are ignored.
	 */
	public void SetUnitLevel (int p_iUnit, int p_iLevel)
	{
		if (p_iUnit < 1 || p_iUnit > 9)
		{
			return;
		}

		AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[p_iUnit - 1] = p_iLevel;
	}

	/**
	 * Returns 0 for a unit number outside 1 to 9.
	 */
	public int GetUnitLevel(int p_iUnit)
	{
		if (p_iUnit < 1 || p_iUnit > 9)
		{
			return 0;
		}

		return AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[p_iUnit - 1];
	}
	
	public float GetMaxHP()
	{
		float lc_fHPMax;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			// The 0*iSkillLevelCur[0] term always adds nothing. Example: skill 4 at level 2 gives
			// 2000 + 2000 = 4000 before ring bonuses.
			lc_fHPMax = 2000 + 0*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + 1000*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[4];
			
			// Each of slots 3 to 5 adds its own bonus when IsRingItemNum passes for item number 4,
			// so the same bonus can stack up to three times.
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
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(2);
			// The cast binds to m_fSkillValue[0] alone, so the per-level HP is truncated before it
			// is multiplied: 150.7 counts as 150 per level.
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
			// For this hero both base and per-level mana come from m_fSkillValue, entries 13 and
			// 14, scaled by skill 9.
			lc_fManaMax = m_fSkillValue[13] + 0*AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[9]*m_fSkillValue[14];

			// Only an exact 0 is raised to 1; ring bonuses are added on top afterwards.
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
			// Same formula as the other hero, but the storage skill is entry 11 rather than 12.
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

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			// Example: skill 6 at level 2 gives 60 + 40 = 100; the other hero starts 20 higher.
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

        if(m_iMaceLast >= 0)
        {
            // m_iMaceLast values 0 to 2 map to the three mace object IDs; any other value leaves
            // -1 and hides nothing.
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

        // m_iMaceCur takes the index even when it maps to no object, and m_iMaceLast follows it at
        // the end, so the next call hides nothing.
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
                // Re-applies the player's own current coordinates right after the new mace becomes
                // visible.
                m_pPlayer.SetPos(m_pPlayer.m_vPos.x, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z);
            }
        }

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

        // In play kind 3 the cost is fixed per slot and no item is read; any slot other than 0, 1
        // or 2 gets -1, which CanUseMace treats as unusable.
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
            lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);

            // An empty slot (item ID 0) yields -1 so CanUseMace rejects it before anything indexes
            // m_fMaceValue.
            if(lc_dwItemID == 0)
            {
                iNeedMP = -1;
            }
            else
            {
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                {
                    lc_fGrade = GetMaceGrade(p_iIndex);
                }
                else
                {
                    lc_fGrade = GetSwordGrade(p_iIndex);
                }

                lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);

                // Item numbers are 1-based here, so item 1 reads row 0; column 4 is the base cost
                // and column 5 the cost per grade.
                lc_fBase = m_fMaceValue[lc_iItemNum - 1][4];
                lc_fMul = m_fMaceValue[lc_iItemNum - 1][5];

                // Item 11 pays the flat table cost, with no grade growth and no skill discount.
                if(lc_iItemNum == 11)
                {
                    iNeedMP = (int)lc_fBase;
                }
                else
                {
                    // Each skill level takes 10% off the graded cost. Example: base 20, per-grade
                    // 2, grade 5 gives 30; skill level 3 leaves 0.7, so 30*0.7 = 21. At level 10
                    // the factor reaches 0, and higher levels make it negative.
                    lc_fBase += (lc_fMul*lc_fGrade);
                    if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                    {
                        lc_fMul = 1.f - (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[10]*0.1f);
                    }
                    else
                    {
                        lc_fMul = 1.f - (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[8]*0.1f);
                    }

                    // The int cast truncates toward zero, so 20.9 becomes 20.
                    iNeedMP = (int)(lc_fBase*lc_fMul);
                }
            }
        }

        return iNeedMP;
    }

    public boolean CanUseMace(int p_iIndex)
    {
        boolean bCanUse;

        int lc_iNeedMP = GetNeedMPForMace(p_iIndex);

        if(lc_iNeedMP < 0)
        {
            bCanUse = false;
        }
        else
        {
            // A player in state 39 can never use a mace, whatever the cost.
            if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 &&  AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null &&  AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 39)
            {
                bCanUse = false;
            }
            else
            {
                // The gold check applies only outside play kind 3; in that mode item 11 is checked
                // against mana like the others.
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
        long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);

        if(lc_dwItemID == 0)
        {
            lc_iGradeNum = 0;
        }
        else
        {
            lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);

            // The skill 22 bonus applies only to hero 0 and never in play kind 1; an empty slot
            // stays at grade 0 with no bonus.
            if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
            {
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
        long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);

        if(lc_dwItemID == 0)
        {
            return 0;
        }

        int lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);

        // Unlike GetMaceGrade, the skill 23 bonus is added for every hero and play kind; the ring
        // getters call this only for hero 0.
        return lc_iGradeNum + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[23];
    }

    public int GetMaceFistAtk(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        return (int)(m_fMaceValue[0][0] + (m_fMaceValue[0][1]*lc_iGrade));
    }

    public int GetMaceFistHP(int p_iIndex)
    {
        int lc_iGrade = GetMaceGrade(p_iIndex);

        // Integer division: HP grows by one for every full m_fMaceValue[0][3] grades. Example:
        // base 3, step 5, grade 12 gives 3 + 2 = 5. The step is truncated to int, and a step below
        // 1 throws ArithmeticException.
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

        // The result is ten times the table value, so one decimal place survives the int cast.
        // Example: 1.5 base, 0.2 per grade, grade 3 gives 15 + 6 = 21.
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

        // Same stepped growth as GetMaceFistHP, using row 3 columns 2 and 3.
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

        // Same stepped growth as GetMaceFistHP, using row 7 columns 2 and 3.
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

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_iGrade = GetRingGrade(p_iIndex);
		}
		else
		{
			lc_iGrade = GetAmuletGrade(p_iIndex);
		}

        // Table values are percents; dividing by 100 gives a fraction. Example: 5 + 1*grade 3 = 8
        // gives 0.08.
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

        // Truncated to int, unlike the float ring getters around it.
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
}
