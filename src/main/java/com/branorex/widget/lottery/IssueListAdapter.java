package com.branorex.widget.lottery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branorex.widget.LayoutIds;

import java.util.List;

/**
 * Issue list adapter; each row is built and bound by an IssueViewHolder.
 */
final class IssueListAdapter extends BaseAdapter {

	private List items;
	final HWLotteryListPrize activity;
	
	public IssueListAdapter(HWLotteryListPrize activity, List items) {
		this.activity = activity;
		this.items = items;
	}
	
	@SuppressWarnings("unchecked")
	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View anyView, ViewGroup parent) {
		View view = anyView;
		
		IssueViewHolder holder;
		
		if (view == null) {
			// A new holder builds the row view; recycled views are expected to carry their holder
			// as the tag, which ViewBuilder sets.
			holder = new IssueViewHolder(this, activity, LayoutIds.issueListItem);
		} else {
			holder = (IssueViewHolder) view.getTag();
		}
		
		holder.bindData(items.get(position));
		
		return holder.rootView;
	}

}
