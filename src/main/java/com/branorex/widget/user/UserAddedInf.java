/*
 * Collects a user's real name and ID number. onCreate makes the window slightly transparent, binds
 * the two inputs, and prepares a progress dialog and a confirmation dialog whose labels come from
 * a separately inflated view. Button and dialog listeners receive the activity and use its package
 * fields and validateInput. Pressing back returns RESULT_OK with "addsuccess" false and closes the
 * screen.
 */
package com.branorex.widget.user;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.branorex.activity.HWApp;
import com.branorex.activity.HWCustomActivity;
import com.branorex.utils.AppConstants;
import com.branorex.utils.ReportHelper;
import com.branorex.widget.R;

public class UserAddedInf extends HWCustomActivity{
	String realName, idNumber;
	EditText nameInput, idInput;
	private Button confirmButton, clearButton;
	TextView nameLabel, idLabel;
	private TextView phoneLabel, titleLabel;
	private LayoutInflater inflater;
	private View dialogView;
	Context context;
	HWApp app;
	ProgressDialog progressDialog;
	AlertDialog infoDialog;
	private Window window;
	
	// Checks the real name and ID number fields before submitting.
	static Boolean validateInput(UserAddedInf inf){
		// The name is checked before the ID, and the first failure wins. The name must be
		// non-empty, only U+4E00 to U+9FA5 and at most 12 characters; the ID must be non-empty
		// with length 15 or 18. Unlike Register, both are required here, and the character check
		// comes before the length check, so "Zhang" fails on characters and 13 Chinese characters
		// fail on length.
		String message = null;
		inf.realName = inf.nameInput.getText().toString();
		inf.idNumber = inf.idInput.getText().toString();
		if(inf.realName != null && !inf.realName.equals("")){
			if(!inf.realName.matches("^[\u4e00-\u9fa5]{0,}$")){
				message = "真实姓名只能用汉字";
				inf.nameInput.requestFocus();
			}
			else if(inf.realName.length() > 12){
				message = "请输入12位以内的名字";
				inf.nameInput.requestFocus();
			}
			else if(inf.idNumber != null && !inf.idNumber.equals("")){
				if(inf.idNumber.length() != 15 && inf.idNumber.length() != 18){
					message = "您输入的身份证号码有误，请输入15或18位正确的身份证号码";
					inf.idInput.requestFocus();
				}
			}
			else{
				message = "请输入身份证号";
				inf.idInput.requestFocus();
			}
		}
		else{
			message = "请输入姓名";
			inf.nameInput.requestFocus();
		}
		Boolean valid;
		// A failure is shown through the inherited makeToast; the dialog labels are not filled
		// here.
		if(message != null){
			inf.makeToast(message).show();
			valid = false;
		}
		else{
			valid = true;
		}
		return valid;
	}
	
	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("完善用户信息");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_add_inf);
		// context is the application context rather than the activity; app is the same object cast
		// to HWApp.
		context = getApplicationContext();
		app = (HWApp)getApplicationContext();
		window = this.getWindow();
		// Makes the window 90% opaque and centres it vertically.
		WindowManager.LayoutParams params = window.getAttributes();
		params.alpha = 0.9f;
        params.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(params);
		// Created here but not shown; its message is set once for later use.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("提交中");
		nameInput = (EditText)findViewById(R.id.etInputName);
		idInput = (EditText)findViewById(R.id.etInputIDnumber);
		inflater = LayoutInflater.from(this);
		dialogView = inflater.inflate(R.layout.alert_added_info, null);
		nameLabel = (TextView)dialogView.findViewById(R.id.tvAddedName);
		idLabel = (TextView)dialogView.findViewById(R.id.tvAddedID);
		phoneLabel = (TextView)dialogView.findViewById(R.id.tvAddedPhone);
		// In the shared dialog layout, the phone row is hidden and the tvPhone label is retitled
		// with the user_real_name string.
		phoneLabel.setVisibility(View.GONE);
		titleLabel = (TextView)dialogView.findViewById(R.id.tvPhone);
		titleLabel.setText(R.string.user_real_name);
		confirmButton = (Button)findViewById(R.id.ok);
		confirmButton.setOnClickListener(new ShowRealNameClickListener(this));
		clearButton = (Button)findViewById(R.id.cancel);
		clearButton.setText("清空");
		clearButton.setOnClickListener(new ClearInputClickListener(this));
		infoDialog = new AlertDialog.Builder(this).setIcon(AppConstants.appIconRes).setTitle("您将要添加的信息")
				.setView(dialogView)
				.setPositiveButton(R.string.sure, new AddUserConfirmListener(this))
				.setNegativeButton(R.string.cancel, new CancelDialogListener(this))
				.create();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event (repeat count 0) acts on it: it logs an event, sets RESULT_OK
		// with addsuccess false in the extras, then finishes. Every path returns false, and the
		// superclass handler is never called.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			ReportHelper.logEvent("add inf leave", "user add inf leave");
			Intent data = new Intent();
			Bundle bun = new Bundle();
			bun.putBoolean("addsuccess", false);
			data.putExtras(bun);
			setResult(RESULT_OK, data);
			finish();
			return false;
		}
		return false;
	}
	
}
