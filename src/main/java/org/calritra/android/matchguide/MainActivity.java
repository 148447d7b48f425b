/*
 * Sets up the start screen by inflating the main layout, re-arming every stored reminder, and
 * wiring three buttons that each start one fixed intent. The arena and team intents name their
 * activity class directly. The schedule intent carries only ACTION_VIEW and MatchListActivity's
 * MIME type, so the manifest decides which activity opens it.
 */
package org.calritra.android.matchguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.calritra.android.matchguide.arena.ArenaList;
import org.calritra.android.matchguide.match.MatchListActivity;
import org.calritra.android.matchguide.reminder.ReminderManager;
import org.calritra.android.matchguide.team.TeamListActivity;

/**
 * The start screen: opens the arena list, the team list by group and the full match schedule.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before openOnClick runs, because findViewById only finds views in
		// the inflated layout and a null result would throw when the listener is attached.
		setContentView(R.layout.main);

		// Alarms do not outlive a restart, so the stored reminders are set again on each start.
		ReminderManager.setAllReminder(this);

		openOnClick(R.id.btn_arena, new Intent(this, ArenaList.class));
		openOnClick(R.id.btn_team, new Intent(this, TeamListActivity.class));
		// No extras: the schedule shows every match.
		Intent plan = new Intent(Intent.ACTION_VIEW);
		plan.setType(MatchListActivity._MIME_TYPE);
		openOnClick(R.id.btn_plan, plan);
	}

	/**
	 * Each intent is built once in onCreate and reused on every click. It is final so the
	 * anonymous listener can capture it.
	 */
	private void openOnClick(int buttonId, final Intent intent) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(intent);
			}
		});
	}
}
