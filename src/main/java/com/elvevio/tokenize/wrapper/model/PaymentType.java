/*
 * Holds only a card brand string, and any JSON property other than cardBrand is skipped on read
 * instead of raising an error.
 */
package com.elvevio.tokenize.wrapper.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentType {

	
	private String cardBrand;

	public String getCardBrand() {
		return cardBrand;
	}

	public void setCardBrand(String cardBrand) {
		this.cardBrand = cardBrand;
	}
}
