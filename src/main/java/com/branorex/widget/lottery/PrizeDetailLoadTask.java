/*
 * Loads one issue's prize breakdown for the prize detail screen off the UI thread. doInBackground
 * asks the prize service for the lottery id and issue key passed to execute, filling brief and
 * levels. On success only, onPostExecute builds the detail's IssueVO from brief, replaces the
 * prize level list, removes old rows, and fills the table and summary. On failure it leaves the
 * screen as it was.
 */
package com.branorex.widget.lottery;

import android.os.AsyncTask;

import com.branorex.lottery.IssueVO;
import com.branorex.lottery.PrizeLevelItem;
import com.branorex.services.PrizeBrief;
import com.branorex.services.PrizeLevel;
import com.branorex.services.PrizeService;
import com.branorex.services.TResponse;
import com.branorex.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

final class PrizeDetailLoadTask extends AsyncTask {
	
	/**
	 * Filled by getIssueLevels in the background and read only in onPostExecute.
	 */
	PrizeBrief 	brief = new PrizeBrief();
	TResponse 	response;
	List 		levels = new ArrayList();
	
	final HWPrizeDetail detail;
	
	PrizeDetailLoadTask(HWPrizeDetail detail) {
		super();
		this.detail = detail;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		// The String array given to execute arrives as params itself; index 0 is the lottery id in
		// decimal, index 1 the issue key.
		String[] strings = (String[]) params;
		
		response = PrizeService.getIssueLevels(Integer.parseInt(strings[0]), strings[1], brief, levels);
		
		return response != null && response.Succed;
	}
	
	@Override
	protected void onPostExecute(Object result) {
		boolean bResult = (Boolean) result;
		
		if (bResult) {
			detail.issue = null;
			
			detail.issue = new IssueVO(
					brief.LottID, brief.Issue, 
					brief.Sales, brief.NextPool, brief.PrizeNum, 
					brief.PrizeTime, brief.EndAwardTime);
			
			detail.showIssueInfo();
			
			List source = levels;
			List target = detail.prizeList;
			
			// Cleared first so a reload replaces the levels rather than appending to them.
			target.clear();

			for (Object item : source) {
				PrizeLevel level = (PrizeLevel) item;
				// Each level is tagged with the detail's own lottery id and issue key, not the
				// ones from brief.
				target.add(new PrizeLevelItem(detail.lotteryId, detail.issueKey, level.Index, level.Name, level.AddMoney, level.WinCount));
			}
			
			// The info layout is emptied only when it has more than one child; with one or none it
			// is left as is.
			if (detail.infoLayout.getChildCount() > 1) detail.infoLayout.removeAllViews();
			// Rows after the first are removed before fillPrizeTable runs; a table of 6 rows, for
			// example, keeps row 0 and loses rows 1 to 5.
			if (detail.prizeTable.getChildCount() > 1) detail.prizeTable.removeViews(1, detail.prizeTable.getChildCount() - 1);
			
			// Reads detail.issue, so this must follow the assignment above.
			detail.prizeTimeView.setText(detail.issue.PrizeTime.format(AppConstants.chineseDateFormat));
			
			detail.fillPrizeTable(detail.prizeTable);
			detail.addSummary(detail.issue);
		}
	}
	
	@Override
	protected void onPreExecute() {
	}

}
