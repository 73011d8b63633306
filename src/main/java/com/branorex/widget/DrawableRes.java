/*
 * Drawable ids from this package's R class, named either as the resource or in camelCase, as
 * userCenter is for user_center.
 */
package com.branorex.widget;

public final class DrawableRes {
    public static final int actionIcon = R.drawable.action_icon;
    /**
     * agreeChecked and agreeUnchecked, like checkbox_on and checkbox_off, name a checked and an
     * unchecked drawable as separate ids.
     */
    public static final int agreeChecked = R.drawable.agree_checked;
    public static final int agreeUnchecked = R.drawable.agree_unchecked;
    /**
     * The arrow_* and message* ids also come in expanded and collapsed pairs.
     */
    public static final int arrow_collapsed = R.drawable.arrow_collapsed;
    public static final int arrow_expanded = R.drawable.arrow_expanded;
    public static final int btn_write = R.drawable.btn_write;
    public static final int checkbox_off = R.drawable.checkbox_off;
    public static final int checkbox_on = R.drawable.checkbox_on;
    public static final int icon_about = R.drawable.icon_about;
    public static final int icon_feedback = R.drawable.icon_feedback;
    public static final int icon_feedback_commit = R.drawable.icon_feedback_commit;
    public static final int icon_refresh = R.drawable.icon_refresh;
    public static final int icon_update = R.drawable.icon_update;
    public static final int list_divider = R.drawable.list_divider;
    public static final int messageCollapsed = R.drawable.message_collapsed;
    public static final int messageExpanded = R.drawable.message_expanded;
    public static final int popupBackground = R.drawable.popup_background;
    /**
     * The seven product_* ids are the icons HWApplications lists, in its order: ssq, 3d, dlt, p3,
     * recommend, station, lottery.
     */
    public static final int product_3d = R.drawable.product_3d;
    public static final int product_dlt = R.drawable.product_dlt;
    public static final int product_lottery = R.drawable.product_lottery;
    public static final int product_p3 = R.drawable.product_p3;
    public static final int product_recommend = R.drawable.product_recommend;
    public static final int product_ssq = R.drawable.product_ssq;
    public static final int product_station = R.drawable.product_station;
    public static final int tab_background = R.drawable.tab_background;
    public static final int userCenter = R.drawable.user_center;
}
