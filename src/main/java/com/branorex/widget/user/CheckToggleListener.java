/*
 * Flips the register's agreed flag on each click and swaps the check button's background to match,
 * so the flag and the drawable stay in step.
 */
package com.branorex.widget.user;

import android.view.View;
import android.view.View.OnClickListener;

import com.branorex.widget.DrawableRes;

final class CheckToggleListener implements OnClickListener {
	final Register register;

	CheckToggleListener(Register register) {
		this.register = register;
	}

	@Override
	public final void onClick(View view) {
		if (register.agreed) {
			register.agreed = false;
			register.agreeCheckButton.setBackgroundResource(DrawableRes.checkbox_off);
		} else {
			register.agreed = true;
			register.agreeCheckButton.setBackgroundResource(DrawableRes.checkbox_on);
		}
	}
}
