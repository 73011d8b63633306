/*
 * Scrolls the category tab strip left by one width of the categoryRecommend view and keeps the
 * vertical offset; for example, scrollX 240 with width 80 gives 160.
 */
package com.branorex.news.activity;

import android.view.View;

/**
 * TAB 向左滚动
 * */
final class RecommendScrollLeftListener implements View.OnClickListener {
	final RecommendActivity activity;
	RecommendScrollLeftListener(RecommendActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.categoryScroll.scrollTo(activity.categoryScroll.getScrollX() - activity.categoryRecommend.getWidth(), activity.categoryScroll.getScrollY());
	}
	 
}
