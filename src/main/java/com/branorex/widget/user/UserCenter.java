/*
 * Shows the signed-in user's phone and balance with a set of menu entries, routing each tap to
 * another screen or to a toast. onCreate registers this activity as the click listener for every
 * id in menuIds and for the phone label, and onClick dispatches on the view id. Flags in AppFlags
 * decide whether reset password opens its screen or toasts, and whether the two optional panels
 * are hidden.
 */
package com.branorex.widget.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.branorex.activity.HWApp;
import com.branorex.activity.HWCustomActivity;
import com.branorex.utils.AppFlags;
import com.branorex.widget.LayoutRes;

public class UserCenter extends HWCustomActivity implements OnClickListener {

	/**
	 * 手机号码显示
	 */
	private TextView phoneLabel;
	/**
	 * 余额显示
	 */
	private TextView balanceLabel;

	/**
	 * 菜单
	 * 图标跳转
	 */
	final int menuIds[] = new int[] {
	com.branorex.widget.IdRes.menu_award_order,
			com.branorex.widget.IdRes.menu_history_order,
			com.branorex.widget.IdRes.menu_recharge,
			com.branorex.widget.IdRes.menu_withdraw,
			com.branorex.widget.IdRes.menu_statements,
			com.branorex.widget.IdRes.menu_recharge_history,
			com.branorex.widget.IdRes.menu_user_message,
			com.branorex.widget.IdRes.menu_reset_password };

	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("用户中心");
		titleBar.setRightAction(new UserCenterCallback(this));
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; a view whose id matches none of these branches falls through and
		// nothing happens.
		int vId = v.getId();
		if (vId == com.branorex.widget.IdRes.menu_history_order) {
			Intent intent = new Intent(this, HWHistoryOrder.class);
			startActivity(intent);
		} else if (vId == com.branorex.widget.IdRes.menu_award_order) {
			Intent intent = new Intent(this, HWAwardOrder.class);
			startActivity(intent);
		} else if (vId == com.branorex.widget.IdRes.menu_user_message) {
			Intent intent = new Intent(UserCenter.this, UserMessage.class);
			startActivity(intent);
		} else if (vId == com.branorex.widget.IdRes.menu_recharge_history) {
			Intent intent = new Intent(UserCenter.this, RechargeHistory.class);
			startActivity(intent);
		} else if (vId == com.branorex.widget.IdRes.menu_statements) {
			Intent intent = new Intent(UserCenter.this, HWStatements.class);
			startActivity(intent);
		} else if (vId == com.branorex.widget.IdRes.menu_reset_password) {
			if (!AppFlags.passwordResetEnabled) {
				makeToast("客户端暂不修改密码！").show();
			} else {
				Intent intent = new Intent(UserCenter.this,
						UserResetPassword.class);
				startActivity(intent);
			}
		} else if (vId == com.branorex.widget.IdRes.menu_recharge) {
			if (!AppFlags.rechargeEnabled) {
				makeToast("客户端暂不支持充值，去网站充值吧！").show();
			}
		} else if (vId == com.branorex.widget.IdRes.menu_withdraw) {
			if (!AppFlags.withdrawEnabled) {
				makeToast("客户端暂不支持取款，去网站取款吧！").show();
			}
		} else if (vId == com.branorex.widget.IdRes.user_center_phone) {
			Intent i = new Intent(UserCenter.this, UserInf.class);
			startActivity(i);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.user_center);
		// Phone and balance are read from the application object once, at creation.
		HWApp app = (HWApp) getApplicationContext();
		for (int i = 0; i < menuIds.length; i++) {
			// Each id must exist in the user_center layout, or findViewById returns null and
			// setOnClickListener throws.
			View v = findViewById(menuIds[i]);
			v.setOnClickListener(this);
		}

		phoneLabel = (TextView) findViewById(com.branorex.widget.IdRes.user_center_phone);
		// The phone label also routes to onClick, where its id opens UserInf.
		phoneLabel.setOnClickListener(this);
		balanceLabel = (TextView) findViewById(com.branorex.widget.IdRes.user_center_balance);
		// The \r\n puts the caption and the value on two lines.
		phoneLabel.setText("手机号码\r\n" + app.getPhone());
		balanceLabel.setText("可用余额\r\n"
				+ app.getBalance());

		// The panels stay visible when either flag is on; for example showOptionalSections true
		// with showAllSections false keeps both shown.
		if (!AppFlags.showOptionalSections && !AppFlags.showAllSections) {
			// 两个开关都关闭时隐藏这两块布局
			findViewById(com.branorex.widget.IdRes.optional_panel).setVisibility(
					View.GONE);
			findViewById(com.branorex.widget.IdRes.optional_panel_extra)
					.setVisibility(View.GONE);
		}
	}
}
