/*
 * Row holder for ApplicationListAdapter: bindViews finds the title and icon views inside rootView
 * once, and bind refills them each time the row is reused.
 */
package com.branorex.activity;

import android.content.Context;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.TextView;

import com.branorex.widget.ViewBuilder;
import com.branorex.widget.ViewIds;

final class ApplicationItemView extends ViewBuilder {
	final ApplicationListAdapter	adapter;
	private ImageView	iconView;

	private TextView	titleText;

	public ApplicationItemView(ApplicationListAdapter adapter, Context context, int layoutId) {
		super(context, layoutId);
		this.adapter = adapter;
	}

	@Override
	protected final void bindViews() {
		titleText = (TextView) rootView.findViewById(ViewIds.itemTitle);
		iconView = (ImageView) rootView.findViewById(ViewIds.itemIcon);
	}

	/**
	 * data must be a Pair whose first is an Integer drawable resource id and whose second is the
	 * title text; any other type throws ClassCastException.
	 */
	protected final void bind(Object data) {
		Pair item = (Pair) data;
		titleText.setText((CharSequence) item.second);
		iconView.setImageDrawable(context.getResources().getDrawable((Integer) item.first));
	}
}
