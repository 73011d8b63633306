package com.branorex.activity;

import android.view.View;
import android.widget.TextView;

/**
 * Holds a row's views for ItemAdapter so they are looked up only once.
 */
final class ItemHolder {

	public View			itemView;
	public TextView		titleView;
	final ItemAdapter	owner;

	ItemHolder(ItemAdapter adapter) {
		owner = adapter;
	}
}
