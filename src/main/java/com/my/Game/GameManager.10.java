package com.my.Game;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.FriendInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.types.CGPoint;

// =======================================================================================================================================

public class GameManager
{
    // =======================================================================================================================================
    //게임 배속하기.
    public void PlayFast(float p_fMulti)
    {
        // Must be set before the delays below, which use its reciprocal. With 2 the delays are
        // halved. A multiplier of 0 would give infinite delays.
        AppDelegate.sharedAppDelegate().g_GI.fTimeMul = p_fMulti;
        
        //대기 시간 다시 세팅.
        AppDelegate.sharedAppDelegate().m_pAniManager.MultiDelayAll(1.0f/AppDelegate.sharedAppDelegate().g_GI.fTimeMul);
        
        //유닛 애니메이션 일단 세팅.
        int     lc_i   = 0;
        int     lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true); //아군.
        
        for(lc_i=0; lc_i<lc_iMax; lc_i++)
        {
            CharInfo    lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
            if(lc_pCI.m_fHPCur <= 0){continue;}
            
            //오라 애니메이션 속도 조절하기.
            if(lc_pCI.CheckKind(65536L) == true)
            {
                // Only allies of kind 65536 get the aura restarted, so the looping animation picks
                // up the new delays.
                lc_pCI.m_pSpEffAura.stopAllActions();
                
                AniInfo     pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(335);
                lc_pCI.m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
            }
            
            // Only idle and moving units restart their animation. Other states keep whatever is
            // already playing. Units with no HP are skipped.
            if(lc_pCI.m_iState == 0)
            {
                lc_pCI.PlayAniIdle();
            }
            if(lc_pCI.m_iState == 1)
            {
                lc_pCI.PlayAniMove();
            }
        }
        
        lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false); //적군.
        for(lc_i=0; lc_i<lc_iMax; lc_i++)
        {
            CharInfo    lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
            if(lc_pCI.m_fHPCur <= 0){continue;}
            
            if(lc_pCI.m_iState == 0)
            {
                lc_pCI.PlayAniIdle();
            }
            if(lc_pCI.m_iState == 1)
            {
                lc_pCI.PlayAniMove();
            }
        }
    }
    //게임 배속하기.
    // =======================================================================================================================================
    
    //배속 버튼 나오게.
    public void FastBtnShow(boolean p_bShow)
    {
        // All three speed buttons are hidden first, so at most one is visible, and only in game
        // kind 2. A multiplier of 2 shows button 10.
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 2);
        
        if((p_bShow == true)&&(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2))
        {
            if(AppDelegate.sharedAppDelegate().g_GI.fTimeMul >= 3)
            {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 0);
            }
            else if(AppDelegate.sharedAppDelegate().g_GI.fTimeMul >= 1.5f)
            {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10, 0);
            }
            else
            {
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 0);
            }
        }
    }
    //배속 버튼 나오게.
    
    // =======================================================================================================================================
    //생존모드 킬 수에 따른 계산.
    public float GetSvvKillValue(int p_iKill)
    {
        float       lc_fCalc        = 0;
        
        // With no first-place kill count the value is 0 for any kill total.
        if(AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st == 0){return lc_fCalc;}
        
        if(p_iKill >= AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st){lc_fCalc = 1; return lc_fCalc;}
        
        // If either of the first two thresholds is unset, the value is just kills over
        // iSVVKill1st, between 0 and 1.
        if((AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[0] == 0)||(AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[1] == 0)) //여기가 0,1경우.
        {
            lc_fCalc = (float)(p_iKill)/(float)(AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st);
            return lc_fCalc;
        }
        
        int     lc_i = 1;
        // Stops at the first index from 1 to 9 whose threshold the kill count is above. If none
        // is, the index ends at 10 and the last threshold is used.
        for(lc_i=1; lc_i<10; lc_i++)
        {
            if(p_iKill <= AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i])
            {
                continue;
            }
            break;
        }
        
        float       lc_fPercentBase = 0;
        float       lc_fA = 0;
        float       lc_fB = 0;
        
        //결국 기본 Percent를 구해야 하는 것.
        if(lc_i>=10)
        {
            lc_fPercentBase = 0;
            
            lc_fA = p_iKill;
            lc_fB = AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[9];
            // Below every threshold the value runs from 0 up to 0.1, as kills over iSVVKillTen[9],
            // which is clamped to at least 1.
            if(lc_fB <= 0){lc_fB = 1;}
        }
        else
        {
            lc_fPercentBase = (float)(10-lc_i)/(float)(10);
            
            lc_fA = p_iKill - AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i];
            lc_fB = AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i-1] - AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i];
            // A band of zero or negative width is treated as 1 so the division never hits zero and
            // never turns the result negative.
            if(lc_fB <= 0){lc_fB = 1;}
        }
        
        // Thresholds are read as falling by rank, each band adding a tenth. With
        // iSVVKillTen[0]=100, [1]=90, [2]=80 and 85 kills, the loop stops at index 2, so the
        // result is 0.8 + (85-80)/(90-80)/10 = 0.85.
        lc_fCalc = lc_fPercentBase+(float)(lc_fA)/(float)(lc_fB)/(float)(10);
        
        return lc_fCalc;
    }
    //생존모드 킬 수에 따른 계산.
    // =======================================================================================================================================
    
    // =======================================================================================================================================
    //페이스북 랭킹 구성하기.
    public int[]        m_iFriendRank;
    
    public void FriendRankReset()
    {
        int     lc_i = 0;
        // Slots 0 to 99 hold friend IDs by rank and slot 100 holds my position. The array must
        // have at least 101 entries. -100 marks an empty slot.
        for(lc_i=0; lc_i<101; lc_i++)
        {
            FriendRankSet(lc_i, -100);
        }
    }
    public void FriendRankSet(int p_iRank, int p_iID)
    {
        if((p_iRank >= 0)&&(p_iRank < 101))
        {
            m_iFriendRank[p_iRank] = p_iID;
        }
    }
    public int FriendRankGet(int p_iRank)
    {
        // Out-of-range ranks read as -100, the same as an empty slot, which ends the ranking loop.
        int     lc_i = -100;
        if((p_iRank >= 0)&&(p_iRank < 101))
        {
            lc_i = m_iFriendRank[p_iRank];
        }
        return lc_i;
    }
    
    public void FriendRankCalcMine(boolean p_bTop5, boolean p_bWithSvrData)
    {
        if(AppDelegate.sharedAppDelegate().FacebookHasData() == false){return;}
        
        int           lc_i = 0;
        
        //내 데이터 가져오기.
        FriendInfo    lc_pFIMine = AppDelegate.sharedAppDelegate().GetMyInfo();
        
        int         lc_iKill    = 0;
        int         lc_iWave    = 0;
        long        lc_dwSec    = 0;
        
        lc_iKill    = lc_pFIMine.m_iKill;
        lc_iWave    = lc_pFIMine.m_iWave;
        lc_dwSec    = lc_pFIMine.m_dwPlaySec;
        
        if((AppDelegate.sharedAppDelegate().g_GI.hkLastFBRankKind == 3)||(AppDelegate.sharedAppDelegate().g_GI.hkLastFBRankKind == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind))
        {//이번 기록이 더 좋다면, 업데이트 해주기.
            // The local record is copied into my info only when it beats the stored one and server
            // data is not being used.
            if(p_bWithSvrData == false)
            {
                if(  (m_iKillCount > lc_iKill)||
                   ((m_iKillCount == lc_iKill)&&(m_iSVVCurWave > lc_iWave))||
                   ((m_iKillCount == lc_iKill)&&(m_iSVVCurWave == lc_iWave)&&(AppDelegate.sharedAppDelegate().g_GI.dwPlaySec < lc_dwSec))   )
                {
                    lc_iKill    = m_iKillCount;
                    lc_iWave    = m_iSVVCurWave;
                    lc_dwSec    = AppDelegate.sharedAppDelegate().g_GI.dwPlaySec;
                    
                    lc_pFIMine.m_iKill      = lc_iKill;
                    lc_pFIMine.m_iWave      = lc_iWave;
                    lc_pFIMine.m_dwPlaySec  = lc_dwSec;
                }
            }
        }
        
        //최종 나의 랭킹 구하기.
        int     lc_iMaxRank = 100;
        if(p_bTop5){lc_iMaxRank = 5;}
        
        // Stops at the first empty slot or the first friend this record beats. The position found
        // is only meaningful if the slots hold friends best first. If nobody within the limit is
        // beaten, the position equals the limit, 5 or 100.
        for(lc_i=0; lc_i<lc_iMaxRank; lc_i++)
        {
            int             lc_iID  = FriendRankGet(lc_i);
            if(lc_iID < 0)
            {
                break;
            }
            FriendInfo    lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
            
            // Rank order: more kills first, then a higher wave, then fewer play seconds.
            // DecideFBScore and the update above use the same order.
            if(  (lc_iKill > lc_pFI.m_iKill)||
               ((lc_iKill == lc_pFI.m_iKill)&&(lc_iWave > lc_pFI.m_iWave))||
               ((lc_iKill == lc_pFI.m_iKill)&&(lc_iWave == lc_pFI.m_iWave)&&(lc_dwSec < lc_pFI.m_dwPlaySec))   )
            {
                break;
            }
        }
        
        //100번 배열에는 나의 위치를 넣어놓자.
        FriendRankSet(100, lc_i);
    }
    public void DecideFBScore() //나의 FBScore 올렸는지를 확인하자.
    {
        // Cleared first so every early return leaves the update flag off.
        AppDelegate.sharedAppDelegate().g_GI.bNeedUpdateFBScore = false;
        
        //어쨌든 나 누구임?
        FriendInfo    lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
        if(lc_pFI == null){return;} //없으면 업데이트 하지말자.
        
        String      lc_pUID = lc_pFI.GetUID();
        if(lc_pUID == null){return;} //아이디 없어도 마찬가지.
        
        boolean     lc_bNeedChange = false;
        
        if(m_iKillCount > lc_pFI.m_iKill)
        {
            lc_bNeedChange = true;
        }
        else if((m_iKillCount == lc_pFI.m_iKill)&&(m_iSVVCurWave > lc_pFI.m_iWave))
        {
            lc_bNeedChange = true;
        }
        else if((m_iKillCount == lc_pFI.m_iKill)&&(m_iSVVCurWave == lc_pFI.m_iWave)&&(AppDelegate.sharedAppDelegate().g_GI.dwPlaySec < lc_pFI.m_dwPlaySec))
        {
            lc_bNeedChange = true;
        }
        
        if(lc_bNeedChange == true)
        {
            AppDelegate.sharedAppDelegate().g_GI.bNeedUpdateFBScore = true;
            
            lc_pFI.m_iKill = m_iKillCount;
            lc_pFI.m_iWave = m_iSVVCurWave;
            lc_pFI.m_dwPlaySec = AppDelegate.sharedAppDelegate().g_GI.dwPlaySec;
        }
    }
    //페이스북 랭킹 구성하기.
    // =======================================================================================================================================
    
    // =======================================================================================================================================
    //난이도에 따른 보정값.
    public float GetMulVal_JumpMoveSpeed_Dfct()
    {
        float   lc_fMul = 1;
        
        int     lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
        // Game kind 2 always uses the normal multiplier. Difficulties outside 0 to 3 also get 1.
        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2){lc_iDfct = 1;}
        
        switch(lc_iDfct)
        {
            case 0:
                lc_fMul = 0.95f;
                break;
                
            case 1:
                lc_fMul = 1.0f;
                break;
                
            case 2:
                lc_fMul = 1.05f;
                break;
                
            case 3:
                lc_fMul = 1.1f;
                break;
        }
        return lc_fMul;
    }
    //난이도에 따른 보정값.
    // =======================================================================================================================================
    
    // =======================================================================================================================================
    //보스처치 bBossEvent.
    public void BossEventShow(boolean p_bShow)
    {
        if(p_bShow == true)
        {
            // Scrolls to the far end of the map. With iScrollMax 1440 and screen width 480 this
            // gives -960, and with a scale of 1.5 the layer goes to -1440.
            AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = -(AppDelegate.sharedAppDelegate().g_GI.iScrollMax-(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenW));
            
            AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int)(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
            AppDelegate.sharedAppDelegate().m_pCurLayer.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX,
                                                             AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY));
            
            //보스 이벤트 띄우기.
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240, 160);
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176, 240, 160);
            
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
            
            //이 때 업데이트 여기서 막자.
            AppDelegate.sharedAppDelegate().g_GI.bBossEvent = true;
            AppDelegate.sharedAppDelegate().g_GI.fBossEventTick = -1;
            
            // The game stays paused for as long as the boss event is shown. Hiding the event is
            // the only thing here that unpauses it.
            AppDelegate.sharedAppDelegate().g_GI.bPause = true;
        }
        else
        {
            //보스 이벤트 숨기기.
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 2);
            
            AppDelegate.sharedAppDelegate().g_GI.bBossEvent = false;
            AppDelegate.sharedAppDelegate().g_GI.fBossEventTick = -1;
            
            AppDelegate.sharedAppDelegate().g_GI.bPause = false;
        }
    }
    //보스처치 bBossEvent.
    // =======================================================================================================================================
    
    public int          m_fNeedTickPassSword;
    
    public int          m_iSVVCurWave;//Wave얻기
    
    public CharInfo     m_pPlayer;
    public int          m_iPlayerID;
    
    public int          m_iKillCount;
    
    //패스 소드가 필요한지 확인하기.
    public boolean NeedPassSword()
    {
        // Hero kind 0 never needs it. Otherwise a player must exist and either a tick is pending,
        // the player is in state 35 or 36 before the pass syncs, or in state 39 before
        // transforming.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){return false;}
        
        if(  (m_iPlayerID >= 0)&&
           ((m_pPlayer != null))   )
        {
            if(m_fNeedTickPassSword > 0)
            {
                return true;
            }
            
            if(m_pPlayer.m_iState == 35)
            {
                if(m_pPlayer.m_bPassSync == false)//아직 싱크전이라면 유효함.
                {
                    return true;
                }
            }
            if(m_pPlayer.m_iState == 36)
            {
                if(m_pPlayer.m_bPassSync == false)//아직 싱크전이라면 유효함.
                {
                    return true;
                }
            }
            
            if(m_pPlayer.m_iState == 39)
            {
                if(m_pPlayer.m_bTransformed == false)//아직 변신 하지 않았다면.
                {
                    return true;
                }
            }
        }
        return false;
    }
    //패스 소드가 필요한지 확인하기.
    
    // =======================================================================================================================================
    //새로 게임을 시작하려는 위치 파악하기.
    public float JumpGetRestartPosX(float p_fCurX)
    {
        float       lc_fDestX = 50.0f;
        
        // Used as a divisor in integer division below, so it must not be zero or an
        // ArithmeticException is thrown.
        int         lc_iBaseW= (int)(AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
        
        int         lc_iR5   = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyCastleHP;
        int         lc_iR4   = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyUnit01;
        int         lc_iR3   = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyUnit01Percent;
        int         lc_iR2   = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyUnit02;
        int         lc_iR1   = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iEnemyUnit02Percent;
        
        //현재 타일 인덱스.
        int         lc_iLast = (int)p_fCurX/lc_iBaseW;
        // Thresholds are checked from lc_iR1 down to lc_iR5 and the first one reached wins, so
        // lc_iR1 must be the largest. With iBaseW 32, lc_iR1 40 and X 1300, tile 40 gives 50 +
        // 40*32 = 1330. If no threshold is reached, the result stays 50.
        if(lc_iLast >= lc_iR1)
        {
            lc_fDestX += (float)(lc_iR1*lc_iBaseW);
        }
        else if(lc_iLast >= lc_iR2)
        {
            lc_fDestX += (float)(lc_iR2*lc_iBaseW);
        }
        else if(lc_iLast >= lc_iR3)
        {
            lc_fDestX += (float)(lc_iR3*lc_iBaseW);
        }
        else if(lc_iLast >= lc_iR4)
        {
            lc_fDestX += (float)(lc_iR4*lc_iBaseW);
        }
        else if(lc_iLast >= lc_iR5)
        {
            lc_fDestX += (float)(lc_iR5*lc_iBaseW);
        }
        
        return lc_fDestX;
    }
    //새로 게임을 시작하려는 위치 파악하기.
    // =======================================================================================================================================
    
}
// =======================================================================================================================================
