/*
 * Product showcase list. onCreate builds seven rows, each an icon and a label, in a loop, binds
 * them with a SimpleAdapter, and then sets the ListView's height to fit all its rows with
 * ListViewHeightHelper. ProductDownloadClickListener handles taps on the rows.
 */
package com.branorex.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.branorex.widget.DrawableRes;
import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;
import com.branorex.widget.StringRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HWProducts extends HWCustomActivity {
    private ListView listView;

    @Override
    protected final void initTitleBar() {
        super.initTitleBar();
        titleBar.setTitle(StringRes.products);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.hw_products);
        listView = (ListView) findViewById(IdRes.products_list);

        listView.setOnItemClickListener(new ProductDownloadClickListener(this));

        List list = new ArrayList();
        Map map = null;
        String itemText = "";
        int imgId = 0;
        // Each pass sets the text and image for row i, so row order is fixed at 0 to 6 and matches
        // the click position.
        for (int i = 0; i < 7; i++) {
            switch (i) {
                case 0:
                    itemText = "示例双色球";
                    imgId = DrawableRes.product_ssq;
                    break;
                case 1:
                    itemText = "示例3D";
                    imgId = DrawableRes.product_3d;
                    break;
                case 2:
                    itemText = "示例大乐透";
                    imgId = DrawableRes.product_dlt;
                    break;
                case 3:
                    itemText = "示例排列三";
                    imgId = DrawableRes.product_p3;
                    break;
                case 4:
                    itemText = "示例推荐";
                    imgId = DrawableRes.product_recommend;
                    break;
                case 5:
                    itemText = "示例投注站";
                    imgId = DrawableRes.product_station;
                    break;
                case 6:
                    itemText = "示例彩票";
                    imgId = DrawableRes.product_lottery;
                    break;
            }
            // A new map for each row; its keys must match the from array given to SimpleAdapter
            // below.
            map = new HashMap();
            map.put("ItemImage", Integer.valueOf(imgId));
            map.put("ItemText", itemText);
            list.add(map);
        }

        // SimpleAdapter binds ItemImage to product_image and ItemText to product_text by array
        // position; an Integer bound to an ImageView is used as a drawable resource id.
        SimpleAdapter adapter = new SimpleAdapter(this, list, LayoutRes.hw_product_item, new String[]{"ItemImage", "ItemText"}, new int[]{IdRes.product_image, IdRes.product_text});

        listView.setAdapter(adapter);
        new ListViewHeightHelper(this);
        // Must run after setAdapter, because the height is measured from the adapter's rows.
        ListViewHeightHelper.setListViewHeightBasedOnChildren(listView);
    }
}
