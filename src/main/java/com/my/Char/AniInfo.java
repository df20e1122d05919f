package com.my.Char;

import java.util.ArrayList;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSpriteFrame;

/**
 * One cached frame animation. m_fBaseDelay keeps the registered delay so that speed changes
 * are always applied to it, never to an already changed delay.
 */
public class AniInfo {
	public int m_iID;
	public String m_strName;
	public float m_fBaseDelay;
	public ArrayList<CCSpriteFrame> m_pFrames;
	public CCAnimation m_pAnimation;

	public AniInfo() {
		m_iID = -1;
		m_strName = "";
		m_fBaseDelay = 0.1f;
		m_pFrames = new ArrayList<CCSpriteFrame>();
		m_pAnimation = null;
	}
}
