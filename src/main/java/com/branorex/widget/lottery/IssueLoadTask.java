/*
 * Loads a page of issue numbers off the main thread into the chart's issue list. Page 1 clears
 * diagram.issues first. doInBackground fills this task's own list through PrizeService.getNumList.
 * On success, onPostExecute turns each PN into an IssueVO, rebuilds points and refreshes the
 * adapter; on failure it steps PageIndex back.
 */
package com.branorex.widget.lottery;

import android.os.AsyncTask;

import com.branorex.lottery.IssueVO;
import com.branorex.services.PN;
import com.branorex.services.PrizeService;
import com.branorex.services.TResponse;

import java.util.ArrayList;
import java.util.List;

final class IssueLoadTask extends AsyncTask {

	final HWPrizeDiagram2 diagram;

	TResponse response;

	List issues;

	IssueLoadTask(HWPrizeDiagram2 diagram) {
		issues = new ArrayList();
		this.diagram = diagram;
	}

	@Override
	protected final Object doInBackground(Object params[]) {
		// Expects two strings: a lottery id that Integer.parseInt must accept, and the second
		// argument for getNumList.
		String[] objParams = (String[]) params;

		Boolean succeeded = false;
		response = PrizeService.getNumList(Integer.parseInt(objParams[0]),
				objParams[1], diagram.page, issues);
		// A null response leaves the result false, so onPostExecute takes the failure branch.
		if (this.response != null) {
			succeeded = this.response.Succed;
		}
		return succeeded;
	}

	@Override
	protected final void onPostExecute(Object result) {
		if ((Boolean) result) {
			List<IssueVO> rows = diagram.issues;
			for (PN pn : (List<PN>) issues)
				rows.add(new IssueVO(diagram.lotteryId, pn.Issue,
						pn.Num));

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
	protected final void onPreExecute() {
		super.onPreExecute();

		if (diagram.page.PageIndex == 1)
			diagram.issues.clear();

		diagram.helper.showLoading();
	}

}
