/*
 * Opens the Register screen from Login with request code 1, so its result comes back to Login
 * under that code.
 */
package com.branorex.widget.user;

import android.content.Intent;
import android.view.View;

final class RegisterClickListener
  implements View.OnClickListener
{
  final Login login;

  RegisterClickListener(Login login)
  {
    this.login = login;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.login, Register.class);

    this.login.startActivityForResult(intent, 1);
  }
}
