/*
 * Lists every arena. onCreate first loads all rows into the arenas list through ArenaDBAdapter,
 * then builds an ArrayAdapter over that same list. Each row shows the arena's names, its city and
 * country, its id and an asset image. Tapping a row opens ArenaDetailActivity by its MIME type,
 * with the arena id as the extra.
 */
package org.calritra.android.matchguide.arena;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.util.drawable.DrawableUtil;

public class ArenaList extends ListActivity{
	
	/**
	 * Filled by initData and read both by the adapter's constructor and by getView, so it must be
	 * loaded before the adapter exists.
	 */
	ArrayList<ArenaBean> arenas;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter is built, because the ArenaAdapter constructor passes arenas
        // to ArrayAdapter, which takes its row count from it.
        initData();
        ArenaAdapter adapter = new ArenaAdapter(this);
        setListAdapter(adapter);
    }
    
    /**
     * Initialize needed data.
     */
    public void initData(){
    	ArenaDBAdapter adapter = new ArenaDBAdapter(this);
    	adapter.open();
    	arenas = adapter.loadAllData();
    	adapter.close();
    }
    
	/**
	 * Fill in the View using the Data Bean Object.
	 */
    class ArenaAdapter extends ArrayAdapter{
    	
    	Activity context;
    	LayoutInflater mInflater;

        /**
         * The unchecked warning comes from extending the raw ArrayAdapter type.
         */
        @SuppressWarnings("unchecked")
		public ArenaAdapter(Activity context){
            super(context, R.layout.arena_row, arenas);
            this.context = context;
            mInflater = LayoutInflater.from(context);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // A new row view is inflated on every call; convertView is not reused.
            View li = mInflater.inflate(R.layout.arena_row, null);

            ImageView image = (ImageView)li.findViewById(R.id.arena_img);
            TextView name = (TextView)li.findViewById(R.id.arena_name);
            TextView name_en = (TextView)li.findViewById(R.id.arena_name_en);
            TextView cityName = (TextView)li.findViewById(R.id.arena_city_name);
            TextView countryName = (TextView)li.findViewById(R.id.arena_country_name);
            TextView id = (TextView)li.findViewById(R.id.arena_id);
            
    		// The position is within range because ArrayAdapter counts the same arenas list.
    		final ArenaBean aBean = arenas.get(position);
    		
            name.setText(aBean.getNameCn());
            name_en.setText(aBean.getNameEn());
            // Joins the label and both names, e.g. "City:" + the Chinese name + "( " + the English
            // name + " )".
            cityName.setText( getString(R.string.city) + ":" + aBean.getCityNameCn() + "( " + aBean.getCityNameEn() +" )");
            countryName.setText( getString(R.string.country) + ":" + aBean.getCountryNameCn() + "( " + aBean.getCountryNameEn() +" )");
            id.setText(String.valueOf(aBean.getId()));
            
            image.setImageDrawable(DrawableUtil.loadDrawableFromAsset(context, "arena_" + aBean.getId() + ".png"));
            li.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setType(ArenaDetailActivity._MIME_TYPE);
					// Uses the extra key that ArenaDetailActivity reads, so the detail screen gets
					// this row's id.
					intent.putExtra(ArenaDetailActivity.EXTRA_ARENA_ID, aBean.getId());
					startActivity(intent);
				}
            });

            return li;
        }
    }

}
