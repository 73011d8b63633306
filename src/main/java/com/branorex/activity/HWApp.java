package com.branorex.activity;

import android.app.Application;
import android.provider.Settings;

import com.branorex.common.DeviceInfo;
import com.branorex.services.XGUserAccount;

import java.util.HashMap;

/**
 * Application state shared by every screen: the latest issue of each lottery (keyed by its
 * Integer code) and the logged-in account.
 */
public class HWApp extends Application {
	/**
	 * Raw map shared by all screens; callers cast what they read. Keys are Integer lottery codes.
	 */
	private final HashMap issueMap = new HashMap();
	private XGUserAccount account;
	private String userId;
	private String tradePassword;
	private boolean confirming;
	private Boolean submitting = Boolean.FALSE;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set once at start, before any activity runs, so requests can read DeviceInfo.deviceId.
		DeviceInfo.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public HashMap getIssueMap() {
		return issueMap;
	}

	public XGUserAccount getAccount() {
		return account;
	}

	public void setAccount(XGUserAccount account) {
		this.account = account;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Only the account decides this; userId may be set while this still returns false.
	 */
	public boolean isLoggedIn() {
		return account != null;
	}

	/**
	 * The user id of the session, null before a login or a password check.
	 */
	public String getSession() {
		return userId;
	}

	public String getUserName() {
		return account == null ? null : account.LoginCode;
	}

	public String getPhone() {
		return account == null ? null : account.Phone;
	}

	public String getBalance() {
		// String.valueOf of a double always shows a decimal point, for example 100 becomes "100.0"
		// and 12.5 becomes "12.5".
		return account == null ? null : String.valueOf(account.UserBalance);
	}

	/**
	 * "1" when the account holds its real name and ID card, "0" while either is missing.
	 */
	public String getStatus() {
		if (account == null) {
			return null;
		}
		// An empty string counts as missing, the same as null.
		boolean complete = account.RealName != null && account.RealName.length() > 0
				&& account.IDCard != null && account.IDCard.length() > 0;
		return complete ? "1" : "0";
	}

	public String getTradePassword() {
		return tradePassword;
	}

	public void setTradePassword(String tradePassword) {
		this.tradePassword = tradePassword;
	}

	public void setConfirming(boolean confirming) {
		this.confirming = confirming;
	}

	public void setSubmitting(Boolean submitting) {
		this.submitting = submitting;
	}
}
