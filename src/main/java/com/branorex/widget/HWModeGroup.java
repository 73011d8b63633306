package com.branorex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/**
 * The bar of play or chart modes; its buttons carry the ids of modeButtonIds, in order.
 */
public class HWModeGroup extends RadioGroup {
    public static int[] modeButtonIds = {R.id.defaultMode, R.id.mode_button2, R.id.mode_button3, R.id.mode_button4,
            R.id.mode_button5, R.id.mode_button6, R.id.mode_button7, R.id.mode_button8};

    public HWModeGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Labels the first buttons with the modes and hides the others.
     */
    public void setModes(List modes) {
        // Every id must name a RadioButton inside this group, or the cast or setText fails.
        // Example: three modes label and show the first three buttons and hide five. Modes past
        // eight are ignored.
        for (int i = 0; i < modeButtonIds.length; i++) {
            RadioButton button = (RadioButton) findViewById(modeButtonIds[i]);
            if (i < modes.size()) {
                button.setText(String.valueOf(modes.get(i)));
                button.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.GONE);
            }
        }
    }
}
