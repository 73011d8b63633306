/*
 * Scrolls the category tab strip left by one width of the categoryNews view and keeps the vertical
 * offset; for example, scrollX 300 with width 120 gives 180.
 */
package com.branorex.news.activity;

import android.view.View;

/**
 * TAB 向左滚动
 * */
final class NewsScrollLeftListener implements View.OnClickListener {
	final NewsActivity activity;
	NewsScrollLeftListener(NewsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.categoryScroll.scrollTo(activity.categoryScroll.getScrollX() - activity.categoryNews.getWidth(), activity.categoryScroll.getScrollY());
	}
}
