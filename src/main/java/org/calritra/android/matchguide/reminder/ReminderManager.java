/*
 * Ties stored reminders to system alarms: the add and delete methods update T_REMINDER through a
 * short-lived ReminderDBAdapter and then schedule or cancel the alarm for that match, while the
 * load methods only read. Each database call opens its own adapter and closes it before returning.
 * Alarms are broadcasts to ReminderReceiver that carry the finished message text, and setReminder
 * and cancelReminder build the same broadcast for a match so that cancelling reaches the alarm
 * that was set.
 */
package org.calritra.android.matchguide.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class ReminderManager {
	/**
	 * Filled on the first getAlarmManager call and shared by every later call.
	 */
	private static AlarmManager alarmManager;
	private static String TAG = "ReminderManager";
	
	public static AlarmManager getAlarmManager(Context context) {
		if (alarmManager == null) {
			alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		}
		return alarmManager;
	}
	
	/**
	 * Saves first and schedules second; the save replaces any earlier row for the match, and the
	 * new alarm replaces any earlier alarm for it.
	 */
	public static void addReminder(ReminderBean aBean, Context context) {
		ReminderDBAdapter mDbHelper = new ReminderDBAdapter(context);
		mDbHelper.open();
		mDbHelper.insert(aBean);
		mDbHelper.close();
		setReminder(aBean, context);
	}
	
	public static void setReminder(ReminderBean aBean, Context context) {
		Intent intent = new Intent(ReminderReceiver.ACTION_NAME);
		StringBuilder sb = new StringBuilder();
		// The message repeats the lead chosen when the alarm was set, for example 1 day 2 hours 30
		// minutes, not the time left when it fires.
		sb.append("2010年南非世界杯赛事提醒 : ")
		.append(aBean.getText())
		.append(" 将于 ")
		.append(aBean.getDays()).append(" 天 ")
		.append(aBean.getHours()).append(" 小时  ")
		.append(aBean.getMinutes()).append(" 分钟 后开始.");
		intent.putExtra(ReminderReceiver.EXTRA_REMINDER_TEXT, sb.toString());
		// PendingIntent equality compares the action and request code, not extras. Using the match
		// id as the request code keeps one alarm per match, and a new set() for that match
		// replaces the earlier alarm; FLAG_UPDATE_CURRENT puts this message text in its extras.
		PendingIntent alarmIntent = PendingIntent.getBroadcast(context, aBean.getMatchId(), 
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		// RTC_WAKEUP takes wall-clock milliseconds and wakes the device; a time already past makes
		// the alarm go off at once.
		getAlarmManager(context).set(AlarmManager.RTC_WAKEUP, aBean.getRemindTime(), alarmIntent);
	}
	
	/**
	 * Removes the row, then cancels the alarm; both steps go only by the bean's match id.
	 */
	public static void deleteReminder(ReminderBean aBean, Context context) {
		ReminderDBAdapter mDbHelper = new ReminderDBAdapter(context);
		mDbHelper.open();
		mDbHelper.delete(aBean.getMatchId());
		mDbHelper.close();
		cancelReminder(aBean, context);
	}

	public static void cancelReminder(ReminderBean aBean, Context context) {
		Intent intent = new Intent(ReminderReceiver.ACTION_NAME);
		StringBuilder sb = new StringBuilder();
		sb.append("2010年南非世界杯赛事提醒 : ")
		.append(aBean.getText())
		.append(" 将于 ")
		.append(aBean.getDays()).append(" 天 ")
		.append(aBean.getHours()).append(" 小时  ")
		.append(aBean.getMinutes()).append(" 分钟 后开始.");
		intent.putExtra(ReminderReceiver.EXTRA_REMINDER_TEXT, sb.toString());
		// Same action and request code as setReminder, so this refers to the alarm set for the
		// match even if the text extra differs.
		PendingIntent alarmIntent = PendingIntent.getBroadcast(context, aBean.getMatchId(), 
				intent, 0);
		getAlarmManager(context).cancel(alarmIntent);
	}

	/**
	 * Re-arms an alarm for each stored reminder from its saved time; matches with no row get none.
	 */
	public static void setAllReminder(Context context) {
		ArrayList<ReminderBean> reminders = loadReminders(context);
		for (ReminderBean aBean : reminders) {
			setReminder(aBean, context);
		}
	}
	
	public static ArrayList<ReminderBean> loadReminders(Context context) {
		ReminderDBAdapter mDbHelper = new ReminderDBAdapter(context);
		mDbHelper.open();
		ArrayList<ReminderBean> result = mDbHelper.loadReminders();
		mDbHelper.close();
		return result;
	}
	/**
	 * Returns null when the match has no stored reminder.
	 */
	public static ReminderBean loadAReminder(int match_id, Context context) {
		ReminderDBAdapter mDbHelper = new ReminderDBAdapter(context);
		mDbHelper.open();
		ReminderBean result = mDbHelper.loadReminder(match_id);
		mDbHelper.close();
		return result;
	}
}
