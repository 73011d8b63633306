/*
 * Fetches one page of drawn numbers for the prize history screen off the UI thread and appends
 * them to the history's prize list. onPreExecute disables the action button, shows loading and
 * clears the list for page 1. doInBackground asks the prize service for the page held in
 * history.page, filling prizes. onPostExecute appends each result as an IssueVO, shows the first
 * issue's key and balls in the header and refreshes the list, or steps the page back on failure,
 * then re-enables the button and hides loading.
 */
package com.branorex.widget.lottery;

import android.os.AsyncTask;

import com.branorex.lottery.IssueVO;
import com.branorex.services.PN;
import com.branorex.services.PrizeService;
import com.branorex.services.TResponse;
import com.branorex.utils.BallLayoutFiller;

import java.util.ArrayList;
import java.util.List;

final class HistoryLoadTask extends AsyncTask {
	
	TResponse 	response;
	/**
	 * Receives only this page's results from the service, whereas history.prizes accumulates
	 * across pages.
	 */
	List 		prizes = new ArrayList();
	
	final HWPrizeHistory history;
	
	HistoryLoadTask(HWPrizeHistory history) {
		super();
		this.history = history;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		// The String array given to execute arrives as params itself, so the cast holds; index 0
		// is the lottery id in decimal, index 1 the issue key.
		String[] strings = (String[]) params;
		
		response = PrizeService.getNumList(Integer.parseInt(strings[0]), strings[1], history.page, prizes);
		
		// A null response counts as a failure, just as an unsuccessful one does.
		return response != null && response.Succed;
	}
	
	@Override
	protected void onPostExecute(Object result) {
		boolean bResult = (Boolean) result;
		
		if (bResult) {
			List target = history.prizes;
			
    		for (Object item : prizes) {
    			PN pn = (PN) item;
    			target.add(new IssueVO(history.lotteryId, pn.Issue, pn.Num));
    		}
    		
    		// The header is refreshed whenever this page returned rows, but from the first entry
    		// of the whole list; loading page 2, for example, shows page 1's first issue again.
    		if (prizes.size() > 0) {
    			IssueVO top = (IssueVO) history.prizes.get(0);
    			
    			// The key is placed into the issue label format, so key 123 becomes 第123期.
    			history.issueKeyView.setText(String.format("第%s期", top.IssueKey));
    			BallLayoutFiller.fillBalls(history, history.prizeResultLayout, top.LotteryID, top.PrizeResult);
    		}
    		
    		history.adapter.notifyDataSetChanged();
    		
    		history.makeToast("数据加载成功!").show();
		} else {
			// the failed page is asked for again by the next load-more click
			if (history.page.PageIndex > 1) history.page.PageIndex--;
			history.makeToast("数据加载失败!").show();
		}
		
		// recover
		history.actionButton.setEnabled(true);
		history.updateLoadMore();
		history.helper.hideLoading();
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		// Only a first-page request discards earlier results; later pages append to them.
		if (history.page.PageIndex == 1) history.prizes.clear();
		
		// set loading
		history.actionButton.setEnabled(false);		
		history.helper.showLoading();
	}

}
