/*
 * Tests the grouped team list and the team detail. Each group is a name header followed by rows of
 * two team cells, so a group of n teams has 1 + ceil(n/2) children, and clicking a cell must send
 * that team's id. The detail tests open a team through its MIME type, check its fields, and follow
 * the coach, athlete and match buttons. They also cover a team without a coach, whose coach button
 * starts nothing.
 */
package org.calritra.android.matchguide.team;

import static org.calritra.android.matchguide.Screens.open;
import static org.calritra.android.matchguide.Screens.started;
import static org.calritra.android.matchguide.Screens.text;
import static org.calritra.android.matchguide.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.athlete.AthleteListActivity;
import org.calritra.android.matchguide.coach.CoachDetailActivity;
import org.calritra.android.matchguide.match.MatchListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {

	@Test
	public void listShowsGroupsWithTwoTeamsARowAndATapOpensTheTeam() {
		TeamListActivity list = Robolectric.setupActivity(TeamListActivity.class);
		ViewGroup groups = (ViewGroup) list.findViewById(R.id.groupMain);
		// There are two groups.
		assertEquals(2, groups.getChildCount());

		ViewGroup groupA = (ViewGroup) groups.getChildAt(0);
		assertEquals("A组", text(groupA, R.id.group_name));
		// Group A's three children are the header plus two rows.
		assertEquals(3, groupA.getChildCount());
		View firstRow = groupA.getChildAt(1);
		// Both cells use the same inner ids, so each is reached through its own container first.
		// Searching the row directly would always find the left cell's views.
		assertEquals("南非", text(firstRow.findViewById(R.id.div_team_group_1), R.id.team_name_in_group_1));
		assertEquals("墨西哥", text(firstRow.findViewById(R.id.div_team_group_2), R.id.team_name_in_group_1));
		assertNotNull(((ImageView) firstRow.findViewById(R.id.team_flag_img_in_group_1)).getDrawable());

		// Group B has three teams: its last row holds one team and an untouched right cell.
		ViewGroup groupB = (ViewGroup) groups.getChildAt(1);
		assertEquals("B组", text(groupB, R.id.group_name));
		// Three teams need 1 + ceil(3/2) = 3 children.
		assertEquals(3, groupB.getChildCount());
		View lastRow = groupB.getChildAt(2);
		LinearLayout left = (LinearLayout) lastRow.findViewById(R.id.div_team_group_1);
		assertEquals("韩国", text(left, R.id.team_name_in_group_1));
		// An empty name shows that the unused cell is left in the row with its layout text rather
		// than removed.
		assertEquals("", text(lastRow.findViewById(R.id.div_team_group_2), R.id.team_name_in_group_1));

		left.performClick();
		Intent intent = started(list);
		assertEquals(TeamDetailActivity._MIME_TYPE, intent.getType());
		// Team 7 is the left cell of group B's last row.
		assertEquals(7, intent.getIntExtra(TeamDetailActivity.EXTRA_TEAM_ID, 0));
	}

	@Test
	public void detailShowsTheTeamAndOpensCoachAthletesAndMatches() {
		TeamDetailActivity detail = open(view(TeamDetailActivity._MIME_TYPE)
				.putExtra(TeamDetailActivity.EXTRA_TEAM_ID, 5), TeamDetailActivity.class);
		assertEquals("阿根廷", text(detail, R.id.team_name_in_detail));
		assertEquals("Argentina", text(detail, R.id.team_name_en_in_detail));
		assertEquals("冠军", text(detail, R.id.team_record_in_detail));
		// The coach name is filled from the team's coach record.
		assertEquals("马拉多纳", text(detail, R.id.coach_name_in_detail));
		assertEquals("两次夺冠。", text(detail, R.id.team_info_in_detail));
		assertNotNull(((ImageView) detail.findViewById(R.id.team_img_in_detail)).getDrawable());

		detail.findViewById(R.id.coach_detail_button).performClick();
		Intent coach = started(detail);
		assertEquals(CoachDetailActivity._MIME_TYPE, coach.getType());
		assertEquals(3, coach.getIntExtra(CoachDetailActivity.EXTRA_COACH_ID, 0));

		detail.findViewById(R.id.athlete_list_button).performClick();
		Intent athletes = started(detail);
		assertEquals(AthleteListActivity._MIME_TYPE, athletes.getType());
		// The athlete list gets both the team id and the team name, the two extras it reads.
		assertEquals(5, athletes.getIntExtra(AthleteListActivity.EXTRA_TEAM_ID, 0));
		assertEquals("阿根廷", athletes.getStringExtra(AthleteListActivity.EXTRA_TEAM_NAME));

		detail.findViewById(R.id.match_list_button).performClick();
		Intent matches = started(detail);
		assertEquals(MatchListActivity._MIME_TYPE, matches.getType());
		// The match list is filtered by this team's id.
		assertEquals(5, matches.getIntExtra(MatchListActivity.EXTRA_TEAM_ID, 0));
	}

	@Test
	public void teamWithoutCoachShowsNoCoachAndItsButtonOpensNothing() {
		TeamDetailActivity detail = open(view(TeamDetailActivity._MIME_TYPE)
				.putExtra(TeamDetailActivity.EXTRA_TEAM_ID, 7), TeamDetailActivity.class);
		assertEquals("韩国", text(detail, R.id.team_name_in_detail));
		// Team 7 has no coach, so the coach name stays empty.
		assertEquals("", text(detail, R.id.coach_name_in_detail));
		detail.findViewById(R.id.coach_detail_button).performClick();
		// The click starts no intent at all, so started returns null.
		assertNull(started(detail));
	}
}
