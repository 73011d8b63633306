/*
 * Requests the next page of issues for the second diagram screen when the load-more view is
 * tapped, running an IssueLoadTask with the lottery id as text and an issue key.
 */
package com.branorex.widget.lottery;

import android.view.View;

import com.branorex.lottery.IssueVO;

final class Diagram2LoadMoreListener implements View.OnClickListener {

	final HWPrizeDiagram2 diagram;
	
	Diagram2LoadMoreListener(HWPrizeDiagram2 diagram) {
		this.diagram = diagram;
	}
	
	public void onClick(View v) {
		String lotteryId = String.valueOf(diagram.lotteryId);
		String issueKey = null;
		
		// The key is that of the last loaded issue; with none loaded yet, the diagram's own issue
		// key is used.
		if (diagram.issues.size() > 0) {
			IssueVO issue = (IssueVO) diagram.issues.get(diagram.issues.size() - 1);
			issueKey = issue.IssueKey;
		} else {
			issueKey = diagram.issueKey;
		}
		
		diagram.page.PageIndex++;
		
		new IssueLoadTask(diagram).execute(new String[] {	lotteryId, issueKey	});
	}

}
