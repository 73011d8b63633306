/*
 * Opens the same shared number picker as the amount area when the count button is tapped; that
 * picker edits both the count and the multiple.
 */
package com.branorex.widget.drawslip;

import android.view.View;
import android.view.View.OnClickListener;

final class CountPickerListener implements OnClickListener
{

    public final void onClick(View view)
    {
        dialog.pickerDialog.show();
    }

    CountPickerListener(BetConfirmDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    final BetConfirmDialog dialog;
}
