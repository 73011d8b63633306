/*
 * On each tap that passes checkNetwork, starts a new LoadRechargeHistoryTask for the recharge
 * history screen and keeps it in the screen's loadTask.
 */
package com.branorex.widget.user;

import android.view.View;
import android.view.View.OnClickListener;

import com.branorex.utils.ReportHelper;

final class LoadMoreClickListener implements OnClickListener {
	final RechargeHistory history;

	LoadMoreClickListener(RechargeHistory history) {
		this.history = history;
	}

	@Override
	public final void onClick(View v) {
		// Logged on every tap, including when checkNetwork() refuses.
		ReportHelper.logEvent("load recharge history more", "user top up history load");
		if (this.history.checkNetwork()) {

			this.history.loadTask = new LoadRechargeHistoryTask(this.history);
			this.history.loadTask.execute();
		
			// Runs before the task finishes, so only rows already loaded are redrawn here.
			this.history.adapter.notifyDataSetChanged();
			
		}
	}
}
