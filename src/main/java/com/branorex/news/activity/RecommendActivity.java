/*
 * Lists recommended articles for a lottery code using the shared category layout. Only two tabs
 * are visible, and the banner and arrow icons are hidden. initViews sets the tab labels, wires the
 * click listeners and binds an ArticleListAdapter to the articles list. onResume reloads whenever
 * the static selectedLotteryCode differs from the code last loaded. A reload restores the footer,
 * resets to page 1, clears the articles and query ids, and starts RecommendLoadTask with the first
 * query id. The static fields are shared by every instance, so a code changed elsewhere triggers
 * the reload on the next resume.
 */
package com.branorex.news.activity;

import android.view.View;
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

public class RecommendActivity extends HWCustomListView {

	static String firstQueryId = "15";
    static String secondQueryId = "20";
	public static int selectedCategory = 0;
    /**
     * Public and static, so other code can change the lottery. onResume compares it with
     * lastLoadedCategory to decide whether to reload.
     */
    public static int selectedLotteryCode = AppConstants.defaultLotteryCode;
    public static int startPage = 1;
    List articles;
	private RadioGroup categoryGroup;	
    CategoryButton categoryRecommend;
    HorizontalScrollView categoryScroll;
	private CategoryButton categoryMedia;
	private CategoryButton categoryRanking;
    private ImageView bannerIcon;
    private ImageView leftIcon;
    private ImageView rightIcon;
	private ImageView leftArrow;
	private ImageView rightArrow;
	/**
	 * Starts at -2, so the first onResume loads unless selectedLotteryCode is also -2.
	 */
	private int lastLoadedCategory = -2;
	/**
	 * This one list is cleared and refilled on each reload and handed to the load task by
	 * reference.
	 */
	List queryIds = new ArrayList();

    @Override
    protected final void initTitleBar(){
        super.initTitleBar();
        TitleHelper.styleTitle(this);
        titleBar.setLeftAction(new RecommendTabSwitchTask(this));
        titleBar.setRightAction(new RecommendReloadTask(this));
    }

    @Override
    protected final int getLayoutId(){
        return LayoutIds.category_list_layout;
    }

    @Override
    protected final void initViews() {
        super.initViews();
        categoryGroup = (RadioGroup) findViewById(ViewIds.category_group);
        categoryRecommend = (CategoryButton) findViewById(ViewIds.category_first);
        categoryRecommend.setText("号外推荐");
        categoryMedia = (CategoryButton) findViewById(ViewIds.category_second);
        categoryMedia.setText("媒体看点");

        categoryRanking = (CategoryButton) findViewById(ViewIds.category_third);
        categoryRanking.setText("排行榜");
        // The third tab is hidden, so only two categories can be chosen.
        categoryRanking.setVisibility(View.GONE);
        // This check happens before the change listener is attached, so it fires no
        // RecommendFilterChangeListener.
        categoryGroup.check(ViewIds.category_first);

        bannerIcon = (ImageView) findViewById(ViewIds.category_banner);
        bannerIcon.setVisibility(View.GONE);
        leftIcon = (ImageView) findViewById(ViewIds.category_left_arrow);
        rightIcon = (ImageView) findViewById(ViewIds.category_right_arrow);
        leftIcon.setVisibility(View.GONE);
        rightIcon.setVisibility(View.GONE);
        // These are the same views as leftIcon and rightIcon, which were hidden just above.
        leftArrow = (ImageView) findViewById(ViewIds.category_left_arrow);
        rightArrow = (ImageView) findViewById(ViewIds.category_right_arrow);
        categoryScroll = (HorizontalScrollView) findViewById(ViewIds.category_scroll);
        
        categoryGroup.setOnCheckedChangeListener(new RecommendFilterChangeListener(this));
        leftArrow.setOnClickListener(new RecommendScrollLeftListener(this));
        rightArrow.setOnClickListener(new NextScrollClick(this));
        categoryRecommend.setOnClickListener(new RefreshFirstPageClick(this));
        categoryMedia.setOnClickListener(new RefreshSecondPageClick(this));
        // The footer handler is attached only when the list has exactly one footer. Otherwise this
        // method leaves the footer without a click handler.
        if(listView.getFooterViewsCount()==1) {
        	helper.footerView.setOnClickListener(new NextPageClick(this));
        }
        articles = new ArrayList();
        adapter = new ArticleListAdapter(articles, this.context);
        listView.setAdapter(adapter);
    }


	@Override
	protected void onResume() {
		super.onResume();
		if(selectedLotteryCode != lastLoadedCategory){
            // Puts the footer back if the list has none, so further pages can be requested after
            // the reload.
            if (this.listView.getFooterViewsCount() == 0) {
                listView.addFooterView(helper.footerView);
            }
            // A reload starts at page 1 with empty lists, and queryIds holds only the first
            // query id.
            page.PageIndex = 1;
            // The list is cleared in place because the adapter holds this same list object.
            articles.clear();
            queryIds.clear();
            queryIds.add(firstQueryId);
            RecommendLoadTask task = new RecommendLoadTask(this);
            // Task arguments are the lottery, then queryIds with "15" as its only entry.
            task.execute(new Object[]{selectedLotteryCode,queryIds});
			lastLoadedCategory = selectedLotteryCode;
			// This check runs with the change listener attached, so RecommendFilterChangeListener
			// fires if a different tab was checked.
			categoryGroup.check(ViewIds.category_first);
		}
	}
}
