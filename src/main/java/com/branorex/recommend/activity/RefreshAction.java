/*
 * Title-bar refresh action that marks the activity as refreshing, so the next LoadDataTask shows a
 * progress dialog, and reruns PrizeLoader with the activity as its callback.
 */
package com.branorex.recommend.activity;

import com.branorex.b.PrizeLoader;
import com.branorex.recommend.R;
import com.branorex.widget.ActionCallback;

final class RefreshAction implements ActionCallback {
    final MainActivity activity;

    RefreshAction(MainActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public final void onAction() {
        activity.isRefreshing = true;
		PrizeLoader.load(activity, activity.pendingIds, activity);
	}

	@Override
	public final int getIconRes() {
		return R.drawable.act_refresh;
	}

}
