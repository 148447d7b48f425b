/*
 * Shows one arena in detail. It reads the arena id from the launching intent and opens an
 * ArenaDBAdapter just long enough to load that single row. It then fills the layout's text views,
 * the HTML info block and a picture looked up by id. The match list button starts a view intent
 * for matches at the same arena, so the id read here is shared by the screen and the button.
 */
package org.calritra.android.matchguide.arena;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.util.drawable.DrawableUtil;
import org.calritra.android.matchguide.util.view.ViewUtil;

public class ArenaDetailActivity extends Activity {
	
	/** Standard Android MIME Type of Arena Detail */
	public static final String _MIME_TYPE = "vnd.android.cursor.item/vnd.calritra.matchguide.arena";
	/** Standard Android MIME Type Extra of Arena Detail associated with Arena ID */
	public static final String EXTRA_ARENA_ID = "AREANA_ID";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.arena_detail); // Setup the layout for this activity.
        fillData();
    }
	
	/**
	 * Fill in the View using the Data Bean Object.
	 */
	private void fillData() {
		// Falls back to 0 when the intent carries no arena id; the rest of the method then works
		// with that 0.
		final int _id = getIntent().getIntExtra(EXTRA_ARENA_ID, 0);
		
		ArenaDBAdapter adapter = new ArenaDBAdapter(this);
		adapter.open();
		ArenaBean aBean = adapter.loadAArena(_id);
		// The adapter is closed before any view is touched; the bean already holds the loaded
		// values, so filling the views needs no open database.
		adapter.close();
		
		// loadAArena returns null when no row has this id; the views then keep their layout
		// contents, but the button below is still wired.
		if(aBean!=null){
			ViewUtil.setTextViewText(this, R.id.detail_arena_name, aBean.getNameCn() + " ( " + aBean.getNameEn() + " )");
			ViewUtil.setTextViewText(this, R.id.detail_city_name, aBean.getCityNameCn() + " ( " + aBean.getCityNameEn() + " )");
			ViewUtil.setTextViewText(this, R.id.detail_country_name, aBean.getCountryNameCn() + " ( " + aBean.getCountryNameEn() + " )");
			
			ViewUtil.setTextViewText(this, R.id.detail_capacity, aBean.getCapacity());
			ViewUtil.setTextViewText(this, R.id.detail_arena_finish_time, aBean.getTimeComplete());
			ViewUtil.setTextViewText(this, R.id.detail_arena_status, aBean.getStatus());
			ViewUtil.setHTMLText(this, R.id.detail_arena_info, aBean.getDetail());

			// The image is found by a name built from the id, e.g. id 3 gives "arena_3.png" in the
			// assets.
			Drawable drawable = DrawableUtil.loadDrawableFromAsset(this, "arena_" + aBean.getId() + ".png");
			ViewUtil.setImageView(this, R.id.arena_big_img, drawable);
		}
		
		Button matchesButton = (Button) findViewById(R.id.match_list_button);
		matchesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setType("vnd.android.cursor.item/vnd.calritra.matchguide.matchList");
				// Passes the id read from the intent, not the bean's id, under a different extra
				// key than the one this activity reads.
				intent.putExtra("ARENA_ID", _id);
				startActivity(intent);
			}
		});
	}
}
