package com.branorex.widget.drawslip;

import com.branorex.lottery.widget.OnBallSelectListener;

/**
 * Toggles one ball in its column and notifies listeners.
 */
final class DrawBallClickListener implements OnBallSelectListener {
	final DrawBallHolder holder;

	DrawBallClickListener(DrawBallHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onBallSelected(int which) {
		String ticket = this.holder.parent.lottery.getBall(
				this.holder.index).format(which);

		// Balls whose formatted value is above the column's max value are ignored, and then no
		// change is fired. The format must give a numeric string, or Integer.parseInt throws.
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
