/*
 * Starts a fresh HistoryOrdersLoader on click, only when the owner's checkNetwork() returns true;
 * a new task is needed each time because an AsyncTask runs at most once.
 */
package com.branorex.widget.user;

import android.view.View;

final class HistoryOrderClickListener
  implements View.OnClickListener
{
  final HWHistoryOrder order;

  HistoryOrderClickListener(HWHistoryOrder order)
  {
    this.order = order;
  }

  @Override
  public void onClick(View view)
  {
    if (this.order.checkNetwork())
      new HistoryOrdersLoader(this.order).execute(new Object[0]);
  }
}
