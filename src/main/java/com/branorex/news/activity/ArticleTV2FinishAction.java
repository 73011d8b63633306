/*
 * Back action for ArticleContentTV2 that returns the BACK action code as its icon and finishes the
 * activity when triggered.
 */
package com.branorex.news.activity;

import com.branorex.news.ActionCodes;
import com.branorex.widget.ActionCallback;

final class ArticleTV2FinishAction implements ActionCallback
{
	final ArticleContentTV2 activity;

	ArticleTV2FinishAction(ArticleContentTV2 activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAction()
	{
		this.activity.finish();
	}

	@Override
	public final int getIconRes()
	{
		return ActionCodes.BACK;
	}
}
