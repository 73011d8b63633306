package com.branorex.widget.lottery;

import android.view.View;

import com.branorex.lottery.IssueVO;

/**
 * Loads the next page of older issues.
 */
final class HistoryLoadMoreListener implements View.OnClickListener {
	final HWPrizeHistory activity;

	HistoryLoadMoreListener(HWPrizeHistory activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String[] params = new String[2];
		params[0] = String
				.valueOf(activity.lotteryId);
		// continue after the oldest loaded issue
		if (activity.prizes.size() > 0)
			params[1] = ((IssueVO) activity.prizes
					.get(activity.prizes.size() - 1)).IssueKey;
		else
			params[1] = activity.issueKey;

		// The page index is bumped before the task starts; the task rolls it back if it fails.
		activity.page.PageIndex++;
		new HistoryLoadTask(activity)
				.execute(params);

	}
}
