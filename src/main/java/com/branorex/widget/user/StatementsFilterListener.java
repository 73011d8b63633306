/*
 * Acts on a click only when no network is connected. In that case it puts the network-unavailable
 * text in both the message view and the hint view, and shows the message panel. It also hides the
 * title, list, header, footer and summary. With a connection, the click does nothing here.
 */
package com.branorex.widget.user;

import android.view.View;

import com.branorex.utils.NetworkChecker;
import com.branorex.widget.Strings;

final class StatementsFilterListener
  implements View.OnClickListener
{
  final HWStatements statements;

  StatementsFilterListener(HWStatements statements)
  {
    this.statements = statements;
  }

  @Override
  public void onClick(View view)
  {
    if (!NetworkChecker.isNetworkConnected(this.statements.context)) {
      String message = this.statements.getResources().getString(Strings.network_unavailable);
      this.statements.messageView.setVisibility(View.VISIBLE);
      this.statements.messagePanel.setVisibility(View.VISIBLE);
      this.statements.messageView.setText(message);
      this.statements.hintView.setVisibility(View.VISIBLE);
      this.statements.hintView.setText(message);
      this.statements.titleView.setVisibility(View.GONE);
      this.statements.listView.setVisibility(View.GONE);
      this.statements.headerView.setVisibility(View.GONE);
      this.statements.footerView.setVisibility(View.GONE);
      this.statements.summaryText.setVisibility(View.GONE);
    }
  }
}
