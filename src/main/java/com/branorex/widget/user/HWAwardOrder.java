/*
 * Shows award records in an expandable list. initViews creates the records list, gives the footer
 * an AwardOrderClickListener and sets an AwardOrderAdapter over that list; onCreate then starts an
 * AwardOrdersLoader.
 */
package com.branorex.widget.user;

import android.os.Bundle;

import com.branorex.activity.HWCustomExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class HWAwardOrder extends HWCustomExpandableListView {

	List records;

	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("中奖记录");
	}

	@Override
	protected final void initViews() {
		super.initViews();
		records = new ArrayList();
		helper.footerView.setOnClickListener(new AwardOrderClickListener(this));

		// The adapter gets the same list object the records field holds.
		adapter = new AwardOrderAdapter(this, this, records);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AwardOrdersLoader(this).execute();
	}
}
