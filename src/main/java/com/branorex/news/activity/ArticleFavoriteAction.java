/*
 * Handles the favorite action on an ArticleContentTV screen once an article has loaded. It checks
 * the activity's saved-article id list, and only if the id is absent does it add the id and store
 * the item through NewsDao. Each outcome shows a toast.
 */
package com.branorex.news.activity;

import com.branorex.news.ActionCodes;
import com.branorex.news.database.NewsDao;
import com.branorex.widget.ActionCallback;

final class ArticleFavoriteAction implements ActionCallback
{
	final ArticleContentTV activity;

	ArticleFavoriteAction(ArticleContentTV activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAction()
	{
		boolean isFavorited = false;
		if (activity.articleItem != null)
		{
			if (ArticleContentTV.getSavedArticles(activity).indexOf(activity.articleItem.getId()) >= 0)
			{
				isFavorited = true;
			}
			if (isFavorited)
			{
				activity.makeToast("本文章已保存过！").show();
			}
			else
			{
				// The id goes into the in-memory list before the database insert. A second tap in
				// the same session is then caught by the indexOf check above.
				ArticleContentTV.getSavedArticles(activity).add(activity.articleItem.getId());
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
