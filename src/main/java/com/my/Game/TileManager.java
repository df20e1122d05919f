package com.my.Game;

import com.my.DB.DBInfoS;

/**
 * Tile track of the run mode (play kind 7): iBaseMax tiles of iBaseW pixels, some of them holes.
 */
public class TileManager {
	/**
	 * Header of a tile map: tile width and tile count.
	 */
	public static class MJEHeader {
		public int iBaseW;
		public int iBaseMax;

		public MJEHeader() {
			iBaseW = 64;
			iBaseMax = 40;
		}
	}

	public MJEHeader m_mjeHeader = new MJEHeader();
	public boolean[] m_bHole = new boolean[40];

	public TileManager() {
	}

	/**
	 * Builds the track of a run stage: p_iMax tiles of width p_iW. The restart tiles of its record
	 * (the columns GameManager.JumpGetRestartPosX reads) cut it into sections, the last one ending
	 * at the track's end; the middle tile of each section is a hole, which the hero passes sliding.
	 */
	public void Reset( int p_iMax, int p_iW, DBInfoS p_pDBIS ){
		if( p_iW <= 0 ) p_iW = 64;
		if( p_iMax <= 0 ) p_iMax = 1;
		m_mjeHeader.iBaseW = p_iW;
		m_mjeHeader.iBaseMax = p_iMax;
		m_bHole = new boolean[p_iMax];
		int[] lc_iR = { p_pDBIS.m_iEnemyCastleHP, p_pDBIS.m_iEnemyUnit01, p_pDBIS.m_iEnemyUnit01Percent,
				p_pDBIS.m_iEnemyUnit02, p_pDBIS.m_iEnemyUnit02Percent, p_iMax };
		for( int lc_i = 0; lc_i < 5; lc_i++ ){
			int lc_iHole = ( lc_iR[lc_i] + lc_iR[lc_i + 1] ) / 2;
			if( lc_iHole > lc_iR[lc_i] && lc_iHole < p_iMax ) m_bHole[lc_iHole] = true;
		}
	}

	public boolean CheckHole( float p_fX ){
		if( p_fX < 0 ) return false;
		int lc_iTile = (int)( p_fX / m_mjeHeader.iBaseW );
		if( lc_iTile < 0 || lc_iTile >= m_mjeHeader.iBaseMax ) return false;
		return m_bHole[lc_iTile];
	}
}
