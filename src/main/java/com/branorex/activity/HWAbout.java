/*
 * About screen. It builds its layout under the base title bar, titled with the about string, then
 * fills in the app name with its version, the intro text and the phone number. Each of the call,
 * website, share and feedback views gets a click listener built with this activity.
 */
package com.branorex.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.branorex.utils.AppConstants;
import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;
import com.branorex.widget.StringRes;

/**
 * 关于：应用介绍、客服电话、网站、分享与留言
 */
public class HWAbout extends HWCustomActivity {

    /**
     * Final, and calls super first, so the base class's left action is kept and only the title
     * changes.
     */
    @Override
    protected final void initTitleBar() {
        super.initTitleBar();
        titleBar.setTitle(StringRes.about);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base setContentView adds the title bar and runs initTitleBar before the views below
        // are looked up.
        setContentView(LayoutRes.hw_about);
        ((TextView) findViewById(IdRes.about_name)).setText(AppConstants.appName + " " + AppConstants.versionName);
        ((TextView) findViewById(IdRes.about_info)).setText(AppConstants.infoRes);
        TextView callView = (TextView) findViewById(IdRes.about_call);
        callView.setText(AppConstants.telRes);
        callView.setOnClickListener(new AboutCallClickListener(this));
        findViewById(IdRes.about_website).setOnClickListener(new AboutWebsiteClickListener(this));
        findViewById(IdRes.about_share).setOnClickListener(new AboutShareClickListener(this));
        findViewById(IdRes.about_feedback).setOnClickListener(new AboutFeedBackClickListener(this));
    }
}
