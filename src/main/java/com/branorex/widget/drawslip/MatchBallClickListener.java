/*
 * Toggles a tapped ball in the match slip's selection for this holder's column: a selected ball is
 * removed, any other is added, and fireChanged then notifies listeners. Balls whose formatted
 * number is above the column's max value are ignored.
 */
package com.branorex.widget.drawslip;

import com.branorex.lottery.widget.OnBallSelectListener;

final class MatchBallClickListener implements OnBallSelectListener {
	final MatchBallHolder holder;

	MatchBallClickListener(MatchBallHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onBallSelected(int which) {
		String ticket = this.holder.parent.lottery.getBall(
				this.holder.index).format(which);

		if (Integer.parseInt(ticket) <= this.holder.parent.lottery.getBall(
				this.holder.index).getMaxValue()) {
			if (this.holder.parent.selection.containsSelection(
					this.holder.index, ticket))
				this.holder.parent.selection.removeSelection(
						this.holder.index, ticket);
			else {
				this.holder.parent.selection.addSelection(
						this.holder.index, ticket);
			}
			this.holder.parent.selection.fireChanged();
		}
	}
}
