/*
 * Positive button handler for the StoreList delete dialog. It removes every id in selectedIds
 * through NewsDao, counts the deletions that report success, shows that count, and calls
 * refreshList to rebuild the titles.
 */
package com.branorex.news.activity;

import android.content.DialogInterface;

import com.branorex.news.database.NewsDao;

final class StoreListConfirmListener implements DialogInterface.OnClickListener
{
	final StoreList activity;

	StoreListConfirmListener(StoreList activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		NewsDao dao = new NewsDao(activity.context);
		int rowAffected = 0;
		for (int i = 0; i < activity.selectedIds.size(); i++)
		{
			// A deletion that returns false is skipped in the count but does not stop the loop.
			if (dao.deleteFavourite((String) activity.selectedIds.get(i)) == true)
			{
				rowAffected++;
			}
		}
		dao.close();
		activity
				.showToast(rowAffected + "条记录删除成功!").show();
		activity.refreshList();
	}
}
