// Stand-in for the Samsung Plasma in-app purchase SDK (closed jar, not available): a purchased item.
package com.samsungapps.plasma;

public class PurchasedItemInformation
{
	private String m_strItemId;

	public PurchasedItemInformation(String itemId)
	{
		m_strItemId = itemId;
	}

	public String getItemId() { return m_strItemId; }
}
