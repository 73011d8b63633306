/*
 * Logs the user in off the UI thread and applies the result. onPreExecute turns the confirm button
 * into a cancel button. doInBackground authenticates through AppService.auth and, when
 * AppFlags.fetchAccountOnLogin is set, also fetches account info to copy the balance and winnings
 * into the user. onPostExecute stores the user in the application, records the login time, may
 * open a forwarded page, and closes Login; on failure it shows a toast and switches back.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.branorex.activity.HWApp;
import com.branorex.services.Account;
import com.branorex.services.AccountService;
import com.branorex.services.AppService;
import com.branorex.services.TResponse;
import com.branorex.services.XGUserAccount;
import com.branorex.utils.AppConstants;
import com.branorex.utils.AppFlags;
import com.branorex.utils.TimeFormatter;

final class LoginTask extends AsyncTask
{
  final Login login;
  XGUserAccount user;
  TResponse response;
  private Account account;

  LoginTask(Login login)
  {
    this.login = login;
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    Boolean succeeded = false;
    // Indexes follow the array built by LoginClickListener: phone number, password, then the
    // account object.
    this.user = ((XGUserAccount)params[2]);

    // The app id is parsed from a string, so a non-numeric value throws NumberFormatException at
    // this point.
    this.response = AppService.auth(Integer.parseInt(com.branorex.c.AppConstants.appId), AppConstants.versionCode, (String)params[0], (String)params[1], this.user);
    // A null response leaves succeeded false.
    if (this.response != null) {
      if (AppFlags.fetchAccountOnLogin) {
        if (this.response.Succed)
        {
          this.account = new Account();

          TResponse response = AccountService.getAccountInfo(this.account);
          // A failed account fetch does not fail the login; only the balance and winnings copies
          // are skipped.
          if (response.Succed) {
            this.user.UserBalance = this.account.UserMoney;
            this.user.UserWinMoney = this.account.UserWinMoney;
          }
          succeeded = this.response.Succed;
        } else {
          succeeded = false;
        }
      } else {
        succeeded = this.response.Succed;
      }
    }
    return succeeded;
  }

  @Override
  protected void onPostExecute(Object result)
  {
    Boolean succeeded = (Boolean)result;
    if (succeeded) {
      HWApp app = (HWApp)this.login.getApplicationContext();
      app.setAccount(this.user);
      app.setUserId(this.user.UserID);
      Log.v("TAG", "UserID=" + this.user.UserID);
      // The previous login time is read before it is overwritten, so the toast shows the last
      // login; with no stored value, 0L is formatted.
      String lastLoginTime = TimeFormatter.formatLongDate(this.login.getSharedPreferences("user", Context.MODE_PRIVATE).getLong("loginTime", 0L));
      // The read goes through login and the write through login.context, but both use the same
      // private "user" file.
      SharedPreferences.Editor editor = this.login.context.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
      editor.putLong("loginTime", System.currentTimeMillis());
      editor.commit();

      // The forwarded page opens only when forwardFlag is set; Login finishes in either case.
      if (this.login.forwardFlag != null) {
        this.login.openSelectedPage();
      }
      Toast.makeText(this.login.context, "上次登录时间：" + lastLoginTime, Toast.LENGTH_SHORT)
        .show();
      this.login.finish();
    } else {
      Toast.makeText(this.login, "登录失败", Toast.LENGTH_SHORT).show();
      // Switching back restores the input form after the progress view.
      this.login.viewSwitcher.showPrevious();
    }
    super.onPostExecute(succeeded);
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    this.login.confirmButton.setOnClickListener(new LoginCancelListener(this));
  }
}
