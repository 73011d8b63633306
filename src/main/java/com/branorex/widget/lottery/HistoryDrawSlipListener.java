/*
 * Header click handler for the history screen when draw slips are enabled. It logs the event
 * twice, then starts HWCustomDrawSlip with this screen's game id and issue key as extras.
 */
package com.branorex.widget.lottery;

import android.content.Intent;
import android.view.View;

import com.branorex.utils.ReportHelper;
import com.branorex.widget.drawslip.HWCustomDrawSlip;

final class HistoryDrawSlipListener implements View.OnClickListener {
	final HWPrizeHistory activity;

	HistoryDrawSlipListener(HWPrizeHistory activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		ReportHelper.logEvent("lottery history bet Top"
				+ this.activity.lottery.gameName,
				"user lottery history bet Top");
		ReportHelper.logEvent("lottery history bet Top"
				+ this.activity.lottery.gameName,
				"user lottery history bet Top" + this.activity.lottery.gameName);
		Intent newBetIntent = new Intent();
		newBetIntent.putExtras(HWPrizeHistory.buildBundle(
				activity.lotteryId, activity.issueKey));
		// The application context only names the package for the component. startActivity is still
		// called on the activity, so the launch stays in the activity's task.
		newBetIntent.setClass(this.activity.getApplicationContext(),
				HWCustomDrawSlip.class);
		this.activity.startActivity(newBetIntent);
	}
}
