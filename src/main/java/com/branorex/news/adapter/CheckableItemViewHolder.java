/*
 * Row holder for CheckableArticleListAdapter. bind shows an article's title and id and ties the
 * check box to the Pair's flag. Only the title opens the article.
 */
package com.branorex.news.adapter;

import android.content.Context;
import android.util.Pair;
import android.widget.CheckBox;
import android.widget.TextView;

import com.branorex.news.ViewIds;
import com.branorex.news.model.ArticleItem;
import com.branorex.widget.ViewBuilder;

final class CheckableItemViewHolder extends ViewBuilder {

	final CheckableArticleListAdapter adapter;

	public CheckableItemViewHolder(final CheckableArticleListAdapter adapter, Context context, int layout) {
		super(context, layout);
		this.adapter = adapter;
	}

	private TextView titleView;
	private CheckBox checkBox;
	private TextView dateView;

	@Override
	protected final void bindViews() {
		titleView = (TextView)rootView.findViewById(ViewIds.check_item_title);
		// The check_item_id view is the one named dateView, and it shows the article's id.
		dateView = (TextView)rootView.findViewById(ViewIds.check_item_id);
		checkBox = (CheckBox)rootView.findViewById(ViewIds.item_check);
	}

	protected final void bind(final int position, final Object dataItem) {
		Pair<Boolean,ArticleItem> p = (Pair<Boolean,ArticleItem>)dataItem; 
		ArticleItem item = p.second;
		
		// The old listener is removed first. Otherwise setting the restored state on a recycled
		// row would overwrite the previous position's entry.
		checkBox.setOnCheckedChangeListener(null);
		checkBox.setChecked(p.first);
		checkBox.setOnCheckedChangeListener(new CheckableItemCheckedListener(CheckableItemViewHolder.this, position));
		dateView.setText(item.getId());
		titleView.setText(item.getTitle());
		// Only title taps open the article, so tapping the check box just toggles the selection.
		titleView.setOnClickListener(new CheckableItemClickListener(CheckableItemViewHolder.this,item));
	}
}
