/*
 * Refresh action for ArticleContentTV. It starts an ArticleLoadTask for the activity's articleId
 * only when articleJson is null; otherwise it tells the user the article is a local cache and
 * needs no refresh.
 */
package com.branorex.news.activity;

import com.branorex.news.ActionCodes;
import com.branorex.widget.ActionCallback;

final class ArticleRefreshAction implements ActionCallback
{
	final ArticleContentTV activity;

	ArticleRefreshAction(ArticleContentTV activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAction()
	{
		if (activity.articleJson == null)
		{
			new ArticleLoadTask(activity).execute(new String[]{activity.articleId});
		}
		else
		{
			activity.makeToast("本地缓存，无需刷新...").show();
		}
	}

	@Override
	public final int getIconRes()
	{
		return ActionCodes.REFRESH;
	}
}
