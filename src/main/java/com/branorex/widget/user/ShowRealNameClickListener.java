/*
 * Click handler that needs both a network connection and valid input. When both hold, it writes
 * the entered real name and ID number into the dialog labels and shows the info dialog. If either
 * check fails it does nothing further.
 */
package com.branorex.widget.user;

import android.view.View;

final class ShowRealNameClickListener implements View.OnClickListener {

	final UserAddedInf activity;
	
	final public void onClick(View view) {

		if (!activity.checkNetwork())
	    {
	    	return ;
	    }
	    if (UserAddedInf.validateInput(activity))
	    {
	      activity.nameLabel.setText("真实姓名:" + activity.realName);
	      activity.idLabel.setText("身份证号:" + activity.idNumber);
	        activity.infoDialog.show();
	    }
	
	}
	
	ShowRealNameClickListener(UserAddedInf activity) {

		this.activity = activity;
		
	}
}
