/*
 * Drawable ids under action-style names.
 */
package com.branorex.news;

import com.branorex.recommend.R;

public final class ActionCodes {
    /**
     * ACTION_DELETE and DELETE hold the same id, as do ACTION_REFRESH and REFRESH, so a comparison
     * can't tell either pair apart.
     */
    public static final int ACTION_DELETE = R.drawable.delete;
    public static final int ACTION_HOME = R.drawable.home;
    public static final int ACTION_REFRESH = R.drawable.refresh;
    public static final int BACK = R.drawable.back;
    public static final int DELETE = R.drawable.delete;
    public static final int FAVORITE = R.drawable.favorite;
    public static final int REFRESH = R.drawable.refresh;
}
