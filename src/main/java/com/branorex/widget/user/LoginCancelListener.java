package com.branorex.widget.user;

import android.view.View;

final class LoginCancelListener
  implements View.OnClickListener
{
  final LoginTask task;

  LoginCancelListener(LoginTask paramHWLoginTask)
  {
    this.task = paramHWLoginTask;
  }

  @Override
  public void onClick(View paramView)
  {
    this.task.login.viewSwitcher.showPrevious();
    this.task.cancel(true);
  }
}
