/*
 * Opens the FindPasswordReq screen when clicked, using the Login activity both as the intent's
 * context and as the activity that starts it.
 */
package com.branorex.widget.user;

import android.content.Intent;
import android.view.View;

final class FindPasswordClickListener
  implements View.OnClickListener
{
  final Login login;

  FindPasswordClickListener(Login login)
  {
    this.login = login;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.login, FindPasswordReq.class);
    this.login.startActivity(intent);
  }
}
