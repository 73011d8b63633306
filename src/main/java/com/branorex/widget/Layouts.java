/*
 * Holds six R.layout constants; five keep the resource name and listItem alone is camel-cased.
 * ShareDialog inflates share_dialog through this class.
 */
package com.branorex.widget;

public final class Layouts {
    public static final int bet_confirm_dialog = R.layout.bet_confirm_dialog;
    public static final int listItem = R.layout.list_item;
    public static final int order_child_item = R.layout.order_child_item;
    public static final int order_group_item = R.layout.order_group_item;
    public static final int share_dialog = R.layout.share_dialog;
    public static final int statement_item = R.layout.statement_item;
}
