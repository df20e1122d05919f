/*
 * Loads the game's data tables from a pipe-separated asset text file into a DBManager. ReadLines
 * drops blank and '#' lines, and Load splits each remaining line by its leading tag into DBInfo or
 * DBInfoS records, stops at "END", then checks that the tables are large enough. Initialize and
 * CheckComplete share the m_bComplete / m_bTried flags so that the shared manager is loaded at
 * most once on its own. CheckSum runs the same parse into a throwaway DBManager.
 */
package com.my.DB;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import android.content.Context;

import com.Galrovio.Samsung.AppDelegate;

/**
 * Loads assets/db/gamedata.txt into AppDelegate.m_pDBManager.
 *
 * File format: UTF-8 text, one record a line, fields separated by '|'. Lines starting with '#'
 * and empty lines are comments. "I|..." is a DBInfo row, "S|..." a DBInfoS row (columns in the
 * order of I_COLUMNS / S_COLUMNS). A line "END" ends the records.
 */
public class DataController {
	public static final String DB_FILE = "db/gamedata.txt";

	public static final String[] I_COLUMNS = {
		"index", "name", "kind", "DBVer", "MaxHP", "MoveSpeed", "AttackPower", "AttackDist", "AttackDelay",
		"HitDist", "TargetDist", "Mana", "Cooltime", "SkillDamage", "SkillPercent", "SkillKnockdownPercent",
		"ShadowScale", "BigScale", "BigStatMul", "ZombieExtStatMul", "LvUpNewAP", "LvUpNewHP",
		"Price", "PricePerGrade", "Exp", "Gold",
	};
	public static final String[] S_COLUMNS = {
		"index", "PlayKind", "DBVerStage", "ClearSecond", "ClearSecondPlus",
		"EnemyUnit01", "EnemyUnit02", "EnemyUnit03", "EnemyUnit04", "EnemyUnit05",
		"EnemyUnit01Percent", "EnemyUnit02Percent", "EnemyUnit03Percent", "EnemyUnit04Percent", "EnemyUnit05Percent",
		"EnemyCastleHP", "ClearReward", "EnemyCount", "CreateEnemyTick", "MapWidth",
	};

	boolean m_bComplete = false;
	/**
	 * Set on every Initialize call, even a failed one, so CheckComplete never retries after a
	 * failure; only an explicit Initialize reloads.
	 */
	boolean m_bTried = false;

	public DataController() {
	}

	/**
	 * Loads the data file synchronously into AppDelegate.m_pDBManager (call once the context and
	 * the DB manager exist). Returns true on success.
	 */
	public boolean Initialize(){
		m_bTried = true;
		m_bComplete = false;
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		// m_bTried is already true here, so a missing context or manager at this point leaves the
		// data unloaded until Initialize is called again.
		if( lc_pAD.m_context == null || lc_pAD.m_pDBManager == null ) return false;
		m_bComplete = Load( lc_pAD.m_context, lc_pAD.m_pDBManager );
		return m_bComplete;
	}

	/**
	 * True once the data file is loaded. Loads it on the first call if Initialize was not called.
	 */
	public boolean CheckComplete(){
		if( !m_bComplete && !m_bTried ) Initialize();
		return m_bComplete;
	}

	static ArrayList<String> ReadLines( Context p_pContext ) throws Exception {
		ArrayList<String> lc_pLines = new ArrayList<String>();
		InputStream lc_pIn = p_pContext.getAssets().open( DB_FILE );
		BufferedReader lc_pReader = new BufferedReader( new InputStreamReader( lc_pIn, "UTF-8" ) );
		String lc_strLine;
		while( ( lc_strLine = lc_pReader.readLine() ) != null ){
			// Trimming first lets indented "#" lines and whitespace-only lines count as comments
			// too.
			lc_strLine = lc_strLine.trim();
			if( lc_strLine.length() == 0 || lc_strLine.startsWith( "#" ) ) continue;
			lc_pLines.add( lc_strLine );
		}
		lc_pReader.close();
		return lc_pLines;
	}

	/**
	 * Checks that the data file is present and its records are whole. Needs only a context.
	 */
	public static boolean CheckSum( Context p_pContext ){
		// A fresh DBManager is parsed and discarded, so the tables in AppDelegate are not touched.
		return p_pContext != null && Load( p_pContext, new DBManager() );
	}

	static int ParseInt( String p_str ){
		p_str = p_str.trim();
		if( p_str.length() == 0 ) return 0;
		// Parsing through float accepts decimal cells and truncates toward zero: "12.7" gives 12
		// and "-1.5" gives -1.
		return (int)Float.parseFloat( p_str );
	}

	static long ParseLong( String p_str ){
		p_str = p_str.trim();
		if( p_str.length() == 0 ) return 0;
		// Unlike ParseInt, a decimal such as "1.0" throws here, and Load then returns false.
		return Long.parseLong( p_str );
	}

