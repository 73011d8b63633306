/*
 * Acts as the history diagram's action: it offers the shared action icon, and on tap logs two
 * report events, swaps in a new PageVO and starts a HistoryLoadTask with the lottery id and issue
 * key.
 */
package com.branorex.widget.lottery;

import com.branorex.services.PageVO;
import com.branorex.utils.ReportHelper;
import com.branorex.widget.ActionCallback;
import com.branorex.widget.DrawableRes;

final class HistoryRefreshCallback implements ActionCallback {

	final HWPrizeHistory diagram;

	HistoryRefreshCallback(HWPrizeHistory diagram) {
		this.diagram = diagram;
	}

	@Override
	public final int getIconRes() {
		return DrawableRes.actionIcon;
	}

	@Override
	public final void onAction() {
		ReportHelper.logEvent("lottery history refresh" + diagram.lottery.gameName,
				"user lottery history refresh " + diagram.lottery.gameName);
		ReportHelper.logEvent("lottery history refresh" + diagram.lottery.gameName,
				"user lottery history refresh ");

		// Paging state is reset to a new PageVO before any load is started.
		diagram.page = new PageVO();
		new HistoryLoadTask(diagram).execute(new String[] {
				String.valueOf(diagram.lotteryId), diagram.issueKey });
	}
}
