/*
 * Click handler that saves the current number selection from an ArticleContentTV2's lottery view
 * as a bet record, then clears the selection. It takes the current issue for the default lottery
 * code from the application's issue map and records the bet against the following issue, stamped
 * with the current time. A null encode result means nothing is selected and only prompts the user.
 */
package com.branorex.news.activity;

import android.view.View;

import com.branorex.activity.HWApp;
import com.branorex.lottery.IssueVO;
import com.branorex.news.database.NewsDao;
import com.branorex.news.model.FavoriteRecord;
import com.branorex.utils.AppConstants;
import com.branorex.utils.TimeFormatter;

final class SaveIssueClick implements View.OnClickListener
{
	final ArticleContentTV2 activity;

	SaveIssueClick(ArticleContentTV2 activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		if (this.activity.lotteryView.encode() != null)
		{
			NewsDao dao = new NewsDao(activity.context);
			IssueVO curIssue = (IssueVO) ((HWApp) activity.getApplication()).getIssueMap().get(AppConstants.defaultLotteryCode);
			// The issue key is parsed as an integer and incremented, so a key of "1005" stores the
			// bet under "1006". This requires a numeric key and an issue entry for the default
			// lottery code.
			dao.insertBet(new FavoriteRecord(AppConstants.defaultLotteryCode, activity.lotteryView.encode(), String
					.valueOf(Integer.parseInt(curIssue.IssueKey) + 1), TimeFormatter
					.formatMillis(System.currentTimeMillis()), "0"));
			dao.close();
			// The view is cleared only after the record is written, so the saved encoding is the
			// one checked above.
			activity.lotteryView.clearAll();
			activity.lotteryView.fireChanged();
			activity.makeToast("保存成功").show();
		}
		else
		{
			activity.makeToast("忘记选号了，快试试手气吧 ^o^！").show();
		}
	}
}
