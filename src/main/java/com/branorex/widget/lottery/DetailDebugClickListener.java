/*
 * Logs two report events when tapped on the prize detail screen, each named by a fixed label with
 * the lottery's game name appended; nothing else happens.
 */
package com.branorex.widget.lottery;

import android.view.View;

import com.branorex.utils.ReportHelper;

final class DetailDebugClickListener implements View.OnClickListener {

	final HWPrizeDetail detail;
	
	DetailDebugClickListener(HWPrizeDetail detail) {
		this.detail = detail;
	}

	public void onClick(View v) {
		ReportHelper.logEvent(new StringBuilder("lottery detail bet Top").append(detail.lottery.gameName).toString(), "user lottery detail bet Top");

		// The event name matches the one above, and only the description here also carries the
		// game name.
		ReportHelper.logEvent(new StringBuilder("lottery detail bet Top").append(detail.lottery.gameName).toString(), new StringBuilder("user lottery detail bet Top").append(detail.lottery.gameName).toString());
	}

}
