/*
 * Holds a token's unique reference, token PAN and masked PAN as plain strings. The setters store
 * whatever they are given, and nothing here derives maskedPAN from tokenPan or checks either of
 * them.
 */
package com.elvevio.tokenize.wrapper.model;

/**
 * One of three detail slots in TokenizeResponse.
 */
public class MCTokenDetails {

	String tokenUniqueReference;
	String tokenPan;
	String maskedPAN;

	public String getTokenUniqueReference() {
		return tokenUniqueReference;
	}

	public void setTokenUniqueReference(String tokenUniqueReference) {
		this.tokenUniqueReference = tokenUniqueReference;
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
