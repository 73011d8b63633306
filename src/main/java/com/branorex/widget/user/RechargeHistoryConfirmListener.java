/*
 * Dialog handler for RechargeHistory: whichever button triggers it, it starts the screen's
 * loginIntent and then finishes RechargeHistory.
 */
package com.branorex.widget.user;

import android.content.DialogInterface;

final class RechargeHistoryConfirmListener
  implements DialogInterface.OnClickListener
{
  final RechargeHistory history;

  RechargeHistoryConfirmListener(RechargeHistory history)
  {
    this.history = history;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.history.startActivity(this.history.loginIntent);
    this.history.finish();
  }
}
