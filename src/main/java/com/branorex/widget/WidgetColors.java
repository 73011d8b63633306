/*
 * Holds the single R.color constant alternateRow under its own name.
 */
package com.branorex.widget;

public final class WidgetColors {
    public static final int alternateRow = R.color.alternateRow;
}
