/*
 * One sprite part of a character: a frame name, animation settings, a pivot and the part's sprite.
 * CalcSize reads the named frame from the cocos2d sprite frame cache and derives the part's size,
 * trimmed position, pivot offset and a normalized anchor. ProcForRemove detaches the sprite from
 * the current layer.
 */
package com.my.Char;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Struct.VEC2;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class CharPart{
	
	public CharPart(){
		ClassInit();
	}
	
	/**
	 * Resets only the scalar fields; the vectors and the sprite keep their values.
	 */
	public void ClassInit(){
		m_szPngFrame 		= "";
		m_iCalcInvisible 	= 0;
		m_iAlpha 			= 0;
		m_iTextureAni 		= 0;
		m_iLoop 			= 0;
		m_iReverse 			= 0;
		m_iFrameLen 		= 0;
		m_iFrameRate 		= 0;
		m_fPivotX 			= 0;
		m_fPivotY 			= 0;
		m_iParent 			= 0;
		m_iIDForSave 		= 0;
		m_iCurVisible 		= 0;
	}
	
	String		m_szPngFrame;
	VEC2					m_v2Size = VEC2.zero();
	int						m_iCalcInvisible;
	int						m_iAlpha;
	int						m_iTextureAni;
	int						m_iLoop;
	int						m_iReverse;
	int						m_iFrameLen;
	int						m_iFrameRate;
	float					m_fPivotX;
	float					m_fPivotY;
	int						m_iParent;
	VEC2					m_v2PlusPos = VEC2.zero();
	VEC2					m_v2SPos = VEC2.zero();
	VEC2					m_v2Anchor = VEC2.zero();
	
	int						m_iIDForSave;
	
	int						m_iCurVisible;
	
	CCSprite				m_pSpPart;
	
	void SetPngFrame(String p_szPng){
		m_szPngFrame = p_szPng;
	}

	String GetPngFrame(){
		return m_szPngFrame;
	}

	/**
	 * The sprite is removed and its reference dropped only when a current layer exists.
	 */
	void ProcForRemove(){
		if(AppDelegate.sharedAppDelegate().m_pCurLayer!= null && m_pSpPart!=null){
			AppDelegate.sharedAppDelegate().m_pCurLayer.removeChild(m_pSpPart,true);
			m_pSpPart 		= null;
		}
	}

	/**
	 * An empty frame name zeroes all four vectors. Otherwise the named frame must already be in
	 * the frame cache.
	 */
	void CalcSize(){
		String lc_strN;
		CCSpriteFrame 	lc_pFrame;
		
		if(m_szPngFrame.length() == 0){
			m_v2Size.x = 0;
			m_v2Size.y = 0;
			
			m_v2PlusPos.x = 0;
			m_v2PlusPos.y = 0;
			
			m_v2SPos.x = 0;
			m_v2SPos.y = 0;
			
			m_v2Anchor.x = 0;
			m_v2Anchor.y = 0;
		}else{
			lc_strN 		= m_szPngFrame;
			
			lc_pFrame 		= CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(lc_strN);
			
			m_v2Size.x = lc_pFrame.getRect().size.width;
			m_v2Size.y = lc_pFrame.getRect().size.height;
			
			// position of the trimmed frame inside its original size
			m_v2SPos.x = (lc_pFrame.getOriginalSize().width/2) - (lc_pFrame.getRect().size.width/2+lc_pFrame.getOffset().x);
			m_v2SPos.x = lc_pFrame.getOriginalSize().width - lc_pFrame.getRect().size.width - m_v2SPos.x;
			
			m_v2SPos.y = lc_pFrame.getOriginalSize().height/2 - (lc_pFrame.getRect().size.height/2+lc_pFrame.getOffset().y);
			
			// Pivot offset inside the trimmed rect, e.g. pivot 0.5 on width 60 gives 30.
			m_v2PlusPos.x = m_fPivotX*m_v2Size.x;
			m_v2PlusPos.y = m_fPivotY*m_v2Size.y;
			
			// anchor relative to the original frame size
			m_v2Anchor.x = (m_v2SPos.x+m_v2PlusPos.x) / lc_pFrame.getOriginalSize().width;
			m_v2Anchor.y = (m_v2SPos.y+m_v2PlusPos.y) / lc_pFrame.getOriginalSize().height;
			
			// flip vertically
			m_v2Anchor.y = 1.0f-m_v2Anchor.y;
		}
	}
}
