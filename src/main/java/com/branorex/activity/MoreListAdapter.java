/*
 * Adapter for the "more" list that renders each Pair item through MoreItemView with the shared
 * list item layout and uses positions as item ids.
 */
package com.branorex.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branorex.widget.Layouts;

import java.util.List;

final class MoreListAdapter extends BaseAdapter {
	final HWCustomMore			more;
	private List					items;

	public MoreListAdapter(HWCustomMore more, List items) {
		super();
		this.more = more;
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		MoreItemView view = null;
		if (convertView == null) {
			view = new MoreItemView(this, more, Layouts.listItem);
		} else {
			// A recycled view's tag must hold its MoreItemView for this cast to work. Only a null
			// convertView builds a new holder.
			view = (MoreItemView) convertView.getTag();
		}
		view.bind(items.get(position));
		return view.rootView;
	}
}
