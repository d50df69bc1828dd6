/*
 * Holds token details: an encrypted token string, the last four digits, an expiry in two forms,
 * the original token and an iv value.
 */
package com.elvevio.tokenize.wrapper.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class TokenInfo  { 
   

    private String encTokenInfo;
     
    /**
     * Stored exactly as given, since no length or digit check enforces four characters.
     */
    private String last4;
   
    /**
     * JsonIgnore keeps the ExpirationDate object out of JSON, so the expiryDate string below is
     * the form that gets serialized; nothing here keeps the two in step.
     */
    @JsonIgnore
    private ExpirationDate expirationDate;
    
    private String expiryDate;
    
    private String originalToken;
    
    private String iv;
    
    

	public String getOriginalToken() {
		return originalToken;
	}

	public void setOriginalToken(String originalToken) {
		this.originalToken = originalToken;
	}

	public String getIv() {
		return iv;
	}

	public void setIv(String iv) {
		this.iv = iv;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
    
	public String getEncTokenInfo() {
		return encTokenInfo;
	}

	public void setEncTokenInfo(String encTokenInfo) {
		this.encTokenInfo = encTokenInfo;
	}

	public String getLast4() {
		return last4;
	}
    
	public void setLast4(String last4) {
		this.last4 = last4;
	}

	public ExpirationDate getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(ExpirationDate expirationDate) {
		this.expirationDate = expirationDate;
	}   
}
