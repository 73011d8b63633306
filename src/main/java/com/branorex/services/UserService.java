/*
 * Covers account queries and updates. getWinList and getBetList send a date range plus a page and,
 * on success, refresh that page and fill the caller's list from WinList or BetList. updateIdInfo
 * sends a user account and only reports the status. Each method joins keyed fragments with commas
 * for BuildSendBody, posts to csServerUrl and applies the reply's result.Result object to the
 * returned TResponse before reading anything else. The Time arguments go to cxmGetRoJsonStr as
 * they are, with no formatting in this file.
 */
package com.branorex.services;

import static com.branorex.services.JsonUtils.cxmGetJsonArray;
import static com.branorex.services.JsonUtils.cxmGetJsonObject;
import static com.branorex.services.JsonUtils.cxmGetRoJsonStr;
import static com.branorex.services.JsonUtils.cxmJoToList;
import static com.branorex.services.JsonUtils.cxmJoToObject;
import static com.branorex.services.JsonUtils.cxm_http_request;

import android.text.format.Time;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserService extends JsonService {
	/**
	 * Fragments go out in the order BeginDate, EndDate, aPage. The reply's page overwrites aPage
	 * only when it is present, and winners are mapped as WinInfo entries.
	 */
	public static TResponse getWinList(Time startDate, Time endDate,
			PageVO aPage, List iList) {
		TResponse result = getResponse();
		try {
			String p_BeginDate = cxmGetRoJsonStr(startDate, "BeginDate");
			String p_EndDate = cxmGetRoJsonStr(endDate, "EndDate");
			String p_aPage = cxmGetRoJsonStr(aPage, "aPage");
			String json_in = BuildSendBody("UserService.QueryWinList",
					p_BeginDate + "," + p_EndDate + "," + p_aPage);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
				if (jo_result != null) {
					JSONObject jo_TRes = cxmGetJsonObject(jo_result, "Result");
					cxmJoToObject(result, jo_TRes);
					if (result.Succed) {
						JSONObject jo_aPage = cxmGetJsonObject(jo_result,
								"aPage");
						if (jo_aPage != null) {
							cxmJoToObject(aPage, jo_aPage);
						}
						JSONArray ja_aList = cxmGetJsonArray(jo_result,
								"WinList");
						if (ja_aList != null) {
							cxmJoToList(iList, ja_aList, WinInfo.class);
						}
					}
				}
			}
		} catch (Exception ex) {
			JsonException(ex, result);
		}
		return result;
	}

	public static TResponse getBetList(Time startDate, Time endDate,
			String issueId, String status, PageVO aPage, List iList) {
		TResponse result = getResponse();
		try {
			String p_BeginDate = cxmGetRoJsonStr(startDate, "BeginDate");
			String p_EndDate = cxmGetRoJsonStr(endDate, "EndDate");
			// LottID is always sent as 0, so the caller cannot choose a lottery here. Issue id,
			// status, dates and page are the only filters the caller supplies.
			String p_LottID = cxmGetRoJsonStr(0, "LottID");
			String p_IssueId = cxmGetRoJsonStr(issueId, "IssueId");
			String p_Status = cxmGetRoJsonStr(status, "Status");
			String p_aPage = cxmGetRoJsonStr(aPage, "aPage");
			// Six fragments are joined in a fixed order: BeginDate, EndDate, LottID, IssueId,
			// Status, aPage. BetList entries are later mapped as BetInfo.
			String json_in = BuildSendBody("UserService.QueryBetList", p_BeginDate + "," + p_EndDate + "," + p_LottID + "," + p_IssueId + "," + p_Status + "," + p_aPage);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
				if (jo_result != null) {
					JSONObject jo_TRes = cxmGetJsonObject(jo_result, "Result");
					cxmJoToObject(result, jo_TRes);
					if (result.Succed) {
						JSONObject jo_aPage = cxmGetJsonObject(jo_result,
								"aPage");
						if (jo_aPage != null) {
							cxmJoToObject(aPage, jo_aPage);
						}
						JSONArray ja_aList = cxmGetJsonArray(jo_result,
								"BetList");
						if (ja_aList != null) {
							cxmJoToList(iList, ja_aList, BetInfo.class);
						}
					}
				}
			}
		} catch (Exception ex) {
			JsonException(ex, result);
		}
		return result;
	}

	/**
	 * Sends the account under UserInfo to UserService.UpdateIDInfo. Nothing beyond the Result
	 * object is read, so ui is not updated from the reply.
	 */
	public static TResponse updateIdInfo(XGUserAccount ui) {
		TResponse result = getResponse();
		try {
			String p_UserInfo = cxmGetRoJsonStr(ui, "UserInfo");
			String json_in = BuildSendBody("UserService.UpdateIDInfo", p_UserInfo);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
				if (jo_result != null) {
					JSONObject jo_TRes = cxmGetJsonObject(jo_result, "Result");
					cxmJoToObject(result, jo_TRes);
				}
			}
		} catch (Exception ex) {
			JsonException(ex, result);
		}
		return result;
	}
}
