/*
 * Holds one int constant so other code can refer to it by name.
 */
package com.branorex.widget;

public final class AnimIds {
   public static final int fadeIn = 2130968576;
}
