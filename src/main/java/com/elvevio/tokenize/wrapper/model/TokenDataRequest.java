package com.elvevio.tokenize.wrapper.model;

/**
 * The token whose data getTokenData asks for.
 */
public class TokenDataRequest {

	String tokenReferenceId;

	public String getTokenReferenceId() {
		return tokenReferenceId;
	}

	public void setTokenReferenceId(String tokenReferenceId) {
		this.tokenReferenceId = tokenReferenceId;
	}
}
