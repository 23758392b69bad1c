package com.elrorex.yogavamediteishen;

import java.io.IOException;
import java.util.Scanner;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The stories, one row per page in a table such as "content": columns 0 page, 1 name, 2 text,
 * 3 picture (a drawable name or NULL), 4 season (sea) and 5 favourite flag ("1" or "0"). A story
 * is listed by its first page.
 */
public class database extends SQLiteOpenHelper {

	private final Context context;

	private SQLiteDatabase db;

	public database(Context context) {
		super(context, "content.db", null, 1);
		this.context = context;
	}

	/** The first run creates the database from assets/content.sql; later runs keep it as it is. */
	public void useable() {
		getWritableDatabase();
		close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			Scanner sql = new Scanner(context.getAssets().open("content.sql"), "UTF-8");
			sql.useDelimiter(";\n");
			while (sql.hasNext())
				db.execSQL(sql.next());
			sql.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getWritableDatabase();
	}

	public int Story_count(String table, String sea) {
		return (int) DatabaseUtils.queryNumEntries(db, table, "page = 1 AND sea = ?", new String[] { sea });
	}

	public String Story_display(String table, int row, String sea, int col) {
		return read(db.rawQuery("SELECT * FROM " + table + " WHERE page = 1 AND sea = ? ORDER BY rowid",
				new String[] { sea }), row, col);
	}

	public int Story_page_count(String table, String sea, String name) {
		return (int) DatabaseUtils.queryNumEntries(db, table, "sea = ? AND name = ?", new String[] { sea, name });
	}

	public int fav_count(String table) {
		return (int) DatabaseUtils.queryNumEntries(db, table, "page = 1 AND fav = ?", new String[] { "1" });
	}

	public String fav_display(String table, int row, int col) {
		return read(db.rawQuery("SELECT * FROM " + table + " WHERE page = 1 AND fav = ? ORDER BY rowid",
				new String[] { "1" }), row, col);
	}

	public void fav_update(String table, String sea, String name, String value) {
		ContentValues values = new ContentValues();
		values.put("fav", value);
		db.update(table, values, "sea = ? AND name = ?", new String[] { sea, name });
	}

	public String main_display(String table, String sea, String name, String page) {
		return read(page(table, sea, name, page), 0, 2);
	}

	public String getpic(String table, String sea, String name, String page) {
		return read(page(table, sea, name, page), 0, 3);
	}

	/** Name and season of each story, in every season, whose name or text holds the word. */
	public String[][] search(String table, String word) {
		Cursor c = db.rawQuery("SELECT name, sea FROM " + table
				+ " WHERE instr(name, ?) > 0 OR instr(matn, ?) > 0 GROUP BY sea, name ORDER BY min(rowid)",
				new String[] { word, word });
		String[][] found = new String[c.getCount()][];
		while (c.moveToNext())
			found[c.getPosition()] = new String[] { c.getString(0), c.getString(1) };
		c.close();
		return found;
	}

	private Cursor page(String table, String sea, String name, String page) {
		return db.rawQuery("SELECT * FROM " + table + " WHERE sea = ? AND name = ? AND page = ?",
				new String[] { sea, name, page });
	}

	private String read(Cursor c, int row, int col) {
		c.moveToPosition(row);
		String s = c.getString(col);
		c.close();
		return s;
	}
}
