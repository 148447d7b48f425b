/*
 * Tests the schedule in its three modes: no extras, a team id, and an arena id. seqs reads every
 * row's sequence number into one space-separated string, so a single assertion checks both which
 * matches are shown and their order. The first row's fields fix the display format of teams,
 * group, date, weekday, time and arena.
 */
package org.calritra.android.matchguide.match;

import static org.calritra.android.matchguide.Screens.open;
import static org.calritra.android.matchguide.Screens.text;
import static org.calritra.android.matchguide.Screens.view;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;

import org.calritra.android.matchguide.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchListTest {

	@Test
	public void scheduleShowsAllMatchesOrThoseOfATeamOrAnArena() {
		MatchListActivity all = open(view(MatchListActivity._MIME_TYPE), MatchListActivity.class);
		// All five matches, listed in sequence order.
		assertEquals("1 2 3 4 5", seqs(all));
		View row = all.getListAdapter().getView(0, null, all.getListView());
		assertEquals("南非 VS 墨西哥", text(row, R.id.match_teams_in_row));
		assertEquals("A组", text(row, R.id.match_type_in_row));
		assertEquals("06月11日", text(row, R.id.match_date_in_row));
		// The weekday is not in MatchBean, so the screen derives it from the date. The expected
		// text ends with a space.
		assertEquals("[星期五] ", text(row, R.id.match_day_in_row));
		assertEquals("16:00", text(row, R.id.match_time_in_row));
		assertEquals("足球城体育场", text(row, R.id.match_arena_in_row));
		// No reminder is stored yet, so the reminder icon is hidden.
		assertEquals(View.GONE, row.findViewById(R.id.match_reminder_icon).getVisibility());

		// South Africa plays once as team A and once as team B.
		assertEquals("1 4", seqs(open(view(MatchListActivity._MIME_TYPE)
				.putExtra(MatchListActivity.EXTRA_TEAM_ID, 1), MatchListActivity.class)));
		// Arena 1 hosts matches 1 and 3.
		assertEquals("1 3", seqs(open(view(MatchListActivity._MIME_TYPE)
				.putExtra(MatchListActivity.EXTRA_ARENA_ID, 1), MatchListActivity.class)));
	}

	private static String seqs(MatchListActivity list) {
		ListAdapter adapter = list.getListAdapter();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each row is inflated fresh with a null convertView. The separator goes before every
			// item except the first, which gives strings such as "1 4".
			sb.append(i > 0 ? " " : "").append(text(adapter.getView(i, null, list.getListView()), R.id.match_seq_in_list));
		}
		return sb.toString();
	}
}
