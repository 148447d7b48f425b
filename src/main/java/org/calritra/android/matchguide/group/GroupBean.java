/*
 * Holds a group's id and name, plus a list of teams that addTeam appends to in call order.
 */
package org.calritra.android.matchguide.group;

import java.util.ArrayList;

import org.calritra.android.matchguide.team.TeamBean;

/**
 * One group of the tournament with its teams in the order they were added.
 */
public class GroupBean {
	private int id;
	private String name;
	/**
	 * Created empty at construction so addTeam never meets null. getTeams returns this same list,
	 * so changes made through it show up in the group.
	 */
	private ArrayList<TeamBean> teams = new ArrayList<TeamBean>();

	public GroupBean(int _id, String _name) {
		this.id = _id;
		this.name = _name;
	}

	public void addTeam(TeamBean aTeam) {
		teams.add(aTeam);
	}

	public String getName() {
		return name;
	}

	public ArrayList<TeamBean> getTeams() {
		return teams;
	}

}
