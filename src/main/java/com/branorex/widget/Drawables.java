/*
 * Gives the R.drawable constants checkbox_off, checkbox_on and refresh same-named static fields in
 * this class.
 */
package com.branorex.widget;

public final class Drawables {
    public static final int checkbox_off = R.drawable.checkbox_off;
    public static final int checkbox_on = R.drawable.checkbox_on;
    public static final int refresh = R.drawable.refresh;
}
