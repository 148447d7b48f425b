/*
 * Activity that shows one athlete's full profile. onCreate sets the layout and then calls
 * fillData. fillData reads the athlete id from the intent, opens an AthleteDBAdapter, loads the
 * athlete, closes the adapter, then writes each field into its view by id. The five long fields
 * are set as HTML and the rest as plain text. If no athlete matches, the views keep whatever the
 * layout defines.
 */
package org.calritra.android.matchguide.athlete;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.util.drawable.DrawableUtil;
import org.calritra.android.matchguide.util.view.ViewUtil;

/**
 * 根据id在本地数据库读取一条athlete的详细信息，然后调用athlete_detail.xml进行展示
 * 
 */
public class AthleteDetailActivity extends Activity {
	/**
	 * Intent extra key whose value is read as an int.
	 */
	public static final String EXTRA_ATHLETE_ID = "ATHLETE_ID";
	/**
	 * AthleteListActivity puts this type on its ACTION_VIEW intent, so the list reaches this
	 * screen by MIME type rather than by class.
	 */
	public static final String _MIME_TYPE = "vnd.android.cursor.item/vnd.calritra.matchguide.athlete";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before fillData, because ViewUtil looks up the views by id in this layout.
		setContentView(R.layout.athlete_detail);

		fillData();
	}

	private void fillData() {
		// Defaults to 0 when the extra is absent, and loadAAthlete then looks up id 0.
		int _id = getIntent().getIntExtra(EXTRA_ATHLETE_ID, 0);

		AthleteDBAdapter dbOp = new AthleteDBAdapter(this);
		dbOp.open();
		AthleteBean aBean = dbOp.loadAAthlete(_id);
		// Closed right after loading; the bean is already built in memory, so the views below need
		// no open database.
		dbOp.close();

		// Null means no athlete row matched, or its team had no t_team row.
		if (aBean != null) {
			// The image asset name comes from the id; for example, id 12 gives "athlete_12.png".
			Drawable img = DrawableUtil.loadDrawableFromAsset(this, "athlete_" + aBean.getId() + ".png");
			ViewUtil.setImageView(this, R.id.athlete_img_in_detail, img);
			ViewUtil.setTextViewText(this, R.id.athlete_name_abbr_in_detail, aBean.getNameCnAbbr());
			ViewUtil.setTextViewText(this, R.id.athlete_name_cn_in_detail, aBean.getNameCn());
			ViewUtil.setTextViewText(this, R.id.athlete_name_en_in_detail, aBean.getNameEn());
			// getTeam cannot be null here, because loadAAthlete sets a team on every bean it
			// returns.
			ViewUtil.setTextViewText(this, R.id.athlete_team_name_in_detail, aBean.getTeam().getNameCn());
			ViewUtil.setTextViewText(this, R.id.athlete_height_in_detail, aBean.getHeight());
			ViewUtil.setTextViewText(this, R.id.athlete_weight_in_detail, aBean.getWeight());
			ViewUtil.setTextViewText(this, R.id.athlete_from_where_in_detail, aBean.getFromWhere());
			ViewUtil.setTextViewText(this, R.id.athlete_born_date_in_detail, aBean.getBornDate());
			ViewUtil.setTextViewText(this, R.id.athlete_position_in_detail, aBean.getPosition());
			ViewUtil.setTextViewText(this, R.id.athlete_perhaps_number_in_detail, aBean.getPerhapsNumber());
			ViewUtil.setTextViewText(this, R.id.athlete_club_in_detail, aBean.getFromClub());
			// These long fields are stored with markup and rendered as HTML rather than as plain
			// text.
			ViewUtil.setHTMLText(this, R.id.athlete_honorroll_in_detail, aBean.getHonorroll());
			ViewUtil.setHTMLText(this, R.id.athlete_feature_in_detail, aBean.getFeature());
			ViewUtil.setHTMLText(this, R.id.athlete_detail_in_detail, aBean.getDetail());
			ViewUtil.setHTMLText(this, R.id.athlete_national_team_history_in_detail, aBean.getNationalTeamHistory());
			ViewUtil.setHTMLText(this, R.id.athlete_club_history_in_detail, aBean.getClubHistory());
		}
	}
}
