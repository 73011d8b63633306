package com.branorex.activity;

import android.view.View;
import android.widget.TextView;

/**
 * Holds a row's views for FeedbackAdapter so they are looked up only once.
 */
final class ItemHolder {

	public View			itemView;
	public TextView		titleView;
	final FeedbackAdapter	owner;

	ItemHolder(FeedbackAdapter adapter) {
		owner = adapter;
	}
}
