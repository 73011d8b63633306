/*
 * Action-bar entry for the prize detail screen that reloads its data when triggered and shows the
 * refresh icon.
 */
package com.branorex.widget.lottery;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.ActionTitleIds;

final class DetailRefreshAction implements ActionCallback {

	final HWPrizeDetail detail;
	
	DetailRefreshAction(HWPrizeDetail detail) {
		super();
		this.detail = detail;
	}
	
	public void onAction() {
		detail.loadData();
	}

	public int getIconRes() {
		return ActionTitleIds.refresh;
	}

}
