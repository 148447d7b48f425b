/*
 * Reads matches and reminder entries for the match list. loadMatches joins each match with both of
 * its teams and its arena, and returns MatchBean objects in match sequence order. loadReminders
 * returns the ids of matches that have a saved reminder. open must run before either load and
 * close afterwards, as both use the database that open obtains.
 */
package org.calritra.android.matchguide.match;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import org.calritra.android.matchguide.arena.ArenaBean;
import org.calritra.android.matchguide.team.TeamBean;
import org.calritra.android.matchguide.util.db.DBUtil;
import org.calritra.android.matchguide.util.db.MyDataBaseHelper;

public class MatchDBAdapter {

	private static final String TAG = "MatchDBAdapter";

	private Context aContext = null;
	private SQLiteDatabase aSQLiteDatabase = null;
	private MyDataBaseHelper mDatabaseHelper = null;

	public MatchDBAdapter(Context _context) {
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

	/**
	 * A team_id or arena_id of 0 or less drops that filter, so (0, 0) returns every match. When
	 * both ids are positive, the two filters combine with AND.
	 */
	public ArrayList<MatchBean> loadMatches(int team_id, int arena_id){
		ArrayList<MatchBean> result = new ArrayList<MatchBean>();

		StringBuilder sbSQL = new StringBuilder();
		// All three names come from a NAME_CN column, so the aliases TA_NAME, TB_NAME and
		// ARENA_NAME tell the two team names and the arena name apart. The reads below use these
		// aliases.
		sbSQL.append("SELECT M._ID, M.TA_ID, TA.NAME_CN TA_NAME, M.TB_ID, TB.NAME_CN TB_NAME, M.MATCH_DATE, M.MATCH_TIME, M.ARENA_ID, A.NAME_CN ARENA_NAME, M.MATCH_SEQ, M.MATCH_GROUP_TYPE ");
		sbSQL.append("FROM T_MATCH M, T_TEAM TA, T_TEAM TB, T_ARENA A ");
		sbSQL.append("WHERE TA._ID = M.TA_ID ");
		sbSQL.append("AND TB._ID = M.TB_ID ");
		sbSQL.append("AND A._ID = M.ARENA_ID ");

		// The ids are appended into the SQL text. Team 5 adds AND ( M.TA_ID = 5 OR M.TB_ID = 5),
		// which keeps matches where that team plays on either side.
		sbSQL.append(team_id > 0 ? "AND ( M.TA_ID = " + team_id + " OR M.TB_ID = " + team_id + ") " : "");
		sbSQL.append(arena_id > 0 ? "AND M.ARENA_ID = " + arena_id + " " : "");

        sbSQL.append("ORDER BY M.MATCH_SEQ");

        Cursor aCursor = aSQLiteDatabase.rawQuery(sbSQL.toString(), new String[] {});
        if (aCursor != null) {
			if (aCursor.moveToFirst()) {
				do {
					MatchBean aBean = new MatchBean();

					int _id = DBUtil.getInt(aCursor, "_ID");
					int ta_id = DBUtil.getInt(aCursor, "TA_ID");
					String ta_name = DBUtil.getString(aCursor, "TA_NAME");
					int tb_id = DBUtil.getInt(aCursor, "TB_ID");
					String tb_name = DBUtil.getString(aCursor, "TB_NAME");
					String match_date = DBUtil.getString(aCursor, "MATCH_DATE");
					String match_time = DBUtil.getString(aCursor, "MATCH_TIME");
					int _arena_id = DBUtil.getInt(aCursor, "ARENA_ID");
					String arena_name = DBUtil.getString(aCursor, "ARENA_NAME");
					int match_seq = DBUtil.getInt(aCursor, "MATCH_SEQ");
					String matchGroupType = DBUtil.getString(aCursor, "MATCH_GROUP_TYPE");

					aBean.setId(_id);
					aBean.setMatchDate(match_date);
					aBean.setMatchTime(match_time);
					aBean.setMatchSeq(match_seq);
					aBean.setMatchGroupType(matchGroupType);
					// Each team bean and the arena bean carry only the id and name read from this
					// row.
					aBean.setTeamA(new TeamBean(ta_id, ta_name));
					aBean.setTeamB(new TeamBean(tb_id, tb_name));
					aBean.setArena(new ArenaBean(_arena_id, arena_name));

					result.add(aBean);
				} while (aCursor.moveToNext());
			}

			aCursor.close();
		}

		return result;
	}

	public ArrayList<Integer> loadReminders() {
		ArrayList<Integer> result = new ArrayList<Integer>();
		
		// The ids come back highest first. The list page only tests membership, and an empty table
		// gives an empty list.
		String sql = "SELECT MATCH_ID FROM T_REMINDER ORDER BY MATCH_ID DESC";
        Cursor aCursor = aSQLiteDatabase.rawQuery(sql, new String[] {});
        if (aCursor != null) {
			if (aCursor.moveToFirst()) {
				do {
					int match_id = DBUtil.getInt(aCursor, "MATCH_ID");
					result.add(match_id);
				} while (aCursor.moveToNext());
			}

			aCursor.close();
		}

		return result;
	}
}
