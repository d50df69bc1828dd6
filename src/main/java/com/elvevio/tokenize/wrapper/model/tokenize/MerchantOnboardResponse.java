package com.elvevio.tokenize.wrapper.model.tokenize;

/**
 * The id the vault gave the new merchant.
 */
public class MerchantOnboardResponse extends AbstractResponse {

	String merchantId;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
}
