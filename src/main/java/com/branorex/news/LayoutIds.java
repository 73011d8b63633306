/*
 * Layout ids from com.branorex.recommend.R, each named as its resource.
 */
package com.branorex.news;

import com.branorex.recommend.R;

public final class LayoutIds {
    public static final int bet_list_group_row = R.layout.bet_list_group_row;
    public static final int category_list_layout = R.layout.category_list_layout;
    public static final int check_item_row = R.layout.check_item_row;
    public static final int checked_item = R.layout.checked_item;
    public static final int code_list_row = R.layout.code_list_row;
    public static final int draw_slip = R.layout.draw_slip;
    public static final int hw_list_layout = R.layout.hw_list_layout;
    /**
     * ArticleContentBranorex passes this to the base setContentView, which inflates it below the
     * title bar.
     */
    public static final int news_content_layout = R.layout.news_content_layout;
    public static final int newslist = R.layout.newslist;
}
