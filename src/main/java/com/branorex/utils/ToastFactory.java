package com.branorex.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastFactory {
	/**
	 * Gravity 80 is Gravity.BOTTOM, and the offset of 80 raises the toast above the bottom edge.
	 */
	public static Toast createCenteredToast(Context context) {
		Toast toast = null;
		toast = Toast.makeText(context, null, 0);
		toast.setGravity(80, 0, 80);
		return toast;
	}
}
