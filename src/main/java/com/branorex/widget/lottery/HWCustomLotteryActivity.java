/*
 * Base activity for screens tied to one game and one issue. buildBundle packs the game id and
 * issue key into extras, and loadArguments reads them back and resolves the game through
 * GameRegistry.
 */
package com.branorex.widget.lottery;

import android.os.Bundle;

import com.branorex.activity.HWCustomActivity;
import com.branorex.lottery.GameRegistry;
import com.branorex.lottery.LotteryGame;

public class HWCustomLotteryActivity extends HWCustomActivity {
	protected int lotteryId;
	protected LotteryGame lottery;
	protected String issueKey;

	public static Bundle buildBundle(int lotteryId, String issueKey) {
		Bundle bundle = new Bundle();
		bundle.putInt("lotteryid", lotteryId);
		bundle.putString("issuekey", issueKey);
		return bundle;
	}
	
	@Override
	protected void loadArguments() {
		super.loadArguments();
		Bundle bundle = getIntent().getExtras();
		lotteryId = bundle.getInt("lotteryid");
		lottery = GameRegistry.getInstance().findGame(lotteryId);
		issueKey = bundle.getString("issuekey");
		// Fails fast when the id matches no registered game or when the issue key extra is absent.
		if (lottery == null || issueKey == null) {
			throw new RuntimeException("使用 BuildBundle 方法传入 lotteryid 和issuekey");
		}
	}
}
