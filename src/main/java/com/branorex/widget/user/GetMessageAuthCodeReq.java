/*
 * Asks for the code sent to the phone number passed in the intent's "phone" extra. onCreate shows
 * the number, builds a progress dialog, starts a CaptchaLoadTask, and hands the resend text and
 * submit button to their listeners. validateCode checks the typed code and reports problems by
 * toast.
 */
package com.branorex.widget.user;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.branorex.activity.HWCustomActivity;
import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;

public class GetMessageAuthCodeReq extends HWCustomActivity {

	private TextView phoneLabel;

	EditText codeInput;

	protected String authCode;

	TextView resendView;

	Button submitButton;

	ImageView captchaImage;

	protected String authHint;

	ProgressDialog progressDialog;

	protected String phone;

	// Checks that a code of at least four characters was entered and shows a toast otherwise.
	static Boolean validateCode(GetMessageAuthCodeReq req) {
		String message = null;
		// The typed code is kept in req.authCode as a side effect for the caller to read.
		req.authCode = req.codeInput.getText().toString();
		if (req.authCode.equals("")) {
			message = "请输入四位验证码";
			req.codeInput.requestFocus();
		} else if (req.authCode.length() < 4) {
			message = "验证码输入不足4位，请查看";
			req.codeInput.requestFocus();
		}
		Boolean valid;
		if (message != null) {
			Toast.makeText(req, message, Toast.LENGTH_SHORT).show();
			valid = false;
		} else {
			valid = true;
		}
		return valid;
	}

	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("重置密码-验证码");
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(LayoutRes.authCode);

		phoneLabel = (TextView) findViewById(IdRes.phoneLabel);

		// Needs the intent to carry extras; a missing "phone" key gives null, which shows as
		// "null" in the label.
		phone = getIntent().getExtras().getString("phone");
		phoneLabel.setText("手机号码  ： " + phone);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("短信验证码生成中...");
		codeInput = (EditText) findViewById(IdRes.authCodeInput);
		resendView = (TextView) findViewById(IdRes.resendText);
		captchaImage = (ImageView) findViewById(IdRes.captchaImage);
		submitButton = (Button) findViewById(IdRes.authCodeSubmitButton);

		new CaptchaLoadTask(this).execute(new String[0]);

		resendView.setOnClickListener(new GetCodeClickListener(this));

		submitButton.setOnClickListener(new SubmitCodeClickListener(this));

	}
}
