/*
 * Action for an HWListActivity that returns the BACK action code and, when triggered, calls
 * finishIfNotInTab on the activity.
 */
package com.branorex.news.activity;

import com.branorex.news.ActionCodes;
import com.branorex.widget.ActionCallback;

final class ListRefreshAction implements ActionCallback
{
	final HWListActivity activity;

	ListRefreshAction(HWListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAction()
	{
		this.activity.finishIfNotInTab();
	}

	@Override
	public final int getIconRes()
	{
		return ActionCodes.BACK;
	}
}
