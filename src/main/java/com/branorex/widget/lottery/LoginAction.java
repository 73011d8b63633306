/*
 * Action-bar entry on the lottery list screen that opens the login screen and shows the login
 * icon.
 */
package com.branorex.widget.lottery;

import android.content.Intent;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.ActionTitleIds;
import com.branorex.widget.user.Login;

final class LoginAction implements ActionCallback {

	final HWLotteryListPrize activity;
	
	LoginAction(HWLotteryListPrize activity) {
		this.activity = activity;
	}
	
	public void onAction() {
		Intent intent = new Intent(activity, Login.class);
		// Login.createArguments receives an empty string here, whereas MessageAction passes a
		// prompt text.
		intent.putExtras(Login.createArguments(""));
		activity.startActivity(intent);
	}

	public int getIconRes() {
		return ActionTitleIds.login;
	}

}
