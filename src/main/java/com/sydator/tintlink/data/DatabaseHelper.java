/*
 * The app's database: one row per light, keyed by its address, holding the light's M value.
 */
package com.sydator.tintlink.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static DatabaseHelper instance;

	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null)
			instance = new DatabaseHelper(context.getApplicationContext());
		return instance;
	}

	private DatabaseHelper(Context context) {
		super(context, "tintlink.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE light (address TEXT PRIMARY KEY, m_value INTEGER NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Inserts the light's M value, or replaces the one it has. */
	public void updateLightMValue(String address, int m) {
		ContentValues values = new ContentValues();
		values.put("address", address);
		values.put("m_value", m);
		getWritableDatabase().insertWithOnConflict("light", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	/** The light's stored M value, or 0 when it has none. */
	public int searchLightMValue(String address) {
		Cursor cursor = getReadableDatabase().rawQuery("SELECT m_value FROM light WHERE address = ?",
				new String[] { address });
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}
}
