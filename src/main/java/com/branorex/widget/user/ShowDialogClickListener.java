/*
 * Click handler that shows the register screen's user info dialog only when Register.validateInput
 * accepts the form.
 */
package com.branorex.widget.user;

import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener {
	
	final Register register;
	
	public void onClick(View view) {
	  if (Register.validateInput(this.register))
		  this.register.userInfoDialog.show();
	}
	
	
	ShowDialogClickListener(Register register){

			this.register = register;

	}

}
