/*
 * Opens HWOrderDetail for one bet record. It starts the screen from the holder's context and
 * passes the bet as its JSON string under the extra key BetInfoDetail. The BetInfo is fixed when
 * the listener is made, so each row needs its own listener.
 */
package com.branorex.widget.user;

import android.content.Intent;
import android.view.View;

import com.branorex.services.BetInfo;

/**
 * Opens the detail of the tapped bet record.
 */
final class OrderDetailClickListener implements View.OnClickListener {
	final BetHistoryItemHolder holder;
	private final BetInfo betInfo;

	OrderDetailClickListener(BetHistoryItemHolder holder, BetInfo betInfo) {
		this.holder = holder;
		this.betInfo = betInfo;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(holder.context, HWOrderDetail.class);
		intent.putExtra("BetInfoDetail", betInfo.getJsonStr());
		holder.context.startActivity(intent);
	}
}
