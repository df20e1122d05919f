/*
 * Base scene object: an ID, kind bit flags, position, size, scale and sprite. The constructor only
 * allocates the vectors; Initialize sets the defaults, ID -1 and scale 1.
 */
package com.my.Char;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class TObjInfo{
	
	public int				m_iID;
	public long 			m_dwKind;
	public VEC3			m_vPos;
	
	public VEC2			m_vSize;
	public float			m_fScale;
	
	public CCSprite		m_pSprite;
	public boolean			m_bChecked;
	public int				m_iSubKind;
	
	public TObjInfo(){
		m_vPos = VEC3.zero();
		m_vSize = VEC2.zero();
	}
	
	public void Initialize(){
		
		m_iID 				= -1;
		m_dwKind 			= 0;
		SetPos(0,0,0);
		SetSize(0,0);
		
		m_pSprite			= null;
		m_fScale 			= 1.0f;
		m_bChecked 			= false;
		m_iSubKind 			= 0;
	}
	
	public void dealloc(){
	}
	
	public void ProcForRemove(){
		CCLayer m_pCurLayer = AppDelegate.sharedAppDelegate().m_pCurLayer;
		if(AppDelegate.sharedAppDelegate().m_pCurLayer!= null && m_pSprite!=null){
			AppDelegate.sharedAppDelegate().m_pCurLayer.removeChild(m_pSprite,true);
			m_pSprite = null;
		}
	}
	
	public void SetPos(float p_fX,float p_fY,float p_fZ){
		m_vPos.x = p_fX;
		m_vPos.y = p_fY;
		m_vPos.z = p_fZ;
	}
	
	public void SetSize(float p_fW,float p_fH){
		m_vSize.x = p_fW;
		m_vSize.y = p_fH;
	}
	
	public void SetKind(long p_dwKind){
		m_dwKind = p_dwKind;
	}
	
	/**
	 * True when any bit is shared. Kind 6 with check 4 is true, with check 9 false, and check 0 is
	 * always false.
	 */
	public boolean CheckKind(long p_dwCheck){
		return (m_dwKind&p_dwCheck) != 0;
	}
	
	/**
	 * The scale is stored even without a sprite. The result is always true.
	 */
	public boolean Scale(float p_fScale){
		m_fScale = p_fScale;
		if(m_pSprite!=null){
			m_pSprite.setScale(m_fScale);
		}
		return true;
	}
	
	public float GetScale(){
		return m_fScale;
	}
}
