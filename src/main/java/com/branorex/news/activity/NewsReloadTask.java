/*
 * Reloads the news list for the current type from the first page: paging is reset and loaded
 * articles are cleared before a new NewsLoadTask runs. The action is shown with the refresh icon.
 */
package com.branorex.news.activity;

import com.branorex.news.ActionCodes;
import com.branorex.services.PageVO;
import com.branorex.widget.ActionCallback;

/**
 * 加载数据
 * */
final class NewsReloadTask implements ActionCallback {
	final NewsActivity activity;
	NewsReloadTask(NewsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAction() {
		activity.page = new PageVO();
		activity.articles.clear();
		new NewsLoadTask(activity).execute(NewsActivity.channelId, NewsActivity.currentType);
	}
	@Override
	public int getIconRes() {
		return ActionCodes.ACTION_REFRESH;
	}
}
