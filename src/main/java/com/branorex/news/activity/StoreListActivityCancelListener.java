/*
 * Negative button handler for the StoreListActivity delete dialog; it only dismisses the dialog
 * and leaves selections and records as they are.
 */
package com.branorex.news.activity;

import android.content.DialogInterface;

final class StoreListActivityCancelListener implements DialogInterface.OnClickListener
{
	final StoreListActivity activity;

	StoreListActivityCancelListener(StoreListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
