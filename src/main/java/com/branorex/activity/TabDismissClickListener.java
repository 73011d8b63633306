/*
 * Closes the dialog and then asks the hosting tab activity to refresh.
 */
package com.branorex.activity;

import android.content.DialogInterface;

final class TabDismissClickListener implements DialogInterface.OnClickListener {
	final HWCustomActivity activity;

	TabDismissClickListener(HWCustomActivity activity) {
		this.activity = activity;
	}

	/**
	 * getParent() must be an HWCustomTabActivity, so this works only when the activity is embedded
	 * in those tabs.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		((HWCustomTabActivity) activity.getParent()).refresh();
	}
}
