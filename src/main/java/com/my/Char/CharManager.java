/*
 * Keeps ally and enemy character lists and removes characters only through reservations, which
 * Process applies at the start of each tick. Process then runs every character and recomputes, for
 * each side, the leftmost and rightmost front edges of characters not in state 5 or 11. Initialize
 * must run first, since it creates the lists and reads the scroll limit from AppDelegate.
 */
package com.my.Char;

import com.Galrovio.Samsung.AppDelegate;

import java.util.ArrayList;

public class CharManager {
	
	/**
	 * Null until Initialize creates them.
	 */
	public ArrayList<CharInfo>					m_pAllyList;
	public ArrayList<CharInfo>					m_pEnemyList;
	
	/**
	 * Pending removals as ID and side pairs, applied and cleared by RemoveProcess.
	 */
	public ArrayList<IBInfo>					m_pRemoveReservedList;
	
	public int									m_iScrollX;
	
	public float								m_fAllyMinPosX;
	public float								m_fAllyMaxPosX;
	public float								m_fEnemyMinPosX;
	public float								m_fEnemyMaxPosX;

	public void Initialize(){
		m_pAllyList 					= new ArrayList<CharInfo>();
		m_pEnemyList 					= new ArrayList<CharInfo>();
		m_pRemoveReservedList 			= new ArrayList<IBInfo>();
		m_iScrollX						= 0;
		
		
		InitMinMaxPosX(true);
		InitMinMaxPosX(false);
		
		m_iScrollX						= 0;
	}
	
	public void dealloc(){
		
	}
	
	public void	AddCharInfo(CharInfo pCharInfo,boolean p_bAlly){
		if(p_bAlly){
			m_pAllyList.add(pCharInfo);
		}
		else{
			m_pEnemyList.add(pCharInfo);
		}
	}
	
