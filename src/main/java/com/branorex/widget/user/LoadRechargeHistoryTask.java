/*
 * Loads one page of recharge records and appends them to the screen's list. onPreExecute shows the
 * loading indicator, doInBackground requests the page from AccountService into a private list, and
 * onPostExecute merges the records, toasts the outcome and hides the indicator.
 */
package com.branorex.widget.user;

import android.os.AsyncTask;
import android.text.format.Time;

import com.branorex.services.AccountService;
import com.branorex.services.TResponse;

import java.util.ArrayList;
import java.util.List;

final class LoadRechargeHistoryTask extends AsyncTask {
	final RechargeHistory history;
	private TResponse response;
	// Filled on the worker thread; the list the adapter shows is changed on the main thread only.
	private List records = new ArrayList();

	@Override
	protected final Object doInBackground(Object... params) {
		
		this.response = AccountService.getRechargeList(new Time(), new Time(),this.history.page,
				this.records);

		// A null response counts as a failure.
		return (this.response != null) && response.Succed;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Boolean succeeded = (Boolean) result;
		super.onPostExecute(succeeded);
		if (succeeded) {
			// Advancing only on success means a failed load requests the same page again next
			// time.
			this.history.page.PageIndex = (1 + this.history.page.PageIndex);
			this.history.records.addAll(this.records);
			this.history.adapter.notifyDataSetChanged();
			this.history.makeToast("加载成功").show();
		} else {
			this.history.makeToast("加载失败").show();
		}
		this.history.helper.hideLoading();
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		this.history.helper.showLoading();
	}

	LoadRechargeHistoryTask(RechargeHistory history) {
		this.history = history;
	}
}
