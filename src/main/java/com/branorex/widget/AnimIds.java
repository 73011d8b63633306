package com.branorex.widget;

public final class PickerStyleIds {
   public static final int pickerStyleRes = 2130968576;
}
