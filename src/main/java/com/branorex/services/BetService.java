/*
 * Places a bet through the remote service. LottID, Issue, BetContent and Multiple are joined into
 * one content string and sent as "BetService.Bet", and the reply's "Result" fills the returned
 * TResponse. Exceptions go to JsonException, and the response is still returned.
 */
package com.branorex.services;

import org.json.JSONObject;

public final class BetService extends JsonService {
	
	public static TResponse bet(int LottID,String Issue,String BetContent,int Multiple)
	{
		
		TResponse response = getResponse();
    	try
    	{
    		String postData;
    		String postContent = JsonUtils.cxmGetRoJsonStr(LottID, "LottID");
    		postContent += ","+JsonUtils.cxmGetRoJsonStr(Issue, "Issue");
    		postContent += ","+JsonUtils.cxmGetRoJsonStr(BetContent, "BetContent");
    		postContent += ","+JsonUtils.cxmGetRoJsonStr(Multiple, "Multiple");
    		postData = BuildSendBody("BetService.Bet",postContent);
    		
    		JSONObject jo = JsonUtils.cxmGetJsonObject(JsonUtils.cxm_http_request(postData, csServerUrl));
    		if(jo!=null){
    			JSONObject joResult = JsonUtils.cxmGetJsonObject(jo,"result");
    			if(joResult!=null){
    				JsonUtils.cxmJoToObject(response, JsonUtils.cxmGetJsonObject(joResult,"Result"));
    			}
    		}
    	}
    	catch(Exception e)
    	{
    		JsonException(e,response);
    	}
		return response;
		
		
	}
}
