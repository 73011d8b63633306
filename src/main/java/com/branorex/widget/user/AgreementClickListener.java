/*
 * Forwards a click on the view it is attached to into showAgreement on the given register.
 */
package com.branorex.widget.user;

import android.view.View;
import android.view.View.OnClickListener;

final class AgreementClickListener implements OnClickListener {

	final Register register;

	AgreementClickListener(Register register) {
		this.register = register;
	}

	@Override
	public final void onClick(View view) {
		register.showAgreement();
	}
}
