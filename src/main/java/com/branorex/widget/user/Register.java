/*
 * Registers a new user. The form collects a phone number, a password entered twice, and an
 * optional real name with ID number; validateInput checks these and writes them into labels inside
 * a separately inflated dialog view. onCreate binds the views, builds userInfoDialog around that
 * view with confirm and clear listeners, and attaches the submit listener. The listener classes
 * get this activity and use its package fields. toHalfWidth converts full-width characters in the
 * ID before it is displayed.
 */
package com.branorex.widget.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.branorex.activity.HWCustomActivity;
import com.branorex.utils.AppConstants;
import com.branorex.widget.R;

public class Register extends HWCustomActivity{
	Context context;
	String phoneNumber, password, confirmPassword, realName, idNumber;
	LinearLayout formLayout;
	EditText phoneInput, passwordInput, confirmInput, nameInput, idInput;
	TextView idInfoLink, headerView, idHint, phoneLabel, nameLabel, idLabel;
	private TextView agreementLink;
	AlertDialog userInfoDialog;
	private LayoutInflater inflater;
	private View dialogView;
	Button agreeCheckButton;
	private Button submitButton;
	Boolean agreed = true;
	ProgressBar progressBar;
	
	/**
	 * Converts full-width forms to ASCII: the ideographic space U+3000 (12288) becomes a normal
	 * space, and characters U+FF01 to U+FF5E (65281 to 65374) move down by 65248. For example,
	 * full-width '１' (65297) becomes '1' (49). Other characters are unchanged, and source must be
	 * non-null.
	 */
	static String toHalfWidth(String source){
		char [] c = source.toCharArray();
		for (int i = 0; i < c.length; i++){
			if (c[i] == 12288){
				c[i] = (char) 32;
				continue;
			}
			if (c[i]> 65280&& c[i]< 65375)
				c[i] = (char) (c[i] - 65248);
			}
		return new String(c);
	}
	
