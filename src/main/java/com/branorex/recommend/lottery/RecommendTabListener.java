/*
 * Click handler for a row's right side that stores the row's lottery code in
 * RecommendActivity.selectedLotteryCode before handing over to the tab host.
 */
package com.branorex.recommend.lottery;

import android.view.View;

import com.branorex.news.activity.RecommendActivity;
import com.branorex.recommend.TabHostActivity;

final class RecommendTabListener implements View.OnClickListener {
    final ItemHolder holder;

    RecommendTabListener(ItemHolder itemHolder, int index) {
        this.holder = itemHolder;
        this.index = index;
    }

    private final int index;

    // Preselects the row's lottery and switches to the recommend tab.
    @Override
    public final void onClick(View view) {
        // Indexes 0 to 3 map to the same codes as lotteryCodes[0] to lotteryCodes[3]; any other
        // index leaves the previous selection in place.
        if (index == 0)
            RecommendActivity.selectedLotteryCode = 100;
        else if (index == 1)
            RecommendActivity.selectedLotteryCode = 300;
        else if (index == 2)
            RecommendActivity.selectedLotteryCode = 200;
        else if (index == 3)
            RecommendActivity.selectedLotteryCode = 400;
        TabHostActivity.resetTab();
    }
}
