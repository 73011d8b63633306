/*
 * Dialog button handler that ends the whole process with System.exit(0), so no further activity
 * lifecycle callbacks run.
 */
package com.branorex.activity;

import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final HWCustomTabActivity activity;

	ExitDialogClickListener(HWCustomTabActivity activitytabmain) {
		activity = activitytabmain;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		System.exit(0);
	}
}
