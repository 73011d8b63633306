package com.branorex.widget.user;

import android.content.DialogInterface;

final class RechargeHistoryConfirmListener
  implements DialogInterface.OnClickListener
{
  final RechargeHistory history;

  RechargeHistoryConfirmListener(RechargeHistory paramRechargeHistory)
  {
    this.history = paramRechargeHistory;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.history.startActivity(this.history.loginIntent);
    this.history.finish();
  }
}
