/*
 * View ids from com.branorex.recommend.R for findViewById, each named as its resource except
 * titleText. findViewById returns null when the current layout lacks the id, so each id works only
 * on the layouts that contain it.
 */
package com.branorex.news;

import com.branorex.recommend.R;

public final class ViewIds {
    public static final int action_bar = R.id.action_bar;
    public static final int article_author = R.id.article_author;
    public static final int article_date = R.id.article_date;
    public static final int bet_group_check = R.id.bet_group_check;
    public static final int bet_group_title = R.id.bet_group_title;
    /**
     * The category_* names cover a banner, a scroll, a group, three slots (first, second, third)
     * and a left and right arrow.
     */
    public static final int category_banner = R.id.category_banner;
    public static final int category_first = R.id.category_first;
    public static final int category_group = R.id.category_group;
    public static final int category_left_arrow = R.id.category_left_arrow;
    public static final int category_right_arrow = R.id.category_right_arrow;
    public static final int category_scroll = R.id.category_scroll;
    public static final int category_second = R.id.category_second;
    public static final int category_third = R.id.category_third;
    public static final int check_item_id = R.id.check_item_id;
    public static final int check_item_title = R.id.check_item_title;
    public static final int checked_text = R.id.checked_text;
    /**
     * content_text, title_text, article_date and article_author are the four views
     * ArticleContentBranorex looks up in news_content_layout.
     */
    public static final int content_text = R.id.content_text;
    public static final int context_selection_left_button = R.id.context_selection_left_button;
    public static final int context_selection_mid_button = R.id.context_selection_mid_button;
    public static final int context_selection_right_button = R.id.context_selection_right_button;
    public static final int draw_slip_bottom = R.id.draw_slip_bottom;
    public static final int draw_slip_container = R.id.draw_slip_container;
    public static final int draw_slip_footer = R.id.draw_slip_footer;
    public static final int draw_slip_list = R.id.draw_slip_list;
    public static final int draw_slip_top = R.id.draw_slip_top;
    public static final int item_check = R.id.item_check;
    public static final int news_date = R.id.news_date;
    public static final int news_editor = R.id.news_editor;
    public static final int news_info = R.id.news_info;
    public static final int news_title = R.id.news_title;
    public static final int ssq_number_list = R.id.ssq_number_list;
    /**
     * Named titleText but resolves R.id.actionbar_title, not title_text below. ActionBar sets an
     * id of that name on its title view, but through its own package's R class.
     */
    public static final int titleText = R.id.actionbar_title;
    public static final int title_text = R.id.title_text;
}
