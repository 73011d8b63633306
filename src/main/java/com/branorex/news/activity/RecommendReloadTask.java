/*
 * Reloads the recommendation list: paging is reset and loaded articles are cleared, then a
 * RecommendLoadTask runs with the selected lottery code and the activity's query ids. The action
 * is shown with the refresh icon.
 */
package com.branorex.news.activity;

import com.branorex.news.ActionCodes;
import com.branorex.services.PageVO;
import com.branorex.widget.ActionCallback;

/**
 * 加载数据
 * */
final class RecommendReloadTask implements ActionCallback {
	final RecommendActivity activity;
	RecommendReloadTask(RecommendActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAction() {
		activity.page = new PageVO();
		activity.articles.clear();
		new RecommendLoadTask(activity).execute(RecommendActivity.selectedLotteryCode, activity.queryIds);
	}
	@Override
	public int getIconRes() {
		return ActionCodes.ACTION_REFRESH;
	}
}
