package com.branorex.activity;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the detail row's text views for FeedbackAdapter so they are looked up only once.
 */
final class DetailHolder {

	public View	rootView;
	TextView	questionView;
	TextView	nameView;
	TextView	appNameView;
	TextView	timeView;
	final FeedbackAdapter owner;

	DetailHolder(FeedbackAdapter adapter) {
		owner = adapter;
	}
}
