/*
 * Wraps three account calls to the remote JSON service: account details, recharge history and
 * fund-change history. Each static method builds a content string, wraps it with BuildSendBody
 * under a service name, posts it to csServerUrl, and reads the reply's "result" object, whose
 * "Result" entry fills the returned TResponse. The caller's objects (the account, the page and the
 * list passed in) are filled only when Succed is true and the matching key is present. Any
 * exception is handed to JsonException together with the same response, which is then returned
 * instead of letting the exception propagate.
 */
package com.branorex.services;

import android.text.format.Time;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountService extends JsonService {
	/**
	 * 获取帐户信息
	 * @param account
	 * @return
	 */
	public static TResponse getAccountInfo(Account account)
	{
		// account is an out-parameter: it changes only when the reply has a "result" with a true
		// Succed and an "aAccount" object; otherwise it keeps what the caller put in.
		TResponse response = getResponse();
    	try
    	{
    		// This call takes no parameters, so the content passed to BuildSendBody is empty.
    		String postContent = BuildSendBody("AccountService.GetAccountInfo","");
    		JSONObject jo = JsonUtils.cxmGetJsonObject(JsonUtils.cxm_http_request(postContent, csServerUrl));
    		if(jo!=null){
    			JSONObject joResult = JsonUtils.cxmGetJsonObject(jo,"result");
    			if(joResult!=null){
	    			JsonUtils.cxmJoToObject(response, JsonUtils.cxmGetJsonObject(joResult,"Result"));
	    			if(response.Succed){
	    				JSONObject joAccount = JsonUtils.cxmGetJsonObject(joResult, "aAccount");
	    				if(joAccount!=null){
	    					JsonUtils.cxmJoToObject(account, joAccount);
	    				}
	    			}
    			}
    		}
    	}
    	catch(Exception e)
    	{
    		JsonException(e,response);
    	}
		return response;
	}
	/**
	 * 充值列表
	 * @return
	 */
	public static TResponse getRechargeList(Time beginDate,Time endDate,PageVO aPage,List cList)
    {
    	TResponse response = getResponse();
    	try
    	{
    		// Each argument becomes one named fragment, and the fragments are joined with commas
    		// into a single content string.
    		String cont = JsonUtils.cxmGetRoJsonStr(beginDate, "BeginDate");
    		cont += ","+JsonUtils.cxmGetRoJsonStr(endDate, "EndDate");
    		cont += ","+JsonUtils.cxmGetRoJsonStr(aPage, "aPage");
    		String postData = BuildSendBody("AccountService.QueryReChargeList",cont);
    		JSONObject jo = JsonUtils.cxmGetJsonObject(JsonUtils.cxm_http_request(postData, csServerUrl));
    		if(jo!=null){
    			JSONObject joResult = JsonUtils.cxmGetJsonObject(jo,"result");
    			if(joResult!=null){
	    			JsonUtils.cxmJoToObject(response, JsonUtils.cxmGetJsonObject(joResult,"Result"));
	    			if(response.Succed){
	    				// aPage is both sent and overwritten: after a successful call its fields
	    				// hold the server's "aPage" values rather than the ones the caller sent.
	    				JSONObject joPage = JsonUtils.cxmGetJsonObject(joResult, "aPage");
	    				if(joPage!=null){
	    					JsonUtils.cxmJoToObject(aPage, joPage);
	    				}
	    				
	    				JSONArray jaList = JsonUtils.cxmGetJsonArray(joResult, "list");
	    				if(jaList!=null){
	    					// Elements of "list" are mapped as ChargeInfo objects into the
	    					// caller's cList.
	    					JsonUtils.cxmJoToList(cList,jaList,ChargeInfo.class);
	    				}
	    			}
    			}
    		}
    	}
    	catch(Exception e)
    	{
    		JsonException(e,response);
    	}
		return response;
    }
	
	/**
	 * 资金明细
	 * @return
	 */
	public static TResponse getFundsChangeList(Time beginDate,Time endDate,PageVO aPage,List cList)
    {
    	// Same flow as getRechargeList, but with the service name
    	// "AccountService.GetFundsChangeList" and FundsChange as the list element type.
    	TResponse response = getResponse();
    	try
    	{
    		String cont = JsonUtils.cxmGetRoJsonStr(beginDate, "BeginDate");
    		cont += ","+JsonUtils.cxmGetRoJsonStr(endDate, "EndDate");
    		cont += ","+JsonUtils.cxmGetRoJsonStr(aPage, "aPage");
    		String postData = BuildSendBody("AccountService.GetFundsChangeList",cont);
    		JSONObject jo = JsonUtils.cxmGetJsonObject(JsonUtils.cxm_http_request(postData, csServerUrl));
    		if(jo!=null){
    			JSONObject joResult = JsonUtils.cxmGetJsonObject(jo,"result");
    			if(joResult!=null){
	    			JsonUtils.cxmJoToObject(response, JsonUtils.cxmGetJsonObject(joResult,"Result"));
	    			if(response.Succed){
	    				JSONObject joPage = JsonUtils.cxmGetJsonObject(joResult, "aPage");
	    				if(joPage!=null){
	    					JsonUtils.cxmJoToObject(aPage, joPage);
	    				}
	    				
	    				JSONArray jaList = JsonUtils.cxmGetJsonArray(joResult, "list");
	    				if(jaList!=null){
	    					JsonUtils.cxmJoToList(cList,jaList,FundsChange.class);
	    				}
	    			}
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
