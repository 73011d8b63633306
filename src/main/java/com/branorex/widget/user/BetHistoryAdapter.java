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

  public BetHistoryAdapter(HWHistoryOrder ownerHWHistoryOrder,Context context, List bets) {
    this.owner=ownerHWHistoryOrder;
    this.context = context;
    this.inflater = LayoutInflater.from(this.context);
    this.bets = bets;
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
    BetInfo localBetInfo = (BetInfo)this.bets.get(paramInt1);
    BetHistoryItemHolder localBetHistoryItemHolder = null;
    if (paramView == null)
      localBetHistoryItemHolder = new BetHistoryItemHolder(this, this.context, Layouts.order_child_item);
    else {
      localBetHistoryItemHolder = (BetHistoryItemHolder)paramView.getTag();
    }
    localBetHistoryItemHolder.bindData(localBetInfo);

    this.childView = localBetHistoryItemHolder.rootView;
    return localBetHistoryItemHolder.rootView;
  }

  @Override
  public int getChildrenCount(int paramInt)
  {
    return 1;
  }

  @Override
  public Object getGroup(int paramInt) {
    return this.bets.get(paramInt);
  }

  @Override
  public int getGroupCount() {
    return this.bets.size();
  }

  @Override
  public long getGroupId(int paramInt) {
    return paramInt;
  }

  @Override
  public View getGroupView(int paramInt, boolean paramBoolean, View paramView, ViewGroup paramViewGroup) {
    BetInfo localBetInfo = (BetInfo)this.bets.get(paramInt);
    if (paramView == null) {
      paramView = this.inflater.inflate(Layouts.order_group_item, null);
    }
    TextView localTextView = (TextView)paramView.findViewById(ViewIds.group_title);
    this.titleBuilder.delete(0, this.titleBuilder.length());
    String str = GameRegistry.getInstance().findGame(localBetInfo.LottID).gameName;
    this.titleBuilder.append(str + "  ");
    if (localBetInfo.PerdId != null) {
      this.titleBuilder.append(localBetInfo.PerdId).append("期");
    }
    this.titleBuilder.append(" 投注：").append(localBetInfo.CastMoney).append("元");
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
