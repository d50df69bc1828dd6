package com.elvevio.tokenize.wrapper.model;

/**
 * A plain holder with no validation. Each string stays null until it is set.
 */
public class MCLCMRequest {

	String tokenUniqueReference;
	String reasonCode;
	String reasonDesc;

	public String getTokenUniqueReference() {
		return tokenUniqueReference;
	}

	public void setTokenUniqueReference(String tokenUniqueReference) {
		this.tokenUniqueReference = tokenUniqueReference;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public String getReasonDesc() {
		return reasonDesc;
	}

	public void setReasonDesc(String reasonDesc) {
		this.reasonDesc = reasonDesc;
	}
}
