/*
 * Password change screen: onCreate takes the phone from the "phone" extra or the application,
 * binds the inputs, prepares a progress dialog and starts a PasswordCountdownTimer at once. Submit
 * and resend taps go to their own click listeners. checkInput is a static helper that copies every
 * field into the public strings and validates them, toasting the first problem it finds.
 */
package com.branorex.widget.user;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.branorex.activity.HWApp;
import com.branorex.activity.HWCustomActivity;
import com.branorex.widget.LayoutRes;

public class UserResetPassword extends HWCustomActivity {

	/**
	 * 电话号码
	 */
	public String phone;
	/**
	 * 验证码
	 */
	public String verifyCode;
	/**
	 * 密码
	 */
	public String password;
	/**
	 * 新密码
	 */
	public String newPassword;
	/**
	 * 确认密码
	 */
	public String confirmPassword;
	/**
	 * 手机号码标签
	 */
	private TextView phoneLabel;
	/**
	 * 验证码终端显示
	 */
	TextView hintLabel;
	/**
	 * 验证码输入
	 */
	EditText codeInput;
	/**
	 * 密码输入
	 */
	EditText passwordField;
	/**
	 * 新密码输入
	 */
	EditText newPasswordInput;
	/**
	 * 确认密码输入
	 */
	EditText confirmInput;
	/**
	 * 提交按钮
	 */
	Button submitButton;
	/**
	 * 重发手机验证码
	 */
	private Button sendCodeButton;
	/**
	 * 重置密码显示
	 */
	ProgressDialog progressDialog;

	/**
	 * 校验验证码和两次输入的新密码，不通过时提示并返回 false
	 */
	static Boolean checkInput(UserResetPassword reset) {
		// All four fields are copied before any check, so the public strings hold the latest input
		// even when validation fails.
		reset.verifyCode = reset.codeInput.getText().toString();
		reset.password = reset.passwordField.getText().toString();
		reset.newPassword = reset.newPasswordInput.getText().toString();
		reset.confirmPassword = reset.confirmInput.getText().toString();
		String message = null;
		// Checks run in this order and stop at the first failure, which sets the message and
		// focus; for example code "12345" fails on length before the passwords are looked at.
		if (reset.verifyCode.equals("")) {
			message = "请输入验证码";
			reset.codeInput.requestFocus();
		} else if (reset.verifyCode.length() != 6) {
			message = "请输入6位验证码";
			reset.codeInput.requestFocus();
		} else if (reset.newPassword.equals("")) {
			message = "请输入新密码";
			reset.newPasswordInput.requestFocus();
		} else if (!reset.newPassword.matches("\\d+")) {
			message = "您只能输入数字";
			reset.newPasswordInput.requestFocus();
		} else if (reset.newPassword.length() < 6) {
			message = "第一个密码请输入6-12位数字";
			reset.newPasswordInput.requestFocus();
		} else if (reset.newPassword.length() > 12) {
			message = "第一个密码请输入6-12位数字";
			reset.newPasswordInput.requestFocus();
		} else if (reset.confirmPassword.equals("")) {
			message = "请再次输入新密码";
			reset.confirmInput.requestFocus();
		} else if (reset.confirmPassword.length() < 6) {
			message = "第二个密码请输入6-12位数字";
			reset.confirmInput.requestFocus();
		} else if (reset.confirmPassword.length() > 12) {
			message = "第二个密码请输入6-12位数字";
			reset.confirmInput.requestFocus();
		} else if (!reset.newPassword.equals(reset.confirmPassword)) {
			message = "两次输入的密码不一致,请重新输入";
			reset.newPasswordInput.requestFocus();
		}
		// Returns a boxed Boolean that is true only when no message was set.
		Boolean result;
		if (message != null) {
			Toast.makeText(reset, message, Toast.LENGTH_SHORT).show();
			result = false;
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * 抬头文字显示
	 */
	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("修改密码");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.user_reset_password);
		HWApp app = (HWApp) this.getApplication();
		// The "phone" extra, when present, takes precedence over the phone stored in the
		// application.
		phone = getIntent().hasExtra("phone") ? getIntent().getStringExtra("phone") : app.getPhone();
		phoneLabel = (TextView) findViewById(com.branorex.widget.IdRes.reset_phone);
		phoneLabel.setText("手机号码：" + phone);
		hintLabel = (TextView) findViewById(com.branorex.widget.IdRes.reset_hint);
		codeInput = (EditText) findViewById(com.branorex.widget.IdRes.reset_code_input);
		passwordField = (EditText) findViewById(com.branorex.widget.IdRes.reset_password_input);
		newPasswordInput = (EditText) findViewById(com.branorex.widget.IdRes.reset_new_password);
		confirmInput = (EditText) findViewById(com.branorex.widget.IdRes.reset_confirm_password);
		submitButton = (Button) findViewById(com.branorex.widget.IdRes.reset_submit_button);
		sendCodeButton = (Button) findViewById(com.branorex.widget.IdRes.reset_send_code_button);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("重置密码中...");
		// The countdown starts as soon as the screen opens, before any resend tap.
		PasswordCountdownTimer passwordCountdownTimer = new PasswordCountdownTimer(
				this);
		passwordCountdownTimer.start();
		submitButton.setOnClickListener(new ResetPasswordClickListener(this));
		sendCodeButton
				.setOnClickListener(new ResendCodeClickListener(this));
	}
}
