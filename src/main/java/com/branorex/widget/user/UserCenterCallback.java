package com.branorex.widget.user;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.DrawableRes;

final class UserCenterCallback implements
    ActionCallback {

	final UserCenter activity;

    @Override
    public final void onClose() {
    }

    @Override
    public final int getLayoutId() {
        return DrawableRes.userCenter;
    }
	
	UserCenterCallback(UserCenter activity) {

			this.activity = activity;

	}
}
