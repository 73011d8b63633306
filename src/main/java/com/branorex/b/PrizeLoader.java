/*
 * Fetches the latest draw summaries for a fixed set of lottery codes on a background thread, and
 * falls back to the JSON copy saved in the "user" preferences when the fetch fails. load builds
 * the code array and starts the task, doInBackground fills prizeBriefs and response, and
 * onPostExecute runs on the UI thread. There it rebuilds the caller's issues list in place, copies
 * it into the application's issue map, and passes response, briefs and issues to the callback.
 */
package com.branorex.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.format.Time;

import com.branorex.activity.HWApp;
import com.branorex.activity.HWCustomActivity;
import com.branorex.lottery.IssueVO;
import com.branorex.services.JsonUtils;
import com.branorex.services.PrizeBrief;
import com.branorex.services.PrizeService;
import com.branorex.services.TResponse;
import com.branorex.utils.AppConstants;
import com.branorex.utils.TimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * <p>
 * 读取开奖信息的工具类<br />
 * </p>
 */
public final class PrizeLoader extends AsyncTask {

	private Context context;
	private PrizeCallback listener;

	private TResponse response;
	/**
	 * Filled by PrizeService.getBriefList in the background and read in onPostExecute only after
	 * doInBackground has returned.
	 */
	private List prizeBriefs = new ArrayList();
	/**
	 * The caller's own list, cleared and refilled rather than replaced, so the caller sees the new
	 * entries through its reference.
	 */
	private List issues;
	/**
	 * Stays 0 when neither a fetch nor a cache read sets it, and 0 suppresses the toast.
	 */
	long lastRefreshTime;
	/**
	 * Codes as strings in the order passed to execute, which also fixes the order of the rebuilt
	 * issues list.
	 */
	List lotteryIds = new ArrayList();

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            App上下文，用于读取配置文件
	 * @param listener
	 *            事件监听者，用于处理返回的数据
	 */
	private PrizeLoader(Context context, List issues, PrizeCallback listener) {
		this.context = context;
		this.issues = issues;
		this.listener = listener;
	}

	/**
	 * Later issues with the same LotteryID replace earlier ones, and map entries for other ids
	 * stay; the application context must be an HWApp.
	 */
	private void cacheIssues() {
		HashMap map = ((HWApp) context.getApplicationContext()).getIssueMap();

		for (int i = 0; i < issues.size(); i++) {
			IssueVO issueVO = (IssueVO) issues.get(i);
			map.put(issueVO.LotteryID, issueVO);
		}
	}

	/**
	 * 异步加载开奖数据的入口
	 */
	public static void load(Context context, List issues, PrizeCallback listener) {
		// Boxed because execute takes Object varargs; an int[] would arrive as a single element.
		Integer[] codes = new Integer[AppConstants.lotteryCodes.length];// 开奖彩种
		for (int i = 0; i < codes.length; i++)
			codes[i] = AppConstants.lotteryCodes[i];

		new PrizeLoader(context, issues, listener).execute(codes);
	}

	@Override
	protected final void onPreExecute() {
		// do nothing
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// The cast holds because load passes its Integer[] as the varargs array itself.
		Integer[] lotteryIds = (Integer[]) params;
		for (int i = 0; i < lotteryIds.length; i++)
			this.lotteryIds.add(String.valueOf(lotteryIds[i]));

		response = PrizeService
				.getBriefList(this.lotteryIds, prizeBriefs);
		// A null response counts as failure and sends onPostExecute down the cache path.
		return response != null ? response.Succed : false;
	}

	@Override
	protected final void onPostExecute(Object result) {
		if ((Boolean) result) {
			// 服务器获取最新开奖
			issues.clear();
			// Each code in order takes the first brief with a matching LottID; codes without a
			// brief are dropped, so codes 1,2,3 with briefs for 3 and 1 give issues for 1 then 3.
			for (int ii = 0; ii < lotteryIds.size(); ii++) {
				int LotteryID = Integer.parseInt((String)lotteryIds.get(ii));

				PrizeBrief prizeBrief = null;
				for (PrizeBrief prizeBrief2 : (List<PrizeBrief>) prizeBriefs)
					if (prizeBrief2.LottID == LotteryID) {
						prizeBrief = prizeBrief2;
						break;
					}

				if (prizeBrief != null) {
					IssueVO issueVO = new IssueVO(prizeBrief.LottID, prizeBrief.Issue,
							prizeBrief.Sales, prizeBrief.NextPool, prizeBrief.PrizeNum, prizeBrief.PrizeTime);
					issues.add(issueVO);
				}
			}

			// 记录最新刷新时间
			lastRefreshTime = System.currentTimeMillis();

			// 缓存最新开奖
			String JsonResult = "";

			try {
				JsonResult = JsonUtils.cxmGetRoJsonStr(issues);
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			final SharedPreferences settings = context
					.getSharedPreferences("user", Context.MODE_PRIVATE);
			final SharedPreferences.Editor editor = settings.edit();
			// Saved even when the JSON is not, so this time can be newer than the saved draws.
			editor.putLong("TabHostRefreshTime", lastRefreshTime);
			editor.commit();
			// a failed serialisation keeps the cached draws
			if (JsonResult.length() > 0) {
				editor.putString("PrizeBriefJson", JsonResult);
				editor.commit();
			}
		} else {
			// Without saved JSON, issues is left unchanged and lastRefreshTime stays 0.
			final SharedPreferences settings = context.getSharedPreferences("user", Context.MODE_PRIVATE);
			String json = settings.getString("PrizeBriefJson", null);
			if (json != null) {
				// 读取失败，缓存读取
				// 反序列化
				this.issues.clear();
				try {
					// Any exception is only printed, and issues is used as it stands at that
					// point.
					JSONArray jsons = new JSONArray(json);
					JsonUtils.cxmJoToList(this.issues, jsons, IssueVO.class);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				}
				// 记录最新刷新时间
				lastRefreshTime = settings.getLong("TabHostRefreshTime", 0);
			}
		}

		// Runs on both paths, so the map is refreshed even from cached or unchanged data.
		cacheIssues();
		
		// 回调监听者
		if (listener != null)
			listener.onResult(response, prizeBriefs, issues);
		
		// For example, a failed fetch with no cache leaves 0 and shows no toast.
		if(lastRefreshTime==0)
			return;
		
		// The context must be an HWCustomActivity here, or the cast below fails.
		Time time = new Time();
		time.set(lastRefreshTime);
		((HWCustomActivity) context).makeToast("开奖数据更新于：" + TimeFormatter.formatShortTime(time)).show();
	}
}
