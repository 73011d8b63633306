/*
 * Expandable adapter over a list of Pair<Boolean,FavoriteRecord>. Each pair is one group, shown as
 * a check box row by BetGroupViewHolder, with exactly one child that draws its bet numbers as
 * balls. The list is held by reference, and BetCheckedListener writes check changes back into it,
 * so the creator sees the ticks.
 */
package com.branorex.news.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import com.branorex.news.LayoutIds;
import com.branorex.news.ViewIds;
import com.branorex.news.model.FavoriteRecord;
import com.branorex.utils.BallLayoutFiller;

import java.util.ArrayList;
import java.util.List;

public final class BetHistoryAdapter extends BaseExpandableListAdapter {

		private Context context;
		private LayoutInflater inflater;
		List betList;
		private List rows = new ArrayList();

		public BetHistoryAdapter(Context context, List betList) {
			this.context = context;
			inflater = LayoutInflater.from(this.context);
			this.betList = betList;
		}

		/**
		 * Returns null. getChildView reads the record straight from betList.
		 */
		public Object getChild(int groupPosition, int childPosition) {
			return null;
		}

		public long getChildId(int groupNumber, int elementNumber) {
			return elementNumber;
		}

		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(LayoutIds.code_list_row, null);
			}
			// childPosition is not used, because each group has only the one child.
			FavoriteRecord item = (FavoriteRecord) ((Pair) betList.get(groupPosition)).second;
			LinearLayout list = (LinearLayout) convertView.findViewById(ViewIds.ssq_number_list);
			// The record's lottery id and bet numbers decide the balls drawn into the row.
			BallLayoutFiller.fillBalls(context, list, item.getLotteryId(), item.getBetNum());
			return convertView;
		}

		/**
		 * Every group reports exactly one child, the ball row.
		 */
		public int getChildrenCount(int groupNumber) {
			return 1;
		}

		public Object getGroup(int groupNumber) {
			return betList.get(groupNumber);
		}

		public int getGroupCount() {
			return betList.size();
		}

		public long getGroupId(int groupNumber) {
			return groupNumber;
		}

		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			BetGroupViewHolder holder;
			if(convertView == null){
				holder = new BetGroupViewHolder(this,context, LayoutIds.bet_list_group_row);
			} else{
				holder = (BetGroupViewHolder)convertView.getTag();
			}
			// The position goes to the holder so its check listener knows which entry to replace.
			holder.bindItem(groupPosition,betList.get(groupPosition));
			return holder.rootView;
		}

		/**
		 * Ids are only positions, so they are not stable when the list changes.
		 */
		public boolean hasStableIds() {
			return false;
		}

		public boolean isChildSelectable(int arg0, int arg1) {
			return true;
		}

	}
