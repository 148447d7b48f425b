/*
 * Robolectric tests of the start screen and the manifest wiring. The first test clicks each
 * button, checks its label, and resolves the started intent to the activity class that would open.
 * The second resolves every screen's ACTION_VIEW MIME type through the package manager, then
 * checks that exactly one receiver handles the reminder alarm action. Together they catch a
 * renamed class, a changed MIME constant, or an intent filter that no longer matches.
 */
package org.calritra.android.matchguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import java.util.List;

import org.calritra.android.matchguide.arena.ArenaDetailActivity;
import org.calritra.android.matchguide.arena.ArenaList;
import org.calritra.android.matchguide.athlete.AthleteDetailActivity;
import org.calritra.android.matchguide.athlete.AthleteListActivity;
import org.calritra.android.matchguide.coach.CoachDetailActivity;
import org.calritra.android.matchguide.match.MatchListActivity;
import org.calritra.android.matchguide.reminder.ReminderReceiver;
import org.calritra.android.matchguide.team.TeamDetailActivity;
import org.calritra.android.matchguide.team.TeamListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonOpensItsScreen() {
		// setupActivity runs the lifecycle through onResume, so every listener is attached before
		// the first click.
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertEquals(ArenaList.class.getName(), clickAndResolve(main, R.id.btn_arena, "球场"));
		assertEquals(TeamListActivity.class.getName(), clickAndResolve(main, R.id.btn_team, "球队"));
		assertEquals(MatchListActivity.class.getName(), clickAndResolve(main, R.id.btn_plan, "赛程"));
	}

	private String clickAndResolve(MainActivity main, int buttonId, String label) {
		Button button = (Button) main.findViewById(buttonId);
		assertEquals(label, button.getText().toString());
		// The listener runs synchronously. The shadow only records the intent instead of starting
		// anything.
		button.performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		// The arena and team intents are explicit and carry a component. The schedule intent has
		// only a type, so it must be resolved through the manifest, as the system would.
		if (started.getComponent() != null) {
			return started.getComponent().getClassName();
		}
		// resolveActivity returns null when no filter matches, which makes this line throw and
		// fail the test.
		return main.getPackageManager().resolveActivity(started, 0).activityInfo.name;
	}

	@Test
	public void manifestRoutesEveryMimeTypeAndTheAlarmAction() {
		PackageManager pm = Robolectric.setupActivity(MainActivity.class).getPackageManager();
		Class<?>[] screens = { ArenaDetailActivity.class, TeamDetailActivity.class, CoachDetailActivity.class,
				AthleteListActivity.class, AthleteDetailActivity.class, MatchListActivity.class };
		String[] types = { ArenaDetailActivity._MIME_TYPE, TeamDetailActivity._MIME_TYPE, CoachDetailActivity._MIME_TYPE,
				AthleteListActivity._MIME_TYPE, AthleteDetailActivity._MIME_TYPE, MatchListActivity._MIME_TYPE };
		// screens and types are parallel arrays: entry i of one must belong to entry i of the
		// other. Adding a screen therefore means adding to both arrays at the same position.
		for (int i = 0; i < screens.length; i++) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setType(types[i]);
			ResolveInfo info = pm.resolveActivity(intent, 0);
			// The MIME type is the assertion message, so a failure names the type that resolved to
			// the wrong class.
			assertEquals(types[i], screens[i].getName(), info.activityInfo.name);
		}
		List<ResolveInfo> receivers = pm.queryBroadcastReceivers(new Intent(ReminderReceiver.ACTION_NAME), 0);
		// Exactly one is required, because a second receiver on this action would also run for
		// every alarm.
		assertEquals(1, receivers.size());
		assertEquals(ReminderReceiver.class.getName(), receivers.get(0).activityInfo.name);
	}
}
