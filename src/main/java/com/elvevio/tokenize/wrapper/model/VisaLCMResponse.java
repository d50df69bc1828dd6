package com.elvevio.tokenize.wrapper.model;

/**
 * A plain holder with no validation. Each string stays null until it is set.
 */
public class VisaLCMResponse {

	String vProvisionedTokenID;
	String tokenStatus;

	public String getvProvisionedTokenID() {
		return vProvisionedTokenID;
	}

	public void setvProvisionedTokenID(String vProvisionedTokenID) {
		this.vProvisionedTokenID = vProvisionedTokenID;
	}

	public String getTokenStatus() {
		return tokenStatus;
	}

	public void setTokenStatus(String tokenStatus) {
		this.tokenStatus = tokenStatus;
	}
}
