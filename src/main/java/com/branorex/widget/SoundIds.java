/*
 * Holds one int constant, referenced by name instead of its literal.
 */
package com.branorex.widget;

public final class SoundIds {
   public static final int resetSound = 2131034112;
}
