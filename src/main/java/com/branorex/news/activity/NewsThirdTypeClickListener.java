/*
 * On click, switches the news list to the third type: paging is reset and loaded articles are
 * cleared before NewsLoadTask fetches, so no items from the old type remain.
 */
package com.branorex.news.activity;

import android.view.View;

import com.branorex.services.PageVO;

final class NewsThirdTypeClickListener implements View.OnClickListener {
	final NewsActivity activity;
	NewsThirdTypeClickListener(NewsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.page = new PageVO();
		activity.articles.clear();
		NewsActivity.currentType = NewsActivity.thirdType;
		new NewsLoadTask(activity).execute(NewsActivity.channelId, NewsActivity.currentType);
	}
}
