package com.my.Char;

import java.util.ArrayList;

/**
 * Keeps the objects on the field; removals are deferred until the next Process or RemoveProcess
 * call, as in CharManager.
 */
public class ObjManager {

	public ArrayList<ObjInfo>		m_pObjList;
	public ArrayList<IntInfo>		m_pRemoveReservedList;

	public ObjManager(){
		Initialize();
	}

	public void Initialize(){
		m_pObjList				= new ArrayList<ObjInfo>();
		m_pRemoveReservedList	= new ArrayList<IntInfo>();
	}

	public void AddObjInfo(ObjInfo p_pOI){
		m_pObjList.add(p_pOI);
	}

	/** Null when no object has that id. */
	public ObjInfo GetObjInfo(int p_iID){
		for(int lc_i = 0; lc_i < m_pObjList.size(); lc_i++){
			ObjInfo lc_pOI = m_pObjList.get(lc_i);
			if(lc_pOI.m_iID == p_iID)	return lc_pOI;
		}
		return null;
	}

	public ObjInfo GetObjInfoByIndex(int p_iIndex){
		return m_pObjList.get(p_iIndex);
	}

	public int GetCount(){
		return m_pObjList.size();
	}

	public void Process(float t){
		RemoveProcess();

		int lc_iMax = m_pObjList.size();
		for(int lc_i = 0; lc_i < lc_iMax; lc_i++){
			m_pObjList.get(lc_i).Process(t);
		}
	}

	public void ReserveRemove(int p_iID){
		IntInfo lc_pII	= new IntInfo();
		lc_pII.m_iVal	= p_iID;
		m_pRemoveReservedList.add(lc_pII);
	}

	/** Ids no longer in the list are skipped; ProcForRemove runs before the object leaves it. */
	public void RemoveProcess(){
		for(int lc_i = 0; lc_i < m_pRemoveReservedList.size(); lc_i++){
			ObjInfo lc_pOI = GetObjInfo(m_pRemoveReservedList.get(lc_i).m_iVal);
			if(lc_pOI != null){
				lc_pOI.ProcForRemove();
				m_pObjList.remove(lc_pOI);
			}
		}
		m_pRemoveReservedList.clear();
	}
}
