/*
 * Dialog button handler for the register screen. It removes the dialog whose id equals the clicked
 * button's which value, then empties the phone, name and ID labels.
 */
package com.branorex.widget.user;

import android.content.DialogInterface;

final class ClearFieldsListener implements
    DialogInterface.OnClickListener {
		
		final Register register;
		
	    final public void onClick(DialogInterface dialog, int which) {
	        register.removeDialog(which);
	        register.phoneLabel.setText(null);
	        register.nameLabel.setText(null);
	        register.idLabel.setText(null);

	    }

		ClearFieldsListener(Register register) {


				this.register = register;

			
		}

}
