package com.my.Game;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.DFInfo;
import com.my.Char.IntInfo;
import com.my.DB.DBInfo;
import com.my.Layer.GameScene;
import java.util.ArrayList;

public class GameManager {
	
	public int m_iSVVCurWave;
	public ArrayList<DFInfo> m_pDropItemList;
	public ArrayList<IntInfo> m_pRemoveReservedList;
	
	//************************************************************
	// 아이템 속성별 보정값 : 기본값 + (등급당 추가값 * 등급)
	public float[][] m_fMaceValue;
	public float[][] m_fRingValue;
	public float[] m_fSkillValue;
	
	public int GetSwordAttackDist(int p_iSwordNum)
	{
		int l_iValue = 0;
		
		// Sword numbers 1..20 map to rows 0..19, column 6. Any other number returns 0.
		if(p_iSwordNum > 0 && p_iSwordNum <= 20)
		{
			l_iValue = (int)m_fMaceValue[p_iSwordNum-1][6];
		}
		
		return l_iValue;
	}

	// 레벨업에 의한 기본값 반환 루틴
	public int GetShoutKnockdownCnt(boolean p_bForNextLevel)
	{
		int l_iReturn = 0;
		int l_iUnitNum = 2;
		// Row = 410 + 20 * (unit - 1) + (level - 1), so unit 2 at level 5 reads row 434. The
		// knockdown count is stored in the DB AP field.
		int l_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(l_iUnitNum);
		int l_iIndex = 0;
			
		if(p_bForNextLevel)
		{
			// The next level is capped at 20, which keeps the row inside the unit's 20-row block.
			if(l_iUnitLv < 20)
			{
				l_iUnitLv++;
			}
		}
		
		// In game kind 2 the level is ignored and the first row of the unit block is used.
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
		
		// The DB HP field holds hundredths, so 150 becomes 1.5.
		l_fReturn = (float)(l_pDBI.m_iLvUpNewHP)/100.0f;

		return l_fReturn;// 함성 기절 틱
	}
	
	public float GetMulVal_TransformedSpeed()
	{	
		return (1.2f);// 변신 스피드
	}
	
	public float GetMulVal_TransformedAttack(boolean p_bForNextLevel)
	{
		float l_fReturn = (float)(GetTTMAttackPower(9, p_bForNextLevel)) / 100;
		
		return l_fReturn;// 변신 공격력 배율
	}
	
	public float GetMulVal_TransformedDamage(boolean p_bForNextLevel)
	{
		float l_fReturn = (GetTTMHPMax(9, p_bForNextLevel)/100.0f);
		
		// In game kind 2 each unit level takes off 0.01. An HP value of 80 at level 10 gives 0.8 -
		// 0.1 = 0.7.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{	
			int l_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(9);
			
			l_fReturn -= (l_iUnitLv/100.0f);
		}
		
