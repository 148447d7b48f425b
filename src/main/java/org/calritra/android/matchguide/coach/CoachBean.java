/*
 * Holds one coach record as filled by CoachDBAdapter.loadACoach. The id and abbreviated name come
 * through the constructor, and every other field through its setter; all fields have plain getters
 * and setters with no checks.
 */
package org.calritra.android.matchguide.coach;

public class CoachBean {
	private int id;
	private String nameCnAbbr;
	private String nameCn;
	private String nameEn;
	private String fromWhere;
	private String bornDate;
	private String hisRecord;
	private String detail;

	/**
	 * Only the id and abbreviated name are set here; the other string fields stay null until their
	 * setters run.
	 */
	public CoachBean(int _id, String _name_abbr) {
		this.id = _id;
		this.nameCnAbbr = _name_abbr;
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

	public String getNameCn() {
		return nameCn;
	}

	public void setNameCn(String nameCn) {
		this.nameCn = nameCn;
	}

	public String getNameEn() {
		return nameEn;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public String getFromWhere() {
		return fromWhere;
	}

	public void setFromWhere(String fromWhere) {
		this.fromWhere = fromWhere;
	}

	public String getBornDate() {
		return bornDate;
	}

	public void setBornDate(String bornDate) {
		this.bornDate = bornDate;
	}

	public String getHisRecord() {
		return hisRecord;
	}

	public void setHisRecord(String hisRecord) {
		this.hisRecord = hisRecord;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

}
