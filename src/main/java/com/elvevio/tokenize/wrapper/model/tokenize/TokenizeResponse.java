/*
 * Carries the call's status and the tokenReferenceId that later getTokenData, deTokenize and
 * deleteToken requests take. It also holds iv, encTokenInfo and originalToken as plain strings,
 * and each setter stores its value unchanged.
 */
package com.elvevio.tokenize.wrapper.model.tokenize;

/**
 * originalToken is the token PAN, decrypted from encTokenInfo with iv.
 */
public class TokenizeResponse extends AbstractResponse {

	String tokenReferenceId;
	String iv;
	String encTokenInfo;
	/**
	 * Nothing in this class fills this field from encTokenInfo. The tests find it null when the
	 * vault refuses the call.
	 */
	String originalToken;

	public String getTokenReferenceId() {
		return tokenReferenceId;
	}

	public void setTokenReferenceId(String tokenReferenceId) {
		this.tokenReferenceId = tokenReferenceId;
	}

	public String getIv() {
		return iv;
	}

	public void setIv(String iv) {
		this.iv = iv;
	}

	public String getEncTokenInfo() {
		return encTokenInfo;
	}

	public void setEncTokenInfo(String encTokenInfo) {
		this.encTokenInfo = encTokenInfo;
	}

	public String getOriginalToken() {
		return originalToken;
	}

	public void setOriginalToken(String originalToken) {
		this.originalToken = originalToken;
	}
}
