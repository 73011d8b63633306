/*
 * Stores a changed value into the period picker's second slot, then reports both current values to
 * the period listener when one is set.
 */
package com.branorex.widget;

final class SecondValueListener implements OnValueChangedListener {
   final PeriodPicker picker;

   SecondValueListener(PeriodPicker picker) {
      this.picker = picker;
   }

   @Override
   public final void onValueChanged(int value) {
      this.picker.secondValue = value;
      if(this.picker.onPeriodChangedListener != null) {
         this.picker.onPeriodChangedListener.onPeriodChanged(this.picker.firstValue, this.picker.secondValue);
      }
   }
}
