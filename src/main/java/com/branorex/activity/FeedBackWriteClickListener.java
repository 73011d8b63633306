/*
 * Click handler that opens HWFeedBackCommit, using the context field of HWFeedBack both to build
 * the intent and to start it.
 */
package com.branorex.activity;

import android.content.Intent;
import android.view.View;

final class FeedBackWriteClickListener implements View.OnClickListener {
	final HWFeedBack feedBack;

	FeedBackWriteClickListener(HWFeedBack feedback) {
		feedBack = feedback;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(feedBack.context, HWFeedBackCommit.class);
		feedBack.context.startActivity(intent);
	}
}
