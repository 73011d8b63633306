package com.branorex.widget.user;

import android.view.View;

import com.branorex.utils.NetworkChecker;
import com.branorex.widget.Strings;

final class StatementsFilterListener
  implements View.OnClickListener
{
  final HWStatements statements;

  StatementsFilterListener(HWStatements paramHWStatements)
  {
    this.statements = paramHWStatements;
  }

  @Override
  public void onClick(View paramView)
  {
    if (!NetworkChecker.isNetworkConnected(this.statements.context)) {
      String str = this.statements.getResources().getString(Strings.network_unavailable);
      this.statements.messageView.setVisibility(0);
      this.statements.messagePanel.setVisibility(0);
      this.statements.messageView.setText(str);
      this.statements.hintView.setVisibility(0);
      this.statements.hintView.setText(str);
      this.statements.titleView.setVisibility(8);
      this.statements.listView.setVisibility(8);
      this.statements.headerView.setVisibility(8);
      this.statements.footerView.setVisibility(8);
      this.statements.summaryText.setVisibility(8);
    }
  }
}
