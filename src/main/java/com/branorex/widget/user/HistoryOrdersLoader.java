package com.branorex.widget.user;

import android.os.AsyncTask;
import android.text.format.Time;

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

  HistoryOrdersLoader(HWHistoryOrder paramHWHistoryOrder)
  {
    this.owner = paramHWHistoryOrder;
  }

  @Override
  protected Object doInBackground(Object[] paramArrayOfObject)
  {
    // start of the query range: one week ago
    long l = System.currentTimeMillis() - 604800000L;
    Time localTime = new Time();
    localTime.set(l);
    this.response = UserService.getBetList(localTime, JsonUtils.NewGMTTime(), "", "-1", this.owner.page, this.betList);
    return this.response != null ? Boolean.valueOf(this.response.Succed) : Boolean.valueOf(false);
  }

  @Override
  protected void onPostExecute(Object paramObject)
  {
    Boolean localBoolean = (Boolean)paramObject;
    if (localBoolean.booleanValue()) {
      if (this.betList.size() == 0) {
        this.owner.helper.footerView.setVisibility(8);
      }
      this.owner.page.PageIndex += 1;
      this.owner.records.addAll(this.betList);
      this.owner.adapter.notifyDataSetChanged();
    }
    this.owner.helper.hideLoading();
    super.onPostExecute(localBoolean);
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
