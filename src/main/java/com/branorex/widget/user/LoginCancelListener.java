/*
 * Set on Login's confirm button while a login runs: a click switches the view back to the previous
 * child and cancels the task, interrupting its thread if it is running.
 */
package com.branorex.widget.user;

import android.view.View;

final class LoginCancelListener
  implements View.OnClickListener
{
  final LoginTask task;

  LoginCancelListener(LoginTask task)
  {
    this.task = task;
  }

  @Override
  public void onClick(View view)
  {
    this.task.login.viewSwitcher.showPrevious();
    this.task.cancel(true);
  }
}
