package com.branorex.widget;

/**
 * An action of the title bar: the icon it shows and what a tap on it does.
 */
public interface ActionCallback {
    /**
     * Runs from ActionClickListener on every tap of the action's button.
     */
    void onAction();

    /**
     * A drawable resource id.
     */
    int getIconRes();
}
