/*
 * Click handler that starts an ApplyResetTask, which moves on to the password reset screen, only
 * when GetMessageAuthCodeReq.validateCode accepts the entered code.
 */
package com.branorex.widget.user;

import android.view.View;

final class SubmitCodeClickListener implements
    View.OnClickListener {

	final GetMessageAuthCodeReq activity;
	
	final public void onClick(View view) {

	    if (GetMessageAuthCodeReq.validateCode(activity))
	    {
	    	new ApplyResetTask(activity).execute(new Void[0]);
	    }

	}

	SubmitCodeClickListener(GetMessageAuthCodeReq activity) {
		this.activity = activity;
	}
	
}
