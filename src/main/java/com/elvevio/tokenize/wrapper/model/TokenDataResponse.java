/*
 * Holds the payload returned to API callers: cryptogram, payment instrument and token info,
 * alongside the members inherited from AbstractResponse.
 */
package com.elvevio.tokenize.wrapper.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.elvevio.tokenize.wrapper.model.tokenize.AbstractResponse;

/*
 * Response Payload for the API
 */
public class TokenDataResponse extends AbstractResponse {

	/**
	 * JsonIgnore keeps vPaymentDataID out of the JSON in both directions, so the id can be set and
	 * read in Java but never reaches the API body; PaymentDataResponse carries the same field
	 * without this annotation.
	 */
	@JsonIgnore
	private String vPaymentDataID;
	private CryptogramInfo cryptogramInfo;
	private PaymentInstrument paymentInstrument;
	private TokenInfo tokenInfo;

	/*
	 * Getters and Setters
	 */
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

	public String getvPaymentDataID() {
		return vPaymentDataID;
	}

	public void setvPaymentDataID(String vPaymentDataID) {
		this.vPaymentDataID = vPaymentDataID;
	}

}
