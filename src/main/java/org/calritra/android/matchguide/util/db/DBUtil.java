/*
 * Static database helpers: a check for whether a named file exists in the app's databases folder,
 * and typed readers that look up a column by name on the cursor's current row. A missing column
 * raises SQLException instead of passing index -1 on to the cursor.
 */
package org.calritra.android.matchguide.util.db;

import android.database.Cursor;
import android.database.SQLException;
import android.os.Environment;

import java.io.File;

public class DBUtil {
	private static final String TAG = "DBUtil";
	
	public static final String DATABASE_FILENAME = "matchguide.db";
	/**
	 * The app's databases folder, resolved once, when the class loads, from the device data directory.
	 */
	private static final String DATABASE_PATH = Environment.getDataDirectory()
			.getAbsolutePath() + "/data/org.calritra.android.matchguide/databases";
	
	/**
	 * Only tests whether the file is there; the database itself is not opened.
	 */
	public static boolean isExists(String dbName) {
		boolean result = false;
		
		String databaseFilename = DATABASE_PATH + "/" + dbName;
		File file = new File(databaseFilename);
		if (file.exists()) {
			result = true;
		}
		
		return result;
	}
	
	/**
	 * The cursor must already sit on a row, as after moveToFirst returns true.
	 */
	public static int getInt(Cursor cursor, String columnName) throws SQLException {
		int columnIndex = cursor.getColumnIndex(columnName);
		if (columnIndex == -1) {
			throw new SQLException("No Such Column - " + columnName);
		}
		return cursor.getInt(columnIndex);
	}
	
	/**
	 * Same lookup and error as getInt, returning a long.
	 */
	public static long getLong(Cursor cursor, String columnName) throws SQLException {
		int columnIndex = cursor.getColumnIndex(columnName);
		if (columnIndex == -1) {
			throw new SQLException("No Such Column - " + columnName);
		}
		return cursor.getLong(columnIndex);
	}
	
	/**
	 * Same lookup and error as getInt, returning the column's string value.
	 */
	public static String getString(Cursor cursor, String columnName) throws SQLException {
		int columnIndex = cursor.getColumnIndex(columnName);
		if (columnIndex == -1) {
			throw new SQLException("No Such Column - " + columnName);
		}
		return cursor.getString(columnIndex);
	}
}
