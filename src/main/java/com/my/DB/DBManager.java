package com.my.DB;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The game's tables: DBInfo (main table, rows 0..) and DBInfoS (stages and survival waves).
 * Filled by DataController from assets/db/gamedata.txt.
 */
public class DBManager {
	public static final int DBI_MAX = 590;

	public static final int SVV_WAVE_BASE		= 140;	// survival wave table starts here
	public static final int SVV_WAVE_PRE_CNT	= 10;	// lead-in waves (rows 140-149)
	public static final int SVV_WAVE_LOOP_CNT	= 10;	// looped waves (rows 150-159)

	ArrayList<DBInfo> m_pDBIList = new ArrayList<DBInfo>();
	ArrayList<DBInfoS> m_pDBISList = new ArrayList<DBInfoS>();
	HashMap<Long, DBInfo> m_pKindMap = new HashMap<Long, DBInfo>();
	DBInfo m_pEmptyDBI = new DBInfo();
	DBInfoS m_pEmptyDBIS = new DBInfoS();

	public DBManager() {
	}

	public void ResetAll(){
		m_pDBIList.clear();
		m_pDBISList.clear();
		m_pKindMap.clear();
	}

	public void SetDBInfo( DBInfo p_pDBI ){
		while( m_pDBIList.size() <= p_pDBI.m_iIndex ) m_pDBIList.add( null );
		m_pDBIList.set( p_pDBI.m_iIndex, p_pDBI );
		if( p_pDBI.m_dwKind != 0 ) m_pKindMap.put( p_pDBI.m_dwKind, p_pDBI );
	}

	public void SetDBInfoS( DBInfoS p_pDBIS ){
		while( m_pDBISList.size() <= p_pDBIS.m_iIndex ) m_pDBISList.add( null );
		m_pDBISList.set( p_pDBIS.m_iIndex, p_pDBIS );
	}

	/**
	 * Row p_iIndex of the main table; an empty record (all zero) when the row does not exist.
	 */
	public DBInfo GetDBInfo( int p_iIndex ){
		if( p_iIndex < 0 || p_iIndex >= m_pDBIList.size() ) return m_pEmptyDBI;
		DBInfo lc_pDBI = m_pDBIList.get( p_iIndex );
		if( lc_pDBI == null ) return m_pEmptyDBI;
		return lc_pDBI;
	}

	/**
	 * Row p_iIndex of the stage table (story stage n is row n-1, survival wave rows from 140);
	 * an empty record when the row does not exist.
	 */
	public DBInfoS GetDBInfoS( int p_iIndex ){
		if( p_iIndex < 0 || p_iIndex >= m_pDBISList.size() ) return m_pEmptyDBIS;
		DBInfoS lc_pDBIS = m_pDBISList.get( p_iIndex );
		if( lc_pDBIS == null ) return m_pEmptyDBIS;
		return lc_pDBIS;
	}

	/**
	 * Stat record of a character kind (heroes, units, enemies, bosses, wagon), null if none.
	 */
	public DBInfo GetDBInfoByKind( long p_dwKind ){
		return m_pKindMap.get( p_dwKind );
	}

	/**
	 * First record with this name (the second column of the data file), null if none.
	 */
	public DBInfo GetDBInfoByName( String p_strName ){
		for( int lc_i = 0; lc_i < m_pDBIList.size(); lc_i++ ){
			DBInfo lc_pDBI = m_pDBIList.get( lc_i );
			if( lc_pDBI != null && lc_pDBI.m_strName.equals( p_strName ) ) return lc_pDBI;
		}
		return null;
	}

	public int GetDBInfoCount(){
		return m_pDBIList.size();
	}

	public int GetDBInfoSCount(){
		return m_pDBISList.size();
	}
}
