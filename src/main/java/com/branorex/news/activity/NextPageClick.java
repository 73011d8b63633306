/*
 * Click handler that advances the RecommendActivity's shared page index by one, then starts a
 * RecommendLoadTask with the current lottery code and query ids to fetch that page.
 */
package com.branorex.news.activity;

import android.view.View;

final class NextPageClick implements View.OnClickListener
{
	final RecommendActivity activity;

	NextPageClick(RecommendActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.page.PageIndex++;
		new RecommendLoadTask(activity).execute(RecommendActivity.selectedLotteryCode, activity.queryIds);
	}
}
