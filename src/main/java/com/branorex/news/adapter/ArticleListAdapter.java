/*
 * Adapter over a list of ArticleItem objects. Each row uses an ArticleViewHolder that is reused
 * from the recycled row's tag. The list passed in is read on every call, so getCount and getView
 * follow additions made to it elsewhere.
 */
package com.branorex.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branorex.news.LayoutIds;

import java.util.List;

public final class ArticleListAdapter extends BaseAdapter {

			private List items;
			private Context context;
			
			public ArticleListAdapter(List items, Context context){
				this.items = items;
				this.context = context;
			}
			
			public final int getCount() {
				return items.size();
			}

			/**
			 * @see android.widget.Adapter#getItem(int)
			 */
			public final Object getItem(int position) {
				// Returns null for every position. Row data is read straight from items in getView
				// instead.
				return null;
			}

			/**
			 * @see android.widget.Adapter#getItemId(int)
			 */
			public final long getItemId(int position) {
				return position;
			}

			/**
			 * @see android.widget.Adapter#getView(int, android.view.View,
			 *      android.view.ViewGroup)
			 */
			public final View getView(int position, View convertView, ViewGroup parent) {
				ArticleViewHolder holder;
				if(convertView == null){
					// A new row inflates the newslist layout through the holder.
					holder = new ArticleViewHolder(this, context, LayoutIds.newslist);
				}else {
					// This expects every recycled view's tag to hold an ArticleViewHolder.
					holder = (ArticleViewHolder)convertView.getTag();
				}
				// Every entry must be an ArticleItem, because bind casts it.
				holder.bind(items.get(position));
				return holder.rootView;
			}
		}
