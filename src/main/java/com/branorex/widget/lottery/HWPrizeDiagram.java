/*
 * Trend-chart list for one game. initViews creates one mode button per (ball, value range) pair
 * and turns 20 IssueSamples issues into chart points for the selected ball. It then starts
 * DiagramLoadTask for the issues after the given key. prizeIndex selects the ball and modeIndex
 * the range; buildPoints and computeMinWidth read both, and listeners in the package hold this
 * activity to change them and load more.
 */
package com.branorex.widget.lottery;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.widget.HorizontalScrollView;

import com.branorex.lottery.GameRegistry;
import com.branorex.lottery.IssueSamples;
import com.branorex.lottery.IssueVO;
import com.branorex.lottery.ValueRange;
import com.branorex.lottery.res.ColorRes;
import com.branorex.utils.NumberSplitter;
import com.branorex.widget.HWModeGroup;
import com.branorex.widget.WidgetIds;
import com.branorex.widget.WidgetLayouts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HWPrizeDiagram extends HWCustomLotteryListView {

	private HorizontalScrollView scrollView;
	private HWModeGroup modeGroup;
	int modeIndex = 0;
	public int prizeIndex = 0;
	HashMap modeIndexMap = new HashMap();
	List points;
	List issues;

	private int selectedIndex = 0;

	public HWPrizeDiagram() {
	}

	
	/**
	 * Clears and refills points by walking issues backwards, so the last issue becomes the first
	 * point. Each point pairs the key's last three characters with ball prizeIndex's numbers split
	 * on commas; key 12345 gives "345". Keys shorter than three characters make substring throw.
	 */
	final void buildPoints() {
		if (points == null)
			points = new ArrayList();
		else
			points.clear();
		for (int index = issues.size() - 1; index >= 0; index--) {
			IssueVO issue = (IssueVO) issues.get(index);
			
			// last three digits of the issue key
			String issuekey = issue.IssueKey.substring(
					issue.IssueKey.length() - 3, issue.IssueKey.length());

			String[] points = NumberSplitter.splitByType(lotteryId,
					issue.PrizeResult)[prizeIndex].split("\\,");
			Pair pair = new Pair(issuekey, points);
			this.points.add(pair);
		}
	}

	@Override
	protected final void onInit() {
		super.onInit();
		titleBar.setTitle(lottery.gameName + "号码走势图");
		titleBar.addActionButton(new NoopAction(this));
	}

	@Override
	protected final int getLayoutId() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Reads the extras here too, so lotteryId, issueKey and lottery are set whenever the base
		// class asks for the layout.
		lotteryId = bundle.getInt("lotteryid");
		issueKey = bundle.getString("issuekey");
		lottery = GameRegistry.getInstance().findGame(lotteryId);
		return WidgetLayouts.prizeDiagram;
	}

	@Override
	protected final void initViews() {
		super.initViews();
		wideContent = true;

		scrollView = (HorizontalScrollView) findViewById(WidgetIds.diagramScroll);
		issues = IssueSamples.samplesFor(lotteryId, 20);

		modeGroup = (HWModeGroup) findViewById(WidgetIds.modeGroup);
		List modes = new ArrayList();
		// Flattens every (ball, range) into one mode list. Button id n maps to Pair(ball, range),
		// so the total count must not exceed HWModeGroup.modeButtonIds.length.
		for (int index = 0; index < lottery.getBallCount(); index++) {
			for (int i = 0; i < lottery.getBall(index).getEntries().size(); i++) {
				modeIndexMap.put(HWModeGroup.modeButtonIds[modes.size()],
						new Pair(index, i));
				modes.add(((ValueRange) lottery.getBall(index).getEntries().get(i)).label);

			}
		}
		modeGroup.setModes(modes);
		modeGroup.setOnCheckedChangeListener(new DiagramCheckListener(this));

		buildPoints();
		adapter = new DiagramListAdapter(this, points);

		listView.addHeaderView(helper.footerView);
		listView.setAdapter(adapter);
		listView.removeFooterView(helper.footerView);
		initPaging();
		page.PageSize = 20;
		// The start key is the current key plus one as an integer, so 12345 requests from 12346; a
		// non-numeric key throws NumberFormatException.
		String[] params = { String.valueOf(lotteryId),
				String.valueOf(Integer.parseInt(issueKey) + 1) };
		new DiagramLoadTask(this).execute(params);
		this.helper.footerView.setMinimumWidth(this.computeMinWidth());
		this.helper.footerView.setOnClickListener(new DiagramLoadMoreListener(this));
	}

	/**
	 * Row width is two extra cells plus one per value of the chosen range, each as wide as the
	 * primary color drawable, and never narrower than the screen. For example, 33 values with a
	 * 20px drawable give 35 × 20 = 700px.
	 */
	final int computeMinWidth() {
		Drawable drawable = getResources().getDrawable(
				ColorRes.primaryColorRes);
		int length = 2 + ((ValueRange) lottery.getBall(prizeIndex)
				.getEntries().get(modeIndex)).countValues();
		int width = drawable.getIntrinsicWidth() * length;
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		return screenWidth <= width ? width : screenWidth;
	}
}
