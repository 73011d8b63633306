package com.branorex.widget.drawslip;

import android.view.View;
import android.view.View.OnClickListener;

final class IssuePickerListener implements OnClickListener
{

    /**
     * Opens the same picker as the amount layout.
     */
    public final void onClick(View view)
    {
        dialog.pickerDialog.show();
    }

    IssuePickerListener(BetConfirmDialog betconfirmdialog)
    {
        super();
        dialog = betconfirmdialog;
    }

    final BetConfirmDialog dialog;
}
