package com.branorex.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastFactory {
	/**
	 * The offset of 80 raises the toast above the bottom edge.
	 */
	public static Toast createCenteredToast(Context context) {
		Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM, 0, 80);
		return toast;
	}
}
