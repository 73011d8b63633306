/*
 * List screen that shows category articles and a one-line notice. initViews starts the notice
 * task, falls back to the local cache when there is no network, and binds the adapter to newsList.
 * It then asks PrizeLoader to load, and the onResult callback starts LoadDataTask. The title bar's
 * refresh action repeats that load with isRefreshing set. The task classes read and write the
 * package-visible fields here directly.
 */
package com.branorex.recommend.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branorex.activity.HWCustomListView;
import com.branorex.b.PrizeCallback;
import com.branorex.b.PrizeLoader;
import com.branorex.news.activity.ArticleContentTV;
import com.branorex.news.activity.NewsActivity;
import com.branorex.news.activity.RecommendActivity;
import com.branorex.news.database.NewsDao;
import com.branorex.recommend.R;
import com.branorex.recommend.lottery.LotteryAdapter;
import com.branorex.services.PageVO;
import com.branorex.utils.NetworkChecker;
import com.branorex.widget.update.UpdateTask;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends HWCustomListView implements PrizeCallback {
	TextView noticeView;	
		
	public List newsList = new ArrayList();
	public List categoryIds = new ArrayList();
	List pendingIds = new ArrayList();
	public PageVO pageInfo = new PageVO();
	public String noticeText = "";
    protected boolean isRefreshing;
    private LinearLayout loadingLayout;
	
    @Override
    protected final void initTitleBar() {
        super.initTitleBar();
        TextView tv = (TextView) findViewById(R.id.actionbar_title);
        if (tv != null) {
			// A title is set only when the runtime class matches exactly, so a class not listed
			// here keeps the title bar's default text.
			if((Object) this.getClass() ==  MainActivity.class) tv.setText("晨光推荐");
			if((Object) this.getClass() ==  NewsActivity.class) tv.setText("晨光彩票资讯");
			if((Object) this.getClass() ==  RecommendActivity.class) tv.setText("专家推荐");
			if((Object) this.getClass() ==  ArticleContentTV.class) tv.setText("晨光推荐");
			// Gravity centres the text within the view, and the view is stretched to the bar's
			// full width so the text sits in the middle of the bar.
			tv.setGravity(Gravity.CENTER);
			((RelativeLayout.LayoutParams)tv.getLayoutParams()).width = ViewGroup.LayoutParams.FILL_PARENT;
        }
		titleBar.setLeftAction(new com.branorex.recommend.activity.AboutAction(this));
		titleBar.setRightAction(new com.branorex.recommend.activity.RefreshAction(this));
    }   	
    
	@Override
	public final void onResult(Object... params) {
		new com.branorex.recommend.activity.LoadDataTask(this).execute();
	}

	@Override
	protected final void initViews() {
		super.initViews();
		loadingLayout = pageLayout;
		loadingLayout.setVisibility(View.VISIBLE);
		noticeView = pageText;
		// A page size of one makes the notice request ask for a single item.
		pageInfo.PageIndex = 1;
		pageInfo.PageSize = 1;
		new com.branorex.recommend.activity.LoadNoticeTask(this).execute(new String[]{"16","330"});	
		
		categoryIds.add("100");	
		categoryIds.add("300");		
		categoryIds.add("200");	
		categoryIds.add("400");		
		List lids = categoryIds; 
		// Offline, the cached items from the last successful load replace newsList before the
		// adapter is built around it.
		if(!NetworkChecker.isNetworkConnected(context)){
			List cacheList = new ArrayList();
			NewsDao dao = new NewsDao(context);
			cacheList = dao.getCache();
			dao.close();
			newsList =  cacheList;
			if(newsList.size() <= 0){
				showMessageDialog("网络异常，首次获取数据失败！");
			}
		}
		// The adapter keeps this list object, so later loads must refill it in place rather than
		// reassign newsList.
		adapter = new LotteryAdapter(newsList,this);
		listView.setAdapter(adapter);
		listView.removeFooterView(helper.footerView);

		if(!NetworkChecker.isNetworkConnected(context))
			buildConfirmDialog("提示","网络异常！去设置网络？").create().show();
		
		PrizeLoader.load(this, pendingIds, this);
		new UpdateTask(this,0).execute(new String[0]);
	}

	@Override
	protected void onResume() {
		super.onResume();		
	}

}
