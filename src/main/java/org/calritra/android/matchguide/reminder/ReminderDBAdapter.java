/*
 * Reads and writes reminder rows in the T_REMINDER table, keyed by MATCH_ID. A caller first calls
 * open, which gets the database from the helper, then any of the query, insert or delete methods,
 * then close. The query methods turn each row into a ReminderBean field by field, looking up each
 * column by name through DBUtil. insert removes any earlier row for the same match before adding
 * the new one, so one call replaces a match's reminder.
 */
package org.calritra.android.matchguide.reminder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import org.calritra.android.matchguide.util.db.DBUtil;
import org.calritra.android.matchguide.util.db.MyDataBaseHelper;

public class ReminderDBAdapter {
	private static final String TAG = "ReminderDBAdapter";
	private Context aContext = null;
	/**
	 * Set only by open; every query and write uses it, so calling them before open throws a
	 * NullPointerException on this null reference.
	 */
	private SQLiteDatabase aSQLiteDatabase = null;
	private MyDataBaseHelper mDatabaseHelper = null;

	public ReminderDBAdapter(Context context) {
		this.aContext = context;
	}

	/**
	 * Builds a fresh helper on each call and keeps both the helper and the database it opens;
	 * close later releases them through that same helper.
	 */
	public void open() throws SQLException {
		Log.i(TAG, "Open Database.");
		mDatabaseHelper = new MyDataBaseHelper(aContext);
		aSQLiteDatabase = mDatabaseHelper.openDatabase();
	}

	/**
	 * Closes through the helper created by open, so it must follow open; the database field still
	 * holds its old reference afterwards.
	 */
	public synchronized void close() {
		mDatabaseHelper.close();
	}

	/**
	 * Returns every stored reminder, highest MATCH_ID first; an empty table gives an empty list,
	 * never null.
	 */
	public ArrayList<ReminderBean> loadReminders() {
		ArrayList<ReminderBean> result = new ArrayList<ReminderBean>();
		Cursor cursor = this.aSQLiteDatabase.rawQuery("SELECT MATCH_ID, " +
				"REMINDER_TEXT, REMINDER_BEF_DAYS, REMINDER_BEF_HOURS, " +
				"REMINDER_BEF_MINUTES, REMINDER_TIME, REMINDER_TYPE, "+
				"STATUS " +
				"FROM T_REMINDER " +
				"ORDER BY MATCH_ID DESC", new String[] { });

        if (cursor != null) {
            // moveToFirst is false for an empty result, which skips the loop so no bean is added.
            if (cursor.moveToFirst()) {

                do {
                	 ReminderBean aBean = new ReminderBean();
                	 int match_id = DBUtil.getInt(cursor, "MATCH_ID");
             		 String text = DBUtil.getString(cursor, "REMINDER_TEXT");
             		int _days = DBUtil.getInt(cursor, "REMINDER_BEF_DAYS");
             		 int _hours = DBUtil.getInt(cursor, "REMINDER_BEF_HOURS");
             		 int _minutes = DBUtil.getInt(cursor, "REMINDER_BEF_MINUTES");
             		 long _time = DBUtil.getLong(cursor, "REMINDER_TIME");
                	 int remindType = DBUtil.getInt(cursor, "REMINDER_TYPE");
                	 int status = DBUtil.getInt(cursor, "STATUS");
                	 aBean.setRemindTime(_time);
             		 aBean.setMatchId(match_id);
             		 aBean.setDays(_days);
             		 aBean.setHours(_hours);
             		aBean.setMinutes(_minutes);
             		aBean.setRemindType(remindType);
             		aBean.setText(text);
             		aBean.setStatus(status);
             		
             		result.add(aBean);
                    
                } while (cursor.moveToNext());
            }
            // Closing here releases the cursor once all its values have been copied into plain
            // beans.
            cursor.close();
        }
		return result;
	}
	
	/**
	 * Returns the first row whose MATCH_ID equals the argument, or null when there is none; the id
	 * is bound as a query argument rather than joined into the SQL.
	 */
	public ReminderBean loadReminder(int match_Id) {
		ReminderBean result = null;
		Cursor cursor = this.aSQLiteDatabase.rawQuery("SELECT MATCH_ID, " +
				"REMINDER_TEXT, REMINDER_BEF_DAYS, REMINDER_BEF_HOURS, " +
				"REMINDER_BEF_MINUTES, REMINDER_TIME, REMINDER_TYPE, "+
				"STATUS " +
				"FROM T_REMINDER " +
				"WHERE MATCH_ID = ?", new String[] { String.valueOf(match_Id) });

        if (cursor != null) {
            if (cursor.moveToFirst()) {
            	result = new ReminderBean();
           	 	int match_id = DBUtil.getInt(cursor, "MATCH_ID");
        		 String text = DBUtil.getString(cursor, "REMINDER_TEXT");
        		int _days = DBUtil.getInt(cursor, "REMINDER_BEF_DAYS");
        		 int _hours = DBUtil.getInt(cursor, "REMINDER_BEF_HOURS");
        		 int _minutes = DBUtil.getInt(cursor, "REMINDER_BEF_MINUTES");
        		 long _time = DBUtil.getLong(cursor, "REMINDER_TIME");
           	 int remindType = DBUtil.getInt(cursor, "REMINDER_TYPE");
           	 int status = DBUtil.getInt(cursor, "STATUS");
           	 result.setRemindTime(_time);
        		 result.setMatchId(match_id);
        		 result.setDays(_days);
        		 result.setHours(_hours);
        		 result.setMinutes(_minutes);
        		 result.setRemindType(remindType);
        		 result.setText(text);
        		 result.setStatus(status);
            }
            cursor.close();
        }
		return result;
	}
	
	/**
	 * Stores the bean as its match's row and returns the new row id from SQLiteDatabase.insert,
	 * which is -1 on failure. A null bean or a match id of zero or below writes nothing and also
	 * returns -1, and the delete step does not run for them.
	 */
	public long insert(ReminderBean aBean) {
		long result = -1L;
		if (aBean != null && aBean.getMatchId() > 0) {
			//First drop
			delete(aBean.getMatchId());
			ContentValues initialValues = new ContentValues();
			initialValues.put("MATCH_ID", aBean.getMatchId()); //$NON-NLS-1$
			initialValues.put("REMINDER_BEF_DAYS", aBean.getDays());
			initialValues.put("REMINDER_BEF_HOURS", aBean.getHours());
			initialValues.put("REMINDER_BEF_MINUTES", aBean.getMinutes());
			initialValues.put("REMINDER_TEXT",aBean.getText());
			initialValues.put("REMINDER_TIME", aBean.getRemindTime());
			initialValues.put("REMINDER_TYPE", aBean.getRemindType());
			initialValues.put("STATUS", aBean.getStatus());
			result = this.aSQLiteDatabase.insert("T_REMINDER", null, initialValues); //$NON-NLS-1$
		}
		return result;
	}

	/**
	 * Removes every row for the match and returns how many were removed, 0 when the match had no
	 * reminder.
	 */
	public int delete(int match_Id) {
		int result = this.aSQLiteDatabase.delete("T_REMINDER", "MATCH_ID=?", new String[] { String.valueOf(match_Id) }); //$NON-NLS-1$
		return result;
	}

}
