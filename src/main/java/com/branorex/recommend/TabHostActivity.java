/*
 * Sets the app-wide constants when the class loads, then builds a host with five tabs, each of
 * which launches one activity. The static block fills AppConstants and ReportHelper before any
 * instance exists. initTabs creates the intents and the tabs tagged ONE to FIVE. onCreate hands
 * the bottom bar's icons and labels to showTabs, and onCheckedChanged maps each checked bottom
 * button to its tab tag.
 */
package com.branorex.recommend;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.branorex.activity.HWCustomTabActivity;
import com.branorex.news.activity.NewsActivity;
import com.branorex.news.activity.RecommendActivity;
import com.branorex.news.activity.StoreListActivity;
import com.branorex.recommend.activity.MainActivity;
import com.branorex.recommend.activity.MoreActivity;
import com.branorex.utils.AppConstants;
import com.branorex.utils.ReportHelper;

import java.util.ArrayList;
import java.util.List;

public class TabHostActivity extends HWCustomTabActivity {
    private Context context;
    private Intent storeIntent;
    private Intent recommendIntent;
    private Intent moreIntent;
    private Intent newsIntent;
    private Intent mainIntent;
    /**
     * Lottery codes in tab order. The same array object is handed to AppConstants.lotteryCodes, so
     * a change made through either reference is seen through both.
     */
    static int[] tabCodes = {100, 300, 200, 400, 600, 900};

    // Application-wide settings shared with the common library code.
    static {
        // Runs once, when the class is loaded, so these values are in place before any
        // TabHostActivity instance reaches onCreate.
        AppConstants.shareUrl = "http://share.example/app";
        AppConstants.lotteryCodes = tabCodes;
        AppConstants.appName = "晨星推荐";
        AppConstants.appIconRes = R.drawable.hao;
        AppConstants.telRes = R.string.tel;
        AppConstants.telCallRes = R.string.tel_call;
        AppConstants.httpRes = R.string.http;
        AppConstants.infoRes = R.string.info;
        // The default code 300 is one of the entries in tabCodes.
        AppConstants.defaultLotteryCode = 300;
        AppConstants.apkName = "recommend.apk";
        AppConstants.channelId = "100";
        AppConstants.analyticsKey = "YOUR_ANALYTICS_KEY";
        ReportHelper.apiKey = "YOUR_ANALYTICS_KEY";
        AppConstants.versionName = "1.2.40";
        AppConstants.versionCode = 1240;
    }

    @Override
    protected final int getSplashResId() {
        return R.drawable.hwtj_splash;
    }

    @Override
    protected final void initTabs() {
        // The tags given here are the ones onCheckedChanged switches to, so renaming a tag means
        // changing it in both places.
        context = TabHostActivity.this;
        mainIntent = new Intent(context, MainActivity.class);
        newsIntent = new Intent(context, NewsActivity.class);
        recommendIntent = new Intent(context, RecommendActivity.class);
        storeIntent = new Intent(context, StoreListActivity.class);
        moreIntent = new Intent(context, MoreActivity.class);
        // Tabs are added in the same order as the button data listed in onCreate.
        tabHost.addTab(tabHost.newTabSpec("ONE").setIndicator("ONE")
                .setContent(mainIntent));
        tabHost.addTab(tabHost.newTabSpec("TWO").setIndicator("TWO")
                .setContent(newsIntent));
        tabHost.addTab(tabHost.newTabSpec("THREE").setIndicator("THREE")
                .setContent(recommendIntent));
        tabHost.addTab(tabHost.newTabSpec("FOUR").setIndicator("FOUR")
                .setContent(storeIntent) );
        tabHost.addTab(tabHost.newTabSpec("FIVE").setIndicator("FIVE")
                .setContent(moreIntent) );
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A button id other than the five listed leaves the current tab unchanged.
        switch (checkedId) {
            case R.id.HWBottomButton1:
                tabHost.setCurrentTabByTag("ONE");
                break;
            case R.id.HWBottomButton2:
                tabHost.setCurrentTabByTag("TWO");
                break;
            case R.id.HWBottomButton3:
                // clear any lottery preselected from the home list
                RecommendActivity.selectedLotteryCode = -1;
                tabHost.setCurrentTabByTag("THREE");
                break;
            case R.id.HWBottomButton4:
                tabHost.setCurrentTabByTag("FOUR");
                break;
            case R.id.HWBottomButton5:
                tabHost.setCurrentTabByTag("FIVE");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources resources = getResources();
        // Each entry pairs a drawable id with a label, five in all, in the same order as the tabs
        // added in initTabs.
        List buttonData = new ArrayList();
        buttonData.add(new Pair(R.drawable.hw_bottom_home,  resources.getString(R.string.hw_home)));
        buttonData.add(new Pair(R.drawable.hw_bottom_information, resources.getString(R.string.hw_information)));
        buttonData.add(new Pair(R.drawable.hw_bottom_recommend,  resources.getString(R.string.hw_recommend)));
        // This label is a literal rather than a string resource.
        buttonData.add(new Pair(R.drawable.hw_bottom_store, "收藏"));
        buttonData.add(new Pair(R.drawable.hw_bottom_more, resources.getString(R.string.hw_more)));
        showTabs(buttonData);

    }

}
