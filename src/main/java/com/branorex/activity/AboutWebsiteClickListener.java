/*
 * Opens the link held in the AppConstants.httpRes string resource with a VIEW intent. The resource
 * must be a full URI with a scheme so that an app can resolve it.
 */
package com.branorex.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.branorex.utils.AppConstants;

final class AboutWebsiteClickListener implements View.OnClickListener {
	final HWAbout about;

	AboutWebsiteClickListener(HWAbout about) {
		this.about = about;
	}

	@Override
	public final void onClick(View v) {
		Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse(about.getResources().getString(AppConstants.httpRes)));
		about.startActivity(intent1);
	}
}
