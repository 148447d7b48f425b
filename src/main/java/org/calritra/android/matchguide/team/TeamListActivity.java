/*
 * Loads every group through GroupDBAdapter and builds a scrolling page with one table per group.
 * Each table row shows up to two teams, each with a flag and a name. Tapping a team sends an
 * implicit ACTION_VIEW intent with the team's MIME type and id, which opens TeamDetailActivity.
 */
package org.calritra.android.matchguide.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.group.GroupBean;
import org.calritra.android.matchguide.group.GroupDBAdapter;
import org.calritra.android.matchguide.util.drawable.DrawableUtil;

public class TeamListActivity extends Activity {
	/**
	 * This list is replaced by the result of loadAllGroups in _init.
	 */
	ArrayList<GroupBean> groups = new ArrayList<GroupBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		_init();
	}
	
	private void _init() {
		GroupDBAdapter adapter = new GroupDBAdapter(this);
		adapter.open();
		groups = adapter.loadAllGroups();
		adapter.close();
		
		// The page is built off-screen and becomes the content view only after every group table
		// has been added.
		ScrollView sView = (ScrollView)LayoutInflater.from(this).inflate(R.layout.team_group, null);
		LinearLayout ll = (LinearLayout) sView.findViewById(R.id.groupMain);

		for(GroupBean aGroup : groups) {
			View aView = initAGroup(aGroup);
			ll.addView(aView);
		}

    	setContentView(sView);
	}
	
	/**
	 * Pairs teams into rows; for 5 teams the rows hold (0,1), (2,3) and (4). A null team list
	 * gives a table with only the group name.
	 */
	private View initAGroup(GroupBean aGroup) {
		LayoutInflater mInflater = LayoutInflater.from(this);
		
		TableLayout li = (TableLayout) mInflater.inflate(R.layout.team_group_2, null);

		TextView textGroupName = (TextView) li.findViewById(R.id.group_name);
		textGroupName.setText(aGroup.getName());
		
		ArrayList<TeamBean> teams = aGroup.getTeams();
		
		// two teams per table row
		for(int i=0; teams!=null && i<teams.size(); ) {
			TableRow aRow = (TableRow) mInflater.inflate(R.layout.team_group_1, null);
			
			LinearLayout l1 = (LinearLayout) aRow.findViewById(R.id.div_team_group_1);
			// The index moves forward inside the get calls, which is why the loop header has no
			// step part.
			TeamBean aTeamLeft = teams.get(i++);
			initATeam(aTeamLeft, l1);
			
			// With an odd count, the last row's right cell is left as it was inflated.
			if(i < teams.size()) {
				LinearLayout l2 = (LinearLayout) aRow.findViewById(R.id.div_team_group_2);
				TeamBean aTeamRight = teams.get(i++);
				initATeam(aTeamRight, l2);
			}

			li.addView(aRow);
		}
		
		return li;
	}
	
	/**
	 * Fills the given cell in place; the returned view is the same cell, and the caller does not
	 * use it.
	 */
	private View initATeam(final TeamBean aBean, LinearLayout ll) {
		ImageView image = (ImageView) ll.findViewById(R.id.team_flag_img_in_group_1);
		image.setImageDrawable(DrawableUtil.loadDrawableFromAsset(this, "team_" + aBean.getId() + "_flag.png"));
		
		TextView text = (TextView) ll.findViewById(R.id.team_name_in_group_1);
		text.setText(aBean.getNameCn());
		
		ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();  
                intent.setAction(Intent.ACTION_VIEW);     
                // This type and the "TEAM_ID" key must stay equal to TeamDetailActivity._MIME_TYPE
                // and EXTRA_TEAM_ID.
                intent.setType("vnd.android.cursor.item/vnd.calritra.matchguide.team"); 
                intent.putExtra("TEAM_ID", aBean.getId());
                startActivity(intent);
			}
			
		});
		
		return ll;
	}
}
