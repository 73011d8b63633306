/*
 * Trend-chart screen combined with a number picker. initViews builds the chart list as
 * HWPrizeDiagram does, and also sets up a MatchBallAdapter picker list with select and save
 * buttons. It registers this activity as the selection listener, so onChanged refreshes the
 * picker. The chart lives in super.listView, while the field listView holds the picker. prizeIndex
 * and modeIndex choose the ball and value range read by buildPoints and computeMinWidth.
 */
package com.branorex.widget.lottery;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.branorex.lottery.BetSelection;
import com.branorex.lottery.GameRegistry;
import com.branorex.lottery.IssueSamples;
import com.branorex.lottery.IssueVO;
import com.branorex.lottery.SelectionListener;
import com.branorex.lottery.ValueRange;
import com.branorex.lottery.res.ColorRes;
import com.branorex.utils.AppConstants;
import com.branorex.utils.NumberSplitter;
import com.branorex.widget.HWModeGroup;
import com.branorex.widget.WidgetIds;
import com.branorex.widget.WidgetLayouts;
import com.branorex.widget.drawslip.MatchBallAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HWPrizeDiagram2 extends HWCustomLotteryListView implements
		SelectionListener {

	private HorizontalScrollView scrollView;
	private HWModeGroup modeGroup;
	int modeIndex = 0;
	public int prizeIndex = 0;
	HashMap modeIndexMap = new HashMap();
	List points;
	List issues;

	private int selectedIndex = 0;

	BetSelection betSlipManager;
	private MatchBallAdapter betSlipAdapter;
	/**
	 * Hides the inherited listView: unqualified uses here mean the picker list, and the chart is
	 * reached through super.listView.
	 */
	ListView listView;
	protected boolean dataLoaded = false;
	LinearLayout headerLayout;
	LinearLayout footerLayout;
	private Button selectButton;
	private Button saveButton;
	private Button historyButton;
	private ImageButton prevButton;
	private ImageButton nextButton;
	
	public HWPrizeDiagram2() {
	}

	/**
	 * Refills points in reverse issue order; the last element of issues becomes the first point.
	 * Key 12345 with numbers "01,07" for ball prizeIndex gives ("345", ["01","07"]).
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
		titleBar.addActionButton(new PrizeDiagramCallback(this));
	}

	@Override
	protected final int getLayoutId() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Sets lotteryId, issueKey and lottery from the extras here, so they are ready whenever
		// the base class requests the layout id.
		lotteryId = bundle.getInt("lotteryid");
		issueKey = bundle.getString("issuekey");
		lottery = GameRegistry.getInstance().findGame(lotteryId);
		return WidgetLayouts.prizeDiagram2;
	}

	@Override
	protected final void initViews() {
		super.initViews();
		selectButton = (Button) findViewById(WidgetIds.selectButton);
		selectButton.setText("选号器");
		saveButton = (Button) findViewById(WidgetIds.saveButton);
		saveButton.setText("保存号码");
		historyButton = (Button) findViewById(WidgetIds.historyButton);
		historyButton.setText("历史投注");
		headerLayout = (LinearLayout) findViewById(WidgetIds.betHeader);
		prevButton = (ImageButton) findViewById(WidgetIds.prevButton);
		nextButton = (ImageButton) findViewById(WidgetIds.nextButton);
		// Only the select and save buttons stay visible; the history and paging buttons are
		// hidden.
		historyButton.setVisibility(View.GONE);
		prevButton.setVisibility(View.GONE);
		nextButton.setVisibility(View.GONE);
		betSlipAdapter = new MatchBallAdapter(this.context,
				lotteryId);
		betSlipManager = betSlipAdapter.getSelection();
		listView = (ListView) findViewById(WidgetIds.betList);
		listView.setAdapter(betSlipAdapter);
		// Registering this activity makes onChanged run whenever the picker selection changes.
		betSlipAdapter.getSelection().setListener(this);
		listView.setFastScrollEnabled(false);
		listView.setFocusable(false);
		footerLayout = (LinearLayout) findViewById(WidgetIds.betFooter);
		selectButton
				.setOnClickListener(new DiagramToggleClickListener(this));
		saveButton
				.setOnClickListener(new DiagramSaveClickListener(this));

		wideContent = true;

		this.scrollView = (HorizontalScrollView) findViewById(WidgetIds.diagramScroll);
		// The chart starts from 20 IssueSamples issues until the load task reports back.
		issues = IssueSamples.samplesFor(lotteryId, 20);

		modeGroup = (HWModeGroup) findViewById(WidgetIds.modeGroup);
		List modes = new ArrayList();
		// Each mode button maps to a (ball, range) pair. The number of modes is limited by
		// HWModeGroup.modeButtonIds.length.
		for (int index = 0; index < lottery.getBallCount(); index++) {
			for (int i = 0; i < lottery.getBall(index).getEntries().size(); i++) {
				// modes.size() is the next free button index, so the n-th (ball, range) pair
				// across all balls maps to modeButtonIds[n]. One pair too many throws
				// ArrayIndexOutOfBoundsException.
				modeIndexMap.put(HWModeGroup.modeButtonIds[modes.size()],
						new Pair(index, i));
				modes.add(((ValueRange) lottery.getBall(index).getEntries().get(i)).label);

			}
		}
		modeGroup.setModes(modes);
		modeGroup
				.setOnCheckedChangeListener(new Diagram2CheckListener(this));

		buildPoints();
		this.adapter = new PrizeDiagramAdapter(this,
				this.points);

		// super is required here because the field listView in this class refers to the picker.
		super.listView.addHeaderView(helper.footerView);
		super.listView.setAdapter(this.adapter);
		super.listView.removeFooterView(helper.footerView);
		initPaging();
		page.PageSize = 20;
		String[] params = { String.valueOf(lotteryId),
				String.valueOf(Integer.parseInt(issueKey) + 1) };
		new IssueLoadTask(this).execute(params);
		this.helper.footerView.setMinimumWidth(this.computeMinWidth());
		this.helper.footerView.setOnClickListener(new Diagram2LoadMoreListener(this));
	}

	@Override
	public final void onChanged() {
		betSlipAdapter.refresh();
		listView.postInvalidate();
	}

	/**
	 * Row width is (2 + the chosen range's value count) times the drawable's intrinsic width,
	 * raised to the screen width if smaller. For example, 10 values with 30px cells give 360px,
	 * which becomes 480px on a 480px-wide screen.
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
