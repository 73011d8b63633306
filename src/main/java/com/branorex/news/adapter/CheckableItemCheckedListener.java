/*
 * Records a check box change in CheckableArticleListAdapter's items. It replaces the Pair at its
 * position with a new Pair holding the new flag and the same ArticleItem.
 */
package com.branorex.news.adapter;

import android.util.Pair;
import android.widget.CompoundButton;

import com.branorex.news.model.ArticleItem;

final class CheckableItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final int position;
	final CheckableItemViewHolder holder;

	CheckableItemCheckedListener(final CheckableItemViewHolder holder, final int position) {
		this.holder = holder;
		this.position = position;
	}

	public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		// Pair's fields are final, so a new Pair is built instead of editing the old one.
		Pair<Boolean,ArticleItem> newPair =  new Pair<Boolean,ArticleItem>(isChecked,(ArticleItem)((Pair)holder.adapter.items.get(position)).second);
		holder.adapter.items.set(position, newPair);//更新结果入items
	}
}
