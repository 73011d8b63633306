/*
 * User data extended with account figures (an ID, level, balance, winnings and a bank account) on
 * top of the fields inherited from XGUser. The default constructor leaves them unset; the other
 * passes the user details to XGUser.
 */
package com.branorex.services;

/**
 * 用于注册用户信息
 *
 */
public class XGUserAccount extends XGUser  {
    public String AccountID;
    public String UserLevel;
    public double UserBalance;
    public double UserWinMoney;
    /**
     * Created for each instance, so clone writes into the copy's own BankAccount instead of
     * sharing this one; only BankCard is carried over.
     */
    public BankAccount aBankAccount = new BankAccount();
	
    public XGUserAccount()
    {
    }
    public XGUserAccount(String loginCode,String nickName,String password,
    		String email,String phone,String idCard,
    		String realName,String caiCard)
    {
    	super(loginCode,nickName,password,email,phone,idCard,realName,caiCard);
    }
    
    @Override
    public XGUserAccount clone() {
    	// The account's own fields, the bank card and the inherited user fields are all copied.
    	XGUserAccount account =new XGUserAccount();
    	
    	account.AccountID = this.AccountID;
    	account.UserLevel = this.UserLevel;
    	account.UserBalance = this.UserBalance;
    	account.UserWinMoney = this.UserWinMoney;
    	account.UserCode = this.UserCode;
    	account.UserID = this.UserID;
    	account.aBankAccount.BankCard = this.aBankAccount.BankCard;
    	account.LoginCode = this.LoginCode;
    	account.NickName = this.NickName;
    	account.Password = this.Password;
    	account.Email = this.Email;
    	account.Phone = this.Phone;
    	account.IDCard = this.IDCard;
    	account.RealName = this.RealName;
    	account.CaiCard = this.CaiCard;
    	
    	return account;
    }
}
