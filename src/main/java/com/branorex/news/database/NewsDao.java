/*
 * Wraps the app's SQLite database and its three tables: TB_FAVOURITE holds saved articles as JSON,
 * TB_CACHE holds short copies of articles and TB_NUMBER holds bet records. Each data method opens
 * a writable database from the shared NewsDatabaseHelper and closes it before returning, so
 * callers need no open step. close() releases the helper once the DAO is done.
 */
package com.branorex.news.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import com.branorex.news.model.ArticleItem;
import com.branorex.news.model.FavoriteRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻数据库
 * */
public final class NewsDao {
	private  NewsDatabaseHelper helper;
	
	public NewsDao(Context context){ 
		helper = new NewsDatabaseHelper(context);
	}
	/**
	 * 关闭连接
	 * */
	public void close(){ 
		helper.close();
	}
	/**
	 * 插入新闻
	 * */
	public void insertFavourite(ArticleItem article){
		SQLiteDatabase db = helper.getWritableDatabase();
		String sql = "insert into TB_FAVOURITE (Number,LotteryName,ArticleJson) values (?,?,?)";
		// Number holds the article id, which deleteFavourite and getFavouriteNumbers match on
		// later; the full JSON lets getFavourites rebuild the whole article.
		Object[] obj = new Object[] { article.getId(), article.getLotteryName(), article.toJson() };
		db.execSQL(sql, obj);
		db.close();
	}
	/**
	 * 插入记录
	 * */
	public void insertBet(FavoriteRecord record){ 
		SQLiteDatabase db = helper.getWritableDatabase();
		String sql = "insert into TB_NUMBER(LotteryId,BetNum,Issue,BetTime,BetWay) values (?,?,?,?,?)";
		// Values are bound by position, so this array must stay in the same order as the column
		// list above.
		Object[] obj = new Object[] {record.getLotteryId(), record.getBetNum(), record.getIssue(),record.getBetTime(), record.getBetWay()};
		db.execSQL(sql, obj);
		db.close();
	}
	/**
	 * 删除新闻
	 * */
	public boolean deleteFavourite(String number) {
		SQLiteDatabase db = helper.getWritableDatabase();
		int id = db.delete("TB_FAVOURITE", "Number=?", new String[] { number });
		db.close();
		// Returns true only if at least one row with that Number was removed; duplicate favourites
		// that share a Number are all removed together.
		return id > 0;
	}
	/**
	 * 获取新闻
	 * */
	public List getFavouriteNumbers() { 
		SQLiteDatabase db = helper.getWritableDatabase();
		List<String> list = new ArrayList<String>();
		Cursor cursor = db.query("TB_FAVOURITE", null, null, null, null, null, null);
		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				// Only the Number column is read, which gives the ids of saved articles in cursor
				// order.
				list.add(cursor.getString(cursor.getColumnIndex("Number")));
			}
		}
		cursor.close();
		db.close();
		return list;
	}
	/**
	 * 插入记录
	 * */
	public void insertCache(ArticleItem article){ 
		SQLiteDatabase db = helper.getWritableDatabase();
		String sql = "insert into TB_CACHE(ArticleID,Title,SimpleContent) values (?,?,?)";
		// Only the id, title and summary are kept, matching the three-argument ArticleItem
		// constructor that getCache uses.
		Object[] obj = new Object[] { article.getId(), article.getTitle(), article.getSimpleContent()};
		db.execSQL(sql, obj);
		db.close();
	}
	/**
	 * 删除记录
	 * */
	public boolean deleteBet(String id) {
		SQLiteDatabase db = helper.getWritableDatabase();
		// Matches the auto-increment _id, which is the same value getBets puts into each
		// FavoriteRecord.
		int count = db.delete("TB_NUMBER", "_id=?", new String[] { id });
		db.close();
		return count > 0;
	}
	/**
	 * 获取新闻
	 * */
	public List getFavouritePairs() {
		SQLiteDatabase db = helper.getWritableDatabase();
		List<Pair<Boolean, ArticleItem>> list = new ArrayList<Pair<Boolean, ArticleItem>>();
		Cursor cursor = db.query("TB_FAVOURITE", null, null, null, null, null, null);
		// Walks from the last row back to the first, so the list reverses cursor order: rows A, B,
		// C give C, B, A. Each pair starts with false as its selection flag.
		cursor.moveToLast();
		// The count check skips the do-while when the table is empty, because moveToLast then has
		// no row to move to.
		if (cursor.getCount() > 0) {
			do {
				String json = cursor.getString(cursor.getColumnIndex("ArticleJson"));
				ArticleItem article = new ArticleItem();
				article.fromJson(json);
				list.add(new Pair<Boolean, ArticleItem>(false, article));
			} while (cursor.moveToPrevious());
		}
		cursor.close();
		db.close();
		return list;
	}
	/**
	 * 获取新闻
	 * */
	public List getFavourites() { 
		SQLiteDatabase db = helper.getWritableDatabase();
		List<ArticleItem> list = new ArrayList<ArticleItem>();
		Cursor cursor = db.query("TB_FAVOURITE", null, null, null, null, null, null);
		// Uses the same reverse walk as getFavouritePairs but returns bare articles rebuilt from
		// their JSON.
		cursor.moveToLast();
		if (cursor.getCount() > 0) {
			do {
				String json = cursor.getString(cursor.getColumnIndex("ArticleJson"));
				ArticleItem article = new ArticleItem();
				article.fromJson(json);
				list.add(article);
			} while (cursor.moveToPrevious());
		}
		cursor.close();
		db.close();
		return list;
	}
	/**
	 * 获取记录
	 * */
	public List getCache() {
		SQLiteDatabase db = helper.getWritableDatabase();
		List<ArticleItem> list = new ArrayList<ArticleItem>();
		Cursor cursor = db.query("TB_CACHE", null, null, null, null, null, null);
		// Reads rows in cursor order, unlike the favourite and bet readers.
		while (cursor.moveToNext()) {
			String id = cursor.getString(cursor.getColumnIndex("ArticleID"));
			String title = cursor.getString(cursor.getColumnIndex("Title"));
			String sc = cursor.getString(cursor.getColumnIndex("SimpleContent"));
			list.add(new ArticleItem(id, title, sc));
		}
		cursor.close();
		db.close();
		return list;
	}
	/**
	 * 删除记录
	 * */
	public void clearCache() { 
		SQLiteDatabase db = helper.getWritableDatabase();
		// A null where clause deletes every row in the table.
		db.delete("TB_CACHE", null, null);
		db.close();
	}
	/**
	 * 获取记录
	 * */
	public List getBets() { 
		List<Pair<Boolean, FavoriteRecord>> list = new ArrayList<Pair<Boolean, FavoriteRecord>>();
		SQLiteDatabase db = helper.getWritableDatabase();
		Cursor cursor = db.query("TB_NUMBER", null, null, null, null, null,null);
		// Newest bets come first and each pair starts unselected.
		cursor.moveToLast();
		if (cursor.getCount() > 0) {
			do {
				// Each column index is looked up by name, so the order of columns in the table
				// does not matter.
				int id = cursor.getInt(cursor.getColumnIndex("_id"));
				int lotteryId = cursor.getInt(cursor.getColumnIndex("LotteryId"));
				String betTime = cursor.getString(cursor.getColumnIndex("BetTime"));
				String bet = cursor.getString(cursor.getColumnIndex("BetNum"));
				String issue = cursor.getString(cursor.getColumnIndex("Issue"));
				String sc = cursor.getString(cursor.getColumnIndex("BetWay"));
				FavoriteRecord record = new FavoriteRecord(id, lotteryId, bet, issue, betTime, sc);
				list.add(new Pair<Boolean, FavoriteRecord>(false, record));
			} while (cursor.moveToPrevious());
		}
		cursor.close();
		db.close();
		return list;
	}
}
