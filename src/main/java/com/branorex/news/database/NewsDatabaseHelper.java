/*
 * Opens the HWDB.db SQLite file at the given version and, on first creation, defines its three
 * tables: the article cache, favourite articles and bet records.
 */
package com.branorex.news.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NewsDatabaseHelper extends SQLiteOpenHelper {
	public static int version = 1;

	public NewsDatabaseHelper(Context context) {
		super(context, "HWDB.db", null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS TB_CACHE(_id INTEGER PRIMARY KEY AUTOINCREMENT , ArticleID VARCHAR(64), Title VARCHAR(64), SimpleContent VARCHAR(64))");
		db.execSQL("CREATE TABLE IF NOT EXISTS TB_FAVOURITE(_id INTEGER PRIMARY KEY AUTOINCREMENT ,  Number VARCHAR(64),  LotteryName VARCHAR(64), ArticleJson VARCHAR(64))");
		db.execSQL("CREATE TABLE IF NOT EXISTS TB_NUMBER(_id INTEGER PRIMARY KEY AUTOINCREMENT , LotteryId INTEGER(4), BetNum VARCHAR(64), Issue VARCHAR(64), BetTime VARCHAR(64), BetWay INTEGER(4))");
	}

	/**
	 * SQLiteOpenHelper calls this instead of onCreate when the version number rises on an existing
	 * database; this method makes no schema changes.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
