/*
 * Stars or unstars the row's draw item by adding it to or removing it from the adapter's
 * selectedList. The row icon changes at once, and fireChanged lets listeners recount.
 */
package com.branorex.widget.drawslip;

import android.view.View;

import com.branorex.lottery.DrawItem;

final class SelectClickListener implements View.OnClickListener {
	private final DrawOptionHolder holder;
	final CustomBetAdapter adapter;
	private final DrawItem ticket;

	SelectClickListener(CustomBetAdapter adapter,
			DrawItem ticket, DrawOptionHolder holder) {
		this.adapter = adapter;
		this.ticket = ticket;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		int pos = this.adapter.selectedList.indexOf(this.ticket);
		if (pos >= 0) {
			// Removes the entry at the index found with equals, so only the first matching entry
			// is removed.
			this.adapter.selectedList.remove(pos);
			this.holder.numberView.setCompoundDrawables(
					this.adapter.unselectedIcon, null, null, null);
		} else {
			this.adapter.selectedList.add(this.ticket);
			this.holder.numberView.setCompoundDrawables(
					this.adapter.selectedIcon, null, null, null);
		}
		this.adapter.selection.fireChanged();
	}
}
