/*
 * Opens the dialer for the number in the AppConstants.telCallRes string resource. The URI is
 * "tel:" plus that string, and the action is then switched to DIAL, so the number is only
 * prefilled and no call is placed.
 */
package com.branorex.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.branorex.utils.AppConstants;

final class AboutCallClickListener implements View.OnClickListener {
	final HWAbout about;

	AboutCallClickListener(HWAbout about) {
		this.about = about;
	}

	@Override
	public final void onClick(View v) {
		Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("tel:").append(about.getResources().getString(AppConstants.telCallRes)).toString()));
		intent1.setAction("android.intent.action.DIAL");
		about.startActivity(intent1);
	}
}
