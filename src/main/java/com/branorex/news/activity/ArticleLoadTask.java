/*
 * Fetches one article in the background and fills an ArticleContentTV's title, date, editor and
 * content views. onPreExecute shows the activity's progress dialog. doInBackground passes the
 * first parameter to ArticleService, which fills this task's Article. onPostExecute cancels the
 * dialog, then either builds the activity's ArticleItem from that Article or shows a failure
 * toast.
 */
package com.branorex.news.activity;

import android.os.AsyncTask;
import android.text.Html;

import com.branorex.news.model.ArticleItem;
import com.branorex.services.Article;
import com.branorex.services.ArticleService;
import com.branorex.services.TResponse;

final class ArticleLoadTask extends AsyncTask
{
	final ArticleContentTV activity;
	
	TResponse response;
	
	Article article = new Article();

	ArticleLoadTask(ArticleContentTV activity)
	{
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		// params must be a String array whose first element is the article id, as
		// ArticleRefreshAction passes it.
		this.response = ArticleService.getArticle(((String[]) params)[0], this.article);
		return this.response.Succed;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		super.onPostExecute((Boolean) result);
		activity.getProgressDialog().cancel();
		if ((Boolean) result)
		{
			activity.articleItem = new ArticleItem(article);
			activity.titleView.setText(activity.articleItem.getTitle());
			activity.dateView.setText("日期：" + activity.articleItem.getDate());
			activity.authorView.setText("编辑：" + activity.articleItem.getEditor());
			// The content is parsed as HTML, so markup in the article becomes styled text rather
			// than literal tags.
			activity.contentView.setText(Html.fromHtml(activity.articleItem.getContent()));
		}
		else
		{
			activity.makeToast("数据加载失败，请重试！").show();
		}
	}

	@Override
	protected final void onPreExecute()
	{
		super.onPreExecute();
		activity.createProgressDialog("提示", "正在获取数据，请稍候...").show();
	}
}
