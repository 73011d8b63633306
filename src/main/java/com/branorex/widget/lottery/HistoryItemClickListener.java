/*
 * Holds the lottery id and issue key of one history row and, when the row is tapped, asks the
 * adapter to open that issue's prize detail screen.
 */
package com.branorex.widget.lottery;

import android.view.View;

final class HistoryItemClickListener implements View.OnClickListener {

	private int lotteryId;
	private String issueKey;
	
	final PrizeHistoryAdapter adapter;
	
	public HistoryItemClickListener(PrizeHistoryAdapter adapter, int lotteryId, String issueKey) {
		this.adapter = adapter;
		this.lotteryId = lotteryId;
		this.issueKey = issueKey;
	} 

	public void onClick(View v) {
		adapter.showPrizeDetail(lotteryId, issueKey);
	}

}
