package com.branorex.widget.lottery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branorex.widget.LayoutRes;

import java.util.List;

/**
 * List adapter over the diagram's issue rows. Each row is drawn by a PrizeItemHolder.
 */
final class PrizeDiagramAdapter extends BaseAdapter {

	List issues;

	final HWPrizeDiagram2 diagram;

	public PrizeDiagramAdapter(HWPrizeDiagram2 hWPrizeDiagram2, List issues2) {
		this.diagram = hWPrizeDiagram2;

		this.issues = issues2;
	}

	@Override
	public final int getCount() {
		return issues.size();
	}

	@Override
	public final Object getItem(int i) {
		return null;
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		PrizeItemHolder viewholder;
		if (view == null) {
			// A new holder is inflated only when there is no view to recycle. The diagram is
			// passed twice, as the owner and as the Context.
			viewholder = new PrizeItemHolder(diagram, diagram, LayoutRes.prizeDiagramItem);
		} else {
			// A recycled view must carry its PrizeItemHolder as its tag, or this cast fails.
			viewholder = (PrizeItemHolder) view.getTag();
		}
		viewholder.bind(i, issues.get(i));
		return viewholder.rootView;
	}

}
