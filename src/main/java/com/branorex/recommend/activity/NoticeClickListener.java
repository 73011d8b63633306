/*
 * Click handler for the notice view that opens ArticleContentBranorex with the first loaded
 * notice's newsId under the key "newsid". It reads the task's list at click time, and that list
 * holds at least one item whenever the listener is attached.
 */
package com.branorex.recommend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branorex.activity.ArticleContentBranorex;
import com.branorex.news.NewsItem;

final class NoticeClickListener implements View.OnClickListener {

	final LoadNoticeTask task;
	
	NoticeClickListener(LoadNoticeTask loadnoticetask) {
		task = loadnoticetask;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(task.activity, ArticleContentBranorex.class);
		Bundle bundle = new Bundle();
		bundle.putString("newsid",((NewsItem)task.newsList.get(0)).newsId);
		intent.putExtras(bundle);
		task.activity.startActivity(intent);
	}

}