	/**
	 * Linear search returning the first character with this ID on the chosen side, or null. If two
	 * characters share an ID, the later one is never returned.
	 */
	public CharInfo	GetCharInfo(int p_iID,boolean p_bAlly){
		
		CharInfo	lc_pCI;
		int 		lc_iMax;
		int			lc_i;
		
		if(p_bAlly){
			lc_iMax = m_pAllyList.size();
			for(lc_i=0;lc_i<lc_iMax;lc_i++){
				lc_pCI = m_pAllyList.get(lc_i);
				if(lc_pCI.m_iID == p_iID){
					return lc_pCI;
				}
			}
		}
		else{
			lc_iMax = m_pEnemyList.size();
			for(lc_i=0;lc_i<lc_iMax;lc_i++){
				lc_pCI = m_pEnemyList.get(lc_i);
				if(lc_pCI.m_iID == p_iID){
					return lc_pCI;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * No bounds check; an out-of-range index makes ArrayList throw IndexOutOfBoundsException.
	 */
	public CharInfo	GetCharInfoByIndex(int p_iIndex,boolean p_bAlly){

		CharInfo	lc_pCI;
		
		if(p_bAlly){
			lc_pCI = m_pAllyList.get(p_iIndex);
		}
		else{
			lc_pCI = m_pEnemyList.get(p_iIndex);
		}
		
		return lc_pCI;
	}
	
	public void Process(float t){
		CharInfo	lc_pCI;
		int 		lc_iMax;
		int			lc_i;
		float 		lc_fX, lc_fHitDist;
		
		// Reserved characters are removed before any character is processed, so they are neither
		// updated nor counted in this tick's extents.
		RemoveProcess();
		
		
		InitMinMaxPosX(true);
		lc_iMax 			= m_pAllyList.size();
		// The size is read once, so characters appended during the loop are first processed on the
		// next tick.
		for(lc_i=0;lc_i<lc_iMax;lc_i++){
			lc_pCI = m_pAllyList.get(lc_i);
			lc_pCI.Process(t);
			
			if(lc_pCI.m_iState!=5 && lc_pCI.m_iState!=11){
				lc_fHitDist = 0;
				if(lc_pCI.m_pDBI!=null){
					lc_fHitDist =lc_pCI.m_pDBI.m_iHitDist;
				}
								
				// An ally's front edge is its x plus its hit distance, e.g. x=100 and hit distance
				// 30 gives 130.
				lc_fX = lc_pCI.m_vPos.x + lc_fHitDist;
				
				if(m_fAllyMinPosX > lc_fX){
					m_fAllyMinPosX = lc_fX;
				}
				if(m_fAllyMaxPosX < lc_fX){
					m_fAllyMaxPosX = lc_fX;
				}
			}
		}
		
		InitMinMaxPosX(false);
		lc_iMax 			= m_pEnemyList.size();
		for(lc_i=0;lc_i<lc_iMax;lc_i++){
			lc_pCI = m_pEnemyList.get(lc_i);
			lc_pCI.Process(t);
			
			if(lc_pCI.m_iState!=5 && lc_pCI.m_iState!=11){
				
				lc_fHitDist = 0;
				if(lc_pCI.m_pDBI!=null){
					lc_fHitDist =lc_pCI.m_pDBI.m_iHitDist;
				}
				
				// Enemies face the other way, so the hit distance is subtracted, e.g. x=500 and
				// hit distance 30 gives 470.
				lc_fX = lc_pCI.m_vPos.x - lc_fHitDist;
				
				if(m_fEnemyMinPosX > lc_fX){
					m_fEnemyMinPosX = lc_fX;
				}
				if(m_fEnemyMaxPosX < lc_fX){
					m_fEnemyMaxPosX = lc_fX;
				}
			}
		}
	}
	
	/**
	 * Duplicates are not checked. A second reservation for the same ID finds nothing once the
	 * first has removed the character, unless another character shares that ID.
	 */
	public void ReserveRemove(int p_iID,boolean p_bAlly){
		IBInfo lc_pIB 	= new IBInfo();
		lc_pIB.m_iVal 	= p_iID;
		lc_pIB.m_bVal 	= p_bAlly;
		m_pRemoveReservedList.add(lc_pIB);
	}
	
	/**
	 * ProcForRemove runs before the list removal so the character can release its display objects.
	 * Reservations whose ID is not found are dropped, not retried.
	 */
	public void RemoveProcess(){
		IBInfo		lc_pIB;
		CharInfo	lc_pCI;
		int 		lc_iMax;
		int	 		lc_i;
		
		lc_iMax = m_pRemoveReservedList.size();
		for(lc_i=0;lc_i<lc_iMax;lc_i++){
			lc_pIB 		= m_pRemoveReservedList.get(lc_i);
			lc_pCI 		= GetCharInfo(lc_pIB.m_iVal,lc_pIB.m_bVal);
			if(lc_pCI != null){
				lc_pCI.ProcForRemove();
				if(lc_pIB.m_bVal){
					m_pAllyList.remove(lc_pCI);
				}
				else{
					m_pEnemyList.remove(lc_pCI);
				}
			}
		}
		m_pRemoveReservedList.clear();
	}
	
	public int GetCount(boolean p_bAlly){
		int	lc_iCount;
		if(p_bAlly){
			lc_iCount = m_pAllyList.size();
		}
		else{
			lc_iCount = m_pEnemyList.size();
		}
		return lc_iCount;
	}

	/**
	 * Min starts at twice the scroll limit and max at its negative, so any real position replaces
	 * them. With a limit of 1000 and no active characters, min stays 2000 and max -2000, leaving
	 * min greater than max.
	 */
	public void InitMinMaxPosX(boolean p_bAlly){
		if(p_bAlly){
			m_fAllyMinPosX 		= AppDelegate.sharedAppDelegate().g_GI.iScrollMax * 2;
			m_fAllyMaxPosX 		= -AppDelegate.sharedAppDelegate().g_GI.iScrollMax * 2;
		}
		else{
			m_fEnemyMinPosX 	= AppDelegate.sharedAppDelegate().g_GI.iScrollMax * 2;
			m_fEnemyMaxPosX 	= -AppDelegate.sharedAppDelegate().g_GI.iScrollMax * 2;
		}
	}

	public float GetAllyMinPosX(){
		return m_fAllyMinPosX;
	}

	public float GetAllyMaxPosX(){
		return m_fAllyMaxPosX;
	}
	
	public float GetEnemyMinPosX(){
		return m_fEnemyMinPosX;
	}
	
	public float GetEnemyMaxPosX(){
		return m_fEnemyMaxPosX;
	}
	
}
