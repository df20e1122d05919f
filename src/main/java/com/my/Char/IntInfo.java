package com.my.Char;

/**
 * One int, for lists of ids.
 */
public class IntInfo {
	public int		m_iVal;

	public IntInfo(){
		m_iVal		= 0;
	}
}
