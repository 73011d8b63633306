/*
 * Single-int callback that FirstValueListener and SecondValueListener implement.
 */
package com.branorex.widget;

public interface OnValueChangedListener {
   void onValueChanged(int value);
}
