/*
 * Holds one athlete's profile as plain strings plus an int id and a TeamBean reference, and is
 * filled by AthleteDBAdapter. The team-list query sets only id, abbreviated name, English name,
 * position, number, birth date, height and weight. The single-athlete query sets every field,
 * including the team. Fields that no query or setter touched stay null (id stays 0), so readers
 * must allow for missing values.
 */
package org.calritra.android.matchguide.athlete;

import org.calritra.android.matchguide.team.TeamBean;

public class AthleteBean {
	private int id;
	private String nameCnAbbr;
	private String nameCn;
	private String nameEn;
	private String position;
	/**
	 * Kept as a String like every other profile value except id, so whatever text the database
	 * holds is shown unchanged.
	 */
	private String perhapsNumber;
	private String bornDate;
	private String fromWhere;

	/**
	 * None of the fields from here down can be passed to a constructor; they are filled only
	 * through their setters after construction.
	 */
	private String height;
	private String weight;
	private String fromClub;
	private String honorroll;
	private String feature;
	private String detail;
	private String clubHistory;
	private String nationalTeamHistory;

	/**
	 * Set only by the single-athlete load, with just the team id and team name; list loads leave
	 * it null.
	 */
	private TeamBean team;

	/**
	 * Leaves id at 0 and every reference field null.
	 */
	public AthleteBean() {
		super();
	}

	/**
	 * Takes exactly the five values both database loads read for every athlete. nameCn, team and
	 * the long text fields remain null until their setters run.
	 */
	public AthleteBean(int _id, String nameCnAbbr, String nameEn, String position, String perhapsNumber) {
		super();
		this.id = _id;
		this.nameCnAbbr = nameCnAbbr;
		this.nameEn = nameEn;
		this.position = position;
		this.perhapsNumber = perhapsNumber;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNameCnAbbr() {
		return nameCnAbbr;
	}

	public void setNameCnAbbr(String nameCnAbbr) {
		this.nameCnAbbr = nameCnAbbr;
	}

	public String getNameEn() {
		return nameEn;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getPerhapsNumber() {
		return perhapsNumber;
	}

	public void setPerhapsNumber(String perhapsNumber) {
		this.perhapsNumber = perhapsNumber;
	}

	public String getBornDate() {
		return bornDate;
	}

	public void setBornDate(String bornDate) {
		this.bornDate = bornDate;
	}

	public String getFromWhere() {
		return fromWhere;
	}

	public void setFromWhere(String fromWhere) {
		this.fromWhere = fromWhere;
	}

	public String getFromClub() {
		return fromClub;
	}

	public void setFromClub(String fromClub) {
		this.fromClub = fromClub;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getHonorroll() {
		return honorroll;
	}

	public void setHonorroll(String honorroll) {
		this.honorroll = honorroll;
	}

	public String getFeature() {
		return feature;
	}

	public void setFeature(String feature) {
		this.feature = feature;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public TeamBean getTeam() {
		return team;
	}

	public void setTeam(TeamBean team) {
		this.team = team;
	}

	public String getNameCn() {
		return nameCn;
	}

	public void setNameCn(String nameCn) {
		this.nameCn = nameCn;
	}

	public String getNationalTeamHistory() {
		return nationalTeamHistory;
	}

	public void setNationalTeamHistory(String nationalTeamHistory) {
		this.nationalTeamHistory = nationalTeamHistory;
	}

	public String getClubHistory() {
		return clubHistory;
	}

	public void setClubHistory(String clubHistory) {
		this.clubHistory = clubHistory;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

}
