/*
 * Dialog that edits the reminder for one match: it shows the bean's text and its current lead in
 * days, hours and minutes, and its three buttons save, delete or just close. Saving turns the lead
 * into an alarm time by subtracting it from the bean's time, then stores and schedules the
 * reminder through ReminderManager. After a save or delete it asks the MatchListActivity that
 * opened it to reload its data before dismissing.
 */
package org.calritra.android.matchguide.reminder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.match.MatchListActivity;

public class ReminderSettingDialog extends Dialog {
	private static final String TAG = "ReminderSettingDialog";
	/**
	 * Refreshed after a save or delete; the constructor casts the context, so the dialog must be
	 * built from a MatchListActivity or construction throws ClassCastException.
	 */
	MatchListActivity parentActivity;
	/**
	 * Edited in place: saving overwrites its time and lead values before storing it.
	 */
	ReminderBean reminderBean;
	public ReminderSettingDialog(Context context, ReminderBean aBean) {
		super(context);
		this.parentActivity = (MatchListActivity) context;
		this.reminderBean = aBean;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.reminder_setting);
		this.setTitle("赛事提醒设置");
		Button yesButton = (Button) this.findViewById(R.id.reminder_save);
		Button deleteButton = (Button) this.findViewById(R.id.reminder_delete);
		Button cancelButton = (Button) this.findViewById(R.id.reminder_cancel);
		TextView textView = (TextView) this.findViewById(R.id.reminder_set_match_name);
		textView.setText(reminderBean.getText());

		// Each field starts with the bean's current lead as plain digits.
		EditText _dayText = (EditText) this.findViewById(R.id.reminder_bf_day);
		_dayText.setText(String.valueOf(reminderBean.getDays()));

		EditText _hourText = (EditText) this.findViewById(R.id.reminder_bf_hour);
		_hourText.setText(String.valueOf(reminderBean.getHours()));

		EditText _minuteText = (EditText) this.findViewById(R.id.reminder_bf_minute);
		_minuteText.setText(String.valueOf(reminderBean.getMinutes()));

		yesButton.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				// The fields are looked up again here, reading whatever the user typed when Save
				// is pressed.
				EditText dayText = (EditText) ReminderSettingDialog.this.findViewById(R.id.reminder_bf_day);
				EditText hourText = (EditText) ReminderSettingDialog.this.findViewById(R.id.reminder_bf_hour);
				EditText minuteText = (EditText) ReminderSettingDialog.this.findViewById(R.id.reminder_bf_minute);
				// an empty field counts as zero
				int day = Integer.parseInt(dayText.getText()==null || dayText.getText().length()==0 ? "0" : dayText.getText().toString());
				int hour = Integer.parseInt(hourText.getText()==null || hourText.getText().length()==0 ? "0" : hourText.getText().toString());
				int minute = Integer.parseInt(minuteText.getText()==null || minuteText.getText().length()==0 ? "0" : minuteText.getText().toString());
				// The bean holds the match start (MatchListActivity sets it), and the lead is taken off it.
				long time = reminderBean.getRemindTime();
				// The L factors keep the arithmetic in long. Example: 1 day, 2 hours and 30
				// minutes subtracts 86,400,000 + 7,200,000 + 1,800,000 = 95,400,000 ms.
				time = time - day*24L*60L*60L*1000L - hour*60L*60L*1000L - minute*60L*1000L;
				reminderBean.setRemindTime(time);
				reminderBean.setDays(day);
				reminderBean.setHours(hour);
				reminderBean.setMinutes(minute);
				
				// addReminder replaces the stored row and the alarm for this match before the list
				// reloads, so the list shows the new state.
				ReminderManager.addReminder(reminderBean, ReminderSettingDialog.this.getContext());
				parentActivity.initData();
				ReminderSettingDialog.this.dismiss();

			}
		});
		
		cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				ReminderSettingDialog.this.dismiss();
			}
		});
		
		deleteButton.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				// Deletes the row and cancels the alarm for the bean's match id, whether or not a
				// reminder was saved for it.
				ReminderManager.deleteReminder(reminderBean, ReminderSettingDialog.this.getContext());
				parentActivity.initData();
				ReminderSettingDialog.this.dismiss();
			}
		});
	}
}
