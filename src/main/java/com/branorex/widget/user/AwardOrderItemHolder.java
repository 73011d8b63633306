/*
 * Binds one WinInfo to a detail row of the win-record list. ViewBuilder receives the layout id;
 * bindViews looks up the time, status, money and layout views under rootView, and bindData fills
 * them each time the adapter binds the row. bindData writes through the fields that bindViews
 * sets, so bindViews must have run first.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.services.WinInfo;
import com.branorex.utils.BallLayoutFiller;
import com.branorex.utils.TimeFormatter;
import com.branorex.widget.ViewBuilder;
import com.branorex.widget.ViewIds;

final class AwardOrderItemHolder extends ViewBuilder
{
  final AwardOrderAdapter adapter;
  public TextView castTimeView;
  private TextView statusView;
  public TextView bingoTimeView;
  public TextView moneyView;
  public LinearLayout numberLayout;
  public LinearLayout detailLayout;

  public AwardOrderItemHolder(AwardOrderAdapter adapter, Context context, int layoutId)
  {
    super(context, layoutId);
    this.adapter = adapter;
  }

  @Override
  protected void bindViews()
  {
    this.castTimeView = ((TextView)this.rootView.findViewById(ViewIds.cast_time));
    this.statusView = ((TextView)this.rootView.findViewById(ViewIds.status_label));
    this.bingoTimeView = ((TextView)this.rootView.findViewById(ViewIds.bingo_time));
    this.moneyView = ((TextView)this.rootView.findViewById(ViewIds.win_money));
    this.numberLayout = ((LinearLayout)this.rootView.findViewById(ViewIds.number_layout));
    this.detailLayout = ((LinearLayout)this.rootView.findViewById(ViewIds.detail_layout));
  }

  protected void bindData(Object data)
  {
    WinInfo winInfo = (WinInfo)data;
    // Status is hidden on every bind so a reused row does not keep the previous record's
    // visibility; it is shown again only when RawCode is present.
    this.statusView.setVisibility(View.GONE);
    if (winInfo.RawCode != null) {
      // Text before the first colon is drawn as balls, and only when a colon splits it: "A:B"
      // draws "A", while "A" or "A:" yields a single part because split drops trailing empty
      // strings, so no balls are drawn.
      String[] codeParts = winInfo.RawCode.split("\\:");
      if (codeParts.length > 1) {
        BallLayoutFiller.fillBalls(this.context, this.numberLayout, winInfo.LottID, codeParts[0]);
      }
      this.statusView.setVisibility(View.VISIBLE);
    }
    // Both times go through the same short formatter, each with its own fixed label.
    String castTime = "投注时间：" + TimeFormatter.formatShortTime(winInfo.CastTime);

    this.castTimeView.setText(castTime);
    this.bingoTimeView.setText("中奖时间：" + 
      TimeFormatter.formatShortTime(winInfo.BingoTime));
  }
}
