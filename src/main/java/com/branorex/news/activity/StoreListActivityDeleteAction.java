/*
 * Delete action for StoreListActivity that collects the ids of checked favorites and asks for
 * confirmation. It scans checkedRecords, whose pairs carry a checked flag and an ArticleItem, and
 * stores the ids of checked ones in selectedIds. It then opens a dialog whose buttons hand off to
 * the confirm and cancel listeners; with nothing checked it only shows a toast.
 */
package com.branorex.news.activity;

import android.util.Pair;

import com.branorex.news.ActionCodes;
import com.branorex.news.model.ArticleItem;
import com.branorex.widget.ActionCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class StoreListActivityDeleteAction implements ActionCallback
{
	final StoreListActivity activity;

	StoreListActivityDeleteAction(StoreListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAction()
	{
		activity.selectedIds.clear();
		List ids = new ArrayList();
		Iterator iterator = activity.checkedRecords.iterator();
		Pair selected;
		while (iterator.hasNext())
		{
			selected = (Pair) iterator.next();
			if ((Boolean) selected.first)
				ids.add(((ArticleItem) selected.second).getId());
		}
		// selectedIds is replaced by this new list, which the confirm listener reads when the
		// dialog is accepted. For example, three checked pairs produce a message asking to delete
		// 3 articles.
		activity.selectedIds = ids;
		if (activity.selectedIds.size() > 0)
		{
			activity.dialogBuilder = activity.createDialogBuilder();
			activity.dialogBuilder.setTitle("提示");
			activity.dialogBuilder.setMessage("确认要删除" + activity.selectedIds.size() + "条被选中的文章吗？");
			activity.dialogBuilder.setPositiveButton("确认", new StoreListActivityConfirmListener(activity));
			activity.dialogBuilder.setNegativeButton("取消", new StoreListActivityCancelListener(activity));
			activity.dialogBuilder.show();
		}
		else
		{
			activity.makeToast("没有选中文章，请选中后再删除！").show();
		}
	}

	/** 返回动作编号 */
	@Override
	public final int getIconRes()
	{
		return ActionCodes.DELETE;
	}

}
