/*
 * Loads one page of funds-change records into the statements screen off the UI thread. On page 1,
 * onPreExecute clears the items and shows the loading bar. doInBackground fetches into a private
 * list from a fixed start time up to now. On success, onPostExecute advances the page, appends the
 * records and refreshes the adapter, then always hides the loading bar.
 */
package com.branorex.widget.user;

import android.os.AsyncTask;
import android.text.format.Time;
import android.view.View;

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

  StatementsLoader(HWStatements statements)
  {
    this.statements = statements;
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    Time startTime = new Time();
    // The start is fixed local time parsed from RFC 3339 text, so every page query spans the same
    // window up to now.
    startTime.parse3339("2012-01-01T00:00:00");
    this.response = AccountService.getFundsChangeList(startTime, JsonUtils.NewGMTTime(), this.statements.pageInfo, this.records);

    return this.response != null && this.response.Succed;
  }

  @Override
  protected void onPostExecute(Object result)
  {
    Boolean succeeded = (Boolean)result;
    super.onPostExecute(succeeded);
    if (succeeded) {
      // PageIndex advances only on success, so a failed page is requested again on the next load.
      this.statements.pageInfo.PageIndex += 1;
      this.statements.items.addAll(this.records);
      this.statements.statementAdapter.notifyDataSetChanged();
    }
    this.statements.loadingBar.setVisibility(View.GONE);
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    if (this.statements.pageInfo.PageIndex == 1) {
      this.statements.items.clear();
      // The loading bar is shown only for the first page, yet onPostExecute hides it after every
      // load.
      this.statements.loadingBar.setVisibility(View.VISIBLE);
    }
  }
}
