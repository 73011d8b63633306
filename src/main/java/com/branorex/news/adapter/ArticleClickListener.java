/*
 * Opens ArticleContentTV2 when an article row is tapped. The article's id is passed as the
 * "articleID" extra, so the content screen loads the article itself.
 */
package com.branorex.news.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branorex.news.activity.ArticleContentTV2;
import com.branorex.news.model.ArticleItem;

final class ArticleClickListener implements View.OnClickListener {
	private final ArticleItem article;
	final ArticleViewHolder holder;

	ArticleClickListener(final ArticleViewHolder holder, final ArticleItem article) {
		this.holder = holder;
		this.article = article;
	}
	
	public final void onClick(final View v) {
		Intent intent = new Intent(holder.context, ArticleContentTV2.class);
		// FLAG_ACTIVITY_NEW_TASK lets the holder's context start the screen even when that context
		// is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Bundle bundle = new Bundle();
		bundle.putString("articleID", article.getId());
		intent.putExtras(bundle);
		holder.context.startActivity(intent);
	}
}
