/*
 * List adapter over Pair<Boolean,ArticleItem> entries, each shown as a check item row by
 * CheckableItemViewHolder. items is package-visible so that CheckableItemCheckedListener can
 * replace an entry when its box is ticked. Tapping a row's title opens the article.
 */
package com.branorex.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branorex.news.LayoutIds;

import java.util.List;

public final class CheckableArticleListAdapter extends BaseAdapter {

			List items;
			private Context context;
			
			public CheckableArticleListAdapter(List items, Context context){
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
				// Returns the position, boxed as an Integer, rather than the entry.
				return position;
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
				CheckableItemViewHolder holder;
				if(convertView == null){
					holder = new CheckableItemViewHolder(this, context, LayoutIds.check_item_row);
				} else{
					// This expects every recycled view's tag to hold a CheckableItemViewHolder.
					holder = (CheckableItemViewHolder)convertView.getTag();
				}
				// The position is passed so the check listener can replace the matching entry.
				holder.bind(position, items.get(position));
				return holder.rootView;
			}
		}
