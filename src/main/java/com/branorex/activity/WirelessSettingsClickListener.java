/*
 * Dialog button handler that opens the system wireless settings screen from the HWCustomActivity
 * that owns the dialog. It ignores which button was pressed.
 */
package com.branorex.activity;

import android.content.DialogInterface;
import android.content.Intent;

final class WirelessSettingsClickListener implements DialogInterface.OnClickListener {
	final HWCustomActivity activity;

	WirelessSettingsClickListener(HWCustomActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
		activity.startActivity(intent);
	}
}
