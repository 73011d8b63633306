/*
 * Copies a changed value into the period picker's first slot, then reports the current first and
 * second values together to the period listener when one is set.
 */
package com.branorex.widget;

final class FirstValueListener implements OnValueChangedListener {
   final PeriodPicker picker;

   FirstValueListener(PeriodPicker picker) {
      this.picker = picker;
   }

   @Override
   public final void onValueChanged(int value) {
      this.picker.firstValue = value;
      if(this.picker.onPeriodChangedListener != null) {
         this.picker.onPeriodChangedListener.onPeriodChanged(this.picker.firstValue, this.picker.secondValue);
      }
   }
}
