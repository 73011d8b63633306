/*
 * Loads one page of messages for the message screen. onPreExecute clears the shown list when the
 * page index is 1 and shows loading. doInBackground fills a private list through
 * PmService.getPmList. onPostExecute advances the page index on success, then either appends the
 * new items or hides the footer when the page came back empty. It then toasts the outcome and
 * hides loading.
 */
package com.branorex.widget.user;

import android.os.AsyncTask;
import android.view.View;

import com.branorex.services.PM;
import com.branorex.services.PmService;
import com.branorex.services.TResponse;

import java.util.ArrayList;
import java.util.List;

final class LoadMessagesTask extends AsyncTask<Void, Void, Boolean> {

	private List messages;
	private TResponse response;
	final UserMessage activity;

	protected Boolean doInBackground(Void[] arrayOfVoid) {
		this.response = PmService.getPmList(this.activity.page,
				this.messages);
		// A null response counts as failure, so the Boolean unboxed in onPostExecute is never
		// null.
		return (this.response != null) && (this.response.Succed);
	}

	@Override
	protected void onPostExecute(Boolean success) {
		if (success) {
			this.activity.page.PageIndex = this.activity.page.PageIndex+1;
			if (messages.size() == 0) {
				this.activity.helper.footerView.setVisibility(View.GONE);
			} else {
				this.activity.messages.addAll(this.messages);
				this.activity.adapter.notifyDataSetChanged();
			}
			this.activity.makeToast("加载成功").show();

		}
		else {
			this.activity.makeToast("加载失败").show();
		}
		this.activity.helper.hideLoading();
		super.onPostExecute(success);

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The list the adapter shows is changed on the main thread only.
		if (this.activity.page.PageIndex == 1) {
			this.activity.messages.clear();
			this.activity.adapter.notifyDataSetChanged();
		}
		this.activity.helper.showLoading();

	}


	LoadMessagesTask(UserMessage activity) {
		super();
		this.messages = new ArrayList<PM>();
		this.activity = activity;
		
	}

}
