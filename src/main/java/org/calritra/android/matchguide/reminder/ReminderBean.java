/*
 * Holds one stored reminder for a match. days, hours and minutes keep the lead time as entered,
 * and remindTime keeps the resulting alarm instant. The two are set separately, so nothing here
 * keeps them consistent. For example, a lead of 0 d 1 h 15 min on a match starting at M gives
 * remindTime M − 4,500,000 ms.
 */
package org.calritra.android.matchguide.reminder;

/**
 * One T_REMINDER row: the match, how long before it the reminder fires, and the wall-clock time in
 * milliseconds the alarm is set for.
 */
public class ReminderBean {
	private int matchId;
	private int days;
	private int hours;
	private int minutes;
	private int remindType;
	private int status;
	/**
	 * Epoch milliseconds, the form AlarmManager takes. It is a long because such values overflow
	 * int.
	 */
	private long remindTime;
	private String text;

	public ReminderBean() {
		super();
	}

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public int getDays() {
		return days;
	}

	public void setDays(int days) {
		this.days = days;
	}

	public int getHours() {
		return hours;
	}

	public void setHours(int hours) {
		this.hours = hours;
	}

	public int getMinutes() {
		return minutes;
	}

	public void setMinutes(int minutes) {
		this.minutes = minutes;
	}

	public int getRemindType() {
		return remindType;
	}

	public void setRemindType(int remindType) {
		this.remindType = remindType;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getRemindTime() {
		return remindTime;
	}

	public void setRemindTime(long remindTime) {
		this.remindTime = remindTime;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}
