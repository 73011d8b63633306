/*
 * Holds six R.string constants under their resource names; none of them is also in StringRes or
 * Strings.
 */
package com.branorex.widget;

public final class StringIds {
    public static final int balanceInsufficient = R.string.balanceInsufficient;
    public static final int betDisabled = R.string.betDisabled;
    public static final int betEnabled = R.string.betEnabled;
    public static final int betUnavailableTip = R.string.betUnavailableTip;
    public static final int loginTip = R.string.loginTip;
    public static final int lowBalanceTip = R.string.lowBalanceTip;
}
