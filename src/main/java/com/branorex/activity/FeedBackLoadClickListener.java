/*
 * Footer click handler that starts a new FeedBackListLoadTask unless feedBack.isLoading shows that
 * one is still running; each AsyncTask instance runs only once.
 */
package com.branorex.activity;

import android.view.View;

final class FeedBackLoadClickListener implements View.OnClickListener {
	final HWFeedBack feedBack;

	@Override
	public final void onClick(View v) {
		if (!feedBack.isLoading) {
			new FeedBackListLoadTask(feedBack).execute(new String[0]);
		}
	}

	FeedBackLoadClickListener(HWFeedBack feedback) {
		feedBack = feedback;
	}

}
