/*
 * Resets the password for the activity's phone number. doInBackground copies the code and password
 * fields into the activity, then sends phone, code and new password to AppService.resetPassword.
 * onPostExecute closes the progress dialog and toasts the outcome. On success it also stores the
 * new password under userpassword in the user preferences.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.branorex.services.AppService;
import com.branorex.services.TResponse;

final class ResetPasswordTask extends AsyncTask<Object, Void, Object> {

	final UserResetPassword activity;
	private TResponse response;

	@Override
	protected Object doInBackground(Object... params) 
	{
		activity.verifyCode = activity.codeInput.getText().toString();
		activity.password = activity.passwordField.getText().toString();
		activity.newPassword = activity.newPasswordInput.getText().toString();
		activity.confirmPassword = activity.confirmInput.getText().toString();
		// Only the verify code and new password go to the server; the other two copied fields are
		// not sent.
		this.response = AppService.resetPassword(activity.phone, activity.verifyCode, activity.newPassword);
		
		return null;
	}

	@Override
	protected void onPostExecute(Object result) 
	{
		super.onPostExecute(result);
		
		this.activity.progressDialog.cancel();
        String message = null;
       
        if (this.response.Succed) {   
        	Log.v("TAG", "response.Succed=true");
          message = "重置密码成功";
          SharedPreferences settings = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
          SharedPreferences.Editor editor = settings.edit();
          // Only userpassword is replaced here, so the phone RegisterTask saved under
          // userphoneNumber stays as it was.
          editor.putString("userpassword", activity.newPassword);
          editor.commit();
        }
        else {
        	Log.v("TAG", "response.Succed=false");
          message = "重置密码失败";
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.activity.progressDialog.show();
	}
	
	ResetPasswordTask(UserResetPassword activity) {
		super();
		this.activity = activity;
	}

}
