package com.branorex.news.activity;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.branorex.activity.HWCustomListView;
import com.branorex.news.LayoutIds;
import com.branorex.news.ViewIds;
import com.branorex.news.adapter.ArticleListAdapter2;
import com.branorex.news.title.TitleHelper;
import com.branorex.news.widget.CategoryButton;
import com.branorex.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends HWCustomListView {

	static int pageSizeSmall = 5;
    static int pageSizeLarge = 10;
    /**
     * Static, so the value is shared by every instance and can be changed from elsewhere. onResume
     * reloads when it differs from lastCategory.
     */
    public static int categoryId = AppConstants.issueIdB;
    public static int defaultCategory = 1;
    List newsList;
    private RadioGroup categoryGroup;

    CategoryButton categoryNews;
    HorizontalScrollView categoryScroll;
    private CategoryButton categoryMedia;
    private CategoryButton categoryRanking;
    private ImageView leftArrow;
    private ImageView rightArrow;
    /**
     * Starts at -1, so the first onResume loads unless categoryId is also -1.
     */
    private int lastCategory = -1;

    @Override
    protected final void setupTasks(){
        super.setupTasks();
        TitleHelper.styleTitle(this);
        TitleBar.setLeftAction(new NewsTabSwitchTask(this));
        TitleBar.setRightAction(new NewsReloadTask(this));
    }

    @Override
    protected final int getLayoutId(){
        return LayoutIds.category_list_layout;
    }
    @Override
    protected final void initViews() {
        super.initViews();
        categoryGroup = (RadioGroup) findViewById(ViewIds.category_group);
        categoryNews = (CategoryButton) findViewById(ViewIds.category_first);
        categoryMedia = (CategoryButton) findViewById(ViewIds.category_second);
        categoryRanking = (CategoryButton) findViewById(ViewIds.category_third);
        categoryGroup.check(ViewIds.category_first);

        leftArrow = (ImageView) findViewById(ViewIds.category_left_arrow);
        rightArrow = (ImageView) findViewById(ViewIds.category_right_arrow);
        categoryScroll = (HorizontalScrollView) findViewById(ViewIds.category_scroll);

        categoryGroup.setOnCheckedChangeListener(new NewsFilterChangeListener(this));
        leftArrow.setOnClickListener(new NewsScrollLeftListener(this));
        rightArrow.setOnClickListener(new NewsScrollRightListener(this));
        categoryNews.setOnClickListener(new NewsFirstTypeClickListener(this));
        categoryMedia.setOnClickListener(new NewsSecondTypeClickListener(this));
        categoryRanking.setOnClickListener(new NewsThirdTypeClickListener(this));

        
        // The footer's more button requests the next page.
        FooterResources.moreButton.setOnClickListener(new NewsNextPageClickListener(this));
        newsList = new ArrayList();
        // The adapter holds the newsList reference, so entries added to that list show through
        // this adapter.
        adapter = new ArticleListAdapter2(newsList, this.context);
        this.listView.setAdapter(this.adapter);
        ArticlePagingLoadTask task = new ArticlePagingLoadTask(this);
        // Task arguments are the category id, then the page number, starting at initialPage (1).
        task.execute(new Integer[]{categoryId,initialPage});
    }

	static int initialPage = 1;

	@Override
	protected void onResume() {
		super.onResume(); 
        if (categoryId != lastCategory) {
            ArticlePagingLoadTask task = new ArticlePagingLoadTask(this);
            task.execute(new Integer[]{categoryId,initialPage});
            // Recorded after the task starts, so a resume reloads only when the category changes,
            // whatever the outcome of this load.
            lastCategory = categoryId;
        }
	}
}
