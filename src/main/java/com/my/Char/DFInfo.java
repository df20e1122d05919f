package com.my.Char;

/**
 * A kind/id, a timer and two ints, kept together in GameManager's drop, temporary ally and
 * achievement lists.
 */
public class DFInfo {
	public long		m_dwVal;
	public float	m_fVal;
	public int		m_iVal;
	public int		m_iVal2;

	public DFInfo(){
		m_dwVal		= 0;
		m_fVal		= 0.0f;
		m_iVal		= 0;
		m_iVal2		= 0;
	}
}
