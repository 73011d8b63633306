/*
 * Positive button handler for the StoreListActivity delete dialog. It deletes each id in
 * selectedIds through one NewsDao, shows how many deletions succeeded, and reloads the list so
 * removed favorites disappear.
 */
package com.branorex.news.activity;

import android.content.DialogInterface;

import com.branorex.news.database.NewsDao;

final class StoreListActivityConfirmListener implements DialogInterface.OnClickListener
{
	final StoreListActivity activity;

	StoreListActivityConfirmListener(StoreListActivity activity)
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
			// Only ids the DAO reports as deleted are counted, so the toast number can be lower
			// than the selection size.
			if (dao.deleteFavourite((String) activity.selectedIds.get(i)) == true)
			{
				rowAffected++;
			}
		}
		dao.close();
		activity
				.makeToast(rowAffected + "条记录删除成功!").show();
		activity.reloadList();
	}
}
