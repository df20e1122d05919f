package com.my.Game;

import com.Galrovio.Samsung.AppDelegate;
import com.my.DB.DBInfo;

/**
 * Item ids, equipment and inventory. An item id is kind | (grade << 16) | number: kind is one of
 * the bit masks 16777216 (mace), 33554432 (ring), 67108864 (misc: 5 mineral, 6 gem), 134217728
 * (sword), 268435456 (amulet); grade 0..255 in bits 16-23; the 1-based item number in bits 0-15.
 * The equipment lives in g_GI.dwEquip (slots 0-2 maces/swords, 3-5 rings/amulets).
 */
public class ItemManager {
	public static final long KIND_MACE		= 16777216L;
	public static final long KIND_RING		= 33554432L;
	public static final long KIND_SWORD		= 134217728L;
	public static final long KIND_AMULET	= 268435456L;
	public static final long KIND_MASK		= 0xFF000000L;

	public static final int INVEN_MAX = 60;

	public long[] m_dwInven = new long[INVEN_MAX];		// 0 = empty slot

	// Shop prices for the current hero kind, from DBInfo (base and per grade), item number 1..20
	public int[] m_iMacePrice = new int[20];
	public int[] m_iMacePricePerGrade = new int[20];
	public int[] m_iRingPrice = new int[20];
	public int[] m_iRingPricePerGrade = new int[20];

	public ItemManager() {
		for( int lc_i = 0; lc_i < INVEN_MAX; lc_i++ ) m_dwInven[lc_i] = 0;
	}

	public long GetItemID( long p_dwKind, long p_dwGradeShifted, int p_iNum ){
		return ( p_dwKind & KIND_MASK ) | ( p_dwGradeShifted & 0x00FF0000L ) | ( p_iNum & 0xFFFFL );
	}

	public int GetItemNum( long p_dwItemID ){
		return (int)( p_dwItemID & 0xFFFFL );
	}

	public int GetGradeNum( long p_dwItemID ){
		return (int)( ( p_dwItemID >> 16 ) & 0xFFL );
	}

	public boolean CheckKind( long p_dwItemID, long p_dwKindMask ){
		return ( p_dwItemID & p_dwKindMask ) != 0;
	}

	/**
	 * Equipped item of slot 0-5, 0 when empty.
	 */
	public long EquipGetItem( int p_iSlot ){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		if( p_iSlot < 0 || p_iSlot >= lc_pAD.g_GI.dwEquip.length ) return 0;
		return lc_pAD.g_GI.dwEquip[p_iSlot];
	}

	public void EquipSetItem( int p_iSlot, long p_dwItemID ){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		if( p_iSlot < 0 || p_iSlot >= lc_pAD.g_GI.dwEquip.length ) return;
		lc_pAD.g_GI.dwEquip[p_iSlot] = p_dwItemID;
	}

	/**
	 * Puts the item into inventory slot p_iSlot, or into the first free slot when p_iSlot is -1.
	 * Returns the slot used, or -1 when the inventory is full or the slot is invalid.
	 */
	public int InvenAddItem( int p_iSlot, long p_dwItemID ){
		if( p_iSlot < 0 ){
			for( int lc_i = 0; lc_i < INVEN_MAX; lc_i++ ){
				if( m_dwInven[lc_i] == 0 ){
					m_dwInven[lc_i] = p_dwItemID;
					return lc_i;
				}
			}
			return -1;
		}
		if( p_iSlot >= INVEN_MAX ) return -1;
		m_dwInven[p_iSlot] = p_dwItemID;
		return p_iSlot;
	}

	public long InvenGetItem( int p_iSlot ){
		if( p_iSlot < 0 || p_iSlot >= INVEN_MAX ) return 0;
		return m_dwInven[p_iSlot];
	}

	public void InvenRemoveItem( int p_iSlot ){
		if( p_iSlot < 0 || p_iSlot >= INVEN_MAX ) return;
		m_dwInven[p_iSlot] = 0;
	}

	public void InvenClear(){
		for( int lc_i = 0; lc_i < INVEN_MAX; lc_i++ ) m_dwInven[lc_i] = 0;
	}

	/**
	 * Loads the shop prices for the current hero kind: hero 0 maces rows 7-26 and rings 27-46,
	 * hero 2 swords rows 47-66 and amulets 67-86 (DBInfo.m_iPrice, m_iPricePerGrade).
	 */
	public void LoadMaceRingPriceFromDB(){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		int lc_iMaceBase = 7;
		int lc_iRingBase = 27;
		if( lc_pAD.g_GI.hkHeroKind != 0 ){
			lc_iMaceBase = 47;
			lc_iRingBase = 67;
		}
		for( int lc_i = 0; lc_i < 20; lc_i++ ){
			DBInfo lc_pDBI = lc_pAD.m_pDBManager.GetDBInfo( lc_iMaceBase + lc_i );
			m_iMacePrice[lc_i] = lc_pDBI.m_iPrice;
			m_iMacePricePerGrade[lc_i] = lc_pDBI.m_iPricePerGrade;
			lc_pDBI = lc_pAD.m_pDBManager.GetDBInfo( lc_iRingBase + lc_i );
			m_iRingPrice[lc_i] = lc_pDBI.m_iPrice;
			m_iRingPricePerGrade[lc_i] = lc_pDBI.m_iPricePerGrade;
		}
	}

	/**
	 * Shop price of an item (base + per grade), 0 for items without a price.
	 */
	public int GetPrice( long p_dwItemID ){
		int lc_iNum = GetItemNum( p_dwItemID );
		int lc_iGrade = GetGradeNum( p_dwItemID );
		if( lc_iNum < 1 || lc_iNum > 20 ) return 0;
		if( CheckKind( p_dwItemID, KIND_MACE ) || CheckKind( p_dwItemID, KIND_SWORD ) )
			return m_iMacePrice[lc_iNum-1] + m_iMacePricePerGrade[lc_iNum-1] * lc_iGrade;
		if( CheckKind( p_dwItemID, KIND_RING ) || CheckKind( p_dwItemID, KIND_AMULET ) )
			return m_iRingPrice[lc_iNum-1] + m_iRingPricePerGrade[lc_iNum-1] * lc_iGrade;
		return 0;
	}
}
