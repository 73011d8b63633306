/*
 * Delete action for StoreList that gathers the checked favorites and asks for confirmation. It
 * reads the list's checked item ids, uses each one as an index into records to collect article ids
 * into selectedIds, then shows a confirm dialog wired to StoreListConfirmListener and
 * StoreListCancelListener. With nothing checked it only shows a toast.
 */
package com.branorex.news.activity;

import com.branorex.news.ActionCodes;
import com.branorex.news.model.ArticleItem;
import com.branorex.widget.ActionCallback;

import java.util.ArrayList;
import java.util.List;

final class StoreListDeleteAction implements ActionCallback
{
	final StoreList activity;

	StoreListDeleteAction(StoreList activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAction()
	{
		activity.selectedIds.clear();
		List ids = new ArrayList();
		long[] checkItemIds = activity.listView.getCheckItemIds();
		for (int i = 0; i < checkItemIds.length; i++)
		{
			// ArrayAdapter reports a row's position as its item id, so each checked id indexes
			// records directly because titles and records share positions.
			int rowId = (int) checkItemIds[i];
			ArticleItem record = (ArticleItem) activity.records
					.get(rowId);
			ids.add(record.getId());
		}
		// Assigning a new list leaves selectedIds holding exactly the ids gathered in this call.
		activity.selectedIds = ids;
		if (activity.selectedIds.size() > 0)
		{
			activity.dialogBuilder = activity.getAlertBuilder();
			activity.dialogBuilder.setTitle("提示");
			activity.dialogBuilder.setMessage("确认要删除" + activity.selectedIds.size()
					+ "条被选中的文章吗？");
			activity.dialogBuilder
					.setPositiveButton("确认",
							new StoreListConfirmListener(activity));
			activity.dialogBuilder.setNegativeButton("取消",
					new StoreListCancelListener(activity));
			activity.dialogBuilder.show();
		}
		else
		{
			activity.showToast("没有选中文章，请选中后再删除！").show();
		}
	}

	/** 返回动作编号 */
	@Override
	public final int getIconRes()
	{
		return ActionCodes.DELETE;
	}

}
