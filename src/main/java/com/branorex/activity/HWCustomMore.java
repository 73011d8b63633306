/*
 * Menu screen with four fixed entries. onCreate pairs each icon in iconIds with a label, passes
 * the pairs to a MoreListAdapter, and onItemClick maps the tapped position to an action. Index i
 * in iconIds, textIds, items and the switch all refer to the same entry, so they must keep the
 * same order.
 */
package com.branorex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.branorex.widget.DrawableRes;
import com.branorex.widget.LayoutRes;
import com.branorex.widget.StringRes;

import java.util.ArrayList;
import java.util.List;

public class HWCustomMore extends HWCustomActivity implements AdapterView.OnItemClickListener {
    protected ListView listView;
    protected List items;
    private BaseAdapter adapter;
    /**
     * Entry i uses iconIds[i] and textIds[i]; onItemClick handles position i.
     */
    protected int[] iconIds = {DrawableRes.icon_feedback, DrawableRes.icon_feedback_commit, DrawableRes.icon_update, DrawableRes.icon_about};
    protected int[] textIds = {StringRes.more_feedback, StringRes.feedback_commit, StringRes.check_update, StringRes.about};

    @Override
    protected final void initTitleBar() {
        super.initTitleBar();
        this.titleBar.setTitle(StringRes.more);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.hw_more);
        listView = (ListView) findViewById(android.R.id.list);

        items = new ArrayList();
        // The first entry uses fixed text instead of textIds[0].
        items.add(new Pair(iconIds[0], "查看留言"));
        items.add(new Pair(iconIds[1], getResources().getString(textIds[1])));
        items.add(new Pair(iconIds[2], getResources().getString(textIds[2])));
        items.add(new Pair(iconIds[3], getResources().getString(textIds[3])));
        adapter = new MoreListAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // A position outside 0 to 3 does nothing.
        switch (position) {
            case 0:
                startActivity(new Intent(this, HWFeedBack.class));
                break;
            case 1:
                startActivity(new Intent(this, HWFeedBackCommit.class));
                break;
            case 2:
                // The update entry runs an UpdateTask instead of opening a screen.
                new com.branorex.widget.update.UpdateTask(this, 1).execute(new String[0]);
                break;
            case 3:
                startActivity(new Intent(this, HWAbout.class));
                break;
        }
    }
}
