/*
 * Re-enables the slip's submit button whenever the dialog it is attached to is dismissed, however
 * the dismissal happens.
 */
package com.branorex.widget.drawslip;

import android.content.DialogInterface;

final class BetSlipDismissListener implements DialogInterface.OnDismissListener {

	final HWCustomBetSlip slip;

	BetSlipDismissListener (HWCustomBetSlip slip) {
		this.slip = slip;
	}
	
	@Override
	public final void onDismiss (DialogInterface dialog) {
		this.slip.submitButton.setEnabled (true);
		
	}
}
