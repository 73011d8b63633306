/*
 * Shows the recharge history in a list. initViews sets a ChargeInfoAdapter over the records list
 * and attaches a load-more listener to the footer. onCreate starts LoadRechargeHistoryTask when
 * checkNetwork passes, and otherwise shows a default message in place of the list. It also builds
 * a relogin dialog aimed at Login for later use.
 */
package com.branorex.widget.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.branorex.activity.HWCustomListView;
import com.branorex.utils.AppConstants;
import com.branorex.widget.R;

import java.util.ArrayList;
import java.util.List;

public class RechargeHistory extends HWCustomListView{
	/**
	 * The adapter is given this same list object, so what it displays is what this list holds.
	 */
	List records = new ArrayList();
	private TextView emptyMessage;
	private AlertDialog reloginDialog;
	Intent loginIntent;
	

	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("充值记录");

	}
	@Override
	protected final int getLayoutId() {
		return R.layout.recharge_history;
	}
	
	@Override
	protected final void initViews() {
		super.initViews();
		adapter = new ChargeInfoAdapter(this, this, records);
		listView.setAdapter(adapter);	
		listView.setCacheColorHint(Color.TRANSPARENT);
		emptyMessage = (TextView)findViewById(R.id.emptyMessageRecharge);
		helper.footerView.setOnClickListener(new LoadMoreClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When offline, no task is created: the list is hidden and the empty-message view shows
		// the default_msg string.
		if(checkNetwork()){
			task = new LoadRechargeHistoryTask(this);
			task.execute();
		}
		else{
			listView.setVisibility(View.GONE);			
			String message = getResources().getString(R.string.default_msg);
			emptyMessage.setVisibility(View.VISIBLE);
			emptyMessage.setText(message);
		}
		// loginIntent carries no extras, so Login opens it with forwardFlag null.
		loginIntent = new Intent(RechargeHistory.this, Login.class);
		reloginDialog = new AlertDialog.Builder(this).setIcon(AppConstants.appIconRes).setTitle("提 示")
								.setPositiveButton("重新登录", new RechargeHistoryConfirmListener(this))
								.setNegativeButton("取消", new DialogDismissListener(this))
								.create();
		reloginDialog.setOnDismissListener(new FinishOnDismissListener(this));
	}
}
