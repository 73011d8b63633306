/*
 * Mirrors the agreement checkbox into the owning dialog's agreeState field, storing 1 when it is
 * checked and 0 when it is unchecked, so other code can read it as an int.
 */
package com.branorex.widget.drawslip;

import android.widget.CompoundButton;

final class AgreeCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(isChecked)
        {
            dialog.agreeState = 1;
            return;
        } else
        {
            dialog.agreeState = 0;
            return;
        }
    }

    AgreeCheckListener(BetConfirmDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    final BetConfirmDialog dialog;
}
