/*
 * Activity showing the draw of one issue. onCreate binds the views and starts PrizeDetailLoadTask,
 * then at once renders an IssueSamples issue for the game into the header, the prize-level table
 * and the summary rows. The package-visible fields issue, prizeList and the views are shared with
 * the load task and the click listeners. loadArguments extends the base step: when a title bar
 * exists, it sets the title and adds a refresh action.
 */
package com.branorex.widget.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.branorex.lottery.GameRegistry;
import com.branorex.lottery.IssueSamples;
import com.branorex.lottery.IssueVO;
import com.branorex.lottery.PrizeLevelItem;
import com.branorex.lottery.res.ModeRes;
import com.branorex.utils.AppConstants;
import com.branorex.utils.BallLayoutFiller;
import com.branorex.widget.WidgetColors;
import com.branorex.widget.WidgetDrawables;
import com.branorex.widget.WidgetIds;
import com.branorex.widget.WidgetLayouts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HWPrizeDetail extends HWCustomLotteryActivity {
	LinearLayout infoLayout;
	private LayoutInflater inflater;
	private TextView issueKeyView;
	TextView prizeTimeView;
	private ImageView lotteryIcon;
	private LinearLayout prizeResultLayout;
	TableLayout prizeTable;
	List prizeList;
	IssueVO issue;
	private LinearLayout expandLayout;
	private Button actionButton;

	/**
	 * Inflates a prize info row without a parent, puts key and value into its two cells and
	 * appends it to layout.
	 */
	private void addInfoRow(LinearLayout layout, String key, String value) {
		RelativeLayout row = (RelativeLayout) inflater.inflate(
				WidgetLayouts.prizeInfoRow, null);
		TextView keyText = (TextView) row.findViewById(WidgetIds.cellText1);
		TextView valueText = (TextView) row
				.findViewById(WidgetIds.cellText2);
		keyText.setText(key);
		valueText.setText(value);
		layout.addView(row);
	}

	/**
	 * Adds three rows separated by dividers, inserted by index: row 0, divider at 1, row appended
	 * at 2, divider at 3, row at 4. The indexes only fall between the rows if infoLayout is empty
	 * on entry.
	 */
	void addSummary(IssueVO issue) {
		addInfoRow(infoLayout, "兑奖截止日期",
				issue.EndAwardTime.format(AppConstants.chineseDateFormat));
		
		ImageView dividor = new ImageView(this);
		dividor.setBackgroundDrawable(getResources().getDrawable(WidgetDrawables.divider));
		infoLayout.addView(dividor, 1);
		// addView has just given the divider LinearLayout params, so this cast holds; the margins
		// are in raw pixels.
		LinearLayout.LayoutParams dividorParams = (LinearLayout.LayoutParams) dividor
				.getLayoutParams();
		dividorParams.topMargin = 5;
		dividorParams.bottomMargin = 5;
		dividor.setLayoutParams(dividorParams);

		// %,d groups digits by locale, so 12345678 prints as 12,345,678 where commas are the
		// separator.
		addInfoRow(infoLayout, "本期销量", String.format("%,d", issue.SalesAmount));

		ImageView dividor2 = new ImageView(this);
		dividor2.setBackgroundDrawable(getResources().getDrawable(WidgetDrawables.divider));
		infoLayout.addView(dividor2, 3);
		LinearLayout.LayoutParams dividor2Params = (LinearLayout.LayoutParams) dividor2
				.getLayoutParams();
		dividor2Params.topMargin = 5;
		dividor2Params.bottomMargin = 5;
		dividor2.setLayoutParams(dividor2Params);

		addInfoRow(infoLayout, "奖池滚存", String.format("%,d", issue.NextBonus));
	}

	/**
	 * The title looks up issue.LotteryID in the registry, so that id must name a registered game.
	 */
	final void showIssueInfo() {
		titleBar.setTitle(GameRegistry.getInstance().findGame(issue.LotteryID).gameName
				+ "开奖详情");
		issueKeyView.setText(String.format("第%s期", issue.IssueKey));
		prizeTimeView.setText(issue.PrizeTime
				.format(AppConstants.chineseDateFormat));
		lotteryIcon
				.setBackgroundResource(ModeRes.mapCodeToId(issue.LotteryID));
		BallLayoutFiller.fillBalls(this, prizeResultLayout, issue.LotteryID,
				issue.PrizeResult);
	}

	@Override
	protected final void loadArguments() {
		super.loadArguments();
		if (titleBar != null) {
			titleBar.setTitle("开奖记录");
			titleBar.addActionButton(new DetailRefreshAction(this));
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(WidgetLayouts.prizeDetail);
		prizeList = new ArrayList();
		// prizeList starts empty and issue starts from IssueSamples, so the first render does not
		// wait for loading.
		issue = IssueSamples.sampleFor(lotteryId);
		issueKeyView = (TextView) findViewById(WidgetIds.issueKeyText);
		prizeTimeView = (TextView) findViewById(WidgetIds.prizeTimeText);
		lotteryIcon = (ImageView) findViewById(WidgetIds.lotteryIcon);
		prizeResultLayout = (LinearLayout) findViewById(WidgetIds.prizeResultLayout);
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		infoLayout = (LinearLayout) findViewById(WidgetIds.infoLayout);
		prizeTable = (TableLayout) findViewById(WidgetIds.prizeTable);
		expandLayout = (LinearLayout) findViewById(WidgetIds.issueHeader);
		expandLayout.setOnClickListener(new DetailDebugClickListener(this));
		actionButton = (Button) findViewById(WidgetIds.actionButton);
		actionButton.setOnClickListener(new DetailHistoryClickListener(this));
		// fill UI
		loadData();
		showIssueInfo();
		fillPrizeTable(prizeTable);
		addSummary(issue);
		
	}

	/**
	 * Adds a divider, then one inflated row per PrizeLevelItem in prizeList, returning when the
	 * iterator is exhausted. An empty list leaves just the divider.
	 */
	final void fillPrizeTable(TableLayout prizeTable) {
		ImageView dividor = new ImageView(this);
		dividor.setBackgroundDrawable(getResources().getDrawable(WidgetDrawables.divider));
		prizeTable.addView(dividor);
		Iterator iterator = prizeList.iterator();
		do {
			if (!iterator.hasNext())
				return;
			PrizeLevelItem prize = (PrizeLevelItem) iterator.next();
			TableRow row = (TableRow) inflater.inflate(
					WidgetLayouts.prizeTableRow, null);
			TextView prizeNameView = (TextView) row
					.findViewById(WidgetIds.cellText1);
			TextView prizeCountView = (TextView) row
					.findViewById(WidgetIds.cellText2);
			TextView prizeAmountView = (TextView) row
					.findViewById(WidgetIds.cellText3);
			prizeTable.addView(row);
			// alternate row shading
			if (prizeTable.getChildCount() % 2 == 0)
				row.setBackgroundColor(getResources().getColor(WidgetColors.alternateRow));
			prizeNameView.setText(prize.name);
			prizeCountView.setText(String.format("%,d", prize.winnerCount));
			prizeAmountView.setText(String.format("%,d", prize.amount));
		} while (true);
	}

	/**
	 * Sends the game id as text plus the issue key to PrizeDetailLoadTask, and keeps the task in
	 * loadTask.
	 */
	final void loadData() {
		String[] params = { String.valueOf(lotteryId), issueKey };
		loadTask = new PrizeDetailLoadTask(this);
		((PrizeDetailLoadTask) loadTask).execute(params);
	}
}
