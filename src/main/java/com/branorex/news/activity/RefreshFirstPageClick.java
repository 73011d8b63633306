/*
 * Click handler that restarts the recommendation list on the first query. It replaces the page
 * object, empties the shown articles and the query id list, puts firstQueryId in that list and
 * starts a RecommendLoadTask.
 */
package com.branorex.news.activity;

import android.view.View;

import com.branorex.services.PageVO;

final class RefreshFirstPageClick implements View.OnClickListener
{
	final RecommendActivity activity;

	RefreshFirstPageClick(RecommendActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.page = new PageVO();
		activity.articles.clear();
		activity.queryIds.clear();
		activity.queryIds.add(RecommendActivity.firstQueryId);
		new RecommendLoadTask(activity).execute(RecommendActivity.selectedLotteryCode, activity.queryIds);
	}
}
