/*
 * Holds R.string constants under their resource names. network_unavailable is also in Strings with
 * the same value.
 */
package com.branorex.widget;

public final class StringRes {
    public static final int about = R.string.about;
    public static final int cancel = R.string.cancel;
    public static final int check_update = R.string.check_update;
    /**
     * Supplies the text of the confirm button in NumberPickerDialog.
     */
    public static final int confirm = R.string.confirm;
    public static final int feedback = R.string.feedback;
    public static final int feedback_commit = R.string.feedback_commit;
    public static final int lottery_help = R.string.lottery_help;
    public static final int more = R.string.more;
    public static final int more_feedback = R.string.more_feedback;
    public static final int network_unavailable = R.string.network_unavailable;
    public static final int products = R.string.products;
    /**
     * ServicePhoneClickListener reads this at click time as the number after tel:.
     */
    public static final int servicePhone = R.string.servicePhone;
    public static final int user_info_header = R.string.user_info_header;
}
