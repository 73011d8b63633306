/*
 * Click handler that starts an AwardOrdersLoader for the award order screen, only when that
 * activity's checkNetwork returns true.
 */
package com.branorex.widget.user;

import android.view.View;

final class AwardOrderClickListener implements View.OnClickListener {
	
	final HWAwardOrder activity;
	
	public void onClick(View view) {
		
		if (this.activity.checkNetwork()) {
			new AwardOrdersLoader(this.activity).execute();
		}
	}
	
	AwardOrderClickListener(HWAwardOrder activity) {

		this.activity = activity;
		
	}

}
