package com.elvevio.tokenize.wrapper.model;

/**
 * A plain holder with no format checks. Each string stays null until it is set.
 */
public class ExpirationDate {

	String month;
	String year;

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}
}
