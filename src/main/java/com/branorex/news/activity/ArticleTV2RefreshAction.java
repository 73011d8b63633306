/*
 * Refresh action for ArticleContentTV2. When articleJson is null it launches an ArticleTV2LoadTask
 * with the activity's articleId; otherwise it only shows a toast saying the local cache needs no
 * refresh.
 */
package com.branorex.news.activity;

import com.branorex.news.ActionCodes;
import com.branorex.widget.ActionCallback;

final class ArticleTV2RefreshAction implements ActionCallback
{
	final ArticleContentTV2 activity;

	ArticleTV2RefreshAction(ArticleContentTV2 activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAction()
	{
		if (activity.articleJson == null)
		{
			new ArticleTV2LoadTask(activity).execute(new String[]{activity.articleId});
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
