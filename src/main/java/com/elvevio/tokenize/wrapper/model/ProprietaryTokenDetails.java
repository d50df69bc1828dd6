/*
 * Holds the token reference id, token PAN and masked PAN for a proprietary token as plain strings,
 * with no masking or checks done here.
 */
package com.elvevio.tokenize.wrapper.model;

public class ProprietaryTokenDetails {


	String tokenReferenceId;
	String tokenPan;

	String maskedPAN;

	public String getMaskedPAN() {
		return maskedPAN;
	}

	public void setMaskedPAN(String maskedPAN) {
		this.maskedPAN = maskedPAN;
	}
	public String getTokenReferenceId() {
		return tokenReferenceId;
	}

	public void setTokenReferenceId(String tokenReferenceId) {
		this.tokenReferenceId = tokenReferenceId;
	}

	public String getTokenPan() {
		return tokenPan;
	}

	public void setTokenPan(String tokenPan) {
		this.tokenPan = tokenPan;
	}


}
