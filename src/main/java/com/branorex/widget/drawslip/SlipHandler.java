/*
 * Processes the bet slip's timed messages on the thread that created this handler. Codes 0 and 2
 * update the loading text while the loading dialog is showing, 3 is the sale countdown tick, 6
 * plays a sound, and other codes are ignored. Every message is also passed to
 * Handler.handleMessage.
 */
package com.branorex.widget.drawslip;

import android.os.Handler;
import android.os.Message;
import android.text.format.Time;

import com.branorex.utils.AppConstants;
import com.branorex.widget.Strings;

public final class SlipHandler extends Handler
{

    public final void handleMessage(Message msg)
    {
        switch (msg.what) {
        case 0:
            if (slip.loadingDialog.isShowing()) {
                slip.loadingDialog.setMessage("\u670D\u52A1\u5668\u6B63\u5728\u5904\u7406...");
            }
            break;
        case 2:
            if (slip.loadingDialog.isShowing()) {
                slip.loadingDialog.setMessage("\u7F51\u7EDC\u8F83\u5DEE\uFF0C\u8BF7\u8010\u5FC3\u7B49\u5F85...");
            }
            break;
        case 3:
            // countdown tick until the sale stops
            if (slip.time == null) {
                slip.time = new Time();
            }
            // Each tick subtracts one second and reschedules itself while cutoffTime is still 0 or
            // more. The first negative value stops the countdown, reloads the issue and shows the
            // finished label.
            slip.cutoffTime -= 1000L;
            slip.time.set(slip.cutoffTime);
            // The count of whole days left. For example, 90,000,000 ms gives 1 day.
            long days = slip.cutoffTime / slip.oneDayMillis;
            if (days == 0L) {
                slip.totalView.setText(slip.getResources().getString(Strings.countdown_label) + slip.time.format(AppConstants.timeFormat));
            } else {
                slip.totalView.setText(slip.getResources().getString(Strings.countdown_label) + days + "\u5929" + slip.time.format(AppConstants.timeFormat));
            }
            if (slip.cutoffTime >= 0L) {
                slip.handler.sendEmptyMessageDelayed(3, 1000L);
                break;
            }
            slip.loadIssue();
            slip.totalView.setText(slip.getResources().getString(Strings.countdown_finished));
            break;
        case 6:
            // Plays soundId at volume 0.1 on both channels, with priority 0, no loop and normal
            // rate.
            slip.soundPool.play(slip.soundId, 0.1f, 0.1f, 0, 0, 1.0f);
            break;
        default:
            break;
        }
        super.handleMessage(msg);
    }

    protected SlipHandler(HWCustomBetSlip slip)
    {
        super();
        this.slip = slip;
    }

    final HWCustomBetSlip slip;
}
