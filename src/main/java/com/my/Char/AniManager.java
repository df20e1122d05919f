package com.my.Char;

import java.util.ArrayList;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;

/**
 * Frame animations cached by id.
 */
public class AniManager {
	ArrayList<AniInfo> m_pAniList = new ArrayList<AniInfo>();
	float m_fDelayMul = 1.0f;

	public AniManager() {
	}

	/**
	 * Builds the animation for p_iID from the frames String.format(p_strFmt, n) for n =
	 * p_iFirst .. p_iLast, both included (frames missing from the frame cache are skipped), and
	 * stores it, replacing an earlier one with the same id. Returns null when no frame exists.
	 */
	public AniInfo AddAni( int p_iID, int p_iFirst, int p_iLast, String p_strFmt, String p_strName, float p_fDelay ){
		ArrayList<CCSpriteFrame> lc_pFrames = new ArrayList<CCSpriteFrame>();
		for( int lc_i = p_iFirst; lc_i <= p_iLast; lc_i++ ){
			String lc_strFN = String.format( p_strFmt, lc_i );
			CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( lc_strFN );
			if( lc_pFrame != null ) lc_pFrames.add( lc_pFrame );
		}
		if( lc_pFrames.size() == 0 ) return null;

		RemoveAni( p_iID );

		AniInfo lc_pAI = new AniInfo();
		lc_pAI.m_iID = p_iID;
		lc_pAI.m_strName = p_strName;
		lc_pAI.m_fBaseDelay = p_fDelay;
		lc_pAI.m_pFrames = lc_pFrames;
		lc_pAI.m_pAnimation = CCAnimation.animation( p_strName, p_fDelay * m_fDelayMul, lc_pFrames );
		m_pAniList.add( lc_pAI );
		return lc_pAI;
	}

	public void RemoveAni( int p_iID ){
		for( int lc_i = m_pAniList.size() - 1; lc_i >= 0; lc_i-- ){
			if( m_pAniList.get( lc_i ).m_iID == p_iID ) m_pAniList.remove( lc_i );
		}
	}

	public AniInfo GetAniInfo( int p_iID ){
		for( int lc_i = 0; lc_i < m_pAniList.size(); lc_i++ ){
			AniInfo lc_pAI = m_pAniList.get( lc_i );
			if( lc_pAI.m_iID == p_iID ) return lc_pAI;
		}
		return null;
	}

	/**
	 * Sets every animation's frame delay to its registered delay times p_fMul (1 restores the
	 * registered delays). Animations registered later get the same multiplier. Running actions
	 * keep their old timing; callers restart them with the new m_pAnimation.
	 */
	public void MultiDelayAll( float p_fMul ){
		m_fDelayMul = p_fMul;
		for( int lc_i = 0; lc_i < m_pAniList.size(); lc_i++ ){
			AniInfo lc_pAI = m_pAniList.get( lc_i );
			lc_pAI.m_pAnimation = CCAnimation.animation( lc_pAI.m_strName, lc_pAI.m_fBaseDelay * m_fDelayMul, lc_pAI.m_pFrames );
		}
	}

	public void ResetAll(){
		m_pAniList.clear();
		m_fDelayMul = 1.0f;
	}
}
