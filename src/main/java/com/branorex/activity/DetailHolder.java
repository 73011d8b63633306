package com.branorex.activity;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the detail row's text views for ItemAdapter so they are looked up only once.
 */
final class DetailHolder {

	public View	rootView;
	TextView	contentView;
	TextView	nameView;
	TextView	priceView;
	TextView	timeView;
	final ItemAdapter owner;

	DetailHolder(ItemAdapter adapter) {
		owner = adapter;
	}
}
