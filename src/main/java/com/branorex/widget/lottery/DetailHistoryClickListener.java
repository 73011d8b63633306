/*
 * Opens the prize history screen from the prize detail screen, passing the detail's lottery id and
 * issue key in the bundle HWPrizeHistory builds; the detail activity serves as the Intent's
 * context.
 */
package com.branorex.widget.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class DetailHistoryClickListener implements View.OnClickListener {
	
	final HWPrizeDetail detail;
	
	DetailHistoryClickListener(HWPrizeDetail detail) {
		this.detail = detail;
	}

	public void onClick(View v) {
		Bundle bundle = HWPrizeHistory.buildBundle(detail.lotteryId, detail.issueKey);
    	
    	Intent draw = new Intent(detail, HWPrizeHistory.class);
    	draw.putExtras(bundle);
    	
    	detail.startActivity(draw);
	}

}
