/*
 * Fetches one page of topics off the main thread and shows it in the news list. onPreExecute shows
 * the loading view and a progress dialog. doInBackground sizes the page and calls ArticleService
 * with the activity's shared PageVO. onPostExecute converts the results into activity.articles,
 * updates the load-more footer and shows a success or failure toast. The activity's page must be
 * set before execute is called, because the service call reads it.
 */
package com.branorex.news.activity;

import android.os.AsyncTask;

import com.branorex.news.model.ArticleItem;
import com.branorex.services.ArticleService;
import com.branorex.services.TResponse;
import com.branorex.utils.AppConstants;
import com.branorex.utils.AppSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载数据
 * */
final class NewsLoadTask extends AsyncTask<Object, Object, Object> {
	final NewsActivity activity;
	TResponse response;
	List results = new ArrayList();
	NewsLoadTask(NewsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Object[] args = (Object[]) params;
		List<String> codes = new ArrayList<String>();
		// When a lottery is chosen (an id of 0 or more), the query is limited to that one code and
		// each page holds 10 items.
		if (AppSettings.selectedLotteryId >= 0) {
			codes.add(String.valueOf(AppSettings.selectedLotteryId));
			activity.page.PageSize = 10;
		} else {
			// Otherwise the page size comes from the code table: with 12 codes it is (12 - 2) * 2
			// = 20.
			activity.page.PageSize = (AppConstants.lotteryCodes.length - 2) * 2;
		}
		response = ArticleService.getTopicList(codes, (Integer) args[1],activity.page, results);
		// A null response counts as a failure and gives false.
		if (response == null)
			return false;
		else
			return response.Succed;
	}
	@Override
	protected void onPostExecute(Object result) {
		Boolean bool = (Boolean) result;
		super.onPostExecute(result);

		activity.adapter.notifyDataSetChanged();
		if (activity.getProgressDialog().isShowing())
			activity.getProgressDialog().cancel();
		// 未到最后一页时显示底部的加载更多
		if (activity.page.PageIndex == activity.page.TotalPage || activity.page.TotalPage == 0) {
			// On the last page, or when there is nothing to page, the footer is removed if
			// present; otherwise it is added once. The count checks stop it from being added or
			// removed twice.
			if (activity.listView.getFooterViewsCount() == 1)
				activity.listView.removeFooterView(activity.helper.footerView);
		} else {
			if (activity.listView.getFooterViewsCount() == 0)
				activity.listView.addFooterView(activity.helper.footerView);
		}
		if (bool) {
			ArticleItem.convertList(results, activity.articles);
			activity.makeToast("数据加载成功").show();
		} else {
			activity.makeToast("数据加载失败").show();
		}
		activity.adapter.notifyDataSetChanged();
		activity.showContentView();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.showPreviousView();
		if (!activity.getProgressDialog().isShowing())
			activity.createProgressDialog("提示", "正在获取数据，请稍后...").show();
	}
}
