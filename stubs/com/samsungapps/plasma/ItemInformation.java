// Stand-in for the Samsung Plasma in-app purchase SDK (closed jar, not available): one item of the
// item group, as the stand-in Plasma lists it.
package com.samsungapps.plasma;

public class ItemInformation
{
	private String m_strItemId;
	private String m_strItemName;
	private String m_strItemPrice;

	public ItemInformation(String itemId, String itemName, String itemPrice)
	{
		m_strItemId = itemId;
		m_strItemName = itemName;
		m_strItemPrice = itemPrice;
	}

	public String getItemId() { return m_strItemId; }
	public String getItemName() { return m_strItemName; }
	public String getItemPriceString() { return m_strItemPrice; }
}
