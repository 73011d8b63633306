/*
 * Adapts a list of rows to the chart's list view. Each row is a PrizeItemHolder, either new or
 * taken from a recycled view's tag, and is bound with its position and element. getItem always
 * returns null, and item ids are positions.
 */
package com.branorex.widget.lottery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branorex.widget.LayoutRes;

import java.util.List;

final class PrizeDiagramAdapter extends BaseAdapter {

	List issues;

	final HWPrizeDiagram2 diagram;

	public PrizeDiagramAdapter(HWPrizeDiagram2 diagram, List issues) {
		this.diagram = diagram;

		this.issues = issues;
	}

	@Override
	public final int getCount() {
		return issues.size();
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		PrizeItemHolder holder;
		if (convertView == null) {
			holder = new PrizeItemHolder(diagram, diagram, LayoutRes.prizeDiagramItem);
		} else {
			// A recycled convertView must carry its PrizeItemHolder as its tag, or this cast fails.
			holder = (PrizeItemHolder) convertView.getTag();
		}
		// bind casts the element to a Pair, so every list element must be one.
		holder.bind(position, issues.get(position));
		return holder.rootView;
	}

}
