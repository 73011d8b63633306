/*
 * Confirm-button handler for the add-user dialog. With no account signed in it opens Login.
 * Otherwise it clones the current account, sets the entered real name and ID number on the clone,
 * and passes it to a new AddUserTask kept on the activity. On success that task stores the clone
 * through setAccount.
 */
package com.branorex.widget.user;

import android.content.DialogInterface;
import android.content.Intent;

import com.branorex.services.XGUserAccount;

final class AddUserConfirmListener implements
    DialogInterface.OnClickListener {

	final UserAddedInf activity;
	
	final public void onClick(DialogInterface dialog,int which) {
		
    if (activity.app.getAccount() == null) 
    {
        Intent intent = new Intent();
        intent.setClass(activity, Login.class);
        activity.startActivity(intent);
    }
    else {
    activity.task = new AddUserTask(activity);
    XGUserAccount xgUserAccount = activity.app.getAccount().clone();
    xgUserAccount.RealName = activity.realName;
    xgUserAccount.IDCard = activity.idNumber;
    activity.task.execute(new Object[] {
    		xgUserAccount });
    }

	}
   
	AddUserConfirmListener(UserAddedInf activity) {

			this.activity = activity;
		
	}
}
