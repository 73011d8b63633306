/*
 * Click handler that starts a ResetPasswordTask, kept on the activity, only when
 * UserResetPassword.checkInput accepts the current input.
 */
package com.branorex.widget.user;

import android.view.View;

final class ResetPasswordClickListener implements View.OnClickListener {
	
	final UserResetPassword activity;
	
	public void onClick(View view) {
		
		if (UserResetPassword.checkInput(this.activity)) {
		activity.task = new ResetPasswordTask(activity);
		activity.task.execute(new Object[0]);
		}
		
	}
	
	ResetPasswordClickListener(UserResetPassword activity) {
	
		this.activity = activity;
		
	}
}
