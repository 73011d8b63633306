/*
 * Supplies the refresh icon for an action button. When triggered, it calls clearAll on the slip's
 * order manager and then fires a change so its listener updates.
 */
package com.branorex.widget.drawslip;

import com.branorex.widget.ActionCallback;
import com.branorex.widget.Drawables;

final class RefreshCallbackImpl
    implements ActionCallback
{

    @Override
    public final int getIconRes()
    {
        return Drawables.refresh;
    }

    @Override
    public final void onAction()
    {
        slip.orderManager.clearAll();
        slip.orderManager.fireChanged();
    }

    RefreshCallbackImpl(HWCustomBetSlip slip)
    {
        super();
        this.slip = slip;
    }

    final HWCustomBetSlip slip;
}
