// Stand-in for the Samsung Zirconia licence SDK (closed jar, not available). There is no licence to
// check against, so every check refuses: checkLicense calls licenseCheckedAsInvalid() on the listener,
// directly on the calling thread (Galrovio sets gmGameMode = 18 before it starts the check).
package com.samsung.zirconia;

import android.app.Activity;

public class Zirconia
{
	private LicenseCheckListener m_pListener;

	public Zirconia(Activity activity)
	{
	}

	public void setLicenseCheckListener(LicenseCheckListener listener)
	{
		m_pListener = listener;
	}

	public void checkLicense(boolean local, boolean unused)
	{
		if( m_pListener != null )
			m_pListener.licenseCheckedAsInvalid();
	}
}
