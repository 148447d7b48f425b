/*
 * Carries one match record between the code that reads it and the screens, using getters and
 * setters with no checks. Date and time are separate strings, so any code that needs an instant
 * must join and parse them itself. The weekday shown in the list is not stored here, so it has to
 * be derived from the date.
 */
package org.calritra.android.matchguide.match;

import org.calritra.android.matchguide.arena.ArenaBean;
import org.calritra.android.matchguide.team.TeamBean;

/**
 * One t_match row. Date ("MM-dd") and time ("HH:mm") are kept as stored; the teams and the arena
 * hold only their id and Chinese name.
 */
public class MatchBean {
	private int id;
	private String matchDate;
	private String matchTime;
	/**
	 * Sequence number shown in each schedule row. The schedule tests compare lists by this value.
	 */
	private int matchSeq;
	private String matchGroupType;
	/**
	 * Team A and team B are separate fields, so a lookup of all of one team's matches has to check
	 * both sides. Team 1 appears in match 1 as one side and in match 4 as the other.
	 */
	private TeamBean teamA;
	private TeamBean teamB;
	/**
	 * Null until setArena is called. getArena returns exactly what was set.
	 */
	private ArenaBean arena;

	public MatchBean() {
		super();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMatchDate() {
		return matchDate;
	}

	public void setMatchDate(String matchDate) {
		this.matchDate = matchDate;
	}

	public String getMatchTime() {
		return matchTime;
	}

	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

	public int getMatchSeq() {
		return matchSeq;
	}

	public void setMatchSeq(int matchSeq) {
		this.matchSeq = matchSeq;
	}

	public String getMatchGroupType() {
		return matchGroupType;
	}

	public void setMatchGroupType(String matchGroupType) {
		this.matchGroupType = matchGroupType;
	}

	public TeamBean getTeamA() {
		return teamA;
	}

	public void setTeamA(TeamBean teamA) {
		this.teamA = teamA;
	}

	public TeamBean getTeamB() {
		return teamB;
	}

	public void setTeamB(TeamBean teamB) {
		this.teamB = teamB;
	}

	public ArenaBean getArena() {
		return arena;
	}

	public void setArena(ArenaBean arena) {
		this.arena = arena;
	}

}
