/*
 * Action with the trash-bar icon that empties the draw slip's selection, then fires a change so
 * listeners see the empty selection.
 */
package com.branorex.widget.drawslip;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.R;

final class SlipRefreshCallback implements ActionCallback {

	final HWCustomDrawSlip slip;
	
	SlipRefreshCallback (HWCustomDrawSlip c) {
		this.slip = c;
	}
	
	@Override
	public final void onAction() {
		this.slip.orderManager.clearAll();
		this.slip.orderManager.fireChanged();
	}

	@Override
	public final int getIconRes() {
		return R.drawable.trash_bar;
	}

}
