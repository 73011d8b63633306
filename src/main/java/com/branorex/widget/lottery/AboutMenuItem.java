/*
 * Title-bar action that shows the app icon and, when triggered, opens the HWAbout screen from the
 * lottery list activity it holds.
 */
package com.branorex.widget.lottery;

import android.content.Intent;

import com.branorex.activity.HWAbout;
import com.branorex.utils.AppConstants;
import com.branorex.widget.ActionCallback;

final class AboutMenuItem implements ActionCallback {
	final HWLotteryListPrize activity;

	AboutMenuItem(HWLotteryListPrize activity) {
		this.activity = activity;
	}

	@Override
	public final int getIconRes() {
		return AppConstants.appIconRes;
	}

	@Override
	public final void onAction() {
		activity.startActivity(new Intent(activity, HWAbout.class));
	}
}
