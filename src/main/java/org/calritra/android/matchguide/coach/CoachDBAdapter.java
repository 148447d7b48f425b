/*
 * Reads one coach row from the t_coach table into a CoachBean. A caller makes the adapter with a
 * Context, calls open to get the database from MyDataBaseHelper, runs loadACoach, then calls
 * close. open must come before both loadACoach and close, since they use the fields that open
 * sets.
 */
package org.calritra.android.matchguide.coach;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.calritra.android.matchguide.util.db.DBUtil;
import org.calritra.android.matchguide.util.db.MyDataBaseHelper;

public class CoachDBAdapter {

	private static final String TAG = "CoachDBAdapter";

	private Context aContext = null;
	private SQLiteDatabase aSQLiteDatabase = null;
	private MyDataBaseHelper mDatabaseHelper = null;

	public CoachDBAdapter(Context _context) {
		this.aContext = _context;
	}

	public void open() throws SQLException  {
		Log.i(TAG, "Open Database.");
 		// A new helper is made on each open call, so a second open replaces the helper and
 		// database fields of the first.
 		mDatabaseHelper = new MyDataBaseHelper(aContext);
 		aSQLiteDatabase = mDatabaseHelper.openDatabase();
	}

	public synchronized void close(){
		mDatabaseHelper.close();
	}

	public CoachBean loadACoach(int coachId) {
		CoachBean result = null;
		String sql = "select _id, name_cn_abbr, name_cn, name_en, from_where, born_date, his_record, detail from t_coach where _id = ?";
		String[] args = { String.valueOf(coachId) };
		// The id is bound as a query argument. An id with no row gives a cursor with no rows, so
		// moveToFirst fails and the method returns null rather than a bean.
		Cursor aCursor = aSQLiteDatabase.rawQuery(sql, args);

		if (aCursor != null) {
			if (aCursor.moveToFirst()) {
				int coach_id = DBUtil.getInt(aCursor, "_ID");
				String coach_name_abbr = DBUtil.getString(aCursor,	"NAME_CN_ABBR");
				String coach_name = DBUtil.getString(aCursor, "NAME_CN");
				String name_en = DBUtil.getString(aCursor, "NAME_EN");
				String his_record = DBUtil.getString(aCursor, "HIS_RECORD");
				String from_where = DBUtil.getString(aCursor, "FROM_WHERE");
				String born_date = DBUtil.getString(aCursor, "BORN_DATE");
				String detail = DBUtil.getString(aCursor, "DETAIL");

				result = new CoachBean(coach_id, coach_name_abbr);
				result.setNameCn(coach_name);
				result.setNameEn(name_en);
				result.setFromWhere(from_where);
				result.setBornDate(born_date);
				result.setHisRecord(his_record);
				result.setDetail(detail);
			}
			
			aCursor.close();
		}
		
		return result;
	}
}
