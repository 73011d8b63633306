/*
 * Five string fields about an update, each null until assigned.
 */
package com.branorex.services;

public class AppUpdateInfo {
	public String latest_ver;
	public String update_memo;
	public String update_uri;
	public String file_size;
	public String update_flag;
}
