/*
 * Cancels the confirm dialog. It clears the app's submitting flag and re-enables the slip's submit
 * button so that a bet can be started again, then dismisses the dialog.
 */
package com.branorex.widget.drawslip;

import android.view.View;
import android.view.View.OnClickListener;

final class CancelClickListener implements OnClickListener
{

    public final void onClick(View view)
    {
        dialog.slip.app.setSubmitting(false);
        dialog.slip.submitButton.setEnabled(true);
        dialog.dismiss();
    }

    CancelClickListener(BetConfirmDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    final BetConfirmDialog dialog;
}
