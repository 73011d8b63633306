/*
 * Action-bar entry on the lottery list screen that shows the message icon and opens the user
 * messages, or the login screen when no one is logged in.
 */
package com.branorex.widget.lottery;

import android.content.Intent;

import com.branorex.activity.HWApp;
import com.branorex.widget.ActionCallback;
import com.branorex.widget.ActionTitleIds;
import com.branorex.widget.user.Login;
import com.branorex.widget.user.UserMessage;

final class MessageAction implements ActionCallback {

	final HWLotteryListPrize activity;
	
	MessageAction(HWLotteryListPrize activity) {
		this.activity = activity;
	}
	
	public void onAction() {
		// Login state is read from the application object, which must be an HWApp or this cast
		// throws.
		HWApp app = (HWApp) activity.getApplicationContext();
		
		if (app.isLoggedIn()) {
			Intent intent = new Intent(activity, UserMessage.class);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity, Login.class);
			// Unlike LoginAction, the login screen here is given a prompt text through
			// createArguments.
			intent.putExtras(Login.createArguments("查看消息"));
			activity.startActivity(intent);
		}
	}

	public int getIconRes() {
		return ActionTitleIds.message;
	}

}
