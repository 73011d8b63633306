/*
 * Stacks two labelled NumberPicker rows vertically and hooks each picker's onValueChangedListener
 * to a FirstValueListener or a SecondValueListener, both built with this view. firstValue and
 * secondValue are the numbers written into saved state, and onPeriodChangedListener is the outward
 * listener set by setOnPeriodChangedListener. The state survives recreation through SavedState,
 * which carries both numbers in a Parcel after the parent's state.
 */
package com.branorex.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two numbers picked together: the issues a bet runs for (first) and its multiple (second).
 */
public class PeriodPicker extends LinearLayout {
    int firstValue;
    int secondValue;
    OnPeriodChangedListener onPeriodChangedListener;
    private final NumberPicker firstPicker;
    private final NumberPicker secondPicker;

    public PeriodPicker(Context context, int first, int second) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The framework saves and restores a view's state only when the view has an id, so the
        // picker gives itself a generated one.
        setId(View.generateViewId());
        firstPicker = addPicker(context, "期数", first);
        // Each listener is attached after addPicker has already set the starting value, so that
        // first setValue reports to no one.
        firstPicker.onValueChangedListener = new FirstValueListener(this);
        secondPicker = addPicker(context, "倍数", second);
        secondPicker.onValueChangedListener = new SecondValueListener(this);
        firstValue = first;
        secondValue = second;
    }

    private NumberPicker addPicker(Context context, String label, int value) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView labelView = new TextView(context);
        labelView.setText(label);
        labelView.setTextColor(0xFFEEEEEE);
        row.addView(labelView);
        NumberPicker picker = new NumberPicker(context);
        picker.setValue(value);
        row.addView(picker);
        addView(row);
        return picker;
    }

    public void setOnPeriodChangedListener(OnPeriodChangedListener listener) {
        onPeriodChangedListener = listener;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return new SavedState(super.onSaveInstanceState(), firstValue, secondValue);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast holds for state from onSaveInstanceState above, which always returns a
        // SavedState.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // setValue clamps each restored number to 1..99 and fires the inner listener wherever the
        // number differs from the current one.
        firstPicker.setValue(saved.first);
        secondPicker.setValue(saved.second);
    }

    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        final int first;
        final int second;

        SavedState(Parcelable superState, int first, int second) {
            super(superState);
            this.first = first;
            this.second = second;
        }

        /**
         * Reads in the order writeToParcel writes: the parent's state, then first, then second.
         * Changing one side alone misreads the parcel.
         */
        SavedState(Parcel source) {
            super(source);
            first = source.readInt();
            second = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(first);
            dest.writeInt(second);
        }
    }
}
