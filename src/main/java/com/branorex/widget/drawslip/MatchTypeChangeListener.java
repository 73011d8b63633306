package com.branorex.widget.drawslip;

import android.widget.RadioGroup;

import com.branorex.lottery.GameRegistry;

/**
 * Switches the match game when a mode radio is checked and rewires the selection listener.
 */
final class MatchTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

	MatchTypeChangeListener(HWCustomBetMatchSlip slip) {
		this.slip = slip;
		
	}
	
	final HWCustomBetMatchSlip slip;

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		this.slip.lotteryId = (Integer) this.slip.modeIndex
				.get(checkedId);
		this.slip.lottery = GameRegistry.getInstance().findGame(
				this.slip.lotteryId);
		this.slip.matchAdapter = new CustomBetAdapter(
				this.slip, this.slip.lotteryId,
				this.slip.matches);
		this.slip.adapter = this.slip.matchAdapter;
		// The value set here is replaced on the next line by the selection of adapter.
		this.slip.matchSelector = this.slip.matchAdapter
				.getSelection();
		this.slip.matchSelector = ((CustomBetAdapter) this.slip.adapter)
				.getSelection();
		this.slip.matchSelector.setListener(slip);
		this.slip.matchSelector.fireChanged();
		// The list gets adapter, the same adapter whose selection was just wired.
		this.slip.listView.setAdapter(this.slip.adapter);

	}

}
