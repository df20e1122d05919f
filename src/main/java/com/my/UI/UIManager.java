/*
 * Keeps the registered UIInfo entries in a list and routes calls to them: AddUI builds and appends
 * an entry, index calls check bounds, and each id call finds its entry by a linear scan and does
 * nothing when none matches. Calls that reach one sprite also skip it when that sprite is null.
 * Missing entries read as -1 from the state and touch queries. After ResetAll every id call is a
 * no-op until AddUI runs again.
 */
package com.my.UI;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;

/**
 * Holds every UIInfo the current layers registered, in creation order. Lookups by id return the
 * first UI with that id; calls for an id that is not registered are ignored.
 */
public class UIManager {
	/**
	 * Insertion order decides the index positions and which of two entries sharing an id the id
	 * calls reach: the later one is reachable only by index.
	 */
	ArrayList<UIInfo> m_pUIList = new ArrayList<UIInfo>();

	public UIManager() {
	}

	public void AddUI( int p_iID, int p_iKind, float p_fX, float p_fY, float p_fZ, String p_strUp, String p_strDn, String p_strDs,
					CCLayer p_pLayer ){
		UIInfo lc_pUI = new UIInfo();
		// The entry joins the list only after its own AddUI returns, so if either call throws the
		// list is unchanged.
		lc_pUI.Initialize();
		lc_pUI.AddUI( p_iID, p_iKind, p_fX, p_fY, p_fZ, p_strUp, p_strDn, p_strDs, p_pLayer );
		m_pUIList.add( lc_pUI );
	}

	public int GetCount(){
		return m_pUIList.size();
	}

	public UIInfo GetUIInfoByIndex( int p_iIndex ){
		// Out-of-range indexes, negative ones included, give null instead of the
		// IndexOutOfBoundsException that get would throw.
		if( p_iIndex < 0 || p_iIndex >= m_pUIList.size() ) return null;
		return m_pUIList.get( p_iIndex );
	}

	public UIInfo GetUIInfoByID( int p_iID ){
		// Scans from the front on every call, so the cost grows with the list and the first match
		// wins.
		for( int lc_i = 0; lc_i < m_pUIList.size(); lc_i++ ){
			UIInfo lc_pUI = m_pUIList.get( lc_i );
			if( lc_pUI.GetID() == p_iID ) return lc_pUI;
		}
		return null;
	}

