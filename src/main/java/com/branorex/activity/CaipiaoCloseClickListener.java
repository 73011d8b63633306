/*
 * Click handler that finishes the HWCaipiao screen, which returns the user to the activity below
 * it.
 */
package com.branorex.activity;

import android.view.View;

final class CaipiaoCloseClickListener implements View.OnClickListener {
	final HWCaipiao caipiao;

	CaipiaoCloseClickListener(HWCaipiao caipiao) {
		this.caipiao = caipiao;
	}

	@Override
	public final void onClick(View v) {
		caipiao.finish();
	}

}
