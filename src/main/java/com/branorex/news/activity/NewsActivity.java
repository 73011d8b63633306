/*
 * Lists articles for one channel, with three category tabs, scroll arrows and a load-more footer.
 * initViews wires the listeners and binds an ArticleListAdapter to the articles list. onResume
 * starts NewsLoadTask with channelId and currentType whenever channelId differs from the channel
 * last loaded. channelId, firstType and currentType are static. Every instance shares them, so a
 * channel change made elsewhere causes a reload on the next resume.
 */
package com.branorex.news.activity;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.branorex.activity.HWCustomListView;
import com.branorex.news.LayoutIds;
import com.branorex.news.ViewIds;
import com.branorex.news.adapter.ArticleListAdapter;
import com.branorex.news.title.TitleHelper;
import com.branorex.news.widget.CategoryButton;
import com.branorex.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends HWCustomListView {

	static int secondType = 5;
    static int thirdType = 10;
    /**
     * Public and static, so code outside this class can switch the channel. onResume compares it
     * with lastCategory to decide whether to reload.
     */
    public static int channelId = AppConstants.defaultLotteryCode;
    public static int firstType = 1;
    List articles;
    private RadioGroup categoryGroup;

    CategoryButton categoryNews;
    HorizontalScrollView categoryScroll;
    private CategoryButton categoryMedia;
    private CategoryButton categoryRanking;
    private ImageView leftArrow;
    private ImageView rightArrow;
    /**
     * Starts at -1, so the first onResume loads unless channelId is also -1.
     */
    private int lastCategory = -1;

    @Override
    protected final void initTitleBar(){
        super.initTitleBar();
        TitleHelper.styleTitle(this);
        titleBar.setLeftAction(new NewsTabSwitchTask(this));
        titleBar.setRightAction(new NewsReloadTask(this));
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
        // The first tab is checked before the change listener is attached, so this initial check
        // fires no NewsFilterChangeListener.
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

        
        // The base class's footer view gets its own click handler here, separate from the row
        // clicks.
        helper.footerView.setOnClickListener(new NewsNextPageClickListener(this));
        articles = new ArrayList();
        // The adapter holds the articles reference, so entries added to that list show through
        // this adapter.
        adapter = new ArticleListAdapter(articles, this.context);
        this.listView.setAdapter(this.adapter);
    }

	/**
	 * Starts at 1, the same value as firstType. It is sent to the load task as the article type.
	 */
	static int currentType = 1;

	@Override
	protected void onResume() {
		super.onResume(); 
        // When the channel is unchanged, returning to the screen keeps the current list without
        // loading again.
        if (channelId != lastCategory) {
            // The first load; the task's arguments are the channel, then the article type.
            NewsLoadTask task = new NewsLoadTask(this);
            task.execute(new Integer[]{channelId,currentType});
            // The channel is recorded right after the task starts. A second resume before the task
            // finishes does not start another load.
            lastCategory = channelId;
        }
	}
}
