/*
 * Handles message code 1 by moving activity.switcher to its next child and then detaching
 * activity.root from it. Every other code is ignored.
 */
package com.branorex.activity;

import android.os.Handler;
import android.os.Message;

public final class TabSwitchHandler extends Handler {

	public TabSwitchHandler(HWCustomTabActivity activitytabmain) {
		super();
		activity = activitytabmain;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			activity.switcher.showNext();
			activity.switcher.removeView(activity.root);
		}
	}

	final HWCustomTabActivity activity;
}
