/*
 * Dialog button handler that only closes the dialog and leaves the add-user screen as it is.
 */
package com.branorex.widget.user;

import android.content.DialogInterface;

final class CancelDialogListener implements
    DialogInterface.OnClickListener {
	
	final UserAddedInf activity;

	final public void onClick(DialogInterface dialog,int which) {
		
		dialog.cancel();
	 }

	CancelDialogListener(UserAddedInf activity){

			this.activity = activity;
		
	}
}
