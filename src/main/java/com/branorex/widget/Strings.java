/*
 * Holds six R.string constants. network_unavailable repeats the StringRes field of the same name;
 * both come from R.string.network_unavailable.
 */
package com.branorex.widget;

public final class Strings {
    public static final int app_name = R.string.app_name;
    public static final int commitFailed = R.string.commitFailed;
    public static final int committing = R.string.committing;
    public static final int countdown_finished = R.string.countdown_finished;
    public static final int countdown_label = R.string.countdown_label;
    public static final int network_unavailable = R.string.network_unavailable;
}
