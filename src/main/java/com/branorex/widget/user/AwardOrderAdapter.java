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

  public AwardOrderAdapter(HWAwardOrder paramHWAwardOrder, Context paramContext, List paramList)
  {
    this.owner = paramHWAwardOrder;
    this.context = paramContext;
    this.inflater = LayoutInflater.from(this.context);
    this.orders = paramList;
    this.titleBuilder = new StringBuilder();
    this.contentBuilder = new StringBuilder();
  }

  @Override
  public Object getChild(int paramInt1, int paramInt2) {
    return null;
  }

  @Override
  public long getChildId(int paramInt1, int paramInt2) {
    return paramInt2;
  }

  @Override
  public View getChildView(int paramInt1, int paramInt2, boolean paramBoolean, View paramView, ViewGroup paramViewGroup) {
    WinInfo localWinInfo = (WinInfo)this.orders.get(paramInt1);
    AwardOrderItemHolder localAwardHistoryItemHolder = null;
    if (paramView == null) {
      localAwardHistoryItemHolder = new AwardOrderItemHolder(this, this.context, Layouts.order_child_item);
    }
    else localAwardHistoryItemHolder = (AwardOrderItemHolder)paramView.getTag();
    localAwardHistoryItemHolder.bindData(localWinInfo);
    this.childView = localAwardHistoryItemHolder.rootView;
    return localAwardHistoryItemHolder.rootView;
  }

  @Override
  public int getChildrenCount(int paramInt)
  {
    return 1;
  }

  @Override
  public Object getGroup(int paramInt) {
    return this.orders.get(paramInt);
  }

  @Override
  public int getGroupCount() {
    return this.orders.size();
  }

  @Override
  public long getGroupId(int paramInt) {
    return paramInt;
  }

  @Override
  public View getGroupView(int paramInt, boolean paramBoolean, View paramView, ViewGroup paramViewGroup) {
    if (paramView == null) {
      paramView = this.inflater.inflate(Layouts.order_group_item, null);
    }
    WinInfo localWinInfo = (WinInfo)this.orders.get(paramInt);
    TextView localTextView = (TextView)paramView.findViewById(ViewIds.group_title);
    this.titleBuilder.delete(0, this.titleBuilder.length());
    this.titleBuilder.append(GameRegistry.getGameName(localWinInfo.LottID)).append("  ");
    this.titleBuilder.append(" 投注：").append(localWinInfo.CastMoney).append("元");
    this.titleBuilder.append(" 奖金：").append(localWinInfo.BingoMoney).append("元");
    localTextView.setText(this.titleBuilder.toString());

    return paramView;
  }

  @Override
  public boolean hasStableIds()
  {
    return false;
  }

  @Override
  public boolean isChildSelectable(int paramInt1, int paramInt2)
  {
    return false;
  }
}
