/*
 * Drives the reminder feature end to end through the schedule screen. A long press on the first
 * row opens a menu, and its first item opens the reminder dialog. The dialog's save, delete and
 * cancel buttons are checked against the stored row, the alarms set with AlarmManager, and the
 * row's reminder icon. Further tests fire the alarm to check the posted notification, and restart
 * the start screen to check that every stored reminder is armed again.
 */
package org.calritra.android.matchguide.reminder;

import static org.calritra.android.matchguide.Screens.open;
import static org.calritra.android.matchguide.Screens.text;
import static org.calritra.android.matchguide.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.List;

import org.calritra.android.matchguide.MainActivity;
import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.match.MatchListActivity;
import org.calritra.android.matchguide.util.string.StringUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
	/**
	 * One hour in milliseconds. The L suffix makes the product long.
	 */
	private static final long HOUR = 60 * 60 * 1000L;
	/** Match 1, the first row of the schedule: South Africa v Mexico. */
	private static final long MATCH_1 = StringUtil.parse("2010-06-11 16:00").getTime();

	private MatchListActivity schedule;

	@Before
	public void openSchedule() throws Exception {
		// ReminderManager keeps the first AlarmManager it sees; each test has a new application.
		Field cached = ReminderManager.class.getDeclaredField("alarmManager");
		cached.setAccessible(true);
		cached.set(null, null);
		schedule = open(view(MatchListActivity._MIME_TYPE), MatchListActivity.class);
	}

	/** Long-presses the first row and picks the menu item, as a user does; returns the dialog. */
	private Dialog openReminderDialog() {
		ListView list = schedule.getListView();
		// Lays out the list rows so that getChildAt(0) returns a real row.
		shadowOf(list).populateItems();
		// performLongClick returns true only if a long-click handler took the press.
		assertTrue(list.getChildAt(0).performLongClick());
		// Index 0 of the menu is the reminder item.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// Runs the work posted to the main looper, so the dialog is showing before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Returns the three lead fields as "day hour minute".
	 */
	private static String lead(Dialog dialog) {
		View content = dialog.getWindow().getDecorView();
		return text(content, R.id.reminder_bf_day) + " " + text(content, R.id.reminder_bf_hour) + " "
				+ text(content, R.id.reminder_bf_minute);
	}

	/**
	 * Only fills the fields. Nothing is stored until save reads them.
	 */
	private static void type(Dialog dialog, String day, String hour, String minute) {
		((EditText) dialog.findViewById(R.id.reminder_bf_day)).setText(day);
		((EditText) dialog.findViewById(R.id.reminder_bf_hour)).setText(hour);
		((EditText) dialog.findViewById(R.id.reminder_bf_minute)).setText(minute);
	}

	/**
	 * Called after the cache is cleared, so the manager and its shadow belong to this test.
	 */
	private ShadowAlarmManager alarms() {
		return shadowOf(ReminderManager.getAlarmManager(schedule));
	}

	private int iconOfFirstRow() {
		// A fresh row reflects the current stored state rather than a recycled view.
		View row = schedule.getListAdapter().getView(0, null, schedule.getListView());
		return row.findViewById(R.id.match_reminder_icon).getVisibility();
	}

	@Test
	public void saveStoresAndArmsTheReminderDeleteRemovesItCancelChangesNothing() {
		Dialog dialog = openReminderDialog();
		assertEquals("南非 VS 墨西哥 06月11日 [星期五] 16:00",
				text(dialog.getWindow().getDecorView(), R.id.reminder_set_match_name));
		// With no stored reminder, the dialog proposes a lead of 0 days, 0 hours and 30 minutes.
		assertEquals("0 0 30", lead(dialog));

		// The empty day field counts as 0.
		type(dialog, "", "1", "15");
		dialog.findViewById(R.id.reminder_save).performClick();
		ReminderBean stored = ReminderManager.loadAReminder(1, schedule);
		// A lead of 0 d 1 h 15 min is 75 minutes, so the stored time is MATCH_1 − 3,600,000 −
		// 900,000 = MATCH_1 − 4,500,000 ms.
		assertEquals(MATCH_1 - HOUR - 15 * 60 * 1000L, stored.getRemindTime());
		assertEquals(0, stored.getDays());
		// Exactly one alarm, set for the stored instant.
		assertEquals(1, alarms().getScheduledAlarms().size());
		assertEquals(stored.getRemindTime(), alarms().peekNextScheduledAlarm().triggerAtTime);
		// The row now shows the icon because a reminder exists for match 1.
		assertEquals(View.VISIBLE, iconOfFirstRow());

		dialog = openReminderDialog();
		// Reopening shows the stored lead rather than the default.
		assertEquals("0 1 15", lead(dialog));
		// Delete removes the stored row, cancels the alarm and hides the icon.
		dialog.findViewById(R.id.reminder_delete).performClick();
		assertNull(ReminderManager.loadAReminder(1, schedule));
		assertTrue(alarms().getScheduledAlarms().isEmpty());
		assertEquals(View.GONE, iconOfFirstRow());

		dialog = openReminderDialog();
		type(dialog, "1", "0", "0");
		// Cancel discards the typed lead, so nothing is stored and no alarm is set.
		dialog.findViewById(R.id.reminder_cancel).performClick();
		assertNull(ReminderManager.loadAReminder(1, schedule));
		assertTrue(alarms().getScheduledAlarms().isEmpty());
	}

	@Test
	public void savingASavedReminderUnchangedKeepsItsTime() {
		Dialog dialog = openReminderDialog();
		type(dialog, "0", "2", "0");
		dialog.findViewById(R.id.reminder_save).performClick();
		// The reopened dialog is prefilled with 0 2 0, so saving again must keep the time at
		// MATCH_1 − 7,200,000 ms.
		openReminderDialog().findViewById(R.id.reminder_save).performClick();
		assertEquals(MATCH_1 - 2 * HOUR, ReminderManager.loadAReminder(1, schedule).getRemindTime());
		assertEquals(MATCH_1 - 2 * HOUR, alarms().peekNextScheduledAlarm().triggerAtTime);
	}

	@Test
	public void theAlarmPostsTheNotification() {
		Dialog dialog = openReminderDialog();
		dialog.findViewById(R.id.reminder_save).performClick();
		// Delivers the alarm's broadcast, and idling the looper lets the receiver post the
		// notification.
		alarms().fireAlarm(alarms().peekNextScheduledAlarm());
		shadowOf(Looper.getMainLooper()).idle();

		NotificationManager nm = (NotificationManager) schedule.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> posted = shadowOf(nm).getAllNotifications();
		assertEquals(1, posted.size());
		Notification notification = posted.get(0);
		// The notification uses its own layout, which apply inflates so its text can be read.
		assertEquals(R.drawable.clock, notification.icon);
		assertEquals(R.layout.notification_layout, notification.contentView.getLayoutId());
		View content = notification.contentView.apply(schedule, null);
		assertEquals("赛事提醒", text(content, R.id.notification_title));
		// The text joins the match line with the lead in days, hours and minutes. The double space
		// before the minutes is part of the expected format.
		assertEquals("2010年南非世界杯赛事提醒 : 南非 VS 墨西哥 06月11日 [星期五] 16:00 将于 0 天 0 小时  30 分钟 后开始.",
				text(content, R.id.notification_text));

		// A changed lead re-arms the same match's alarm with the new text.
		dialog = openReminderDialog();
		type(dialog, "0", "1", "0");
		dialog.findViewById(R.id.reminder_save).performClick();
		// Fires the re-armed alarm, whose expected text now reads 0 days, 1 hour, 0 minutes.
		alarms().fireAlarm(alarms().peekNextScheduledAlarm());
		shadowOf(Looper.getMainLooper()).idle();
		content = shadowOf(nm).getAllNotifications().get(0).contentView.apply(schedule, null);
		assertEquals("2010年南非世界杯赛事提醒 : 南非 VS 墨西哥 06月11日 [星期五] 16:00 将于 0 天 1 小时  0 分钟 后开始.",
				text(content, R.id.notification_text));
	}

	@Test
	public void theStartSetsAnAlarmForEveryStoredReminder() {
		// Rows are written straight to the table, bypassing the dialog, so no alarm exists until
		// the start screen runs.
		ReminderDBAdapter db = new ReminderDBAdapter(schedule);
		db.open();
		for (int match = 2; match <= 3; match++) {
			ReminderBean aBean = new ReminderBean();
			aBean.setMatchId(match);
			// Match 2 gets MATCH_1 + 2 h and match 3 gets MATCH_1 + 3 h. Only matchId and
			// remindTime are set.
			aBean.setRemindTime(MATCH_1 + match * HOUR);
			db.insert(aBean);
		}
		db.close();
		// Its onCreate reads every stored reminder and sets one alarm for each.
		Robolectric.setupActivity(MainActivity.class);
		List<ShadowAlarmManager.ScheduledAlarm> set = alarms().getScheduledAlarms();
		assertEquals(2, set.size());
		// The alarms are expected for match 2 first, then match 3.
		assertEquals(MATCH_1 + 2 * HOUR, set.get(0).triggerAtTime);
		assertEquals(MATCH_1 + 3 * HOUR, set.get(1).triggerAtTime);
	}
}
