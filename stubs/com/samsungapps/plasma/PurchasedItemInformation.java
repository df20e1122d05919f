// Stand-in for the Samsung Plasma in-app purchase SDK (closed jar, not available): a purchased item.
// The project only names the type in its listener signatures.
package com.samsungapps.plasma;

public class PurchasedItemInformation
{
}
