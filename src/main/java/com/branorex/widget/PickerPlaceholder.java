/*
 * Declares an empty final class with only a public no-argument constructor.
 */
package com.branorex.widget;

public final class PickerPlaceholder {
   public PickerPlaceholder() {
   }
}