	// Validates the registration form and fills the confirmation dialog's labels.
	static Boolean validateInput(Register register){
		// Every field is read again on each call. The phone label is written and the name and ID
		// labels are made visible before any check, which resets a label hidden by an earlier
		// call.
		String message = null;
		register.phoneNumber = register.phoneInput.getText().toString();
		register.password = register.passwordInput.getText().toString();
		register.confirmPassword = register.confirmInput.getText().toString();
		register.realName = register.nameInput.getText().toString();
		register.idNumber = register.idInput.getText().toString();
		register.phoneLabel.setText("电话号码:" + register.phoneNumber.toString());
		register.nameLabel.setVisibility(View.VISIBLE);
		register.idLabel.setVisibility(View.VISIBLE);
		// Checks run in this order, stop at the first failure and focus that field. The phone must
		// be exactly 11 digits starting with 1, so "23800138000" passes the length and digit
		// checks and fails the leading-1 pattern.
		if(register.phoneNumber.equals("")){
			message = "请输入手机号码";
			register.phoneInput.requestFocus();
		}
		else if(register.phoneNumber.length() != 11){
			message = "请输入11位手机号码";
			register.phoneInput.requestFocus();
		}
		else if(!register.phoneNumber.matches("\\d{11}")){
			message = "您只能输入数字";
			register.phoneInput.requestFocus();
		}
		else if(!register.phoneNumber.matches("^(1[0-9]*)$")){
			message = "你写的手机号码不符合规范，请重写过！谢谢！";
			register.phoneInput.requestFocus();
		}
		else if(register.password.equals("")){
			message = "请输入密码";
			register.passwordInput.requestFocus();
		}
		else if(!register.password.matches("\\d+")){
			message = "您只能输入数字";
			register.passwordInput.requestFocus();
		}
		else if(register.password.length() < 6){
			message = "第一个密码请输入6-12位数字";
			register.passwordInput.requestFocus();
		}
		else if(register.password.length() > 12){
			message = "第一个密码请输入6-12位数字";
			register.passwordInput.requestFocus();
		}
		else if(register.confirmPassword.equals("")){
			message = "请再次输入密码";
			register.confirmInput.requestFocus();
		}
		else if(register.confirmPassword.length() < 6){
			message = "第二个密码请输入6-12位数字";
			register.confirmInput.requestFocus();
		}
		else if(register.confirmPassword.length() > 12){
			message = "第二个密码请输入6-12位数字";
			register.confirmInput.requestFocus();
		}
		else if(!register.password.equals(register.confirmPassword)){
			message = "两次输入的密码不一致,请重新输入";
			register.passwordInput.requestFocus();
		}
		else if(register.realName.length() == 0 && register.idNumber.length() == 0){
			register.nameLabel.setVisibility(View.GONE);
			register.idLabel.setVisibility(View.GONE);
		}
		else if(register.realName.equals("")){
			message = "请填写姓名";
			register.nameInput.requestFocus();
		}
		else if(register.realName.length() > 12){
			message = "请输入12位以内的名字";
			register.nameInput.requestFocus();
		}
		else if(!register.realName.matches("^[\u4e00-\u9fa5]{0,}$")){
			message = "真实姓名只能用汉字";
			register.nameInput.requestFocus();
		}
		else if(register.idNumber.equals("")){
			message = "请填写身份证号码";
			register.idInput.requestFocus();
		}
		else if(register.idNumber.length() != 15 && register.idNumber.length() != 18){
			message = "您输入的身份证号码有误，请输入15或18位正确的身份证号码";
			register.idInput.requestFocus();
		}
		Boolean valid;
		if(message != null){
			Toast.makeText(register, message, Toast.LENGTH_SHORT).show();
			valid = false;
		}
		else{
			// These labels are written even when name and ID are empty, but in that case the
			// labels were hidden above.
			register.nameLabel.setText("真实姓名:" + register.realName.toString());
			register.idLabel.setText("身份证号:" + toHalfWidth(register.idNumber));
			valid = true;
		}
		return valid;
	}
	
	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("用户注册");

	}
	
	/**
	 * Builds a new agreement dialog on each call; both buttons only dismiss it.
	 */
	protected final void showAgreement(){
		View view = LayoutInflater.from(this).inflate(R.layout.user_register_agreement, null);
		new AlertDialog.Builder(this).setTitle("阅读注册协议").setIcon(R.drawable.app_icon)
				.setView(view)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            		@Override
                	public void onClick(DialogInterface dialog, int which) {
            			dialog.dismiss();
            		}
            	})
            	.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                	@Override
                	public void onClick(DialogInterface dialog, int which) {
                		dialog.dismiss();
                	}
            	})
            	.create().show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_register);
		context = this;		
		idInfoLink = (TextView)findViewById(R.id.tvUserProfile);
		headerView = (TextView)findViewById(R.id.tvUserRegisterHeader);
		idHint = (TextView)findViewById(R.id.tvHintIDInfo);
		idInfoLink.setText(Html.fromHtml("<u>"+"填写身份信息"+"</u>"));
		idInfoLink.setTextColor(Color.BLUE);
		agreementLink = (TextView)findViewById(R.id.tvAgreement);
		agreementLink.setText(Html.fromHtml("<u>"+"已阅读注册协议"+"</u>"));
		agreeCheckButton = (Button)findViewById(R.id.btAgree);
		submitButton = (Button)findViewById(R.id.btSubmit);
		formLayout = (LinearLayout)findViewById(R.id.linearLayout2);
		phoneInput = (EditText)findViewById(R.id.etPhone);
		passwordInput = (EditText)findViewById(R.id.etPass);
		confirmInput = (EditText)findViewById(R.id.etConfirmPass);
		nameInput = (EditText)findViewById(R.id.etName);
		idInput = (EditText)findViewById(R.id.etID);
		progressBar = (ProgressBar)findViewById(R.id.progressRegister);
		inflater = LayoutInflater.from(this);
		// The confirmation labels live in dialogView, which is not part of the activity layout, so
		// they are found through dialogView.findViewById; this view becomes the content of
		// userInfoDialog.
		dialogView = inflater.inflate(R.layout.alert_user_info, null);
		phoneLabel = (TextView)dialogView.findViewById(R.id.tvPhoneInfo);
		nameLabel = (TextView)dialogView.findViewById(R.id.tvNameInfo);
		idLabel = (TextView)dialogView.findViewById(R.id.tvIDInfo);
		// This is only a first read of the fields; validateInput reads them again before any
		// check.
		phoneNumber = phoneInput.getText().toString();		
		password = passwordInput.getText().toString();	
		confirmPassword = confirmInput.getText().toString();
		realName = nameInput.getText().toString();
		idNumber = idInput.getText().toString();
		agreeCheckButton.setOnClickListener(new CheckToggleListener(this));
		agreementLink.setOnClickListener(new AgreementClickListener(this));
		passwordInput.setOnFocusChangeListener((new PasswordFocusListener(this)));
		idInfoLink.setOnClickListener(new RegisterStepClickListener(this));
		// The dialog is built once and reused: the positive button goes to RegisterConfirmListener
		// and the negative button to ClearFieldsListener.
		userInfoDialog = new AlertDialog.Builder(this).setIcon(AppConstants.appIconRes).setTitle("您的注册信息")
				.setView(dialogView)
				.setPositiveButton("确定", new RegisterConfirmListener(this))
				.setNegativeButton("取消", new ClearFieldsListener(this))
				.create();
		submitButton.setOnClickListener(new ShowDialogClickListener(this));		
	}
}
