/*
 * Loads the open issues for one lottery in the background. On success it rebuilds the slip's issue
 * list, selects the first issue, fills the title and time views, and starts the sale countdown.
 * onPreExecute creates the issues list, doInBackground passes it to
 * LottoIssueService.queryLottIssues, and onPostExecute reads it on the main thread.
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

final class BetSlipIssueLoadTask extends AsyncTask
{

    protected final Object doInBackground(Object params[])
    {
        // execute must be given an Integer array whose first element is the lottery id; a null
        // response counts as failure.
        lotteryId = ((Integer[])params)[0];
        response = LottoIssueService.queryLottIssues(lotteryId, issues);
        if (response == null) {
			return false;
		}else{
			return response.Succed;
		}
    }

    protected final void onPostExecute(Object result)
    {
        if((Boolean)result)
        {
            List issueVOs = slip.selectedItems;
            issueVOs.clear();
            for(Iterator<LottoIssue> iterator = issues.iterator(); iterator.hasNext();)
            {
            	LottoIssue lottoIssue = iterator.next();
                IssueVO issueVO = new IssueVO();
                issueVO.BeginTime = lottoIssue.BeginTime;
                issueVO.EndTime = lottoIssue.EndTime;
                issueVO.PrizeTime = lottoIssue.AwardTime;
                issueVO.IssueKey = lottoIssue.ID;
                issueVO.LotteryID = lotteryId;
                // selectedItems is cleared first, so a reload puts the issue on sale now first.
                issueVOs.add(issueVO);
            }

            slip.issue = null;
            if(slip.selectedItems.size() > 0)
                slip.issue = (IssueVO)slip.selectedItems.get(0);
            // When the query returns no issues, issue stays null and the title, times and
            // countdown are left unchanged.
            if(slip.issue != null)
            {
                slip.titleBar.setTitle(slip.lottery.gameName + " " + slip.issue.IssueKey + "\u671F");
                slip.bottomView.setText("\u5F00\u5956\u65F6\u95F4:" + TimeFormatter.formatShortTime(slip.issue.PrizeTime));
                slip.totalView.setText("\u505C\u552E\u65F6\u95F4:" + TimeFormatter.formatShortTime(slip.issue.EndTime));
                long end = slip.issue.EndTime.toMillis(true);
                // cutoffTime is the number of milliseconds left until EndTime; for example, an end
                // 65,000 ms away gives 65,000. Message 3 then starts SlipHandler's one-second
                // countdown.
                slip.cutoffTime = end - System.currentTimeMillis();
                slip.handler.sendEmptyMessage(3);
            }
        } else
        {
            slip.makeToast("\u83B7\u53D6\u671F\u53F7\u5931\u8D25!").show();
            // On failure, message 4 is posted to the slip handler after 100 ms.
            slip.handler.sendEmptyMessageDelayed(4, 100L);
        }
        super.onPostExecute(result);
    }

    protected final void onPreExecute()
    {
        super.onPreExecute();
        issues = new ArrayList();
    }

    BetSlipIssueLoadTask(HWCustomBetSlip slip)
    {
        super();
        this.slip = slip;
    }

    int lotteryId;
    TResponse response;
    List issues;
    final HWCustomBetSlip slip;
}
