/*
 * Dialog button handler that closes the dialog it was clicked in, whichever button was pressed.
 */
package com.branorex.widget.user;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
	final RechargeHistory history;

	DialogDismissListener(RechargeHistory history) {
		this.history = history;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
	}
}
