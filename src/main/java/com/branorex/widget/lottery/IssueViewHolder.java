/*
 * Binds one issue to a row of the lottery list: game icon, short issue key with the game name,
 * draw time, drawn balls, a per-lottery slogan and the next prize pool. The row views are looked
 * up once in bindViews and reused. bindData runs for each position and also replaces the two click
 * listeners, one opening the bet slip and one the prize detail for the bound issue.
 */
package com.branorex.widget.lottery;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.lottery.IssueVO;
import com.branorex.lottery.res.ModeRes;
import com.branorex.lottery.GameRegistry;
import com.branorex.utils.AppConstants;
import com.branorex.utils.BallLayoutFiller;
import com.branorex.widget.ViewBuilder;
import com.branorex.widget.ViewIds;

final class IssueViewHolder extends ViewBuilder {

	final IssueListAdapter adapter;
	
	private LinearLayout topLayout;
	private ImageView lotteryIcon;
	private TextView issueText;
	private TextView issueKeyText;
	private TextView prizeTimeText;
	
	private LinearLayout betButtonLayout;
	private LinearLayout resultLayout;
	private TextView prizeLevelText;
	private TextView poolText;
	
	public IssueViewHolder(IssueListAdapter adapter, Context context, int layout) {
		super(context, layout);
		this.adapter = adapter;
	}

	protected final void bindViews() {
		topLayout = (LinearLayout) rootView.findViewById(ViewIds.topLayout);
		lotteryIcon = (ImageView) rootView.findViewById(ViewIds.lotteryIcon);
		issueText = (TextView) rootView.findViewById(ViewIds.betLabel);
		issueKeyText = (TextView) rootView.findViewById(ViewIds.issueTitle);
		prizeTimeText = (TextView) rootView.findViewById(ViewIds.prizeTime);
		betButtonLayout = (LinearLayout) rootView.findViewById(ViewIds.detailLayout);
		resultLayout = (LinearLayout) rootView.findViewById(ViewIds.resultLayout);
		prizeLevelText = (TextView) rootView.findViewById(ViewIds.slogan);
		poolText = (TextView) rootView.findViewById(ViewIds.pool);
	}

	protected final void bindData(Object rawData) {
		IssueVO issue = (IssueVO) rawData;
		
		// The icon resource is looked up from the lottery id through ModeRes.
		lotteryIcon.setBackgroundResource(ModeRes.mapCodeToId(issue.LotteryID));
		
		issueText.setText("投  注");
		
		// Keys longer than eight characters drop their first four, so a ten-character key shows
		// its last six; keys of eight or fewer are shown whole.
		String shortIssueKey = issue.IssueKey;
    	if (shortIssueKey.length() > 8) {
    		shortIssueKey = shortIssueKey.substring(4, issue.IssueKey.length());
    	}
		
		// The game name and the short key are joined by a full-width space.
		issueKeyText.setText(new StringBuilder(String.valueOf(GameRegistry.getGameName(issue.LotteryID))).append("　").append(shortIssueKey).toString());
		prizeTimeText.setText(issue.PrizeTime.format(AppConstants.shortDateTimeFormat));

		BallLayoutFiller.fillBalls(adapter.activity, resultLayout, issue.LotteryID, issue.PrizeResult);
		
		String slogan;
		// Each listed lottery id has a fixed slogan, with 600, 900 and 6300 sharing one; any other
		// id gets an empty string, which also clears a recycled row's old slogan.
		switch (issue.LotteryID) {
		case 100:
			slogan = "2元赢取1000万";
			break;
		case 200:
			slogan = "最高奖金1600万";
			break;
		case 300:
			slogan = "小奖天天有";
			break;
		case 400:
			slogan = " 天天开奖 小盘数字玩法";
			break;
		case 500:
			slogan = "天天开奖 奖金10万元";
			break;
		case 600:
			slogan = "2元赢取500万";
			break;
		case 900:
			slogan = "2元赢取500万";
			break;
		case 5700:
			slogan = "30分钟1期";
			break;
		case 5800:
			slogan = "经典小盘玩法";
			break;
		case 6300:
			slogan = "2元赢取500万";
			break;
		default:
			slogan = "";
			break;
		}
		prizeLevelText.setText(slogan);
		// The pool is NextBonus, with thousands separators, e.g. 1234567 becomes "1,234,567".
		if (issue.NextBonus > 0) poolText.setText(String.format("奖池:%1$,d 元", issue.NextBonus));
		else poolText.setText("");
		
		// Fresh listeners are attached on every bind, so a recycled row opens the issue it now
		// shows rather than an earlier one.
		topLayout.setOnClickListener(new BetSlipClickListener(adapter, issue)); 
		betButtonLayout.setOnClickListener(new PrizeDetailClickListener(adapter, issue));
	}
	
}
