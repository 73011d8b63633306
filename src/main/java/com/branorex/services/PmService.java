/*
 * Fetches a page of PM records. getPmList sends the caller's PageVO to MiscService.GetPMList and
 * applies the reply's Result to the returned status. On success it refreshes that same PageVO from
 * the reply's aPage and fills the caller's list from the list array as PM entries.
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

public final class PmService extends JsonService
{
	public static TResponse getPmList(PageVO aPage, List iList) {
		TResponse result = getResponse();
		try {
			String p_aPage = cxmGetRoJsonStr(aPage, "aPage");

			// The page is the only parameter, so the body carries a single fragment with no comma
			// joining.
			String json_in = BuildSendBody("MiscService.GetPMList", p_aPage);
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
						JSONArray ja_aList = cxmGetJsonArray(jo_result, "list");
						if (ja_aList != null) {
							cxmJoToList(iList, ja_aList, PM.class);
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
