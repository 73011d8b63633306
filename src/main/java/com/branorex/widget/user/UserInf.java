/*
 * Shows the signed-in account's details and lets the user check the last six characters of their
 * ID number against the stored one. onCreate binds every view, fills placeholder text, then either
 * calls refreshUserInfo with the application's account or puts failure text in the account fields
 * when there is none. refreshUserInfo masks the ID number and keeps its last six characters in
 * idCardSuffix, which the confirm click compares with the input. One onClick handles both the
 * confirm button and the toggle that shows or hides the input, with the toggle state held in
 * verifyVisible.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.branorex.activity.HWApp;
import com.branorex.activity.HWCustomActivity;
import com.branorex.services.XGUserAccount;
import com.branorex.utils.TimeFormatter;
import com.branorex.widget.LayoutRes;
import com.branorex.widget.StringRes;

public class UserInf extends HWCustomActivity implements OnClickListener {

	/**
	 * 手机号码
	 */
	private TextView phoneLabel;
	/**
	 * 用户名
	 */
	private TextView nameLabel;
	/**
	 * 昵称
	 */
	private TextView nickLabel;
	/**
	 * 身份证号码
	 */
	private TextView idCardLabel;
	/**
	 * 银行账号
	 */
	private TextView bankLabel;
	/**
	 * 账户余额
	 */
	private TextView balanceLabel;
	/**
	 * 上次登录时间
	 */
	private TextView lastLoginLabel;
	/**
	 * 邮箱地址
	 */
	private TextView emailLabel;
	/**
	 * 启动本页面的 Intent
	 */
	private Intent intent;
	/**
	 * 启动本页面时传入的参数
	 */
	private Bundle extras;
	private TextView extraLabel;
	/**
	 * 上次登录时间
	 */
	private String lastLogin;
	/**
	 * Clicks go to an OpenAddUserClickListener built in onCreate.
	 */
	private Button settingsButton;
	/**
	 * 进度条
	 */
	protected ProgressBar progressBar;
	/**
	 * 应用操作
	 */
	private HWApp app;

	private ImageView statusIcon1;
	private ImageView statusIcon2;
	private ImageView statusIcon3;
	private ImageView statusIcon4;
	private ImageView statusIcon5;
	private ImageView statusIcon6;
	private ImageView statusIcon7;
	private ImageView statusIcon8;
	private TextView headerText;

	/**
	 * 未填写真实姓名时显示
	 */
	private LinearLayout unverifiedLayout;
	/**
	 * 未填写真实姓名时隐藏
	 */
	private LinearLayout verifiedLayout;
	/**
	 * 未填写真实姓名时显示
	 */
	private LinearLayout authLayout;
	/**
	 * 核实身份证号的按钮
	 */
	private Button verifyToggleButton;
	/**
	 * 核实身份证号的布局
	 */
	private RelativeLayout idCardLayout;
	/**
	 * 核实身份证号的 EditText
	 */
	private EditText idCardInput;
	/**
	 * 在身份证号隐藏过程中的 提示信息
	 */
	private TextView idCardHiddenText;
	/**
	 * 身份证号前12位
	 */
	private String idCardPrefix;
	/**
	 * 身份证号后6位 与输入的号码比较
	 */
	private String idCardSuffix;
	private boolean verifyShown = true;
	/**
	 * 确定按钮
	 */
	private Button confirmButton;
	/**
	 * 验证输入框是否显示
	 */
	private Boolean verifyVisible = false;

	/**
	 * 刷新用户的状态
	 */
	private void refreshUserInfo() {
		// getAccount must not be null here; onCreate calls this method only after checking that.
		XGUserAccount hwAccount = app.getAccount();
		phoneLabel.setText(String.format("手机号码:%s", hwAccount.Phone));
		// Reads the login time stored under "loginTime" in the private "user" preferences; a
		// missing key yields 0, which is passed to TimeFormatter as is.
		SharedPreferences settings = getSharedPreferences("user",//
				Context.MODE_PRIVATE);
		long lastLoginTime = settings.getLong("loginTime", 0);
		String fmtlastloginTime = TimeFormatter.formatLongDate(lastLoginTime);
		lastLoginLabel.setText(String.format("上次登录:%s",//
				fmtlastloginTime));
		balanceLabel.setText(String.format("账户余额:%s元",//
				app.getBalance()));

		String realName = hwAccount.RealName;
		String bankCard = hwAccount.aBankAccount.BankCard;
		/**
		 * 没有真实姓名时切换显示的布局
		 */
		if ((realName == null) || (realName.equals(""))) {
			unverifiedLayout.setVisibility(View.VISIBLE);
			verifiedLayout.setVisibility(View.GONE);
			idCardLayout.setVisibility(View.GONE);
			authLayout.setVisibility(View.VISIBLE);
		}
		nameLabel.setText(String.format("用户姓名:%s", hwAccount.RealName));
		nickLabel.setText(String.format("用户昵称:%s", hwAccount.RealName));
		// Null and empty card numbers are treated the same and show the fill-in-at-withdrawal
		// prompt.
		if (bankCard == null || "".equals(bankCard)) {
			bankLabel.setText("银行账号:提现时填写");
		} else {
			bankLabel.setText(String.format("银行账号:%s",
					hwAccount.aBankAccount.BankCard));
		}

		// 处理身份号码
		String no = hwAccount.IDCard;
		// An 18-character number is shown by its first 12, e.g. "ABCDEFGHIJKL123456" shows as
		// "ABCDEFGHIJKL******" and "123456" is kept for the check; a shorter one is not shown.
		if ((no != null) && (no.length() >= 18)) {
			// Characters after the eighteenth are ignored, so a 20-character value still shows its
			// first 12 and checks against positions 12 to 17; when the length test fails, both
			// fields keep their earlier values and the label keeps its placeholder text.
			idCardPrefix = no.substring(0, 12);
			idCardSuffix = no.substring(12, 18);
			StringBuilder sb = new StringBuilder();
			sb.append(idCardPrefix);
			sb.append("******");
			idCardLabel.setText(String.format("身份证号:%s", sb.toString()));
		}

	}

	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("用户信息");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.user_info);
		// Kept in a field because refreshUserInfo reads the account and balance through it.
		app = (HWApp) getApplicationContext();
		// Every view must be looked up before refreshUserInfo runs, since it writes to them.
		phoneLabel = (TextView) findViewById(com.branorex.widget.IdRes.user_phone);
		nameLabel = (TextView) findViewById(com.branorex.widget.IdRes.user_name);
		idCardLabel = (TextView) findViewById(com.branorex.widget.IdRes.user_id_card);
		bankLabel = (TextView) findViewById(com.branorex.widget.IdRes.user_bank_card);
		balanceLabel = (TextView) findViewById(com.branorex.widget.IdRes.user_balance);
		lastLoginLabel = (TextView) findViewById(com.branorex.widget.IdRes.user_last_login);
		extraLabel = (TextView) findViewById(com.branorex.widget.IdRes.user_extra_text);
		headerText = (TextView) findViewById(com.branorex.widget.IdRes.user_header_text);
		headerText.setText(StringRes.user_info_header);
		nickLabel = (TextView) findViewById(com.branorex.widget.IdRes.user_nickname);
		emailLabel = (TextView) findViewById(com.branorex.widget.IdRes.user_email);
		statusIcon1 = (ImageView) findViewById(com.branorex.widget.IdRes.status_icon_1);
		statusIcon2 = (ImageView) findViewById(com.branorex.widget.IdRes.status_icon_2);
		statusIcon3 = (ImageView) findViewById(com.branorex.widget.IdRes.status_icon_3);
		statusIcon4 = (ImageView) findViewById(com.branorex.widget.IdRes.status_icon_4);
		statusIcon5 = (ImageView) findViewById(com.branorex.widget.IdRes.status_icon_5);
		statusIcon6 = (ImageView) findViewById(com.branorex.widget.IdRes.status_icon_6);
		statusIcon7 = (ImageView) findViewById(com.branorex.widget.IdRes.status_icon_7);
		statusIcon8 = (ImageView) findViewById(com.branorex.widget.IdRes.status_icon_8);
		this.unverifiedLayout = ((LinearLayout) findViewById(com.branorex.widget.IdRes.unverified_layout));
		this.verifiedLayout = ((LinearLayout) findViewById(com.branorex.widget.IdRes.verified_layout));
		this.authLayout = ((LinearLayout) findViewById(com.branorex.widget.IdRes.auth_layout));
		this.idCardLayout = ((RelativeLayout) findViewById(com.branorex.widget.IdRes.id_card_layout));
		this.idCardInput = ((EditText) findViewById(com.branorex.widget.IdRes.id_card_input));
		this.verifyToggleButton = ((Button) findViewById(com.branorex.widget.IdRes.verify_toggle_button));
		this.verifyToggleButton.setOnClickListener(this);
		confirmButton = ((Button) findViewById(com.branorex.widget.IdRes.verify_confirm_button));
		confirmButton.setOnClickListener(this);
		this.idCardHiddenText = ((TextView) findViewById(com.branorex.widget.IdRes.id_card_hidden_text));
		// These placeholders remain for any field the code below does not overwrite, such as the
		// ID number when it is shorter than 18 characters.
		phoneLabel.setText("手机号码：" + app.getPhone());
		nameLabel.setText("用户姓名：正在查询中...");
		idCardLabel.setText("身份证号：正在查询中...");
		bankLabel.setText("银行账号：正在查询中...");
		balanceLabel.setText("账户余额：正在查询中...");
		nickLabel.setText("昵       称：正在查询中...");
		SharedPreferences settings = getSharedPreferences("user",//
				Context.MODE_PRIVATE);
		// A saved "lastLogin" string is shown now; refreshUserInfo later replaces it with the
		// formatted "loginTime" value.
		lastLogin = settings.getString("lastLogin", null);
		if (lastLogin != null) {
			lastLoginLabel.setText("上次登录：" + lastLogin);
		}
		settingsButton = (Button) findViewById(com.branorex.widget.IdRes.settings_button);
		settingsButton.setOnClickListener(new OpenAddUserClickListener(this));
		progressBar = (ProgressBar) findViewById(com.branorex.widget.IdRes.progress_bar);
		progressBar.setVisibility(View.GONE);
		intent = getIntent();
		extras = intent.getExtras();
		// The "addsuccess" extra defaults to false when the intent has no extras or lacks the key.
		boolean addsuccess = false;
		if (extras != null) {
			addsuccess = extras.getBoolean("addsuccess", false);
		}

		// Both branches end in refreshUserInfo; with addsuccess the application object is fetched
		// again first.
		if (app.getAccount() != null) {
			if (addsuccess) {
				app = (HWApp) getApplicationContext();
				refreshUserInfo();
			} else {
				refreshUserInfo();
			}

		} else {
			// Without an account, all seven account labels, email included, show the failure text;
			// the last-login label keeps what was set above.
			phoneLabel.setText("手机号码：数据查询不成功");
			nameLabel.setText("用户姓名：数据查询不成功");
			idCardLabel.setText("身份证号：数据查询不成功");
			bankLabel.setText("银行账号：数据查询不成功");
			balanceLabel.setText("账户余额：数据查询不成功");
			nickLabel.setText("昵       称：数据查询不成功");
			emailLabel.setText("邮箱地址：数据查询不成功");
		}

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == com.branorex.widget.IdRes.verify_confirm_button) {
			// isSure turns false on empty or shorter-than-six input, each case with its own toast;
			// longer input is not cut, so seven digits can never match the six-character suffix.
			boolean isSure = true;
			if (idCardInput.getText().toString().length() == 0) {
				Toast.makeText(UserInf.this, "请输入身份证后六位", Toast.LENGTH_SHORT)
						.show();
				isSure = false;
			} else if (idCardInput.getText().toString().length() < 6) {
				Toast.makeText(UserInf.this, "输入验证身份证号码不足6位",
						Toast.LENGTH_SHORT).show();
				isSure = false;
			}

			if (isSure) {
				String id = idCardInput.getText().toString();
				// Compares with the suffix kept by refreshUserInfo; if no 18-character number was
				// loaded the suffix is null and equals returns false, so any input fails.
				if (id.equals(idCardSuffix)) {
					Toast.makeText(UserInf.this, "输入正确，验证成功",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(UserInf.this, "输入不正确，验证失败",
							Toast.LENGTH_SHORT).show();
				}
			}
		} else if (v.getId() == com.branorex.widget.IdRes.verify_toggle_button) {
			// verifyVisible starts false, so the first toggle click shows the input and confirm
			// button and hides the hint text; the next click reverses all three.
			if (!this.verifyVisible) {
				this.idCardInput.setVisibility(View.VISIBLE);
				confirmButton.setVisibility(View.VISIBLE);
				this.idCardHiddenText.setVisibility(View.GONE);

				// The button label follows the state, offering to hide the check while the input
				// is showing.
				this.verifyToggleButton.setText("隐藏验证");
				this.verifyVisible = true;
			} else {
				this.idCardInput.setVisibility(View.GONE);
				confirmButton.setVisibility(View.GONE);
				this.idCardHiddenText.setVisibility(View.VISIBLE);

				this.verifyToggleButton.setText("核实身份证号");
				this.verifyVisible = false;
			}

		}

	}
}
