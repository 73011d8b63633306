/*
 * Builds its rows from HWLotteryHelp's arrays and uses GameRegistry to turn child game codes into
 * names. Every row is a plain TextView made in code. Styling is applied only when a view is
 * created; reused views keep it and get only new text.
 */
package com.branorex.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.branorex.lottery.GameRegistry;

/**
 * Expandable list of help topics. Each entry of lotteryNames is a group, and each game code in the
 * matching row of codeGroups is a child.
 */
final class LotteryHelpAdapter extends BaseExpandableListAdapter {
	final HWLotteryHelp lotteryHelp;

	LotteryHelpAdapter(HWLotteryHelp lotteryhelp) {
		super();
		lotteryHelp = lotteryhelp;
	}

	/**
	 * Returns no child object, because getChildView reads the game code straight from codeGroups.
	 */
	@Override
	public final Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		return (long) childPosition;
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		TextView childText;
		
		if (convertView == null) {
			childText = new TextView(lotteryHelp);
			float textSize = 18F;

			// setTextSize with a bare float takes scaled pixels, while padding and width are in
			// pixels.
			childText.setTextSize(textSize);
			childText.setTextColor(Color.BLACK);
			childText.setPadding(50, 15, 20, 15);
			childText.setWidth(300);
		} else {
			childText = (TextView) convertView;
		}


		// Rows of codeGroups may differ in length. childPosition stays below the length that
		// getChildrenCount returns for this group.
		int childGameCode = lotteryHelp.codeGroups[groupPosition][childPosition];
		String childGameName = GameRegistry.getGameName(childGameCode);

		childText.setText(childGameName);
		return childText;
	}

	/**
	 * codeGroups needs a row for every group that getGroupCount reports, since both are indexed by
	 * the same position.
	 */
	@Override
	public final int getChildrenCount(int groupPosition) {
		return lotteryHelp.codeGroups[groupPosition].length;
	}

	@Override
	public final Object getGroup(int groupPosition) {
		return groupPosition;
	}

	@Override
	public final int getGroupCount() {
		return lotteryHelp.lotteryNames.length;
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		TextView groupText;

		if (convertView == null) {
			groupText = new TextView(lotteryHelp);
			float textSize = 16F;
			groupText.setTextSize(textSize);
			groupText.setTextColor(Color.WHITE);
			groupText.setPadding(50, 10, 20, 10);
			groupText.setWidth(300);
		} else {
			groupText = (TextView) convertView;
		}

		// Each group position picks its background from this table by index, so the table needs
		// one entry per group; group 1 uses the second value.
		int textColor[] = {-65536, -16776961, -16711936};
		groupText.setBackgroundColor(textColor[groupPosition]);
		groupText.setText(lotteryHelp.lotteryNames[groupPosition]);
		return groupText;
	}

	/**
	 * Ids are plain positions, so they are reported as unstable.
	 */
	@Override
	public final boolean hasStableIds() {
		return false;
	}

	/**
	 * Every child is selectable, so LotteryHelpChildClickListener receives the taps.
	 */
	@Override
	public final boolean isChildSelectable(int i, int j) {
		return true;
	}
}
