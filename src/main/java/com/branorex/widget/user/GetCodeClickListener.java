/*
 * Click handler that starts a new CaptchaLoadTask for the reset request screen. The task does not
 * read its empty String argument array.
 */
package com.branorex.widget.user;

import android.view.View;

final class GetCodeClickListener implements
    View.OnClickListener {

	final GetMessageAuthCodeReq activity;
	
	final public void onClick(View view) {
		
		
		new CaptchaLoadTask(activity).execute(new String[0]);
	}

	GetCodeClickListener(GetMessageAuthCodeReq activity) {
		this.activity = activity;
	}
}
