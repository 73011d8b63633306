/*
 * Loads one notice article in the background and shows its title in the activity's notice view, so
 * that tapping the view opens that article.
 */
package com.branorex.recommend.activity;

import android.os.AsyncTask;

import com.branorex.news.NewsItem;
import com.branorex.services.ArticleService;
import com.branorex.services.TResponse;

import java.util.ArrayList;
import java.util.List;

final class LoadNoticeTask  extends AsyncTask{ 
    final MainActivity activity;

    TResponse response;
    List newsList;
	
    LoadNoticeTask(MainActivity activity)
    {
        newsList = new ArrayList();
        this.activity = activity;
    }

	@SuppressWarnings("unchecked")
	@Override
	protected final Object doInBackground(Object... params) {
		// The task must be executed with a String array of at least two values, and both go to the
		// article request.
		String[] s = (String[])params;
		response=ArticleService.getBranorexArticleList(s[0],s[1], activity.pageInfo, newsList);
		return response.Succed;
	}
	
	@Override
	protected void onPreExecute() { 
		super.onPreExecute();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		// If the result is empty or the first item can't be read, a fixed greeting is shown and no
		// click listener is attached.
		try {
			activity.noticeText = ((NewsItem)newsList.get(0)).title; 
			activity.noticeView.setOnClickListener(new NoticeClickListener(this));
		}catch (Exception e) {
			activity.noticeText = "欢迎来到晨光彩票！"; 
		}
		activity.noticeView.setText(activity.noticeText);
	}
}
