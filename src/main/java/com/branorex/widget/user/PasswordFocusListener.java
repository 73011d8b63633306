/*
 * Focus handler that toasts when the password length is outside 6 to 12, so 5 or 13 characters
 * warn. It fires on gaining and losing focus and blocks nothing.
 */
package com.branorex.widget.user;

import android.view.View;
import android.widget.Toast;

final class PasswordFocusListener implements
		View.OnFocusChangeListener {


	final Register register;
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		int passwordLen = this.register.passwordInput.getText().toString().length();
		
		if (passwordLen < 6 || passwordLen > 12) {

			
			Toast.makeText(this.register, "请输入6-12位密码", Toast.LENGTH_SHORT).show();
		}
		
	}
	
	PasswordFocusListener(Register register) {

			this.register = register;

	}
	
}
