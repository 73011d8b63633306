/*
 * Holds three R.drawable constants under their own names; Drawables holds the same refresh value.
 */
package com.branorex.widget;

public final class Icons {
    public static final int back = R.drawable.back;
    public static final int refresh = R.drawable.refresh;
    public static final int send = R.drawable.send;
}
