package com.branorex.widget.user;

import android.content.Intent;
import android.view.View;

final class FindPasswordClickListener
  implements View.OnClickListener
{
  final Login login;

  FindPasswordClickListener(Login paramLogin)
  {
    this.login = paramLogin;
  }

  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.login, FindPasswordReq.class);
    this.login.startActivity(localIntent);
  }
}
