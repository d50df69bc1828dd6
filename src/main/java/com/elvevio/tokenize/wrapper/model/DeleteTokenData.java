/*
 * Holds the input for deleting a token: client and token references, a reason text, and two nested
 * lifecycle request objects, MCLCMRequest and VisaLCMRequest. Nothing here requires either nested
 * object, so either may stay null.
 */
package com.elvevio.tokenize.wrapper.model;

public class DeleteTokenData {

	String clientReferenceId;
	String tokenPan;
	String tokenReferenceId;
	/**
	 * This reasonDesc is separate from the reasonDesc inside VisaLCMRequest, and setting one does
	 * not fill the other.
	 */
	String reasonDesc;
	MCLCMRequest mclcmRequest;
	VisaLCMRequest visaLCMRequest;
	public MCLCMRequest getMclcmRequest() {
		return mclcmRequest;
	}
	public void setMclcmRequest(MCLCMRequest mclcmRequest) {
		this.mclcmRequest = mclcmRequest;
	}
	public VisaLCMRequest getVisaLCMRequest() {
		return visaLCMRequest;
	}
	public void setVisaLCMRequest(VisaLCMRequest visaLCMRequest) {
		this.visaLCMRequest = visaLCMRequest;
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
	public String getReasonDesc() {
		return reasonDesc;
	}
	public void setReasonDesc(String reasonDesc) {
		this.reasonDesc = reasonDesc;
	}
	
}
