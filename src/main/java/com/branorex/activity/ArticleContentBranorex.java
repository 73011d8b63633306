/*
 * Shows one announcement. onCreate builds the screen through the base setContentView, which runs
 * the overridden initTitleBar to set the title. It then looks up the four text views and reads the
 * "newsid" extra into articleId. Last, it starts ArticleLoadTask with this activity, which can
 * read these package-private fields.
 */
package com.branorex.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.branorex.news.LayoutIds;
import com.branorex.news.ViewIds;

/**
 * 公告正文：按公告编号（newsid）加载
 */
public class ArticleContentBranorex extends HWCustomActivity {
    String articleId;
    TextView titleText;
    TextView dateText;
    TextView editorText;
    TextView contentText;

    /**
     * Final, and calls super first, so the base left action stays and only the title is added.
     */
    @Override
    protected final void initTitleBar() {
        super.initTitleBar();
        titleBar.setTitle("公告");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because the base onCreate requests the no-title window
        // feature, which Android accepts only before content is set.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.news_content_layout);
        titleText = (TextView) findViewById(ViewIds.title_text);
        dateText = (TextView) findViewById(ViewIds.article_date);
        editorText = (TextView) findViewById(ViewIds.article_author);
        contentText = (TextView) findViewById(ViewIds.content_text);
        // Null when the intent has no "newsid" extra. It is set before the task is created.
        articleId = getIntent().getStringExtra("newsid");
        new ArticleLoadTask(this).execute();
    }
}
