/*
 * Logs the click, then opens the game's help page in HWWebView. The help URL is looked up by the
 * lottery id rounded down to its hundred.
 */
package com.branorex.widget.drawslip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branorex.activity.HWLotteryHelp;
import com.branorex.activity.HWWebView;
import com.branorex.utils.ReportHelper;

final class HelpClickListener implements android.view.View.OnClickListener {
	final HWCustomDrawSlip slip;

	HelpClickListener(HWCustomDrawSlip slip) {
		this.slip = slip;
	}

	@Override
	public final void onClick(View v) {
		// Integer division drops the last two digits, so 1502 / 100 * 100 gives 1500.
		int type = this.slip.lotteryId / 100 * 100;
		ReportHelper.logEvent("bet click title help" + this.slip.lottery.gameName,
				"user bet click title help");
		Bundle bundle = HWWebView.buildArguments(this.slip.lottery
				.gameName, HWLotteryHelp.getHelpUrl(type));
		Intent intent = new Intent();
		intent.setClass(slip, com.branorex.activity.HWWebView.class);
		intent.putExtras(bundle);
		slip.startActivity(intent);
	}
}
