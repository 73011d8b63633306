package com.branorex.widget;

public final class PickerStringIds {
   public static final int cancelText = 2131099671;
   public static final int confirmText = 2131099672;
}
