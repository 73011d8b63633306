/*
 * Records a group row's check box state in BetHistoryAdapter's betList. It replaces the Pair at
 * the row's position with a new Pair holding the new flag and the same FavoriteRecord.
 */
package com.branorex.news.adapter;

import android.util.Pair;
import android.widget.CompoundButton;

import com.branorex.news.model.FavoriteRecord;

final class BetCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final int position;
	final BetGroupViewHolder holder;

	BetCheckedListener(final BetGroupViewHolder holder, final int position) {
		this.holder = holder;
		this.position = position;
	}

	public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		// Pair's fields are final, so the flag is changed by building a new Pair rather than
		// editing the old one.
		Pair<Boolean,FavoriteRecord> newPair =  new Pair<Boolean,FavoriteRecord>(isChecked,(FavoriteRecord)((Pair)holder.adapter.betList.get(position)).second);
		holder.adapter.betList.set(position, newPair);//更新结果入betList
	}
}
