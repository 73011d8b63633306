/*
 * Opens the confirm dialog's shared number picker when the picker area is tapped; the dialog's
 * onCreate must have run first so that pickerDialog exists.
 */
package com.branorex.widget.drawslip;

import android.view.View;
import android.view.View.OnClickListener;

final class AmountPickerListener implements OnClickListener
{

    public final void onClick(View view)
    {
        dialog.pickerDialog.show();
    }

    AmountPickerListener(BetConfirmDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    final BetConfirmDialog dialog;
}
