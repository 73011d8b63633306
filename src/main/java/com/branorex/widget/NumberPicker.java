/*
 * Lays out a minus button, a numeric EditText and a plus button in one row, and keeps value within
 * minValue..maxValue, which is 1..99 by default. Button taps and finished text edits both go
 * through setValue. setValue clamps the number, mirrors it into the EditText and notifies
 * onValueChangedListener only when the number actually changed. The EditText uses
 * NumberPickerKeyListener both as its input filter and as its key listener.
 */
package com.branorex.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A number between 1 and maxValue, typed in or stepped with the - and + buttons.
 */
public class NumberPicker extends LinearLayout implements View.OnClickListener, TextWatcher {
    static final char[] DIGIT_CHARACTERS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    int minValue = 1;
    int maxValue = 99;
    private int value = 1;
    private final Button decrementButton;
    private final Button incrementButton;
    private final EditText text;
    OnValueChangedListener onValueChangedListener;

    public NumberPicker(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        decrementButton = new Button(context);
        decrementButton.setText("-");
        decrementButton.setOnClickListener(this);
        addView(decrementButton);
        text = new EditText(context);
        text.setMinEms(2);
        text.setGravity(Gravity.CENTER);
        text.setFilters(new InputFilter[]{new NumberPickerKeyListener(this)});
        text.setKeyListener(new NumberPickerKeyListener(this));
        // The initial text is set before the watcher is added, so building the picker fires no
        // change.
        text.setText(String.valueOf(value));
        text.addTextChangedListener(this);
        addView(text);
        incrementButton = new Button(context);
        incrementButton.setText("+");
        incrementButton.setOnClickListener(this);
        addView(incrementButton);
    }

    /**
     * The typed text as a number; the minimum when it is not one.
     */
    static int parseValue(NumberPicker picker, String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            // Any text that Integer.parseInt rejects falls back to minValue. This includes digits
            // past int range: "99999999999" gives 1, not 99.
            return picker.minValue;
        }
    }

    public int getValue() {
        return value;
    }

    public void setValue(int newValue) {
        newValue = Math.max(minValue, Math.min(maxValue, newValue));
        boolean changed = newValue != value;
        value = newValue;
        // Writing the text re-enters afterTextChanged. That call parses the same number, finds
        // nothing changed and leaves the text alone, so the loop ends after one round. Typing 150
        // clamps to 99 and the text becomes 99.
        if (!String.valueOf(value).equals(text.getText().toString())) {
            text.setText(String.valueOf(value));
        }
        if (changed && onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(value);
        }
    }

    @Override
    public void onClick(View v) {
        // At the limits the step is clamped away: + at 99 asks for 100, setValue keeps 99, and no
        // callback fires.
        setValue(v == incrementButton ? value + 1 : value - 1);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is ignored so the user can clear the field while typing; value keeps its last
        // number until digits arrive.
        if (s.length() > 0) {
            setValue(parseValue(this, s.toString()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
