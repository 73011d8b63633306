/*
 * Bet record whose public fields JsonUtils turns into JSON and back by reflection, so the field
 * names double as JSON keys. getJsonStr and setJsonStr round-trip through a fragment keyed
 * "BetInfoDetail".
 */
package com.branorex.services;

import android.text.format.Time;

import org.json.JSONException;
import org.json.JSONObject;

 public class BetInfo {

	public String ApplyID;
	public Time CastTime = new Time();
	public double CastMoney;
	public int LottID;
	public String PerdId;
	public String RawCode;
	public int Status;
	public String StatusDes;

	public BetInfo() {

	}
	
	/**
	 * CastMoney is taken as a float and widened to the double field.
	 */
	public BetInfo(String ApplyID, Time CastTime, float CastMoney, int LottID,  //彩种类型
		String PerdId, String RawCode, int Status, String StatusDes) {
		
		this.ApplyID = ApplyID; 
		this.CastTime = CastTime; 
		this.CastMoney = CastMoney; 
		this.LottID = LottID; 
		this.PerdId = PerdId; 
		this.RawCode = RawCode; 
		this.Status = Status; 
		this.StatusDes = StatusDes; 
	}
	
	public String getJsonStr()
	{
		// Null is returned when reflection or JSON building fails; otherwise the result is a
		// fragment such as "BetInfoDetail":{...} with no outer braces.
		String tmpStr = null;
		try {
			tmpStr = JsonUtils.cxmGetRoJsonStr(this,"BetInfoDetail");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return tmpStr;
	}
	
	public void setJsonStr(String jostr) {
		if(jostr!=null) {
			try {
				// Braces are added because the text is the fragment that getJsonStr produces; a
				// null string leaves the object unchanged.
				String tJsonString="{"+jostr+"}";
				JSONObject tjsonObject = new JSONObject(tJsonString);
				tjsonObject= (JSONObject)tjsonObject.get("BetInfoDetail");
				JsonUtils.cxmJoToObject(this,tjsonObject);
			} catch (JSONException e) {
                e.printStackTrace();
			} catch (IllegalArgumentException e) {
                e.printStackTrace();
			} catch (IllegalAccessException e) {
                e.printStackTrace();
			}
		}
		
	}
}
