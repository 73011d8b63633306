/*
 * In-app browser. Callers put a title and URL into the launching intent's extras with
 * buildArguments, and onCreate reads them back to set the title and load the page. The close and
 * reload title bar actions are separate classes that receive this activity.
 */
package com.branorex.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;

/**
 * 内嵌浏览器
 *
 */
public class HWWebView extends HWCustomActivity {
    protected WebView webView;

    /**
     * The keys TITLE and URL must match the ones onCreate reads.
     */
    public static Bundle buildArguments(String title, String url) {
        Bundle arguments = new Bundle();
        arguments.putString("TITLE", title);
        arguments.putString("URL", url);
        return arguments;
    }

    @Override
    protected final void initTitleBar() {
        super.initTitleBar();
        titleBar.setLeftAction(new WebViewCloseAction(this));
        titleBar.setRightAction(new WebViewReloadAction(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.hw_webview);
        webView = (WebView) findViewById(IdRes.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Starts at 35 percent zoom, with a wide viewport and built-in zoom controls so users can
        // zoom in.
        webView.setInitialScale(35);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        String url = null;
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            titleBar.setTitle(arguments.getString("TITLE"));
            url = arguments.getString("URL");
        }

        // If there are no extras or no URL, about:blank is loaded instead.
        if (url != null) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl("about:blank");
        }
    }
}
