/*
 * Shows the bets saved in NewsDao as an expandable list. Each bet is a check box group row over
 * one child row of balls. initViews loads the bets and removes the list footer. It then expands
 * the first group, or shows an empty message when nothing is saved. getSelectedIds returns the ids
 * of the records whose Pair flag is true.
 */
package com.branorex.news.activity;

import android.os.Bundle;
import android.util.Pair;

import com.branorex.activity.HWCustomExpandableListView;
import com.branorex.news.adapter.BetHistoryAdapter;
import com.branorex.news.database.NewsDao;
import com.branorex.news.model.FavoriteRecord;

import java.util.ArrayList;
import java.util.List;

public class LocalCodeHistory extends HWCustomExpandableListView {

    List bets = new ArrayList();
    List selectedBets = new ArrayList();

    // ids of the bets whose check box is ticked
    static List getSelectedIds(LocalCodeHistory history) {
        List ids = new ArrayList();
        // Each entry is a Pair<Boolean,FavoriteRecord>. The check box listener replaces entries in
        // this same list, so the flags reflect the current ticks.
        for (Object item : history.bets) {
            Pair pair = (Pair) item;
            if ((Boolean) pair.first) {
                ids.add(Integer.valueOf(((FavoriteRecord) pair.second).getId()));
            }
        }
        return ids;
    }

    /**
     * The adapter gets the same list object as bets. Check changes it writes back are therefore
     * visible to getSelectedIds.
     */
    final void loadHistory(){
            NewsDao dao = new NewsDao(context);
			this.bets = dao.getBets();
			dao.close();
            this.adapter = new BetHistoryAdapter(this.context, this.bets);
            this.listView.setAdapter(adapter);
	}
    @Override
    protected final void initTitleBar(){
        super.initTitleBar();
        titleBar.setTitle("号码篮");
        titleBar.setRightAction(new LocalHistorySaveTask(this));
    }

    @Override
    protected final void initViews(){
        super.initViews();
        loadHistory();
        // The footer is removed because the history has no further pages to load.
        listView.removeFooterView(helper.footerView);
        // Only the first group is expanded. With an empty list, expandGroup(0) would have no group
        // to open.
        if (bets.size() > 0) {
            listView.expandGroup(0);
        } else {
            showEmpty("没有保存号码哦，赶紧来一注试试手气吧！");
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
