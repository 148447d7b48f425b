/*
 * Shows one coach's details. onCreate sets the layout, and fillData reads the coach id from the
 * launching Intent, loads that coach through a short-lived CoachDBAdapter and fills the image,
 * title and text views.
 */
package org.calritra.android.matchguide.coach;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.util.drawable.DrawableUtil;
import org.calritra.android.matchguide.util.view.ViewUtil;

public class CoachDetailActivity extends Activity {

	public static final String _MIME_TYPE = "vnd.android.cursor.item/vnd.calritra.matchguide.coach";

	public static final String EXTRA_COACH_ID = "COACH_ID";

	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.coach_detail);

		fillData();
	}

	private void fillData() {
		// Without the extra the id is 0. When no coach has that id, loadACoach returns null and
		// the views keep their layout content.
		int _id = getIntent().getIntExtra(EXTRA_COACH_ID, 0);
		CoachDBAdapter adapter = new CoachDBAdapter(CoachDetailActivity.this);
		adapter.open();
		CoachBean aBean = adapter.loadACoach(_id);
		adapter.close();

		if (aBean != null) {
			// The picture comes from an asset named after the id, so coach 7 loads coach_7.png.
			Drawable drawable = DrawableUtil.loadDrawableFromAsset(this,
					"coach_" + aBean.getId() + ".png");
			ViewUtil.setImageView(this, R.id.coach_img_in_detail, drawable);

			setTitle("教练信息-" + aBean.getNameCnAbbr());
			ViewUtil.setTextViewText(this, R.id.coach_name_abbr_in_detail, aBean.getNameCnAbbr());
			ViewUtil.setTextViewText(this, R.id.coach_name_cn_in_detail, aBean.getNameCn());
			ViewUtil.setTextViewText(this, R.id.coach_name_en_in_detail, aBean.getNameEn());
			ViewUtil.setTextViewText(this, R.id.coach_born_place_in_detail, aBean.getFromWhere());
			ViewUtil.setTextViewText(this, R.id.coach_born_date_in_detail, aBean.getBornDate());
			// History and detail go through setHTMLText, so their stored text is treated as HTML.
			ViewUtil.setHTMLText(this, R.id.coach_history_in_detail, aBean.getHisRecord());
			ViewUtil.setHTMLText(this, R.id.coach_info_in_detail, aBean.getDetail());
		}
	}
}
