/*
 * Builds its PeriodPicker in the constructor, giving it the listener and the two starting numbers.
 * The picker is added to a layout only in onCreate, under a title and above a confirm button
 * labelled from StringRes.confirm. The button only dismisses the dialog, so confirming reports
 * nothing beyond what the listener has already received.
 */
package com.branorex.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Dialog around a PeriodPicker; each change goes to the listener at once.
 */
public class NumberPickerDialog extends Dialog implements View.OnClickListener {
    private final PeriodPicker picker;

    public NumberPickerDialog(Context context, OnPeriodChangedListener listener, int first, int second) {
        super(context);
        picker = new PeriodPicker(context, first, second);
        picker.setOnPeriodChangedListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择期数和倍数");
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(picker);
        Button button = new Button(getContext());
        button.setText(StringRes.confirm);
        button.setOnClickListener(this);
        layout.addView(button);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
