/*
 * Array adapter for the StoreList favorites list that shows each title in the platform's built-in
 * multiple-choice row. It recolors that row's text1 view black each time a row is produced.
 */
package com.branorex.news.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.List;

final class CheckableListAdapter extends ArrayAdapter
{

	final StoreList activity;

	public CheckableListAdapter(StoreList activity, Context context, List objects)
	{
		super(context, android.R.layout.simple_list_item_multiple_choice,
				objects);
		this.activity = activity;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// The superclass creates or reuses the row and binds the item's string. This override only
		// changes the text color and logs the row's class.
		View v = super.getView(position, convertView, parent);
		CheckedTextView tv = (CheckedTextView) v
				.findViewById(android.R.id.text1);
		tv.setTextColor(Color.BLACK);
		Log.v("TAG", "v.getClass().toString()=" + v.getClass().toString());
		return v;
	}
}
