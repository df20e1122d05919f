package com.my.Game;

import com.Galrovio.Samsung.AppDelegate;
import com.my.DB.DBInfoS;

public class GameManager {
	public int		m_iSVVCurWave;				// 현재 Wave(생존모드용)
	
	public float GetMulVal_SVVScale() {
		float lc_fVal = GetWaveRepeatNum(this.m_iSVVCurWave);
		
		// With repeat 0 the scale stays 1.0; each repeat adds fSVVScaleMulVal.
		lc_fVal = 1.0f + (AppDelegate.sharedAppDelegate().g_GI.fSVVScaleMulVal * lc_fVal);
		
		return lc_fVal;
	}
	
	public float GetMulVal_SVVStat() {
		float lc_fRepeat = GetWaveRepeatNum(this.m_iSVVCurWave);
		float lc_fVal = 1.0f;
		// With preCnt 4, wave 8, repeat 2, mul 0.1 and base 1.2, this gives (1 + 0.1*2*3) * 1.2 =
		// 1.92. Wave preCnt+1 yields exactly base, and earlier waves fall below it.
		lc_fVal += (AppDelegate.sharedAppDelegate().g_GI.fSVVStatMulVal * lc_fRepeat * (this.m_iSVVCurWave-(AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt+1)));
		lc_fVal *= AppDelegate.sharedAppDelegate().g_GI.fSVVStatBaseVal;
		
		return lc_fVal;
	}
	
	// 전체 스테이지에서 얻은 별 개수의 합
	public int GetStarCountAll()
	{
		int lc_iCnt = 0;
		for (int lc_j=0;lc_j<120;lc_j++)
		{
			// Stages with zero or negative values add nothing to the total.
			if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_j] > 0)
				lc_iCnt += AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_j];
		}
		return lc_iCnt;
	}
	
	public boolean IsCleardAllStage()
	{
		// 모든 스테이지가 별성이 클리어 되었는지 체크
		for (int lc_j=0;lc_j<120;lc_j++)
		{
			// All 120 stages must hold a positive value; the first one that does not ends the
			// check.
			if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_j] <= 0)
				return false;
		}
		return true;
	}

	public void CheckAllowSurvival()
	{
		// The unlock flag is only ever set here, never cleared, so once granted the scan is
		// skipped.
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
		// Kind 2 uses its own table of 25 skills, where MP, food and aura sit at different
		// indices.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
			ApplySkillDark();
			return;
		}
		
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0)
			return;
		for (int lc_i=0;lc_i<24;lc_i++)
		{
			// Only skills whose level rose since the last apply are refreshed here, so move speed
			// and aura change only on a level-up.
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

		// HP, MP and food maxima are recomputed on every call regardless, and HP is refilled to
		// the new maximum.
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
		AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
		AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPLast = 0;
	}
	
	public void ApplySkillDark()
	{
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID < 0)
			return;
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

		AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
		AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
		AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPLast = 0;
	}

	/**
	 * Fills the survival multipliers read by GetMulVal_SVVScale and GetMulVal_SVVStat, so it must
	 * run before them. The DBInfoS records are read by fixed index, and their stage fields are
	 * reused as tuning values.
	 */
	public void SetSurvivalValueFromDB() {
		DBInfoS lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(140);
		AppDelegate.sharedAppDelegate().g_GI.fSVVScaleMulVal = lc_pDBIS.m_fDBVerStage;
		// The table stores percentages as integers, so 150 becomes 1.5.
		AppDelegate.sharedAppDelegate().g_GI.fSVVStatBaseVal = lc_pDBIS.m_iClearSecond / 100.f;
		AppDelegate.sharedAppDelegate().g_GI.fSVVStatMulVal = lc_pDBIS.m_iClearSecondPlus / 100.f;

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
	
	/**
	 * Affordability is not checked here; the cost is always deducted and true is returned.
	 */
	public boolean UseManaForMace(int p_iIndex) {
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
		return true;
	}
	
	public int GetUnitNumForTower() {
		int lc_iCnt = 0;
		
		// 몇개의 유닛이 있는지 계산
		for (int lc_i=0;lc_i<9;lc_i++) {
			if (AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0)
				lc_iCnt++;
		}
		
		// At least one of the first nine units must have a level above zero; with none, lc_iCnt is
		// 0 and this modulo throws ArithmeticException.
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
		
		// Reached only if no owned unit matched lc_iSel, which the counting loop above rules out
		// while levels stay unchanged.
		return 1;
	}
}
