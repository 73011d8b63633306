/*
 * Toolbar action with the send icon that checks the message in commit.contentEdit and starts a
 * FeedBackCommitTask only when it passes.
 */
package com.branorex.activity;

import android.view.Gravity;
import android.widget.Toast;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.Icons;

/**
 * Checks the message length before submitting. Empty, over 500 or under 5 characters each show a
 * toast at the top.
 */
final class FeedBackSubmitAction implements ActionCallback {
	final HWFeedBackCommit	commit;
	FeedBackSubmitAction(HWFeedBackCommit commit) {
		this.commit = commit;
	}

	@Override
	public final void onAction() {
		String text = commit.contentEdit.getText().toString();
		// Lengths count UTF-16 chars. An empty message fails first, then one above 500, then one
		// below 5, so a 3-character message gets the third toast.
		if (text.length() == 0) {
			Toast toastmsg = commit.makeToast("\u7559\u8a00\u5185\u5bb9\u4e3a\u7a7a\uff0c\u8bf7\u8f93\u5165\u60a8\u7684\u7559\u8a00!");
			toastmsg.setGravity(Gravity.TOP, 0, 0);
			toastmsg.show();
		} else {
			if (text.length() > 500) {
				Toast toastmsg = commit.makeToast("\u7559\u8a00\u5185\u5bb9\u8bf7\u5728500\u5b57\u4ee5\u5185!");
				toastmsg.setGravity(Gravity.TOP, 0, 0);
				toastmsg.show();
				return;
			}
			// A message of 5 to 500 chars is sent, and the task reads only the second element of
			// the array.
			if (text.length() < 5) {
				Toast toastmsg = commit.makeToast("\u7559\u8a00\u5185\u5bb9\u81f3\u5c11\u89815\u5b57!");
				toastmsg.setGravity(Gravity.TOP, 0, 0);
				toastmsg.show();
				return;
			} else {
				(new FeedBackCommitTask(commit)).execute(new String[] { "", text });
			}
		}
	}

	@Override
	public final int getIconRes() {
		return Icons.send;
	}

}
