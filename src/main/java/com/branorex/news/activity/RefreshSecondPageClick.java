/*
 * Click handler that restarts the recommendation list on the second query. It resets the page
 * object, clears the shown articles and query ids, adds secondQueryId and launches a
 * RecommendLoadTask.
 */
package com.branorex.news.activity;

import android.view.View;

import com.branorex.services.PageVO;

final class RefreshSecondPageClick implements View.OnClickListener
{
	final RecommendActivity activity;

	RefreshSecondPageClick(RecommendActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.page = new PageVO();
		activity.articles.clear();
		activity.queryIds.clear();
		activity.queryIds.add(RecommendActivity.secondQueryId);
		new RecommendLoadTask(activity).execute(RecommendActivity.selectedLotteryCode, activity.queryIds);
	}
}
