/*
 * Converts entity objects with plain fields to JSON text and back by reflection, and holds the
 * helpers around a server call. Writing goes through the cxmGetRoJsonStr overloads, which build
 * "name":"value" fragments or whole objects. Reading goes through cxmJoToObject, which sets each
 * field whose name appears as a key. Both look only at fields of the class and its direct
 * superclass, and both recurse into fields whose type name contains libperfix.
 */
package com.branorex.services;

import android.text.format.Time;

import com.branorex.common.CryptoUtils;
import com.branorex.utils.HttpHelper;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils { 

/**
 * A field whose type name contains this text is treated as a nested entity: it is written as a
 * JSON object and filled from one.
 */
private final static String libperfix = "com.branorex.caipiao.";//公共包的包名前缀解析不同调用不同方法 
	
public static String ConvertTime(Time value) {
	// Returns RFC 3339 text that includes the time of day, since passing false means the value is
	// not an all-day date.
	return value.format3339(false);
}

private static String FixJsonBug(String tjsonString)//把控制字符和非ASCII字符转成/u转义
{
    if (tjsonString == null || tjsonString.length() == 0) {
    	return "";
    }    
    int sourceLen = tjsonString.length();
    StringBuffer s = new StringBuffer(sourceLen + 4);
    for (int i = 0; i < sourceLen; i++){    	
        char c = tjsonString.charAt(i);
        // For example, a newline (10) gives "000a", whose last four characters make /u000A, and
        // 'é' (233) gives /u00E9.
        if (c < ' ' || c >= 128) {
            String t = "000" + Integer.toHexString(c);
            t = "/u" + t.substring(t.length() - 4).toUpperCase();
            s.append(t);
        }
        else {
            s.append(c);
        }
    }
    return s.toString();
}
	
public static String MD5Hash(String source)
{
	return toMd5(source.getBytes());
}

public static Time NewGMTTime()
{
	Time currDate = new Time("GMT+8");
	
	currDate.set(System.currentTimeMillis());
	
	return currDate;
}

public static JSONArray cxmGetJsonArray(JSONObject tjsowrapObj , String name) throws JSONException {
	if(tjsowrapObj.has(name)&&!tjsowrapObj.isNull(name))
		return tjsowrapObj.getJSONArray(name);
	else
		return null;		
}

//去掉回应里键名前的@，值里的@保留
public static String cxmRemoveKeyPrefix(String tjsonString) {
	// For example, {"@ID":"@5"} becomes {"ID":"@5"}; the pattern matches only a quoted word key
	// that starts with @ and is followed by a colon.
	return tjsonString.replaceAll("\"@(\\w+)\"(\\s*:)", "\"$1\"$2");
}

public static JSONObject cxmGetJsonObject(String tjsonString) throws JSONException {
	if(tjsonString==null||tjsonString.trim().length()==0) return null;
	JSONObject wrapJs=new JSONObject(tjsonString);		
	return wrapJs;		
}

public static JSONObject cxmGetJsonObject(JSONObject tjsowrapObj , String name) throws JSONException {
	if(tjsowrapObj.has(name)&&!tjsowrapObj.isNull(name))
		return tjsowrapObj.getJSONObject(name);
	else
		return null;		
}

/*------------------------------------------------------------
//生成JSON字符串 getRoJsonStr
-------------------------------------------------------------*/
public static String cxmGetRoJsonStr(byte tbytValue,String VarName) {
	// Each primitive overload quotes its value, so an int 3 named Status gives "Status":"3", and
	// the readers below parse such values back from strings.
	return "\""+VarName+"\":\""+Byte.toString(tbytValue)+"\"";
}
public static String cxmGetRoJsonStr(int tintValue,String VarName) {
	return "\""+VarName+"\":\""+Integer.toString(tintValue)+"\"";
}
public static String cxmGetRoJsonStr(float tfloatValue,String VarName) {
	return "\""+VarName+"\":\""+Float.toString(tfloatValue)+"\"";
}
public static String cxmGetRoJsonStr(short tshortValue,String VarName) {
	return "\""+VarName+"\":\""+Short.toString(tshortValue)+"\"";
}
public static String cxmGetRoJsonStr(boolean tblnValue,String VarName) {
	return "\""+VarName+"\":\""+Boolean.toString(tblnValue)+"\"";
}
public static String cxmGetRoJsonStr(Time tdobValue,String VarName) {
	if(tdobValue==null)
		throw new Error(" Error Message getRoJsonStr(Time Value, String VarName) Value is Null!");
	return "\""+VarName+"\":\""+JsonUtils.ConvertTime(tdobValue)+"\"";
}
public static String cxmGetRoJsonStr(String tstrValue,String VarName) {
	// Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
	// not doubled again.
	if(tstrValue!=null) tstrValue=tstrValue.replace("\\","\\\\").replace("\"","\\\"");//引号和反斜杠转义
	return "\""+VarName+"\":\""+JsonUtils.FixJsonBug(tstrValue).replaceAll("/u","\\\\u")+"\"";
}
/**
 * Only non-null field values are written, so null references are left out, while primitives are
 * boxed and always appear.
 */
private static String cxmGetRoJsonStr(Object TObj) throws IllegalAccessException, JSONException {//实体字段数组循环然后字段名称对于的内容组成JSON字符串
	JSONObject obj=new JSONObject();
	Field[] field1 = TObj.getClass().getDeclaredFields();
	Field[] field2 = TObj.getClass().getSuperclass().getDeclaredFields();
    Field[] field = new Field[field1.length+field2.length];
    System.arraycopy(field1, 0, field, 0, field1.length);
    System.arraycopy(field2, 0, field, field1.length, field2.length);
	for(int j = 0 ; j <field.length; j++) {
		Field fd = field[j];
		fd.setAccessible(true);
		String str = fd.getName();//得到字段名称
		String tfieldbate=fd.getType().getName();//得到字段类型字符串
		Class tk=fd.getType();  
		fd.setAccessible(true);
		if(fd.get(TObj)!=null)
		{ 
			if(tfieldbate.indexOf(libperfix)>=0) {  
				JSONObject fobj = new JSONObject(cxmGetRoJsonStr(fd.get(TObj)));
				obj.put(str,fobj);
			}else if (tk == String.class||tk == CharSequence.class) {
				obj.put(str,FixJsonBug((String) fd.get(TObj)));
			}else if(tk == Time.class) {
				obj.put(str,JsonUtils.ConvertTime((Time)fd.get(TObj))); 
			}else {
				obj.put(str,fd.get(TObj).toString());
			}  
		}
	}
	return obj.toString().replaceAll("/u","\\u");
}
/**
 * Gives "VarName":{...}, an object fragment without surrounding braces; BetInfo.getJsonStr uses
 * this form.
 */
public static String cxmGetRoJsonStr(Object Value, String VarName) throws IllegalAccessException, JSONException { //循环实体获得JSON对象
	return "\""+VarName+"\":"+cxmGetRoJsonStr(Value).replaceAll("/u","\\u");
}

public static String cxmGetRoJsonStr(List Value) throws IllegalAccessException, JSONException {//集合转成JSON字符串
	Object[] lst=Value.toArray();
	int lstLen=lst.length;
	String excute = "";
	// An empty list gives []. A list whose first element is a String becomes a plain string array,
	// and any other list is written as entity objects joined with commas.
	if(lstLen==0)
		excute= "[]";
	else {
		excute = cxm_SimpleTypeArray_JsonStr(lst);
		if(excute.equals("")) {
			if(lstLen==1)
				excute= "["+cxmGetRoJsonStr(lst[0])+"]";//运用实体调用循环实体字段组成JSON字符串
			else {
				int lstendLen=lstLen-1;
				for(int i=0 ; i<lstendLen;i++) {
					excute= excute +cxmGetRoJsonStr(lst[i])+",";
				}
				excute= "["+excute +cxmGetRoJsonStr(lst[lstendLen])+"]";          
			}
		}
	}          
	return excute;
}

public static String cxmGetRoJsonStr(List Value,String VarName) throws IllegalAccessException, JSONException {
	return "\""+VarName+"\":"+cxmGetRoJsonStr(Value).replaceAll("/u","\\u");
}

/*------------------------------------------------------------
/JSON字符串 JoTo
-------------------------------------------------------------*/
protected static short cxmJoToshort(JSONObject tjsowrapObj,String name) throws JSONException {
	// short, float and byte values are read through getString and parsed, to match the quoted
	// values the writers produce; non-numeric text throws NumberFormatException.
	return Short.parseShort(tjsowrapObj.getString(name));
}
public static int cxmJoToint(JSONObject tjsowrapObj,String name) throws JSONException {
	return tjsowrapObj.getInt(name);
}

public static String cxmJoToString(JSONObject tjsowrapObj,String name) throws JSONException {
	return tjsowrapObj.getString(name);
}
protected static boolean cxmJoToboolean(JSONObject tjsowrapObj,String name) throws JSONException {
	return tjsowrapObj.getBoolean(name);
}
protected static float cxmJoTofloat(JSONObject tjsowrapObj,String name) throws JSONException {
	return Float.parseFloat(tjsowrapObj.getString(name));
}
protected static long cxmJoTolong(JSONObject tjsowrapObj,String name) throws JSONException { 
	return tjsowrapObj.getLong(name);
}
public static Time cxmJoToTime(JSONObject tjsowrapObj,String name) throws JSONException { 
	Time currDate = new Time();
	String tdateTime=tjsowrapObj.getString(name);
	// The text needs at least 19 characters, or substring throws; anything after them is dropped
	// and the time is read as UTC.
	currDate.parse3339(tdateTime.substring(0,19)+".000Z");//手机Time必须要中间有.三个毫秒数字母(必须)
	return currDate;
}
protected static byte cxm_get_result_byte(JSONObject tjsowrapObj,String name) throws JSONException {
	return Byte.parseByte(tjsowrapObj.getString(name));
}
public static void cxmJoToList(List Value, JSONArray MobileArr, Class tc) throws IllegalAccessException, InstantiationException, JSONException {		
	int riseiLen=MobileArr.length();	
	  for(int i=0;i<riseiLen;i++) {
		  // tc needs an accessible no-argument constructor, and each array element must be a JSON
		  // object.
		  Object newobj4=tc.newInstance();			
		  JSONObject sfItem = MobileArr.getJSONObject(i); 
		  JsonUtils.cxmJoToObject(newobj4,sfItem);
		  Value.add(newobj4);
	  } 		
}
public static void cxmJoToObject(Object TObj, JSONObject tdMobiles) throws IllegalAccessException, JSONException {//实体的字段名称复制到JSON里面的值
	 Field[] field1 = TObj.getClass().getDeclaredFields();
	 Field[] field2 = TObj.getClass().getSuperclass().getDeclaredFields();
	 Field[] field = new Field[field1.length+field2.length];
 	 System.arraycopy(field1, 0, field, 0, field1.length);
	 System.arraycopy(field2, 0, field, field1.length, field2.length);
	 for(int j = 0 ; j <field.length; j++) { 
		 Field fd = field[j];
		 fd.setAccessible(true);
		 String str = fd.getName();//得到字段名称
		 String tfieldbate=fd.getType().getName();//得到字段类型字符串
 		 Class tk=fd.getType();
		 // A key that is missing or JSON null leaves the field's current value unchanged.
		 if(tdMobiles.has(str)&&!tdMobiles.isNull(str)){
			 // A nested entity is filled in place, so the field must already hold an instance; if
			 // it is null, the recursion fails when it reads the class.
			 if(tfieldbate.indexOf(libperfix)>=0) {
				 if(!tdMobiles.isNull(str)) {
					 JSONObject sfItem=tdMobiles.getJSONObject(str);
					 JsonUtils.cxmJoToObject(fd.get(TObj),sfItem);
				 }
			}else if(tk==int.class||tk==java.lang.Integer.class){
				fd.set(TObj,tdMobiles.getInt(str));
			}else if(tk==long.class||tk==java.lang.Long.class){ 
				fd.set(TObj,tdMobiles.getLong(str));
			}else if(tk==double.class||tk==java.lang.Double.class){ 
				fd.set(TObj,tdMobiles.getDouble(str));
			}else if(tk==float.class||tk==java.lang.Float.class){ 
				fd.set(TObj,(float)tdMobiles.getDouble(str));
			}else if(tk==boolean.class||tk==java.lang.Boolean.class){ 
				fd.set(TObj,tdMobiles.getBoolean(str));
			}else if(tk == Time.class) {
				Time currDate ; 
				// A Time field that is still null gets a new Time before parsing, so it is never
				// left null when the key is present.
				if(fd.get(TObj)==null)
				{
					currDate=new Time();
					fd.set(TObj,currDate);
				}
				else  
					currDate=(Time)fd.get(TObj);
				String tdateTime=tdMobiles.getString(str);
				// Text of 19 characters or more is cut to the second and marked UTC, as in
				// cxmJoToTime; shorter text is parsed as it is.
				if(tdateTime.length()>18) tdateTime = tdateTime.substring(0,19)+".000Z";//手机Time必须要中间有.三个毫秒数字母(必须)
				currDate.parse3339(tdateTime);
			}else {
				// Other fields receive the raw JSON value, so its type must match the field's
				// type, or Field.set throws IllegalArgumentException.
				fd.set(TObj,tdMobiles.get(str));
			} 	
		}
	}
}	

public static String cxm_SimpleTypeArray_JsonStr(Object[] lst) {//数组处理简单类型(返回基础类型数组)
	String jsonStr="";
	// Only the first element is checked, and it must be non-null. If it is a String, every element
	// goes into the array as it is; otherwise "" is returned.
	if(lst[0].getClass().getSimpleName().equals("String")) {
		JSONArray jarray=new JSONArray();
		for(Object j:lst) {
			jarray.put(j);
		}
		jsonStr=jarray.toString();
	}
	return jsonStr;
}

public static String cxm_http_request(String body, String baseurl) {
	
	//这里的baseurl就是请求的地址参数
	HttpEntity httpEntity = HttpHelper.postData(baseurl, body);
	// A null entity gives an empty string. If a later step throws, the value from the last
	// finished step is returned, or null when reading failed.
	if(httpEntity !=null)
	{
		String ret = null;
		try{
			ret = EntityUtils.toString(httpEntity,"UTF-8");
			ret = CryptoUtils.decrypt(ret, CryptoUtils.key);
			ret= URLDecoder.decode(ret);
		}catch( Exception ex )
		{
			ex.printStackTrace();
		}
		return ret;
	}else return "";
	
}

private static String toHexString(byte[] b, String s)
{
    StringBuilder sb = new StringBuilder();
    // OR-ing with 0x100 forces three hex digits and substring(1) keeps the last two, so 0x0A
    // becomes 0a; each pair is followed by the separator.
    for(int i = 0; i < b.length; i++)
        sb.append(Integer.toHexString((b[i] & 0xff) | 0x100).substring(1)).append(s);
    return sb.toString();
}

private static String toMd5(byte[] bytes)
{
    try
    {
        MessageDigest algorithm = MessageDigest.getInstance("MD5");
        algorithm.reset();
        algorithm.update(bytes);
        byte messageDigest[] = algorithm.digest();
        
        // The digest comes out as sixteen pairs, each ending in a dash, such as 0a-ff-…-; an empty
        // string is returned if MD5 is unavailable.
        return toHexString(messageDigest, "-");
    }
    catch (NoSuchAlgorithmException e)
    {
        e.printStackTrace();
    }
    return "";
}

}
