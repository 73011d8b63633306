/*
 * Expandable list screen for the account's messages: initViews binds a MessageListAdapter over the
 * messages list, a group click listener and a load-more footer, and onCreate starts
 * LoadMessagesTask for the first batch.
 */
package com.branorex.widget.user;

import android.os.Bundle;

import com.branorex.activity.HWCustomExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class UserMessage extends HWCustomExpandableListView {
	/**
	 * 用户账户的消息列表
	 */
	List messages = new ArrayList();

	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("用户消息");
	}

	@Override
	protected final void initViews() {
		super.initViews();
		// Replaced before the adapter is built, so the adapter and this field share one list.
		messages = new ArrayList();
		adapter = new MessageListAdapter(this, this, messages);
		this.listView.setAdapter(this.adapter);

		this.listView.setOnGroupClickListener(new MessageGroupClickListener(
				this));
		this.helper.footerView.setOnClickListener(new MessagesLoadMoreClickListener(
				this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loads the first batch only when checkNetwork() allows it.
		if (checkNetwork()) {
			new LoadMessagesTask(this).execute();
		}
	}

}
