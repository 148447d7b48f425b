/*
 * Reads athletes from the app's SQLite database, opened through MyDataBaseHelper. A caller must
 * call open before either load method and close afterwards, because both loads use the database
 * handle that open stores. Each load runs a raw query with the id as a bound argument and walks
 * the cursor. It reads columns by name through DBUtil, turns each row into an AthleteBean, and
 * closes the cursor before returning.
 */
package org.calritra.android.matchguide.athlete;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import org.calritra.android.matchguide.team.TeamBean;
import org.calritra.android.matchguide.util.db.DBUtil;
import org.calritra.android.matchguide.util.db.MyDataBaseHelper;

public class AthleteDBAdapter {
	private static final String TAG = "AthleteDBAdapter";

	private Context aContext = null;
	/**
	 * Null until open runs. Both load methods dereference it without a check.
	 */
	private SQLiteDatabase aSQLiteDatabase = null;
	private MyDataBaseHelper aDatabaseHelper = null;

	public AthleteDBAdapter(Context context) {
		this.aContext = context;
	}

	/**
	 * 打开数据库
	 * 
	 * @throws SQLException
	 */
	public void open() throws SQLException {
		Log.i(TAG, "Open Database.");
		// A new helper is created on every open, and close releases whichever helper the last open
		// created.
		aDatabaseHelper = new MyDataBaseHelper(aContext);
		aSQLiteDatabase = aDatabaseHelper.openDatabase();
	}

	/**
	 * 关闭数据库
	 */
	public synchronized void close() {
		// Works only after open, since the helper field starts out null.
		aDatabaseHelper.close();
	}

	/**
	 * Returns a list that is never null. It is empty when the cursor is null or the team has no
	 * rows. The team id goes in as a string bind argument (team 7 becomes "7"). Only summary
	 * columns are selected, so nameCn, team and the long text fields stay null on these beans.
	 */
	public ArrayList<AthleteBean> loadAthletesInATeam(int team_id) {
		ArrayList<AthleteBean> ret = new ArrayList<AthleteBean>();
		Cursor cursor = aSQLiteDatabase.rawQuery(
				"select _id, name_cn_abbr, name_en, position, born_date, height, weight, perhaps_number from t_athlete"
						+ " where team_id = ?", new String[] { String.valueOf(team_id) });

		if (cursor != null) {
			// An empty result makes moveToFirst return false, which skips the loop and leaves the
			// list empty.
			if (cursor.moveToFirst()) {
				// A do-while is used because moveToFirst has already placed the cursor on the
				// first row, which must be read before advancing.
				do {
					int _id = DBUtil.getInt(cursor, "_ID");
					String name_cn_abbr = DBUtil.getString(cursor, "NAME_CN_ABBR");
					String name_en = DBUtil.getString(cursor, "NAME_EN");
					String born_date = DBUtil.getString(cursor, "BORN_DATE");
					String height = DBUtil.getString(cursor, "HEIGHT");
					String weight = DBUtil.getString(cursor, "WEIGHT");
					String position = DBUtil.getString(cursor, "POSITION");
					String perhapsNumber = DBUtil.getString(cursor, "PERHAPS_NUMBER");

					AthleteBean aBean = new AthleteBean(_id, name_cn_abbr, name_en, position, perhapsNumber);
					aBean.setBornDate(born_date);
					aBean.setHeight(height);
					aBean.setWeight(weight);

					ret.add(aBean);
				} while (cursor.moveToNext());
			}
			// Closed even when no rows matched, so each call releases its cursor.
			cursor.close();
		}
		return ret;
	}

	/**
	 * Returns null when nothing matches, and callers must check for that. The inner join with
	 * t_team also yields no row when the athlete's team_id has no t_team entry. The team's name_cn
	 * is aliased TEAM_NAME so it does not clash with the athlete's own name_cn.
	 */
	public AthleteBean loadAAthlete(int _id) {
		AthleteBean ret = null;
		Cursor cursor = aSQLiteDatabase
				.rawQuery(
						"select a._id, a.name_cn_abbr, a.name_cn, a.name_en, a.team_id, a.position, a.born_date, a.from_where, a.from_club, a.height, a.weight, t.name_cn TEAM_NAME, a.perhaps_number, a.honorroll, a.feature, a.detail, a.club_history, a.national_team_history"
								+ " from t_athlete a, t_team t" + " where t._id = a.team_id and a._id = ?",
						new String[] { String.valueOf(_id) });
		if (cursor != null) {
			// Only the first row is read; matching on _id is expected to give at most one.
			if (cursor.moveToFirst()) {
				String name_cn_abbr = DBUtil.getString(cursor, "NAME_CN_ABBR");
				String name_cn = DBUtil.getString(cursor, "NAME_CN");
				String name_en = DBUtil.getString(cursor, "NAME_EN");
				String born_date = DBUtil.getString(cursor, "BORN_DATE");
				String height = DBUtil.getString(cursor, "HEIGHT");
				String weight = DBUtil.getString(cursor, "WEIGHT");
				String fromWhere = DBUtil.getString(cursor, "FROM_WHERE");
				String position = DBUtil.getString(cursor, "POSITION");
				String perhapsNumber = DBUtil.getString(cursor, "PERHAPS_NUMBER");
				String fromClub = DBUtil.getString(cursor, "FROM_CLUB");
				String team_name = DBUtil.getString(cursor, "TEAM_NAME");
				String honorroll = DBUtil.getString(cursor, "HONORROLL");
				String feature = DBUtil.getString(cursor, "FEATURE");
				String detail = DBUtil.getString(cursor, "DETAIL");
				String clubHis = DBUtil.getString(cursor, "CLUB_HISTORY");
				String ntHis = DBUtil.getString(cursor, "NATIONAL_TEAM_HISTORY");

				int teamId = DBUtil.getInt(cursor, "TEAM_ID");

				// Uses the _id parameter rather than reading the column. The two are equal because
				// the where clause filters on it.
				ret = new AthleteBean(_id, name_cn_abbr, name_en, position, perhapsNumber);
				ret.setNameCn(name_cn);
				ret.setFromWhere(fromWhere);
				ret.setBornDate(born_date);
				ret.setHeight(height);
				ret.setWeight(weight);
				ret.setFromClub(fromClub);
				ret.setFeature(feature);
				ret.setHonorroll(honorroll);
				ret.setDetail(detail);
				ret.setNationalTeamHistory(ntHis);
				ret.setClubHistory(clubHis);

				// The TeamBean carries only id and name, so any non-null result always has a team.
				ret.setTeam(new TeamBean(teamId, team_name));
			}
			cursor.close();
		}
		return ret;
	}

}
