/*
 * Click handler on the about screen that starts HWFeedBackCommit with an explicit intent and
 * passes no extras.
 */
package com.branorex.activity;

import android.content.Intent;
import android.view.View;

final class AboutFeedBackClickListener implements View.OnClickListener {
	final HWAbout about;

	AboutFeedBackClickListener(HWAbout about) {
		this.about = about;
	}

	@Override
	public final void onClick(View v) {
		Intent intent1 = new Intent(about, HWFeedBackCommit.class);
		about.startActivity(intent1);
	}
}
