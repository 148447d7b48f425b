/*
 * Tests one team's athlete list, the athlete detail and the coach detail, each opened through its
 * MIME type just as other screens open it. The list test passes a team id and name, checks that
 * the name becomes the title, reads the second row, and checks that a tap sends that athlete's id.
 * The detail tests fill every field from a single record and check that an image was found.
 */
package org.calritra.android.matchguide.athlete;

import static org.calritra.android.matchguide.Screens.open;
import static org.calritra.android.matchguide.Screens.started;
import static org.calritra.android.matchguide.Screens.text;
import static org.calritra.android.matchguide.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.coach.CoachDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AthleteTest {

	@Test
	public void teamListShowsItsAthletesUnderTheTeamNameAndATapOpensOne() {
		// The team name travels as an extra beside the id, so the list can show it as the title
		// without looking the team up.
		AthleteListActivity list = open(view(AthleteListActivity._MIME_TYPE)
				.putExtra(AthleteListActivity.EXTRA_TEAM_ID, 5)
				.putExtra(AthleteListActivity.EXTRA_TEAM_NAME, "阿根廷"), AthleteListActivity.class);
		assertEquals("阿根廷", list.getTitle().toString());
		ListAdapter adapter = list.getListAdapter();
		// Team 5 has three athletes. Index 1 is athlete id 2, the id the tap below must send.
		assertEquals(3, adapter.getCount());
		View row = adapter.getView(1, null, list.getListView());
		assertEquals("伊瓜因", text(row, R.id.athlete_name_in_row));
		assertEquals("Gonzalo Higuain", text(row, R.id.athlete_name_en_in_row));
		assertEquals("前锋", text(row, R.id.athlete_position_in_row));
		// Shirt number, height and weight are compared as bare text with no units.
		assertEquals("9", text(row, R.id.athlete_perh_number_in_row));
		assertEquals("1987-12-10", text(row, R.id.athlete_born_date_in_row));
		assertEquals("184", text(row, R.id.athlete_height_in_row));
		assertEquals("75", text(row, R.id.athlete_weight_in_row));
		assertNotNull(((ImageView) row.findViewById(R.id.athlete_img_in_row)).getDrawable());

		// The click is on the row view itself, so the row holds the listener that builds the
		// detail intent.
		row.performClick();
		Intent intent = started(list);
		assertEquals(AthleteDetailActivity._MIME_TYPE, intent.getType());
		// The default of 0 means a missing extra fails here.
		assertEquals(2, intent.getIntExtra(AthleteDetailActivity.EXTRA_ATHLETE_ID, 0));
	}

	@Test
	public void athleteDetailShowsTheFullRecordWithItsTeam() {
		AthleteDetailActivity detail = open(view(AthleteDetailActivity._MIME_TYPE)
				.putExtra(AthleteDetailActivity.EXTRA_ATHLETE_ID, 1), AthleteDetailActivity.class);
		assertEquals("梅西", text(detail, R.id.athlete_name_abbr_in_detail));
		assertEquals("利昂内尔·梅西", text(detail, R.id.athlete_name_cn_in_detail));
		assertEquals("Lionel Messi", text(detail, R.id.athlete_name_en_in_detail));
		// The team name comes from the athlete's own record, because this intent carries only the
		// athlete id.
		assertEquals("阿根廷", text(detail, R.id.athlete_team_name_in_detail));
		assertEquals("10", text(detail, R.id.athlete_perhaps_number_in_detail));
		assertEquals("阿根廷罗萨里奥", text(detail, R.id.athlete_from_where_in_detail));
		assertEquals("巴塞罗那", text(detail, R.id.athlete_club_in_detail));
		assertEquals("2009年世界足球先生", text(detail, R.id.athlete_honorroll_in_detail));
		assertEquals("2005年起入选国家队", text(detail, R.id.athlete_national_team_history_in_detail));
		assertNotNull(((ImageView) detail.findViewById(R.id.athlete_img_in_detail)).getDrawable());
	}

	@Test
	public void coachDetailShowsTheCoach() {
		CoachDetailActivity detail = open(view(CoachDetailActivity._MIME_TYPE)
				.putExtra(CoachDetailActivity.EXTRA_COACH_ID, 3), CoachDetailActivity.class);
		// The title joins a fixed prefix, a dash and a name that differs from the full Chinese
		// name checked in the next line.
		assertEquals("教练信息-马拉多纳", detail.getTitle().toString());
		assertEquals("迭戈·马拉多纳", text(detail, R.id.coach_name_cn_in_detail));
		assertEquals("Diego Maradona", text(detail, R.id.coach_name_en_in_detail));
		assertEquals("阿根廷布宜诺斯艾利斯", text(detail, R.id.coach_born_place_in_detail));
		assertEquals("1960-10-30", text(detail, R.id.coach_born_date_in_detail));
		assertEquals("1986年作为球员夺冠。", text(detail, R.id.coach_history_in_detail));
		assertNotNull(((ImageView) detail.findViewById(R.id.coach_img_in_detail)).getDrawable());
	}
}
