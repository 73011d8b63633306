/*
 * Loads one page of feedback from AppService and appends it to the HWFeedBack adapter.
 * feedBack.isLoading is set in onPreExecute and cleared at the end of onPostExecute, which lets
 * FeedBackLoadClickListener refuse overlapping loads. feedBack.pageIndex advances only after a
 * successful page.
 */
package com.branorex.activity;

import android.os.AsyncTask;
import android.view.View;

import com.branorex.services.AppService;
import com.branorex.services.PageVO;
import com.branorex.services.TResponse;
import com.branorex.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

final class FeedBackListLoadTask extends AsyncTask {
	final HWFeedBack feedBack;
	private List feedbackList;
	private PageVO page;
	
	FeedBackListLoadTask(HWFeedBack feedBack) {
		super();
		feedbackList = new ArrayList();
		page = new PageVO();
		this.feedBack = feedBack;
	}

	@Override
	protected final Object doInBackground(Object params[]) {
		// Pages hold ten entries, and the page index is read from feedBack on the background
		// thread.
		page.PageSize = 10;
		page.PageIndex = feedBack.pageIndex;
		TResponse response = AppService.getFeedbackList(Integer.parseInt(com.branorex.c.AppConstants.appId), page, feedbackList);
		return response;
	}

	@Override
	protected final void onPostExecute(Object result) {
		TResponse response = (TResponse) result;
		feedBack.progressBar.setVisibility(View.GONE);
		// The footer text and both progress bars are reset before the result is checked, so both
		// outcomes leave them idle.
		feedBack.footer.messageView.setText("\u83b7\u53d6\u4e0b\u5341\u6761");
		feedBack.footer.progressBar.setVisibility(View.GONE);
		if (response != null && response.Succed) {
			feedBack.pageIndex = feedBack.pageIndex + 1;
			feedBack.adapter.addFeedbacks(feedbackList);
			feedBack.adapter.notifyDataSetChanged();
			// Once the page just loaded is the last one, the footer that triggers further loads is
			// removed.
			if (page.PageIndex == page.TotalPage) {
				feedBack.listView.removeFooterView(feedBack.footer.rootView);
				ToastHelper.showToast(feedBack, "\u6570\u636e\u5168\u90e8\u52a0\u8f7d\u5b8c\u6bd5");
				feedBack.footer.progressBar.setVisibility(View.GONE);
			} else {
				ToastHelper.showToast(feedBack, String.format("\u5df2\u52a0\u8f7d %s \u6761\u6570\u636e", feedBack.adapter.getGroupCount()));
			}
			// Expand the groups of the page that was just loaded
			int i = feedBack.pageIndex;
			// Example: after page 1 loads, pageIndex is 2, so j = 0 and i = 10 and groups 0 to 9
			// expand. If only 7 entries came back, i becomes 7. After page 2, j = 10 and i = 20.
			int j = 2;
			int k = i - j;
			try {
				j = page.PageSize * k;
				i = (i - 1) * page.PageSize;
				if (feedbackList.size() < i) {
					i = feedbackList.size() + j;
				}
				for (k = j; k < i; k++) {
					feedBack.listView.expandGroup(k);
				}

			} catch (Exception ex) {
				// A failure while expanding is only printed, and the adapter update above stays in
				// place.
				ex.printStackTrace();
			}
		} else {
			ToastHelper.showToast(feedBack, "\u83b7\u53d6\u6570\u636e\u5931\u8d25, \u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5!");
		}
		super.onPostExecute(response);
		feedBack.isLoading = false;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		feedBack.isLoading = true;
		feedBack.progressBar.setVisibility(View.VISIBLE);
		feedBack.footer.messageView.setText("\u6b63\u5728\u83b7\u53d6\u4e2d...");
		feedBack.footer.progressBar.setVisibility(View.VISIBLE);
	}
}
