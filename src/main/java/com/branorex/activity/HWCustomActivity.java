package com.branorex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.branorex.utils.NetworkChecker;
import com.branorex.utils.ToastFactory;
import com.branorex.widget.ActionBar;
import com.branorex.widget.StringRes;

/**
 * Base of the app's screens. setContentView puts the title bar above the content, then runs
 * initTitleBar, loadArguments and onInit.
 */
public class HWCustomActivity extends Activity {
    /**
     * Null until setContentView runs; a subclass must not touch it before.
     */
    public ActionBar titleBar;
    public AsyncTask task;
    public AsyncTask loadTask;
    public AlertDialog.Builder dialogBuilder;
    protected boolean wideContent;
    private Toast toast;
    private ProgressDialog progressDialog;

    /**
     * Reads the intent's arguments, once the title bar exists.
     */
    protected void loadArguments() {
    }

    /**
     * Title hook, run from setContentView; the default left action goes back.
     */
    protected void initTitleBar() {
        titleBar.setLeftAction(new CustomActivityRefreshAction(this));
    }

    /**
     * Runs after initTitleBar, before a list screen looks up its views.
     */
    protected void onInit() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android refuses a window feature once content is set, so this has to run before any
        // subclass calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the root's own layout params are dropped; the wrapper
        // below sets them.
        setContentView(View.inflate(this, layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        // Each call builds a new title bar and runs all three hooks again.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        titleBar = new ActionBar(this);
        layout.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
        // Height 0 with weight 1 makes the content fill what the bar leaves.
        layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(layout);
        // The hooks run in this fixed order, after titleBar exists and the layout is attached.
        initTitleBar();
        loadArguments();
        onInit();
    }

    public void onBack() {
        finish();
    }

    /**
     * One toast is reused; it is returned unshown.
     */
    public Toast makeToast(String message) {
        // A new message replaces the text of a toast that is still showing rather than stacking
        // another.
        if (toast == null) {
            toast = ToastFactory.createCenteredToast(this);
        }
        toast.setText(message);
        return toast;
    }

    public ProgressDialog getProgressDialog() {
        // One dialog per activity; createProgressDialog sets a new title and message on this same
        // instance.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        return progressDialog;
    }

    public ProgressDialog createProgressDialog(String title, String message) {
        ProgressDialog dialog = getProgressDialog();
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    public AlertDialog.Builder createDialogBuilder() {
        return new AlertDialog.Builder(this);
    }

    /**
     * A message whose button closes it and lets the tab host leave its splash.
     */
    public void showMessageDialog(String message) {
        createDialogBuilder().setMessage(message)
                .setPositiveButton(getString(StringRes.confirm), new TabDismissClickListener(this))
                .setCancelable(false).show();
    }

    public AlertDialog.Builder buildConfirmDialog(String title, String message) {
        // AlertDialog closes on the cancel button without a listener.
        return createDialogBuilder().setTitle(title).setMessage(message)
                .setPositiveButton(getString(StringRes.confirm), new WirelessSettingsClickListener(this))
                .setNegativeButton(getString(StringRes.cancel), null);
    }

    /**
     * True when a network is connected; otherwise says so and returns false.
     */
    public boolean checkNetwork() {
        if (NetworkChecker.isNetworkConnected(this)) {
            return true;
        }
        makeToast(getString(StringRes.network_unavailable)).show();
        return false;
    }

    public boolean isLoggedIn() {
        // The application object must be an HWApp, otherwise this cast throws ClassCastException.
        return ((HWApp) getApplicationContext()).isLoggedIn();
    }
}
