/*
 * Client calls for app-level services: update check, login, feedback, registration, session
 * values, user checks, password reset and picture captcha. Two reply formats are handled. Calls
 * named like "AppService.Auth" read a "result" object whose "Result" entry fills the TResponse,
 * then copy a payload into the caller's object only when Succed is true. Calls sent as
 * "local_funcid" plus a number also carry that number as "@local_funcid" in the content and judge
 * success by an errcode string, read with or without the "@" key prefix. Every method catches
 * Exception, passes it to JsonException with the response, and returns that response.
 */
package com.branorex.services;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 基础应用服务
 *
 */
public final class AppService extends JsonService {
	
	/**
	 * application update information
	 * @param appid
	 * @param versioncode
	 * @param aAppUpdateInfo
	 * @return
	 */
	public static TResponse getAppUpdateInfo(int appid,int versioncode,AppUpdateInfo aAppUpdateInfo){
		// The function number "6002" is sent twice, once in the content as "@local_funcid" and
		// once in the service name given to BuildSendBody.
		TResponse response = getResponse();
		try{
		
			String cont = "";
			cont+=JsonUtils.cxmGetRoJsonStr("6002", "@local_funcid")+",";
			cont+=JsonUtils.cxmGetRoJsonStr(appid, "@AppID")+",";
			cont+=JsonUtils.cxmGetRoJsonStr(versioncode, "@AppVer");
			String postData = BuildSendBody("local_funcid6002",cont);
    		JSONObject jo = JsonUtils.cxmGetJsonObject(JsonUtils.cxm_http_request(postData, csServerUrl));
    		
    		if(!(jo==null)){
    			// getString throws a JSONException when "@errcode" is absent, so a reply without
    			// it ends in the catch block.
    			String errorcode = jo.getString("@errcode");
    			// Both "0000" and "4007" count as success: "4007" gives Succed true, while any
    			// other code, such as "1001", gives false.
    			if(!("0000".equals(errorcode) || "4007".equals(errorcode))){
    				response.Succed = false;
    			}
    			else{
    				response.Succed = true;
    			}
    			// The "@" before each key of the result is stripped before it is mapped, so the keys
    			// match the field names of aAppUpdateInfo. The result is mapped even when Succed
    			// was set false.
    			JSONObject joResult = JsonUtils.cxmGetJsonObject(JsonUtils.cxmRemoveKeyPrefix(JsonUtils.cxmGetJsonObject(jo,"@result").toString()));
    			if(joResult!=null){
    				JsonUtils.cxmJoToObject(aAppUpdateInfo,joResult);
    			}
    		}
		}catch(Exception e){
			JsonException(e,response);
		}			
		
		return response;
	}

