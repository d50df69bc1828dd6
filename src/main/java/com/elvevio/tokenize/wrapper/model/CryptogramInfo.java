package com.elvevio.tokenize.wrapper.model;

/**
 * A plain holder with no validation. Each string stays null until it is set.
 */
public class CryptogramInfo {

	String cryptogram;
	String eci;

	public String getCryptogram() {
		return cryptogram;
	}

	public void setCryptogram(String cryptogram) {
		this.cryptogram = cryptogram;
	}

	public String getEci() {
		return eci;
	}

	public void setEci(String eci) {
		this.eci = eci;
	}
}
