/*
 * ListActivity that lists the athletes of one team and opens a detail screen when a row is
 * clicked. onCreate calls initData first and builds the adapter after it. The adapter keeps the
 * athletes list as it is at construction, and initData replaces that field, so reversing the order
 * would show an empty list. Each row is inflated fresh and filled from its AthleteBean. Its click
 * listener sends an ACTION_VIEW intent carrying AthleteDetailActivity's MIME type and the athlete
 * id.
 */
package org.calritra.android.matchguide.athlete;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.util.drawable.DrawableUtil;
import org.calritra.android.matchguide.util.view.ViewUtil;

/*
 * show the athletes of one team in local database
 */
@SuppressWarnings("rawtypes")
public class AthleteListActivity extends ListActivity {
	public static final String EXTRA_TEAM_ID = "TEAM_ID";
	public static final String EXTRA_TEAM_NAME = "TEAM_NAME";
	public static final String _MIME_TYPE = "vnd.android.cursor.item/vnd.calritra.matchguide.athletesInTeam";

	/**
	 * Starts empty, so the list shows no rows when no valid team id arrives.
	 */
	ArrayList<AthleteBean> athletes = new ArrayList<AthleteBean>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initData();

		setListAdapter(new AthleteAdapter(this));
	}

	public void initData() {
		// A missing team id defaults to 0, which the check below treats as no team.
		int team_id = getIntent().getIntExtra(EXTRA_TEAM_ID, 0);
		String team_name = getIntent().getStringExtra(EXTRA_TEAM_NAME);

		// set title
		if (team_name != null)
			setTitle(team_name);

		// Ids of 0 or below skip the database entirely and keep the empty list.
		if (team_id > 0) {
			AthleteDBAdapter dbOp = new AthleteDBAdapter(this);
			dbOp.open();
			athletes = dbOp.loadAthletesInATeam(team_id);
			dbOp.close();
		}
	}

	/**
	 * Raw ArrayAdapter backed by the athletes list. getView reads athletes by position directly
	 * instead of calling getItem.
	 */
	class AthleteAdapter extends ArrayAdapter {
		Activity context;
		LayoutInflater mInflater;

		@SuppressWarnings("unchecked")
		public AthleteAdapter(Activity context) {
			// Passes the athletes list that exists at this moment, which is why initData must
			// already have run.
			super(context, R.layout.athlete_row, athletes);
			this.context = context;
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is never reused. Inflating with
			// a null parent means the row has no parent layout params.
			View view = mInflater.inflate(R.layout.athlete_row, null);

			AthleteBean aBean = athletes.get(position);
			fillInView(aBean, view);
			// Copied into a final local so the anonymous listener can capture it.
			final int athleteId = aBean.getId();
			// when click on item of athlete list
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					// Targets the detail screen by MIME type rather than by class, matching
					// AthleteDetailActivity._MIME_TYPE.
					intent.setType(AthleteDetailActivity._MIME_TYPE);
					intent.putExtra(AthleteDetailActivity.EXTRA_ATHLETE_ID, athleteId);
					startActivity(intent);
				}
			});
			return view;
		}

		private void fillInView(AthleteBean aBean, View view) {
			// Does nothing if either the bean or the view is null.
			if (aBean != null && view != null) {
				// Uses the same asset naming as the detail screen, so one image file serves both;
				// for example, id 12 gives "athlete_12.png".
				Drawable img = DrawableUtil.loadDrawableFromAsset(AthleteListActivity.this, "athlete_" + aBean.getId() + ".png");
				ViewUtil.setImageView(view, R.id.athlete_img_in_row, img);
				ViewUtil.setTextViewText(view, R.id.athlete_name_in_row, aBean.getNameCnAbbr());
				ViewUtil.setTextViewText(view, R.id.athlete_name_en_in_row, aBean.getNameEn());
				ViewUtil.setTextViewText(view, R.id.athlete_born_date_in_row, aBean.getBornDate());
				ViewUtil.setTextViewText(view, R.id.athlete_height_in_row, aBean.getHeight());
				ViewUtil.setTextViewText(view, R.id.athlete_weight_in_row, aBean.getWeight());
				ViewUtil.setTextViewText(view, R.id.athlete_position_in_row, aBean.getPosition());
				ViewUtil.setTextViewText(view, R.id.athlete_perh_number_in_row, aBean.getPerhapsNumber());
			}
		}
	}
}
