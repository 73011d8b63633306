/*
 * Copies R.id constants into same-named static fields, so code in this package can write Ids.x.
 * ShareDialog looks up share_text, confirm_button and cancel_button through it, and the layout it
 * inflates must contain views with those ids, or findViewById returns null.
 */
package com.branorex.widget;

public final class Ids {
    public static final int agree_box = R.id.agree_box;
    public static final int bet_button = R.id.bet_button;
    public static final int cancel_button = R.id.cancel_button;
    public static final int confirm_button = R.id.confirm_button;
    public static final int count_button = R.id.count_button;
    public static final int first_info_text = R.id.first_info_text;
    public static final int money_text = R.id.money_text;
    public static final int multiple_button = R.id.multiple_button;
    public static final int password_input = R.id.password_input;
    public static final int picker_layout = R.id.picker_layout;
    public static final int second_info_text = R.id.second_info_text;
    public static final int share_text = R.id.share_text;
    public static final int tip_text = R.id.tip_text;
}
