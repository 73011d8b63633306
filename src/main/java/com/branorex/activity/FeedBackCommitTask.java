/*
 * Sends the typed feedback through AppService.addFeedback on a background thread while a progress
 * dialog is shown, then reports the result. onPreExecute stores the dialog in
 * commit.progressDialog and onPostExecute dismisses it, both on the UI thread.
 */
package com.branorex.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

import com.branorex.services.AppService;
import com.branorex.services.TResponse;
import com.branorex.utils.AppConstants;
import com.branorex.widget.Strings;

final class FeedBackCommitTask extends AsyncTask {
	final HWFeedBackCommit	commit;
	private TResponse		response;

	FeedBackCommitTask(HWFeedBackCommit commit) {
		super();
		this.commit = commit;
	}

	@Override
	protected final Object doInBackground(Object params[]) {
		// Only the second parameter is read; FeedBackSubmitAction passes an empty string first and
		// the message text second.
		String content = (String)params[1];
		// The app id constant is parsed on every submit, and a non-numeric value throws
		// NumberFormatException here.
		int appId = Integer.parseInt(com.branorex.c.AppConstants.appId);
		response = AppService.addFeedback(appId, content, AppConstants.appName);
		// A null response counts as failure, so onPostExecute always receives a non-null Boolean.
		return response != null && response.Succed;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Boolean succeeded = (Boolean) result;
		commit.progressDialog.dismiss();
		if (succeeded) {
			Toast toastMsg = commit.makeToast("\u7559\u8a00\u6210\u529f, \u611f\u8c22\u60a8\u7684\u7559\u8a00!");
			toastMsg.setGravity(Gravity.TOP, 0, 0);
			// On success the editor is cleared, the feedback list opens and this screen finishes;
			// the toast built beforehand is shown last.
			commit.contentEdit.setText(null);
			commit.startActivity(new Intent(commit, HWFeedBack.class));
			commit.finish();
			toastMsg.show();
		} else {
			Toast toastMsg = commit.makeToast(commit.getResources().getString(Strings.commitFailed));
			toastMsg.setGravity(Gravity.TOP, 0, 0);
			toastMsg.show();
		}
		super.onPostExecute(succeeded);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		// Builds and shows the progress dialog that onPostExecute dismisses.
		String message = commit.getResources().getString(Strings.committing);
		ProgressDialog dialog = new ProgressDialog(commit);
		dialog.setMessage(message);
		dialog.setIndeterminate(true);
		dialog.setCancelable(true);
		commit.progressDialog = dialog;
		dialog.show();
	}
}
