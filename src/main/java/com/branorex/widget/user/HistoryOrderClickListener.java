package com.branorex.widget.user;

import android.view.View;

final class HistoryOrderClickListener
  implements View.OnClickListener
{
  final HWHistoryOrder order;

  HistoryOrderClickListener(HWHistoryOrder paramHWHistoryOrder)
  {
    this.order = paramHWHistoryOrder;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.order.checkNetwork())
      new HistoryOrdersLoader(this.order).execute(new Object[0]);
  }
}
