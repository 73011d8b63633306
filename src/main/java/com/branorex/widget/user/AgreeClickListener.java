/*
 * Agree button of the agreement dialog: sets the register screen's agreed flag, shows the checked
 * box image and closes the dialog. RegisterConfirmListener reads that flag before registering.
 */
package com.branorex.widget.user;

import android.content.DialogInterface;

import com.branorex.widget.DrawableRes;

final class AgreeClickListener implements
    DialogInterface.OnClickListener {

	final Register register;
	
	final public void onClick(DialogInterface dialog,int which) {

		this.register.agreeCheckButton.setBackgroundResource(DrawableRes.agreeChecked);
		this.register.agreed = true;
		dialog.cancel();
	}
	
	AgreeClickListener(Register register) {
	
		this.register = register;
		
	}
}
