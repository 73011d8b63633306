/*
 * Opens ArticleContentTV with the whole article serialized by toJson in the "ArticleJson" extra.
 * That screen then shows the article without loading it and without a favourite button.
 */
package com.branorex.news.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branorex.news.activity.ArticleContentTV;
import com.branorex.news.model.ArticleItem;

final class CheckableItemClickListener implements View.OnClickListener {
	private final ArticleItem article;
	final CheckableItemViewHolder holder;

	CheckableItemClickListener(final CheckableItemViewHolder holder, final ArticleItem article) {
		this.holder = holder;
		this.article = article;
	}
	
	public final void onClick(final View v) {
		Intent intent = new Intent(holder.context, ArticleContentTV.class);
		// FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Bundle bundle = new Bundle();
		bundle.putString("ArticleJson", article.toJson());
		intent.putExtras(bundle);
		holder.context.startActivity(intent);
	}
}
