/*
 * Loads one team by id from t_team. When the team has a positive coach_id, a second query on
 * t_coach fills in the coach's abbreviated name. Callers must call open() before loadATeam and
 * close() after it: open() builds a new MyDataBaseHelper and keeps the database it returns for
 * later queries.
 */
package org.calritra.android.matchguide.team;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.calritra.android.matchguide.coach.CoachBean;
import org.calritra.android.matchguide.util.db.DBUtil;
import org.calritra.android.matchguide.util.db.MyDataBaseHelper;

public class TeamDBAdapter {
	private static final String TAG = "TeamDBAdapter";

	private Context aContext = null;
	private SQLiteDatabase aSQLiteDatabase = null;
	private MyDataBaseHelper mDatabaseHelper = null;

	public TeamDBAdapter(Context context) {
		this.aContext = context;
	}

	/**
	 * Each call makes a new helper and replaces the stored database, so each open() needs a
	 * matching close().
	 */
	public void open() throws SQLException {
		Log.i(TAG, "Open Database.");
		mDatabaseHelper = new MyDataBaseHelper(aContext);
		aSQLiteDatabase = mDatabaseHelper.openDatabase();
	}

	public synchronized void close() {
		mDatabaseHelper.close();
	}
	
	/**
	 * Returns null when no row has this id. The coach stays null when coach_id is 0 or less, and
	 * keeps a null name when t_coach has no matching row.
	 */
	public TeamBean loadATeam(int teamId) {
		TeamBean result = null;
		
		Cursor cursor = aSQLiteDatabase.rawQuery("select _id, name_cn, name_en, coach_id, best_record_in_this, detail from t_team where _id = ?", new String[] {String.valueOf(teamId)});
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				int team_id = DBUtil.getInt(cursor, "_ID");
				String team_name = DBUtil.getString(cursor, "NAME_CN");
				String name_en = DBUtil.getString(cursor, "NAME_EN");
				String best_record = DBUtil.getString(cursor, "BEST_RECORD_IN_THIS");
				String detail = DBUtil.getString(cursor, "DETAIL");
				
				result = new TeamBean(team_id, team_name);
				result.setNameEn(name_en);
				result.setBestRecordInThis(best_record);
				result.setDetail(detail);
				
				// Only the coach id is read here; the coach name comes from the second query
				// below.
				int coach_id = DBUtil.getInt(cursor, "COACH_ID");
				if (coach_id > 0) {
					CoachBean aCoach = new CoachBean(coach_id, null);
					result.setCoach(aCoach);
				}
			}
			
			cursor.close();
		}
		
		// The team cursor is already closed before the same variable is reused for the coach
		// query.
		if (result != null && result.getCoach() != null) {
			CoachBean aCoach = result.getCoach();
			
			cursor = aSQLiteDatabase.rawQuery("select _id, name_cn_abbr from t_coach where _id = ?", new String[] {String.valueOf(aCoach.getId())});
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					String coach_name = DBUtil.getString(cursor, "NAME_CN_ABBR");
					
					aCoach.setNameCnAbbr(coach_name);
				}
				
				cursor.close();
			}
		}
		
		return result;
	}
}
