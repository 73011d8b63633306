package com.branorex.activity;

import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;

import com.branorex.news.NewsItem;
import com.branorex.services.ArticleService;
import com.branorex.services.TResponse;
import com.branorex.utils.ToastHelper;

/**
 * Fetches one article by the activity's articleId in the background and fills the activity's text
 * views.
 */
final class ArticleLoadTask extends AsyncTask {
	final ArticleContentBranorex	activity;

	TResponse						response;
	NewsItem						article;

	ArticleLoadTask(ArticleContentBranorex activity) {
		super();
		// The service fills this object in place, and onPostExecute reads it afterwards.
		article = new NewsItem();
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object params[]) {
		// If getBranorexArticle returns null, reading Succed throws on the background thread.
		response = ArticleService.getBranorexArticle(activity.articleId, article);
		return response.Succed;
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		// A failed request shows nothing here, not even a toast.
		if ((Boolean) result) {
			System.out.println("tv_title" + activity.titleText);
			System.out.println("article.title=" + article.title);
			activity.titleText.setText(article.title);
			String tempTimeStr = article.time;
			// The date shown is the part of time before the first space. A null time, or one
			// with no space, shows the toast instead of any content.
			if ((tempTimeStr != null) && (tempTimeStr.indexOf(" ") >= 0)) {
				activity.dateText.setText("\u65e5\u671f\uff1a" + article.time.split(" ")[0]);
				System.out.println("Class = ArticleContentBranorex.java | onPostExecute() newstime.split()[0]=" + activity.dateText.getText());
				activity.editorText.setText("\u7f16\u8f91\uff1a" + article.author);
				String tempNewsDetail = article.content;
				// Relative image paths are rewritten to the content server
				tempNewsDetail = tempNewsDetail.replaceAll("/xgplat/", "http://192.168.1.176:7780/xgplat/");
				Spanned detailContent = Html.fromHtml(tempNewsDetail);
				activity.contentText.setText(detailContent);
			} else {
				ToastHelper.showToast(activity, "\u6570\u636e\u83b7\u53d6\u5931\u8d25, \u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5!");
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		ToastHelper.showToast(activity, "\u6b63\u5728\u83b7\u53d6\u6570\u636e\uff0c\u8bf7\u7a0d\u5019...");
	}
}
