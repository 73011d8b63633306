/*
 * Keeps one shared Toast so a new message replaces the one on screen instead of queuing behind it;
 * HpBaseActivity.onPause calls cancelToast.
 */
package com.branorex.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
	
	private static Context lastContext = null;
	
	private static Toast toast = null;
	
	// 同一 Context 复用同一个 Toast
	public static void showToast(Context context, String message) {
		// With the same context the shown toast is cancelled and reused; a different context
		// builds a fresh toast and becomes the remembered one.
		if (lastContext == context) {
			toast.cancel();
			toast.setText(message);
		} else {
			lastContext = context;
			toast = ToastFactory.createCenteredToast(context);
		    toast.setText(message);
		}
		toast.show();
	}
	
	public static void cancelToast() {
		if (lastContext != null) {
			toast.cancel();
		}
	}
}
