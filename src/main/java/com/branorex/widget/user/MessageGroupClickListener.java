/*
 * Group click handler for the message list. Returning false leaves expanding and collapsing the
 * tapped group to the ExpandableListView's default handling.
 */
package com.branorex.widget.user;

import android.view.View;
import android.widget.ExpandableListView;

final class MessageGroupClickListener implements ExpandableListView.OnGroupClickListener {
	
	final UserMessage activity;

	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		parent.getExpandableListAdapter().getGroup(groupPosition);
		return false;
	}
	
	MessageGroupClickListener(UserMessage activity) {
		this.activity = activity;
	}

}
