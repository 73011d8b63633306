/*
 * Asks for a phone number to reset a password. onCreate builds the layout and a progress dialog
 * and hands the submit button to FindPasswordListener; validatePhone checks the typed number and
 * reports problems by toast.
 */
package com.branorex.widget.user;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.branorex.activity.HWCustomActivity;
import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;

public class FindPasswordReq extends HWCustomActivity {

	EditText phoneInput;

	String phone;

	Context context;

	ProgressDialog progressDialog;

	private Button submitButton;

	// Checks that exactly 11 characters were entered and shows a toast otherwise.
	static Boolean validatePhone(FindPasswordReq req) {
		String message = null;
		// The typed text is stored in req.phone as a side effect, so the field holds what was last
		// checked.
		req.phone = req.phoneInput.getText().toString();
		if (req.phone != null && !req.phone.equals("")) {
			// Only the length is checked: 10 characters give the too-short message, 12 the
			// too-long one, and any 11 characters pass.
			if (req.phone.length() < 11) {
				message = "请输入11个手机号码,您的输入少于11个";
				req.phoneInput.requestFocus();
			} else if (req.phone.length() > 11) {
				message = "请输入11个手机号码,您的输入大于11个";
				req.phoneInput.requestFocus();
			}
		} else {
			message = "请输入手机号码";
			req.phoneInput.requestFocus();
		}
		Boolean valid;
		if (message != null) {
			// req.context is set in onCreate, so this must run after it.
			Toast.makeText(req.context, message, Toast.LENGTH_SHORT).show();
			valid = false;
		} else {
			valid = true;
		}
		return valid;
	}

	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("密码重置");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(LayoutRes.findPassword);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("申请重置密码提交中...");

		submitButton = (Button) findViewById(IdRes.findPasswordButton);

		phoneInput = (EditText) findViewById(IdRes.phoneInput);
		phone = phoneInput.getText().toString();

		submitButton.setOnClickListener(new FindPasswordListener(this));

	}
}
