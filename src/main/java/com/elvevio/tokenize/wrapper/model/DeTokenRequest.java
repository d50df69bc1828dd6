package com.elvevio.tokenize.wrapper.model;

/**
 * The token whose account details deTokenize asks for.
 */
public class DeTokenRequest {

	String tokenReferenceId;

	public String getTokenReferenceId() {
		return tokenReferenceId;
	}

	public void setTokenReferenceId(String tokenReferenceId) {
		this.tokenReferenceId = tokenReferenceId;
	}
}
