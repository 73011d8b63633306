/*
 * Queries the issues of one lottery. queryLottIssues sends the lottery id to
 * LottService.QueryLottIssue and applies the reply's Result object to the returned TResponse. Only
 * when that marks success does it map the aList array into the caller's list as LottoIssue
 * entries.
 */
package com.branorex.services;

import static com.branorex.services.JsonUtils.cxmGetJsonArray;
import static com.branorex.services.JsonUtils.cxmGetJsonObject;
import static com.branorex.services.JsonUtils.cxmGetRoJsonStr;
import static com.branorex.services.JsonUtils.cxmJoToList;
import static com.branorex.services.JsonUtils.cxmJoToObject;
import static com.branorex.services.JsonUtils.cxm_http_request;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LottoIssueService extends JsonService {
	public static TResponse queryLottIssues(int lottId, List iList) {
		TResponse result = getResponse();
		try {
			String p_LottId = cxmGetRoJsonStr(lottId, "LottID");
			String json_in = BuildSendBody("LottService.QueryLottIssue",
					p_LottId);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
				if (jo_result != null) {
					JSONObject jo_TRes = cxmGetJsonObject(jo_result, "Result");
					cxmJoToObject(result, jo_TRes);
					if (result.Succed) {
						JSONArray ja_aList = cxmGetJsonArray(jo_result, "aList");
						if (ja_aList != null) {
							cxmJoToList(iList, ja_aList, LottoIssue.class);
						}
					}
				}
			}
		} catch (Exception ex) {
			// Any exception from the request or the parsing is passed to JsonException together
			// with result, and result is still returned to the caller.
			JsonException(ex, result);
		}
		return result;
	}
}
