package com.branorex.widget;

import android.text.Spanned;
import android.text.method.NumberKeyListener;

final class NumberPickerKeyListener extends NumberKeyListener {
   final NumberPicker picker;

   private NumberPickerKeyListener(NumberPicker picker) {
      this.picker = picker;
   }

   NumberPickerKeyListener(NumberPicker picker, byte marker) {
      this(picker);
   }

   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      CharSequence superFiltered = super.filter(source, start, end, dest, dstart, dend);
      CharSequence filtered = superFiltered;
      if(superFiltered == null) {
         filtered = source.subSequence(start, end);
      }

      StringBuilder builder = new StringBuilder(String.valueOf(String.valueOf(dest.subSequence(0, dstart))));
      source = filtered;
      String result = builder.append(filtered).append(dest.subSequence(dend, dest.length())).toString();
      if("".equals(result)) {
         return result;
      } else {
         start = NumberPicker.parseValue(this.picker, result);
         // reject input that would exceed the picker's maximum
         if(start > this.picker.maxValue) {
            source = "";
         }

         return source;
      }
   }

   @Override
   protected final char[] getAcceptedChars() {
      return NumberPicker.DIGIT_CHARACTERS;
   }

   @Override
   public final int getInputType() {
      return 2;
   }
}
