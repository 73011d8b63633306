/*
 * Handles the login button. It hides the soft keyboard, validates the input and checks the
 * network, then saves the phone number and the remember-password choice to preferences. Finally it
 * switches the view to the next child and starts LoginTask.
 */
package com.branorex.widget.user;

import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.branorex.services.XGUserAccount;
import com.branorex.utils.NetworkChecker;
import com.branorex.widget.Strings;

final class LoginClickListener
  implements View.OnClickListener
{
  final Login login;

  LoginClickListener(Login login)
  {
    this.login = login;
  }

  @Override
  public void onClick(View view)
  {
    InputMethodManager inputMethodManager = 
      (InputMethodManager)this.login.getSystemService("input_method");
    inputMethodManager.hideSoftInputFromWindow(this.login.loginButton
      .getWindowToken(), 0);

    // If validation fails, nothing more happens in this method; no toast is shown from here.
    if (Login.validateInput(this.login))
      if (NetworkChecker.isNetworkConnected(this.login))
      {
        Log.v("TAG", "password=<hidden>");

        this.login.preferencesEditor.putString("userphoneNumber", this.login.phoneNumber);
        this.login.preferencesEditor.putBoolean("savepassword", this.login.savePassword);
        if (this.login.savePassword)
          this.login.preferencesEditor.putString("userpassword", this.login.password);
        else {
          // When remembering is off, the stored password is overwritten with null, so any password
          // saved earlier is dropped.
          this.login.preferencesEditor.putString("userpassword", null);
        }
        // commit writes synchronously, so the preferences are stored before the task starts.
        this.login.preferencesEditor.commit();

        this.login.viewSwitcher.showNext();
        // The argument order must match LoginTask.doInBackground: index 0 is the phone number, 1
        // the password, and 2 the account object the task fills in.
        new LoginTask(this.login).execute(new Object[] { this.login.phoneNumber, this.login.password, new XGUserAccount() });
      }
      else {
        String message = this.login.getResources().getString(Strings.network_unavailable);
        Toast.makeText(this.login.context, message, Toast.LENGTH_SHORT).show();
      }
  }
}
