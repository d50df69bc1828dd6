package com.elvevio.tokenize.wrapper.model.tokenize;

/**
 * The hex IV and the Base64 card details encrypted under it.
 */
public class TokenizeRequest {

	String iv;
	String encryptedData;

	public String getIv() {
		return iv;
	}

	public void setIv(String iv) {
		this.iv = iv;
	}

	public String getEncryptedData() {
		return encryptedData;
	}

	public void setEncryptedData(String encryptedData) {
		this.encryptedData = encryptedData;
	}
}
