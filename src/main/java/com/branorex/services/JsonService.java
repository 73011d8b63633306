/*
 * Builds encrypted request bodies for the server and the shared failure responses. BuildSendBody
 * wraps a params fragment in a JSON envelope that carries the version, an id, the device id and
 * the method name. It then URL-encodes the envelope as GBK and encrypts it.
 * JsonUtils.cxm_http_request applies the reverse steps to the reply.
 */
package com.branorex.services;

import com.branorex.common.CryptoUtils;
import com.branorex.common.DeviceInfo;

import java.net.URLEncoder;
import java.util.UUID;

public class JsonService {
	public static String csVersion = "1.1";//版本号
	public static String baseurl="http://www.chenguang.example/mapp/";
	public static String csServerUrl=baseurl+"requestprocess_requestProcess.action";//指定服务器连接地址
	public static String csSessionId="{"+UUID.randomUUID().toString()+"}";//会话ID
	public static String agentCode = "YOUR_AGENT_CODE";//机构编码
	
	/**
	 * The id is a UUID created once when the class loads, so every request carries the same one.
	 */
	public static String csHead1 = "{\"version\":\""+csVersion+"\",\"id\":\""+"{"+UUID.randomUUID().toString()+"}"+"\",\"DeviceID\":\"";//JSON头部-标识
	public static String csHead2 = "\",\"method\":\"";//JSON头部-Method标识
	
	protected static String BuildSendBody(String MethodName,String srcstr) {//MethodName表示method标识名 里面的数据srcstr
		srcstr = csHead1+ DeviceInfo.deviceId +csHead2+MethodName+"\",\"params\":{"+srcstr+"}}";//设备ID
		// 请求体可能含密码等敏感数据，只记录方法名
		System.out.println("Class = JsonService.java | method="+MethodName);
		try{
			  srcstr= URLEncoder.encode(srcstr,"GBK");
			  srcstr= CryptoUtils.encrypt(srcstr, CryptoUtils.key);
			  }
		  catch( Exception ex )
		  {
			  ex.printStackTrace();
		  }
		return srcstr;
		
	}
	
	
	protected static void JsonException(Exception ex,TResponse mx){
		mx.Succed=false;//true-操作成功  false-操作出现异常
		mx.ErrorCode=-1;//错误代码
		mx.Memo= ex.toString();
	}

    protected static TResponse getResponse()
    {
        TResponse s = new TResponse();
        // The response starts as a failure with code -1, matching what JsonException writes.
        s.Succed = false;
        s.ErrorCode = -1;
        return s;
    }
	
}
