/*
 * Reads prize data through one request shape: each static method turns its arguments into keyed
 * fragments, joins them with commas, posts the body built by BuildSendBody to csServerUrl and
 * parses the reply's result object. The nested Result object is applied to the returned TResponse
 * first, and only a successful status lets the method copy payload into the caller's objects.
 * getNumList pages through numbers, getIssueLevels fills a brief and its level list for one issue,
 * and getBriefList returns briefs for several lotteries at once.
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

public final class PrizeService extends JsonService
{
	/**
	 * The issue is sent under the lowercase key issue here, while getIssueLevels sends it as
	 * Issue. On success, matches come from nList and are mapped into errList with class PN, and
	 * aPage is refreshed from the reply.
	 */
	public static TResponse getNumList(int lottId, String issue, PageVO aPage,
			List errList) {
		TResponse result = getResponse();
		try {
			String p_LottID = cxmGetRoJsonStr(lottId, "LottID");
			String p_Issue = cxmGetRoJsonStr(issue, "issue");
			String p_aPage = cxmGetRoJsonStr(aPage, "aPage");
			String json_in = BuildSendBody("PrizeService.GetNumList", p_LottID
					+ "," + p_Issue + "," + p_aPage);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
				if (jo_result != null) {
					JSONObject jo_TRes = cxmGetJsonObject(jo_result, "Result");
					cxmJoToObject(result, jo_TRes);
					if (result.Succed) {
						JSONObject jo_aPage = cxmGetJsonObject(jo_result, "aPage");
						if (jo_aPage != null) {
							cxmJoToObject(aPage, jo_aPage);
						}
						JSONArray ja_aList = cxmGetJsonArray(jo_result, "nList");
						if (ja_aList != null) {
							cxmJoToList(errList, ja_aList, PN.class);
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
	 * brief is filled from the reply's brief object, and lvList from levList as PrizeLevel
	 * entries. Each step is skipped when its key is absent, so brief can stay unchanged even on
	 * success.
	 */
	public static TResponse getIssueLevels(int lottId, String issue,
			PrizeBrief brief, List lvList) {
		TResponse result = getResponse();
		try {
			String p_LottID = cxmGetRoJsonStr(lottId, "LottID");
			String p_Issue = cxmGetRoJsonStr(issue, "Issue");
			String json_in = BuildSendBody("PrizeService.GetIssueLevel",
					p_LottID + "," + p_Issue);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
				if (jo_result != null) {
					JSONObject jo_TRes = cxmGetJsonObject(jo_result, "Result");
					cxmJoToObject(result, jo_TRes);
					if (result.Succed) {
						JSONObject jo_brief = cxmGetJsonObject(jo_result,
								"brief");
						if (jo_brief != null) {
							cxmJoToObject(brief, jo_brief);
						}
						JSONArray ja_aList = cxmGetJsonArray(jo_result,
								"levList");
						if (ja_aList != null) {
							cxmJoToList(lvList, ja_aList, PrizeLevel.class);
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
	 * The lottery id list goes out as one idList fragment. The briefList array is mapped into the
	 * caller's briefList as PrizeBrief entries, so one call covers several lotteries.
	 */
	public static TResponse getBriefList(List lotIdList, List briefList) {
		TResponse result = getResponse();
		try {
			String p_idList = cxmGetRoJsonStr(lotIdList, "idList");
			String json_in = BuildSendBody("PrizeService.GetBriefList",
					p_idList);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
				if (jo_result != null) {
					JSONObject jo_TRes = cxmGetJsonObject(jo_result, "Result");
					cxmJoToObject(result, jo_TRes);
					if (result.Succed) {
						JSONArray ja_aList = cxmGetJsonArray(jo_result,
								"briefList");
						if (ja_aList != null) {
							cxmJoToList(briefList, ja_aList, PrizeBrief.class);
						}
					}
				}
			}
		} catch (Exception ex) {
			JsonException(ex, result);
		}
		return result;
	}
}
