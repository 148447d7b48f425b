/*
 * Plain data holder for one arena record, with one getter and setter per field and no checks. Each
 * value is whatever the caller last set, and unset fields stay null (0 for id). The name, city and
 * country each come as a separate Chinese field and English field.
 */
package org.calritra.android.matchguide.arena;

/**
 * Holds one t_arena row. Capacity, completion time and status are kept as the stored text.
 */
public class ArenaBean {
	/**
	 * Arena id, which is also the value a list row or the detail screen passes on as the arena
	 * extra when it opens another screen.
	 */
	private int id;
	private String nameCn;
	private String nameEn;
	private String cityNameCn;
	private String cityNameEn;
	private String countryNameCn;
	private String countryNameEn;
	/**
	 * Because capacity is text, a caller that needs a number must parse it and handle a
	 * non-numeric value itself.
	 */
	private String capacity;
	private String timeComplete;
	private String status;
	/**
	 * Free description text, shown on the detail screen.
	 */
	private String detail;

	/**
	 * Leaves every field unset, so callers fill it through the setters.
	 */
	public ArenaBean() {
		super();
	}

	/**
	 * Sets only the id and the Chinese name, as the match list needs.
	 */
	public ArenaBean(int _id, String _name_cn) {
		// All other fields stay null here, so reading the English name, city or country of such a
		// bean gives null.
		this.id = _id;
		this.nameCn = _name_cn;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public String getCityNameCn() {
		return cityNameCn;
	}

	public void setCityNameCn(String cityNameCn) {
		this.cityNameCn = cityNameCn;
	}

	public String getCityNameEn() {
		return cityNameEn;
	}

	public void setCityNameEn(String cityNameEn) {
		this.cityNameEn = cityNameEn;
	}

	public String getCountryNameCn() {
		return countryNameCn;
	}

	public void setCountryNameCn(String countryNameCn) {
		this.countryNameCn = countryNameCn;
	}

	public String getCountryNameEn() {
		return countryNameEn;
	}

	public void setCountryNameEn(String countryNameEn) {
		this.countryNameEn = countryNameEn;
	}

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public String getTimeComplete() {
		return timeComplete;
	}

	public void setTimeComplete(String timeComplete) {
		this.timeComplete = timeComplete;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

}