	static float ParseFloat( String p_str ){
		p_str = p_str.trim();
		if( p_str.length() == 0 ) return 0;
		return Float.parseFloat( p_str );
	}

	/**
	 * Parses the data file into p_pDBM (cleared first). Returns false when the file is missing
	 * or a record is malformed.
	 */
	public static boolean Load( Context p_pContext, DBManager p_pDBM ){
		try {
			ArrayList<String> lc_pLines = ReadLines( p_pContext );
			// Cleared only after the whole file was read, so a missing file keeps the old tables;
			// a malformed record later on leaves them partly filled.
			p_pDBM.ResetAll();
			for( int lc_i = 0; lc_i < lc_pLines.size(); lc_i++ ){
				// The -1 limit keeps trailing empty fields, so an empty last cell still counts and
				// parses as 0. An "I" line needs 27 fields (the tag plus 26 columns), and an "S"
				// line needs 21. Any tag other than I, S or END fails the load.
				String[] lc_pField = lc_pLines.get( lc_i ).split( "\\|", -1 );
				if( lc_pField[0].equals( "I" ) ){
					if( lc_pField.length != I_COLUMNS.length + 1 ) return false;
					DBInfo lc_pInfo = new DBInfo();
					int lc_iCol = 1;
					// The reads must stay in I_COLUMNS order; lc_iCol runs from 1 to 26, and the
					// length check above guarantees every index exists.
					lc_pInfo.m_iIndex					= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_strName					= lc_pField[lc_iCol++].trim();
					lc_pInfo.m_dwKind					= ParseLong( lc_pField[lc_iCol++] );
					lc_pInfo.m_fDBVer					= ParseFloat( lc_pField[lc_iCol++] );
					lc_pInfo.m_iMaxHP					= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_iMoveSpeed				= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_iAttackPower			= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_iAttackDist				= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_fAttackDelay			= ParseFloat( lc_pField[lc_iCol++] );
					lc_pInfo.m_iHitDist				= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_iTargetDist				= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_iMana					= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_iCooltime				= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_fSkillDamage			= ParseFloat( lc_pField[lc_iCol++] );
					lc_pInfo.m_fSkillPercent			= ParseFloat( lc_pField[lc_iCol++] );
					lc_pInfo.m_fSkillKnockdownPercent	= ParseFloat( lc_pField[lc_iCol++] );
					lc_pInfo.m_fShadowScale			= ParseFloat( lc_pField[lc_iCol++] );
					lc_pInfo.m_fBigScale				= ParseFloat( lc_pField[lc_iCol++] );
					lc_pInfo.m_fBigStatMul				= ParseFloat( lc_pField[lc_iCol++] );
					lc_pInfo.m_fZombieExtStatMul		= ParseFloat( lc_pField[lc_iCol++] );
					lc_pInfo.m_iLvUpNewAP				= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_iLvUpNewHP				= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_iPrice					= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_iPricePerGrade			= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_iExp					= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfo.m_iGold					= ParseInt( lc_pField[lc_iCol++] );
					// SetDBInfo pads missing rows with null. A later line with the same index
					// replaces the earlier record.
					p_pDBM.SetDBInfo( lc_pInfo );
				}
				else if( lc_pField[0].equals( "S" ) ){
					if( lc_pField.length != S_COLUMNS.length + 1 ) return false;
					DBInfoS lc_pInfoS = new DBInfoS();
					int lc_iCol = 1;
					lc_pInfoS.m_iIndex				= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iPlayKind			= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_fDBVerStage			= ParseFloat( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iClearSecond		= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iClearSecondPlus	= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iEnemyUnit01		= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iEnemyUnit02		= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iEnemyUnit03		= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iEnemyUnit04		= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iEnemyUnit05		= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iEnemyUnit01Percent	= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iEnemyUnit02Percent	= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iEnemyUnit03Percent	= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iEnemyUnit04Percent	= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iEnemyUnit05Percent	= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iEnemyCastleHP		= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iClearReward		= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iEnemyCount			= ParseInt( lc_pField[lc_iCol++] );
					lc_pInfoS.m_fCreateEnemyTick	= ParseFloat( lc_pField[lc_iCol++] );
					lc_pInfoS.m_iMapWidth			= ParseInt( lc_pField[lc_iCol++] );
					p_pDBM.SetDBInfoS( lc_pInfoS );
				}
				else if( lc_pField[0].equals( "END" ) ){
					// Lines after END are never split or checked, so they may hold anything.
					break;
				}
				else return false;
			}
			// The counts are highest index + 1, not the number of records: a file with only row
			// 589 gives 590 and passes the DBI_MAX check, and one S row of any index is enough.
			return p_pDBM.GetDBInfoCount() >= DBManager.DBI_MAX && p_pDBM.GetDBInfoSCount() > 0;
		} catch( Throwable e ) {
			// Every parse error, including NumberFormatException, an out-of-range index and a
			// missing asset, ends here as false.
			return false;
		}
	}
}
