/*
 * Expandable list adapter for messages. Each PM in the items list is one group row showing its
 * title, formatted receive time and an expanded or collapsed icon. Each group has one child row
 * that shows the message content. Group rows are built and reused through MessageViewHolder, and
 * child rows inflate a layout only when no recycled view is given. The adapter reads items but
 * never changes it, so whoever edits that list must call notifyDataSetChanged, as LoadMessagesTask
 * does.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.branorex.services.PM;
import com.branorex.utils.TimeFormatter;
import com.branorex.widget.DrawableRes;
import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;

import java.util.List;

final class MessageListAdapter extends BaseExpandableListAdapter {

	final UserMessage activity;
	
	private Context context;
	private boolean expanded;
	private LayoutInflater inflater;
	private List items;

	public MessageListAdapter(UserMessage activity, Context context,List items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(this.context);
	}

	public Object getChild(int groupPosition, int childPosition) {
		// Returns the title, although getChildView shows the PM's Content read directly from
		// items.
		return ((PM) this.items.get(groupPosition)).Title;
	}

	public long getChildId(int groupPosition, int childPosition) {
		return 0L;
	}

	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.inflater.inflate(LayoutRes.messageChildItem, null);
		}
		TextView tv_content = (TextView) convertView
				.findViewById(IdRes.messageContent);
		PM pm = (PM) this.items.get(groupPosition);
		tv_content.setText(pm.Content);
		return convertView;
	}

	/**
	 * One child per group, the message body, so a group at index 3 expands to a single row built
	 * from items.get(3).
	 */
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	public Object getGroup(int groupPosition) {
		return this.items.get(groupPosition);
	}

	public int getGroupCount() {
		return this.items.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// Stored on the adapter and read back below through the holder's adapter field, which is
		// this adapter, so the icon matches the group being drawn.
		this.expanded = isExpanded;

		Object object = this.items.get(groupPosition);
		MessageViewHolder messageViewHolder = null;
		if (convertView == null) {
			messageViewHolder = new MessageViewHolder(this, this.context,
					LayoutRes.messageGroupItem);
		} else {
			// A recycled row must carry its MessageViewHolder as tag for this cast to succeed.
			messageViewHolder = (MessageViewHolder) convertView.getTag();
		}

		PM pm = (PM) object;
		messageViewHolder.titleView.setText(pm.Title);
		messageViewHolder.dateView.setText(TimeFormatter.formatTime(pm.RecTime));
		if (messageViewHolder.adapter.expanded) {
			messageViewHolder.avatarView.setBackgroundResource(DrawableRes.messageExpanded);
		} else {
			messageViewHolder.avatarView.setBackgroundResource(DrawableRes.messageCollapsed);
		}
		return messageViewHolder.rootView;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
}
