package com.branorex.widget.user;

import android.view.View;
import android.view.View.OnClickListener;

final class RegisterClickListener2 implements OnClickListener {

	final Register register;

	RegisterClickListener2(Register paramRegister) {
		this.register = paramRegister;
	}

	@Override
	public final void onClick(View paramView) {
		// Opens the agreement text. The agreed flag stays unchanged.
		register.showAgreement();
	}
}
