/*
 * Runs the login screen. It shows a login form, prefills it from the "user" preferences and checks
 * the input in validateInput. After login, openSelectedPage routes to a page chosen by
 * forwardFlag. A caller sets that flag through the bundle from createArguments, and onCreate reads
 * it from the intent extras and shows it in a title-bar text view. Click listeners in separate
 * classes get this activity, so they can reach its package-visible fields, its static
 * validateInput and openSelectedPage.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.branorex.activity.HWApp;
import com.branorex.activity.HWCustomActivity;
import com.branorex.activity.HWCustomTabActivity;
import com.branorex.activity.HWFeedBackCommit;
import com.branorex.utils.HWAppHelper;
import com.branorex.widget.R;

public class Login extends HWCustomActivity{
	/**
	 * Set to this activity in onCreate; validateInput uses it as the context for its toasts.
	 */
	protected Context context;
	EditText phoneInput, passwordInput;
	Button loginButton;
	private Button registerButton,findPasswordButton; //忘记密码
	Button rememberButton;
	private TextView rememberLabel;
	Button confirmButton;
	/**
	 * forwardFlag comes from the intent extras under "forwardFlag" and picks the destination in
	 * openSelectedPage; phoneNumber and password are copied from the inputs on every validateInput
	 * call.
	 */
	String forwardFlag, phoneNumber, password;
	private Bundle extras;
	private SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	private HWApp app;
	ViewSwitcher viewSwitcher;
	private View loginView, registerView;
	private TextView titleView, userNameLabel;
	/**
	 * onCreate overwrites this with the stored "savepassword" value, which is false when the key
	 * is absent, so the initial true holds only until onCreate runs.
	 */
	Boolean savePassword = true;
	
	/**
	 * Builds the extras that onCreate reads: the flag goes under "forwardFlag", so attaching this
	 * bundle to the launching intent sets both the title text and the page openSelectedPage opens.
	 */
	public static Bundle createArguments(String flag){
		Bundle arguments = new Bundle();
		arguments.putString("forwardFlag", flag);
		return arguments;
	}
	
	// Checks the phone number and password fields; only applied when logging in by phone number.
	static boolean validateInput(Login login){
		// Both fields are copied into the activity even when phoneLogin is off; in that mode no
		// check runs and the method returns true. Otherwise the first failing check sets message
		// and focuses its field, a toast shows the message, and a null message means valid.
		boolean valid = true;
		boolean passed = false;
		String message = null;
		login.phoneNumber = login.phoneInput.getText().toString();
		login.password = login.passwordInput.getText().toString();
		// The phone must be exactly 11 characters before the password is looked at; e.g.
		// "1380013800" (10 characters) gets the under-11 message.
		if(HWAppHelper.phoneLogin){
			if(login.phoneNumber != null && !login.phoneNumber.equals("")){
				if(login.phoneNumber.length() < 11){
					message = "请输入11位手机号码,您的输入少于11位";
					login.phoneInput.requestFocus();
				}
				else if(login.phoneNumber.length() > 11){
					message = "请输入11位手机号码,您的输入大于11位";
					login.phoneInput.requestFocus();
				}
				else if(login.password != null && !login.password.equals("")){
					// The password must be 6 to 12 characters and all digits, with length tested
					// first: "abc" reports under 6, while "abcdefg" (7) passes both length tests
					// and fails \d{6,12}.
					if(login.password.length() < 6){
						message = "请输入6-12位密码,您的输入少于6位";
						login.passwordInput.requestFocus();
					}
					else if(login.password.length() > 12){
						message = "请输入6-12位密码,您的输入大于12位";
						login.passwordInput.requestFocus();
					}
					else if(!login.password.matches("\\d{6,12}")){
						message = "您只能输入纯数字密码";
						login.passwordInput.requestFocus();
					}
				}
				else{
					message = "请输入密码";
					login.passwordInput.requestFocus();
				}
			}
			else{
				message = "请输入手机号码";
				login.phoneInput.requestFocus();
			}
			if(message != null){
				Toast.makeText(login.context, message, Toast.LENGTH_SHORT).show();
			}
			else{
				passed = true;
			}
			valid = passed;
		}
		return valid;
	}
	
	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("用户登录");
		if(titleBar!=null){
			// Adds a white, vertically centred text view to the title bar, aligned right with a 10
			// px right margin; onCreate later puts the forwardFlag text in it.
			titleView = new TextView(context);
			RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			lParams.setMargins(0, 0, 10, 0);
			lParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			titleView.setGravity(Gravity.CENTER_VERTICAL);
			titleView.setVisibility(View.VISIBLE);
			titleView.setTextColor(Color.WHITE);
			titleBar.addView(titleView, lParams);
		}

	}
	
	/**
	 * Maps forwardFlag to a destination. Most values start the matching activity, "充值" and "提现"
	 * only show a toast, "主页用户中心" selects tab index 1 through a static call, and any other value
	 * does nothing. forwardFlag must be non-null because equals is called on it. Login itself is
	 * not finished here.
	 */
	protected final void openSelectedPage(){
		Intent intent;
		if(forwardFlag.equals("发表反馈")){
			intent = new Intent();
			intent.setClass(this, HWFeedBackCommit.class);
			startActivity(intent);
			}
		else if(forwardFlag.equals("投注记录")){
			intent = new Intent();
			intent.setClass(this, HWHistoryOrder.class);
			startActivity(intent);
			}
		else if(forwardFlag.equals("中奖记录")){
			intent = new Intent();
			intent.setClass(this, HWAwardOrder.class);
			startActivity(intent);
			}
		else if(forwardFlag.equals("个人信息")){
			intent = new Intent();
			intent.setClass(this, UserInf.class);
			startActivity(intent);
			}
		else if(forwardFlag.equals("账号明细")){
			intent = new Intent();
			intent.setClass(this, HWStatements.class);
			startActivity(intent);
			}
		else if(forwardFlag.equals("查看消息")){
			intent = new Intent();
			intent.setClass(this, UserMessage.class);
			startActivity(intent);
			}
		else if(forwardFlag.equals("充值")){
			// as in the user centre: the client has no recharge page
			makeToast("客户端暂不支持充值，去网站充值吧！").show();
			}
		else if(forwardFlag.equals("充值记录")){
			intent = new Intent();
			intent.setClass(this, RechargeHistory.class);
			startActivity(intent);
			}
		else if(forwardFlag.equals("提现")){
			makeToast("客户端暂不支持取款，去网站取款吧！").show();
			}
		else if(forwardFlag.equals("用户中心")){
			intent = new Intent();
			intent.setClass(this, UserCenter.class);
			startActivity(intent);
		}
		else if(forwardFlag.equals("主页用户中心")){
			HWCustomTabActivity.checkTab(1);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// See which child activity is calling us back.
	    switch (requestCode) {
	        // Only request code 1 together with result code 1 closes this screen; any other pair
	        // leaves Login open.
	        case 1:
	        	if (resultCode == 1){
	        		finish();
	        	}
	            break;
	        default:
	            break;
	    }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		app = (HWApp)getApplicationContext();
		
		//Try to inflate a "Login" page view here
		viewSwitcher = new ViewSwitcher(this);
		loginView = View.inflate(this, R.layout.user_login, null);
		viewSwitcher.addView(loginView);
		registerView = View.inflate(this, R.layout.user_login_register, null);
		viewSwitcher.addView(registerView);
		setContentView(viewSwitcher);
		phoneInput = (EditText)findViewById(R.id.etUserPhone);
		passwordInput = (EditText)findViewById(R.id.etPassword);
		loginButton = (Button)findViewById(R.id.btLogin);
		registerButton = (Button)findViewById(R.id.btForgot);
		findPasswordButton = (Button)findViewById(R.id.btQuickLogin);
		rememberButton = (Button)findViewById(R.id.btRemember);
		userNameLabel = (TextView)findViewById(R.id.tvUserName);
		rememberLabel = (TextView)findViewById(R.id.tvRemember);
		rememberLabel.setText(Html.fromHtml("<u>"+"记住密码"+"</u>"));
		// In user-name mode the label, the hint and both input types change to plain text,
		// matching validateInput, which skips its phone and password rules when phoneLogin is off.
		if(!HWAppHelper.phoneLogin){
			userNameLabel.setText("用户名称：");
			phoneInput.setInputType(InputType.TYPE_CLASS_TEXT);
			phoneInput.setHint("请输入登录名");
			passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
		}
		confirmButton = (Button)registerView.findViewById(R.id.btConfirm);
		extras = getIntent().getExtras();
		// Without extras, forwardFlag stays null and the title text view is left empty.
		if(extras != null){
			forwardFlag = extras.getString("forwardFlag");			
			if(forwardFlag != null){
				titleView.setText(forwardFlag);
			}
		}
		// The editor and the reader open the same private "user" file; the editor is kept in a
		// package-visible field for writing values back.
		preferencesEditor = getSharedPreferences("user", MODE_PRIVATE).edit();
		preferences = getSharedPreferences("user", MODE_PRIVATE);
		String username = preferences.getString("userphoneNumber", null);
		String userpassword = preferences.getString("userpassword", null);
		savePassword = preferences.getBoolean("savepassword", false);
		// The remember button's background mirrors the stored flag: btn_yes when true, btn_no
		// otherwise.
		if(savePassword){
			rememberButton.setBackgroundResource(R.drawable.btn_yes);
		}
		else{
			rememberButton.setBackgroundResource(R.drawable.btn_no);
		}
		// Saved values prefill the inputs; with nothing saved, getString returns null and
		// setText(null) leaves the field empty.
		phoneInput.setText(username);
		passwordInput.setText(userpassword);
		loginButton.setOnClickListener(new LoginClickListener(this));
		registerButton.setOnClickListener(new RegisterClickListener(this));	
		// Each listener receives this activity. The register and find-password buttons are hidden
		// when the matching HWAppHelper switch is off, but their listeners stay attached.
		if(!HWAppHelper.showRegisterButton){			
			registerButton.setVisibility(View.GONE);
		}
		findPasswordButton.setOnClickListener(new FindPasswordClickListener(this));
		if(!HWAppHelper.showFindPasswordButton){
			findPasswordButton.setVisibility(View.GONE);
		}		
		rememberButton.setOnClickListener(new RememberPasswordToggleListener(this));
	}

}
