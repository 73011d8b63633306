/*
 * Fetches one page of drawn numbers for the diagram screen off the UI thread and appends them to
 * the diagram's issue list. onPreExecute clears the list when page 1 is requested and shows
 * loading. doInBackground calls the prize service with the lottery id and issue key given to
 * execute, filling pns. onPostExecute turns each result into an IssueVO, rebuilds the points and
 * refreshes the adapter, or steps the page back on failure, then updates the load-more view and
 * hides loading.
 */
package com.branorex.widget.lottery;

import android.os.AsyncTask;

import com.branorex.lottery.IssueVO;
import com.branorex.services.PN;
import com.branorex.services.PrizeService;
import com.branorex.services.TResponse;

import java.util.ArrayList;
import java.util.List;

final class DiagramLoadTask extends AsyncTask {
	
	/**
	 * Filled by the service in doInBackground and read in onPostExecute, which runs after the
	 * background work ends.
	 */
	List pns = new ArrayList();
	TResponse response;
	
	final HWPrizeDiagram diagram;
	
	DiagramLoadTask(HWPrizeDiagram activity) {
		super();
		this.diagram = activity;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		// The String array given to execute arrives as params itself, so the cast holds; index 0
		// is the lottery id in decimal, index 1 the issue key.
		String[] strings = (String[]) params;
		
		response = PrizeService.getNumList(Integer.parseInt(strings[0]), strings[1], diagram.page, pns);		
		// A null response counts as a failure, just as one whose Succed flag is false does.
		return response != null && response.Succed;
	}
	
	@Override
	protected void onPostExecute(Object result) {
		boolean bResult = (Boolean) result;
		
		if (bResult) {    
    		List source = pns;
    		List target = diagram.issues;
    		
    		// Each PN becomes an IssueVO tagged with the diagram's lottery id and is appended
    		// after the issues of earlier pages.
    		for (Object item : source) {
    			PN pn = (PN) item;
    			target.add(new IssueVO(diagram.lotteryId, pn.Issue, pn.Num));
    		}
    		
    
    		// Points are rebuilt from the whole issue list before the adapter is told to redraw.
    		diagram.buildPoints();

    		diagram.adapter.notifyDataSetChanged();
    		
    		diagram.makeToast("加载成功！").show();
    	} else {
    		// the failed page is asked for again by the next load-more click
    		if (diagram.page.PageIndex > 1) diagram.page.PageIndex--;
    		diagram.makeToast("加载失败！").show();
    	}
		
		diagram.updateLoadMore();
		diagram.helper.hideLoading();
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		// Only a first-page request discards earlier issues; later pages append to them.
		if (diagram.page.PageIndex == 1) diagram.issues.clear();
		
		diagram.helper.showLoading();
	}

}
