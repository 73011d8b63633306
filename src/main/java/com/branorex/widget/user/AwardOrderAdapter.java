/*
 * Feeds an expandable list with win records: each WinInfo in the orders list becomes one group
 * row, and each group has exactly one child row built and filled by AwardOrderItemHolder. The list
 * is read by position on every call, so records added to it appear once notifyDataSetChanged is
 * called. titleBuilder is a single reused buffer, so group rows must be built on one thread, as
 * the list widget does on the UI thread.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.branorex.lottery.GameRegistry;
import com.branorex.services.WinInfo;
import com.branorex.widget.Layouts;
import com.branorex.widget.ViewIds;

import java.util.List;

final class AwardOrderAdapter extends BaseExpandableListAdapter
{
  final HWAwardOrder owner;
  private LayoutInflater inflater;
  private Context context;
  private List orders;
  private StringBuilder titleBuilder;
  private StringBuilder contentBuilder;
  private View childView;

  public AwardOrderAdapter(HWAwardOrder owner, Context context, List orders)
  {
    this.owner = owner;
    this.context = context;
    this.inflater = LayoutInflater.from(this.context);
    this.orders = orders;
    this.titleBuilder = new StringBuilder();
    this.contentBuilder = new StringBuilder();
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return null;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    // Every group has exactly one child, so the child's data is the group's own record and
    // childPosition is not used.
    WinInfo winInfo = (WinInfo)this.orders.get(groupPosition);
    AwardOrderItemHolder holder = null;
    // A fresh holder inflates order_child_item; on reuse the holder is read back from the recycled
    // view's tag.
    if (convertView == null) {
      holder = new AwardOrderItemHolder(this, this.context, Layouts.order_child_item);
    }
    else holder = (AwardOrderItemHolder)convertView.getTag();
    holder.bindData(winInfo);
    this.childView = holder.rootView;
    return holder.rootView;
  }

  @Override
  public int getChildrenCount(int groupPosition)
  {
    // A fixed count of one keeps this in step with getChildView, which always binds the group's
    // record.
    return 1;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return this.orders.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    return this.orders.size();
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = this.inflater.inflate(Layouts.order_group_item, null);
    }
    WinInfo winInfo = (WinInfo)this.orders.get(groupPosition);
    TextView titleView = (TextView)convertView.findViewById(ViewIds.group_title);
    // The builder is shared across rows, so it is emptied first to keep the previous row's text
    // out of this title.
    this.titleBuilder.delete(0, this.titleBuilder.length());
    // The title comes out as "<game>   投注：<CastMoney>元 奖金：<BingoMoney>元": two spaces after the
    // name, then the leading space of the bet label.
    this.titleBuilder.append(GameRegistry.getGameName(winInfo.LottID)).append("  ");
    this.titleBuilder.append(" 投注：").append(winInfo.CastMoney).append("元");
    this.titleBuilder.append(" 奖金：").append(winInfo.BingoMoney).append("元");
    titleView.setText(this.titleBuilder.toString());

    return convertView;
  }

  @Override
  public boolean hasStableIds()
  {
    // Ids are plain positions, which change as records are added, so they are not declared stable.
    return false;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition)
  {
    return false;
  }
}
