/*
 * Gathers R.layout constants as static fields, each taking whatever value its R.layout constant
 * has. None of its layouts appears in LayoutIds, Layouts or WidgetLayouts, which hold the other
 * layouts.
 */
package com.branorex.widget;

public final class LayoutRes {
    /**
     * Most fields keep the underscored resource name (hw_about, user_center), but some are
     * camel-cased (authCode for auth_code, findPassword for find_password, messageChildItem for
     * message_child_item), so search by the resource name when renaming.
     */
    public static final int authCode = R.layout.auth_code;
    public static final int findPassword = R.layout.find_password;
    public static final int hw_about = R.layout.hw_about;
    public static final int hw_caipiao = R.layout.hw_caipiao;
    public static final int hw_expandable_list = R.layout.hw_expandable_list;
    public static final int hw_feedback = R.layout.hw_feedback;
    public static final int hw_feedback_child = R.layout.hw_feedback_child;
    public static final int hw_feedback_commit = R.layout.hw_feedback_commit;
    public static final int hw_feedback_group = R.layout.hw_feedback_group;
    public static final int hw_list = R.layout.hw_list;
    public static final int hw_loading = R.layout.hw_loading;
    public static final int hw_more = R.layout.hw_more;
    public static final int hw_product_item = R.layout.hw_product_item;
    public static final int hw_products = R.layout.hw_products;
    public static final int hw_tab_host = R.layout.hw_tab_host;
    public static final int hw_tab_splash = R.layout.hw_tab_splash;
    public static final int hw_webview = R.layout.hw_webview;
    public static final int messageChildItem = R.layout.message_child_item;
    public static final int messageGroupItem = R.layout.message_group_item;
    public static final int orderDetail = R.layout.order_detail;
    public static final int prizeDiagramItem = R.layout.prize_diagram_item;
    public static final int recharge_history_item = R.layout.recharge_history_item;
    public static final int statementPopup = R.layout.statement_popup;
    public static final int statements = R.layout.statements;
    public static final int user_center = R.layout.user_center;
    public static final int user_info = R.layout.user_info;
    public static final int user_reset_password = R.layout.user_reset_password;
}
