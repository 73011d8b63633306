/*
 * Row holder for ArticleListAdapter. bindViews looks up four text views, and bind fills them from
 * an ArticleItem and sets a click listener that opens that article.
 */
package com.branorex.news.adapter;

import android.content.Context;
import android.widget.TextView;

import com.branorex.news.ViewIds;
import com.branorex.news.model.ArticleItem;
import com.branorex.widget.ViewBuilder;

final class ArticleViewHolder extends ViewBuilder {

	final ArticleListAdapter adapter;

	public ArticleViewHolder(final ArticleListAdapter adapter, Context context, int layout) {
		super(context, layout);
		this.adapter = adapter;
	}

	private TextView titleView;
	private TextView authorView;
	private TextView dateView;
	private TextView sourceView;

	@Override
	protected final void bindViews() {
		titleView = (TextView)rootView.findViewById(ViewIds.news_title);
		// Field names and ids do not match. dateView is the news_editor view and shows the editor,
		// and sourceView is the news_date view and shows the date.
		authorView = (TextView)rootView.findViewById(ViewIds.news_info);
		dateView = (TextView)rootView.findViewById(ViewIds.news_editor);
		sourceView = (TextView)rootView.findViewById(ViewIds.news_date);
	}

	protected final void bind(final Object dataItem) {
		// The cast fails for anything but an ArticleItem, such as the Pair items used by
		// CheckableArticleListAdapter.
		ArticleItem item = (ArticleItem)dataItem; 
		titleView.setText(item.getTitle());
		authorView.setText(item.getAuthor());
		dateView.setText(item.getEditor());
		sourceView.setText(item.getDate());
		// A new listener is set on every bind, so a recycled row opens the article it currently
		// shows.
		rootView.setOnClickListener(new ArticleClickListener(ArticleViewHolder.this, item));
	}
}
