/*
 * Lists matches, filtered by the team and arena ids passed in the Intent, with a reminder icon on
 * matches that have a saved reminder. initData loads both lists through MatchDBAdapter and
 * installs a MatchAdapter that builds each row. A long press on a row records its position in
 * currentSelected and offers one menu item. Choosing that item loads or builds a ReminderBean,
 * opens ReminderSettingDialog, then reloads the lists.
 */
package org.calritra.android.matchguide.match;

import android.app.Activity;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnCreateContextMenuListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Date;

import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.reminder.ReminderBean;
import org.calritra.android.matchguide.reminder.ReminderManager;
import org.calritra.android.matchguide.reminder.ReminderSettingDialog;
import org.calritra.android.matchguide.util.string.StringUtil;
import org.calritra.android.matchguide.util.view.ViewUtil;

/**
 * 赛事列表
 * 
 */
public class MatchListActivity extends ListActivity {

	/**
	 * Both lists are replaced on each initData call and are read by the adapter and by the
	 * context-menu handler.
	 */
	ArrayList<MatchBean> matches;
	ArrayList<Integer> reminderMatchIds;
	/**
	 * A row's context-menu listener sets this to that row's position, and onContextItemSelected
	 * reads it. It stays -1 until a menu has opened.
	 */
	int currentSelected = -1;

	public static final String _MIME_TYPE = "vnd.android.cursor.item/vnd.calritra.matchguide.matchList";

	public static final String EXTRA_TEAM_ID = "TEAM_ID";
	public static final String EXTRA_ARENA_ID = "ARENA_ID";

	public static final int VIEW_REMINDER_ID = Menu.FIRST + 1;
	public static final int SET_REMINDER_ID = Menu.FIRST + 2;
	public final static int DELETE_REMINDER_ID = Menu.FIRST + 3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
	}

	public void initData() {
		// A missing extra gives 0, which loadMatches takes as no filter.
		int team_id = getIntent().getIntExtra(EXTRA_TEAM_ID, 0);
		int arena_id = getIntent().getIntExtra(EXTRA_ARENA_ID, 0);
		
		MatchDBAdapter adapter = new MatchDBAdapter(MatchListActivity.this);
		adapter.open();
		matches = adapter.loadMatches(team_id, arena_id);
		reminderMatchIds = adapter.loadReminders();
		adapter.close();
		// Each call builds a new adapter over the freshly loaded list, which redraws the rows.
		setListAdapter(new MatchAdapter(this));
	}

	class MatchAdapter extends ArrayAdapter {

		Activity context;
		LayoutInflater mInflater;

		@SuppressWarnings("unchecked")
		public MatchAdapter(Activity context) {
			super(context, R.layout.match_row, matches);
			this.context = context;
			mInflater = LayoutInflater.from(this.context);
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = mInflater.inflate(R.layout.match_row, null);

			final MatchBean aBean = matches.get(position);
			fillInView(aBean, view);

			// The listener captures this row's position so the menu handler knows which match was
			// long-pressed.
			view.setOnCreateContextMenuListener(new OnCreateContextMenuListener() {
				public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
					currentSelected = position;
					menu.add(Menu.NONE, VIEW_REMINDER_ID, Menu.NONE, "赛事提醒设置");
					menu.setHeaderTitle("赛事提醒");
				}
			});

			return view;
		}

		private void fillInView(MatchBean aBean, View view) {
			if(aBean == null || view == null) {
				return;
			}

			String matchName = aBean.getTeamA().getNameCn() + " VS " + aBean.getTeamB().getNameCn();
			ViewUtil.setTextViewText(view, R.id.match_teams_in_row, matchName);
			ViewUtil.setTextViewText(view, R.id.match_type_in_row, aBean.getMatchGroupType());

			fillDateTimeInfo(aBean.getMatchDate(), aBean.getMatchTime(), view);

			ViewUtil.setTextViewText(view, R.id.match_arena_in_row, aBean.getArena().getNameCn());
			ViewUtil.setTextViewText(view, R.id.match_seq_in_list, "" + aBean.getMatchSeq());

			// The icon shows only for matches whose id is in the reminder list. Otherwise it keeps
			// the visibility set in the layout.
			if(reminderMatchIds.contains(aBean.getId())){
				ImageView iv = (ImageView) view.findViewById(R.id.match_reminder_icon);
				iv.setVisibility(View.VISIBLE);
			}
		}

		private void fillDateTimeInfo(String date, String time, View view) {
			if(date == null || time == null){
				return;
			}
			// The stored date is joined after a fixed year prefix and before the time, so
			// parseAndFormat gets a full date-time. Its three results fill the date, the bracketed
			// day and the time, and a null result leaves these views as laid out.
			String[] _dates = StringUtil.parseAndFormat("2010-" + date + " " + time);

			if (_dates != null) {
				ViewUtil.setTextViewText(view, R.id.match_date_in_row, _dates[0]);
				ViewUtil.setTextViewText(view, R.id.match_day_in_row, "[" + _dates[1] + "] ");
				ViewUtil.setTextViewText(view, R.id.match_time_in_row, _dates[2]);
			}
		}
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		if(item.getItemId() == VIEW_REMINDER_ID) {
			MatchBean aMatch = matches.get(currentSelected);
			ReminderBean aReminder = ReminderManager.loadAReminder(aMatch.getId(), this);
			
			// matchTime is parsed from the same year-prefixed string and later sets the remind
			// time.
			Date matchTime = StringUtil.parse("2010-" + aMatch.getMatchDate() + " " + aMatch.getMatchTime());
			// With no saved reminder, a default one is built. Its offset is 0 days, 0 hours and 30
			// minutes. The text holds the team names plus the formatted date, day and time.
			if(aReminder == null) {
				aReminder = new ReminderBean();
				
				String text = aMatch.getTeamA().getNameCn() + " VS " + aMatch.getTeamB().getNameCn();
				String[] _dates = StringUtil.parseAndFormat("2010-" + aMatch.getMatchDate() + " " + aMatch.getMatchTime());
				
				text += " " + _dates[0] + " [" + _dates[1] + "] " + _dates[2]; 				
				aReminder.setText(text);
				aReminder.setMatchId(aMatch.getId());
				aReminder.setDays(0);
				aReminder.setHours(0);
				aReminder.setMinutes(30);
			}
			// The dialog takes the lead off the remind time, so the remind time starts at the match
			// start in milliseconds, also for a saved reminder, which holds the start less its lead.
			aReminder.setRemindTime(matchTime.getTime());
			
			ReminderSettingDialog dialog = new ReminderSettingDialog(MatchListActivity.this, aReminder);
			dialog.show();
			
			//Refresh the view
			initData();
		}

		// The base call still runs after the reminder handling, so this method returns whatever
		// the superclass returns for the item.
		return super.onContextItemSelected(item);
	}
}
