/*
 * Load-more click handler. It logs a report event tagged with the current page index, then starts
 * a LoadMessagesTask for the next page only when the network check passes.
 */
package com.branorex.widget.user;

import android.view.View;

import com.branorex.utils.ReportHelper;

final class MessagesLoadMoreClickListener implements View.OnClickListener{

	final UserMessage activity;
	
	@Override
	public void onClick(View v) {
		ReportHelper.logEvent("user message load more"+this.activity.page.PageIndex,"user message load more");
		if (activity.checkNetwork()) {
			new LoadMessagesTask(activity).execute();
			
		}
		
	}
	
	MessagesLoadMoreClickListener(UserMessage activity) {
		this.activity = activity;
	}
}
