/*
 * Base Activity that gives each screen a shared frame: root, body and footer layouts, a progress
 * bar, and a HeaderView added at the top. initView calls Activity.onCreate itself, so it has to
 * run where onCreate would. The lifecycle overrides tie screens to analytics and the shared toast:
 * onStart reports "Open_<class name>", onPause cancels the toast, and onDestroy passes the stored
 * context to AnalyticsHelper.reportResume.
 */
package com.branorex.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.branorex.widget.LayoutIds;
import com.branorex.widget.ViewIds;

public class HpBaseActivity extends Activity {
  public HeaderView headerView;
  public LinearLayout rootLayout;
  public LinearLayout footerLayout;
  public LinearLayout bodyLayout;
  public ProgressBar progressBar;

  protected Class pageClass;

  public Context context;

  protected LayoutInflater inflater;
  protected View contentView;

  public final void initView(Bundle savedInstanceState, Context context,
      Class pageClass) {
    // The theme has to be set before onCreate and setContentView for it to take effect on this
    // window.
    setTheme(android.R.style.Theme_Translucent_NoTitleBar);
    super.onCreate(savedInstanceState);
    this.pageClass = pageClass;
    this.context = context;
    contentView = View.inflate(context, LayoutIds.baseActivity, null);
    setContentView(contentView);

    this.inflater = LayoutInflater.from(this);

    // These lookups depend on setContentView having run just above; before it, findViewById
    // returns null.
    rootLayout = (LinearLayout) findViewById(ViewIds.rootLayout);
    footerLayout = (LinearLayout) findViewById(ViewIds.footerLayout);
    bodyLayout = (LinearLayout) findViewById(ViewIds.bodyLayout);
    progressBar = (ProgressBar) findViewById(ViewIds.progressBar);

    headerView = new HeaderView(this);

    rootLayout.addView(headerView.rootView, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.FILL_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  @Override
  protected void onDestroy() {
    AnalyticsHelper.reportResume(context);
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    ToastHelper.cancelToast();
    super.onPause();
  }

  @Override
  public void onRestart() {
    super.onRestart();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // pageClass is set only by initView, so a screen that skipped initView throws here on
    // getSimpleName. A subclass named MainActivity reports "Open_MainActivity".
    AnalyticsHelper.reportEvent(new String[] { "Open",
        pageClass.getSimpleName() });
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
