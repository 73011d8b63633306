/*
 * Click handler that starts a prepared Intent through the adapter's context; the caller builds the
 * Intent once and it is reused on every click.
 */
package com.branorex.recommend.lottery;

import android.content.Intent;
import android.view.View;

final class IntentClickListener implements View.OnClickListener {

    private final Intent intent;
    final LotteryAdapter adapter;

    IntentClickListener(LotteryAdapter adapter, Intent intent) {
        this.adapter = adapter;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        adapter.context.startActivity(intent);
    }
}
