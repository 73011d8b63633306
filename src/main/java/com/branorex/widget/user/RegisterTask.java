/*
 * Sends a registration in the background and handles the outcome on the register screen, with the
 * progress bar visible while the request runs. On success it toasts and saves phone, password,
 * real name, ID number and the current time in the user preferences file. It then sets result code
 * 1 and finishes. On failure it toasts and clears both password fields.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.branorex.services.AppService;
import com.branorex.services.TResponse;
import com.branorex.services.XGUser;

final class RegisterTask extends AsyncTask<Object, Void, Object> {

    TResponse response;
    final Register register;
	@Override
	protected Object doInBackground(Object... params) {
		// The first argument must be an XGUser; RegisterConfirmListener passes exactly one.
		this.response = AppService.register((XGUser) params[0]);
		return this.response;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
	    this.register.progressBar.setVisibility(View.GONE);
	    Toast toast;
	    if (this.response.Succed) 
	    {
	    	toast = Toast.makeText(this.register.context, "注册成功", Toast.LENGTH_SHORT);
	    	toast.show();
	    	
	    	SharedPreferences settings = this.register.context.getSharedPreferences("user", Context.MODE_PRIVATE);
	        SharedPreferences.Editor editor = settings.edit();
	        editor.putString("userphoneNumber", this.register.phoneNumber);
	        editor.putString("userpassword", this.register.password);
	        editor.putLong("registerTime", System.currentTimeMillis());
	        editor.putString("RealName", this.register.realName);
	        editor.putString("IDCard", this.register.idNumber);
	        // commit writes synchronously, so the saved values are on disk before the screen
	        // finishes just below.
	        editor.commit();
	        
	    	this.register.setResult(1);
	    	this.register.finish();
	    }
	    else {
	    	toast = Toast.makeText(this.register, "注册失败", Toast.LENGTH_SHORT);
	    	toast.show();
	    	this.register.passwordInput.setText("");
	        this.register.confirmInput.setText("");
	    }
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.register.progressBar.setVisibility(View.VISIBLE);
	}

	RegisterTask(Register register){
	
			this.register = register;
		
	}

}
