package com.branorex.widget.user;

import android.view.View;

import com.branorex.widget.Drawables;

final class RememberPasswordToggleListener
  implements View.OnClickListener
{
  final Login login;

  RememberPasswordToggleListener(Login paramLogin)
  {
    this.login = paramLogin;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.login.savePassword) {
      this.login.rememberButton.setBackgroundResource(Drawables.checkbox_off);
      this.login.savePassword = false;
    } else {
      this.login.rememberButton.setBackgroundResource(Drawables.checkbox_on);
      this.login.savePassword = true;
    }
  }
}
