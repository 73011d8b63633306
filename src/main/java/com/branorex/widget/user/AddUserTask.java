/*
 * Runs the ID-info update for the add-user screen. onPreExecute shows the activity's progress
 * dialog, doInBackground sends the given account to UserService.updateIdInfo, and onPostExecute
 * closes the dialog and acts on the outcome. On success the account replaces the app's account,
 * and UserInf is opened with addsuccess set to true while this screen finishes. On failure only a
 * toast is shown.
 */
package com.branorex.widget.user;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.branorex.services.TResponse;
import com.branorex.services.UserService;
import com.branorex.services.XGUserAccount;

final class AddUserTask extends AsyncTask<Object, Void, Object> {

   
    TResponse response;
    final UserAddedInf activity;
    XGUserAccount account;

	@Override
	protected Object doInBackground(Object... params) {
		account = (XGUserAccount) params[0];
        response = UserService.updateIdInfo(account);

        // A null response counts as failure, so the result is always a non-null Boolean and the
        // cast in onPostExecute holds.
        return this.response != null
                          && this.response.Succed;
		
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		activity.progressDialog.cancel();
        if ((Boolean)result) {
          activity.app.setAccount(account);
          Toast.makeText(activity.context, "添加成功", Toast.LENGTH_SHORT).show();
          Intent intent = new Intent();
          Bundle bundle = new Bundle();
          bundle.putBoolean("addsuccess", true);
          intent.putExtras(bundle);
          intent.setClass(activity, UserInf.class);
          activity.startActivity(intent);
          activity.finish();
        }
        else {
          Toast.makeText(activity, "添加失败", Toast.LENGTH_SHORT).show();
        }
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
        activity.progressDialog.show();
	}

	AddUserTask(UserAddedInf activity) {
	
		this.activity = activity;
		
	}

}
