package com.branorex.services;

/**
 * A CmsService article; the field names are the reply's keys.
 */
public class Article {
	/**
	 * Field names match reply keys; renaming one breaks parsing.
	 */
	public String id;
	public String title;
	public String content;
	public String simpleContent;
	public String date;
	public String editor;
	public String author;
	public String lotteryName;
}
