package com.my.Char;

import android.graphics.Bitmap;

import org.cocos2d.nodes.CCSprite;

/**
 * A Facebook user (me or a friend): id, name, survival score and picture. MyFacebook downloads the
 * picture and caches it in the app's files directory as UID.png.
 */
public class FriendInfo {

	public String			m_szUID;
	public String			m_szName;
	public String			m_szPicName;		// the picture's file name ("" until named)
	public Bitmap			m_Images;
	public CCSprite			m_pSprite;

	public int				m_iKill;
	public int				m_iWave;
	public long				m_dwPlaySec;

	public FriendInfo(){
		m_pSprite = null;
		Initialize();
	}

	/** Clears the id, name and score; the sprite is left to RemoveSprite. */
	public void Initialize(){
		m_szUID			= "";
		m_szName		= "";
		m_szPicName		= "";
		m_Images		= null;
		m_iKill			= 0;
		m_iWave			= 0;
		m_dwPlaySec		= 0;
	}

	public void RemoveSprite(){
		if(m_pSprite != null){
			if(m_pSprite.getParent() != null)	m_pSprite.getParent().removeChild(m_pSprite, true);
			m_pSprite = null;
		}
	}

	public void SetUID(String p_szUID){
		m_szUID = p_szUID;
	}

	public void SetName(String p_szName){
		m_szName = p_szName;
	}

	public String GetUID(){
		return m_szUID;
	}

	/** Keeps the name of the user's picture, the file (UID.png) that MyFacebook.setURLImage caches. */
	public void SavePicNameFromURL(){
		m_szPicName = m_szUID + ".png";
	}
}
