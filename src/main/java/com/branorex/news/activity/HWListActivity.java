/*
 * Base list screen. onCreate sets the list layout and checks that a ListView exists. It then wraps
 * that list in a ListFooter and calls initActionBar and initData, which subclasses may override.
 * showToast and getAlertBuilder each create one object on first use and reuse it afterwards.
 * finishIfNotInTab switches to tab 0 when the parent is an HWCustomTabActivity, and finishes the
 * screen in every other case.
 */
package com.branorex.news.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.branorex.activity.HWCustomTabActivity;
import com.branorex.news.LayoutIds;
import com.branorex.news.ViewIds;
import com.branorex.services.PageVO;
import com.branorex.utils.ToastFactory;
import com.branorex.widget.ActionBar;
import com.branorex.widget.ListFooter;

public class HWListActivity extends ListActivity {

    protected PageVO pageInfo = new PageVO();
	protected AlertDialog.Builder dialogBuilder;
	protected ListView listView;
	protected ListAdapter listAdapter;
    protected Context context;
    protected ActionBar actionBar;
    private Toast toast;
    protected ListFooter listHolder;

    /**
     * Only sets the text and returns the toast. The caller must call show() for it to appear.
     */
    public final Toast showToast(String message) {
        if (toast == null) {
            toast = ToastFactory.createCenteredToast(this);
        }
        toast.setText(message);
        return toast;
    }

    protected void initData() {
    }

    protected void initActionBar(){
        // The layout may have no action bar. In that case actionBar stays null and no refresh
        // action is set.
        actionBar =  (ActionBar) findViewById(ViewIds.action_bar);
        if (actionBar != null) {
            actionBar.setLeftAction(new ListRefreshAction(this));
        }
    }

    /**
     * isAssignableFrom also matches subclasses of HWCustomTabActivity. With no parent, or any
     * other parent, the activity simply finishes.
     */
    final void finishIfNotInTab() {
        Activity parent = getParent();
        if (parent == null){
            finish();
        } else if (HWCustomTabActivity.class.isAssignableFrom(parent.getClass())) {
            HWCustomTabActivity.checkTab(0);
        } else {
            finish();
        }
    }

	/**
	 * The same Builder is returned every time, so anything set on it for an earlier dialog carries
	 * over.
	 */
	public final AlertDialog.Builder getAlertBuilder() {
		if (dialogBuilder == null) {
			dialogBuilder = new AlertDialog.Builder(this);
		}
		return dialogBuilder;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;

	    setContentView(LayoutIds.hw_list_layout);
	    listView = getListView();
        // A null list stops onCreate before ListFooter and the subclass hooks use it.
        if (listView == null) {
            throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
        }
        listHolder = new ListFooter(listView);
        initActionBar();
        // initData runs last, so overrides can use listView, listHolder and actionBar.
        initData();

	}
}
