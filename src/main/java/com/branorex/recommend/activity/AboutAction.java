/*
 * Title-bar action for MainActivity: onAction opens the HWAbout screen from that activity, and
 * getIconRes supplies the drawable the title bar shows for it.
 */
package com.branorex.recommend.activity;

import android.content.Intent;

import com.branorex.activity.HWAbout;
import com.branorex.recommend.R;
import com.branorex.widget.ActionCallback;

final class AboutAction implements ActionCallback {
    final MainActivity activity;
    
    AboutAction(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

	@Override
	public final void onAction() {
		activity.startActivity(new Intent(activity, HWAbout.class));
	}

	@Override
	public final int getIconRes() {
		return R.drawable.hao;
	}
	
}
