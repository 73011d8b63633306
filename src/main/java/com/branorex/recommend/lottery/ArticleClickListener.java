/*
 * Click handler that opens ArticleContentTV for one article. The article's id goes into the extras
 * under the key articleID.
 */
package com.branorex.recommend.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branorex.news.activity.ArticleContentTV;
import com.branorex.news.model.ArticleItem;

final class ArticleClickListener implements View.OnClickListener {

    private final ArticleItem article;
    final ItemHolder holder;

    ArticleClickListener(ItemHolder itemHolder, ArticleItem article) {
        this.holder = itemHolder;
        this.article = article;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.context, ArticleContentTV.class);
        Bundle bundle = new Bundle();
        bundle.putString("articleID", article.getId());
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the holder's context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        holder.context.startActivity(intent);
    }
}
