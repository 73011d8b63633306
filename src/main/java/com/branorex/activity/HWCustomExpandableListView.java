/*
 * Base activity for screens built around an ExpandableListView. onCreate sets a fixed layout,
 * stores the application context and then calls initViews, which subclasses override to attach
 * their adapter after calling super. showEmpty hides the list and shows a text view when the
 * layout has one.
 */
package com.branorex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.branorex.services.PageVO;
import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;

public abstract class HWCustomExpandableListView extends HWCustomActivity {
    public BaseExpandableListAdapter adapter;
    protected ExpandableListView listView;
    protected String emptyMessage = "没有记录";
    public com.branorex.widget.ListFooter helper;
    public Context context;
    public PageVO page = new PageVO();
    private TextView emptyView;

    /**
     * Subclass overrides must call this first, because listView and helper are only set here; a
     * layout without the required list id fails at once.
     */
    protected void initViews() {
        emptyView = (TextView) findViewById(android.R.id.text1);
        listView = (ExpandableListView) findViewById(IdRes.HW_ExpandableListView);

        if (listView == null) {
            throw new RuntimeException(
                    "Your content must have a ExpandableListView whose id attribute is 'com.branorex.widget.R.id.HW_ExpandableListView'");
        }

        helper = new com.branorex.widget.ListFooter(listView);
    }

    /**
     * Does nothing when the layout has no android.R.id.text1 view. A null or empty message falls
     * back to emptyMessage.
     */
    protected final void showEmpty(String message) {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            if (message != null && !"".equals(message)) {
                emptyView.setText(message);
            } else {
                emptyView.setText(emptyMessage);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.hw_expandable_list);
        // This is the application context, not the activity.
        context = getApplicationContext();
        initViews();
    }
}
