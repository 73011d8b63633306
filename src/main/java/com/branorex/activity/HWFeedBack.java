/*
 * Shows the user's feedback thread in an ExpandableListView. onCreate sets up the header with a
 * write button and inflates the list. Each onResume adds the load-more footer again if it is
 * missing, resets paging to page 1, installs a new empty FeedbackAdapter and starts
 * FeedBackListLoadTask for the first page. The click listeners and the load task are given this
 * activity, whose list state sits in fields visible to the package.
 */
package com.branorex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.branorex.utils.HpBaseActivity;
import com.branorex.utils.LoadingView;
import com.branorex.widget.DrawableRes;
import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;
import com.branorex.widget.StringRes;

import java.util.ArrayList;

/**
 * 用户留言
 *
 */
public class HWFeedBack extends HpBaseActivity {

    private LinearLayout feedbackView;
    boolean isLoading;
    LoadingView footer;
    ExpandableListView listView;
    FeedbackAdapter adapter;
    int pageIndex;
    private int lastGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // context, headerView and footerLayout, used below, come from the base class.
        super.initView(savedInstanceState, this, HWFeedBack.class);
        String title = context.getString(StringRes.feedback);
        headerView.titleLayout.setVisibility(View.VISIBLE);
        headerView.titleView.setText(title);
        FeedBackWriteClickListener writeListener = new FeedBackWriteClickListener(this);
        headerView.rightLayout.setVisibility(View.VISIBLE);
        headerView.rightTextView.setVisibility(View.GONE);
        headerView.rightButton.setBackgroundResource(DrawableRes.btn_write);
        headerView.rightButton.setOnClickListener(writeListener);

        feedbackView = (LinearLayout) View.inflate(this, LayoutRes.hw_feedback, null);
        footerLayout.addView(feedbackView);

        listView = (ExpandableListView) feedbackView
                .findViewById(IdRes.feedback_list);
        footer = new LoadingView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The footer is added again whenever it is missing: on the first resume, and after the
        // last page removed it.
        if (listView.getFooterViewsCount() == 0) {
            // Added before setAdapter further down; on older Android versions addFooterView must
            // be called before an adapter is set.
            listView.addFooterView(footer.rootView);
            footer.rootView.setOnClickListener(new FeedBackLoadClickListener(this));
        }

        pageIndex = 1;
        // Reset to -1 together with pageIndex on each resume.
        lastGroup = -1;
        // A new adapter on each resume drops the rows loaded before, so coming back to this screen
        // reloads from page 1.
        adapter = new FeedbackAdapter(this, new ArrayList());
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);
        listView.setDivider(null);
        listView.setAdapter(adapter);

        new FeedBackListLoadTask(this).execute(new String[0]);
    }
}
