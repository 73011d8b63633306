/*
 * Lists seven recommended apps. Each drawable id is paired by index with its name, and the list of
 * pairs goes to an ApplicationListAdapter on the standard android list view.
 */
package com.branorex.activity;

import android.os.Bundle;
import android.util.Pair;
import android.widget.ListView;

import com.branorex.widget.DrawableRes;
import com.branorex.widget.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用推荐列表
 */
public class HWApplications extends HWCustomActivity {
    /**
     * Runs parallel to names. The loop walks iconIds, so names needs at least as many entries,
     * seven here.
     */
    private final int[] iconIds = {DrawableRes.product_ssq, DrawableRes.product_3d, DrawableRes.product_dlt,
            DrawableRes.product_p3, DrawableRes.product_recommend, DrawableRes.product_station, DrawableRes.product_lottery};
    private final String[] names = {"示例双色球", "示例3D", "示例大乐透", "示例排列三", "示例推荐", "示例投注站", "示例彩票"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.hw_more);
        // Only valid after setContentView, which creates titleBar.
        titleBar.setTitle("应用推荐");
        List items = new ArrayList();
        for (int i = 0; i < iconIds.length; i++) {
            items.add(new Pair(iconIds[i], names[i]));
        }
        ((ListView) findViewById(android.R.id.list)).setAdapter(new ApplicationListAdapter(this, items));
    }
}
