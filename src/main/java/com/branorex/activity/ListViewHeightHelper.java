/*
 * Gives a ListView a fixed height equal to all of its rows plus the dividers between them, so
 * every row fits without scrolling inside the list.
 */
package com.branorex.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

final class ListViewHeightHelper {
	final HWProducts products;
	ListViewHeightHelper(HWProducts products) {
		this.products = products;
	}

	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter != null) {
			int count = adapter.getCount();
			int totalHeight = 0;
			for (int i = 0; i < count; i++) {
				View row = adapter.getView(i, null, listView);
				// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
				// Every row is freshly built, with no recycled view.
				row.measure(0, 0);
				totalHeight += row.getMeasuredHeight();
			}

			ViewGroup.LayoutParams layoutparams = listView.getLayoutParams();
			// Example: three rows of 40 px with 2 px dividers give 120 + 2 × 2 = 124.
			layoutparams.height = totalHeight + listView.getDividerHeight() * (-1 + adapter.getCount());
			listView.setLayoutParams(layoutparams);
		} else {
			return;
		}
	}
}
