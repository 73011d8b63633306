/*
 * Loads the open issues for a lottery id and makes the first one the slip's current issue.
 * onPreExecute gives the service a fresh list, and doInBackground passes it along with the id from
 * the first parameter. onPostExecute copies each entry into the slip's items as an IssueVO,
 * updates the title and time labels, and starts the countdown.
 */
package com.branorex.widget.drawslip;

import android.os.AsyncTask;

import com.branorex.lottery.IssueVO;
import com.branorex.services.LottoIssue;
import com.branorex.services.LottoIssueService;
import com.branorex.services.TResponse;
import com.branorex.utils.TimeFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class IssueLoadTask extends AsyncTask {

	TResponse response;
	int lotteryId;
	List issues;
	final HWCustomDrawSlip slip;

	IssueLoadTask(HWCustomDrawSlip slip) {
		super();
		this.slip = slip;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// params must be an Integer array whose first element is the lottery id.
		this.lotteryId = ((Integer[]) params)[0];
		this.response = LottoIssueService.queryLottIssues(
				this.lotteryId, this.issues);
		return (this.response != null) && this.response.Succed;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Boolean success = (Boolean) result;
		if (success) {
			List points = this.issues;
			List<IssueVO> target = this.slip.items;
			target.clear();
			LottoIssue point;
			Iterator itor = points.iterator();
			while (itor.hasNext()) {
				point = (LottoIssue) itor.next();
				IssueVO issue = new IssueVO();
				issue.BeginTime = point.BeginTime;
				issue.EndTime = point.EndTime;
				issue.PrizeTime = point.AwardTime;
				issue.IssueKey = point.ID;
				issue.LotteryID = this.lotteryId;
				// The slip's items were cleared first, so index 0 is the issue on sale now.
				target.add(issue);
			}

			this.slip.issue = null;
			// When the result is empty, the issue stays null and neither the labels nor the
			// countdown are touched.
			if (this.slip.items.size() > 0) {
				this.slip.issue = ((IssueVO) this.slip.items.get(0));
			}
			if (this.slip.issue != null) {
				this.slip.titleBar.setTitle(this.slip.lottery.gameName + " "
						+ this.slip.issue.IssueKey + "期");
				this.slip.bottomView.setText("开奖时间:"
						+ TimeFormatter.formatShortTime(this.slip.issue.PrizeTime));
				this.slip.topView.setText("停售时间:"
						+ TimeFormatter.formatShortTime(this.slip.issue.EndTime));
				long end = this.slip.issue.EndTime
						.toMillis(true);
				// This is the time left until sales end: an end 90,000 ms from now gives 90000.
				// Message 3 then runs the countdown ticks from that value.
				this.slip.totalAmount = (end - System
						.currentTimeMillis());
				this.slip.handler.sendEmptyMessage(3);
			}
		} else {
			this.slip.makeToast("获取期号失败!").show();
			this.slip.handler.sendEmptyMessageDelayed(4, 100L);
		}
		super.onPostExecute(result);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		this.issues = new ArrayList();
	}
}
