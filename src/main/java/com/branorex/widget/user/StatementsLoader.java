package com.branorex.widget.user;

import android.os.AsyncTask;
import android.text.format.Time;

import com.branorex.services.AccountService;
import com.branorex.services.JsonUtils;
import com.branorex.services.TResponse;

import java.util.ArrayList;
import java.util.List;

final class StatementsLoader extends AsyncTask
{
  List records = new ArrayList();
  TResponse response;
  final HWStatements statements;

  StatementsLoader(HWStatements paramHWStatements)
  {
    this.statements = paramHWStatements;
  }

  @Override
  protected Object doInBackground(Object[] paramArrayOfObject)
  {
    Time localTime = new Time();
    localTime.parse3339("2012-01-01T00:00:00");
    this.response = AccountService.getFundsChangeList(localTime, JsonUtils.NewGMTTime(), this.statements.pageInfo, this.records);

    return this.response != null ? Boolean.valueOf(this.response.Succed) : Boolean.valueOf(false);
  }

  @Override
  protected void onPostExecute(Object paramObject)
  {
    Boolean localBoolean = (Boolean)paramObject;
    super.onPostExecute(localBoolean);
    if (localBoolean.booleanValue()) {
      this.statements.pageInfo.PageIndex += 1;
      this.statements.items.addAll(this.records);
      this.statements.statementAdapter.notifyDataSetChanged();
    }
    this.statements.loadingBar.setVisibility(8);
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    if (this.statements.pageInfo.PageIndex == 1) {
      this.statements.items.clear();
      this.statements.loadingBar.setVisibility(0);
    }
  }
}
