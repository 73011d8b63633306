/*
 * Counts down 20 minutes (1,200,000 ms) in 1,000 ms ticks on the reset password screen. It shows
 * the remaining time and makes submit unclickable when time runs out.
 */
package com.branorex.widget.user;

import android.os.CountDownTimer;

import java.text.SimpleDateFormat;

final class PasswordCountdownTimer extends CountDownTimer {

	final UserResetPassword activity;
	
	public PasswordCountdownTimer(UserResetPassword activity) {

		super(1200000L, 1000L);
		this.activity = activity;
		
	}

	public void onFinish() {
       this.activity.hintLabel.setText("已截至");
       this.activity.submitButton.setText("重置密码倒计时已结束");
       this.activity.submitButton.setClickable(false);
	}

	public void onTick(long millisUntilFinished) {
	     // Formats the remaining millis as a time of day: 65,000 ms gives 01:05 when the default
	     // time zone offset is a whole number of hours.
	     String hms = new SimpleDateFormat("mm:ss").format(millisUntilFinished);
	     this.activity.hintLabel.setText("倒计时：" + hms);
	}

}
