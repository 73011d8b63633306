/*
 * Draw-history list for one game. initViews takes 10 IssueSamples issues, shows the first in the
 * header and lists all of them. It then sizes pages by connection type and starts HistoryLoadTask
 * from the current issue key. Header clicks open the bet or draw slip depending on feature flags,
 * and footer clicks load more; these listeners read prizes, lotteryId and issueKey from this
 * activity.
 */
package com.branorex.widget.lottery;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.lottery.IssueSamples;
import com.branorex.lottery.IssueVO;
import com.branorex.lottery.res.ModeRes;
import com.branorex.utils.BallLayoutFiller;
import com.branorex.utils.FeatureFlags;
import com.branorex.utils.ReportHelper;
import com.branorex.widget.WidgetIds;
import com.branorex.widget.WidgetLayouts;

import java.util.List;

public class HWPrizeHistory extends HWCustomLotteryListView {
	List prizes;
	TextView issueKeyView;
	private TextView prizeTimeView;
	private ImageView lotteryIcon;
	LinearLayout prizeResultLayout;
	private LinearLayout footerLayout;
	ImageButton actionButton;

	public HWPrizeHistory() {
	}

	@Override
	protected final void onInit() {
		super.onInit();
		if (titleBar != null) {
			titleBar.setTitle("开奖记录");
			// The refresh button is stored; it stays null when there is no title bar.
			actionButton = titleBar.addActionButton(new HistoryRefreshCallback(this));
		}
	}

	@Override
	protected final int getLayoutId() {
		return WidgetLayouts.prizeHistory;
	}

	@Override
	protected final void initViews() {
		super.initViews();
		issueKeyView = (TextView) findViewById(WidgetIds.issueKeyText);
		prizeTimeView = (TextView) findViewById(WidgetIds.prizeTimeText);
		lotteryIcon = (ImageView) findViewById(WidgetIds.lotteryIcon);
		prizeResultLayout = (LinearLayout) findViewById(WidgetIds.prizeResultLayout);
		footerLayout = (LinearLayout) findViewById(WidgetIds.issueHeader);
		prizes = IssueSamples.samplesFor(lotteryId, 10);

		// If both flags are on, the bet slip listener set second replaces the draw slip one.
		if (FeatureFlags.drawSlipEnabled) {
			footerLayout.setOnClickListener(new HistoryDrawSlipListener(this));
		}
		if (FeatureFlags.betSlipEnabled) {
			footerLayout.setOnClickListener(new HistoryBetSlipListener(this));
		}

		// Requires samplesFor to have returned at least one issue; the issue at index 0 fills the
		// header.
		IssueVO issue = (IssueVO) prizes.get(0);
		issueKeyView.setText(String.format("第%s期", issue.IssueKey));
		lotteryIcon.setBackgroundResource(ModeRes
				.mapCodeToId(lotteryId));
		BallLayoutFiller.fillBalls(this, prizeResultLayout, issue.LotteryID,
				issue.PrizeResult);
		adapter = new PrizeHistoryAdapter(this, this, prizes);
		listView.setAdapter(adapter);
		boolean connected = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// larger pages when connected over Wi-Fi
		if (connectivityManager != null) {
			// Any connected network whose type name contains WIFI gives 20 issues per page;
			// otherwise each page holds 5.
			for (NetworkInfo networkInfo : connectivityManager
					.getAllNetworkInfo()) {
				if (networkInfo.getTypeName().contains("WIFI")
						&& networkInfo.isConnected()) {
					connected = true;
					break;
				}
			}
		}

		if (connected)
			page.PageSize = 20;
		else
			page.PageSize = 5;

		String[] params = { String.valueOf(lotteryId), issueKey };
		new HistoryLoadTask(this).execute(params);

		// Logs the same event twice, once with and once without the game name in the description.
		ReportHelper.logEvent("open lottery history " + lottery.gameName,
				"user open lottery history " + lottery.gameName);
		ReportHelper.logEvent("open lottery history " + lottery.gameName,
				"user open lottery history ");

		// Footer clicks request the next page through HistoryLoadMoreListener.
		helper.footerView.setOnClickListener(new HistoryLoadMoreListener(this));
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
