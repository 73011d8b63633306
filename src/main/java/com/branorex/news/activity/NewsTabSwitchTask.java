/*
 * An action callback shown with the home icon; running it calls the static
 * HWCustomTabActivity.checkTab with index 0 to change the selected tab.
 */
package com.branorex.news.activity;

import com.branorex.activity.HWCustomTabActivity;
import com.branorex.news.ActionCodes;
import com.branorex.widget.ActionCallback;

/**
 * 切换焦点
 * */
final class NewsTabSwitchTask implements ActionCallback {
	final NewsActivity activity;
	NewsTabSwitchTask(NewsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAction() {
		HWCustomTabActivity.checkTab(0);
	}
	@Override
	public int getIconRes() {
		return ActionCodes.ACTION_HOME;
	}
}
