/*
 * Group row holder for BetHistoryAdapter. It shows a saved record's game name and issue, and ties
 * a check box to the Pair's flag. Each bind passes the row position to a new BetCheckedListener,
 * so a tick is written to the right entry.
 */
package com.branorex.news.adapter;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.widget.CheckBox;
import android.widget.TextView;

import com.branorex.lottery.GameRegistry;
import com.branorex.news.ViewIds;
import com.branorex.news.model.FavoriteRecord;
import com.branorex.widget.ViewBuilder;

final class BetGroupViewHolder extends ViewBuilder {

	final BetHistoryAdapter adapter;
	
	public BetGroupViewHolder(final BetHistoryAdapter adapter, Context context, int layout) {
		super(context, layout);
		this.adapter = adapter;
	}

	private TextView titleView;
	private CheckBox checkBox;
	
	@Override
	protected final void bindViews() {
		titleView = (TextView)rootView.findViewById(ViewIds.bet_group_title);
		checkBox = (CheckBox)rootView.findViewById(ViewIds.bet_group_check);
		// The check box cannot take focus, so the list row itself can still receive clicks.
		checkBox.setClickable(true);
		checkBox.setFocusable(false);
	}

	protected final void bindItem(final int position,final Object dataItem) {
		@SuppressWarnings("unchecked")
		Pair<Boolean,FavoriteRecord> pair = (Pair<Boolean,FavoriteRecord>)dataItem;
		FavoriteRecord betInfo = pair.second;
		StringBuilder titleBuilder = new StringBuilder();
		Log.v("TAG","betInfo.getLotteryID()="+betInfo.getLotteryId());
		// For example, issue 123 gives the game name, two spaces, then "123期".
		titleBuilder.append(GameRegistry.getGameName(betInfo.getLotteryId())).append("  ").append(betInfo.getIssue()).append("期");
		titleView.setText(titleBuilder.toString());
		// The old listener is removed before setChecked. Otherwise restoring a recycled row's
		// state would fire the previous position's listener and overwrite that entry's flag.
		checkBox.setOnCheckedChangeListener(null);
		checkBox.setChecked(pair.first);
		checkBox.setOnCheckedChangeListener(new BetCheckedListener(BetGroupViewHolder.this, position));
	}
}
