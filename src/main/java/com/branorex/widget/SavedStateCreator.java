/*
 * Rebuilds PeriodPicker.SavedState objects from a Parcel and allocates typed arrays of them, as
 * the Parcelable.Creator contract requires when saved state is restored.
 */
package com.branorex.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel source) {
      return new PeriodPicker.SavedState(source);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PeriodPicker.SavedState[size];
   }
}
