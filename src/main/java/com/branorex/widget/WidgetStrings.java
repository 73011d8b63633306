/*
 * Holds the single R.string constant lotteryListTitle under its own name.
 */
package com.branorex.widget;

public final class WidgetStrings {
    public static final int lotteryListTitle = R.string.lotteryListTitle;
}
