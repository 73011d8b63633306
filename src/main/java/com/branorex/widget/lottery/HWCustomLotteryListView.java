/*
 * List-screen counterpart of HWCustomLotteryActivity. buildBundle writes the game id and issue key
 * into extras, and onInit reads them back, so subclasses have lotteryId, lottery and issueKey set
 * once super.onInit returns.
 */
package com.branorex.widget.lottery;

import android.content.Intent;
import android.os.Bundle;

import com.branorex.activity.HWCustomListView;
import com.branorex.lottery.GameRegistry;
import com.branorex.lottery.LotteryGame;

public class HWCustomLotteryListView extends HWCustomListView {
	public int lotteryId;
	public LotteryGame lottery;
	protected String issueKey;

	public static Bundle buildBundle(int lotteryId, String issueKey) {
		Bundle bundle = new Bundle();
		bundle.putInt("lotteryid", lotteryId);
		bundle.putString("issuekey", issueKey);
		return bundle;
	}

	@Override
	protected void onInit() {
		super.onInit();
		readArguments();
	}

	/**
	 * Throws the same message in three cases: extras are missing, the id resolves to no game, or
	 * the issue key is absent.
	 */
	protected void readArguments() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			throw new RuntimeException("使用 BuildBundle 方法传入 lotteryid 和issuekey");
		}
		lotteryId = bundle.getInt("lotteryid");
		lottery = GameRegistry.getInstance().findGame(lotteryId);
		issueKey = bundle.getString("issuekey");
		if (lottery == null || issueKey == null) {
			throw new RuntimeException("使用 BuildBundle 方法传入 lotteryid 和issuekey");
		}
	}
}