	/**
	 * 用户登录验证
	 * @param appID
	 * @param appVer
	 * @param loginCode
	 * @param password
	 * @param aUser
	 * @return
	 */
	public static TResponse auth(int appID,int appVer,String loginCode,String password,XGUserAccount aUser)
	{
		// aUser is filled from the reply's "XGUser" object only when Succed is true; the four
		// arguments are sent as named fragments in the order AppID, AppVer, LoginCode, Password.
		TResponse response = getResponse();
    	try
    	{
    		String cont = "";
    		cont+=JsonUtils.cxmGetRoJsonStr(appID, "AppID")+",";
    		cont+=JsonUtils.cxmGetRoJsonStr(appVer, "AppVer")+",";
    		cont+=JsonUtils.cxmGetRoJsonStr(loginCode, "LoginCode")+",";
    		cont+=JsonUtils.cxmGetRoJsonStr(password, "Password");
    		String postData = BuildSendBody("AppService.Auth",cont);
    		JSONObject jo = JsonUtils.cxmGetJsonObject(JsonUtils.cxm_http_request(postData, csServerUrl));
    		if(jo!=null){
    			JSONObject joResult = JsonUtils.cxmGetJsonObject(jo,"result");
    			if(joResult!=null){
    				JsonUtils.cxmJoToObject(response, JsonUtils.cxmGetJsonObject(joResult,"Result"));
	    			if(response.Succed){
	    				JSONObject joUser = JsonUtils.cxmGetJsonObject(joResult,"XGUser");
	    				if(joUser!=null){
	    					JsonUtils.cxmJoToObject(aUser, joUser);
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
	 * 反馈列表
	 * @param appid
	 * @param aPage
	 * @param cList
	 * @return
	 */
	public static TResponse getFeedbackList(int appid,PageVO aPage,List cList){
		// Unlike the other list calls, this one parses the paging and the items field by field
		// instead of going through cxmJoToObject or cxmJoToList.
		TResponse response = getResponse();
		try
		{
			String cont = "";
			cont+=JsonUtils.cxmGetRoJsonStr("6202", "@local_funcid")+",";
			cont+=JsonUtils.cxmGetRoJsonStr(agentCode, "@agentcode")+",";
			cont+=JsonUtils.cxmGetRoJsonStr(appid, "@AppID")+",";
			// "@AppName" is always sent empty here; the page index and size come from the caller's
			// aPage.
			cont+=JsonUtils.cxmGetRoJsonStr("", "@AppName")+",";
			cont+=JsonUtils.cxmGetRoJsonStr(aPage.PageIndex, "@PageIndex")+",";
			cont+=JsonUtils.cxmGetRoJsonStr(aPage.PageSize, "@PageSize")+",";
			String postData = BuildSendBody("local_funcid6202",cont);
    		// The "@" before each key of the reply is removed, so this code reads "errcode", "result"
    		// and the other keys without the prefix.
    		JSONObject jo = JsonUtils.cxmGetJsonObject(JsonUtils.cxmRemoveKeyPrefix(JsonUtils.cxm_http_request(postData, csServerUrl)));
			if(jo != null){
				// getString throws when "errcode" is missing, which sends control to the catch
				// block with Succed left as getResponse set it.
				String errcode = jo.getString("errcode");
				jo.getString("errdesc");
				if("0000".equals(errcode)){
					response.Succed = true;
					JSONObject joResult = JsonUtils.cxmGetJsonObject(jo,"result");
					JSONObject joPage = JsonUtils.cxmGetJsonObject(joResult, "aPage");
					// The page values arrive as strings and are parsed: "20" becomes 20, while a
					// non-numeric value throws NumberFormatException, also caught below. Fields of
					// aPage assigned before such a failure keep their new values.
					aPage.PageSize = Integer.parseInt(joPage.getString("PageSize"));
					aPage.TotalRecord = Integer.parseInt(joPage.getString("TotalRecord"));
					aPage.TotalPage = Integer.parseInt(joPage.getString("TotalPage"));
					aPage.PageIndex = Integer.parseInt(joPage.getString("PageIndex"));
					JSONArray jaList = joResult.getJSONArray("list");
    				if(jaList!=null){
    					// Each item becomes a new Feedback whose ten string fields are read by
    					// name; a missing key throws and stops the loop, and the items already
    					// added to cList stay there.
    					for (int i = 0; i < jaList.length(); i++) {
							Feedback aFeedback = new Feedback();
							aFeedback.Answer = jaList.getJSONObject(i).getString("Answer");
							aFeedback.AnswerTime = jaList.getJSONObject(i).getString("AnswerTime");
							aFeedback.AppID = jaList.getJSONObject(i).getString("AppID");
							aFeedback.AppName = jaList.getJSONObject(i).getString("AppName");
							aFeedback.DeviceID = jaList.getJSONObject(i).getString("DeviceID");
							aFeedback.Question = jaList.getJSONObject(i).getString("Question");
							aFeedback.QuestionTime = jaList.getJSONObject(i).getString("QuestionTime");
							aFeedback.ReplyBy = jaList.getJSONObject(i).getString("ReplyBy");
							aFeedback.UserID = jaList.getJSONObject(i).getString("UserID");
							aFeedback.UserName = jaList.getJSONObject(i).getString("UserName");
							cList.add(aFeedback);
						}
    				}
				}else {
					// Any errcode other than "0000" gives false; unlike getAppUpdateInfo, "4007"
					// is not accepted here.
					response.Succed = false;
				}
			}
		}catch (Exception e) {
			JsonException(e,response);
		}
		return response;
		
	}
	
	/**
	 * 建议反馈
	 * @param appID
	 * @param comment
	 * @param appName
	 * @return
	 */
	public static TResponse addFeedback(int appID,String comment,String appName){
		// Sends the comment with "@username" and "@phone" left empty. The reply keeps its "@"
		// prefixes here, so the code is read as "@errcode".
		TResponse response = getResponse();
		try
		{
			String cont = "";
			cont+=JsonUtils.cxmGetRoJsonStr("6201", "@local_funcid")+",";
			cont+=JsonUtils.cxmGetRoJsonStr(agentCode, "@agentcode")+",";
			cont+=JsonUtils.cxmGetRoJsonStr(appID, "@AppID")+",";
			cont+=JsonUtils.cxmGetRoJsonStr(appName, "@AppName")+",";
			cont+=JsonUtils.cxmGetRoJsonStr("", "@username")+",";
			cont+=JsonUtils.cxmGetRoJsonStr("", "@phone")+",";
			cont+=JsonUtils.cxmGetRoJsonStr(comment, "@Comment");
			String postData = BuildSendBody("local_funcid6201",cont);
    		JSONObject jo = JsonUtils.cxmGetJsonObject(JsonUtils.cxm_http_request(postData, csServerUrl));
    		if(jo!=null){
    			String errcode = jo.getString("@errcode");
    			jo.getString("@errdesc");
    			if("0000".equals(errcode)){
    				response.Succed = true;
    			}else {
					response.Succed = false;
				}
    		}
	    }catch (Exception e) {
	    	e.printStackTrace();
			JsonException(e,response);
		}
		return response;
	}
	
	
	
	/**
	 * 用户注册
	 * @param aUser
	 * @return
	 */
    public static TResponse register(XGUser aUser)
    {
    	// The whole XGUser is sent as a single "UserInfo" fragment; only the status in "Result" is
    	// read back, and aUser is not updated from the reply.
    	TResponse response = getResponse();
    	try
    	{
    		String postData = BuildSendBody("AppService.Registe",JsonUtils.cxmGetRoJsonStr(aUser,"UserInfo"));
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
    /**
     * Sends the key and value with typeID fixed at 0; only the status in "Result" is read back.
     */
    public static TResponse setSessionValue(String key,String value)
    {
    	TResponse response = getResponse();
    	try
    	{
    		String cont = JsonUtils.cxmGetRoJsonStr(key, "key");
    		cont += ","+JsonUtils.cxmGetRoJsonStr(value, "value");
    		cont += ","+JsonUtils.cxmGetRoJsonStr(0, "typeID");
    		String postData = BuildSendBody("AppService.SetSessionValue",cont);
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
    
    /**
     * result is filled from the reply's "CheckResult" object only when Succed is true; loginCode
     * and loginType are passed through unchanged.
     */
    public static TResponse checkUser(String loginCode,String loginType,CheckUserResult result)
    {
    	TResponse response = getResponse();
    	try
    	{
    		String cont = JsonUtils.cxmGetRoJsonStr(loginCode, "LoginCode");
    		cont += ","+JsonUtils.cxmGetRoJsonStr(loginType, "LoginType");
    		String postData = BuildSendBody("AppService.CheckUser",cont);
    		JSONObject jo = JsonUtils.cxmGetJsonObject(JsonUtils.cxm_http_request(postData, csServerUrl));
    		if(jo!=null){
    			JSONObject joResult = JsonUtils.cxmGetJsonObject(jo,"result");
    			if(joResult!=null){
    				JsonUtils.cxmJoToObject(response, JsonUtils.cxmGetJsonObject(joResult,"Result"));
	    			if(response.Succed){
	    				JSONObject joCheckResult = JsonUtils.cxmGetJsonObject(joResult, "CheckResult");
	    				if(joCheckResult!=null){
	    					JsonUtils.cxmJoToObject(result, joCheckResult);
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
     * 密码重置
     * @param mobileNo 用户手机号
     * @param smsCertCode 短信验证码
     * @param newPassword 新密码
     * @return
     */
    public static TResponse resetPassword(String mobileNo,String smsCertCode,String newPassword)
    {
    	// The mobile number, SMS code and new password go as three named fragments; the outcome
    	// comes only from "Result".
    	TResponse response = getResponse();
    	try
    	{
    		String cont= JsonUtils.cxmGetRoJsonStr(mobileNo, "MobileNo");
    		cont += ","+JsonUtils.cxmGetRoJsonStr(smsCertCode, "SmsCertCode");
    		cont += ","+JsonUtils.cxmGetRoJsonStr(newPassword, "NewPassword");
    		String postData = BuildSendBody("AppService.ResetPassword",cont);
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
    /**
     * 获取一个图片验证码
     * @param pickCaptcha
     * @return
     */
    public static TResponse getPicCaptcha(List pickCaptcha)
    {
    	// On success two strings are appended to pickCaptcha after any existing entries: first the
    	// captcha key, then the picture data. Callers read them by position. On failure nothing is
    	// added.
    	TResponse response = getResponse();
    	try
    	{
    		String postData = BuildSendBody("AppService.GetPicCaptcha","");
    		JSONObject jo = JsonUtils.cxmGetJsonObject(JsonUtils.cxm_http_request(postData, csServerUrl));
    		if(jo!=null){
    			JSONObject joResult = JsonUtils.cxmGetJsonObject(jo,"result");
    			if(joResult!=null){
	    			JsonUtils.cxmJoToObject(response, JsonUtils.cxmGetJsonObject(joResult,"Result"));
	    			if(response.Succed){
	    				String picCertKey = JsonUtils.cxmJoToString(joResult, "picCertKey");
	    				String picBytes = JsonUtils.cxmJoToString(joResult, "picBytes");
	    				pickCaptcha.add(picCertKey);
	    				pickCaptcha.add(picBytes);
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
