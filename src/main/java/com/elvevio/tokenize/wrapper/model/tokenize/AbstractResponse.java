package com.elvevio.tokenize.wrapper.model.tokenize;

/**
 * The vault's status for a call. "TK0000" is success.
 */
public abstract class AbstractResponse {

	String statusCode;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
