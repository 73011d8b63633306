/*
 * Click handler that scrolls the category scroll view right by the width of the categoryRecommend
 * view, keeping the vertical offset unchanged.
 */
package com.branorex.news.activity;

import android.view.View;

final class NextScrollClick implements View.OnClickListener
{
	final RecommendActivity activity;

	NextScrollClick(RecommendActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.categoryScroll.scrollTo(activity.categoryScroll.getScrollX() + activity.categoryRecommend.getWidth(),
				activity.categoryScroll.getScrollY());
	}
}
