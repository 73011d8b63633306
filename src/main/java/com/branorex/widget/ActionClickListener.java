package com.branorex.widget;

import android.view.View;

/**
 * Runs a title-bar action when its button is tapped.
 */
final class ActionClickListener implements View.OnClickListener {
    final ActionCallback action;

    /**
     * The callback is held as given and run on every tap.
     */
    ActionClickListener(ActionCallback action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        action.onAction();
    }
}
