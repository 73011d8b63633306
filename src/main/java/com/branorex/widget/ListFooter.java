/*
 * Builds a centred row that holds a spinner and a text label, appends it to the given ListView's
 * footers, and switches it between a loading state and an idle, enabled state. The constructor
 * leaves the row idle by calling hideLoading. showLoading stays in force, with the row disabled,
 * until hideLoading is called again.
 */
package com.branorex.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "load more" row added as the list's footer; a tap on footerView asks for the next page.
 */
public class ListFooter {
    public LinearLayout footerView;
    private final ProgressBar progressBar;
    private final TextView textView;

    public ListFooter(ListView listView) {
        Context context = listView.getContext();
        footerView = new LinearLayout(context);
        footerView.setGravity(Gravity.CENTER);
        // The minimum height is 48 density-independent pixels converted to device pixels: at
        // density 2.0 the row is at least 96 px tall, and the cast drops any fraction.
        footerView.setMinimumHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        footerView.addView(progressBar);
        textView = new TextView(context);
        footerView.addView(textView);
        hideLoading();
        listView.addFooterView(footerView);
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText("正在加载...");
        footerView.setEnabled(false);
    }

    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        textView.setText("点击加载更多");
        footerView.setEnabled(true);
    }
}
