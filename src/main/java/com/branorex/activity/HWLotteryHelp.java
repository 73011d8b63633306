/*
 * Help index for lottery types, grouped under three categories. initViews, which the base onCreate
 * calls, attaches a LotteryHelpAdapter, removes the footer, expands all three groups and sends
 * child clicks to a listener. getHelpUrl turns a lottery code into the path of a bundled HTML help
 * page.
 */
package com.branorex.activity;

import android.os.Bundle;

import com.branorex.widget.DrawableRes;
import com.branorex.widget.StringRes;

public class HWLotteryHelp extends HWCustomExpandableListView {
    String[] lotteryNames = {"福彩", "体彩", "足彩"};
    private int[] fuCodes = {100, 300, 600};
    private int[] tiCodes = {200, 400, 500, 900};
    private int[] zuCodes = {1100, 1200, 1300, 1400};
    /**
     * Row i holds the codes for group i, named by lotteryNames[i].
     */
    public int[][] codeGroups = {fuCodes, tiCodes, zuCodes};

    public static String getHelpUrl(int lotteryCode) {
        StringBuilder url = new StringBuilder();
        url.append("file:///android_asset/help/");
        String file = "f_ssq";
        switch (lotteryCode) {
            case 100:
                file = "f_ssq";
                break;
            case 300:
                file = "f_3d";
                break;
            case 600:
                file = "f_qlc";
                break;
            case 200:
                file = "t_dlt";
                break;
            case 400:
                file = "t_p3";
                break;
            case 500:
                file = "t_p5";
                break;
            case 800:
                file = "t_22x5";
                break;
            case 900:
                file = "t_qxc";
                break;
            case 1100:
                file = "z_sfc";
                break;
            case 1200:
                file = "z_r9";
                break;
            case 1300:
                file = "z_jqc";
                break;
            case 1400:
                file = "z_bqc";
                break;
            case 1550:
                file = "j_lq";
                break;
            case 1500:
                file = "j_zq";
                break;
        }

        url.append(file).append(".html");
        return url.toString();
    }

    @Override
    protected final void initTitleBar() {
        super.initTitleBar();
        titleBar.setTitle(StringRes.lottery_help);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        adapter = new LotteryHelpAdapter(this);
        listView.setAdapter(adapter);
        listView.setChildDivider(getResources().getDrawable(DrawableRes.list_divider));
        // Takes helper's footer view off the list so that no load-more row appears.
        listView.removeFooterView(helper.footerView);
        listView.setOnChildClickListener(new LotteryHelpChildClickListener(this));
        // Group indexes 0 to 2 match the three entries of lotteryNames. This runs after setAdapter
        // because expanding needs the adapter's groups.
        listView.expandGroup(0);
        listView.expandGroup(1);
        listView.expandGroup(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
