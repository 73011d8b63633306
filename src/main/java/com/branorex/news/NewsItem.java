package com.branorex.news;

/**
 * An item of the numbered news calls: 6301 fills the list fields, 6302 the article fields.
 */
public class NewsItem {
	/**
	 * Every field is a String, null wherever the call that fills this item leaves it unset.
	 */
	public String content;
	public String time;
	public String summary;
	public String smallClassId;
	public String author;
	public String title;
	public String source;
	public String newsId;
	public String info;
	public String picture;
	public String top;
	public String recommend1;
	public String recommend2;
}
