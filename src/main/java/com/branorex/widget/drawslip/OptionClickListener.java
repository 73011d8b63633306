/*
 * Toggles one option of a match row in the SparseBetSelection, keyed by the row's shown match
 * number. It then repaints that row's option grid and notifies listeners.
 */
package com.branorex.widget.drawslip;

import com.branorex.lottery.widget.OnBallSelectListener;

final class OptionClickListener implements OnBallSelectListener {
	final DrawOptionHolder holder;

	OptionClickListener(DrawOptionHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onBallSelected(int which) {
		// The text is the zero-padded number set by bindItem, so "012" parses to 12.
		int pos = Integer.parseInt((String) this.holder.numberView.getText());

		if (this.holder.adapter.selection.containsSelection(pos,
				this.holder.adapter.lottery.getBall(0).format(which)))
			this.holder.adapter.selection.removeSelection(
					pos, this.holder.adapter.lottery.getBall(0).format(
							which));
		else {
			this.holder.adapter.selection.addSelection(pos,
					this.holder.adapter.lottery.getBall(0).format(which));
		}
		this.holder.options
				.setSelectedItems(this.holder.adapter.selection
						.getPosition(pos));
		this.holder.adapter.selection.fireChanged();
	}
}
