/*
 * Holds the card's account number and expiry date as unchecked strings; the tests expect these two
 * names back as the JSON keys deTokenize returns.
 */
package com.elvevio.tokenize.wrapper.model.tokenize;

/**
 * The card details that tokenize encrypts.
 */
public class CustomerAccountDetails {

	String accountNumber;
	String expiryDate;

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
}
