/*
 * Fetches the article list for MainActivity's categoryIds in the background into the task's own
 * list. On success, onPostExecute copies the converted items into the activity's shared newsList,
 * replaces the local cache with them and shows the content. Whether or not it succeeded, it then
 * closes any progress dialog, notifies the adapter and refreshes the parent tab host.
 */
package com.branorex.recommend.activity;

import android.os.AsyncTask;

import com.branorex.news.database.NewsDao;
import com.branorex.news.model.ArticleItem;
import com.branorex.recommend.TabHostActivity;
import com.branorex.services.ArticleService;
import com.branorex.services.TResponse;

import java.util.ArrayList;
import java.util.List;

final class LoadDataTask extends AsyncTask{ 
    final MainActivity activity;

    TResponse response;
    List newsList;

    LoadDataTask(MainActivity activity)
    {
	    newsList = new ArrayList();
        this.activity = activity;
    }

	@SuppressWarnings("unchecked")
	@Override
	protected final Object doInBackground(Object... params) {
		response=ArticleService.getRssList(activity.categoryIds, newsList);
		return response.Succed;
	}
	
	@Override
	protected void onPreExecute() { 
		super.onPreExecute();
		// The progress dialog appears only after RefreshAction has set isRefreshing, so the first
		// load runs without one.
		if(activity.isRefreshing)
			activity.createProgressDialog("提示","正在获取数据，请稍后...").show(); 
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		Boolean success = (Boolean)result;
		super.onPostExecute(success);
		if(activity.getProgressDialog().isShowing()) activity.getProgressDialog().cancel();
		if(success){
			// The list is cleared and refilled in place because the adapter built in initViews
			// holds this same list object.
			activity.newsList.clear();
			ArticleItem.convertList(newsList, activity.newsList);	
			for(int i=0 ;i<2;i++){
				ArticleItem item = new ArticleItem();
				activity.newsList.add(item);
			}
			NewsDao dao = new NewsDao(activity.context);
			dao.clearCache();
			for(int i=0 ;i<activity.newsList.size();i++) dao.insertCache((ArticleItem)activity.newsList.get(i));
			dao.close();
			activity.makeToast("数据加载成功").show();
			activity.showContentView();
		}else{
			activity.makeToast("数据加载失败").show();
		}
		activity.adapter.notifyDataSetChanged();
		 ((TabHostActivity) (activity.getParent())).refresh();                
	}
}
