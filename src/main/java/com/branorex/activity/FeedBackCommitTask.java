package com.branorex.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.branorex.services.AppService;
import com.branorex.services.TResponse;
import com.branorex.utils.AppConstants;
import com.branorex.widget.Strings;

/**
 * Sends the feedback text. On success it opens the feedback list and closes this form.
 */
final class FeedBackCommitTask extends AsyncTask {
	final HWFeedBackCommit	commit;
	private TResponse		response;

	FeedBackCommitTask(HWFeedBackCommit feedbackcommit) {
		super();
		commit = feedbackcommit;
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		// Index 1 matches the two-element array passed by FeedBackSubmitAction.
		String str = (String)aobj[1];
		int issueid = Integer.parseInt(com.branorex.c.AppConstants.appId);
		response = AppService.addFeedback(issueid, str, AppConstants.appName);
		// A null response counts as a failure.
		return response != null ? Boolean.valueOf(response.Succed) : Boolean.valueOf(false);
	}

	@Override
	protected final void onPostExecute(Object obj) {
		Boolean boolean1 = (Boolean) obj;
		commit.progressDialog.dismiss();
		if (boolean1.booleanValue()) {
			Toast toastMsg = commit.makeToast("\u7559\u8a00\u6210\u529f, \u611f\u8c22\u60a8\u7684\u7559\u8a00!");
			toastMsg.setGravity(48, 0, 0);
			// The field is cleared before this activity is finished and the list is opened.
			commit.contentEdit.setText(null);
			commit.startActivity(new Intent(commit, HWFeedBack.class));
			commit.finish();
			toastMsg.show();
		} else {
			Toast toastMsg = commit.makeToast(commit.getResources().getString(Strings.commitFailed));
			toastMsg.setGravity(48, 0, 0);
			toastMsg.show();
		}
		super.onPostExecute(boolean1);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		// Builds and shows the progress dialog that onPostExecute dismisses.
		com.branorex.activity.HWFeedBackCommit activityandroidprogressdialog = commit;
		com.branorex.activity.HWFeedBackCommit activitytabmain = commit;
		String str = commit.getResources().getString(Strings.committing);
		ProgressDialog dialog = new ProgressDialog(activitytabmain);
		dialog.setMessage(str);
		dialog.setIndeterminate(true);
		dialog.setCancelable(true);
		activityandroidprogressdialog.progressDialog = dialog;
		dialog.show();
	}
}
