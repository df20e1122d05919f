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
 * order of I_COLUMNS / S_COLUMNS). The last line is "END|<I rows>|<S rows>" and lets CheckSum
 * tell a whole file from a missing or cut one.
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
			lc_strLine = lc_strLine.trim();
			if( lc_strLine.length() == 0 || lc_strLine.startsWith( "#" ) ) continue;
			lc_pLines.add( lc_strLine );
		}
		lc_pReader.close();
		return lc_pLines;
	}

	/**
	 * Checks that the data file is present and whole: its last record is "END|n|m" with n and
	 * m the numbers of I and S records before it. Needs only a context.
	 */
	public static boolean CheckSum( Context p_pContext ){
		if( p_pContext == null ) return false;
		try {
			ArrayList<String> lc_pLines = ReadLines( p_pContext );
			if( lc_pLines.size() == 0 ) return false;
			String[] lc_pEnd = lc_pLines.get( lc_pLines.size() - 1 ).split( "\\|", -1 );
			if( lc_pEnd.length != 3 || !lc_pEnd[0].equals( "END" ) ) return false;
			int lc_iI = 0, lc_iS = 0;
			for( int lc_i = 0; lc_i < lc_pLines.size() - 1; lc_i++ ){
				String lc_strLine = lc_pLines.get( lc_i );
				if( lc_strLine.startsWith( "I|" ) && lc_strLine.split( "\\|", -1 ).length == I_COLUMNS.length + 1 ) lc_iI++;
				else if( lc_strLine.startsWith( "S|" ) && lc_strLine.split( "\\|", -1 ).length == S_COLUMNS.length + 1 ) lc_iS++;
				else return false;
			}
			return lc_iI == Integer.parseInt( lc_pEnd[1].trim() ) && lc_iS == Integer.parseInt( lc_pEnd[2].trim() )
					&& lc_iI >= DBManager.DBI_MAX && lc_iS > 0;
		} catch( Throwable e ) {
			return false;
		}
	}

	static int I( String p_str ){
		p_str = p_str.trim();
		if( p_str.length() == 0 ) return 0;
		return (int)Float.parseFloat( p_str );
	}

	static long L( String p_str ){
		p_str = p_str.trim();
		if( p_str.length() == 0 ) return 0;
		return Long.parseLong( p_str );
	}

	static float F( String p_str ){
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
			p_pDBM.ResetAll();
			for( int lc_i = 0; lc_i < lc_pLines.size(); lc_i++ ){
				String[] f = lc_pLines.get( lc_i ).split( "\\|", -1 );
				if( f[0].equals( "I" ) ){
					if( f.length != I_COLUMNS.length + 1 ) return false;
					DBInfo d = new DBInfo();
					int c = 1;
					d.m_iIndex					= I( f[c++] );
					d.m_strName					= f[c++].trim();
					d.m_dwKind					= L( f[c++] );
					d.m_fDBVer					= F( f[c++] );
					d.m_iMaxHP					= I( f[c++] );
					d.m_iMoveSpeed				= I( f[c++] );
					d.m_iAttackPower			= I( f[c++] );
					d.m_iAttackDist				= I( f[c++] );
					d.m_fAttackDelay			= F( f[c++] );
					d.m_iHitDist				= I( f[c++] );
					d.m_iTargetDist				= I( f[c++] );
					d.m_iMana					= I( f[c++] );
					d.m_iCooltime				= I( f[c++] );
					d.m_fSkillDamage			= F( f[c++] );
					d.m_fSkillPercent			= F( f[c++] );
					d.m_fSkillKnockdownPercent	= F( f[c++] );
					d.m_fShadowScale			= F( f[c++] );
					d.m_fBigScale				= F( f[c++] );
					d.m_fBigStatMul				= F( f[c++] );
					d.m_fZombieExtStatMul		= F( f[c++] );
					d.m_iLvUpNewAP				= I( f[c++] );
					d.m_iLvUpNewHP				= I( f[c++] );
					d.m_iPrice					= I( f[c++] );
					d.m_iPricePerGrade			= I( f[c++] );
					d.m_iExp					= I( f[c++] );
					d.m_iGold					= I( f[c++] );
					p_pDBM.SetDBInfo( d );
				}
				else if( f[0].equals( "S" ) ){
					if( f.length != S_COLUMNS.length + 1 ) return false;
					DBInfoS s = new DBInfoS();
					int c = 1;
					s.m_iIndex				= I( f[c++] );
					s.m_iPlayKind			= I( f[c++] );
					s.m_fDBVerStage			= F( f[c++] );
					s.m_iClearSecond		= I( f[c++] );
					s.m_iClearSecondPlus	= I( f[c++] );
					s.m_iEnemyUnit01		= I( f[c++] );
					s.m_iEnemyUnit02		= I( f[c++] );
					s.m_iEnemyUnit03		= I( f[c++] );
					s.m_iEnemyUnit04		= I( f[c++] );
					s.m_iEnemyUnit05		= I( f[c++] );
					s.m_iEnemyUnit01Percent	= I( f[c++] );
					s.m_iEnemyUnit02Percent	= I( f[c++] );
					s.m_iEnemyUnit03Percent	= I( f[c++] );
					s.m_iEnemyUnit04Percent	= I( f[c++] );
					s.m_iEnemyUnit05Percent	= I( f[c++] );
					s.m_iEnemyCastleHP		= I( f[c++] );
					s.m_iClearReward		= I( f[c++] );
					s.m_iEnemyCount			= I( f[c++] );
					s.m_fCreateEnemyTick	= F( f[c++] );
					s.m_iMapWidth			= I( f[c++] );
					p_pDBM.SetDBInfoS( s );
				}
				else if( f[0].equals( "END" ) ){
					break;
				}
				else return false;
			}
			return p_pDBM.GetDBInfoCount() >= DBManager.DBI_MAX && p_pDBM.GetDBInfoSCount() > 0;
		} catch( Throwable e ) {
			return false;
		}
	}
}
