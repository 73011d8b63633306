/*
 * Holds two int constants that callers reference by name instead of the literal values.
 */
package com.branorex.widget;

public final class ColorIds {
   public static final int cancelText = 2131099671;
   public static final int rowHighlight = 2131099672;
}
