/*
 * Holds a token's vProvisionedTokenID, token PAN and masked PAN as plain strings. Each field stays
 * null until it is set, and the setters store values with no checks or masking.
 */
package com.elvevio.tokenize.wrapper.model;

/**
 * One of three detail slots in TokenizeResponse.
 */
public class VisaTokenDetails {

	String vProvisionedTokenID;
	String tokenPan;
	String maskedPAN;

	public String getvProvisionedTokenID() {
		return vProvisionedTokenID;
	}

	public void setvProvisionedTokenID(String vProvisionedTokenID) {
		this.vProvisionedTokenID = vProvisionedTokenID;
	}

	public String getTokenPan() {
		return tokenPan;
	}

	public void setTokenPan(String tokenPan) {
		this.tokenPan = tokenPan;
	}

	public String getMaskedPAN() {
		return maskedPAN;
	}

	public void setMaskedPAN(String maskedPAN) {
		this.maskedPAN = maskedPAN;
	}
}
