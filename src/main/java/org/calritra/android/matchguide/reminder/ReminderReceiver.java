package org.calritra.android.matchguide.reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;

import org.calritra.android.matchguide.MainActivity;
import org.calritra.android.matchguide.R;

/**
 * Receives the alarms set by ReminderManager.setReminder. The EXTRA_REMINDER_TEXT extra holds the
 * finished message text.
 */
public class ReminderReceiver extends BroadcastReceiver {
	public static final String ACTION_NAME = "org.calritra.android.matchguide.reminder.ReminderReceiver.RECEIVE";
	public static final String EXTRA_REMINDER_TEXT = "REMAINDER_BEAN";
	@Override
	public void onReceive(Context context, Intent intent) {
		String noticeText = intent.getStringExtra(EXTRA_REMINDER_TEXT);
		// No activity is passed, so sendNotification falls back to the main screen.
		sendNotification(context, null, "赛事提醒", noticeText, 1, true, true);
	}
	
	
	/**
	 * Sends a new notification to the notification bar.
	 * 
	 * @param caller
	 *            the context to send the notification from
	 * @param activityToLaunch
	 *            the activity to launch when the user clicks
	 * @param title
	 *            the title of the message
	 * @param msg
	 *            the long text for the message
	 * @param numberOfEvents
	 *            the number of events to show
	 * @param flashLed
	 *            whether or not to flash the LED
	 * @param vibrate
	 *            whether or not to vibrate
	 */
	public static void sendNotification(Context caller,
			Class<?> activityToLaunch, String title, String msg,
			int numberOfEvents, boolean flashLed, boolean vibrate) {

		NotificationManager notifier = (NotificationManager) caller
				.getSystemService(Context.NOTIFICATION_SERVICE);

		final Notification notify = new Notification(R.drawable.clock,
				title, System.currentTimeMillis());

		notify.icon = R.drawable.clock;
		notify.tickerText = title;
		notify.when = System.currentTimeMillis();
		notify.number = numberOfEvents;
		// Auto-cancel removes the notification once it is tapped.
		notify.flags |= Notification.FLAG_AUTO_CANCEL;

		if (flashLed) {
			notify.flags |= Notification.FLAG_SHOW_LIGHTS;
			notify.ledARGB = Color.CYAN;
			// The LED blinks 500 ms on and 500 ms off.
			notify.ledOnMS = 500;
			notify.ledOffMS = 500;
		}
		if (vibrate) {
			// The first value is the delay before vibrating, then on/off durations alternate in
			// ms: wait 100, three 200 ms pulses, a 1000 ms pause, two pulses, another 1000 ms
			// pause, then a last pulse. That is 3900 ms in all.
			notify.vibrate = new long[] { 100, 200, 200, 200, 200, 200, 1000,
					200, 200, 200, 1000, 200 };
		}

		notify.defaults |= Notification.DEFAULT_SOUND;

		final RemoteViews contentView = new RemoteViews(
				caller.getPackageName(), R.layout.notification_layout);
		contentView.setTextViewText(R.id.notification_title, title);
		contentView.setTextViewText(R.id.notification_text, msg);
		notify.contentView = contentView;
		

		Intent notifyIntent;
		if (activityToLaunch != null) {
			notifyIntent = new Intent(caller, activityToLaunch);
		} else {
			notifyIntent = new Intent(caller, MainActivity.class);
		}

		// Request code 0 and flags 0 make every notification share one PendingIntent.
		final PendingIntent intentBack = PendingIntent.getActivity(caller, 0,
				notifyIntent, 0);
		notify.contentIntent = intentBack;

		// With a fixed id, a new reminder replaces the one still showing instead of adding
		// another.
		notifier.notify(0x1001, notify);
	}

}
