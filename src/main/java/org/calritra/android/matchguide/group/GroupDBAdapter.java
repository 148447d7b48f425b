/*
 * Loads every group with its teams. It joins the team-to-group link table with the team and group
 * tables, then folds the flat rows into a list of GroupBean objects, each holding TeamBean
 * entries. Callers must call open before loadAllGroups and close afterwards.
 */
package org.calritra.android.matchguide.group;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import org.calritra.android.matchguide.team.TeamBean;
import org.calritra.android.matchguide.util.db.DBUtil;
import org.calritra.android.matchguide.util.db.MyDataBaseHelper;

public class GroupDBAdapter {

	private static final String TAG = "GroupDBAdapter";

	private Context aContext = null;
	private SQLiteDatabase aSQLiteDatabase = null;
	private MyDataBaseHelper mDatabaseHelper = null;

	public GroupDBAdapter(Context _context) {
		this.aContext = _context;
	}

	public void open() throws SQLException  {
		Log.i(TAG, "Open Database.");
 		mDatabaseHelper = new MyDataBaseHelper(aContext);
 		aSQLiteDatabase = mDatabaseHelper.openDatabase();
	}

	public synchronized void close(){
		mDatabaseHelper.close();
	}

	public ArrayList<GroupBean> loadAllGroups() {
		ArrayList<GroupBean> result = new ArrayList<GroupBean>();

		// Ordering by group_id keeps each group's rows together, and the loop relies on that to
		// open a new bean only when the id changes. seq_no then sets the order of teams within a
		// group.
		String sql = "select tg.group_id, g.name, tg.team_id, t.name_cn from t_team_2_group tg, t_team t, t_team_group g where t._id = tg.team_id and g._id = tg.group_id order by tg.group_id, tg.seq_no";

		Cursor aCursor = aSQLiteDatabase.rawQuery(sql, new String[] {});
		if (aCursor != null) {
			if (aCursor.moveToFirst()) {
				int old_group_id = 0;
				GroupBean gb = null;

				do {
					int team_id = DBUtil.getInt(aCursor, "TEAM_ID");
					String team_name = DBUtil.getString(aCursor, "NAME_CN");

					TeamBean aTeam = new TeamBean(team_id, team_name);

					int group_id = DBUtil.getInt(aCursor, "GROUP_ID");
					String group_name = DBUtil.getString(aCursor, "NAME");

					// old_group_id starts at 0, so a first row with any non-zero group id opens
					// the first group. For rows with group ids 1, 1, 2, the loop makes two beans,
					// holding two teams and one team.
					if (group_id != old_group_id) {
						gb = new GroupBean(group_id, group_name);
						result.add(gb);
						gb.addTeam(aTeam);
						old_group_id = group_id;
					} else {
						gb.addTeam(aTeam);
					}
				} while (aCursor.moveToNext());
			}
			aCursor.close();
		}

		return result;
	}
}
