// Stand-in for the Samsung Plasma in-app purchase SDK (closed jar, not available). No store, no
// payment: a purchase request ends with a failure status (STATUS_NOT_PAID) unless a test has set
// testPurchaseStatus (0 = paid, 100 = cancelled). Nothing in src/main sets it. Answers are posted to
// the main looper, as a store answer would arrive later on the UI thread.
package com.samsungapps.plasma;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Plasma
{
	public static final int STATUS_NOT_PAID = 1;

	/** Test hook only: the status the next purchases answer with. */
	public static int testPurchaseStatus = STATUS_NOT_PAID;

	private PlasmaListener m_pListener;
	private Handler m_pHandler = new Handler(Looper.getMainLooper());

	public Plasma(String itemGroupId, Activity activity)
	{
	}

	public void setPlasmaListener(PlasmaListener listener)
	{
		m_pListener = listener;
	}

	public boolean requestPurchaseItem(final int transactionId, final String itemId)
	{
		final int lc_iStatus = testPurchaseStatus;
		m_pHandler.post(new Runnable() {
			public void run() {
				if( m_pListener != null )
					m_pListener.onPurchaseItemFinished(transactionId, lc_iStatus, lc_iStatus == 0 ? new PurchasedItemInformation() : null);
			}
		});
		return true;
	}

}
