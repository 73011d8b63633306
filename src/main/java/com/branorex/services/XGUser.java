/*
 * User record held in public fields that each start as null; no constructor sets UserCode.
 */
package com.branorex.services;

public class XGUser {
	
	 public String LoginCode;   //登录代码
	 public String NickName;//昵称
	 public String Password; //密码
	 public String Email; //email
	 public String IDCard;
	 public String RealName;
	 public String CaiCard;
	 public String Phone;//手机号
	 public String UserCode;//用户识别
	 public String UserID;//用户编号
	 
	public XGUser() {
		
	}
	/**
	 * After Email the arguments follow a different order from the fields: Phone, IDCard, RealName,
	 * then CaiCard. This constructor leaves UserID null.
	 */
	public XGUser(String loginCode,String NickName,String Password,String Email,String phone,String idcard,String realname,String caicard) {
		this.LoginCode = loginCode;
		this.NickName = NickName;
		this.Password = Password;
		this.Email = Email;
		this.Phone=phone;
		this.IDCard = idcard;
		this.RealName = realname;
		this.CaiCard = caicard;
	}
	/**
	 * Same as the eight-argument constructor, with UserID set first.
	 */
	public XGUser(String userId, String loginCode,String NickName,String Password,String Email,String phone,String idcard,String realname,String caicard) {
		this.UserID = userId;
		this.LoginCode = loginCode;
		this.NickName = NickName;
		this.Password = Password;
		this.Email = Email;
		this.Phone=phone;
		this.IDCard = idcard;
		this.RealName = realname;
		this.CaiCard = caicard;
	}

}