	public void ChangeStateByID( int p_iID, int p_iState ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI != null ) lc_pUI.ChangeState( p_iState );
	}

	public int GetCurStateByID( int p_iID ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI == null ) return -1;
		return lc_pUI.GetCurState();
	}

	public int GetCurStateByIndex( int p_iIndex ){
		UIInfo lc_pUI = GetUIInfoByIndex( p_iIndex );
		if( lc_pUI == null ) return -1;
		return lc_pUI.GetCurState();
	}

	/**
	 * Returns the id of the UI at p_iIndex when the touch starts on it, else -1.
	 */
	public int CheckTouchBegin( int p_iIndex, int p_iX, int p_iY, CCLayer p_pLayer ){
		UIInfo lc_pUI = GetUIInfoByIndex( p_iIndex );
		if( lc_pUI == null ) return -1;
		// Callers can loop p_iIndex over 0..GetCount()-1; a miss and an unknown index both give
		// -1, so the result cannot tell them apart.
		if( lc_pUI.CheckTouchBegin( p_iX, p_iY, p_pLayer ) ) return lc_pUI.GetID();
		return -1;
	}

	/**
	 * Returns the id of the UI at p_iIndex when the touch ends on it after a begin, else -1.
	 */
	public int CheckTouchEnd( int p_iIndex, int p_iX, int p_iY, CCLayer p_pLayer ){
		UIInfo lc_pUI = GetUIInfoByIndex( p_iIndex );
		if( lc_pUI == null ) return -1;
		if( lc_pUI.CheckTouchEnd( p_iX, p_iY, p_pLayer ) ) return lc_pUI.GetID();
		return -1;
	}

	/**
	 * Hides all three sprites without touching the state; a later ChangeStateByID shows them again.
	 */
	public void HideAllByID( int p_iID ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI == null ) return;
		if( lc_pUI.m_pSpUp != null ) lc_pUI.m_pSpUp.setVisible( false );
		if( lc_pUI.m_pSpDn != null ) lc_pUI.m_pSpDn.setVisible( false );
		if( lc_pUI.m_pSpDs != null ) lc_pUI.m_pSpDs.setVisible( false );
	}

	/**
	 * Detaches every registered sprite and forgets all ids.
	 */
	public void ResetAll(){
		for( int lc_i = 0; lc_i < m_pUIList.size(); lc_i++ ){
			UIInfo lc_pUI = m_pUIList.get( lc_i );
			// Each entry gives up its sprites and is deallocated before the list is cleared;
			// clearing only after the loop keeps the indexes valid while it runs.
			lc_pUI.RemoveSprite();
			lc_pUI.dealloc();
		}
		m_pUIList.clear();
	}

	public void SetPosByID( int p_iID, float p_fX, float p_fY ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI != null ) lc_pUI.SetPos( p_fX, p_fY );
	}

	public void SetOpacityUpByID( int p_iID, float p_fOpacity ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI != null && lc_pUI.m_pSpUp != null ) lc_pUI.m_pSpUp.setOpacity( ClampOpacity( p_fOpacity ) );
	}

	public void SetOpacityDnByID( int p_iID, float p_fOpacity ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI != null && lc_pUI.m_pSpDn != null ) lc_pUI.m_pSpDn.setOpacity( ClampOpacity( p_fOpacity ) );
	}

	public void SetOpacityDsByID( int p_iID, float p_fOpacity ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI != null && lc_pUI.m_pSpDs != null ) lc_pUI.m_pSpDs.setOpacity( ClampOpacity( p_fOpacity ) );
	}

	int ClampOpacity( float p_fOpacity ){
		// The cast drops the fraction toward zero before the clamp to 0..255: 300.7 gives 300 then
		// 255, -0.5 gives 0, 127.9 gives 127, and NaN casts to 0.
		int lc_iOp = (int)p_fOpacity;
		if( lc_iOp < 0 ) lc_iOp = 0;
		if( lc_iOp > 255 ) lc_iOp = 255;
		return lc_iOp;
	}

	public void SetScaleByID( int p_iID, float p_fScale ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		// Unlike SetScaleUpByID, this goes through the UIInfo rather than one sprite.
		if( lc_pUI != null ) lc_pUI.SetScale( p_fScale );
	}

	public void SetScaleUpByID( int p_iID, float p_fScale ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI != null && lc_pUI.m_pSpUp != null ) lc_pUI.m_pSpUp.setScale( p_fScale );
	}

	public void SetScaleXUpByID( int p_iID, float p_fScale ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI != null && lc_pUI.m_pSpUp != null ) lc_pUI.m_pSpUp.setScaleX( p_fScale );
	}

	public void SetScaleYUpByID( int p_iID, float p_fScale ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI != null && lc_pUI.m_pSpUp != null ) lc_pUI.m_pSpUp.setScaleY( p_fScale );
	}

	public void SetScaleXByID( int p_iID, float p_fScale ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI == null ) return;
		// Only the x scale changes, on all three sprites; y keeps its value.
		if( lc_pUI.m_pSpUp != null ) lc_pUI.m_pSpUp.setScaleX( p_fScale );
		if( lc_pUI.m_pSpDn != null ) lc_pUI.m_pSpDn.setScaleX( p_fScale );
		if( lc_pUI.m_pSpDs != null ) lc_pUI.m_pSpDs.setScaleX( p_fScale );
	}

	public void SetRotationUpByID( int p_iID, float p_fDeg ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI != null && lc_pUI.m_pSpUp != null ) lc_pUI.m_pSpUp.setRotation( p_fDeg );
	}

	public void SetAnchorPointUpByID( int p_iID, CGPoint p_ptAnchor ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		if( lc_pUI != null && lc_pUI.m_pSpUp != null ) lc_pUI.m_pSpUp.setAnchorPoint( p_ptAnchor );
	}

	/**
	 * Additive blending (GL_SRC_ALPHA, GL_ONE) on the up sprite.
	 */
	public void SetAdditiveUpByID( int p_iID ){
		UIInfo lc_pUI = GetUIInfoByID( p_iID );
		// A new ccBlendFunc is built on each call; the down and disabled sprites keep their own
		// blending.
		if( lc_pUI != null && lc_pUI.m_pSpUp != null ) lc_pUI.m_pSpUp.setBlendFunc( new ccBlendFunc( 770, 1 ) );
	}
}
