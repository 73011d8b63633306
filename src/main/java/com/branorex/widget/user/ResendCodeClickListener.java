package com.branorex.widget.user;

import android.content.Intent;
import android.view.View;

final class FindPasswordClickListener2 implements View.OnClickListener{
	
	final UserResetPassword activity;
	
	public void onClick(View view) {
		
		Intent intent = new Intent(activity, FindPasswordReq.class);
		activity.startActivity(intent);
		
	}
	
	FindPasswordClickListener2(UserResetPassword activity) {

			this.activity = activity;
		
	}

}
