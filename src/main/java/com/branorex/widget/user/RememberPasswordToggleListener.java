/*
 * Flips Login's savePassword flag on each click and swaps the remember button's background between
 * the checkbox_on and checkbox_off drawables to match; LoginClickListener reads the flag when
 * deciding whether to store the password.
 */
package com.branorex.widget.user;

import android.view.View;

import com.branorex.widget.Drawables;

final class RememberPasswordToggleListener
  implements View.OnClickListener
{
  final Login login;

  RememberPasswordToggleListener(Login login)
  {
    this.login = login;
  }

  @Override
  public void onClick(View view)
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
