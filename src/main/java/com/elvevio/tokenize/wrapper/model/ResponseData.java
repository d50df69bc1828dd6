/*
 * Holds the outcome of a token operation: client and token references, a status, an error code and
 * description, and two nested lifecycle responses, MCLCMResponse and VisaLCMResponse. No field is
 * checked or derived here, so callers decide which error fields and nested responses are filled.
 */
package com.elvevio.tokenize.wrapper.model;

public class ResponseData {

	String clientReferenceId;
	String tokenPan;
	String tokenReferenceId;
	/**
	 * The error code and description are independent strings, and setting one leaves the other
	 * null.
	 */
	String errorCode;
	String errorDesc;
	String status;
	/**
	 * Mirrors the mclcmRequest and visaLCMRequest pair in DeleteTokenData, with the matching
	 * response type for each.
	 */
	MCLCMResponse mclcmResponse;
	VisaLCMResponse visaLCMResponse;
	public MCLCMResponse getMclcmResponse() {
		return mclcmResponse;
	}
	public void setMclcmResponse(MCLCMResponse mclcmResponse) {
		this.mclcmResponse = mclcmResponse;
	}
	public VisaLCMResponse getVisaLCMResponse() {
		return visaLCMResponse;
	}
	public void setVisaLCMResponse(VisaLCMResponse visaLCMResponse) {
		this.visaLCMResponse = visaLCMResponse;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getClientReferenceId() {
		return clientReferenceId;
	}
	public void setClientReferenceId(String clientReferenceId) {
		this.clientReferenceId = clientReferenceId;
	}
	public String getTokenPan() {
		return tokenPan;
	}
	public void setTokenPan(String tokenPan) {
		this.tokenPan = tokenPan;
	}
	public String getTokenReferenceId() {
		return tokenReferenceId;
	}
	public void setTokenReferenceId(String tokenReferenceId) {
		this.tokenReferenceId = tokenReferenceId;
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