		return l_fReturn;// 변신 중 받는 데미지 배율
	}
	
	public float GetVal_TransformedTime()
	{	
		return 30;// 변신 시간
	}
	
	public int GetSwordGrade(int p_iIndex)
	{
		int l_iGradeNum = 0;
		long l_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		
		// An item ID of 0 means an empty slot, which has grade 0 with no skill bonus.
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
			
			l_iGradeNum += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[24];
		}
		
		return l_iGradeNum;
	}


	// 반지(또는 목걸이) 등급에 따른 식량 저장량 반환
	public int GetRingFoodStorage(int p_iIndex)
	{
		int l_iReturn = 0;
		int l_iLv = 0;
	
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			l_iLv = GetRingGrade(p_iIndex);
		}
		else
		{
			l_iLv = GetAmuletGrade(p_iIndex);
		}
		
		// Row 9 holds base plus per-grade storage. The result is truncated to an int.
		l_iReturn = (int)(m_fRingValue[9][0] + (m_fRingValue[9][1] * l_iLv));
		
		return l_iReturn;
	}

	// 아이템 번호가 같은 것인지 체크하는 루틴
	public boolean IsRingItemNum(int p_iIndex, int p_iNum)
	{
		boolean l_bReturn = false;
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
		
		// Base plus grade times the per-grade value, truncated. The row chooses the element.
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
		
		// Integer division: grade 7 with a divisor of 3 adds 2. Column 3 must truncate to at least
		// 1, or this throws ArithmeticException.
		l_iReturn = (int)(m_fMaceValue[1][2] + ((int)(l_iReturn) / (int)(m_fMaceValue[1][3])));
				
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
		// The cast applies to the skill value alone before the multiply. A value of 5 with aura
		// count 2 and level 3 gives 30, so the multiplier is 1.3.
		int l_iVal = (int)m_fSkillValue[10] * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[20];
		l_iVal = (100 + l_iVal);

		return l_iVal / 100.0f;
	}
	
	public float GetMulVal_AuraPlusAtk()
	{
		int l_iVal = (int)m_fSkillValue[9] * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19];
		l_iVal = (100 + l_iVal);
		
		return l_iVal / 100.0f;
	}
	
	//************************************************************
	// 스킬적용
	public int GetAttackMissPercent()
	{	
		return (int)m_fSkillValue[1] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[13];// 공격 미스 확률
	}
	
	public int GetCriticalPercent()
	{
		// Both skill values are truncated to ints before use.
		return (int)m_fSkillValue[15] + ((int)m_fSkillValue[2] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[14]);// 크리 확률
	}
	
	
	public float GetMulVal_CriticalPlus()
	{
		float l_fVal = m_fSkillValue[3] + (m_fSkillValue[4] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15]);// 크리 추가 데미지
		return l_fVal;
	}
	
	//************************************************************
	// 레벨업에 의한 기본값 반환 루틴
	public float GetTTMAttackPower(int p_iUnitNum, boolean p_bForNextLevel)
	{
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
		
		// The int DB value is returned widened to float.
		return l_pDBI.m_iLvUpNewAP;
	}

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
		// l_iPercent falls in 0..999, while l_fAllow is a percent, so the test below compares
		// against l_fAllow * 10 per mille. A boss gives 100 * 10 = 1000 and always drops. A
		// non-boss with skill level 4 and no luck ring gives 1 + 2 = 3%, which is 30 out of 1000.
		int l_iPercent = (int)(Math.random() * 10000.0) % 1000;
		float l_fAllow = 1;
		if(p_bBoss)
		{
			l_fAllow = 100;
		}
		
		else if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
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
		
		long l_dwItemID = 0;
		
		// 확률 계산
		if(l_iPercent < (int)(l_fAllow * 10))
		{			
			if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) && p_bBoss)
			{				
				// One reward unit per 15 survival waves plus one, capped at 30. Wave 70 gives 1 +
				// 4 = 5 units.
				int l_iAll = 1 + (int)(m_iSVVCurWave / 15);
				
				if(l_iAll > 30)
				{
					l_iAll = 30;
				}
				
				float l_fStone = (l_iAll / 3.0f);
				int l_iStone = 0;
				int l_iGem = 0;

				// Stones are all / 3 rounded up and gems take the rest. For 5 units that is 1.67,
				// so 2 stones and 3 gems. For 1 unit it is 1 stone and 0 gems.
				l_iStone = (int)l_fStone;
				
				// 나머지가 있으면 올림
				if(l_fStone-l_iStone > 0)
				{
					l_iStone = (int)(1.0f + l_fStone);
				}
				
				l_iGem = l_iAll-l_iStone;
				
				if(l_iStone > 0)
				{
					AppDelegate.sharedAppDelegate().AddStone(l_iStone);
					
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
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				{				
					if((int)(Math.random()*10000.0)%1000 < 500)
					{
						l_dwKind = 16777216L;
					}
					else
					{					
						l_dwKind = 33554432L;
					}
				}
				else
				{
					if((int)(Math.random()*10000.0)%1000 < 500)
					{
						l_dwKind = 134217728L;
					}
					else
					{					
						l_dwKind = 268435456L;
					}
				}
				
				int l_iNum = 0;
				long l_dwGrade = 0;
				// Item number is 1..10, since the random value % 10 gives 0..9.
				l_iNum = 1+(int)(Math.random()*10000.0)%10;

				int l_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
				
				// Every 12 stages raise the base grade by one, and stages 109..121 give grade 9. A
				// stage above 121 matches no branch and keeps grade 0.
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
				
				// A random 0..2 is added, a boss adds 3 more, and the result is capped at 15.
				// Stage 30 as a boss gives 2 + 0..2 + 3 = 5..7.
				l_dwGrade = l_dwGrade +( (int)(Math.random()*10000.0)%3);
				
				if(p_bBoss)
				{
					l_dwGrade += 3;
				}
				
				if(l_dwGrade > 15)
				{
					l_dwGrade = 15;
				}
				
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
				{
					float l_fVal = 0;
					
					// In play kind 5 the grade is rerolled to 0..5 whatever the stage or boss
					// flag. l_fVal is 0 here, so the first term adds nothing.
					l_dwGrade = ((long)l_fVal*5) + ((int)(Math.random()*10000.0)%6);
					
					if(l_dwGrade > 15)
					{
						l_dwGrade = 15;
					}
					
					if((l_dwKind == 33554432L) && (l_iNum == 1))
					{
						l_iNum = (2+(int)(Math.random()*10000.0)%9);
					}
				}
				
				// The grade is passed to GetItemID already shifted to bit 16 and up.
				l_dwGrade = l_dwGrade << 16;
				l_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(l_dwKind, l_dwGrade, l_iNum);
				
				// The drop is only shown when the inventory accepted the item.
				if(AppDelegate.sharedAppDelegate().m_pItemManager.InvenAddItem(-1, l_dwItemID) >= 0)
				{
					AddItemDrop(l_dwItemID, 0);
				}
			}
		}
	}
	
	public void AddItemDrop(long p_dwItemID, int p_iCount)
	{
		// m_fVal is the display timer, m_iVal is the sprite slot (-1 until one is assigned) and
		// m_iVal2 is the count (0 for equipment).
		DFInfo l_pDFI = new DFInfo();
		l_pDFI.m_dwVal = p_dwItemID;
		l_pDFI.m_fVal = 0.0f;
		l_pDFI.m_iVal = -1;
		l_pDFI.m_iVal2 = p_iCount;
		
		m_pDropItemList.add(l_pDFI);
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47);		
	}
	
	public void ItemDropProc(float t)
	{
		if(AppDelegate.sharedAppDelegate().m_pCurLayer != null){
		GameScene l_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
		
		// 아이템 드롭에 대한 예약리스트 제거
		m_pRemoveReservedList.clear();
		
		// Runs only while a current layer exists, and its parent must be a GameScene.
		int l_iMax = m_pDropItemList.size();
		int l_i = 0;
		
		//만기 체크
		for(l_i=0;l_i<l_iMax;l_i++)
		{
			DFInfo l_pDFI = m_pDropItemList.get(l_i);
			
			// Only items that already hold a slot advance their timer, so expiry after 1.7 time
			// units counts from when the icon was shown.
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
			
			// Reserved indices were added in ascending order, so walking back to front removes
			// higher entries first and the lower indices stay valid.
			if((l_pI.m_iVal >= 0) && (l_pI.m_iVal < m_pDropItemList.size()))
			{
				DFInfo l_pDFI = m_pDropItemList.get(l_pI.m_iVal);
				// The slot and its paired slot (+5) are reloaded with item id 0 before the entry
				// is dropped from the list.
				l_pGameScene.ItemIconLoad(l_pDFI.m_iVal, l_pDFI.m_iVal+5, 0, 1.0f, 0, 0, 0,0, 0, 0);
				
				m_pDropItemList.remove(l_pDFI);
			}
		}
		
		//위치지정 및 시간체크
		l_iMax = m_pDropItemList.size();
		for(l_i=0;l_i<l_iMax;l_i++)
		{
			DFInfo l_pDFI = m_pDropItemList.get(l_i);
			
			// A waiting entry is one with timer 0 and no slot. If no sprite index is free, it
			// stays waiting and is retried on the next call.
			if((l_pDFI.m_fVal == 0) && (l_pDFI.m_iVal < 0))
			{
				int l_iSpID = l_pGameScene.DropItemGetEmptySpIndex();
				
				if(l_iSpID >= 0)
				{
					// Drop icons use sprite slots from 6 up, each paired with slot + 5.
					l_iSpID += 6;
					l_pDFI.m_iVal = l_iSpID;
					
					l_pGameScene.ItemIconLoad(
							l_iSpID, 
							l_iSpID+5, 
							l_pDFI.m_dwVal, 
							1.0f, 
							0, 
							(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 10, 
							(int) (17),
							(int) (17), 
							(int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH), 
							l_pDFI.m_iVal2);
					
					l_pGameScene.DropItemRecalcPos();
				}
			}
			else if(l_pDFI.m_iVal >= 0)
			{
				l_pDFI.m_fVal += t;
			}
		}
		}
	}
	
	public void ReserveRemove(int p_iID)
	{
		IntInfo l_pI = new IntInfo();
		l_pI.m_iVal = p_iID;
		
		m_pRemoveReservedList.add(l_pI);
	}
}
