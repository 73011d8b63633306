/*
 * Limits typing in a number picker's text field to accepted digits, and refuses any edit whose
 * resulting text parses above the picker's maximum. The check is made on the whole text the edit
 * would produce, not only on the inserted characters.
 */
package com.branorex.widget;

import android.text.InputType;
import android.text.Spanned;
import android.text.method.NumberKeyListener;

final class NumberPickerKeyListener extends NumberKeyListener {
   final NumberPicker picker;

   NumberPickerKeyListener(NumberPicker picker) {
      this.picker = picker;
   }

   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // A null from NumberKeyListener means every character was accepted, so the original slice is
      // used as is.
      CharSequence filtered = super.filter(source, start, end, dest, dstart, dend);
      if(filtered == null) {
         filtered = source.subSequence(start, end);
      }

      // The prospective text is dest before the edit, then the filtered insertion, then dest after
      // it. For example, dest "12" with "5" appended gives "125". If parseValue gives 125 and
      // maxValue is 100, the insertion becomes "" and the field stays "12".
      StringBuilder builder = new StringBuilder(dest.subSequence(0, dstart));
      source = filtered;
      String result = builder.append(filtered).append(dest.subSequence(dend, dest.length())).toString();
      // Clearing the field gives empty text, which is allowed without parsing.
      if("".equals(result)) {
         return result;
      } else {
         int value = NumberPicker.parseValue(this.picker, result);
         // reject input that would exceed the picker's maximum
         if(value > this.picker.maxValue) {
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
      return InputType.TYPE_CLASS_NUMBER;
   }
}
