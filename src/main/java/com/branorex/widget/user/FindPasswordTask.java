/*
 * Checks a phone number before password recovery. doInBackground calls AppService.checkUser with
 * the request's phone and a CheckUserResult, then stores the result's UserID on the app.
 * onPostExecute acts on the response. On success it opens GetMessageAuthCodeReq for a result,
 * passing the phone. On failure it shows a toast. Either way it closes the progress dialog.
 */
package com.branorex.widget.user;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.branorex.activity.HWApp;
import com.branorex.services.AppService;
import com.branorex.services.CheckUserResult;
import com.branorex.services.TResponse;

final class FindPasswordTask extends AsyncTask<Object, Void, Object> {

	
	HWApp app;
	TResponse response;
	final FindPasswordReq request;

	@Override
	protected Object doInBackground(Object... param) {
	   	// Callers must pass at least three arguments, with a CheckUserResult third for checkUser
	   	// to fill; the first two are not read.
	   	CheckUserResult checkUserResult = (CheckUserResult) param[2];
    	Log.v("TAG", request.phone);
	    response = AppService.checkUser(request.phone, "1", checkUserResult);
	    this.app.setUserId(checkUserResult.UserID);
		return response;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);

		if (response.Succed) {
	    	Log.v("TAG", "FindPasswordReq---tResponse.Succed=true");
			
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("phone", request.phone);
			intent.putExtras(bundle);
			intent.setClass(request, GetMessageAuthCodeReq.class);
			this.request.startActivityForResult(intent, 0);

    	}
    	else {
    		Log.v("TAG", "FindPasswordReq---tResponse.Succed=false");
			Toast.makeText(request, "申请重置密码失败", Toast.LENGTH_SHORT).show();
    	}
		this.request.progressDialog.cancel();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.request.progressDialog.show();
	}

	FindPasswordTask(FindPasswordReq request) {
		super();
		this.request = request;
		this.app = (HWApp) this.request.getApplication();
	}
	
}
