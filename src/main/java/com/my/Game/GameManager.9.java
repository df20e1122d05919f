package com.my.Game;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.DFInfo;
import com.my.Struct.GAMESAVESLOTINFO;
import java.util.ArrayList;

public class GameManager  
{
	public ArrayList<DFInfo> m_pAchieveDispList;
	public void AchieveCheckAndShow(int p_iKind)
	{
		// Valid kinds are 0-40, matching the 41 flags checked in AchieveCheckForSavedSlot.
		if(p_iKind<0 || p_iKind>=41)
			return;
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iKind]>0)	// already achieved
			return;
	
		boolean lc_bAchieve = false;
		int lc_iShowLayer = 0;
		// Kinds not listed here, and kinds whose hkHeroKind gate fails, leave lc_bAchieve false,
		// so nothing is granted for them.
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
			if(AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve==34078721L)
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
			// Kinds 14, 27 and 28 pick show layer 1 when iCurLayer is 2, otherwise layer 4.
			if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer==2)
				lc_iShowLayer = 1;
			else
				lc_iShowLayer = 4;
			if(AppDelegate.sharedAppDelegate().g_GI.iCurGold>=1000000)
				lc_bAchieve = true;
			break;
		case 26:	// total stars over all stages
			lc_iShowLayer = 1;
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
		case 15:
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{
				lc_iShowLayer = 2;
				lc_bAchieve = true;
			}
			break;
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
		
		// The flag is set before the gems are added, and the already-achieved check at the top
		// returns early. So each kind awards its gems and queues its popup at most once.
		if(lc_bAchieve)
		{
			AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iKind] = 1;
			AppDelegate.sharedAppDelegate().AddGem(AppDelegate.sharedAppDelegate().g_GI.iGemCountForAchieve[p_iKind]);
			AddAchieveDisp(p_iKind,lc_iShowLayer);
		}
	}
	/**
	 * Queues a popup at the tail of the list. m_iVal of -1 marks it as not shown yet, m_fVal is
	 * its elapsed display time, m_dwVal is the kind and m_iVal2 is the layer. m_pAchieveDispList
	 * must be assigned before the first call.
	 */
	public void	AddAchieveDisp(int p_iKind, int p_iShowLayer)
	{
		DFInfo lc_pDFI;
		lc_pDFI = new DFInfo();
		lc_pDFI.m_dwVal = p_iKind;
		lc_pDFI.m_fVal = 0;
		lc_pDFI.m_iVal = -1;
		lc_pDFI.m_iVal2 = p_iShowLayer;
		m_pAchieveDispList.add(lc_pDFI);
	}
	/**
	 * Entries are shown one at a time from the head of the list, in the order they were queued.
	 * Each call removes at most one expired entry, then starts or times the head entry. Only the
	 * head's timer ever advances, so in practice the expired entry is the head.
	 */
	public void AchieveDispProc(float t)
	{
		int lc_iMax = m_pAchieveDispList.size();
		if(lc_iMax>0)
		{
			DFInfo lc_pDFI;
			int i=0;
			for(i=0;i<lc_iMax;i++){
				lc_pDFI = (DFInfo)m_pAchieveDispList.get(i);
				// With t in seconds, an entry stays on screen for about 4 seconds after it starts.
				// Its layer is still published along with kind 41.
				if(lc_pDFI.m_fVal>=4.0f)	// shown long enough, remove it
				{
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = 41;	// no achievement to show
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer = lc_pDFI.m_iVal2;
					m_pAchieveDispList.remove(lc_pDFI);
					break;
				}
			}
			lc_iMax = m_pAchieveDispList.size();
			if(lc_iMax>0)
			{
				lc_pDFI = (DFInfo)m_pAchieveDispList.get(0);
				// A head entry that has not been shown yet publishes its kind and layer once, and
				// m_iVal then takes the kind so that this branch never runs again for it. From the
				// next call on, the elapsed time accumulates into m_fVal.
				if(lc_pDFI.m_fVal==0 && lc_pDFI.m_iVal<0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = (int)lc_pDFI.m_dwVal;
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer = lc_pDFI.m_iVal2;
					lc_pDFI.m_iVal = (int)lc_pDFI.m_dwVal;
				}
				else if(lc_pDFI.m_iVal>=0)
				{
					lc_pDFI.m_fVal += t;
				}
			}
		}
	}
	/**
	 * Grants achievements that can be derived from a saved slot's data. Gems are added but no
	 * popup is queued. Kinds without a case here, such as 0-2, 15 and 29-40, are never granted by
	 * this method. Returns true if at least one kind was newly granted. A slot outside 0-2 returns
	 * false.
	 */
	public boolean AchieveCheckForSavedSlot(int p_iSlot)
	{
		if(p_iSlot<0 || p_iSlot>=3)
			return	false;
		boolean lc_bRet = false;
		GAMESAVESLOTINFO lc_pSlot = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[p_iSlot];
		for(int lc_iKind=0;lc_iKind<41;lc_iKind++)
		{
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[lc_iKind]>0)	// already achieved
				continue;
					
			boolean lc_bAchieve = false;
			switch(lc_iKind)
			{
			// Kinds 3-12 check the star of every twelfth stage, indices 11, 23, ... 119. Index 119
			// is the last of the 120 stages that case 26 counts.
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
				// Only positive star entries are summed, so negative values never lower the total.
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
				// The hero check reads the current g_GI.hkHeroKind, not a value stored in the
				// slot.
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

	/**
	 * Example with iSVVWavePreCnt 3 and iSVVWaveLoopCnt 5. Waves 1-3 return 0, waves 4-8 return 1,
	 * and wave 10 gives (9-3)/5+1 = 2. Integer division throws if iSVVWaveLoopCnt is 0.
	 */
	public int GetWaveRepeatNum(int p_iCurWave)	// 0 while in the lead-in waves, then the loop pass number
	{
		int lc_iPos = p_iCurWave-1;

		if(lc_iPos<AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt){
			return	0;
		}else{
			lc_iPos -= AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt;
		}
		
		return	lc_iPos / AppDelegate.sharedAppDelegate().g_GI.iSVVWaveLoopCnt + 1;
	}
	/**
	 * Lead-in waves map straight to their own index, and later waves cycle through the loop
	 * entries that follow them. With iSVVWavePreCnt 3 and iSVVWaveLoopCnt 5, wave 10 gives
	 * (9-3)%5+3 = 4, and wave 4 gives 3. A loop count of 0 throws.
	 */
	public int GetWaveDBPos(int p_iCurWave)	// index of the current wave in the wave table
	{
		int lc_iPos = p_iCurWave-1;
		if(lc_iPos<AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt)
			return	lc_iPos;
		lc_iPos -= AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt;
		lc_iPos %= AppDelegate.sharedAppDelegate().g_GI.iSVVWaveLoopCnt;
		lc_iPos += AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt;
		return lc_iPos;
	}
	public boolean IsCleardAllSkill()
	{
		boolean lc_bRet = true;
		int lc_iMax;
		// Hero kind 0 checks skills 1-23, and any other kind checks skills 1-24.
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
	/**
	 * Uses the same level threshold of 20 that kinds 17-25 require for a single unit.
	 */
	public boolean IsCleardAllUnitLevel()
	{
		boolean lc_bRet = true;
		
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

}
