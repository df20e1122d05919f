// Stand-in for the Samsung Plasma in-app purchase SDK (closed jar, not available): one item of the
// item group. The project only names the type in a listener signature.
package com.samsungapps.plasma;

public class ItemInformation
{
}
