// Stand-in for the Samsung Zirconia licence SDK (closed jar, not available): listener as Galrovio implements it.
package com.samsung.zirconia;

public interface LicenseCheckListener
{
	void licenseCheckedAsValid();
	void licenseCheckedAsInvalid();
}
