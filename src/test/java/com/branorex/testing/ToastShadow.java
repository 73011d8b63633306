package com.branorex.testing;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's Toast.makeText fails on a null text, which Android itself accepts; the
 * app makes its reusable toast that way and sets the text later.
 */
@Implements(Toast.class)
public class ToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        // A null text is stored as an empty one instead of failing; the app's later setText
        // replaces it.
        toast.setText(text == null ? "" : text);
        return toast;
    }
}
