/*
 * Opens the prize detail screen for one issue when a row's detail button area is tapped;
 * IssueViewHolder creates one per bind with that row's issue, and the adapter supplies the
 * starting activity.
 */
package com.branorex.widget.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branorex.lottery.IssueVO;

final class PrizeDetailClickListener implements View.OnClickListener {

	final IssueListAdapter adapter;
	private IssueVO issue;
	
	public PrizeDetailClickListener(IssueListAdapter adapter, IssueVO issue) {
		this.adapter = adapter; 
		this.issue = issue;
	}

	public void onClick(View v) {
		Bundle bundle = HWPrizeDetail.buildBundle(issue.LotteryID, issue.IssueKey);
    	
    	Intent draw = new Intent(adapter.activity, HWPrizeDetail.class);
    	draw.putExtras(bundle);
    	
    	adapter.activity.startActivity(draw);
	}

}
