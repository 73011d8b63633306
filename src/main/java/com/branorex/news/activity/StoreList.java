/*
 * Favorites screen that lists saved article titles with checkmarks and lets the user delete the
 * checked ones. Each onResume calls refreshList, which reloads favorites from NewsDao into
 * records, copies their titles into titles in the same order, and installs a new
 * CheckableListAdapter. StoreListDeleteAction maps checked rows back to records and fills
 * selectedIds; StoreListConfirmListener deletes those ids and calls refreshList again.
 */
package com.branorex.news.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.branorex.news.LayoutIds;
import com.branorex.news.ViewIds;
import com.branorex.news.database.NewsDao;
import com.branorex.news.model.ArticleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 收藏列表 Activity
 * 
 */
public class StoreList extends HWListActivity
{


	private View itemView;
	private CheckedTextView checkedText;
	private LayoutInflater inflater;

	/**
	 * records holds ArticleItem objects and titles their titles at the same positions, which lets
	 * a list row be mapped back to its record.
	 */
	protected List records = new ArrayList();
	protected List titles = new ArrayList();

	/**
	 * Article ids chosen for deletion, rebuilt by StoreListDeleteAction before the confirm dialog
	 * and read by StoreListConfirmListener.
	 */
	List selectedIds = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	/**
	 * 初始化修改ListView
	 */
	@Override
	protected final void initData()
	{
		listView.setItemsCanFocus(true);
		// Multiple choice mode keeps several rows checked at once, which the delete action reads
		// through the list's checked ids.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
	}

	/**
	 * 初始化标题栏
	 */
	@Override
	protected final void initActionBar()
	{
		super.initActionBar();
		this.actionBar.setTitle("收藏列表");
		this.actionBar.setRightAction(new StoreListDeleteAction(this));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		Log.v("TAG", "position=" + position);
		Log.v("TAG", "v.getClass().toString()=" + v.getClass().toString());
	}

	// Resume this activity
	@Override
	protected void onResume()
	{
		super.onResume();
		// Reloading on every resume picks up favorites saved on article screens since this one was
		// last shown.
		refreshList();
	}

	final void refreshList()
	{
		inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		itemView = inflater.inflate(LayoutIds.checked_item, null);
		checkedText = (CheckedTextView) itemView
				.findViewById(ViewIds.checked_text);
		checkedText.setTextSize(10);
		checkedText.setTextColor(Color.BLACK);

		NewsDao dao = new NewsDao(this);
		records.clear();
		records = dao.getFavourites();
		dao.close();

		this.titles.clear();
		// Titles are added in record order, so row i always shows records[i].
		for (int i = 0; i < records.size(); i++)
		{
			titles.add(((ArticleItem) records.get(i)).getTitle());
		}

		// A new adapter each time also resets the list's rows to match the freshly loaded titles.
		listAdapter = new CheckableListAdapter(this, this, this.titles);
		listView.setAdapter(listAdapter);
		// All favorites load at once, so any footer left on the list is removed.
		if (listView.getFooterViewsCount() == 1)
			listView.removeFooterView(listHolder.footerView);
	}

}
