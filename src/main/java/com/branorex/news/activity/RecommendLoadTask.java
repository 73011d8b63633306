/*
 * Loads one page of recommended articles for a RecommendActivity and updates its list. It reads
 * and writes the activity's shared page object: doInBackground sets the page size before querying
 * ArticleService, and onPostExecute compares the page index with the total to decide whether the
 * footer stays. Callers pass the lottery code and a list of query ids to execute, after resetting
 * or advancing activity.page.
 */
package com.branorex.news.activity;

import android.os.AsyncTask;

import com.branorex.news.model.ArticleItem;
import com.branorex.services.ArticleService;
import com.branorex.services.TResponse;

import java.util.ArrayList;
import java.util.List;

final class RecommendLoadTask extends AsyncTask
{
	final RecommendActivity activity;
	
	TResponse response;

	List articles = new ArrayList();

	RecommendLoadTask(RecommendActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		Object[] args = (Object[]) params;
		// A selectedLotteryCode of -1 selects the topic query with page size 8; any other value uses the
		// lottery query with page size 10.
		if (RecommendActivity.selectedLotteryCode != -1)
		{
			this.activity.page.PageSize = 10;
			// args[0] is the lottery code boxed as an Integer and args[1] the query id list, in
			// the order the click handlers pass them to execute.
			this.response = ArticleService.getArticleListByLott((Integer) args[0],
					(List) args[1], this.activity.page, this.articles);
		}
		else
		{
			this.activity.page.PageSize = 8;
			List list = (List) args[1];
			// Only the first query id is used, parsed as an integer, so it must be a numeric
			// String; args[0] is not read in this branch.
			this.response = ArticleService.getTopicList(new ArrayList(),
					Integer.parseInt((String) list.get(0)), this.activity.page,
					this.articles);
		}
		// A null response counts as failure, so onPostExecute always receives a Boolean.
		return response == null ? false : response.Succed;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		super.onPostExecute((Boolean) result);
		// The dialog is cancelled only if it is showing, which pairs with onPreExecute showing one
		// only when none is visible.
		if (activity.getProgressDialog().isShowing())
		{
			activity.getProgressDialog().cancel();
		}
		// The footer is dropped on the last page or when the total is zero. For example, PageIndex
		// 3 of TotalPage 3 removes it, while 2 of 3 adds it back if absent. The footer count
		// checks keep it from being added or removed twice.
		if (activity.page.PageIndex == activity.page.TotalPage || activity.page.TotalPage == 0)
		{
			if (activity.listView.getFooterViewsCount() == 1)
				activity.listView.removeFooterView(activity.helper.footerView);
		}
		else if (activity.listView.getFooterViewsCount() == 0)
			activity.listView.addFooterView(activity.helper.footerView);
			// Runs after the footer adjustment in every case. On success the fetched items are
			// converted into the activity's article list; the adapter is then notified either way.
			if ((Boolean) result)
			{
				ArticleItem.convertList(this.articles, activity.articles);
				activity.makeToast("数据加载成功").show();
			}
			else
			{
				activity.makeToast("数据加载失败").show();
			}
			activity.adapter.notifyDataSetChanged();
	}

	@Override
	protected final void onPreExecute()
	{
		super.onPreExecute();
		if (!activity.getProgressDialog().isShowing())
		{
			activity.createProgressDialog("提示", "正在获取数据，请稍候...").show();
		}
	}
}
