/*
 * Header click handler for the history screen. It logs the event twice, then opens HWCustomBetSlip
 * with the screen's game id and issue key as extras.
 */
package com.branorex.widget.lottery;

import android.content.Intent;
import android.view.View;

import com.branorex.utils.ReportHelper;
import com.branorex.widget.drawslip.HWCustomBetSlip;

final class HistoryBetSlipListener implements View.OnClickListener {
	final HWPrizeHistory activity;

	HistoryBetSlipListener(HWPrizeHistory activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		ReportHelper.logEvent("lottery history bet Top" + activity.lottery.gameName,
				"user lottery history bet Top");
		ReportHelper.logEvent("lottery history bet Top" + activity.lottery.gameName, "user lottery history bet Top"
				+ activity.lottery.gameName);
		Intent newBetIntent = new Intent();
		// buildBundle comes from HWCustomLotteryListView, so the bet slip receives the same
		// lotteryid and issuekey keys that list screens read.
		newBetIntent.putExtras(HWPrizeHistory.buildBundle(activity.lotteryId, activity.issueKey));
		newBetIntent.setClass(this.activity.getApplicationContext(),
				HWCustomBetSlip.class);
		activity.startActivity(newBetIntent);
	}
}
