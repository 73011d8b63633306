/*
 * Click handler that opens FindPasswordReq to request a code again. The reset screen is not
 * finished, so it stays beneath.
 */
package com.branorex.widget.user;

import android.content.Intent;
import android.view.View;

final class ResendCodeClickListener implements View.OnClickListener{
	
	final UserResetPassword activity;
	
	public void onClick(View view) {
		
		Intent intent = new Intent(activity, FindPasswordReq.class);
		activity.startActivity(intent);
		
	}
	
	ResendCodeClickListener(UserResetPassword activity) {

			this.activity = activity;
		
	}

}
