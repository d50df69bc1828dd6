/*
 * Holds payment data returned for a request: an identifier string plus cryptogram, payment
 * instrument and token info objects, each set and read through plain accessors.
 */
package com.elvevio.tokenize.wrapper.model;

public class PaymentDataResponse {
    
	/*
	 * PaymentData Response fields.
	 */
	private String vPaymentDataID;
	private CryptogramInfo cryptogramInfo;
	private PaymentInstrument paymentInstrument;
	private TokenInfo tokenInfo; 
	
	// Getters/Setters
	public String getvPaymentDataID() {
		// Unlike TokenDataResponse, no JsonIgnore applies here, so this identifier is read through
		// this getter during JSON serialization.
		return vPaymentDataID;
	}

	public void setvPaymentDataID(String vPaymentDataID) {
		this.vPaymentDataID = vPaymentDataID;
	}

	public CryptogramInfo getCryptogramInfo() {
		return cryptogramInfo;
	}

	public void setCryptogramInfo(CryptogramInfo cryptogramInfo) {
		this.cryptogramInfo = cryptogramInfo;
	}

	public PaymentInstrument getPaymentInstrument() {
		return paymentInstrument;
	}

	public void setPaymentInstrument(PaymentInstrument paymentInstrument) {
		this.paymentInstrument = paymentInstrument;
	}

	public TokenInfo getTokenInfo() {
		return tokenInfo;
	}

	public void setTokenInfo(TokenInfo tokenInfo) {
		this.tokenInfo = tokenInfo;
	}
}
