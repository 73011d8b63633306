/*
 * Opens the bet slip screen for one issue when a list row's top area is tapped. IssueViewHolder
 * creates one listener per bind, holding that row's issue, and the adapter supplies the activity
 * that starts the screen.
 */
package com.branorex.widget.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branorex.lottery.IssueVO;
import com.branorex.widget.drawslip.HWCustomBetSlip;

final class BetSlipClickListener implements View.OnClickListener {

	final IssueListAdapter adapter;
	private IssueVO issue;
	
	public BetSlipClickListener(IssueListAdapter adapter, IssueVO issue) {
		this.adapter = adapter;
		this.issue = issue;
	}

	public void onClick(View v) {
		// The bundle is built by the bet slip screen itself from this issue's lottery id and issue
		// key.
		Bundle bundle = HWCustomBetSlip.buildBundle(issue.LotteryID, issue.IssueKey);
    	
    	Intent draw = new Intent(adapter.activity, HWCustomBetSlip.class);
    	draw.putExtras(bundle);
    	
    	adapter.activity.startActivity(draw);
	}

}
