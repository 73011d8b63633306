/*
 * Handles the favorite action on an ArticleContentTV2 screen once an article has loaded. If the id
 * is not yet in the activity's saved-article list, it adds the id and inserts the item through
 * NewsDao. Otherwise, or when no article is loaded, it only shows a toast.
 */
package com.branorex.news.activity;

import com.branorex.news.ActionCodes;
import com.branorex.news.database.NewsDao;
import com.branorex.widget.ActionCallback;

final class ArticleTV2FavoriteAction implements ActionCallback
{
	final ArticleContentTV2 activity;

	ArticleTV2FavoriteAction(ArticleContentTV2 activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAction()
	{
		boolean isFavorited = false;
		if (activity.articleItem != null)
		{
			if (ArticleContentTV2.getSavedArticles(activity).indexOf(activity.articleItem.getId()) >= 0)
			{
				isFavorited = true;
			}
			if (isFavorited)
			{
				activity.makeToast("本文章已保存过！").show();
			}
			else
			{
				// Adding the id in memory first means a repeated tap is rejected by the indexOf
				// check without touching the database.
				ArticleContentTV2.getSavedArticles(activity).add(activity.articleItem.getId());
				NewsDao dao = new NewsDao(activity.context);
				dao.insertFavourite(activity.articleItem);
				dao.close();
				activity.makeToast("收藏成功，返回主页即可查看！").show();
			}
		}
		else
		{
			activity.makeToast("收藏失败！").show();
		}
	}

	@Override
	public final int getIconRes()
	{
		return ActionCodes.FAVORITE;
	}
}
