/*
 * Loads the next page of the current type: PageIndex is advanced on the shared PageVO, and the
 * article list and type are kept rather than reset.
 */
package com.branorex.news.activity;

import android.view.View;

final class NewsNextPageClickListener implements View.OnClickListener {
	final NewsActivity activity;
	NewsNextPageClickListener(NewsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.page.PageIndex++;
		new NewsLoadTask(activity).execute(NewsActivity.channelId, NewsActivity.currentType);
	}
}
