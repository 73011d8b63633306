package com.branorex.news.activity;

import com.branorex.activity.HWCustomTabActivity;
import com.branorex.news.ActionCodes;
import com.branorex.widget.ActionCallback;

/**
 * Left title bar action for StoreListActivity that returns the BACK action code and, when
 * triggered, calls HWCustomTabActivity.checkTab(0) rather than finishing the activity.
 */
final class StoreListTabAction implements ActionCallback
{
	final StoreListActivity activity;

	StoreListTabAction(StoreListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAction()
	{
		HWCustomTabActivity.checkTab(0);
	}

	@Override
	public final int getIconRes()
	{
		return ActionCodes.BACK;
	}
}
