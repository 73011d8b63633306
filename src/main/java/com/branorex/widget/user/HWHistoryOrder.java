/*
 * Shows past bets in an expandable list. initViews creates the records list, gives the footer a
 * HistoryOrderClickListener and sets a BetHistoryAdapter over that list; onCreate then starts a
 * HistoryOrdersLoader.
 */
package com.branorex.widget.user;

import android.os.Bundle;

import com.branorex.activity.HWCustomExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class HWHistoryOrder extends HWCustomExpandableListView {

	List records;

	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("历史投注");
	}

	@Override
	protected final void initViews() {
		super.initViews();
		records = new ArrayList();

		helper.footerView.setOnClickListener(new HistoryOrderClickListener(this));

		// The adapter gets the same list object the records field holds.
		adapter = new BetHistoryAdapter(this, this, records);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new HistoryOrdersLoader(this).execute();
	}

}
