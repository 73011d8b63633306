/*
 * Binds one BetInfo to a detail row of the bet history: the bet numbers are drawn as balls, the
 * bet time is shown, and the whole row becomes clickable to open that record's details. bindData
 * writes through the fields that bindViews sets, so it relies on bindViews having run.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.view.View;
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

  public BetHistoryItemHolder(BetHistoryAdapter adapter,Context context, int layoutID)
  {
    super(context, layoutID);
    this.adapter = adapter;
  }

  @Override
  protected void bindViews()
  {
    this.timeView = ((TextView)this.rootView.findViewById(ViewIds.cast_time));
    // The status field is the view under the bingo_time id; bindData always hides it, since bet
    // rows have no win time.
    this.statusView = ((TextView)this.rootView.findViewById(ViewIds.bingo_time));
    this.winView = ((TextView)this.rootView.findViewById(ViewIds.win_money));
    this.numberLayout = ((LinearLayout)this.rootView.findViewById(ViewIds.number_layout));
    this.detailLayout = ((LinearLayout)this.rootView.findViewById(ViewIds.detail_layout));
  }

  protected void bindData(Object data) {
    BetInfo betInfo = (BetInfo)data;

    // There is no null or colon check here: the text before the first colon, or the whole string
    // if there is none, is drawn as balls.
    String[] codeParts = betInfo.RawCode.split("\\:");
    BallLayoutFiller.fillBalls(this.context, this.numberLayout, betInfo.LottID, codeParts[0]);
    String castTime = "时间：" + TimeFormatter.formatShortTime(betInfo.CastTime);
    this.timeView.setText(castTime);
    this.statusView.setVisibility(View.GONE);
    // A new listener is set on each bind so that a reused row opens the record it now shows.
    this.rootView.setOnClickListener(new OrderDetailClickListener(this, betInfo));
  }
}
