package com.branorex.widget.user;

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

  LoginTask(Login paramLogin)
  {
    this.login = paramLogin;
  }

  @Override
  protected Object doInBackground(Object[] paramArrayOfObject)
  {
    Boolean localBoolean = Boolean.valueOf(false);
    this.user = ((XGUserAccount)paramArrayOfObject[2]);

    this.response = AppService.auth(Integer.parseInt(com.branorex.c.AppConstants.appId), AppConstants.versionCode, (String)paramArrayOfObject[0], (String)paramArrayOfObject[1], this.user);
    if (this.response != null) {
      if (AppFlags.fetchAccountOnLogin) {
        if (this.response.Succed)
        {
          this.account = new Account();

          TResponse response = AccountService.getAccountInfo(this.account);
          if (response.Succed) {
            this.user.UserBalance = this.account.UserMoney;
            this.user.UserWinMoney = this.account.UserWinMoney;
          }
          localBoolean = this.response.Succed;
        } else {
          localBoolean = false;
        }
      } else {
        localBoolean = this.response.Succed;
      }
    }
    return localBoolean;
  }

  @Override
  protected void onPostExecute(Object paramObject)
  {
    Boolean localBoolean = (Boolean)paramObject;
    if (localBoolean.booleanValue()) {
      HWApp localHWApp = (HWApp)this.login.getApplicationContext();
      localHWApp.setAccount(this.user);
      localHWApp.setUserId(this.user.UserID);
      Log.v("TAG", "UserID=" + this.user.UserID);
      String str = TimeFormatter.formatLongDate(Long.valueOf(this.login.getSharedPreferences("user", 0).getLong("loginTime", 0L)));
      SharedPreferences.Editor localEditor = this.login.context.getSharedPreferences("user", 0).edit();
      localEditor.putLong("loginTime", System.currentTimeMillis());
      localEditor.commit();

      if (this.login.forwardFlag != null) {
        this.login.openSelectedPage();
      }
      Toast.makeText(this.login.context, "上次登录时间：" + str, 0)
        .show();
      this.login.finish();
    } else {
      Toast.makeText(this.login, "登录失败", 0).show();
      this.login.viewSwitcher.showPrevious();
    }
    super.onPostExecute(localBoolean);
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    this.login.confirmButton.setOnClickListener(new LoginCancelListener(this));
  }
}
