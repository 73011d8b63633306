/*
 * Tab-based favorites screen built on HWCustomListView. onResume reloads favorites from NewsDao as
 * checkable pairs, shows an empty message or the list, and binds them to a
 * CheckableArticleListAdapter. The title bar's left action switches to the first tab and its right
 * action deletes the checked records.
 */
package com.branorex.news.activity;

import com.branorex.activity.HWCustomListView;
import com.branorex.news.adapter.CheckableArticleListAdapter;
import com.branorex.news.database.NewsDao;

import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends HWCustomListView
{
	List selectedIds = new ArrayList();
	/**
	 * Pairs whose first element is the checked flag and whose second is the ArticleItem, as read
	 * by StoreListActivityDeleteAction.
	 */
	List checkedRecords = new ArrayList();

	@Override
	protected final void initTitleBar()
	{
		super.initTitleBar();
		titleBar.setTitle("收藏列表");
		titleBar.setLeftAction(new StoreListTabAction(this));
		titleBar
				.setRightAction(new StoreListActivityDeleteAction(this));
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		reloadList();
	}

	final void reloadList()
	{
		NewsDao dao = new NewsDao(this.context);
		checkedRecords = dao.getFavouritePairs();
		dao.close();

		if (checkedRecords.size() == 0)
		{
			showEmpty("还有没收藏记录，快去浏览文章然后收藏吧~~");
		}
		else
		{
			showList();
		}

		adapter = new CheckableArticleListAdapter(checkedRecords, context);
		listView.setAdapter(adapter);
		// The favorites list has no further pages, so the footer is removed after binding.
		listView.removeFooterView(helper.footerView);
	}

}
