/*
 * Requests the next page of drawn numbers for the diagram screen when the load-more view is
 * tapped, running a DiagramLoadTask.
 */
package com.branorex.widget.lottery;

import android.view.View;

import com.branorex.lottery.IssueVO;

final class DiagramLoadMoreListener implements View.OnClickListener {

	final HWPrizeDiagram diagram;
	
	DiagramLoadMoreListener(HWPrizeDiagram diagram) {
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
		
		// Advanced before execute because DiagramLoadTask hands diagram.page to the service; that
		// task steps it back if the load fails.
		diagram.page.PageIndex++;
		
		new DiagramLoadTask(diagram).execute(new String[] {	lotteryId, issueKey	});
	}

}
