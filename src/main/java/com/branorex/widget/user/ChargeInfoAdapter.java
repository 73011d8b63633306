/*
 * Turns a list of ChargeInfo records into list rows, filling each row's text view with the charge
 * time, amount and a status label on three lines. getCount follows the list's current size, so
 * records added to that same list appear once the adapter is notified.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branorex.services.ChargeInfo;
import com.branorex.widget.LayoutRes;

import java.util.List;

/**
 * 给 RechargeHistory新建一个适配器
 * 
 * @see com.branorex.widget.user.RechargeHistory
 */
final class ChargeInfoAdapter extends BaseAdapter {

	/**
	 * 用户充值历史页面
	 */
	final RechargeHistory history;
	/**
	 * 充值历史的上下文
	 */
	private Context context;
	/**
	 * 布局填充器
	 */
	private LayoutInflater inflater;
	/**
	 * 充值历史的List 集合
	 */
	private List list;

	/**
	 * 充值历史的适配器的构造函数 初始化 上下文以及list集合
	 * 
	 * @param context
	 * @param list
	 */
	public ChargeInfoAdapter(RechargeHistory rechargeHistory, Context context,
			List list) {
		super();
		this.history = rechargeHistory;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.list = list;
	}

	/**
	 * 覆盖BaseAdapter.getCount 函数 返回list集合的大小
	 */
	@Override
	public final int getCount() {
		return list.size();
	}

	/**
	 * 不使用，始终返回 null
	 */
	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (list != null) {

			ChargeInfo ci = (ChargeInfo) list.get(position);
			// Inflates the row layout only when no recycled view is passed in; otherwise the old
			// row is refilled with this position's record.
			if (convertView == null) {
				convertView = this.inflater.inflate(LayoutRes.recharge_history_item,
						null);
			}

			TextView rechargeTime = (TextView) convertView
					.findViewById(com.branorex.widget.IdRes.recharge_item_text);
			StringBuilder charge = new StringBuilder();
			// Time.format takes strftime-style codes, giving year-month-day hours:minutes:seconds.
			charge.append("充值时间：").append(ci.ChargeTime.format("%Y-%m-%d %H:%M:%S"));
			charge.append("\n充值金额：").append(ci.ChargeMoney);
			charge.append("\n充值情况：");
			int chargelevel = ci.ChargeStatus;
			// Any status other than 601, 610 or 620 keeps this default label; 610 and 620 map to
			// the same label.
			String chargeStr = "交易超期关闭（超时未付款）";
			switch (chargelevel ) {
			case 601:
				chargeStr = "等待付款";
				break;
			case 620:
				chargeStr = "付款成功";
				break;
			case 610:
				chargeStr = "付款成功";
				break;
			}
			
			charge.append(chargeStr);
			rechargeTime.setText(charge);

		}
		return convertView;
	}
}
