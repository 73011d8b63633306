/*
 * Toolbar action that calls activity.onBack() when it is triggered and reports the back icon, so
 * the bar shows a back button for it.
 */
package com.branorex.activity;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.Icons;

final class CustomActivityRefreshAction implements ActionCallback {
	final HWCustomActivity activity;

	CustomActivityRefreshAction(HWCustomActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		activity.onBack();
	}

	@Override
	public final int getIconRes() {
		return Icons.back;
	}
}
