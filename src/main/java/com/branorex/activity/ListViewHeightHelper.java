package com.branorex.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

final class ListViewHeightHelper {
	final HWProducts products;
	ListViewHeightHelper(HWProducts hWProducts) {
		products = hWProducts;
	}

	/**
	 * Sizes a ListView tall enough to show every row at once.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listadapter = listView.getAdapter();
		if (listadapter != null) {
			int count = listadapter.getCount();
			int totalHeight = 0;
			for (int i = 0; i < count; i++) {
				View view1 = listadapter.getView(i, null, listView);
				// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
				view1.measure(0, 0);
				totalHeight += view1.getMeasuredHeight();
			}

			ViewGroup.LayoutParams layoutparams = listView.getLayoutParams();
			// Dividers sit between rows, e.g. 4 rows of 40px with 2px dividers give 160 + 2*3 =
			// 166. With zero rows, one divider height is subtracted.
			layoutparams.height = totalHeight + listView.getDividerHeight() * (-1 + listadapter.getCount());
			listView.setLayoutParams(layoutparams);
		} else {
			return;
		}
	}
}
