/*
 * Selecting a game radio button rebuilds the slip for the mapped lottery id with a new
 * DrawBallAdapter and selection. The slip is registered as listener before fireChanged, so it is
 * told about the new selection before the list shows the new adapter.
 */
package com.branorex.widget.drawslip;

import android.widget.RadioGroup;

import com.branorex.lottery.GameRegistry;

final class LotteryTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
	final HWCustomDrawSlip slip;

	LotteryTypeChangeListener(HWCustomDrawSlip slip) {
		this.slip = slip;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		this.slip.lotteryId = (Integer) this.slip.modeMap.get(checkedId);
		this.slip.lottery = GameRegistry.getInstance().findGame(
				this.slip.lotteryId);
		this.slip.adapter = new DrawBallAdapter(this.slip,
				this.slip.lotteryId);
		this.slip.orderManager = this.slip.adapter
				.getSelection();
		this.slip.orderManager.setListener(this.slip);
		this.slip.orderManager.fireChanged();
		this.slip.listView.setAdapter(this.slip.adapter);
	}
}
