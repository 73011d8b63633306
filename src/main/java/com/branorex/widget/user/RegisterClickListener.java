package com.branorex.widget.user;

import android.content.Intent;
import android.view.View;

final class RegisterClickListener
  implements View.OnClickListener
{
  final Login login;

  RegisterClickListener(Login paramLogin)
  {
    this.login = paramLogin;
  }

  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.login, Register.class);

    this.login.startActivityForResult(localIntent, 1);
  }
}
