/*
 * Moves from the captcha step to the password reset screen. doInBackground only logs, so the task
 * just wraps the navigation in a progress dialog and a button text change. onPostExecute passes
 * the activity's phone to UserResetPassword under the key phone, sets the submit text again and
 * closes the dialog.
 */
package com.branorex.widget.user;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

final class ApplyResetTask extends AsyncTask<Void, Void, Void> {

	final GetMessageAuthCodeReq activity;

	@Override
	protected Void doInBackground(Void... params) {
		Log.v("TAG", "doInBackground(Void... params)");
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		Log.v("TAG", "onPostExecute(Void result)");
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("phone", activity.phone);
		intent.putExtras(bundle);
		intent.setClass(activity, UserResetPassword.class);
		activity.startActivity(intent);
		
		activity.submitButton.setText("开始重置密码");
		activity.progressDialog.cancel();

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.submitButton.setText("提交申请中...");
		activity.progressDialog.show();
	}
	
	ApplyResetTask(GetMessageAuthCodeReq activity) {
		super();
		this.activity = activity;
	}

}
