/*
 * Row view holder for the lottery list: it inflates the row layout, keeps references to its views
 * and fills them for one position on each bind. Rows at positions 4 and 5 become greyed,
 * unclickable placeholders. Every other row shows the article from the adapter's list. Its lottery
 * button opens a prize detail screen built from the application's issue map, its centre opens the
 * article, and its right side switches to the recommend tab.
 */
package com.branorex.recommend.lottery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.branorex.activity.HWApp;
import com.branorex.lottery.IssueVO;
import com.branorex.lottery.res.ModeRes;
import com.branorex.news.model.ArticleItem;
import com.branorex.recommend.R;
import com.branorex.widget.ViewBuilder;
import com.branorex.widget.lottery.HWPrizeDetail;

import java.util.Map;

final class ItemHolder extends ViewBuilder {
    private Button lotteryButton;
    private View leftLayout;
    private TextView lotteryNameView;
    private TextView titleView;
    private View centreLayout;
    private View rightLayout;
    private TextView contentView;
    private TextView moreView;
    final LotteryAdapter adapter;

    /**
     * ViewBuilder inflates the layout and supplies the rootView and context used below.
     */
    public ItemHolder(LotteryAdapter adapter, Context context) {
        super(context, R.layout.main_lv_item);
        this.adapter = adapter;
    }

    @Override
    protected final void bindViews() {
        lotteryNameView = (TextView) rootView.findViewById(R.id.tv_lotteryName);
        leftLayout = rootView.findViewById(R.id.lin_lift);
        lotteryButton = (Button) rootView.findViewById(R.id.btn_lottery);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        centreLayout = rootView.findViewById(R.id.lin_centre);
        rightLayout = rootView.findViewById(R.id.lin_right);
        moreView = (TextView) rootView.findViewById(R.id.tv_main_more);
    }

    /**
     * Starts by restoring the default colours, backgrounds and clickability, because a recycled
     * row may still carry the grey, unclickable state of a placeholder row.
     */
    protected final void updateItem(final int position) {
        titleView.setTextColor(Color.BLACK);
        contentView.setTextColor(context.getResources().getColor(R.color.tv_content));
        leftLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.style_mainitem_left));
        centreLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.style_mainitem_centre));
        moreView.setTextColor(context.getResources().getColor(R.color.tv_main_more));
        rightLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.style_mainitem_left));
        rootView.setClickable(true);
        lotteryButton.setClickable(true);
        leftLayout.setClickable(true);
        centreLayout.setClickable(true);
        rightLayout.setClickable(true);
        // The last two rows are placeholders for lotteries without news yet.
        if (position == 4 || position == 5) {
            // With lotteryCodes as {100, 300, 200, 400, 900, 600}, position 4 reads code 900 and
            // position 5 reads code 600 for the name label.
            if (position == 4) {
                lotteryButton.setBackgroundResource(R.drawable.t_qxc_ashy);
                lotteryNameView.setText(adapter.mapCodeToString(adapter.lotteryCodes[position]));
                titleView.setText("七星彩");
            } else {
                lotteryButton.setBackgroundResource(R.drawable.t_qlc_ashy);
                lotteryNameView.setText(adapter.mapCodeToString(adapter.lotteryCodes[position]));
                titleView.setText("七乐彩");
            }
            titleView.setTextColor(context.getResources().getColor(R.color.ycb_gray_3));
            contentView.setText("本彩种资讯尚在开发中，敬请期待！");
            contentView.setTextColor(context.getResources().getColor(R.color.ycb_gray_3));
            // Only clickability is switched off here; listeners attached in an earlier bind of
            // this row stay set.
            rootView.setClickable(false);
            lotteryButton.setClickable(false);
            leftLayout.setClickable(false);
            centreLayout.setClickable(false);
            rightLayout.setClickable(false);
            centreLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.style_mainitem_left));
            rightLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.style_mainitem_left));
            moreView.setTextColor(context.getResources().getColor(R.color.ycb_gray_3));
        } else {
            // Any other position indexes lotteryCodes, which has six entries, so positions must
            // stay within 0 to 5. The items list must also hold an ArticleItem at that position.
            lotteryNameView.setText(adapter.mapCodeToString(adapter.lotteryCodes[position]));
            ArticleItem article = (ArticleItem) adapter.items.get(position);
            lotteryButton.setBackgroundResource(ModeRes.mapCodeToId(adapter.lotteryCodes[position]));
            // The issue map is keyed by lottery code, and the int is boxed for the lookup.
            Map map = ((HWApp) adapter.context.getApplicationContext()).getIssueMap();
            Bundle bundle;
            // Without a map, or without an entry for this code, a fixed issue key is used instead
            // of the entry's IssueKey.
            if (map != null) {
                IssueVO vo = (IssueVO) map.get(adapter.lotteryCodes[position]);
                if (vo != null) {
                    bundle = HWPrizeDetail.buildBundle(adapter.lotteryCodes[position], vo.IssueKey);
                } else {
                    bundle = HWPrizeDetail.buildBundle(adapter.lotteryCodes[position], "2012001");
                }
            } else {
                bundle = HWPrizeDetail.buildBundle(adapter.lotteryCodes[position], "2012001");
            }
            // The intent is built once per bind and captured by the listener, so its issue key
            // reflects the map at bind time, not at click time.
            Intent intent = new Intent(adapter.context, HWPrizeDetail.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            lotteryButton.setOnClickListener(new IntentClickListener(adapter, intent));
            titleView.setText(article.getTitle());
            contentView.setText(article.getContent());
            centreLayout.setOnClickListener(new ArticleClickListener(this, article));
            // The row position is passed on so the listener can pick which lottery to preselect.
            rightLayout.setOnClickListener(new RecommendTabListener(this, position));
        }
    }
}
