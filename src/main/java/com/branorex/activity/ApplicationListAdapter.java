/*
 * List adapter over a caller-supplied list of Pair items that renders each one through
 * ApplicationItemView with the shared list item layout. Item ids are just positions.
 */
package com.branorex.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branorex.widget.Layouts;

import java.util.List;

final class ApplicationListAdapter extends BaseAdapter {
	final HWApplications			activity;
	private List					items;

	public ApplicationListAdapter(HWApplications branorex, List list) {
		super();
		activity = branorex;
		items = list;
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
		ApplicationItemView view = null;
		if (convertView == null) {
			view = new ApplicationItemView(this, activity, Layouts.listItem);
		} else {
			// A recycled row's tag must hold its ApplicationItemView or this cast fails. A new
			// holder is built only when there is no view to recycle.
			view = (ApplicationItemView) convertView.getTag();
		}
		view.bind(items.get(position));
		return view.rootView;
	}
}
