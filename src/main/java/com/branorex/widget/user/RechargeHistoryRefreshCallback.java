/*
 * Title-bar action showing the refresh icon; tapping it only redraws the history adapter from its
 * current data and fetches nothing new.
 */
package com.branorex.widget.user;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.DrawableRes;

final class RechargeHistoryRefreshCallback implements ActionCallback {
	final RechargeHistory history;

	RechargeHistoryRefreshCallback(RechargeHistory history) {
		this.history = history;
	}

	@Override
	public final void onAction() {
		this.history.adapter.notifyDataSetChanged();
	}

	@Override
	public final int getIconRes() {
		return DrawableRes.icon_refresh;
	}
}
