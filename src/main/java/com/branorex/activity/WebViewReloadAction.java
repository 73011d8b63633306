/*
 * Toolbar action shown with the refresh icon. It reloads the page currently in the activity's
 * WebView through its webView field.
 */
package com.branorex.activity;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.Icons;

final class WebViewReloadAction implements ActionCallback {
	final HWWebView webView;

	WebViewReloadAction(HWWebView webView) {
		this.webView = webView;
	}

	@Override
	public final void onAction() {
		webView.webView.reload();
	}

	@Override
	public final int getIconRes() {
		return Icons.refresh;
	}

}
