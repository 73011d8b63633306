/*
 * List activity for each game's latest draw. initViews fills the list with one IssueSamples issue
 * per entry in AppConstants.lotteryCodes, and onCreate hands that list to PrizeLoader. onResult
 * then takes the loaded list and refreshes the adapter and any enclosing tab activity. The title
 * bar gets an about action, a login action and, when the message flag is on, a message action.
 */
package com.branorex.widget.lottery;

import android.os.Bundle;

import com.branorex.activity.HWCustomListView;
import com.branorex.activity.HWCustomTabActivity;
import com.branorex.b.PrizeCallback;
import com.branorex.b.PrizeLoader;
import com.branorex.lottery.IssueSamples;
import com.branorex.utils.AppConstants;
import com.branorex.utils.FeatureFlags;
import com.branorex.widget.WidgetStrings;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the latest draw of every game. It starts from local sample issues and swaps in loaded data
 * when PrizeLoader reports back.
 */
public class HWLotteryListPrize extends HWCustomListView implements PrizeCallback {
	private List prizes;
	final String loadErrorMessage = "获取开奖记录失败";
	final String tabHostRefreshTimeKey = "TabHostRefreshTime";

	@Override
	protected final void onInit() {
		super.onInit();
		titleBar.setTitle(getResources().getString(WidgetStrings.lotteryListTitle));
		titleBar.setLeftAction(new AboutMenuItem(this));
		titleBar.addActionButton(new LoginAction(this));
		if (FeatureFlags.messageEnabled != false) {
			titleBar.addActionButton(new MessageAction(this));
		}
	}

	@Override
	public final void onResult(Object... loadResult) {
		// Only the second result argument is read, and it must be a List.
		prizes = (List) loadResult[1];
		// When the parent is an HWCustomTabActivity, the tab host is refreshed as well.
		if (getParent() != null && HWCustomTabActivity.class.isAssignableFrom(getParent().getClass()))
			((HWCustomTabActivity) getParent()).refresh();
		adapter.notifyDataSetChanged();
	}

	@Override
	protected final void initViews() {
		super.initViews();
		prizes = new ArrayList();
		for (int i = 0; i < AppConstants.lotteryCodes.length; i++) {
			prizes.add(IssueSamples.sampleFor(AppConstants.lotteryCodes[i]));
		}
		adapter = new IssueListAdapter(this, prizes);
		listView.setAdapter(adapter);
		listView.removeFooterView(helper.footerView);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// PrizeLoader receives the current list and this activity as callback, so its results come
		// back through onResult.
		PrizeLoader.load(this, prizes, this);
	}

}
