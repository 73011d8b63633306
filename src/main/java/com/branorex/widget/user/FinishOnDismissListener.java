/*
 * Closes the RechargeHistory screen whenever the dialog it is attached to is dismissed, by any
 * means.
 */
package com.branorex.widget.user;

import android.content.DialogInterface;

final class FinishOnDismissListener implements
		DialogInterface.OnDismissListener {
	final RechargeHistory history;

	FinishOnDismissListener(RechargeHistory history) {
		this.history = history;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		this.history.finish();
	}
}
