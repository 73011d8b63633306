/*
 * Receives the first and second values whenever either one changes.
 */
package com.branorex.widget;

public interface OnPeriodChangedListener {
   void onPeriodChanged(int first, int second);
}
