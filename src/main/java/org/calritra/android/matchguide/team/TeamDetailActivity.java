/*
 * Reads the team id from the launching intent and loads that team through TeamDBAdapter. It then
 * fills the flag, names, record and HTML detail views, and wires the buttons, which pass on the
 * team or coach id. The adapter is closed before any view is touched, because the TeamBean already
 * holds all the data shown.
 */
package org.calritra.android.matchguide.team;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.coach.CoachBean;
import org.calritra.android.matchguide.util.drawable.DrawableUtil;
import org.calritra.android.matchguide.util.view.ViewUtil;

/**
 * Shows one team picked by the int extra under EXTRA_TEAM_ID ("TEAM_ID"). Its buttons open coach,
 * athlete and match screens by implicit intents matched on MIME type.
 */
public class TeamDetailActivity extends Activity {
	/**
	 * TeamListActivity sets this same type on the intent it sends to open this screen.
	 */
	public static final String _MIME_TYPE = "vnd.android.cursor.item/vnd.calritra.matchguide.team";
	public static final String EXTRA_TEAM_ID = "TEAM_ID";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.team_detail);
		
		fillData();
	}
	
	private void fillData() {
		// A missing extra gives 0, so unless t_team holds a row with _id 0, loadATeam returns null
		// and nothing is filled.
		final int _id = getIntent().getIntExtra(EXTRA_TEAM_ID, 0);
		
		TeamDBAdapter adapter = new TeamDBAdapter(this);
		adapter.open();
		final TeamBean aBean = adapter.loadATeam(_id);
		adapter.close();
		
		// With no team, the views keep their layout defaults and no button gets a click listener.
		if (aBean != null) {
			// The flag is an asset named after the team id; for id 7 this is "team_7_flag.png".
			Drawable drawable = DrawableUtil.loadDrawableFromAsset(this, "team_" + aBean.getId() + "_flag.png");
			ViewUtil.setImageView(this, R.id.team_img_in_detail, drawable);
			ViewUtil.setTextViewText(this, R.id.team_name_in_detail, aBean.getNameCn());
			ViewUtil.setTextViewText(this, R.id.team_name_en_in_detail, aBean.getNameEn());
			ViewUtil.setHTMLText(this, R.id.team_record_in_detail, aBean.getBestRecordInThis());
			
			final CoachBean coachBean = aBean.getCoach();
			// The coach name and coach button are wired only when the team row had a coach_id
			// above 0.
			if (coachBean != null) {
				ViewUtil.setTextViewText(this, R.id.coach_name_in_detail, coachBean.getNameCnAbbr());
				
				Button coachButton = (Button) findViewById(R.id.coach_detail_button);
				coachButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();  
		                intent.setAction(Intent.ACTION_VIEW);     
		                intent.setType("vnd.android.cursor.item/vnd.calritra.matchguide.coach"); 
		                // The coach screen receives the coach id under the key "COACH_ID".
		                intent.putExtra("COACH_ID", coachBean.getId());
		                startActivity(intent);
					}
				});
			}
			
			Button athletesButton = (Button) findViewById(R.id.athlete_list_button);
			athletesButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();  
	                intent.setAction(Intent.ACTION_VIEW);     
	                intent.setType("vnd.android.cursor.item/vnd.calritra.matchguide.athletesInTeam"); 
	                // The id sent is the one this screen was started with, together with the team
	                // name for display.
	                intent.putExtra("TEAM_ID", _id);
	                intent.putExtra("TEAM_NAME", aBean.getNameCn());
	                startActivity(intent);
				}
			});
			
			Button matchesButton = (Button) findViewById(R.id.match_list_button);
			matchesButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();  
	                intent.setAction(Intent.ACTION_VIEW);     
	                intent.setType("vnd.android.cursor.item/vnd.calritra.matchguide.matchList"); 
	                intent.putExtra("TEAM_ID", _id);
	                // The match list receives only the team id, with no name.
	                startActivity(intent);
				}
			});
			
			ViewUtil.setHTMLText(this, R.id.team_info_in_detail, aBean.getDetail());
		}
	}
}
