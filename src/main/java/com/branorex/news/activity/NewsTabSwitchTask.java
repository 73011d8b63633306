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
	public void run() {
		// Always jumps to tab 0, whatever the activity shows.
		HWCustomTabActivity.setCurrentTab(0);
	}
	@Override
	public int getType() {
		return ActionCodes.ACTION_HOME;
	}
}
