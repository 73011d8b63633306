/*
 * Action callback for the user center screen that supplies the user center icon. Its onAction body
 * is empty, so triggering the action changes nothing.
 */
package com.branorex.widget.user;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.DrawableRes;

final class UserCenterCallback implements
    ActionCallback {

	final UserCenter activity;

    @Override
    public final void onAction() {
    }

    @Override
    public final int getIconRes() {
        return DrawableRes.userCenter;
    }
	
	UserCenterCallback(UserCenter activity) {

			this.activity = activity;

	}
}
