package com.my.Game;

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
		public int iBaseH;

		public MJEHeader() {
			iBaseW = 64;
			iBaseMax = 40;
			iBaseH = 64;
		}
	}

	public MJEHeader m_mjeHeader = new MJEHeader();
	public boolean[] m_bHole = new boolean[40];

	public TileManager() {
		Reset( 40, 64 );
	}

	/**
	 * Builds a track of p_iMax tiles of width p_iW. The first and last tiles are always ground;
	 * every seventh tile after the first few is a hole.
	 */
	public void Reset( int p_iMax, int p_iW ){
		if( p_iW <= 0 ) p_iW = 64;
		if( p_iMax <= 0 ) p_iMax = 1;
		m_mjeHeader.iBaseW = p_iW;
		m_mjeHeader.iBaseMax = p_iMax;
		m_bHole = new boolean[p_iMax];
		for( int lc_i = 0; lc_i < p_iMax; lc_i++ ){
			m_bHole[lc_i] = ( lc_i >= 6 && lc_i < p_iMax - 3 && ( lc_i % 7 ) == 6 );
		}
	}

	public boolean CheckHole( float p_fX ){
		if( p_fX < 0 ) return false;
		int lc_iTile = (int)( p_fX / m_mjeHeader.iBaseW );
		if( lc_iTile < 0 || lc_iTile >= m_mjeHeader.iBaseMax ) return false;
		return m_bHole[lc_iTile];
	}
}
