/*
 * Looks up the title TextView in an activity and sets a fixed title chosen by the activity's exact
 * class. It then centres the view and widens it to the full bar, returning the view, or null when
 * the activity has no title view.
 */
package com.branorex.news.title;

import android.app.Activity;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branorex.news.ViewIds;
import com.branorex.news.activity.ArticleContentTV;
import com.branorex.news.activity.ArticleContentTV2;
import com.branorex.news.activity.NewsActivity;
import com.branorex.news.activity.RecommendActivity;

public final class TitleHelper {
    // Sets the title text for the given activity and stretches it centred across the bar.
    public static TextView styleTitle(Activity activity) {
        TextView titleView = (TextView) activity.findViewById(ViewIds.titleText);
        if (titleView == null) {
            return null;
        }
        // Classes are compared exactly, so a subclass or any other activity keeps its current text
        // but is still centred and widened.
        if (activity.getClass() == NewsActivity.class)
            titleView.setText("晨星彩票资讯");
        else if (activity.getClass() == RecommendActivity.class)
            titleView.setText("晨星推荐");
        else if (activity.getClass() == ArticleContentTV.class)
            titleView.setText("晨星彩票资讯");
        else if (activity.getClass() == ArticleContentTV2.class)
            titleView.setText("晨星彩票资讯");
        titleView.setGravity(Gravity.CENTER);
        ((RelativeLayout.LayoutParams) titleView.getLayoutParams()).width = RelativeLayout.LayoutParams.FILL_PARENT;
        return titleView;
    }
}
