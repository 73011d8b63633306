/*
 * Disagree button of the agreement dialog: clears the register screen's agreed flag, shows the
 * unchecked box and closes the dialog. After this, RegisterConfirmListener shows the agreement
 * again instead of registering.
 */
package com.branorex.widget.user;

import android.content.DialogInterface;

import com.branorex.widget.DrawableRes;

final class DisagreeClickListener implements
    DialogInterface.OnClickListener {

	final Register register;
	
	final public void onClick(DialogInterface dialog,int which) {

		register.agreed = false;
		register.agreeCheckButton.setBackgroundResource(DrawableRes.agreeUnchecked);
		dialog.cancel();
	}
	
	DisagreeClickListener(Register register){
	
		this.register = register;
		
	}
}
