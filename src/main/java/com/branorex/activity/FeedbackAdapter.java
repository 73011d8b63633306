/*
 * Presents a list of Feedback entries in an expandable list, where each entry is one group with
 * exactly one child that shows the reply. Two holder lists, one slot per feedback, are kept the
 * same length as feedbacks by the constructor and by addFeedbacks. getGroupView and getChildView
 * build a row the first time a position is asked for, fill it from the Feedback, cache it in that
 * slot and return the cached view after that, never using convertView. Only the group's arrow
 * image is updated on every call, because the expanded state changes while the row stays cached.
 */
package com.branorex.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branorex.services.Feedback;
import com.branorex.widget.DrawableRes;
import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户留言
 *
 */
public final class FeedbackAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * One ItemHolder or null per feedback index; it must stay aligned with feedbacks, since
     * getChildView reads both lists at groupPosition.
     */
    private List childHolders;
    private List feedbacks;
    private List groupHolders;

    public FeedbackAdapter(Context context, List feedbacks) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.feedbacks = feedbacks;
        childHolders = new ArrayList();
        groupHolders = new ArrayList();
        // Pre-fills a null slot per feedback so that set(groupPosition, ...) in the view methods
        // has an index to replace; List.set past the current size throws.
        for (int i = 0; i < feedbacks.size(); i++) {
            childHolders.add(null);
            groupHolders.add(null);
        }
    }

    /**
     * Appends each item and one null slot to each holder list, so the three sizes stay equal. Each
     * element is cast to Feedback, so any other type throws ClassCastException.
     */
    public final void addFeedbacks(List list) {
        for (int i = 0; i < list.size(); i++) {
            feedbacks.add((Feedback) list.get(i));
            childHolders.add(null);
            groupHolders.add(null);
        }
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // The single child of a group is the same Feedback as the group, so childPosition is
        // ignored.
        return feedbacks.get(groupPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition,
                                   boolean isLastChild, View convertView, ViewGroup parent) {
        // A cached row is returned unchanged; its text is set only when the holder is first
        // created, so later changes to the Feedback at this position do not show.
        ItemHolder holder = (ItemHolder) childHolders.get(groupPosition);
        if (holder == null) {
            holder = new ItemHolder(this);
            holder.itemView = inflater.inflate(LayoutRes.hw_feedback_child, null);
            holder.titleView = (TextView) holder.itemView
                    .findViewById(IdRes.feedback_answer);
            childHolders.set(groupPosition, holder);
            Feedback feedback = (Feedback) feedbacks.get(groupPosition);
            // A null or empty Answer shows fixed placeholder text; any other answer is shown after
            // a fixed prefix.
            if (feedback.Answer != null && !feedback.Answer.equals("")) {
                holder.titleView.setText("客服：" + feedback.Answer);
            } else {
                holder.titleView.setText("暂未回复");
            }
        }
        return holder.itemView;

    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return feedbacks.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return feedbacks.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // The id is just the position, and hasStableIds returns false, so ids are not relied on
        // across data changes.
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded,
                                   View convertView, ViewGroup parent) {
        DetailHolder holder = (DetailHolder) groupHolders.get(groupPosition);
        if (holder == null) {
            holder = new DetailHolder(this);
            holder.rootView = inflater.inflate(LayoutRes.hw_feedback_group, null);
            holder.nameView = (TextView) holder.rootView
                    .findViewById(IdRes.feedback_user_name);
            holder.questionView = (TextView) holder.rootView
                    .findViewById(IdRes.feedback_question);
            holder.timeView = (TextView) holder.rootView
                    .findViewById(IdRes.feedback_time);
            holder.appNameView = (TextView) holder.rootView
                    .findViewById(IdRes.feedback_app_name);
            groupHolders.set(groupPosition, holder);
            Feedback feedback = (Feedback) feedbacks.get(groupPosition);
            String nickName = feedback.UserName;
            // A missing name, including the literal text "null", becomes a guest label plus the
            // start of DeviceID, so DeviceID must be non-null here. Example: DeviceID "8612345678"
            // (length 10, over 5) adds "8612", its first four characters; a DeviceID of 5
            // characters or fewer is added whole.
            if (nickName == null || nickName.equals("")
                    || nickName.equals("null")) {
                // 游客
                String phoneNumber = feedback.DeviceID;
                nickName = "游客"
                        + (phoneNumber.length() > 5 ? phoneNumber
                        .substring(0, 4) : phoneNumber);
            }
            // Any 11-character name is masked, keeping the first 3 and last 4 characters:
            // "13812345678" becomes "138****5678".
            if (nickName.length() == 11) {
                nickName = nickName.substring(0, 3) + "****"
                        + nickName.substring(7, nickName.length());
            }
            holder.nameView.setText(nickName);
            holder.questionView.setText(feedback.Question);
            holder.timeView.setText(feedback.QuestionTime);
            holder.appNameView.setText("----" + feedback.AppName);
        }
        // Looked up outside the cache block, so the arrow follows isExpanded even when the row
        // comes from the cache.
        ImageView arrowView = (ImageView) holder.rootView
                .findViewById(IdRes.feedback_arrow);
        if (isExpanded) {
            // 展开
            arrowView.setBackgroundResource(DrawableRes.arrow_expanded);
        } else {
            // 关闭
            arrowView.setBackgroundResource(DrawableRes.arrow_collapsed);
        }
        return holder.rootView;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
