/*
 * Fetches one page of the past week's bet records off the UI thread and appends them to the
 * owner's record list. onPreExecute clears the records on page 1 and shows loading. doInBackground
 * fills a private betList through UserService.getBetList. onPostExecute, on success, appends that
 * page, advances PageIndex and refreshes the adapter.
 */
package com.branorex.widget.user;

import android.os.AsyncTask;
import android.text.format.Time;
import android.view.View;

import com.branorex.services.JsonUtils;
import com.branorex.services.TResponse;
import com.branorex.services.UserService;

import java.util.ArrayList;
import java.util.List;

final class HistoryOrdersLoader extends AsyncTask
{
  List betList = new ArrayList();
  TResponse response;
  final HWHistoryOrder owner;

  HistoryOrdersLoader(HWHistoryOrder owner)
  {
    this.owner = owner;
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    // start of the query range: one week ago
    long startMillis = System.currentTimeMillis() - 604800000L;
    Time startTime = new Time();
    startTime.set(startMillis);
    // The window ends at JsonUtils.NewGMTTime(), so each query spans the seven days before it
    // runs.
    this.response = UserService.getBetList(startTime, JsonUtils.NewGMTTime(), "", "-1", this.owner.page, this.betList);
    // A null response is treated as a failure.
    return this.response != null && this.response.Succed;
  }

  @Override
  protected void onPostExecute(Object result)
  {
    Boolean succeeded = (Boolean)result;
    if (succeeded) {
      // An empty page hides the owner's footer view, but PageIndex still advances.
      if (this.betList.size() == 0) {
        this.owner.helper.footerView.setVisibility(View.GONE);
      }
      // The page advances only after a successful load, so a failed request can be retried for the
      // same page.
      this.owner.page.PageIndex += 1;
      this.owner.records.addAll(this.betList);
      this.owner.adapter.notifyDataSetChanged();
    }
    // Loading is hidden on both success and failure.
    this.owner.helper.hideLoading();
    super.onPostExecute(succeeded);
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    if (this.owner.page.PageIndex == 1) {
      this.owner.records.clear();
    }
    this.owner.helper.showLoading();
  }
}
