/*
 * Holds a one-element int array constant shared through a static field.
 */
package com.branorex.widget;

public final class PickerStyleable {
   public static final int[] pickerAttributes = new int[]{2130771968};
}
