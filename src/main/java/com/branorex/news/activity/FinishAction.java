/*
 * Back action for ArticleContentTV that returns the BACK action code and finishes the activity
 * when triggered.
 */
package com.branorex.news.activity;

import com.branorex.news.ActionCodes;
import com.branorex.widget.ActionCallback;

final class FinishAction implements ActionCallback
{
	final ArticleContentTV activity;

	FinishAction(ArticleContentTV activity)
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
