/*
 * Manages one on-screen button built from up to three stacked cocos2d sprites (normal, pressed,
 * locked) on a layer, and hit-tests touches against it. AddUI creates and places the sprites from
 * sprite-frame names and derives the hit box from the normal frame's offset and size. ChangeState
 * shows only the sprite for the current state. CheckTouchBegin moves the button to pressed when a
 * touch lands inside, and CheckTouchEnd returns it to normal when the release is inside. AddUI
 * must run before ChangeState, SetPos, AniEnd or the touch checks, because they use m_pSpUp.
 */
package com.my.UI;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Struct.VEC2;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class UIInfo {
	public VEC2 m_v2BasePos = VEC2.zero();	// 基本位置（以左上角为原点）
	public VEC2 m_v2PlusPos = VEC2.zero();	// 偏移位置
	public VEC2 m_v2Pos = VEC2.zero();		// 最终位置
	public VEC2 m_v2Size = VEC2.zero();		// 大小
	public VEC2 m_v2ScreenSize = VEC2.zero();		// 屏幕大小
	public float m_fScale;					// 放大
	
	public int m_iID;
	/**
	 * 0 is normal, 1 is pressed and 2 is locked; the touch checks ignore the button while it is 2.
	 */
	public int m_iCurState;
	/**
	 * Kind 0 makes both touch checks return false at once.
	 */
	public int m_iKind;
	public CCSprite m_pSpUp;		// 按钮状态
	public CCSprite m_pSpDn;
	public CCSprite m_pSpDs;
	
	/**
	 * Touch checks compare this layer by identity against the caller's layer, and RemoveSprite
	 * detaches the sprites from it.
	 */
	public CCLayer m_pLayer;
	
	/**
	 * Sets m_fScale to 1 so the touch checks skip their scaling step.
	 */
	void Initialize(){
		m_iID			= -1;
		m_iCurState		= 0;
		m_v2BasePos.set(0, 0);
		m_v2PlusPos.set(0, 0);
		m_v2Pos.set(0, 0);
		m_v2Size.set(0, 0);
		
		m_pSpUp			= null;
		m_pSpDn			= null;
		m_pSpDs			= null;
		
		m_pLayer		= null;
		
		m_v2ScreenSize.set(0, 0);
		m_fScale = 1;
	}
	void dealloc(){
		
	}
	
	void Process(){
		
	}
	
	void AddUI( int p_iID, int p_iKind, float p_fX, float p_fY, float p_fZ, String p_strUp, String p_strDn, String p_strDs,
					CCLayer p_pLayer ){
		// The frame must already be in the shared cache, since its offset and rect are read
		// without a null check.
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_strUp);

		m_iID			= p_iID;
		m_iKind			= p_iKind;
		m_iCurState		= 0;

		m_v2BasePos.set(p_fX, p_fY);
		// The x offset moves half a width left and the y offset half a height up; for a 100x40
		// frame with offset (0,0) this gives (-50, 20).
		float tX =  lc_pFrame.getOffset().x - lc_pFrame.getRect().size.width/2;
		float tY =  lc_pFrame.getOffset().y + lc_pFrame.getRect().size.height/2;
		
		m_v2PlusPos.set(tX, tY);
		
		tX = m_v2BasePos.x + m_v2PlusPos.x; 
		// Reduces to base.y minus plus.y; with base (200, 300) and the offset above, m_v2Pos
		// becomes (150, 280).
		tY = AppDelegate.sharedAppDelegate().g_GI.fScreenH -
			  		(AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y + m_v2PlusPos.y);
		m_v2Pos.set(tX, tY);

		m_v2Size.set(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);

		m_pLayer		= p_pLayer;
		// Sprites sit at the base point with y flipped to cocos2d's bottom-left origin.
		m_pSpUp			= CCSprite.sprite(p_strUp, true);
		m_pSpUp.setPosition( CGPoint.ccp( m_v2BasePos.x, 
				AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y ) );
		p_pLayer.addChild( m_pSpUp, (int)p_fZ );


		// An empty name means no pressed sprite is created, and state 1 then shows nothing.
		if( !"".equals( p_strDn ) ){
			m_pSpDn = CCSprite.sprite(p_strDn, true);
			m_pSpDn.setPosition( CGPoint.ccp( m_v2BasePos.x, 
					AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y ) );
			p_pLayer.addChild( m_pSpDn, (int)p_fZ );
		}
		if( !"".equals( p_strDs ) ){
			m_pSpDs = CCSprite.sprite(p_strDs, true);
			m_pSpDs.setPosition( CGPoint.ccp( m_v2BasePos.x, 
					AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y ) );
			p_pLayer.addChild( m_pSpDs, (int)p_fZ );
		}

		ChangeState( 0 );
	}
	
	/**
	 * Values other than 0 to 2 are stored but leave visibility unchanged.
	 */
	public void ChangeState( int p_iState ) {
		m_iCurState = p_iState;
		switch( p_iState ){
			case 0:
				m_pSpUp.setVisible( true );
				if( m_pSpDn != null ) m_pSpDn.setVisible( false );
				if( m_pSpDs != null ) m_pSpDs.setVisible( false );
				break;
			case 1:
				m_pSpUp.setVisible( false );
				if( m_pSpDn != null ) m_pSpDn.setVisible( true );
				if( m_pSpDs != null ) m_pSpDs.setVisible( false );
				break;
			case 2:
				m_pSpUp.setVisible( false );
				if( m_pSpDn != null ) m_pSpDn.setVisible( false );
				if( m_pSpDs != null ) m_pSpDs.setVisible( true );
				break;
		}
	}
	
	
	
	public boolean CheckTouchBegin( int p_iX, int p_iY, CCLayer p_pLayer ) {
		if( m_pLayer != p_pLayer ) return false;
		
		if( m_iKind == 0 ) return false;			// 不可以
		if( m_iCurState == 2 ) return false;		// 在锁定状态
		
		int lc_iPX = p_iX;
		// Flips the touch y so it can be compared with m_v2Pos.
		int lc_iPY = ( int )AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_iY;
		
		int lc_iX = ( int )m_v2Pos.x;
		int lc_iY = ( int )m_v2Pos.y;
		float lc_fW = m_v2Size.x;
		float lc_fH = m_v2Size.y;
		// Scales the box about its centre; width 100 at scale 0.8 gives 80, and x moves right by
		// 10.
		if( m_fScale != 1 )	{
			lc_fW *= m_fScale;
			lc_fH *= m_fScale;
			lc_iX +=( int )( ( m_v2Size.x - lc_fW )/2.0f );
			lc_iY +=( int )( ( m_v2Size.y - lc_fH )/2.0f );
		}
		
		// Edges count as inside.
		if( lc_iPX < lc_iX ||
			lc_iPX > lc_iX + lc_fW || 
			lc_iPY < lc_iY || 
			lc_iPY > lc_iY + lc_fH ){
			return false;
		}
		
		// 正常状态和按下状态检测（前提该UI并不是锁定状态）
		if( m_iCurState == 1 )  return false;	// 已经处于触摸状态
		// Reached only from a non-locked, non-pressed state, so a repeated touch-begin does not
		// fire twice.
		ChangeState( 1 );

		return true;
	}
	
	public boolean CheckTouchEnd( int p_iX, int p_iY, CCLayer p_pLayer ) {
		if( m_pLayer != p_pLayer ) return false;
		
		if( m_iKind == 0 ) return false;			// 不可以
		if( m_iCurState == 2 ) return false;		// 在锁定状态
		
		// True only when the button was pressed and the release lands inside; a release outside
		// returns false and leaves the state as it was.
		boolean lc_bRet = false;
		
		int lc_iPX = p_iX;
		int lc_iPY = ( int )AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_iY;
		
		int lc_iX = ( int )m_v2Pos.x;
		int lc_iY = ( int )m_v2Pos.y;
		float lc_fW = m_v2Size.x;
		float lc_fH = m_v2Size.y;
		if( m_fScale != 1 )	{
			lc_fW *= m_fScale;
			lc_fH *= m_fScale;
			lc_iX +=( int )( ( m_v2Size.x - lc_fW )/2.0f );
			lc_iY +=( int )( ( m_v2Size.y - lc_fH )/2.0f );
		}

		if( m_iCurState == 1 ){		// 处于刚触摸状态
			if( lc_iPX >= lc_iX && 
				lc_iPX <= lc_iX + lc_fW && 
				lc_iPY >= lc_iY &&
				lc_iPY <= lc_iY + lc_fH ){
				ChangeState( 0 );
				lc_bRet = true;
			}
		}

		return lc_bRet;
	}
	
	
	public int GetID() {
		return m_iID;
	}
	
	public int GetCurState() {
		return m_iCurState;
	}
	
	public int GetKind() {
		return m_iKind;
	}
	
	/**
	 * Reuses the offset computed in AddUI, so the hit box keeps the same size and moves with the
	 * sprites.
	 */
	void SetPos( float p_iX, float p_iY ){
		m_v2BasePos.set(p_iX, p_iY);
		m_v2Pos.set(m_v2BasePos.x + m_v2PlusPos.x, 
				( int )AppDelegate.sharedAppDelegate().g_GI.fScreenH - (AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y + m_v2PlusPos.y));
		
		m_pSpUp.setPosition( CGPoint.ccp( m_v2BasePos.x, 
				AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y ) );
		if( m_pSpDn != null )	m_pSpDn.setPosition( CGPoint.ccp( m_v2BasePos.x, 
							AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y ) );
		if( m_pSpDs != null )	m_pSpDs.setPosition( CGPoint.ccp( m_v2BasePos.x, 
							AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y ) );
	}
	
	/**
	 * Stops all actions on the normal sprite and locks the button, so both touch checks then
	 * reject it.
	 */
	void AniEnd( Object sender ){
		m_pSpUp.stopAllActions();
		ChangeState( 2 );
	}
	
	/**
	 * Removes each sprite with cleanup but leaves the fields set.
	 */
	void RemoveSprite(){
		if( m_pLayer != null ){
			if( m_pSpUp != null )	m_pLayer.removeChild(  m_pSpUp, true );
			if( m_pSpDn != null )	m_pLayer.removeChild(  m_pSpDn, true );
			if( m_pSpDs != null )	m_pLayer.removeChild(  m_pSpDs, true );
		}
	}
	
	float GetPosX(){
		return m_v2Pos.x;
	}
	float GetPosY(){
		return m_v2Pos.y;
	}
	
	/**
	 * Only the sprites are rescaled here; the touch checks apply m_fScale to the hit box
	 * themselves.
	 */
	public void SetScale( float p_fScale ){
		m_fScale = p_fScale;
		
		if( m_pSpUp != null )	m_pSpUp.setScale( m_fScale );
		if( m_pSpDn != null )	m_pSpDn.setScale( m_fScale );
		if( m_pSpDs != null )	m_pSpDs.setScale( m_fScale );
	}
}
