/*
 * Negative button handler for the StoreList delete dialog that only dismisses the dialog.
 */
package com.branorex.news.activity;

import android.content.DialogInterface;

final class StoreListCancelListener implements DialogInterface.OnClickListener
{
	final StoreList activity;

	StoreListCancelListener(StoreList activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
