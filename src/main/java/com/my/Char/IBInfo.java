package com.my.Char;

/**
 * An id and a side flag, for CharManager's reserved removals.
 */
public class IBInfo {
	public int		m_iVal;
	public boolean	m_bVal;

	public IBInfo(){
		m_iVal		= 0;
		m_bVal		= false;
	}
}
