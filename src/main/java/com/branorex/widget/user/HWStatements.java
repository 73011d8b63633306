/*
 * Shows the funds statement: a list backed by FundsChangeAdapter over items, a StatementsLoader
 * started only when logged in, and summary totals that begin as failure placeholders. The deposit,
 * expense and withdrawable totals are underlined and clickable. onClick puts a formula line into a
 * shared popup and shows it under the tapped view, at an x offset that onCreate picked from screen
 * height and density. The popup and amountFormat are built last in onCreate, and onClick uses
 * both.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branorex.activity.HWCustomActivity;
import com.branorex.services.PageVO;
import com.branorex.widget.DrawableRes;
import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HWStatements extends HWCustomActivity implements
		android.view.View.OnClickListener {

	Context context;

	List items = new ArrayList();

	PageVO pageInfo = new PageVO();

	private TextView popupText;

	private View popupView;

	private LinearLayout popupLayout;

	private PopupWindow popupWindow;

	/**
	 * Per-total x offsets for the popup, set in onCreate from the screen height; they stay 0 on a
	 * screen 400 pixels high or less at 160 dpi.
	 */
	private int expenseOffset;

	private int depositOffset;

	private int withdrawOffset;

	ListView listView;
	TextView messageView;
	View messagePanel;
	TextView hintView;
	View titleView;
	View headerView;
	View footerView;

	FundsChangeAdapter statementAdapter;

	ProgressBar loadingBar;

	private DisplayMetrics metrics;

	/**
	 * Overwritten by every showPopup call, so its onCreate value only seeds the offsets computed
	 * there.
	 */
	private int dropdownXOffset;

	private int dropdownYOffset;

	private DecimalFormat amountFormat;

	TextView summaryText;

	TextView historyText;

	TextView balanceText;

	TextView winningsText;

	TextView withdrawableText;

	TextView depositText;

	TextView expenseText;

	private TextView detailText;

	TextView statementButton;

	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("资金明细");
	}

	private void showPopup(int xOffset, View view) {
		// The x offset is taken per call; y keeps the value onCreate chose for the screen.
		dropdownXOffset = xOffset;

		// popupWindow is made near the end of onCreate; the check skips showing while it is still
		// null.
		if (popupWindow != null) {
			popupWindow.showAsDropDown(view, dropdownXOffset, dropdownYOffset);
		}
	}

	@Override
	public void onClick(View view) {
		// Background and gravity are reapplied on every click before the text changes.
		popupView.setBackgroundResource(DrawableRes.popupBackground);
		popupLayout.setGravity(Gravity.CENTER_VERTICAL);
		if (view.getId() == IdRes.expenseText) {
			// amountFormat prints each value with two decimals, so this line ends in "12.00 = 5.00
			// + 7.00".
			popupText.setText("\n    总支出 = 投注总额 + 已提现总额\n     "
					+ amountFormat.format(12L) + " = "
					+ amountFormat.format(5L) + "  + "
					+ amountFormat.format(7L));
			// The anchor is the tapped total itself, shifted left by that total's offset.
			showPopup(expenseOffset, expenseText);
		} else if (view.getId() == IdRes.withdrawableText) {
			popupText
					.setText("\n    可提现额 = 中奖总额 - 已提现总额 - 奖金投注额\n     "
							+ amountFormat.format(12L) + " = "
							+ amountFormat.format(5L) + "  + "
							+ amountFormat.format(7L));
			showPopup(withdrawOffset, withdrawableText);
		} else if (view.getId() == IdRes.depositText) {
			popupText.setText("\n    入账 = 中奖总额 + 充值总额\n     "
					+ amountFormat.format(12L) + " = "
					+ amountFormat.format(5L) + "  + "
					+ amountFormat.format(7L));
			showPopup(depositOffset, depositText);
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		setContentView(LayoutRes.statements);

		context = this;

		listView = (ListView) findViewById(IdRes.statementList);
		statementAdapter = new FundsChangeAdapter(this, context, items);
		listView.setAdapter(statementAdapter);

		loadingBar = (ProgressBar) findViewById(IdRes.loadingBar);
		messagePanel = findViewById(IdRes.statementMessagePanel);
		messageView = (TextView) findViewById(IdRes.statementMessage);
		hintView = (TextView) findViewById(IdRes.statementHint);
		titleView = findViewById(IdRes.statementTitle);
		headerView = findViewById(IdRes.statementHeader);
		footerView = findViewById(IdRes.statementFooter);
		summaryText = (TextView) findViewById(IdRes.summaryText);
		detailText = (TextView) findViewById(IdRes.detailText);

		depositText = (TextView) findViewById(IdRes.depositText);
		depositText.setOnClickListener(this);
		// Tappable totals look like links.
		depositText.setTextColor(Color.BLUE);
		depositText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		expenseText = (TextView) findViewById(IdRes.expenseText);
		expenseText.setOnClickListener(this);
		expenseText.setTextColor(Color.BLUE);
		expenseText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		balanceText = (TextView) findViewById(IdRes.balanceText);
		winningsText = (TextView) findViewById(IdRes.winningsText);
		withdrawableText = (TextView) findViewById(IdRes.withdrawableText);
		withdrawableText.setOnClickListener(this);
		withdrawableText.setTextColor(Color.BLUE);
		withdrawableText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		historyText = (TextView) findViewById(IdRes.historyText);
		statementButton = (TextView) findViewById(IdRes.statementButton);
		statementButton.setOnClickListener(new StatementsFilterListener(this));

		// No load starts when the user is not logged in; the placeholders below are set either
		// way.
		if (isLoggedIn()) {

			loadTask = new StatementsLoader(this);
			loadTask.execute();
		}

		// Each total starts as a failure placeholder until other code sets it.
		balanceText.setText("帐户余额：数据获取失败");
		winningsText.setText("中奖总额：数据获取失败");
		withdrawableText.setText("可提现额：数据获取失败");
		depositText.setText("入账：数据获取失败");
		expenseText.setText("总支出：数据获取失败");

		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int densityDpi = metrics.densityDpi;

		// Cases are tried in order. A 320-pixel-high screen at 160 dpi sets only y to -98 and
		// leaves the three x offsets at their default 0; the same height at 240 dpi gives expense
		// -100, withdraw -80 and deposit -110.
		if ((metrics.heightPixels <= 400) && (densityDpi == 160)) {
			dropdownYOffset = -98;
		} else if (metrics.heightPixels <= 400) {
			dropdownYOffset = 0;
			dropdownXOffset = 0;
			// dropdownXOffset is 0 here, so each offset is just its negative constant.
			expenseOffset = dropdownXOffset - 100;
			withdrawOffset = dropdownXOffset - 80;
			depositOffset = dropdownXOffset - 110;
		} else if (metrics.heightPixels <= 480) {
			dropdownYOffset = 0;
			dropdownXOffset = 0;
			expenseOffset = dropdownXOffset - 120;
			withdrawOffset = dropdownXOffset - 110;
			depositOffset = dropdownXOffset - 120;
		} else if (metrics.heightPixels == 854) {
			dropdownYOffset = 0;
			dropdownXOffset = 0;
			expenseOffset = dropdownXOffset - 180;
			withdrawOffset = dropdownXOffset - 165;
			depositOffset = dropdownXOffset - 200;
		} else if (metrics.heightPixels == 800) {
			dropdownYOffset = 0;
			dropdownXOffset = 0;
			expenseOffset = dropdownXOffset - 180;
			withdrawOffset = dropdownXOffset - 165;
			depositOffset = dropdownXOffset - 200;
		} else {
			dropdownYOffset = 0;
			dropdownXOffset = 0;
			expenseOffset = dropdownXOffset - 190;
			withdrawOffset = dropdownXOffset - 167;
			depositOffset = dropdownXOffset - 207;
		}

		// The content view of the popup is inflated once and reused by every click.
		popupView = View.inflate(this, LayoutRes.statementPopup, null);
		popupText = (TextView) popupView.findViewById(IdRes.popupText);
		popupLayout = (LinearLayout) popupView.findViewById(IdRes.popupLayout);
		popupWindow = new PopupWindow(this);
		popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setContentView(popupView);
		// A background drawable is set, together with focusable and outside-touchable, so touches
		// outside dismiss the popup.
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// The pattern groups thousands and always shows two decimals: 0 prints as 0.00 and 1234567
		// as 1,234,567.00.
		amountFormat = new DecimalFormat("###,##0.00");
	}

}
