/*
 * Holds the icon, title and time views of one message group row, looked up by id in the root view
 * that ViewBuilder builds from the given layout. It keeps its adapter so getGroupView can read the
 * adapter's expanded flag.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.branorex.widget.IdRes;
import com.branorex.widget.ViewBuilder;

final class MessageViewHolder extends ViewBuilder {

	final MessageListAdapter adapter;
	public ImageView avatarView;
	public TextView dateView;
	public TextView titleView;

	@Override
	protected void bindViews() {

		avatarView = (ImageView) rootView.findViewById(IdRes.messageIcon);
		titleView = (TextView) rootView.findViewById(IdRes.messageTitle);
		dateView = (TextView) rootView.findViewById(IdRes.messageTime);
	}

	public MessageViewHolder(MessageListAdapter adapter, Context context,int layoutId) {
		super(context, layoutId);
		this.adapter = adapter;
	}
}
