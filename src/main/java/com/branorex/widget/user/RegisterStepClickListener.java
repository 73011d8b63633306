/*
 * Click handler that leaves the register intro step: it hides the ID info link, header and ID
 * hint, then shows the form layout.
 */
package com.branorex.widget.user;

import android.view.View;

final class RegisterStepClickListener implements View.OnClickListener {
	
	final Register register;
	
	final public void onClick(View v) {

		register.idInfoLink.setVisibility(View.GONE);
		register.headerView.setVisibility(View.GONE);
		register.idHint.setVisibility(View.GONE);
		register.formLayout.setVisibility(View.VISIBLE);
	}

	RegisterStepClickListener(Register register) {


			this.register = register;
		
	}
	
}
