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
		if (this.activity.pmQuery.PageIndex == 1) {
			this.activity.messageList.clear();
		}
		this.response = PmService.getPmList(this.activity.pmQuery,
				this.messages);
		return Boolean.valueOf((this.response != null) && (this.response.Succed));
	}

	@Override
	protected void onPostExecute(Boolean success) {
		if (success.booleanValue()) {
			this.activity.pmQuery.PageIndex = this.activity.pmQuery.PageIndex+1;
			if (messages.size() == 0) {
				this.activity.footer.moreView.setVisibility(View.GONE);
			} else {
				this.activity.messageList.addAll(this.messages);
				this.activity.adapter.notifyDataSetChanged();
			}
			this.activity.makeToast("加载成功").show();

		}
		else {
			this.activity.makeToast("加载失败").show();
		}
		this.activity.footer.hideLoading();
		super.onPostExecute(success);

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.activity.footer.showLoading();

	}


	LoadMessagesTask(UserMessage activity) {
		super();
		this.messages = new ArrayList<PM>();
		this.activity = activity;
		
	}

}
