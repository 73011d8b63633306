/*
 * Shows one article's title, date, editor and HTML body in a plain text layout. If the intent has
 * an "ArticleJson" extra, the article is parsed from it and shown at once, and the title bar gets
 * no favourite button. Otherwise the "articleID" extra is passed to ArticleLoadTask.
 * getSavedArticles reads the favourite numbers from NewsDao on first use and caches them in bets.
 */
package com.branorex.news.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.branorex.activity.HWCustomActivity;
import com.branorex.news.LayoutIds;
import com.branorex.news.ViewIds;
import com.branorex.news.database.NewsDao;
import com.branorex.news.model.ArticleItem;
import com.branorex.news.title.TitleHelper;

import java.util.List;

public class ArticleContentTV extends HWCustomActivity {

	TextView titleView;
	TextView dateView;
	List bets;
	String articleId;
	TextView authorView;
	TextView contentView;
	Context context;
	ArticleItem articleItem;
	String articleJson;

	// loads the saved articles from the database on first use
	static List getSavedArticles(ArticleContentTV activity) {
		// The list is read only while bets is null, so later calls return the cached list. The DAO
		// is closed as soon as the list is read.
		if (activity.bets == null) {
			NewsDao dao = new NewsDao(activity.context);
			activity.bets = dao.getFavouriteNumbers();
			dao.close();
		}
		return activity.bets;
	}
	
	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		TitleHelper.styleTitle(this);
		titleBar.setLeftAction(new FinishAction(ArticleContentTV.this));
		articleJson = getIntent().getStringExtra("ArticleJson");
		// Only articles loaded by id get a favourite button. Articles passed in as JSON do not.
		if(articleJson==null){
			titleBar.addActionButton(new ArticleFavoriteAction(ArticleContentTV.this));	
		}
		titleBar.setRightAction(new ArticleRefreshAction(ArticleContentTV.this));
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.news_content_layout);
		context = this;
		titleView = (TextView) findViewById(ViewIds.title_text);
		dateView = (TextView) findViewById(ViewIds.article_date);
		authorView = (TextView) findViewById(ViewIds.article_author);
		contentView = (TextView) findViewById(ViewIds.content_text);
		// Only initTitleBar assigns articleJson. If the title bar has not been set up by this
		// point, articleJson is null here and the load task always runs.
		if(articleJson==null){
			articleId = getIntent().getStringExtra("articleID");
			ArticleLoadTask task = new ArticleLoadTask(this);
			// The id is the task's only argument. It is null if the intent has no "articleID"
			// extra.
			task.execute(new String[] { articleId });
		} else {
			ArticleItem ar = new ArticleItem();
			ar.fromJson(articleJson);
			titleView.setText(ar.getTitle());
			dateView.setText("日期：" + ar.getDate());
			authorView.setText("编辑：" + ar.getEditor());
			// Html.fromHtml renders the content's markup as styled text rather than raw tags.
			contentView.setText(Html.fromHtml(ar.getContent()));
		} 
	}
}
