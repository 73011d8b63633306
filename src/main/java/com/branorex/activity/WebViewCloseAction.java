/*
 * Toolbar action that finishes the HWWebView screen and shows the back icon. It holds no state
 * beyond the activity reference.
 */
package com.branorex.activity;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.Icons;

final class WebViewCloseAction implements ActionCallback {
	final HWWebView webView;

	WebViewCloseAction(HWWebView webView) {
		this.webView = webView;
	}

	@Override
	public final void onAction() {
		webView.finish();
	}

	@Override
	public final int getIconRes() {
		return Icons.back;
	}

}
