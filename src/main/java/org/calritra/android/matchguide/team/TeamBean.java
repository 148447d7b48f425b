/*
 * Data holder for a team. The id and Chinese name are fixed at construction and have no setters.
 * The English name, best record, detail and coach are filled in later through setters.
 */
package org.calritra.android.matchguide.team;

import org.calritra.android.matchguide.coach.CoachBean;

/**
 * Holds one t_team row. Lists fill only the id and the Chinese name; coach stays null for a team
 * without one.
 */
public class TeamBean {
	private int id;
	private String nameCn;
	private String nameEn;
	private String bestRecordInThis;
	private String detail;
	/**
	 * Null for a team without a coach, so callers must check before reading the coach's fields.
	 * The detail screen then shows an empty coach name and its coach button starts nothing.
	 */
	private CoachBean coach;

	/**
	 * The only constructor, so every TeamBean gets its id and Chinese name at creation, and these
	 * can never change afterwards.
	 */
	public TeamBean(int _id, String _name_cn) {
		this.id = _id;
		this.nameCn = _name_cn;
	}

	public int getId() {
		return id;
	}

	public String getNameCn() {
		return nameCn;
	}

	public String getNameEn() {
		return nameEn;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public String getBestRecordInThis() {
		return bestRecordInThis;
	}

	public void setBestRecordInThis(String bestRecordInThis) {
		this.bestRecordInThis = bestRecordInThis;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public CoachBean getCoach() {
		return coach;
	}

	public void setCoach(CoachBean coach) {
		this.coach = coach;
	}

}
