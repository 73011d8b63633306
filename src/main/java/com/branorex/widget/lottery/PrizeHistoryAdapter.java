package com.branorex.widget.lottery;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.lottery.IssueVO;
import com.branorex.utils.BallLayoutFiller;
import com.branorex.widget.ViewIds;

import java.util.List;

/**
 * Lists one row per issue in the history screen's prize list, showing the issue key and the drawn
 * balls. Tapping a row goes through HistoryItemClickListener to showPrizeDetail, which opens that
 * issue's prize detail screen.
 */
final class PrizeHistoryAdapter extends BaseAdapter {

    private Context context;
    private List issues;
    private LayoutInflater inflater;
    
    final HWPrizeHistory history;      

    /**
     * The Context given at construction both builds the Intent and starts the detail screen.
     */
    void showPrizeDetail(int lotteryId, String issueKey) {    	
    	Intent intent = new Intent(context, HWPrizeDetail.class);
    	intent.putExtras(HWPrizeDetail.buildBundle(lotteryId, issueKey));
    	context.startActivity(intent);
    }
    
    public PrizeHistoryAdapter(HWPrizeHistory history, Context context, List issues) {
		this.history	= history;
		this.context 	= context;
		this.issues 	= issues;
		
		// The inflater is taken once from the same context and reused for every new row.
		inflater 		= LayoutInflater.from(context);
	}
    
    @SuppressWarnings("unchecked")
	public final int getCount() {
		// Reads the shared list on each call, so rows added to it appear after
		// notifyDataSetChanged.
		return this.issues.size();
	}

	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View anyView, ViewGroup parent) {
		View view = anyView;
		
		// 初始化View
		if (view == null) {
			// Inflated with no parent, so layout parameters on the row's root in the layout file
			// are not applied.
			view = inflater.inflate(com.branorex.widget.LayoutIds.prizeHistoryItem, null);
		}
		
		// 绑定视图引用
		TextView textIssueKey = (TextView) view.findViewById(ViewIds.issueKey);
		// Views are looked up again on every call, for new and recycled rows alike, since no
		// holder is kept.
		LinearLayout resultLayout = (LinearLayout) view.findViewById(ViewIds.prizeResult);
		
		// 清除上次内容
		resultLayout.removeAllViewsInLayout();
		
		// 绑定数据
		IssueVO issue = (IssueVO) issues.get(position);
		
		textIssueKey.setText(issue.IssueKey);
		BallLayoutFiller.fillBalls(context, resultLayout, issue.LotteryID, issue.PrizeResult);
		
		// A new listener is set on each bind, so a recycled row opens the issue it now shows.
		view.setOnClickListener(new HistoryItemClickListener(this, issue.LotteryID, issue.IssueKey));
		
		return view;
	}

    
}
