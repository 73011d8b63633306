/*
 * Switches the match list between all matches and starred matches, but only when at least one
 * match is starred. A switch also scrolls to the top and notifies the adapter. With nothing
 * starred, a toast asks the user to star a match first.
 */
package com.branorex.widget.drawslip;

import android.view.View;

final class MatchToggleClickListener implements
		android.view.View.OnClickListener {

	final HWCustomBetMatchSlip slip;

	MatchToggleClickListener (HWCustomBetMatchSlip slip) {
		this.slip = slip;
	}
	
	@Override
	public final void onClick(View v) {
		if (this.slip.matchAdapter.getSelectedList().size() > 0) {
			this.slip.matchAdapter
					.setSelectedOnly(!(this.slip.matchAdapter
							.isSelectedOnly()));
			this.slip.listView.scrollTo(0, 0);
			this.slip.adapter.notifyDataSetChanged();
			if (!(this.slip.matchAdapter.isSelectedOnly())) {
				this.slip.confirmButton.setText("全部赛程");
			}
		} else {
			this.slip.makeToast(
					"没有选择赛程啊，按赛事编号前边的五角星试试。").show();
		}
	}
}
