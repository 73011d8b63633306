/*
 * Drawable ids read from the R class of this same package.
 */
package com.branorex.widget;

public final class ActionTitleIds {
    public static final int login = R.drawable.login;
    public static final int message = R.drawable.message;
    public static final int refresh = R.drawable.refresh;
}
