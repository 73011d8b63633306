/*
 * Holds one int constant that UpdateDialog passes to Dialog's constructor as its theme.
 */
package com.branorex.widget;

public final class UpdateDialogThemeIds {
   public static final int updateDialogTheme = 2131361812;
}
