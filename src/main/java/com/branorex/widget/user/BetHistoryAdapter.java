/*
 * Feeds an expandable list with bet records: each BetInfo becomes one group row titled with game
 * name, optional period and bet amount, and has exactly one child row filled by
 * BetHistoryItemHolder. The bets list is read by position on every call, so appended records show
 * after notifyDataSetChanged. The title buffer is one shared StringBuilder, so group rows are
 * built one at a time on the UI thread.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.branorex.lottery.GameRegistry;
import com.branorex.services.BetInfo;
import com.branorex.widget.Layouts;
import com.branorex.widget.ViewIds;

import java.util.List;

final class BetHistoryAdapter extends BaseExpandableListAdapter
{
  final HWHistoryOrder owner;
  private LayoutInflater inflater;
  private Context context;
  private List bets;
  private StringBuilder titleBuilder;
  private StringBuilder contentBuilder;
  private View childView;

  public BetHistoryAdapter(HWHistoryOrder owner,Context context, List bets) {
    this.owner = owner;
    this.context = context;
    this.inflater = LayoutInflater.from(this.context);
    this.bets = bets;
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
    // The single child shows its group's record, so childPosition is not used.
    BetInfo betInfo = (BetInfo)this.bets.get(groupPosition);
    BetHistoryItemHolder holder = null;
    // A new holder inflates order_child_item; a recycled view hands back its holder through its
    // tag.
    if (convertView == null)
      holder = new BetHistoryItemHolder(this, this.context, Layouts.order_child_item);
    else {
      holder = (BetHistoryItemHolder)convertView.getTag();
    }
    holder.bindData(betInfo);

    this.childView = holder.rootView;
    return holder.rootView;
  }

  @Override
  public int getChildrenCount(int groupPosition)
  {
    // One child per group, matching getChildView, which binds the group's record regardless of
    // childPosition.
    return 1;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return this.bets.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    return this.bets.size();
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    BetInfo betInfo = (BetInfo)this.bets.get(groupPosition);
    if (convertView == null) {
      convertView = this.inflater.inflate(Layouts.order_group_item, null);
    }
    TextView titleView = (TextView)convertView.findViewById(ViewIds.group_title);
    // The shared builder is emptied first so text from the previously bound row cannot leak into
    // this title.
    this.titleBuilder.delete(0, this.titleBuilder.length());
    // The name is looked up through the registry instance's findGame result rather than the static
    // getGameName used by the win list.
    String gameName = GameRegistry.getInstance().findGame(betInfo.LottID).gameName;
    this.titleBuilder.append(gameName + "  ");
    // The period part is added only when PerdId is set, giving "<game>  <PerdId>期
    // 投注：<CastMoney>元"; without it the title goes straight from the name to the bet amount.
    if (betInfo.PerdId != null) {
      this.titleBuilder.append(betInfo.PerdId).append("期");
    }
    this.titleBuilder.append(" 投注：").append(betInfo.CastMoney).append("元");
    titleView.setText(this.titleBuilder.toString());

    return convertView;
  }

  @Override
  public boolean hasStableIds()
  {
    // Ids are positions, which shift as pages are appended, so they are not declared stable.
    return false;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition)
  {
    return false;
  }
}
