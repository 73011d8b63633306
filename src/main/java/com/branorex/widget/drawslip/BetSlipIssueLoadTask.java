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

/**
 * Loads the issues for one lottery. It takes a single Integer lottery id and returns a Boolean
 * success flag.
 */
final class IssueLoadTask2 extends AsyncTask
{

    protected final Object doInBackground(Object aobj[])
    {
        // Only the first id is used; the params array must actually be an Integer[] or the cast
        // throws.
        lotteryId = ((Integer[])aobj)[0].intValue();
        response = LottoIssueService.queryLottIssues(lotteryId, issues);
        if (response == null) {
			// A null response counts as a failure.
			return false;
		}else{
			return response.Succed;
		}
    }

    protected final void onPostExecute(Object obj)
    {
        Boolean result = (Boolean)obj;
        if(result.booleanValue())
        {
            Iterator<LottoIssue> localiterator = issues.iterator();
            List issueVOs = slip.selectedItems;
            issueVOs.clear();
            for(Iterator iterator = localiterator; iterator.hasNext();)
            {
            	LottoIssue lottoIssue = (LottoIssue)iterator.next();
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
            if(slip.issue != null)
            {
                slip.titleBar.setTitle((new StringBuilder(String.valueOf(slip.lottery.gameName))).append(" ").append(slip.issue.IssueKey).append("\u671F").toString());
                slip.bottomView.setText((new StringBuilder("\u5F00\u5956\u65F6\u95F4:")).append(TimeFormatter.formatShortTime(slip.issue.PrizeTime)).toString());
                slip.totalView.setText((new StringBuilder("\u505C\u552E\u65F6\u95F4:")).append(TimeFormatter.formatShortTime(slip.issue.EndTime)).toString());
                long l = slip.issue.EndTime.toMillis(true);
                // cutoffTime holds the milliseconds left until the sale ends; SlipHandler message
                // 3 counts it down.
                slip.cutoffTime = l - System.currentTimeMillis();
                slip.handler.sendEmptyMessage(3);
            }
        } else
        {
            slip.makeToast("\u83B7\u53D6\u671F\u53F7\u5931\u8D25!").show();
            // On failure, message 4 is sent after 100 ms; this handler's switch does nothing for
            // 4.
            slip.handler.sendEmptyMessageDelayed(4, 100L);
        }
        super.onPostExecute(obj);
    }

    protected final void onPreExecute()
    {
        super.onPreExecute();
        // A fresh list for each run, filled by the service call in the background.
        issues = new ArrayList();
    }

    IssueLoadTask2(HWCustomBetSlip hwcustombetslip)
    {
        super();
        slip = hwcustombetslip;
    }

    int lotteryId;
    TResponse response;
    List issues;
    final HWCustomBetSlip slip;
}
