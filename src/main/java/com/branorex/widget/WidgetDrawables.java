/*
 * Holds the single R.drawable constant divider under its own name.
 */
package com.branorex.widget;

public final class WidgetDrawables {
    public static final int divider = R.drawable.divider;
}
