package com.branorex.widget.user;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.services.BetInfo;
import com.branorex.utils.BallLayoutFiller;
import com.branorex.utils.TimeFormatter;
import com.branorex.widget.ViewBuilder;
import com.branorex.widget.ViewIds;

final class BetHistoryItemHolder extends ViewBuilder
{
  public TextView timeView;
  public TextView statusView;
  public LinearLayout numberLayout;
  public LinearLayout detailLayout;
  public TextView winView;
  final BetHistoryAdapter adapter;

  public BetHistoryItemHolder(BetHistoryAdapter paramBetHistoryAdapter,Context context, int layoutID)
  {
    super(context, layoutID);
    this.adapter = paramBetHistoryAdapter;
  }

  @Override
  protected void bindViews()
  {
    this.timeView = ((TextView)this.rootView.findViewById(ViewIds.cast_time));
    this.statusView = ((TextView)this.rootView.findViewById(ViewIds.bingo_time));
    this.winView = ((TextView)this.rootView.findViewById(ViewIds.win_money));
    this.numberLayout = ((LinearLayout)this.rootView.findViewById(ViewIds.number_layout));
    this.detailLayout = ((LinearLayout)this.rootView.findViewById(ViewIds.detail_layout));
  }

  protected void bindData(Object paramObject) {
    BetInfo localBetInfo = (BetInfo)paramObject;

    String[] arrayOfString = localBetInfo.RawCode.split("\\:");
    BallLayoutFiller.fillBalls(this.context, this.numberLayout, localBetInfo.LottID, arrayOfString[0]);
    String str = "时间：" + TimeFormatter.formatShortTime(localBetInfo.CastTime);
    this.timeView.setText(str);
    this.statusView.setVisibility(8);
    this.rootView.setOnClickListener(new OrderDetailClickListener(this, localBetInfo));
  }
}
