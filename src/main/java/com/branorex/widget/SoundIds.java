package com.branorex.widget;

public final class PickerDimenIds {
   public static final int pickerTextSize = 2131034112;
}
