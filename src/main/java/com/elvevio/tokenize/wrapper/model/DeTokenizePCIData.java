/*
 * Carries the result of a detokenize call on stored account data. It adds vault, client, merchant
 * and token identifiers, plus encrypted and plain account data, to the members inherited from
 * AbstractResponse. Every value is set and read only through plain accessors, with no checks and
 * no derived values.
 */
package com.elvevio.tokenize.wrapper.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.elvevio.tokenize.wrapper.model.tokenize.AbstractResponse;

public class DeTokenizePCIData extends AbstractResponse {

	
	String vaultId;
	String clientId;
	/**
	 * Jackson's JsonIgnore on this field drops the whole encryptedData property, getter and setter
	 * included, from JSON in both directions, so it only travels inside Java code.
	 */
	@JsonIgnore
	EncryptedData encryptedData;
	String tokenReferenceId;
	String merchantId;
	String merchantName;
	String originalAccountData;
	/**
	 * Kept beside encryptedAccountData, but nothing in this class ties the two together or
	 * validates either one.
	 */
	private String iv;
	String encryptedAccountData;

	public String getOriginalAccountData() {
		return originalAccountData;
	}
	public void setOriginalAccountData(String originalAccountData) {
		this.originalAccountData = originalAccountData;
	}
	public String getIv() {
		return iv;
	}
	public void setIv(String iv) {
		this.iv = iv;
	}
	public String getEncryptedAccountData() {
		return encryptedAccountData;
	}
	public void setEncryptedAccountData(String encryptedAccountData) {
		this.encryptedAccountData = encryptedAccountData;
	}
	public EncryptedData getEncryptedData() {
		return encryptedData;
	}
	public void setEncryptedData(EncryptedData encryptedData) {
		this.encryptedData = encryptedData;
	}
	public String getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public String getTokenReferenceId() {
		return tokenReferenceId;
	}
	public void setTokenReferenceId(String tokenReferenceId) {
		this.tokenReferenceId = tokenReferenceId;
	}
	public String getVaultId() {
		return vaultId;
	}
	public void setVaultId(String vaultId) {
		this.vaultId = vaultId;
	}
	public String getClientId() {
		return clientId;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	
	
}
