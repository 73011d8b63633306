/*
 * Holds an article as eight strings, filled from a services.Article, from an id, title and
 * summary, or from JSON. toJson and fromJson use the same eight keys, so reading a toJson result
 * back with fromJson restores every field, nulls included.
 */
package com.branorex.news.model;

import com.branorex.services.Article;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An article as the lists, the article screens and the SQLite tables keep it; toJson and fromJson
 * carry it through TB_FAVOURITE and intents.
 */
public class ArticleItem {
	private String id;
	private String title;
	private String content;
	private String simpleContent;
	private String date;
	private String editor;
	private String author;
	private String lotteryName;

	/**
	 * Leaves every field null until fromJson fills it.
	 */
	public ArticleItem() {
	}

	/**
	 * A null article throws NullPointerException.
	 */
	public ArticleItem(Article article) {
		id = article.id;
		title = article.title;
		content = article.content;
		simpleContent = article.simpleContent;
		date = article.date;
		editor = article.editor;
		author = article.author;
		lotteryName = article.lotteryName;
	}

	/**
	 * A cached card: its summary is also the text it shows.
	 */
	public ArticleItem(String id, String title, String simpleContent) {
		this.id = id;
		this.title = title;
		this.simpleContent = simpleContent;
		// The summary doubles as content, so getContent returns it rather than null.
		this.content = simpleContent;
	}

	/**
	 * Appends each services.Article of src to dst as an ArticleItem.
	 */
	public static void convertList(List src, List dst) {
		// Each element is cast, so one that isn't an Article throws ClassCastException, and items
		// added before it stay in dst.
		for (Object article : src) {
			dst.add(new ArticleItem((Article) article));
		}
	}

	public String toJson() {
		JSONObject json = new JSONObject();
		try {
			// JSONObject.put with a null value removes the key, so null fields are left out of the
			// text.
			json.put("id", id).put("title", title).put("content", content).put("simpleContent", simpleContent)
					.put("date", date).put("editor", editor).put("author", author).put("lotteryName", lotteryName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	public void fromJson(String text) {
		try {
			// Unparseable text throws here, before any assignment, so every field keeps its old
			// value.
			JSONObject json = new JSONObject(text);
			// An absent key yields the null fallback, so a field that toJson left out comes back
			// null.
			id = json.optString("id", null);
			title = json.optString("title", null);
			content = json.optString("content", null);
			simpleContent = json.optString("simpleContent", null);
			date = json.optString("date", null);
			editor = json.optString("editor", null);
			author = json.optString("author", null);
			lotteryName = json.optString("lotteryName", null);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getSimpleContent() {
		return simpleContent;
	}

	public String getDate() {
		return date;
	}

	public String getEditor() {
		return editor;
	}

	public String getAuthor() {
		return author;
	}

	public String getLotteryName() {
		return lotteryName;
	}
}
