/*
 * Shows a ShareDialog over the about screen and relabels its confirm and cancel buttons once
 * show() has run. Every tap also logs a share click through ReportHelper.
 */
package com.branorex.activity;

import android.view.View;

import com.branorex.utils.ReportHelper;
import com.branorex.widget.ShareDialog;

final class AboutShareClickListener implements View.OnClickListener {
	final HWAbout about;

	AboutShareClickListener(HWAbout about) {
		this.about = about;
	}

	@Override
	public final void onClick(View v) {
		ShareDialog dialog = new ShareDialog(about);
		dialog.show();
		dialog.confirmButton.setText("确认分享");
		dialog.cancelButton.setText("取消分享");
		ReportHelper.logEvent("click about share", "user click aboutshare");
	}
}
