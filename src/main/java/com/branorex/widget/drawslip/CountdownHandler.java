/*
 * Handles messages sent to the slip's handler by code. Codes 0 and 2 change the text of a showing
 * progress dialog, code 6 plays the loaded sound, and code 3 is a one-second countdown tick. Each
 * tick subtracts 1000 ms from the slip's totalAmount, shows the rest as whole days plus formatted
 * time, and posts itself again while the amount is not negative.
 */
package com.branorex.widget.drawslip;

import android.os.Handler;
import android.os.Message;
import android.text.format.Time;

import com.branorex.utils.AppConstants;
import com.branorex.widget.Strings;

public final class CountdownHandler extends Handler {
	final HWCustomDrawSlip slip;

	protected CountdownHandler(HWCustomDrawSlip slip) {
		this.slip = slip;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (this.slip.getProgressDialog().isShowing()) {
				this.slip.getProgressDialog().setMessage("服务器正在处理...");
			}
			break;
		case 2:
			if (this.slip.getProgressDialog().isShowing()) {
				this.slip.getProgressDialog().setMessage("网络较差，请耐心等待...");
			}
			break;
		case 3:
			if (this.slip.time == null)
				this.slip.time = new Time();
			
			slip.totalAmount = (slip.totalAmount - 1000L);
			this.slip.time.set(slip.totalAmount);

			// Whole days. For example, 90,000,000 ms gives 1 day, and the rest is shown through the
			// time format.
			long day = slip.totalAmount / slip.oneDayMillis;
			if (day == 0L)
				slip.topView
						.setText(slip.getResources().getString(Strings.countdown_label)
								+ this.slip.time.format(AppConstants.timeFormat));
			else {
				slip.topView
						.setText(slip.getResources().getString(Strings.countdown_label)
								+ String.valueOf(day)
								+ "天"
								+ this.slip.time.format(AppConstants.timeFormat));
			}

			// An amount of exactly 0 still schedules one more tick. That tick makes it -1000,
			// gives day 0, and then loads the next issue and shows the finished label.
			if (slip.totalAmount >= 0L) {
				slip.handler.sendEmptyMessageDelayed(3, 1000L);
			} else {
				slip.loadIssue();
				slip.topView
						.setText(slip.getResources().getString(Strings.countdown_finished));
			}
			break;
		case 6:
			slip.soundPool.play(slip.soundId, 0.1F, 0.1F, 0, 0, 1.0F);
			break;
		default:
			break;
		}

		super.handleMessage(msg);
	}
}
