/*
 * Dialog button handler whose click does nothing, so closing is left to the dialog's own button
 * handling.
 */
package com.branorex.activity;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {
	final HWCustomTabActivity activity;

	CancelDialogClickListener(HWCustomTabActivity activitytabmain) {
		activity = activitytabmain;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
	}
}
