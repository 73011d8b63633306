/*
 * Switches the bet slip to the lottery of the tapped radio tab. Every tab id must be a key in
 * modeMap, or unboxing the missing value throws.
 */
package com.branorex.widget.drawslip;

import android.widget.RadioGroup;

import com.branorex.lottery.GameRegistry;

final class LotteryTabListener implements RadioGroup.OnCheckedChangeListener
{

    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        slip.lotteryId = (Integer)slip.modeMap.get(checkedId);
        slip.lottery = GameRegistry.getInstance().findGame(slip.lotteryId);
        slip.adapter = new DrawBallAdapter(slip, slip.lotteryId);
        slip.orderManager = slip.adapter.getSelection();
        // The slip is registered before fireChanged so that it receives the first change for the
        // new selection.
        slip.orderManager.setListener(slip);
        slip.orderManager.fireChanged();
        slip.listView.setAdapter(slip.adapter);
    }

    LotteryTabListener(HWCustomBetSlip slip)
    {
        super();
        this.slip = slip;
    }

    final HWCustomBetSlip slip;
}
