/*
 * Holds the outcome of a tokenize call: an HTTP status wrapper, an error code and description, a
 * status string, the client reference id, and one details object for each of VisaTokenDetails,
 * MCTokenDetails and ProprietaryTokenDetails.
 */
package com.elvevio.tokenize.wrapper.model;

public class TokenizeResponse {

	/**
	 * This is a nested HTTPStatusCode object, so reading the number takes
	 * getStatusCode().getStatus(), and the outer call returns null until a status object is set.
	 */
	HTTPStatusCode statusCode;

	String errorCode;

	String errorDesc;

	String status;

	String clientReferenceId;

	/**
	 * Nothing here enforces that only one of the three details objects is filled, so callers must
	 * null-check each one.
	 */
	VisaTokenDetails visaTokenDetails;

	MCTokenDetails mcTokenDetails;

	ProprietaryTokenDetails proprietaryTokenDetails;

	public VisaTokenDetails getVisaTokenDetails() {
		return visaTokenDetails;
	}

	public void setVisaTokenDetails(VisaTokenDetails visaTokenDetails) {
		this.visaTokenDetails = visaTokenDetails;
	}

	public MCTokenDetails getMcTokenDetails() {
		return mcTokenDetails;
	}

	public void setMcTokenDetails(MCTokenDetails mcTokenDetails) {
		this.mcTokenDetails = mcTokenDetails;
	}

	public ProprietaryTokenDetails getProprietaryTokenDetails() {
		return proprietaryTokenDetails;
	}

	public void setProprietaryTokenDetails(ProprietaryTokenDetails proprietaryTokenDetails) {
		this.proprietaryTokenDetails = proprietaryTokenDetails;
	}

	public HTTPStatusCode getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(HTTPStatusCode statusCode) {
		this.statusCode = statusCode;
	}

	public String getClientReferenceId() {
		return clientReferenceId;
	}

	public void setClientReferenceId(String clientReferenceId) {
		this.clientReferenceId = clientReferenceId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	
}
